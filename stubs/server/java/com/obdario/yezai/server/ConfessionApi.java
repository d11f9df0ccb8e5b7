/*
 * Part of the backend replacement (in-memory, for the tests and the start command): confessions and their cheers.
 * A confession is stored for its receiver; result as the app reads it ("1" waiting, "2"
 * accepted, "0" refused). Lists are ordered as UserConfessionBean.compareTo orders them and leave
 * out confessions of members blocked either way and those the caller deleted.
 */
package com.obdario.yezai.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static com.obdario.yezai.server.BackendServer.Check.TOKEN;
import static com.obdario.yezai.server.BackendServer.Check.TOKEN_AND_SUB_TK;

final class ConfessionApi {
    private final BackendServer server;
    private final Store store;

    ConfessionApi(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.route("POST", "/member-server/member/confession/publish", TOKEN_AND_SUB_TK, this::publish);
        server.route("POST", "/member-server/member/confession/checkConfessionResult", TOKEN, this::checkResult);
        // queryType "1": the caller's sent confessions, "0": received.
        server.route("POST", "/member-server/member/confession/page", TOKEN, call -> {
            boolean sent = "1".equals(call.q("queryType"));
            return RelationApi.page(list(call.member, c -> (sent ? c.from : c.to).equals(call.member.id)), call);
        });
        // A member's confession wall: the confessions the member received.
        server.route("POST", "/member-server/member/confession/open/page", TOKEN, call -> {
            String memberId = call.required("memberId", "用户不能为空");
            return RelationApi.page(list(call.member, c -> c.to.equals(memberId)), call);
        });
        // The public wall: queryType "1" the accepted ones, "2" those waiting.
        server.route("POST", "/member-server/member/confession/love/page", TOKEN, call -> {
            String result = "1".equals(call.q("queryType")) ? "2" : "1";
            return RelationApi.page(list(call.member, c -> c.result.equals(result)), call);
        });
        // Between the caller and memberId, both ways.
        server.route("POST", "/member-server/member/confession/list", TOKEN, call -> {
            String other = call.required("memberId", "用户不能为空");
            String me = call.member.id;
            return array(list(call.member, c -> (c.from.equals(me) && c.to.equals(other))
                    || (c.from.equals(other) && c.to.equals(me))));
        });
        server.route("POST", "/member-server/member/confession/handle", TOKEN_AND_SUB_TK, this::handle);
        server.route("POST", "/member-server/member/confession/assist", TOKEN_AND_SUB_TK, this::assist);
        server.route("POST", "/member-server/member/confession/del", TOKEN_AND_SUB_TK, this::delete);
    }

    /** The confessions the member received, as the viewer sees them (UserDataBean.confessionList). */
    static JsonArray received(Store store, Member member, Member viewer) {
        return array(list(store, viewer, c -> c.to.equals(member.id)));
    }

    private List<JsonObject> list(Member viewer, Predicate<Social.Confession> keep) {
        return list(store, viewer, keep);
    }

    private static List<JsonObject> list(Store store, Member viewer, Predicate<Social.Confession> keep) {
        List<Social.Confession> kept = new ArrayList<>();
        for (Social.Confession confession : store.social.confessions) {
            if (keep.test(confession) && !confession.hiddenFor.contains(viewer.id)
                    && !store.social.blocked(viewer.id, confession.from) && !store.social.blocked(viewer.id, confession.to)
                    && store.members.containsKey(confession.from) && store.members.containsKey(confession.to)) {
                kept.add(confession);
            }
        }
        kept.sort(Comparator.comparingInt((Social.Confession c) -> "2".equals(c.result) ? 1 : "0".equals(c.result) ? 2 : 0)
                .thenComparing(c -> -c.id));
        List<JsonObject> rows = new ArrayList<>();
        for (Social.Confession confession : kept) {
            rows.add(bean(store, confession, viewer));
        }
        return rows;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    /** UserConfessionBean. */
    static JsonObject bean(Store store, Social.Confession confession, Member viewer) {
        Member from = store.members.get(confession.from);
        Member to = store.members.get(confession.to);
        JsonObject bean = new JsonObject();
        bean.addProperty("id", String.valueOf(confession.id));
        bean.addProperty("memberId", from.id);
        bean.addProperty("memberNickName", from.text("nickName"));
        bean.addProperty("memberAvatar", from.text("avatar"));
        bean.addProperty("memberSex", from.text("sex"));
        bean.addProperty("targetMemberId", to.id);
        bean.addProperty("targetMemberNickName", to.text("nickName"));
        bean.addProperty("targetMemberAvatar", to.text("avatar"));
        bean.addProperty("content", confession.content);
        bean.addProperty("result", confession.result);
        bean.addProperty("createTime", confession.time);
        bean.addProperty("isAssist", confession.cheers.contains(viewer.id) ? "1" : "0");
        bean.addProperty("assistCount", String.valueOf(confession.cheers.size()));
        JsonArray cheers = new JsonArray();
        List<String> newestFirst = new ArrayList<>(confession.cheers);
        java.util.Collections.reverse(newestFirst);
        for (String id : newestFirst) {
            Member member = store.members.get(id);
            if (member != null) {
                JsonObject cheer = new JsonObject();
                cheer.addProperty("memberId", member.id);
                cheer.addProperty("memberNickName", member.text("nickName"));
                cheer.addProperty("memberAvatar", member.text("avatar"));
                cheer.addProperty("memberSex", member.text("sex"));
                cheers.add(cheer);
            }
        }
        bean.add("assistVOList", cheers);
        return bean;
    }

    /**
     * Body ConfessionBody. A member confesses once (the app's "不能重复表白！" count is the member
     * record's isConfession); answers the receiver's confessions, the new one first.
     */
    private Object publish(Call call) {
        JsonObject body = call.bodyJson();
        String content = Call.str(body, "content");
        if (content == null || content.trim().isEmpty()) {
            throw new ApiException("表白内容不能为空");
        }
        String targetId = Call.str(body, "targetMemberId");
        Member target = targetId == null ? null : store.members.get(targetId.trim());
        if (target == null) {
            throw new ApiException("用户不存在");
        }
        if (target == call.member) {
            throw new ApiException("不能向自己表白");
        }
        if (store.social.blocked(call.member.id, target.id)) {
            throw new ApiException("你们之间已屏蔽，无法互动");
        }
        for (Social.Confession confession : store.social.confessions) {
            if (confession.from.equals(call.member.id)) {
                throw new ApiException("不能重复表白！");
            }
        }
        store.social.confessions.add(new Social.Confession(store.social.nextId(), call.member.id, target.id,
                content.trim(), Store.now()));
        call.member.system.addProperty("isConfession", call.member.system.get("isConfession").getAsInt() + 1);
        return received(store, target, call.member);
    }

    /** checkResult "1" when the member has a confession accepted (sent or received). */
    private Object checkResult(Call call) {
        String memberId = call.q("memberId");
        String id = memberId == null || memberId.trim().isEmpty() ? call.member.id : memberId.trim();
        boolean accepted = false;
        for (Social.Confession confession : store.social.confessions) {
            accepted |= "2".equals(confession.result) && (confession.from.equals(id) || confession.to.equals(id));
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("checkResult", accepted ? "1" : "0");
        return bean;
    }

    /** Body ConfessionStatusBody: the receiver accepts ("2") or refuses ("0") a waiting confession. */
    private Object handle(Call call) {
        JsonObject body = call.bodyJson();
        Social.Confession confession = store.social.confession(Call.str(body, "id"));
        if (confession == null || !confession.to.equals(call.member.id)) {
            throw new ApiException("表白不存在");
        }
        String result = Call.str(body, "result");
        if (!"2".equals(result) && !"0".equals(result)) {
            throw new ApiException("操作不正确");
        }
        if (!"1".equals(confession.result)) {
            throw new ApiException("该表白已处理");
        }
        confession.result = result;
        return new BackendServer.Ok("2".equals(result) ? "已接受表白" : "已拒绝表白", "");
    }

    /** Body AssistBody: the caller cheers a confession, or takes the cheer back. */
    private Object assist(Call call) {
        Social.Confession confession = store.social.confession(Call.str(call.bodyJson(), "id"));
        if (confession == null || store.social.blocked(call.member.id, confession.from)
                || store.social.blocked(call.member.id, confession.to)) {
            throw new ApiException("表白不存在");
        }
        if (confession.cheers.remove(call.member.id)) {
            return new BackendServer.Ok("已取消助威", "");
        }
        confession.cheers.add(call.member.id);
        return new BackendServer.Ok("2".equals(confession.result) ? "祝福成功" : "助威成功", "");
    }

    /** Body AssistBody: the sender or receiver removes a confession from their own lists. */
    private Object delete(Call call) {
        Social.Confession confession = store.social.confession(Call.str(call.bodyJson(), "id"));
        if (confession == null || !(confession.from.equals(call.member.id) || confession.to.equals(call.member.id))) {
            throw new ApiException("表白不存在");
        }
        confession.hiddenFor.add(call.member.id);
        return new BackendServer.Ok("删除成功", "");
    }
}

/*
 * Part of the backend replacement (in-memory, for the tests and the start command): follows, likes, mutual likes, visits, blocks and comments.
 * Lists leave out members blocked either way (Social.blocked). Rows carry the other member's
 * profile under the prefixes the app's beans read (FollowBean plain and browse*, LikeBean plain,
 * liked* and p*).
 */
package com.obdario.yezai.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.obdario.yezai.server.BackendServer.Check.TOKEN;
import static com.obdario.yezai.server.BackendServer.Check.TOKEN_AND_SUB_TK;

final class RelationApi {
    /** isPeriod=true lists the follows of the last this many days. */
    private static final int PERIOD_DAYS = 7;

    private final BackendServer server;
    private final Store store;

    RelationApi(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.route("POST", "/member-server/member/follow/follow", TOKEN_AND_SUB_TK, this::follow);
        server.route("POST", "/member-server/member/follow/follow/batch", TOKEN_AND_SUB_TK, this::followBatch);
        server.route("POST", "/member-server/member/follow/info", TOKEN, call -> status(
                store.social.follows(call.member.id, call.required("followMemberId", "用户不能为空"))));
        server.route("POST", "/member-server/member/follow/list", TOKEN, call -> {
            JsonArray rows = new JsonArray();
            follows(call).forEach(rows::add);
            return rows;
        });
        server.route("POST", "/member-server/member/follow/page", TOKEN, call -> page(follows(call), call));
        server.route("POST", "/member-server/member/like/like", TOKEN_AND_SUB_TK, this::like);
        server.route("POST", "/member-server/member/like/liked", TOKEN, call -> status(
                store.social.liked(call.member.id, call.required("objId", "内容不能为空"))));
        server.route("POST", "/member-server/member/like/page", TOKEN, call -> page(likes(call), call));
        server.route("POST", "/member-server/member/like/del", TOKEN_AND_SUB_TK, this::deleteLike);
        server.route("POST", "/member-server/member/love/love", TOKEN_AND_SUB_TK, this::love);
        server.route("POST", "/member-server/member/love/list", TOKEN, this::loves);
        server.route("POST", "/member-server/member/love/update/is_read", TOKEN, this::readLove);
        server.route("POST", "/im-server/member/browsing/record/add", TOKEN, this::visit);
        server.route("POST", "/im-server/member/view/browsing/page", TOKEN, call -> page(visits(call), call));
        server.route("GET", "/im-server/member/view/browsednum/unread", TOKEN, this::visitorsToday);
        server.route("POST", "/im-server/member/view/del", TOKEN_AND_SUB_TK, this::deleteVisit);
        server.route("POST", "/member-server/member/shield/shield", TOKEN_AND_SUB_TK, this::shield);
        server.route("POST", "/member-server/member/comment/pub", TOKEN_AND_SUB_TK, this::comment);
        server.route("POST", "/member-server/member/comment/page", TOKEN, call -> page(comments(call), call));
        server.route("POST", "/member-server/member/comment/del", TOKEN_AND_SUB_TK, this::deleteComment);
    }

    // ---------------------------------------------------------------- shared rendering

    /** The other member of an interaction: known, not the caller, not blocked either way. */
    private Member other(Call call, String id) {
        Member other = id == null ? null : store.members.get(id.trim());
        if (other == null) {
            throw new ApiException("用户不存在");
        }
        if (other == call.member) {
            throw new ApiException("不能和自己互动！");
        }
        if (store.social.blocked(call.member.id, other.id)) {
            throw new ApiException("你们之间已屏蔽，无法互动");
        }
        return other;
    }

    /** FollowStatusBean. */
    private static JsonObject status(boolean on) {
        JsonObject status = new JsonObject();
        status.addProperty("opFlag", Social.flag(on));
        return status;
    }

    /** A page of rows: the fields of FollowDataBean, LikeDataBean and ConfessionDataBean. */
    static JsonObject page(List<JsonObject> rows, Call call) {
        int pageNum = number(call.q("pageNum"), 1);
        int pageSize = number(call.q("pageSize"), 20);
        JsonObject page = new JsonObject();
        page.addProperty("total", rows.size());
        page.addProperty("size", pageSize);
        page.addProperty("current", pageNum);
        page.addProperty("searchCount", true);
        page.addProperty("pages", (rows.size() + pageSize - 1) / pageSize);
        JsonArray records = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(rows.size(), pageNum * pageSize); i++) {
            records.add(rows.get(i));
        }
        page.add("records", records);
        return page;
    }

    private static int number(String text, int fallback) {
        try {
            int value = Integer.parseInt(text == null ? "" : text.trim());
            return value > 0 ? value : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * The member's card fields into row, each name with the prefix: "" (nickName), a word that
     * capitalises the name ("browse" -> browseNickName) or "p", which does not (pnickName).
     */
    static void profile(JsonObject row, String prefix, Member member, boolean intHeightAndAge) {
        String[] fields = {"nickName", "avatar", "sex", "education", "workAddrCityName", "occBigCategory",
                "houseStatus", "buyCarStatus"};
        for (String field : fields) {
            row.addProperty(name(prefix, field), member.text(field));
        }
        for (String field : new String[]{"isVipMember", "realAuthStatus", "faceAuthStatus"}) {
            row.addProperty(name(prefix, field), Call.str(member.system, field));
        }
        String age = member.age();
        String height = member.text("height");
        if (prefix.equals("p")) {
            return;  // LikeBean has no p-age or p-height ("page" is a field of its own)
        }
        if (intHeightAndAge) {
            row.addProperty(name(prefix, "age"), age == null ? 0 : Integer.parseInt(age));
        } else {
            row.addProperty(name(prefix, "age"), age == null ? "" : age);
        }
        if (!height.isEmpty()) {
            row.addProperty(name(prefix, "height"), Integer.parseInt(height));
        }
    }

    private static String name(String prefix, String field) {
        if (prefix.isEmpty() || prefix.equals("p")) {
            return prefix + field;
        }
        return prefix + Character.toUpperCase(field.charAt(0)) + field.substring(1);
    }

    /** Non-blank query value or null. */
    private static String given(Call call, String name) {
        String value = call.q(name);
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    private static <T> List<T> newestFirst(List<T> items, Predicate<T> keep) {
        List<T> kept = new ArrayList<>();
        for (int i = items.size() - 1; i >= 0; i--) {
            if (keep.test(items.get(i))) {
                kept.add(items.get(i));
            }
        }
        return kept;
    }

    // ---------------------------------------------------------------- follows

    private Object follow(Call call) {
        Member other = other(call, call.q("followMemberId"));
        String opFlag = call.required("opFlag", "操作不能为空");
        boolean following = store.social.follows(call.member.id, other.id);
        if (Social.flag(true).equals(opFlag)) {
            if (!following) {
                store.social.follows.add(new Social.Follow(call.member.id, other.id, Store.now()));
            }
            return new BackendServer.Ok("关注成功", "");
        }
        if (Social.flag(false).equals(opFlag)) {
            store.social.follows.removeIf(f -> f.follower.equals(call.member.id) && f.followed.equals(other.id));
            return new BackendServer.Ok("已取消关注", "");
        }
        throw new ApiException("操作不正确");
    }

    /** fmids: comma-joined ids; the ones that are unknown, oneself, blocked or followed already are passed over. */
    private Object followBatch(Call call) {
        int added = 0;
        for (String id : call.required("fmids", "请选择要关注的会员").split(",")) {
            Member other = store.members.get(id.trim());
            if (other != null && other != call.member && !store.social.blocked(call.member.id, other.id)
                    && !store.social.follows(call.member.id, other.id)) {
                store.social.follows.add(new Social.Follow(call.member.id, other.id, Store.now()));
                added++;
            }
        }
        return new BackendServer.Ok("已关注" + added + "位会员", "");
    }

    /**
     * followMemberId X: the members who follow X; memberId X: the members X follows. Each row is
     * the other member (memberId and objId are that member's id), newest first.
     */
    private List<JsonObject> follows(Call call) {
        String followed = given(call, "followMemberId");
        String follower = given(call, "memberId");
        if (followed == null && follower == null) {
            follower = call.member.id;
        }
        String since = "true".equals(call.q("isPeriod"))
                ? java.time.LocalDateTime.now().minusDays(PERIOD_DAYS)
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) : "";
        String wantFollowed = followed;
        String wantFollower = follower;
        List<JsonObject> rows = new ArrayList<>();
        for (Social.Follow follow : newestFirst(store.social.follows, f ->
                (wantFollowed == null || f.followed.equals(wantFollowed))
                        && (wantFollower == null || f.follower.equals(wantFollower)) && f.time.compareTo(since) >= 0)) {
            String otherId = wantFollowed != null ? follow.follower : follow.followed;
            Member other = store.members.get(otherId);
            if (other == null || store.social.blocked(call.member.id, otherId)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", follow.follower + "_" + follow.followed);
            row.addProperty("memberId", otherId);
            row.addProperty("objId", otherId);
            profile(row, "", other, true);
            row.addProperty("followStatus", Social.flag(store.social.follows(call.member.id, otherId)));
            row.addProperty("createTime", follow.time);
            row.addProperty("opTime", follow.time);
            rows.add(row);
        }
        return rows;
    }

    // ---------------------------------------------------------------- likes of posts and videos

    private Object like(Call call) {
        String objId = call.required("objId", "内容不能为空");
        Social.Post post = store.social.post(objId);
        if (post == null) {
            throw new ApiException("内容不存在或已删除");
        }
        if (!post.memberId.equals(call.member.id) && store.social.blocked(call.member.id, post.memberId)) {
            throw new ApiException("你们之间已屏蔽，无法互动");
        }
        String opFlag = call.required("opFlag", "操作不能为空");
        boolean liked = store.social.liked(call.member.id, objId);
        if (Social.flag(true).equals(opFlag)) {
            if (!liked) {
                String objType = given(call, "objType");
                store.social.likes.add(new Social.Like(store.social.nextId(), call.member.id, post.memberId, objId,
                        objType != null ? objType : (Social.Post.VIDEO.equals(post.type) ? "4" : "1"), Store.now()));
            }
            return new BackendServer.Ok("点赞成功", "");
        }
        if (Social.flag(false).equals(opFlag)) {
            store.social.likes.removeIf(l -> l.liker.equals(call.member.id) && l.objId.equals(objId));
            return new BackendServer.Ok("已取消点赞", "");
        }
        throw new ApiException("操作不正确");
    }

    /** likeMemberId: the owner liked; memberId: the liker; objId / objType: the post. Newest first. */
    private List<JsonObject> likes(Call call) {
        String owner = given(call, "likeMemberId");
        String liker = given(call, "memberId");
        String objId = given(call, "objId");
        String objType = given(call, "objType");
        List<JsonObject> rows = new ArrayList<>();
        for (Social.Like like : newestFirst(store.social.likes, l -> (owner == null || l.owner.equals(owner))
                && (liker == null || l.liker.equals(liker)) && (objId == null || l.objId.equals(objId))
                && (objType == null || l.objType.equals(objType)))) {
            Member from = store.members.get(like.liker);
            Member to = store.members.get(like.owner);
            if (from == null || to == null || store.social.blocked(call.member.id, like.liker)
                    || store.social.blocked(call.member.id, like.owner)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(like.id));
            row.addProperty("memberId", like.liker);
            row.addProperty("likeMemberId", like.owner);
            row.addProperty("objId", like.objId);
            row.addProperty("objType", like.objType);
            row.addProperty("createTime", like.time);
            profile(row, "", from, false);
            profile(row, "liked", to, false);
            postFields(row, store.social.post(like.objId));
            rows.add(row);
        }
        return rows;
    }

    private static void postFields(JsonObject row, Social.Post post) {
        if (post != null) {
            row.addProperty("pubText", post.text);
            row.addProperty("pubImg", post.images);
            row.addProperty("pubType", post.type);
            row.addProperty("objContent", post.text);
        }
    }

    /** The liker takes the like back, or the owner removes it from the likes received. */
    private Object deleteLike(Call call) {
        String id = call.required("likeId", "记录不能为空");
        boolean removed = store.social.likes.removeIf(l -> String.valueOf(l.id).equals(id)
                && (l.liker.equals(call.member.id) || l.owner.equals(call.member.id)));
        if (!removed) {
            throw new ApiException("记录不存在");
        }
        return new BackendServer.Ok("删除成功", "");
    }

    // ---------------------------------------------------------------- mutual likes ("love")

    /** tid: the member liked. Answers the pair as LikeEachOtherBean (two* empty until liked back). */
    private Object love(Call call) {
        Member other = other(call, call.q("tid"));
        Social.Love love = store.social.love(call.member.id, other.id);
        if (love == null) {
            love = new Social.Love(call.member.id, other.id, Store.now());
            love.id = store.social.nextId();
            store.social.loves.add(love);
        }
        return pair(love.from, love.to);
    }

    /** The pair of a's love for b: one is whoever liked first. */
    private JsonObject pair(String a, String b) {
        Social.Love ab = store.social.love(a, b);
        Social.Love ba = store.social.love(b, a);
        Social.Love first = ba != null && (ab == null || ba.id < ab.id) ? ba : ab;
        Social.Love second = first == ab ? ba : ab;
        JsonObject bean = new JsonObject();
        bean.addProperty("id", String.valueOf(first.id));
        bean.addProperty("createId", first.from);
        bean.addProperty("createTime", first.time);
        side(bean, "one", store.members.get(first.from), second);
        side(bean, "two", store.members.get(first.to), first);
        if (second != null) {
            bean.addProperty("updateId", second.from);
            bean.addProperty("updateTime", second.time);
        }
        return bean;
    }

    /** One side of the pair; it has read the pair once it read the other's love (received). */
    private static void side(JsonObject bean, String side, Member member, Social.Love received) {
        bean.addProperty(side + "MemberId", member.id);
        bean.addProperty(side + "NickName", member.text("nickName"));
        bean.addProperty(side + "Avatar", member.text("avatar"));
        bean.addProperty(side + "IsRead", received == null ? null : received.read ? "1" : "0");
    }

    /** The caller's mutual likes, newest first, at most num. */
    private Object loves(Call call) {
        int num = number(call.q("num"), 25);
        Map<Long, JsonObject> pairs = new LinkedHashMap<>();
        for (Social.Love love : newestFirst(store.social.loves, l -> l.from.equals(call.member.id))) {
            if (store.social.mutualLove(love.from, love.to) && store.members.containsKey(love.to)
                    && !store.social.blocked(love.from, love.to) && pairs.size() < num) {
                JsonObject pair = pair(love.from, love.to);
                pairs.put(pair.get("id").getAsLong(), pair);
            }
        }
        JsonArray list = new JsonArray();
        pairs.values().stream()
                .sorted(Comparator.comparing((JsonObject p) -> Call.str(p, "updateTime")).reversed())
                .forEach(list::add);
        return list;
    }

    /** tid: the pair's id (or the other member's id); the caller's side is marked read. */
    private Object readLove(Call call) {
        String tid = call.required("tid", "记录不能为空");
        for (Social.Love love : store.social.loves) {
            Social.Love back = store.social.love(call.member.id, love.from);
            if (love.to.equals(call.member.id) && (love.from.equals(tid) || String.valueOf(love.id).equals(tid)
                    || (back != null && String.valueOf(back.id).equals(tid)))) {
                love.read = true;
                return pair(love.from, love.to);
            }
        }
        throw new ApiException("记录不存在");
    }

    // ---------------------------------------------------------------- visits

    private Object visit(Call call) {
        Member other = store.members.get(call.required("browseMemberId", "用户不能为空"));
        if (other == null) {
            throw new ApiException("用户不存在");
        }
        if (other != call.member) {
            store.social.visits.add(new Social.Visit(store.social.nextId(), call.member.id, other.id, Store.now()));
        }
        return "";
    }

    /**
     * viewType 1: who viewed objId (the caller when blank); 0: whom memberId viewed. One row per
     * other member (objId), with the number of visits and the last one; its id is the last visit's.
     */
    private List<JsonObject> visits(Call call) {
        boolean viewersOfMe = "1".equals(call.q("viewType"));
        String who = given(call, viewersOfMe ? "objId" : "memberId");
        String target = who == null ? call.member.id : who;
        Map<String, JsonObject> byOther = new LinkedHashMap<>();
        for (Social.Visit visit : newestFirst(store.social.visits, v ->
                (viewersOfMe ? v.viewed : v.viewer).equals(target) && !v.hiddenFor.contains(call.member.id))) {
            String otherId = viewersOfMe ? visit.viewer : visit.viewed;
            Member other = store.members.get(otherId);
            if (other == null || store.social.blocked(call.member.id, otherId)) {
                continue;
            }
            if (viewersOfMe && target.equals(call.member.id)) {
                visit.read = true;
            }
            JsonObject row = byOther.get(otherId);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("id", String.valueOf(visit.id));
                row.addProperty("memberId", viewersOfMe ? target : otherId);
                row.addProperty("objId", otherId);
                row.addProperty("viewType", viewersOfMe ? "1" : "0");
                row.addProperty("lastBrowseTime", visit.time);
                row.addProperty("createTime", visit.time);
                row.addProperty("browseCount", 0);
                profile(row, "browse", other, false);
                profile(row, "", other, true);
                row.addProperty("browseFollowStatus", Social.flag(store.social.follows(call.member.id, otherId)));
                byOther.put(otherId, row);
            }
            row.addProperty("browseCount", row.get("browseCount").getAsInt() + 1);
        }
        return new ArrayList<>(byOther.values());
    }

    /** How many members viewed the caller today (visits not deleted). */
    private Object visitorsToday(Call call) {
        String today = Store.now().substring(0, 10);
        return store.social.visits.stream()
                .filter(v -> v.viewed.equals(call.member.id) && v.time.startsWith(today)
                        && !v.hiddenFor.contains(call.member.id) && !store.social.blocked(call.member.id, v.viewer))
                .map(v -> v.viewer).distinct().count();
    }

    /** browseViewId: a row of the caller's list; all visits between the two leave that list. */
    private Object deleteVisit(Call call) {
        String id = call.required("browseViewId", "记录不能为空");
        Social.Visit row = null;
        for (Social.Visit visit : store.social.visits) {
            if (String.valueOf(visit.id).equals(id)
                    && (visit.viewer.equals(call.member.id) || visit.viewed.equals(call.member.id))) {
                row = visit;
            }
        }
        if (row == null) {
            throw new ApiException("记录不存在");
        }
        for (Social.Visit visit : store.social.visits) {
            if (visit.viewer.equals(row.viewer) && visit.viewed.equals(row.viewed)) {
                visit.hiddenFor.add(call.member.id);
            }
        }
        return new BackendServer.Ok("删除成功", "");
    }

    // ---------------------------------------------------------------- blocks

    /** opFlag "0" blocks (also "don't recommend"), "1" lifts the block (Social.flag). */
    private Object shield(Call call) {
        Member other = store.members.get(call.required("shieldMemberId", "用户不能为空"));
        if (other == null) {
            throw new ApiException("用户不存在");
        }
        if (other == call.member) {
            throw new ApiException("不能屏蔽自己");
        }
        String opFlag = call.required("opFlag", "操作不能为空");
        if (Social.flag(true).equals(opFlag)) {
            store.social.shields.computeIfAbsent(call.member.id, k -> new java.util.HashSet<>()).add(other.id);
            return new BackendServer.Ok("屏蔽成功", "");
        }
        if (Social.flag(false).equals(opFlag)) {
            store.social.shields.getOrDefault(call.member.id, new java.util.HashSet<>()).remove(other.id);
            return new BackendServer.Ok("已取消屏蔽", "");
        }
        throw new ApiException("操作不正确");
    }

    // ---------------------------------------------------------------- comments

    /**
     * Body CommentBody. A reply (pid) belongs to the post of the comment it answers and is
     * addressed to that comment's author; a comment to the post's owner.
     */
    private Object comment(Call call) {
        JsonObject body = call.bodyJson();
        String content = Call.str(body, "pubContent");
        if (content == null || content.trim().isEmpty()) {
            throw new ApiException("评论内容不能为空");
        }
        String pid = Call.str(body, "pid");
        Social.Comment parent = null;
        if (pid != null && !pid.trim().isEmpty() && !"0".equals(pid.trim())) {
            parent = comment(pid.trim());
            if (parent == null) {
                throw new ApiException("评论不存在或已删除");
            }
        }
        String objId = parent != null ? parent.objId : Call.str(body, "objId");
        Social.Post post = objId == null ? null : store.social.post(objId.trim());
        if (post == null) {
            throw new ApiException("内容不存在或已删除");
        }
        String addressee = parent != null ? parent.memberId : post.memberId;
        if (store.social.blocked(call.member.id, addressee) || store.social.blocked(call.member.id, post.memberId)) {
            throw new ApiException("你们之间已屏蔽，无法互动");
        }
        String objType = parent != null ? parent.objType : Call.str(body, "objType");
        store.social.comments.add(new Social.Comment(store.social.nextId(), call.member.id, String.valueOf(post.id),
                objType == null ? "" : objType, parent == null ? 0 : parent.id, addressee, content.trim(), Store.now()));
        return new BackendServer.Ok("评论成功", "");
    }

    private Social.Comment comment(String id) {
        for (Social.Comment comment : store.social.comments) {
            if (String.valueOf(comment.id).equals(id)) {
                return comment;
            }
        }
        return null;
    }

    /** The top-level comment a comment hangs under (itself when it has no parent). */
    private Social.Comment root(Social.Comment comment) {
        Social.Comment at = comment;
        while (at != null && at.pid != 0) {
            Social.Comment parent = comment(String.valueOf(at.pid));
            if (parent == null) {
                break;
            }
            at = parent;
        }
        return at;
    }

    /**
     * pMemberId: comments addressed to that member (by others); memberId: by that member; objId:
     * on that post; cType "1" top-level only, "2" the replies under comment cid. Newest first.
     */
    private List<JsonObject> comments(Call call) {
        String addressee = given(call, "pMemberId");
        String author = given(call, "memberId");
        String objId = given(call, "objId");
        String cType = given(call, "cType");
        String cid = given(call, "cid");
        List<JsonObject> rows = new ArrayList<>();
        for (Social.Comment comment : newestFirst(store.social.comments, c ->
                (addressee == null || (c.pmemberId.equals(addressee) && !c.memberId.equals(addressee)))
                        && (author == null || c.memberId.equals(author)) && (objId == null || c.objId.equals(objId))
                        && (!"1".equals(cType) || c.pid == 0)
                        && (!"2".equals(cType) || (c.pid != 0 && String.valueOf(root(c).id).equals(cid))))) {
            Member from = store.members.get(comment.memberId);
            Member to = store.members.get(comment.pmemberId);
            if (from == null || store.social.blocked(call.member.id, comment.memberId)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(comment.id));
            row.addProperty("memberId", comment.memberId);
            row.addProperty("objId", comment.objId);
            row.addProperty("objType", comment.objType);
            row.addProperty("ctype", comment.pid == 0 ? "1" : "2");
            row.addProperty("pid", comment.pid == 0 ? null : String.valueOf(comment.pid));
            row.addProperty("pmemberId", comment.pmemberId);
            row.addProperty("pMemberId", comment.pmemberId);
            row.addProperty("pubContent", comment.content);
            row.addProperty("createTime", comment.time);
            profile(row, "", from, false);
            if (to != null) {
                profile(row, "p", to, false);
            }
            int replies = 0;
            if (comment.pid == 0) {
                for (Social.Comment reply : store.social.comments) {
                    replies += reply.pid != 0 && root(reply) == comment ? 1 : 0;
                }
            }
            row.addProperty("replyNum", replies);
            postFields(row, store.social.post(comment.objId));
            rows.add(row);
        }
        return rows;
    }

    /** The author or the post's owner removes a comment, with the replies under it. */
    private Object deleteComment(Call call) {
        Social.Comment comment = comment(call.required("commentId", "评论不能为空"));
        Social.Post post = comment == null ? null : store.social.post(comment.objId);
        if (comment == null || !(comment.memberId.equals(call.member.id)
                || (post != null && post.memberId.equals(call.member.id)))) {
            throw new ApiException("评论不存在或已删除");
        }
        store.social.comments.removeIf(c -> c == comment || (c.pid != 0 && isUnder(c, comment)));
        return new BackendServer.Ok("删除成功", "");
    }

    private boolean isUnder(Social.Comment reply, Social.Comment ancestor) {
        for (Social.Comment at = reply; at != null && at.pid != 0; at = comment(String.valueOf(at.pid))) {
            if (at.pid == ancestor.id) {
                return true;
            }
        }
        return false;
    }
}

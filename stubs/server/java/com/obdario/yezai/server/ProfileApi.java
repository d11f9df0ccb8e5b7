/*
 * Part of the backend replacement (in-memory, for the tests and the start command): the own profile's counters, album, cover video and relationship status.
 * Counters count what other members did to the caller (visits, follows, likes, comments). The album lists the
 * avatar first (imgFlag 1, which can't be deleted) and then the photos the member added; non-VIP members keep at most
 * 15 pictures in it. Photos pass review at once (no reviewer works here).
 */
package com.obdario.yezai.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import static com.obdario.yezai.server.BackendServer.Check.TOKEN;
import static com.obdario.yezai.server.BackendServer.Check.TOKEN_AND_SUB_TK;

final class ProfileApi {
    /** The album's size for members who are not VIP (MyAlbumActivity's page of 15). */
    static final int FREE_ALBUM_SIZE = 15;
    /** UserMateSelectionBean fields that mate/selection/update/all takes from the PersonalDataDraft. */
    private static final List<String> SELECTION_FIELDS = Arrays.asList(
            "sex", "ageMin", "ageMax", "education", "monthIncomeMin", "monthIncomeMax", "workAddrProvinceId",
            "workAddrProvinceName", "workAddrCityId", "workAddrCityName", "workAddrDistrictId", "workAddrDistrictName",
            "maritalStatus", "heightMin", "heightMax", "existsChildren", "wantChildren", "marriedTime", "shape",
            "constellatory", "occSmallCategory", "occBigCategory", "houseStatus", "buyCarStatus", "doSmake", "doDrink",
            "isAvatar");
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;

    private final BackendServer server;
    private final Store store;

    ProfileApi(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.route("GET", "/member-server/member/info/memberTotal", TOKEN, this::total);
        server.route("POST", "/member-server/member/info/get/desingle", TOKEN, this::deSingle);
        server.route("POST", "/member-server/member/info/update/desingle", TOKEN_AND_SUB_TK, this::updateDeSingle);
        server.route("POST", "/member-server/member/info/del/covervideo", TOKEN_AND_SUB_TK, this::deleteCoverVideo);
        server.route("POST", "/member-server/member/album/page", TOKEN, this::albumPage);
        server.route("POST", "/member-server/member/album/add", TOKEN_AND_SUB_TK, this::albumAdd);
        server.route("POST", "/member-server/member/album/del", TOKEN_AND_SUB_TK, this::albumDelete);
        server.route("POST", "/member-server/member/mate/selection/update/all", TOKEN_AND_SUB_TK, this::updateSelection);
        server.route("POST", "/member-server/member/info/update/territory", TOKEN, this::updateTerritory);
    }

    // ---------------------------------------------------------------- counters

    /**
     * TotalBean, counted as the lists show them (members blocked either way left out): the members
     * who viewed the caller (entries it deleted left out), its followers, the likes of its posts
     * and the comments addressed to it.
     */
    private Object total(Call call) {
        String me = call.member.id;
        Social social = store.social;
        java.util.Set<String> viewers = new java.util.HashSet<>();
        for (Social.Visit visit : social.visits) {
            if (visit.viewed.equals(me) && !visit.hiddenFor.contains(me) && !social.blocked(me, visit.viewer)) {
                viewers.add(visit.viewer);
            }
        }
        int follow = 0;
        for (Social.Follow f : social.follows) {
            if (f.followed.equals(me) && !social.blocked(me, f.follower)) {
                follow++;
            }
        }
        int like = 0;
        for (Social.Like l : social.likes) {
            if (l.owner.equals(me) && !l.liker.equals(me) && !social.blocked(me, l.liker)) {
                like++;
            }
        }
        int comment = 0;
        for (Social.Comment c : social.comments) {
            if (me.equals(c.pmemberId) && !c.memberId.equals(me) && !social.blocked(me, c.memberId)) {
                comment++;
            }
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("browseCount", viewers.size());
        bean.addProperty("followCount", follow);
        bean.addProperty("likeCount", like);
        bean.addProperty("commentCount", comment);
        return bean;
    }

    // ---------------------------------------------------------------- relationship status

    /** DeSingleStatusBean of the member named by id (the caller when blank): "0" single, "1" in a relationship. */
    private Object deSingle(Call call) {
        Member member = memberOrCaller(call, call.q("id"));
        JsonObject bean = new JsonObject();
        bean.addProperty("desingleStatus", Call.str(member.system, "deSingleStatus"));
        return bean;
    }

    /** Only the caller's own status; leaving single is allowed once a day. */
    private Object updateDeSingle(Call call) {
        Member member = memberOrCaller(call, call.q("id"));
        if (member != call.member) {
            throw new ApiException("只能修改自己的感情状态");
        }
        String status = call.required("desingleStatus", "感情状态不能为空");
        if (!"0".equals(status) && !"1".equals(status)) {
            throw new ApiException("感情状态格式错误");
        }
        if (status.equals(Call.str(member.system, "deSingleStatus"))) {
            throw new ApiException("感情状态未改变");
        }
        if ("1".equals(status) && member.system.has("deSingleAt")
                && Store.millis() - member.system.get("deSingleAt").getAsLong() < DAY_MS) {
            throw new ApiException("一天只能修改一次");
        }
        member.system.addProperty("deSingleStatus", status);
        member.system.addProperty("deSingleTime", Store.now());
        if ("1".equals(status)) {
            member.system.addProperty("deSingleAt", Store.millis());
        }
        return new BackendServer.Ok("修改成功", "");
    }

    private Member memberOrCaller(Call call, String id) {
        if (id == null || id.trim().isEmpty()) {
            return call.member;
        }
        Member member = store.members.get(id.trim());
        if (member == null) {
            throw new ApiException("用户不存在");
        }
        return member;
    }

    // ---------------------------------------------------------------- cover video, territory, selection

    private Object deleteCoverVideo(Call call) {
        if (call.member.text("coverVideo").isEmpty()) {
            throw new ApiException("还没有封面视频");
        }
        call.member.profile.remove("coverVideo");
        return new BackendServer.Ok("删除成功", "");
    }

    /**
     * The territory ("IP属地") from the request's address. Requests reach this server over the
     * loopback, which names no place, so the member's work province stands for it.
     */
    private Object updateTerritory(Call call) {
        String province = call.member.text("workAddrProvinceName");
        call.member.system.addProperty("territory", province.isEmpty() ? "未知" : province);
        call.member.system.addProperty("territoryTime", Store.now());
        return "";
    }

    /** Body: a PersonalDataDraft carrying every criterion ("" = no preference). */
    private Object updateSelection(Call call) {
        JsonObject draft = call.bodyJson();
        JsonObject selection = call.member.mateSelection;
        for (String field : SELECTION_FIELDS) {
            String value = Call.str(draft, field);
            if (value != null) {
                selection.addProperty(field, value.trim());
            }
        }
        selection.addProperty("updateTime", Store.now());
        return new BackendServer.Ok("修改成功", "");
    }

    // ---------------------------------------------------------------- album

    /** The member's pictures as UserAlbumsBean: the avatar first (imgFlag 1), then the added photos. */
    private List<JsonObject> albumOf(Member member) {
        List<JsonObject> records = new ArrayList<>();
        String avatar = member.text("avatar");
        if (!avatar.isEmpty()) {
            JsonObject head = new JsonObject();
            head.addProperty("id", "avatar-" + member.id);
            head.addProperty("imgUrl", avatar);
            head.addProperty("imgFlag", 1);
            head.addProperty("appStatus", member.reviewStatus.get("avatarAppStatus"));
            records.add(head);
        }
        records.addAll(member.albums);
        return records;
    }

    /** UserAlbumsDataBean: one page (pageNum from 1) and the number of pages. memberId blank: the caller. */
    private Object albumPage(Call call) {
        Member member = memberOrCaller(call, call.q("memberId"));
        int pageNum = number(call.q("pageNum"), 1);
        int pageSize = number(call.q("pageSize"), FREE_ALBUM_SIZE);
        List<JsonObject> records = albumOf(member);
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(records.size(), pageNum * pageSize); i++) {
            page.add(records.get(i).deepCopy());
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("pages", (records.size() + pageSize - 1) / pageSize);
        bean.addProperty("total", records.size());
        bean.add("records", page);
        return bean;
    }

    /** imgUrls: comma-joined object-store keys the caller uploaded. Answers the added UserAlbumsBeans. */
    private Object albumAdd(Call call) {
        String urls = call.required("imgUrls", "请选择要上传的图片");
        List<String> keys = new ArrayList<>();
        for (String url : urls.split(",")) {
            String key = url.trim();
            if (key.isEmpty()) {
                continue;
            }
            if (!store.objects.containsKey(key)) {
                throw new ApiException("图片不存在: " + key);
            }
            keys.add(key);
        }
        if (keys.isEmpty()) {
            throw new ApiException("请选择要上传的图片");
        }
        Member member = call.member;
        if (!"1".equals(Call.str(member.system, "isVipMember"))
                && albumOf(member).size() + keys.size() > FREE_ALBUM_SIZE) {
            throw new ApiException("相册最多" + FREE_ALBUM_SIZE + "张，开通VIP可上传更多");
        }
        JsonArray added = new JsonArray();
        for (String key : keys) {
            JsonObject album = new JsonObject();
            album.addProperty("id", String.valueOf(store.social.nextId()));
            album.addProperty("imgUrl", key);
            album.addProperty("imgFlag", 0);
            album.addProperty("appStatus", Member.APPROVED);
            member.albums.add(album);
            added.add(album.deepCopy());
        }
        return new BackendServer.Ok("上传成功", added);
    }

    /** Deletes one of the caller's photos; the avatar stays. Answers the deleted UserAlbumsBean. */
    private Object albumDelete(Call call) {
        String id = call.required("id", "请选择要删除的图片");
        if (id.equals("avatar-" + call.member.id)) {
            throw new ApiException("无法删除头像，上传其他头像照片替换当前头像后即可删除");
        }
        for (Iterator<JsonObject> it = call.member.albums.iterator(); it.hasNext(); ) {
            JsonObject album = it.next();
            if (id.equals(Call.str(album, "id"))) {
                it.remove();
                return new BackendServer.Ok("删除成功", album);
            }
        }
        throw new ApiException("图片不存在");
    }

    private static int number(String text, int fallback) {
        try {
            return Math.max(1, Integer.parseInt(text.trim()));
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}

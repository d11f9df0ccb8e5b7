/*
 * Part of the backend replacement (in-memory, for the tests and the start command): dynamics, topics, articles and people nearby.
 * Dynamics are Social posts (a video is a post of pubType "1"), rendered as the app's DynamicBean with their likes,
 * comments, views and the caller's like / follow state ("0" yes, "1" no, as the app reads them). Feeds: a member's,
 * a topic's, the followed members', hot (likes, comments and views), nearby (within the radius of the post's place,
 * or its author's stored position, nearest first). Topics, articles and the helper's guide post are small tables the
 * replacement holds. People nearby are the members with a stored position within the radius, nearest first.
 */
package com.obdario.yezai.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static com.obdario.yezai.server.BackendServer.Check.TOKEN;
import static com.obdario.yezai.server.BackendServer.Check.TOKEN_AND_SUB_TK;

final class DynamicApi {
    /** id, title, introduce. The app keeps topic "1" to members who left the single life. */
    private static final String[][] TOPICS = {
            {"1", "我们脱单了", "晒出你们的甜蜜，分享脱单的故事"},
            {"2", "周末去哪儿", "分享你的周末时光和好去处"},
            {"3", "理想的另一半", "说说你心中的TA是什么样子"},
            {"4", "今日穿搭", "晒晒今天的穿搭"},
            {"5", "美食日记", "记录每一顿好吃的"},
            {"6", "运动打卡", "一起动起来"},
            {"7", "读书分享", "最近在读的一本书"},
    };
    /** id, articleType ("0" video, "1" text), categoryId, isRecommend, title, tag, text. */
    private static final String[][] ARTICLES = {
            {"1", "0", "1", "1", "第一次约会聊什么", "约会", "第一次见面，从共同的爱好聊起，真诚比技巧更重要。"},
            {"2", "0", "1", "1", "如何写好自我介绍", "资料", "用具体的小事介绍自己，比形容词更打动人。"},
            {"3", "1", "1", "0", "恋爱中的沟通之道", "沟通", "表达感受而不是指责，倾听比说服更重要。"},
            {"4", "1", "1", "0", "异地恋怎样维系", "异地", "约定固定的联系时间，给彼此期待。"},
            {"5", "1", "1", "0", "见家长前要准备什么", "见家长", "了解家庭习惯，准备一份用心的小礼物。"},
            {"6", "1", "2", "0", "婚前要聊清楚的事", "婚姻", "聊聊金钱观、育儿观和未来的城市。"},
    };
    /** The helper member's guide post (HelperDynamicBean). */
    private static final String HELPER_NAME = "动态小助手";
    private static final String HELPER_TEXT = "欢迎来到动态广场！发布图文或视频，认识更多有趣的人。";

    private final BackendServer server;
    private final Store store;

    DynamicApi(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        for (String[] topic : TOPICS) {
            store.objects.put(topicImage(topic[0]), new Store.StoredObject("image/png", Png.square(64, 0x8FB8E5)));
        }
        for (String[] article : ARTICLES) {
            store.objects.put(articleImage(article[0]), new Store.StoredObject("image/png", Png.square(64, 0xE5C28F)));
        }
        store.objects.put("prod/avatar/helper.png", new Store.StoredObject("image/png", Png.square(64, 0x9BE5A0)));

        server.route("POST", "/member-server/member/dynamic/page", TOKEN, call -> {
            String memberId = blank(call.q("memberId")) ? call.member.id : call.q("memberId").trim();
            return page(call, post -> post.memberId.equals(memberId), null);
        });
        server.route("POST", "/member-server/member/dynamic/page/topic", TOKEN, call -> {
            String topicId = call.required("topicId", "话题不能为空");
            return page(call, post -> topicId.equals(post.topicId), null);
        });
        server.route("POST", "/member-server/member/dynamic/page/follow", TOKEN, call ->
                page(call, post -> store.social.follows(call.member.id, post.memberId), null));
        server.route("POST", "/member-server/member/dynamic/page/browse", TOKEN, call ->
                page(call, post -> true, Comparator.comparingInt(this::heat).reversed()));
        server.route("POST", "/member-server/member/dynamic/page/near", TOKEN, this::nearDynamics);
        server.route("POST", "/member-server/member/dynamic/guide", TOKEN, call -> {
            JsonObject helper = new JsonObject();
            helper.addProperty("nickName", HELPER_NAME);
            helper.addProperty("avatar", "prod/avatar/helper.png");
            helper.addProperty("pubText", HELPER_TEXT);
            helper.addProperty("pubImg", "");
            helper.addProperty("dynamicType", 0);
            return helper;
        });
        server.route("POST", "/member-server/member/dynamic/inf", TOKEN, call ->
                dynamicJson(existing(Call.str(call.bodyJson(), "id")), call.member));
        server.route("GET", "/member-server/member/dynamic/browse/inc/{dynamicId}", TOKEN_AND_SUB_TK, call -> {
            existing(call.path("dynamicId")).views++;
            return "";
        });
        server.route("POST", "/member-server/member/dynamic/publish", TOKEN_AND_SUB_TK, this::publish);
        server.route("POST", "/member-server/member/dynamic/del", TOKEN_AND_SUB_TK, this::delete);
        server.route("GET", "/member-server/member/dynamic/total", TOKEN, call -> {
            String memberId = blank(call.q("memberId")) ? call.member.id : call.q("memberId").trim();
            int dynamics = 0;
            int videos = 0;
            for (Social.Post post : store.social.posts) {
                if (post.memberId.equals(memberId)) {
                    if (Social.Post.VIDEO.equals(post.type)) {
                        videos++;
                    } else {
                        dynamics++;
                    }
                }
            }
            JsonObject total = new JsonObject();
            total.addProperty("dynamicNum", dynamics);
            total.addProperty("videoNum", videos);
            return total;
        });

        server.route("POST", "/member-server/member/topic/page", TOKEN, call -> {
            List<JsonElement> all = new ArrayList<>();
            for (String[] topic : TOPICS) {
                all.add(topicJson(topic));
            }
            return paged(all, call, "records");
        });
        server.route("POST", "/member-server/member/topic/inf", TOKEN, call -> topicJson(topic(Call.str(call.bodyJson(), "id"))));
        server.route("POST", "/member-server/member/topic/rand", TOKEN, call -> {
            List<String[]> topics = new ArrayList<>(java.util.Arrays.asList(TOPICS));
            Collections.shuffle(topics, store.random);
            JsonArray list = new JsonArray();
            for (String[] topic : topics.subList(0, Math.min(intQ(call, "num", 5), topics.size()))) {
                list.add(topicJson(topic));
            }
            return list;
        });

        server.route("POST", "/system-server/sys/art/page", TOKEN, this::articles);
        server.route("GET", "/system-server/sys/art/info/{id}", TOKEN, call -> {
            for (String[] article : ARTICLES) {
                if (article[0].equals(call.path("id"))) {
                    JsonObject bean = new JsonObject();
                    bean.addProperty("pubText", article[6]);
                    bean.addProperty("coverImg", articleImage(article[0]));
                    if ("0".equals(article[1])) {
                        bean.addProperty("pubAv", "prod/video/article" + article[0] + ".mp4");
                    }
                    return bean;
                }
            }
            throw new ApiException("文章不存在");
        });

        server.route("POST", "/member-server/member/info/page/near", TOKEN, call -> {
            List<JsonElement> near = nearMembers(call);
            return paged(near, call, "records");
        });
        server.route("POST", "/member-server/member/info/list/near/ran", TOKEN, call -> {
            List<JsonElement> near = nearMembers(call);
            Collections.shuffle(near, store.random);
            JsonArray list = new JsonArray();
            near.subList(0, Math.min(intQ(call, "random", 8), near.size())).forEach(list::add);
            return list;
        });
        server.route("GET", "/member-server/member/info/real/total", TOKEN, call -> {
            JsonObject data = new JsonObject();
            data.addProperty("realCount", authMembers().size());
            return data;
        });
        server.route("POST", "/member-server/member/info/page/auth", TOKEN, call -> {
            JsonObject body = call.bodyJson();
            List<JsonElement> users = new ArrayList<>();
            // workAddr is 2 for the screen's list and absent for its avatar strip; both list every verified member.
            for (Member member : authMembers()) {
                users.add(authUserJson(member));
            }
            JsonObject data = paged(users, intOf(Call.str(body, "pageNum"), 1), intOf(Call.str(body, "pageSize"), 20), "records");
            data.addProperty("realCount", users.size());
            return data;
        });
        server.route("POST", "/member-server/member/info/list/rec/unf", TOKEN, call -> {
            List<Member> members = new ArrayList<>();
            for (Member member : store.members.values()) {
                if (!member.id.equals(call.member.id) && !store.social.follows(call.member.id, member.id)
                        && !store.social.blocked(call.member.id, member.id)
                        && !member.text("sex").equals(call.member.text("sex"))) {
                    members.add(member);
                }
            }
            Collections.shuffle(members, store.random);
            JsonArray list = new JsonArray();
            for (Member member : members.subList(0, Math.min(30, members.size()))) {
                JsonObject data = MemberApi.userData(member);
                data.addProperty("isFollow", "1");
                list.add(data);
            }
            return list;
        });
    }

    // ---------------------------------------------------------------- dynamics

    private Object publish(Call call) {
        JsonObject body = call.bodyJson();
        String text = trimmed(Call.str(body, "pubText"));
        String images = trimmed(Call.str(body, "pubImg"));
        String type = blank(Call.str(body, "pubType")) ? "7" : Call.str(body, "pubType").trim();
        if (text.isEmpty() && images.isEmpty()) {
            throw new ApiException("没有内容可以发布");
        }
        if (Social.Post.VIDEO.equals(type) && images.isEmpty()) {
            throw new ApiException("请上传视频");
        }
        if (text.length() > 300) {
            throw new ApiException("内容不能超过300字");
        }
        if (images.split(",").length > 9) {
            throw new ApiException("最多发布9张图片");
        }
        String topicId = trimmed(Call.str(body, "topicId"));
        if (!topicId.isEmpty()) {
            topic(topicId);
        }
        boolean cover = "1".equals(Call.str(body, "isCoverVideo")) && Social.Post.VIDEO.equals(type);
        Social.Post post = new Social.Post(store.social.nextId(), call.member.id, text, images, type,
                trimmed(Call.str(body, "pubAddr")), coordinate(Call.str(body, "lat")), coordinate(Call.str(body, "lng")),
                topicId.isEmpty() ? null : topicId, cover, Store.now());
        store.social.posts.add(0, post);
        if (cover) {
            call.member.profile.addProperty("coverVideo", images);
        }
        return new BackendServer.Ok("发布成功", "");
    }

    private Object delete(Call call) {
        Social.Post post = existing(Call.str(call.bodyJson(), "id"));
        if (!post.memberId.equals(call.member.id)) {
            throw new ApiException("只能删除自己的动态");
        }
        String id = String.valueOf(post.id);
        store.social.posts.remove(post);
        store.social.likes.removeIf(like -> like.objId.equals(id));
        store.social.comments.removeIf(comment -> comment.objId.equals(id));
        if (post.coverVideo && post.images.equals(call.member.text("coverVideo"))) {
            call.member.profile.remove("coverVideo");
        }
        return new BackendServer.Ok("删除成功", "");
    }

    private Object nearDynamics(Call call) {
        double[] at = position(call.q("lat"), call.q("lng"));
        if (at == null) {
            throw new ApiException("无法获取您的位置");
        }
        int radius = intQ(call, "radius", 10000);
        List<Social.Post> near = new ArrayList<>();
        for (Social.Post post : visiblePosts(call.member, p -> true)) {
            double[] place = placeOf(post);
            if (place != null && distance(at, place) <= radius) {
                near.add(post);
            }
        }
        near.sort(Comparator.comparingDouble(post -> distance(at, placeOf(post))));
        return dynamicPage(near, call);
    }

    /** Posts that pass the filter and that no block hides from the caller, newest first (or by order). */
    private Object page(Call call, Predicate<Social.Post> filter, Comparator<Social.Post> order) {
        List<Social.Post> posts = visiblePosts(call.member, filter);
        if (order != null) {
            posts.sort(order);
        }
        return dynamicPage(posts, call);
    }

    private List<Social.Post> visiblePosts(Member viewer, Predicate<Social.Post> filter) {
        List<Social.Post> posts = new ArrayList<>();
        for (Social.Post post : store.social.posts) {
            if (store.members.containsKey(post.memberId) && !store.social.blocked(viewer.id, post.memberId) && filter.test(post)) {
                posts.add(post);
            }
        }
        return posts;
    }

    private JsonObject dynamicPage(List<Social.Post> posts, Call call) {
        List<JsonElement> beans = new ArrayList<>();
        for (Social.Post post : posts) {
            beans.add(dynamicJson(post, call.member));
        }
        return paged(beans, call, "records");
    }

    /** How hot a post is: likes, comments and views. */
    private int heat(Social.Post post) {
        String id = String.valueOf(post.id);
        return store.social.likeCount(id) * 2 + store.social.commentCount(id) * 3 + post.views;
    }

    /** The post as the app's DynamicBean, as the viewer sees it. */
    JsonObject dynamicJson(Social.Post post, Member viewer) {
        Member author = store.members.get(post.memberId);
        JsonObject user = author.userJson();
        JsonObject bean = new JsonObject();
        for (String field : new String[]{"nickName", "avatar", "age", "sex", "height", "education", "occBigCategory",
                "occSmallCategory", "workAddrCityName", "isVipMember", "realAuthStatus", "faceAuthStatus"}) {
            if (user.has(field)) {
                bean.add(field, user.get(field));
            }
        }
        String id = String.valueOf(post.id);
        bean.addProperty("id", id);
        bean.addProperty("memberId", post.memberId);
        bean.addProperty("createId", Long.parseLong(post.memberId));
        bean.addProperty("createTime", post.time);
        bean.addProperty("pubText", post.text);
        bean.addProperty("pubImg", post.images);
        bean.addProperty("pubType", post.type);
        bean.addProperty("pubAddr", post.addr);
        double[] place = position(post.lat, post.lng);
        bean.addProperty("isGeo", place == null ? "0" : "1");
        bean.addProperty("lat", place == null ? 0 : place[0]);
        bean.addProperty("lng", place == null ? 0 : place[1]);
        if (post.topicId != null) {
            String[] topic = topic(post.topicId);
            bean.addProperty("topicId", Long.parseLong(topic[0]));
            bean.addProperty("topicTitle", topic[1]);
        }
        bean.addProperty("likeNum", store.social.likeCount(id));
        bean.addProperty("commentNum", store.social.commentCount(id));
        bean.addProperty("browseNum", post.views);
        bean.addProperty("isLike", store.social.liked(viewer.id, id) ? "0" : "1");
        bean.addProperty("isFollow", store.social.follows(viewer.id, post.memberId) ? "0" : "1");
        int followers = 0;
        for (Social.Follow follow : store.social.follows) {
            followers += follow.followed.equals(post.memberId) ? 1 : 0;
        }
        bean.addProperty("followNum", followers);
        bean.addProperty("isRecomm", post.pushes.contains(viewer.id) ? "0" : "1");
        bean.addProperty("recommNum", post.pushes.size());
        bean.addProperty("status", "0");
        return bean;
    }

    private Social.Post existing(String id) {
        Social.Post post = id == null ? null : store.social.post(id.trim());
        if (post == null) {
            throw new ApiException("动态不存在或已删除");
        }
        return post;
    }

    // ---------------------------------------------------------------- topics and articles

    private String[] topic(String id) {
        for (String[] topic : TOPICS) {
            if (topic[0].equals(id == null ? null : id.trim())) {
                return topic;
            }
        }
        throw new ApiException("话题不存在");
    }

    private JsonObject topicJson(String[] topic) {
        int joined = 0;
        for (Social.Post post : store.social.posts) {
            joined += topic[0].equals(post.topicId) ? 1 : 0;
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("id", topic[0]);
        bean.addProperty("title", topic[1]);
        bean.addProperty("introduce", topic[2]);
        bean.addProperty("showImgUrl", topicImage(topic[0]));
        bean.addProperty("joinNum", joined);
        return bean;
    }

    private static String topicImage(String id) {
        return "prod/image/topic" + id + ".png";
    }

    private static String articleImage(String id) {
        return "prod/image/article" + id + ".png";
    }

    /** ArticleBody: articleType, categoryId (0 any), isRecommend, pageNum, pageSize. */
    private Object articles(Call call) {
        JsonObject body = call.bodyJson();
        String type = Call.str(body, "articleType");
        String recommend = Call.str(body, "isRecommend");
        int category = intOf(Call.str(body, "categoryId"), 0);
        List<JsonElement> list = new ArrayList<>();
        for (String[] article : ARTICLES) {
            if ((blank(type) || type.equals(article[1])) && (category == 0 || category == Integer.parseInt(article[2]))
                    && (!"1".equals(recommend) || "1".equals(article[3]))) {
                JsonObject bean = new JsonObject();
                bean.addProperty("id", article[0]);
                bean.addProperty("articleTitle", article[4]);
                bean.addProperty("articleTag", article[5]);
                bean.addProperty("coverImg", articleImage(article[0]));
                list.add(bean);
            }
        }
        return paged(list, intOf(Call.str(body, "pageNum"), 1), intOf(Call.str(body, "pageSize"), 10), "records");
    }

    // ---------------------------------------------------------------- members

    /** The other members with a stored position within the radius of lat/lng, nearest first, as NearMemberBean. */
    private List<JsonElement> nearMembers(Call call) {
        double[] at = position(call.q("lat"), call.q("lng"));
        if (at == null) {
            throw new ApiException("无法获取您的位置");
        }
        int radius = intQ(call, "radius", 10000);
        List<Member> near = new ArrayList<>();
        for (Member member : store.members.values()) {
            double[] place = storedPosition(member);
            if (!member.id.equals(call.member.id) && place != null && distance(at, place) <= radius
                    && !store.social.blocked(call.member.id, member.id)) {
                near.add(member);
            }
        }
        near.sort(Comparator.comparingDouble(member -> distance(at, storedPosition(member))));
        List<JsonElement> list = new ArrayList<>();
        for (Member member : near) {
            JsonObject user = member.userJson();
            JsonObject bean = new JsonObject();
            bean.addProperty("memberId", member.id);
            bean.addProperty("nickname", member.text("nickName"));
            for (String field : new String[]{"avatar", "sex", "age", "education", "faceAuthStatus", "introduce",
                    "isVipMember", "workAddrProvinceName", "workAddrCityName"}) {
                if (user.has(field)) {
                    bean.add(field, user.get(field));
                }
            }
            double meters = distance(at, storedPosition(member));
            bean.addProperty("distance", meters < 1000 ? Math.round(meters) + "m" : String.format("%.1fkm", meters / 1000));
            bean.add("mateSelection", member.mateSelection.deepCopy());
            list.add(bean);
        }
        return list;
    }

    /** Real-name verified members (realAuthStatus "2"), newest first. */
    private List<Member> authMembers() {
        List<Member> members = new ArrayList<>();
        for (Member member : store.members.values()) {
            if ("2".equals(Call.str(member.system, "realAuthStatus"))) {
                members.add(0, member);
            }
        }
        return members;
    }

    private JsonObject authUserJson(Member member) {
        JsonObject user = member.userJson();
        JsonObject bean = new JsonObject();
        for (String field : new String[]{"avatar", "faceAuthStatus", "networkAuthStatus", "occBigCategory",
                "occSmallCategory", "realAuthStatus", "sex", "workAddrCityId", "workAddrCityName", "workAddrProvinceId",
                "workAddrProvinceName"}) {
            if (user.has(field)) {
                bean.add(field, user.get(field));
            }
        }
        bean.addProperty("id", member.id);
        bean.addProperty("userName", member.text("nickName"));
        String age = member.age();
        if (age != null) {
            bean.addProperty("age", Integer.parseInt(age));
        }
        return bean;
    }

    // ---------------------------------------------------------------- places and pages

    private double[] placeOf(Social.Post post) {
        double[] place = position(post.lat, post.lng);
        return place != null ? place : storedPosition(store.members.get(post.memberId));
    }

    private static double[] storedPosition(Member member) {
        return member == null ? null : position(Call.str(member.system, "lat"), Call.str(member.system, "lng"));
    }

    /** A position from text; null when missing, unparsable or (0, 0), which the app sends for "no place". */
    private static double[] position(String lat, String lng) {
        try {
            double latitude = Double.parseDouble(lat);
            double longitude = Double.parseDouble(lng);
            return latitude == 0 && longitude == 0 ? null : new double[]{latitude, longitude};
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in meters. */
    static double distance(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static String coordinate(String value) {
        return blank(value) ? "0" : value.trim();
    }

    private JsonObject paged(List<JsonElement> all, Call call, String name) {
        return paged(all, intQ(call, "pageNum", 1), intQ(call, "pageSize", 20), name);
    }

    /** One page of the list, with pages and total. */
    static JsonObject paged(List<JsonElement> all, int pageNum, int pageSize, String name) {
        pageNum = Math.max(1, pageNum);
        pageSize = Math.max(1, pageSize);
        JsonArray records = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            records.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.add(name, records);
        data.addProperty("total", all.size());
        data.addProperty("pages", (all.size() + pageSize - 1) / pageSize);
        return data;
    }

    private static int intQ(Call call, String name, int otherwise) {
        return intOf(call.q(name), otherwise);
    }

    private static int intOf(String value, int otherwise) {
        try {
            return value == null ? otherwise : (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String trimmed(String value) {
        return value == null ? "" : value.trim();
    }
}

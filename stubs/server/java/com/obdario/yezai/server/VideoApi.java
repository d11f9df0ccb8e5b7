/*
 * Part of the backend replacement (in-memory, for the tests and the start command): video feeds, views and pushes.
 *
 * A video is a post of the video type (Social.Post.VIDEO) that a member published through
 * dynamic/publish; its object key is the post's images. Feeds (VideoDataBean pages): hot = every
 * video, most watched, liked and pushed first; following = the videos of members the caller
 * follows, newest first; recommended = the videos members pushed, most pushes first; a member's own
 * list, newest first. Videos of members blocked either way are left out of the feeds. Each video is
 * rendered as the app's VideoBean for the caller (isLike / isFollow / isRecomm: "0" yes, "1" no, as
 * the app reads them). The helper's guide video is data the replacement holds.
 */
package com.obdario.yezai.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static com.obdario.yezai.server.BackendServer.Check.TOKEN;
import static com.obdario.yezai.server.BackendServer.Check.TOKEN_AND_SUB_TK;

final class VideoApi {
    /** The helper's guide video: nickname, text and the object key of the clip. */
    private static final String[] GUIDE = {"也在小助手",
            "欢迎来到视频广场！上下滑动切换视频，点右侧的按钮点赞、评论、推荐，点头像看看TA的资料。", "prod/video/guide.mp4"};

    private final BackendServer server;
    private final Store store;

    VideoApi(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        store.objects.put(GUIDE[2], new Store.StoredObject("video/mp4", "guide video".getBytes(StandardCharsets.UTF_8)));
        server.route("POST", "/member-server/member/video/guide", TOKEN, call -> {
            JsonObject guide = new JsonObject();
            guide.addProperty("nickName", GUIDE[0]);
            guide.addProperty("avatar", "");
            guide.addProperty("pubContent", GUIDE[1]);
            guide.addProperty("pubVideoUrl", GUIDE[2]);
            return guide;
        });
        server.route("POST", "/member-server/member/video/page/browse", TOKEN, call -> feed(call, post -> true,
                Comparator.comparingInt((Social.Post post) -> post.views + 3 * likes(post) + 5 * post.pushes.size())
                        .reversed().thenComparing(VideoApi.newest())));
        server.route("POST", "/member-server/member/video/page/follow", TOKEN, call -> feed(call,
                post -> store.social.follows(call.member.id, post.memberId), newest()));
        server.route("POST", "/member-server/member/video/page/recommend", TOKEN, call -> feed(call,
                post -> !post.pushes.isEmpty(),
                Comparator.comparingInt((Social.Post post) -> post.pushes.size()).reversed().thenComparing(newest())));
        server.route("POST", "/member-server/member/video/page", TOKEN_AND_SUB_TK, call -> {
            Member member = memberOf(call);
            List<Social.Post> videos = videosOf(member.id);
            return page(call, videos, number(call.q("pageNum"), 1), number(call.q("pageSize"), 20));
        });
        server.route("GET", "/member-server/member/video/total", TOKEN, call -> videosOf(memberOf(call).id).size());
        server.route("GET", "/member-server/member/video/info", TOKEN, call -> {
            String id = call.q("id");
            String url = call.q("vurl");
            for (Social.Post post : store.social.posts) {
                if (Social.Post.VIDEO.equals(post.type) && (id != null && !id.isEmpty()
                        ? String.valueOf(post.id).equals(id) : url != null && url.equals(post.images))) {
                    return videoBean(post, call.member);
                }
            }
            throw new ApiException("视频不存在或已删除");
        });
        server.route("GET", "/member-server/member/video/browse/inc/{videoId}", TOKEN_AND_SUB_TK, call -> {
            video(call.path("videoId")).views++;
            return "";
        });
        server.route("POST", "/member-server/member/video/recomm", TOKEN_AND_SUB_TK, call -> {
            Social.Post post = video(call.q("objId"));
            String flag = call.q("opFlag");
            if ("0".equals(flag)) {
                post.pushes.add(call.member.id);
                return new BackendServer.Ok("推荐成功", "");
            }
            if ("1".equals(flag)) {
                post.pushes.remove(call.member.id);
                return new BackendServer.Ok("已取消推荐", "");
            }
            throw new ApiException("操作类型错误");
        });
        server.route("POST", "/member-server/member/video/del", TOKEN_AND_SUB_TK, call -> {
            Social.Post post = video(Call.str(call.bodyJson(), "id"));
            if (!post.memberId.equals(call.member.id)) {
                throw new ApiException("只能删除自己的视频");
            }
            String id = String.valueOf(post.id);
            store.social.posts.remove(post);
            store.social.likes.removeIf(like -> like.objId.equals(id));
            store.social.comments.removeIf(comment -> comment.objId.equals(id));
            return new BackendServer.Ok("删除成功", "");
        });
    }

    /** memberId blank: the caller. */
    private Member memberOf(Call call) {
        String id = call.q("memberId");
        Member member = id == null || id.trim().isEmpty() ? call.member : store.members.get(id.trim());
        if (member == null) {
            throw new ApiException("用户不存在");
        }
        return member;
    }

    private Social.Post video(String id) {
        Social.Post post = id == null ? null : store.social.post(id.trim());
        if (post == null || !Social.Post.VIDEO.equals(post.type)) {
            throw new ApiException("视频不存在或已删除");
        }
        return post;
    }

    private static Comparator<Social.Post> newest() {
        return Comparator.comparingLong((Social.Post post) -> post.id).reversed();
    }

    private List<Social.Post> videosOf(String memberId) {
        List<Social.Post> videos = new ArrayList<>();
        for (Social.Post post : store.social.posts) {
            if (Social.Post.VIDEO.equals(post.type) && post.memberId.equals(memberId)) {
                videos.add(post);
            }
        }
        videos.sort(newest());
        return videos;
    }

    private int likes(Social.Post post) {
        return store.social.likeCount(String.valueOf(post.id));
    }

    /** Body: VideoBody {offset, pageNum, pageSize}. */
    private Object feed(Call call, Predicate<Social.Post> wanted, Comparator<Social.Post> order) {
        List<Social.Post> videos = new ArrayList<>();
        for (Social.Post post : store.social.posts) {
            if (Social.Post.VIDEO.equals(post.type) && store.members.containsKey(post.memberId)
                    && !store.social.blocked(call.member.id, post.memberId) && wanted.test(post)) {
                videos.add(post);
            }
        }
        videos.sort(order);
        JsonObject body = call.bodyJson();
        return page(call, videos, number(Call.str(body, "pageNum"), 1), number(Call.str(body, "pageSize"), 20));
    }

    private static int number(String text, int otherwise) {
        try {
            return text == null || text.trim().isEmpty() ? otherwise : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            throw new ApiException("分页参数错误");
        }
    }

    /** VideoDataBean: pages (of pageSize) and the records of page pageNum (from 1). */
    private JsonObject page(Call call, List<Social.Post> videos, int pageNum, int pageSize) {
        if (pageNum < 1 || pageSize < 1 || pageSize > 100) {
            throw new ApiException("分页参数错误");
        }
        JsonArray records = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(videos.size(), pageNum * pageSize); i++) {
            records.add(videoBean(videos.get(i), call.member));
        }
        JsonObject data = new JsonObject();
        data.addProperty("pages", (videos.size() + pageSize - 1) / pageSize);
        data.addProperty("total", videos.size());
        data.add("records", records);
        return data;
    }

    /** The app's VideoBean of a video as the viewer sees it. */
    private JsonObject videoBean(Social.Post post, Member viewer) {
        Member author = store.members.get(post.memberId);
        JsonObject user = author == null ? new JsonObject() : author.userJson();
        JsonObject bean = new JsonObject();
        String id = String.valueOf(post.id);
        bean.addProperty("id", id);
        bean.addProperty("pubVideoUrl", post.images);
        bean.addProperty("coverUrl", post.images);
        bean.addProperty("pubContent", post.text);
        bean.addProperty("browseNum", post.views);
        bean.addProperty("pubAddr", post.addr);
        try {
            bean.addProperty("lat", Double.parseDouble(post.lat));
            bean.addProperty("lng", Double.parseDouble(post.lng));
        } catch (NullPointerException | NumberFormatException e) {
            // no position with this video
        }
        bean.addProperty("createTime", post.time);
        bean.addProperty("memberId", post.memberId);
        for (String field : new String[]{"sex", "avatar", "education", "isVipMember", "realAuthStatus",
                "faceAuthStatus", "workAddrCityName", "age"}) {
            bean.addProperty(field, Call.str(user, field));
        }
        bean.addProperty("nickname", Call.str(user, "nickName"));
        bean.addProperty("nickName", Call.str(user, "nickName"));
        if (user.has("height")) {
            bean.add("height", user.get("height"));
        }
        int followers = 0;
        for (Social.Follow follow : store.social.follows) {
            followers += follow.followed.equals(post.memberId) ? 1 : 0;
        }
        bean.addProperty("followNum", followers);
        bean.addProperty("likeNum", likes(post));
        bean.addProperty("commentNum", store.social.commentCount(id));
        bean.addProperty("recommNum", post.pushes.size());
        bean.addProperty("isLike", Social.flag(store.social.liked(viewer.id, id)));
        bean.addProperty("isFollow", Social.flag(store.social.follows(viewer.id, post.memberId)));
        bean.addProperty("isRecomm", Social.flag(post.pushes.contains(viewer.id)));
        return bean;
    }
}

/*
 * Part of the backend replacement (in-memory, for the tests and the start command): what members
 * do to each other and publish. Follows, likes, mutual-like requests ("love"), profile visits,
 * blocks, comments, confessions and posts (dynamics; a video is a post of the video type). The
 * endpoint classes render these as the app's beans; every change goes through them under the
 * server's lock.
 */
package com.obdario.yezai.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Social {
    static final class Follow {
        final String follower;
        final String followed;
        final String time;

        Follow(String follower, String followed, String time) {
            this.follower = follower;
            this.followed = followed;
            this.time = time;
        }
    }

    static final class Like {
        final long id;
        final String liker;
        /** The member whose post, video or profile was liked. */
        final String owner;
        final String objId;
        /** 1 post, 4 video, as the app sends it. */
        final String objType;
        final String time;

        Like(long id, String liker, String owner, String objId, String objType, String time) {
            this.id = id;
            this.liker = liker;
            this.owner = owner;
            this.objId = objId;
            this.objType = objType;
            this.time = time;
        }
    }

    /** A "like" of a member (love/love); both ways is a mutual like. */
    static final class Love {
        final String from;
        final String to;
        final String time;
        /** Whether the receiver has read the notice. */
        boolean read;
        /** Set by love/love; a mutual like is known by the id of its first love. */
        long id;

        Love(String from, String to, String time) {
            this.from = from;
            this.to = to;
            this.time = time;
        }
    }

    static final class Visit {
        final long id;
        final String viewer;
        final String viewed;
        final String time;
        /** Whether the visited member has seen it in the visitors' list. */
        boolean read;
        /** Members who deleted this entry from their list. */
        final Set<String> hiddenFor = new HashSet<>();

        Visit(long id, String viewer, String viewed, String time) {
            this.id = id;
            this.viewer = viewer;
            this.viewed = viewed;
            this.time = time;
        }
    }

    static final class Comment {
        final long id;
        final String memberId;
        final String objId;
        final String objType;
        /** The comment replied to (0: none) and its author. */
        final long pid;
        final String pmemberId;
        final String content;
        final String time;

        Comment(long id, String memberId, String objId, String objType, long pid, String pmemberId,
                String content, String time) {
            this.id = id;
            this.memberId = memberId;
            this.objId = objId;
            this.objType = objType;
            this.pid = pid;
            this.pmemberId = pmemberId;
            this.content = content;
            this.time = time;
        }
    }

    static final class Confession {
        final long id;
        final String from;
        final String to;
        final String content;
        final String time;
        /** As the app reads it: "1" waiting, "2" accepted, "0" refused. */
        String result = "1";
        final Set<String> cheers = new LinkedHashSet<>();
        /** Members who deleted it from their lists. */
        final Set<String> hiddenFor = new HashSet<>();

        Confession(long id, String from, String to, String content, String time) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.content = content;
            this.time = time;
        }
    }

    /** A dynamic, or a video (pubType VIDEO; "7" is text or images, as PublishDynamicActivity sends). */
    static final class Post {
        static final String VIDEO = "1";

        final long id;
        final String memberId;
        final String text;
        /** Object-store keys or URLs as sent, comma-joined. */
        final String images;
        final String type;
        final String addr;
        final String lat;
        final String lng;
        final String topicId;
        final boolean coverVideo;
        final String time;
        int views;
        /** Members who pushed (recommended) this video. */
        final Set<String> pushes = new LinkedHashSet<>();

        Post(long id, String memberId, String text, String images, String type, String addr, String lat, String lng,
             String topicId, boolean coverVideo, String time) {
            this.id = id;
            this.memberId = memberId;
            this.text = text;
            this.images = images;
            this.type = type;
            this.addr = addr;
            this.lat = lat;
            this.lng = lng;
            this.topicId = topicId;
            this.coverVideo = coverVideo;
            this.time = time;
        }
    }

    /** A chat message the app recorded through message/send (the IM carries the message itself). */
    static final class Message {
        final long id;
        final String from;
        final String to;
        final String content;
        final String msgType;
        final String sendType;
        final String time;

        Message(long id, String from, String to, String content, String msgType, String sendType, String time) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.content = content;
            this.msgType = msgType;
            this.sendType = sendType;
            this.time = time;
        }
    }

    final List<Follow> follows = new ArrayList<>();
    final List<Like> likes = new ArrayList<>();
    final List<Love> loves = new ArrayList<>();
    final List<Visit> visits = new ArrayList<>();
    /** member -> the members it blocked. */
    final Map<String, Set<String>> shields = new HashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Confession> confessions = new ArrayList<>();
    final List<Post> posts = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    private long nextId = 1;

    long nextId() {
        return nextId++;
    }

    boolean follows(String follower, String followed) {
        for (Follow follow : follows) {
            if (follow.follower.equals(follower) && follow.followed.equals(followed)) {
                return true;
            }
        }
        return false;
    }

    Love love(String from, String to) {
        for (Love love : loves) {
            if (love.from.equals(from) && love.to.equals(to)) {
                return love;
            }
        }
        return null;
    }

    boolean mutualLove(String a, String b) {
        return love(a, b) != null && love(b, a) != null;
    }

    /** Whether either member blocked the other. */
    boolean blocked(String a, String b) {
        return shields.getOrDefault(a, new HashSet<>()).contains(b)
                || shields.getOrDefault(b, new HashSet<>()).contains(a);
    }

    Post post(String id) {
        for (Post post : posts) {
            if (String.valueOf(post.id).equals(id)) {
                return post;
            }
        }
        return null;
    }

    /**
     * The app's on/off value of opFlag (follow, like, block) and of isFollow / isLike: "0" on
     * (followed, liked, blocked), "1" off, as its screens send and read them.
     */
    static String flag(boolean on) {
        return on ? "0" : "1";
    }

    /** Whether the member liked this post or video. */
    boolean liked(String member, String objId) {
        for (Like like : likes) {
            if (like.liker.equals(member) && like.objId.equals(objId)) {
                return true;
            }
        }
        return false;
    }

    int likeCount(String objId) {
        int count = 0;
        for (Like like : likes) {
            count += like.objId.equals(objId) ? 1 : 0;
        }
        return count;
    }

    /** Comments and replies on this post or video. */
    int commentCount(String objId) {
        int count = 0;
        for (Comment comment : comments) {
            count += comment.objId.equals(objId) ? 1 : 0;
        }
        return count;
    }

    Confession confession(String id) {
        for (Confession confession : confessions) {
            if (String.valueOf(confession.id).equals(id)) {
                return confession;
            }
        }
        return null;
    }
}

/*
 * Part of the backend replacement (in-memory, for the tests and the start command): chat contacts, server-side messages, distances and safety questions.
 * - info/message/info/id: the chat partner's card (ContactsInforBean): the interests the partner
 *   wrote, and "points", talking points drawn from the small table the replacement holds;
 * - message/send: records a message (Social.messages) after the checks a server makes (the
 *   receiver exists, is not the sender, no block either way, some text);
 * - info/geo/dist: the distance in km between the two members' stored coordinates;
 * - sys/emo/que/securityQuestion: anti-fraud questions from the replacement's own table, each
 *   with its answers, the right one marked answerKey "1" (SecurityQuestionAdapter's test).
 * It also keeps the IM stand-in's user info in step with the member records (syncImUserInfo,
 * called by the server after every request and every member a test creates), as the real server
 * sets each member's IM profile: nickname, avatar, sex as the gender and, in ext, the fields the
 * conversation list reads (age, height, workAddrCityName, education, monthIncome, realauth,
 * vipmember).
 */
package com.obdario.yezai.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.obdario.yezai.server.BackendServer.Check.TOKEN;

final class ChatApi {
    /** Anti-fraud questions: the question, then its answers, the first one right. */
    private static final String[][] SECURITY_QUESTIONS = {
            {"刚认识的网友说有内部渠道，带你投资稳赚不赔，你应该怎么做？", "拒绝并提高警惕，不向对方转账", "先小额投资试试看", "借钱加大投入"},
            {"对方以家人住院急需用钱为由向你借钱，你应该怎么做？", "核实身份，不轻易转账", "立刻转账帮忙", "把银行卡密码告诉对方"},
            {"对方发来链接让你填写银行卡号和验证码领取奖品，你应该怎么做？", "不点链接，不透露验证码", "按要求填写领取奖品", "把验证码发给对方"},
            {"聊了几天的网友要你下载陌生软件一起赚钱，你应该怎么做？", "拒绝下载，必要时举报", "下载并充值", "推荐给朋友一起参与"},
            {"对方自称客服，说你的会员要扣费需要操作退款，你应该怎么做？", "通过官方渠道核实", "按对方指引操作转账", "提供身份证和银行卡照片"},
    };
    /** Talking points offered on a chat partner's card. */
    private static final String[] TALKING_POINTS = {
            "你理想中的周末是怎样度过的？", "最近有没有让你开心的小事？", "你更喜欢旅行还是宅在家？",
            "你觉得两个人相处最重要的是什么？", "有没有一直想去却还没去的地方？", "你平时喜欢做什么菜？",
    };

    private final BackendServer server;
    private final Store store;
    /** member id -> the user info last handed to the IM stand-in. */
    private final Map<String, String> imUserInfo = new HashMap<>();

    ChatApi(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.route("GET", "/member-server/member/info/message/info/id", TOKEN, this::contactInfo);
        server.route("POST", "/member-server/member/message/send", TOKEN, this::send);
        server.route("POST", "/member-server/member/info/geo/dist", TOKEN, this::distance);
        server.route("POST", "/system-server/sys/emo/que/securityQuestion", TOKEN, this::securityQuestions);
    }

    private Member other(Call call, String param) {
        String id = call.required(param, "用户不存在");
        Member member = store.members.get(id);
        if (member == null) {
            throw new ApiException("用户不存在");
        }
        return member;
    }

    private Object contactInfo(Call call) {
        Member member = other(call, "userId");
        JsonObject card = new JsonObject();
        for (String field : new String[]{"favoriteBooks", "favoriteCelebrities", "favoriteDishes", "favoriteSongs", "likeDoing"}) {
            if (!member.text(field).isEmpty()) {
                card.addProperty(field, member.text(field));
            }
        }
        List<String> points = new ArrayList<>();
        Collections.addAll(points, TALKING_POINTS);
        Collections.shuffle(points, store.random);
        JsonArray list = new JsonArray();
        for (String point : points.subList(0, 3)) {
            list.add(point);
        }
        card.add("points", list);
        return card;
    }

    private Object send(Call call) {
        Member to = other(call, "toId");
        if (to == call.member) {
            throw new ApiException("不能给自己发消息");
        }
        String content = call.q("msgContent");
        if (content == null || content.trim().isEmpty()) {
            throw new ApiException("消息内容不能为空");
        }
        if (store.social.blocked(call.member.id, to.id)) {
            throw new ApiException("对方已不在你的可联系范围内");
        }
        store.social.messages.add(new Social.Message(store.social.nextId(), call.member.id, to.id, content,
                call.q("msgType"), call.q("sendType"), Store.now()));
        return "";
    }

    private Object distance(Call call) {
        Member to = other(call, "memberId");
        Double km = kilometres(call.member, to);
        if (km == null) {
            throw new ApiException("距离未知");
        }
        return String.format(Locale.ROOT, "%.2f", km);
    }

    /** The great-circle distance between two members' stored positions, or null without both. */
    static Double kilometres(Member a, Member b) {
        if (!a.system.has("lat") || !a.system.has("lng") || !b.system.has("lat") || !b.system.has("lng")) {
            return null;
        }
        double lat1 = Math.toRadians(a.system.get("lat").getAsDouble());
        double lat2 = Math.toRadians(b.system.get("lat").getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.system.get("lng").getAsDouble() - a.system.get("lng").getAsDouble());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371.0 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private Object securityQuestions(Call call) {
        int limit;
        try {
            limit = Integer.parseInt(call.required("limit", "数量不能为空"));
        } catch (NumberFormatException e) {
            throw new ApiException("数量格式错误");
        }
        List<String[]> questions = new ArrayList<>();
        Collections.addAll(questions, SECURITY_QUESTIONS);
        Collections.shuffle(questions, store.random);
        JsonArray list = new JsonArray();
        for (String[] question : questions.subList(0, Math.max(1, Math.min(limit, questions.size())))) {
            List<Integer> order = new ArrayList<>();
            for (int i = 1; i < question.length; i++) {
                order.add(i);
            }
            Collections.shuffle(order, store.random);
            JsonArray answers = new JsonArray();
            for (int i : order) {
                JsonObject answer = new JsonObject();
                answer.addProperty("id", String.valueOf(i));
                answer.addProperty("answerKey", i == 1 ? "1" : "0");
                answer.addProperty("answerContent", question[i]);
                answers.add(answer);
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("content", question[0]);
            bean.add("answers", answers);
            list.add(bean);
        }
        return list;
    }

    /** Hands the IM stand-in the user info of every member whose record changed since the last call. */
    void syncImUserInfo() {
        for (Member member : store.members.values()) {
            JsonObject user = member.userJson();
            JsonObject ext = new JsonObject();
            ext.addProperty("age", intOf(user, "age"));
            ext.addProperty("height", intOf(user, "height"));
            ext.addProperty("workAddrCityName", member.text("workAddrCityName"));
            ext.addProperty("education", member.text("education"));
            ext.addProperty("monthIncome", member.text("monthIncome"));
            ext.addProperty("realauth", Call.str(member.system, "realAuthStatus"));
            ext.addProperty("vipmember", Call.str(member.system, "isVipMember"));
            String nickname = member.text("nickName");
            String avatar = member.text("avatar");
            int gender = "1".equals(member.text("sex")) ? 1 : 0;
            String key = nickname + "\n" + avatar + "\n" + gender + "\n" + ext;
            if (!key.equals(imUserInfo.put(member.id, key))) {
                EMClient.getInstance().userInfoManager().putUserInfo(member.id, nickname, avatar, gender, ext.toString());
            }
        }
    }

    private static int intOf(JsonObject user, String field) {
        try {
            return user.has(field) ? Integer.parseInt(user.get(field).getAsString()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

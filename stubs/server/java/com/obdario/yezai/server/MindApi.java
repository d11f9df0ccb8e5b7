/*
 * Part of the backend replacement (in-memory, for the tests and the start command): the mind test and marriage-view answers.
 *
 * The replacement holds its own questions (the tables below). The mind test: ten questions, two for
 * each of five dimensions, four answers each worth 1 to 4 points; a dimension's score is its points
 * scaled to 25 (the height of the app's chart bars). emo/total returns a member's scores as
 * TestResultBean ("code-name" flags), emo/anal compares the caller's scores with a member's.
 * Viewpoints: marriage views (type "1", free text) and ice-breaker questions (type "2", one answer
 * plus optional text) are kept on the member (Member.points) and come back in point/list,
 * point/question/list and the member's UserDataBean.
 */
package com.obdario.yezai.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.obdario.yezai.server.BackendServer.Check.TOKEN;
import static com.obdario.yezai.server.BackendServer.Check.TOKEN_AND_SUB_TK;

final class MindApi {
    /** The mind test's dimensions: code and name (TestResultBean.flag is "code-name"). */
    private static final String[][] DIMENSIONS = {
            {"S", "安全感"}, {"I", "亲密感"}, {"C", "沟通力"}, {"E", "情绪力"}, {"R", "责任感"},
    };
    /** What the comparison advises where two members' scores of a dimension lie apart. */
    private static final String[] ADVICE = {
            "你们对安全感的需要不同，多报备行程、及时回应能让对方安心",
            "你们对亲密程度的期待不同，约定好相处的节奏，也给彼此留出空间",
            "你们处理分歧的方式不同，遇到问题先冷静，再坦诚地谈",
            "你们调节情绪的方式不同，情绪上来时先说出感受，而不是指责",
            "你们对承担责任的看法不同，家务和计划提前商量好分工",
    };
    /** Mind-test questions: dimension index, question, then answers A-D worth 1-4 points. Ids 201.., answers id*10+k. */
    private static final String[][] MIND_QUESTIONS = {
            {"0", "伴侣几个小时没有回你消息，你会？", "反复打电话确认对方在做什么", "有点不安，忍不住多发几条", "先忙自己的事，晚点再问", "相信对方在忙，完全不担心"},
            {"0", "你如何看待伴侣有很多异性朋友？", "很难接受", "会有些介意", "只要坦诚就好", "完全信任对方"},
            {"1", "你理想中和伴侣相处的频率是？", "各自生活，偶尔见面", "每周见一两次", "大部分空闲时间在一起", "每天都想在一起"},
            {"1", "你习惯向伴侣表达爱意吗？", "很少表达", "特别的日子才说", "经常用行动表达", "每天都会说出来"},
            {"2", "和伴侣意见不合时，你通常会？", "冷战，等对方先开口", "先回避，过后再说", "各自冷静后再谈", "当下心平气和地说清楚"},
            {"2", "伴侣做了让你不开心的事，你会？", "憋在心里不说", "旁敲侧击地暗示", "找合适的时机说出来", "直接而温和地告诉对方"},
            {"3", "工作上受了委屈回到家，你会？", "忍不住向伴侣发脾气", "一个人闷闷不乐", "找伴侣倾诉一下", "调整好情绪再和伴侣聊"},
            {"3", "感情遇到挫折时，你恢复的速度是？", "很久都走不出来", "需要好几个月", "几周就能调整", "很快就能振作"},
            {"4", "对于婚后的家务分工，你的想法是？", "希望对方多承担", "看谁有空谁做", "商量好各自负责", "主动多承担一些"},
            {"4", "答应伴侣的事临时有变，你会？", "算了，下次再说", "事后简单解释", "提前告知并道歉", "想办法尽量做到"},
    };
    private static final int FIRST_MIND_QUESTION = 201;
    /** Marriage views (type "1"): free text; the question id is the viewpoint's id. */
    private static final String[] MARRIAGE_QUESTIONS = {
            "你理想中的婚后生活是怎样的？",
            "你怎么看待婚后的家庭财务？",
            "你希望婚后什么时候要孩子？",
            "婚后你希望和父母住在一起吗？",
            "你能接受异地恋吗？",
    };
    /** Ice-breaker lists (type "2"): tag, UserPointListsBean list name, first question id. */
    private static final String[][] ICE_BREAKER_LISTS = {
            {"人生观", "lifeList", "11"}, {"自我观", "selfList", "21"}, {"人际观", "humanList", "31"},
    };
    /** Ice-breaker questions per list: question, then its answers (ids question id*10+k, keys A..). */
    private static final String[][][] ICE_BREAKERS = {
            {
                    {"你觉得人生中最重要的是什么？", "家庭", "事业", "自由", "健康"},
                    {"你更向往哪种生活节奏？", "在大城市打拼", "在小城安稳生活", "边工作边旅行"},
                    {"你怎么看待金钱？", "够用就好", "努力多赚，给家人更好的生活", "钱是实现梦想的工具"},
            },
            {
                    {"朋友眼中的你是什么样的？", "开朗活泼", "温柔体贴", "安静沉稳", "幽默风趣"},
                    {"你的周末一般怎么过？", "宅在家里", "约朋友出去玩", "运动健身", "学习充电"},
                    {"你最希望自己改变的一点是？", "更自律", "更勇敢", "更有耐心"},
            },
            {
                    {"在朋友聚会中你通常是？", "活跃气氛的人", "安静的倾听者", "看心情"},
                    {"朋友向你借钱，你会？", "看关系和金额再决定", "能帮就帮", "一般不借"},
                    {"你如何维系一段友谊？", "经常联系", "需要时一定在", "随缘"},
            },
    };
    /** The longest viewpoint text kept. */
    private static final int MAX_CONTENT = 200;

    private final BackendServer server;
    private final Store store;

    MindApi(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.route("POST", "/system-server/sys/emo/que/list", TOKEN, this::mindQuestions);
        server.route("POST", "/member-server/member/emo/add", TOKEN_AND_SUB_TK, this::submitMindTest);
        server.route("POST", "/member-server/member/emo/total", TOKEN, call -> {
            Member member = memberOf(call);
            return member.emotionAnswers.isEmpty() ? new JsonArray() : results(scores(member));
        });
        server.route("POST", "/member-server/member/emo/anal", TOKEN, this::compare);
        server.route("POST", "/member-server/member/point/list", TOKEN, call -> marriageViews(memberOf(call)));
        server.route("POST", "/member-server/member/point/question/list", TOKEN, call -> iceBreakers(memberOf(call)));
        server.route("POST", "/member-server/member/point/update", TOKEN_AND_SUB_TK, this::updatePoint);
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

    private static JsonObject answer(String id, String key, String content) {
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        answer.addProperty("answerKey", key);
        answer.addProperty("answerContent", content);
        return answer;
    }

    private static String key(int index) {
        return String.valueOf((char) ('A' + index));
    }

    // ---------------------------------------------------------------- the mind test

    /** Every question is live (status "0"); another status has none. */
    private Object mindQuestions(Call call) {
        JsonArray list = new JsonArray();
        if (!"0".equals(call.q("status") == null ? "0" : call.q("status").trim())) {
            return list;
        }
        for (int i = 0; i < MIND_QUESTIONS.length; i++) {
            JsonObject question = new JsonObject();
            question.addProperty("content", MIND_QUESTIONS[i][1]);
            JsonArray answers = new JsonArray();
            for (int k = 2; k < MIND_QUESTIONS[i].length; k++) {
                answers.add(answer(String.valueOf((FIRST_MIND_QUESTION + i) * 10 + k - 1), key(k - 2), MIND_QUESTIONS[i][k]));
            }
            question.add("answers", answers);
            list.add(question);
        }
        return list;
    }

    /** Body: AnswersBody {emotionVOS: [AnswersBean]}, one answer for every question, once. */
    private Object submitMindTest(Call call) {
        if (!call.member.emotionAnswers.isEmpty()) {
            throw new ApiException("你已完成测试，结果不能修改");
        }
        JsonElement chosen = call.bodyJson().get("emotionVOS");
        Map<String, String> answers = new HashMap<>();
        if (chosen != null && chosen.isJsonArray()) {
            for (JsonElement element : chosen.getAsJsonArray()) {
                String id = element.isJsonObject() ? Call.str(element.getAsJsonObject(), "id") : null;
                int question = id == null || !id.matches("\\d{4}") ? -1 : Integer.parseInt(id) / 10 - FIRST_MIND_QUESTION;
                int option = id == null ? 0 : id.charAt(id.length() - 1) - '0';
                if (question < 0 || question >= MIND_QUESTIONS.length || option < 1 || option > MIND_QUESTIONS[question].length - 2) {
                    throw new ApiException("答案不存在: " + id);
                }
                if (answers.put(String.valueOf(FIRST_MIND_QUESTION + question), id) != null) {
                    throw new ApiException("每道题只能选一个答案");
                }
            }
        }
        if (answers.size() < MIND_QUESTIONS.length) {
            throw new ApiException("请答完全部题目再提交");
        }
        for (int i = 0; i < MIND_QUESTIONS.length; i++) {
            String question = String.valueOf(FIRST_MIND_QUESTION + i);
            call.member.emotionAnswers.put(question, answers.get(question));
        }
        return new BackendServer.Ok("提交成功", "");
    }

    /** The member's score of each dimension, 0-25. */
    private static double[] scores(Member member) {
        int[] points = new int[DIMENSIONS.length];
        int[] most = new int[DIMENSIONS.length];
        for (int i = 0; i < MIND_QUESTIONS.length; i++) {
            int dimension = Integer.parseInt(MIND_QUESTIONS[i][0]);
            points[dimension] += Integer.parseInt(member.emotionAnswers.get(String.valueOf(FIRST_MIND_QUESTION + i))) % 10;
            most[dimension] += MIND_QUESTIONS[i].length - 2;
        }
        double[] scores = new double[DIMENSIONS.length];
        for (int d = 0; d < scores.length; d++) {
            scores[d] = Math.round(points[d] * 25.0 / most[d] * 10) / 10.0;
        }
        return scores;
    }

    private static JsonArray results(double[] scores) {
        JsonArray list = new JsonArray();
        for (int d = 0; d < scores.length; d++) {
            JsonObject result = new JsonObject();
            result.addProperty("flag", DIMENSIONS[d][0] + "-" + DIMENSIONS[d][1]);
            result.addProperty("score", scores[d]);
            list.add(result);
        }
        return list;
    }

    /** TestOtherBean: how the caller's scores and the member's agree. */
    private Object compare(Call call) {
        Member other = memberOf(call);
        if (call.member.emotionAnswers.isEmpty()) {
            throw new ApiException("你还没有完成灵魂测试，先去测一测吧");
        }
        if (other.emotionAnswers.isEmpty()) {
            throw new ApiException("对方还没有完成灵魂测试");
        }
        double[] mine = scores(call.member);
        double[] theirs = scores(other);
        double total = 0;
        int closest = 0;
        int furthest = 0;
        List<String> advice = new ArrayList<>();
        for (int d = 0; d < mine.length; d++) {
            double gap = Math.abs(mine[d] - theirs[d]);
            total += gap;
            if (gap < Math.abs(mine[closest] - theirs[closest])) {
                closest = d;
            }
            if (gap > Math.abs(mine[furthest] - theirs[furthest])) {
                furthest = d;
            }
            if (gap >= 6) {
                advice.add(ADVICE[d]);
            }
        }
        long rate = Math.round(100 - total / mine.length / 25 * 100);
        JsonObject bean = new JsonObject();
        bean.addProperty("matchingRate", rate + "%");
        bean.addProperty("globalAnalysis", rate >= 85 ? "你们的灵魂高度契合，相处起来会很自然"
                : rate >= 70 ? "你们有不少共同点，也有值得彼此学习的地方"
                : rate >= 55 ? "你们各有特点，多一些理解会让感情更稳"
                : "你们的差异较大，需要更多耐心去了解对方");
        bean.addProperty("detailAnalysis", Math.abs(mine[furthest] - theirs[furthest]) == 0
                ? "你们在每个维度上的得分都一样。"
                : "你们在" + DIMENSIONS[closest][1] + "上最接近，在" + DIMENSIONS[furthest][1] + "上差异最大。");
        if (advice.isEmpty()) {
            advice.add("你们的相处方式很接近，保持坦诚的交流就好");
        }
        JsonArray communication = new JsonArray();
        advice.forEach(communication::add);
        bean.add("communicationAnalysis", communication);
        return bean;
    }

    // ---------------------------------------------------------------- viewpoints

    /** UserPointBean per marriage question, with the member's text where saved. */
    private static JsonArray marriageViews(Member member) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < MARRIAGE_QUESTIONS.length; i++) {
            JsonObject saved = member.points.get(i + 1);
            if (saved != null) {
                list.add(saved.deepCopy());
            } else {
                JsonObject bean = new JsonObject();
                bean.addProperty("id", String.valueOf(i + 1));
                bean.addProperty("title", MARRIAGE_QUESTIONS[i]);
                list.add(bean);
            }
        }
        return list;
    }

    /** UserPointListsBean: the ice-breaker questions by list, with the member's answers. */
    private static JsonObject iceBreakers(Member member) {
        JsonObject bean = new JsonObject();
        JsonArray all = new JsonArray();
        for (int l = 0; l < ICE_BREAKER_LISTS.length; l++) {
            JsonArray list = new JsonArray();
            int first = Integer.parseInt(ICE_BREAKER_LISTS[l][2]);
            for (int i = 0; i < ICE_BREAKERS[l].length; i++) {
                String[] question = ICE_BREAKERS[l][i];
                JsonObject item = new JsonObject();
                item.addProperty("id", String.valueOf(first + i));
                item.addProperty("content", question[0]);
                item.addProperty("tag", ICE_BREAKER_LISTS[l][0]);
                JsonArray answers = new JsonArray();
                for (int k = 1; k < question.length; k++) {
                    answers.add(answer(String.valueOf((first + i) * 10 + k), key(k - 1), question[k]));
                }
                item.add("answers", answers);
                JsonObject saved = member.points.get(first + i);
                if (saved != null) {
                    item.addProperty("pointId", Call.str(saved, "id"));
                    item.addProperty("pointanswerId", Call.str(saved, "answerId"));
                    item.addProperty("pointanswercontent", Call.str(saved, "answercontent"));
                    item.addProperty("pointcontent", Call.str(saved, "content"));
                }
                list.add(item);
                all.add(item.deepCopy());
            }
            bean.add(ICE_BREAKER_LISTS[l][1], list);
        }
        bean.add("allList", all);
        return bean;
    }

    /** The ice-breaker question of this id as {list, index}, or null. */
    private static int[] iceBreaker(String id) {
        for (int l = 0; l < ICE_BREAKER_LISTS.length; l++) {
            int index = id == null || !id.matches("\\d{1,4}") ? -1 : Integer.parseInt(id) - Integer.parseInt(ICE_BREAKER_LISTS[l][2]);
            if (index >= 0 && index < ICE_BREAKERS[l].length) {
                return new int[]{l, index};
            }
        }
        return null;
    }

    /** Body: ViewPointBody. Type "1" a marriage view (id = question id), "2" an ice-breaker answer. */
    private Object updatePoint(Call call) {
        JsonObject body = call.bodyJson();
        String type = Call.str(body, "type");
        String content = Call.str(body, "content") == null ? "" : Call.str(body, "content").trim();
        if (content.length() > MAX_CONTENT) {
            throw new ApiException("内容不能超过" + MAX_CONTENT + "个字");
        }
        Map<Integer, JsonObject> points = call.member.points;
        JsonObject point = new JsonObject();
        if ("1".equals(type)) {
            String id = Call.str(body, "id");
            int index = id == null || !id.trim().matches("\\d{1,2}") ? -1 : Integer.parseInt(id.trim()) - 1;
            if (index < 0 || index >= MARRIAGE_QUESTIONS.length) {
                throw new ApiException("问题不存在");
            }
            if (content.isEmpty()) {
                points.remove(index + 1);
            } else {
                point.addProperty("id", String.valueOf(index + 1));
                point.addProperty("title", MARRIAGE_QUESTIONS[index]);
                point.addProperty("content", content);
                points.put(index + 1, point);
            }
        } else if ("2".equals(type)) {
            String questionId = Call.str(body, "questionId");
            int[] found = iceBreaker(questionId == null ? null : questionId.trim());
            if (found == null) {
                throw new ApiException("问题不存在");
            }
            int question = Integer.parseInt(questionId.trim());
            JsonObject saved = points.get(question);
            String id = Call.str(body, "id");
            if (id != null && !id.isEmpty() && (saved == null || !id.equals(Call.str(saved, "id")))) {
                throw new ApiException("观点不存在");
            }
            String answerId = Call.str(body, "answerId");
            if (answerId == null || answerId.isEmpty()) {
                answerId = saved == null ? null : Call.str(saved, "answerId");
            }
            String[] texts = ICE_BREAKERS[found[0]][found[1]];
            int option = answerId == null || !answerId.matches("\\d{1,6}") ? -1 : Integer.parseInt(answerId) - question * 10;
            if (answerId == null) {
                throw new ApiException("请先选择一个答案");
            }
            if (option < 1 || option >= texts.length) {
                throw new ApiException("答案不存在: " + answerId);
            }
            point.addProperty("id", saved != null ? Call.str(saved, "id") : String.valueOf(store.social.nextId()));
            point.addProperty("title", texts[0]);
            point.addProperty("content", content);
            point.addProperty("answerId", answerId);
            point.addProperty("answercontent", key(option - 1) + "." + texts[option]);
            points.put(question, point);
        } else {
            throw new ApiException("观点类型错误");
        }
        return new BackendServer.Ok("保存成功", "");
    }
}

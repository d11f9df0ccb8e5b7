/*
 * Part of the backend replacement (in-memory, for the tests and the start command): recommendations, search and other members' profiles.
 * The daily cards (other members of the other sex, newest first, never oneself, a member either side
 * blocked or one already liked), the push-hi candidates, the condition / keyword / tag searches over the
 * stored profiles, another member's profile (UserDataBean) and verification state, the saved mate
 * criteria, the first-install helper note and the matchmaker request.
 */
package com.obdario.yezai.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.obdario.yezai.server.BackendServer.Check.TOKEN;
import static com.obdario.yezai.server.BackendServer.Check.TOKEN_AND_SUB_TK;

final class RecommendApi {
    /** How many cards a day's deck holds at most. */
    static final int DECK_SIZE = 20;
    /** Lower and upper bounds (yuan) of the monthIncome codes 0..6 (MenuConfig's income intervals). */
    private static final int[] INCOME_LOW = {0, 3001, 5001, 8001, 12001, 20000, 50000};
    private static final int[] INCOME_HIGH = {3000, 5000, 8000, 12000, 20000, 50000, Integer.MAX_VALUE};
    /** Profile fields a search compares by equality when the draft sets them (not "-1"). */
    private static final String[] EQUAL_FIELDS = {"maritalStatus", "houseStatus", "buyCarStatus", "existsChildren",
            "wantChildren", "constellatory", "shape", "doSmake", "doDrink", "nation", "marriedTime",
            "occBigCategory", "occSmallCategory", "workAddrProvinceId", "workAddrCityId", "workAddrDistrictId",
            "nativePlaceProvinceId", "nativePlaceCityId", "nativePlaceDistrictId"};

    private final BackendServer server;
    private final Store store;

    RecommendApi(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.route("POST", "/member-server/member/info/list/recommend", TOKEN, this::recommend);
        server.route("POST", "/member-server/member/info/list/rand", TOKEN, this::pushHiList);
        server.route("POST", "/member-server/member/info/page", TOKEN, this::search);
        server.route("POST", "/member-server/member/info/page/flag", TOKEN, this::searchByFlag);
        server.route("GET", "/member-server/member/info/info/id", TOKEN, this::profile);
        server.route("POST", "/member-server/member/info/info/rea/sta", TOKEN, this::authInfo);
        server.route("GET", "/member-server/member/mate/selection/info", TOKEN, call -> mateCriteria(call.member));
        server.route("GET", "/member-server/member/info/first/install", TOKEN, this::helperNote);
        server.route("POST", "/member-server/member/service/app/app", TOKEN_AND_SUB_TK, this::matchmaker);
    }

    // ---------------------------------------------------------------- cards

    /** Members the viewer may be shown: others, of the other sex, live, neither side blocked. */
    private List<Member> candidates(Member viewer) {
        String sex = viewer.text("sex");
        List<Member> list = new ArrayList<>();
        for (Member other : newestFirst()) {
            if (other == viewer || !live(other) || store.social.blocked(viewer.id, other.id)) {
                continue;
            }
            String otherSex = other.text("sex");
            if (otherSex.isEmpty() || (!sex.isEmpty() && sex.equals(otherSex))) {
                continue;
            }
            list.add(other);
        }
        return list;
    }

    /** Every member, the newest account first. */
    private List<Member> newestFirst() {
        List<Member> list = new ArrayList<>(store.members.values());
        Collections.reverse(list);
        return list;
    }

    private static boolean live(Member member) {
        return "0".equals(Call.str(member.system, "status")) && "0".equals(Call.str(member.system, "delFlag"));
    }

    /** The day's deck: candidates with an avatar that the viewer has not liked yet. */
    private Object recommend(Call call) {
        JsonArray deck = new JsonArray();
        for (Member other : candidates(call.member)) {
            if (deck.size() < DECK_SIZE && !other.text("avatar").isEmpty()
                    && store.social.love(call.member.id, other.id) == null) {
                deck.add(card(call.member, other));
            }
        }
        return deck;
    }

    /** Query num: up to that many random candidates with an avatar, not liked yet, as PushHiBean. */
    private Object pushHiList(Call call) {
        int num = intOr(call.q("num"), 9);
        List<Member> pool = new ArrayList<>();
        for (Member other : candidates(call.member)) {
            if (!other.text("avatar").isEmpty() && store.social.love(call.member.id, other.id) == null) {
                pool.add(other);
            }
        }
        Collections.shuffle(pool, store.random);
        JsonArray list = new JsonArray();
        for (Member other : pool.subList(0, Math.min(Math.max(num, 0), pool.size()))) {
            JsonObject bean = new JsonObject();
            bean.addProperty("id", other.id);
            bean.addProperty("nickName", other.text("nickName"));
            bean.addProperty("avatar", other.text("avatar"));
            list.add(bean);
        }
        return list;
    }

    /** Another member's UserDataBean as the viewer may see it (no phone number). */
    JsonObject card(Member viewer, Member member) {
        JsonObject data = MemberApi.userData(member);
        JsonObject user = data.getAsJsonObject("user");
        if (viewer != member) {
            user.remove("account");
            user.remove("phonenumber");
        }
        data.addProperty("isFollow", Social.flag(store.social.follows(viewer.id, member.id)));
        List<Social.Post> posts = new ArrayList<>();
        for (Social.Post post : store.social.posts) {
            if (post.memberId.equals(member.id) && !Social.Post.VIDEO.equals(post.type)) {
                posts.add(0, post);
            }
        }
        JsonArray dynamics = new JsonArray();
        JsonArray files = new JsonArray();
        for (Social.Post post : posts) {
            JsonObject dynamic = new JsonObject();
            dynamic.addProperty("id", String.valueOf(post.id));
            dynamic.addProperty("pubText", post.text);
            dynamic.addProperty("pubImg", post.images);
            dynamic.addProperty("pubType", post.type);
            dynamics.add(dynamic);
            for (String image : post.images == null ? new String[0] : post.images.split(",")) {
                if (!image.trim().isEmpty() && files.size() < 9) {
                    JsonObject file = new JsonObject();
                    file.addProperty("id", String.valueOf(post.id));
                    file.addProperty("fileUrl", image.trim());
                    files.add(file);
                }
            }
        }
        data.add("dynamics", dynamics);
        data.add("files", files);
        data.addProperty("dynamicNum", posts.size());
        if (!posts.isEmpty()) {
            JsonObject last = dynamics.get(0).getAsJsonObject().deepCopy();
            last.addProperty("memberId", member.id);
            last.addProperty("createTime", posts.get(0).time);
            data.add("lastDynamic", last);
        }
        data.add("confessionList", ConfessionApi.received(store, member, viewer));
        return data;
    }

    // ---------------------------------------------------------------- profile

    /** Query id. A UserDataBean without a user when the member is gone or blocked the viewer ("hidden"). */
    private Object profile(Call call) {
        Member member = store.members.get(call.required("id", "会员不存在").trim());
        if (member == null) {
            throw new ApiException("会员不存在");
        }
        if (member != call.member && (!"0".equals(Call.str(member.system, "delFlag"))
                || store.social.shields.getOrDefault(member.id, Collections.emptySet()).contains(call.member.id))) {
            return new JsonObject();
        }
        return card(call.member, member);
    }

    /** Body AuthBody {mid} (blank: the caller). The name and id-card are masked for others. */
    private Object authInfo(Call call) {
        String mid = Call.str(call.bodyJson(), "mid");
        Member member = mid == null || mid.trim().isEmpty() ? call.member : store.members.get(mid.trim());
        if (member == null) {
            throw new ApiException("会员不存在");
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("mid", Long.parseLong(member.id));
        for (String field : new String[]{"realAuthStatus", "faceAuthStatus", "networkAuthStatus", "status"}) {
            bean.addProperty(field, Call.str(member.system, field));
        }
        String name = Call.str(member.system, "realName");
        String idcard = Call.str(member.system, "idcard");
        boolean self = member == call.member;
        if (name != null) {
            bean.addProperty("userName", self || name.length() < 2 ? name : name.charAt(0) + "*".repeat(name.length() - 1));
        }
        if (idcard != null) {
            bean.addProperty("idcard", self || idcard.length() < 8 ? idcard
                    : idcard.substring(0, 3) + "*".repeat(idcard.length() - 7) + idcard.substring(idcard.length() - 4));
        }
        return bean;
    }

    /** The saved criteria as a PersonalDataDraft (the sex searched for included). */
    private static Object mateCriteria(Member member) {
        JsonObject draft = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : member.mateSelection.entrySet()) {
            if (!entry.getKey().equals("memberId") && !entry.getValue().isJsonNull()) {
                draft.addProperty(entry.getKey(), entry.getValue().getAsString());
            }
        }
        return draft;
    }

    /** The helper's welcome note, once per member; later calls answer that it was sent. */
    private Object helperNote(Call call) {
        if (call.member.system.has("helperNoteAt")) {
            return "";
        }
        call.member.system.addProperty("helperNoteAt", Store.now());
        return "欢迎你，" + call.member.text("nickName") + "！完善资料、上传真实头像，能让更多合适的人看到你。";
    }

    /** Query targetId (absent: no particular member). One open request per member and target. */
    private Object matchmaker(Call call) {
        String target = call.q("targetId");
        target = target == null ? "" : target.trim();
        if (!target.isEmpty() && store.members.get(target) == null) {
            throw new ApiException("会员不存在");
        }
        for (String[] request : store.matchmakerRequests) {
            if (request[0].equals(call.member.id) && request[1].equals(target)) {
                throw new ApiException("您的申请已提交，红娘会尽快与您联系");
            }
        }
        store.matchmakerRequests.add(new String[]{call.member.id, target, Store.now()});
        return "申请已提交";
    }

    // ---------------------------------------------------------------- search

    /** Body: a PersonalDataDraft of conditions (blank ones are left out), cond the keyword. */
    private Object search(Call call) {
        JsonObject draft = call.bodyJson();
        String keyword = Call.str(draft, "cond");
        String sex = Call.str(draft, "sex");
        List<Predicate<Member>> tests = new ArrayList<>();
        if (keyword != null && !keyword.trim().isEmpty()) {
            String word = keyword.trim();
            tests.add(m -> m.id.equals(word) || m.text("nickName").contains(word)
                    || m.text("introduce").contains(word) || m.text("occSmallCategory").contains(word));
        }
        if (set(sex)) {
            tests.add(m -> sex.equals(m.text("sex")));
        }
        range(tests, draft, "ageMin", "ageMax", m -> m.age() == null ? null : Integer.parseInt(m.age()));
        range(tests, draft, "heightMin", "heightMax", m -> intOrNull(m.text("height")));
        String education = Call.str(draft, "education");
        if (set(education)) {
            int min = educationRank(education);
            tests.add(m -> educationRank(m.text("education")) >= min);
        }
        Integer incomeMin = intOrNull(Call.str(draft, "monthIncomeMin"));
        Integer incomeMax = intOrNull(Call.str(draft, "monthIncomeMax"));
        if (incomeMin != null || incomeMax != null) {
            tests.add(m -> {
                Integer code = intOrNull(m.text("monthIncome"));
                return code != null && code >= 0 && code < INCOME_LOW.length
                        && (incomeMin == null || INCOME_HIGH[code] >= incomeMin)
                        && (incomeMax == null || INCOME_LOW[code] <= incomeMax);
            });
        }
        for (String field : EQUAL_FIELDS) {
            String value = Call.str(draft, field);
            if (set(value)) {
                tests.add(m -> value.equals(m.text(field)));
            }
        }
        String avatar = Call.str(draft, "isAvatar");
        if (set(avatar)) {
            tests.add(m -> avatar.equals(m.text("avatar").isEmpty() ? "0" : "1"));
        }
        String vip = Call.str(draft, "isVipMember");
        if (set(vip)) {
            tests.add(m -> vip.equals(Call.str(m.system, "isVipMember")));
        }
        String real = Call.str(draft, "realAuthStatus");
        if (set(real)) {
            tests.add(m -> real.equals("2") == "2".equals(Call.str(m.system, "realAuthStatus")));
        }
        Integer days = intOrNull(Call.str(draft, "loginStatus"));
        if (days != null && days > 0) {
            LocalDateTime since = LocalDateTime.now().minusDays(days);
            tests.add(m -> {
                String at = Call.str(m.system, "loginDate");
                return at != null && LocalDateTime.parse(at, TIME).isAfter(since);
            });
        }
        return page(call.member, tests, Call.str(draft, "pageNum"), Call.str(draft, "pageSize"));
    }

    /** Query flag: one of the search tags (MenuConfig's titles), pageNum, pageSize. */
    private Object searchByFlag(Call call) {
        String flag = call.required("flag", "标签不能为空");
        List<Predicate<Member>> tests = new ArrayList<>();
        switch (flag) {
            case "高学历":
                tests.add(m -> educationRank(m.text("education")) >= educationRank("3"));
                break;
            case "白富美":
                tests.add(m -> "1".equals(m.text("sex")) && incomeCode(m) >= 3);
                break;
            case "高富帅":
                tests.add(m -> "0".equals(m.text("sex")) && incomeCode(m) >= 3 && intOr(m.text("height"), 0) >= 175);
                break;
            case "认证用户":
                tests.add(m -> "2".equals(Call.str(m.system, "realAuthStatus")));
                break;
            case "白领":
                tests.add(m -> educationRank(m.text("education")) >= educationRank("2") && incomeCode(m) >= 2);
                break;
            case "90后":
                tests.add(m -> m.text("birthday").startsWith("199"));
                break;
            default:
                throw new ApiException("未知的标签: " + flag);
        }
        String sex = call.member.text("sex");
        if (!sex.isEmpty()) {
            tests.add(m -> !sex.equals(m.text("sex")));
        }
        return page(call.member, tests, call.q("pageNum"), call.q("pageSize"));
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The other members (newest first) that pass every test, one page of SearchInforBean. */
    private JsonObject page(Member viewer, List<Predicate<Member>> tests, String pageNum, String pageSize) {
        List<Member> found = new ArrayList<>();
        for (Member other : newestFirst()) {
            if (other != viewer && live(other) && !store.social.blocked(viewer.id, other.id)
                    && tests.stream().allMatch(test -> test.test(other))) {
                found.add(other);
            }
        }
        int size = Math.max(1, intOr(pageSize, 20));
        int current = Math.max(1, intOr(pageNum, 1));
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(found.size(), current * size); i++) {
            records.add(record(found.get(i)));
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("total", found.size());
        bean.addProperty("size", size);
        bean.addProperty("current", current);
        bean.addProperty("pages", (found.size() + size - 1) / size);
        bean.addProperty("searchCount", true);
        bean.add("records", records);
        return bean;
    }

    /** One member as SearchInforBean.RecordsBean: the profile and the mate criteria (ms...). */
    private static JsonObject record(Member member) {
        JsonObject record = new JsonObject();
        record.addProperty("id", member.id);
        String age = member.age();
        record.addProperty("age", age == null ? 0 : Integer.parseInt(age));
        record.addProperty("height", intOr(member.text("height"), 0));
        for (String field : new String[]{"nickName", "sex", "avatar", "monthIncome", "education", "workAddrCityName",
                "workAddrProvinceName", "introduce", "occBigCategory", "occSmallCategory"}) {
            record.addProperty(field, member.text(field));
        }
        record.addProperty("realAuthStatus", Call.str(member.system, "realAuthStatus"));
        record.addProperty("isVipMember", Call.str(member.system, "isVipMember"));
        for (Map.Entry<String, JsonElement> entry : member.mateSelection.entrySet()) {
            String key = entry.getKey();
            if (!entry.getValue().isJsonNull() && !key.equals("memberId") && !key.endsWith("Time")
                    && !key.equals("createId") && !key.equals("updateId")) {
                String name = key.equals("education") ? "mseducation"
                        : "ms" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
                record.addProperty(name, entry.getValue().getAsString());
            }
        }
        return record;
    }

    private static void range(List<Predicate<Member>> tests, JsonObject draft, String minField, String maxField,
                              java.util.function.Function<Member, Integer> value) {
        Integer min = intOrNull(Call.str(draft, minField));
        Integer max = intOrNull(Call.str(draft, maxField));
        if (min != null || max != null) {
            tests.add(m -> {
                Integer v = value.apply(m);
                return v != null && (min == null || v >= min) && (max == null || v <= max);
            });
        }
    }

    /** Education codes in order: 0 high school, 1 secondary vocational, 2 college, 3 bachelor, 4 master, 5 doctor. */
    private static int educationRank(String code) {
        Integer value = intOrNull(code);
        return value == null ? -1 : value;
    }

    private static int incomeCode(Member member) {
        return intOr(member.text("monthIncome"), -1);
    }

    /** A condition that is given and not "不限" (-1). */
    private static boolean set(String value) {
        return value != null && !value.trim().isEmpty() && !"-1".equals(value.trim());
    }

    private static Integer intOrNull(String text) {
        try {
            return text == null ? null : (int) Math.round(Double.parseDouble(text.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int intOr(String text, int fallback) {
        Integer value = intOrNull(text);
        return value == null ? fallback : value;
    }
}

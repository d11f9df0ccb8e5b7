/*
 * Part of the backend replacement (in-memory, for the tests and the start command): the start
 * sequence and the own profile. Config values (android_version: the offered version, remark
 * "<forced>_<versionCode>"; android_advert_<width>: the advert picture), the review status bean,
 * the current member's UserDataBean, profile writes (plain and reviewed), position, the nickname
 * offer and the occupation dictionary.
 */
package com.obdario.yezai.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.obdario.yezai.server.BackendServer.Check.NONE;
import static com.obdario.yezai.server.BackendServer.Check.TOKEN;
import static com.obdario.yezai.server.BackendServer.Check.TOKEN_AND_SUB_TK;
import static com.obdario.yezai.server.BackendServer.Check.TOKEN_IF_SENT;

final class MemberApi {
    /** Nicknames offered to new members, by sex ("0" male, "1" female); each is registered once. */
    static final List<String> MALE_NICKNAMES = Arrays.asList(
            "清风少年", "远山如黛", "北城以北", "一叶知秋", "星河漫步", "晨光微暖", "听风的人", "逐光者",
            "木子先生", "南巷旧人", "山海有约", "白衣渡江");
    static final List<String> FEMALE_NICKNAMES = Arrays.asList(
            "桃花朵朵", "半夏微凉", "浅笑安然", "月下花开", "小鹿乱撞", "橘子汽水", "云朵棉花糖", "夏日晴空",
            "梨涡浅浅", "樱花雨", "温柔的风", "栀子花开");

    /** The occupation dictionary (occ_category_big): big categories and their small ones. */
    private static final String[][] OCCUPATIONS = {
            {"IT/互联网", "软件工程师", "产品经理", "设计师", "运维工程师"},
            {"金融", "银行职员", "证券分析师", "会计", "保险顾问"},
            {"教育", "教师", "培训讲师", "教务人员"},
            {"医疗", "医生", "护士", "药剂师"},
            {"公务员/事业单位", "公务员", "事业单位职员"},
            {"制造业", "工程师", "技术工人", "质检员"},
            {"服务业", "销售", "客服", "餐饮"},
            {"自由职业", "自由职业者", "个体经营"},
    };

    private final BackendServer server;
    private final Store store;

    MemberApi(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.route("GET", "/system-server/sys/config/info/{configKey}", TOKEN_IF_SENT, this::config);
        server.route("POST", "/member-server/member/info/all/appStatus", TOKEN, this::appStatus);
        server.route("GET", "/member-server/member/info/info/cur", TOKEN, call -> userData(call.member));
        server.route("POST", "/member-server/member/info/update", TOKEN_AND_SUB_TK, this::update);
        server.route("POST", "/member-server/member/info/update/approve", TOKEN_AND_SUB_TK, this::update);
        server.route("POST", "/member-server/member/info/geo/securityUpdate", TOKEN_AND_SUB_TK, call -> {
            JsonObject data = call.encrypted();
            setPosition(call.member, Call.str(data, "lat"), Call.str(data, "lng"), true);
            return "";
        });
        server.route("POST", "/member-server/member/info/geo/update", TOKEN_AND_SUB_TK, call -> {
            setPosition(call.member, call.q("lat"), call.q("lng"), true);
            return "";
        });
        // Asked for during onboarding, before the account (and its token) exists.
        server.route("GET", "/member-server/member/nickname/random/{sex}/{num}", NONE, this::nicknames);
        server.route("GET", "/system-server/sys/dict/tree", TOKEN, this::dictionary);
    }

    // ---------------------------------------------------------------- start sequence

    private Object config(Call call) {
        String key = call.path("configKey");
        JsonObject bean = new JsonObject();
        if ("android_version".equals(key)) {
            bean.addProperty("configValue", store.versionName);
            bean.addProperty("remark", (store.forcedUpdate ? "1" : "0") + "_" + store.versionCode);
            return bean;
        }
        if (key.startsWith("android_advert_") && key.substring("android_advert_".length()).matches("\\d+")) {
            bean.addProperty("configValue", BackendServer.ADVERT_KEY);
            bean.addProperty("remark", key.substring("android_advert_".length()));
            return bean;
        }
        throw new ApiException("配置不存在: " + key);
    }

    /** memberId "" is the caller. */
    private Object appStatus(Call call) {
        String id = call.q("memberId");
        Member member = id == null || id.trim().isEmpty() ? call.member : store.members.get(id.trim());
        if (member == null) {
            throw new ApiException("用户不存在");
        }
        return member.statusJson();
    }

    /** The app's UserDataBean of a member. */
    static JsonObject userData(Member member) {
        JsonObject data = new JsonObject();
        data.add("user", member.userJson());
        data.add("albums", member.albumsJson());
        data.add("points", member.pointsJson());
        // Dynamics are not held for anyone yet.
        data.add("dynamics", new JsonArray());
        data.addProperty("dynamicNum", 0);
        return data;
    }

    // ---------------------------------------------------------------- profile

    /** Body: a PersonalDataDraft with only the changed fields set. */
    private Object update(Call call) {
        JsonObject draft = call.bodyJson();
        String nickname = Call.str(draft, "nickName");
        if (nickname != null) {
            if (nickname.trim().isEmpty()) {
                throw new ApiException("昵称不能为空");
            }
            if (store.nicknameTaken(nickname.trim(), call.member)) {
                throw new ApiException("该昵称已被使用,请换一个");
            }
        }
        String sex = Call.str(draft, "sex");
        if (sex != null && !"0".equals(sex) && !"1".equals(sex)) {
            throw new ApiException("性别格式错误");
        }
        call.member.apply(draft);
        return new BackendServer.Ok("修改成功", "");
    }

    /** Stores a position given as text; blank or unparsable values are left out (or refused). */
    static void setPosition(Member member, String lat, String lng, boolean required) {
        try {
            double latitude = Double.parseDouble(lat);
            double longitude = Double.parseDouble(lng);
            if (Math.abs(latitude) > 90 || Math.abs(longitude) > 180) {
                throw new NumberFormatException();
            }
            member.system.addProperty("lat", latitude);
            member.system.addProperty("lng", longitude);
        } catch (NullPointerException | NumberFormatException e) {
            if (required) {
                throw new ApiException("位置信息格式错误");
            }
        }
    }

    private Object nicknames(Call call) {
        String sex = call.path("sex");
        int num;
        try {
            num = Math.max(1, Math.min(20, Integer.parseInt(call.path("num"))));
        } catch (NumberFormatException e) {
            throw new ApiException("数量格式错误");
        }
        List<String> pool = new ArrayList<>();
        if (!"1".equals(sex)) {
            pool.addAll(MALE_NICKNAMES);
        }
        if (!"0".equals(sex)) {
            pool.addAll(FEMALE_NICKNAMES);
        }
        pool.removeIf(name -> store.nicknameTaken(name, null));
        Collections.shuffle(pool, store.random);
        JsonArray list = new JsonArray();
        for (String name : pool.subList(0, Math.min(num, pool.size()))) {
            JsonObject bean = new JsonObject();
            bean.addProperty("nickname", name);
            list.add(bean);
        }
        return list;
    }

    private Object dictionary(Call call) {
        String key = call.required("dictKey", "字典不能为空");
        if (!"occ_category_big".equals(key)) {
            throw new ApiException("字典不存在: " + key);
        }
        JsonArray big = new JsonArray();
        for (int i = 0; i < OCCUPATIONS.length; i++) {
            JsonArray small = new JsonArray();
            for (int k = 1; k < OCCUPATIONS[i].length; k++) {
                small.add(dictEntry((i + 1) * 100 + k, OCCUPATIONS[i][k], null));
            }
            big.add(dictEntry(i + 1, OCCUPATIONS[i][0], small));
        }
        JsonArray root = new JsonArray();
        root.add(dictEntry(0, "职业", big));
        return root;
    }

    private static JsonObject dictEntry(int id, String value, JsonArray children) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", String.valueOf(id));
        entry.addProperty("dictValue", value);
        if (children != null) {
            entry.add("children", children);
        }
        return entry;
    }

    /**
     * A complete profile for a seeded member (every field the app's completeness check reads,
     * and an avatar stored in the object store). Members with an odd id are men, even ones women.
     */
    static JsonObject completeProfile(Store store, Member member) {
        boolean male = Long.parseLong(member.id) % 2 == 1;
        JsonObject p = new JsonObject();
        String nickname = null;
        for (String name : male ? MALE_NICKNAMES : FEMALE_NICKNAMES) {
            if (!store.nicknameTaken(name, null)) {
                nickname = name;
                break;
            }
        }
        p.addProperty("nickName", nickname != null ? nickname : "会员" + member.id);
        p.addProperty("sex", male ? "0" : "1");
        p.addProperty("birthday", male ? "1994-05-20" : "1996-09-12");
        p.addProperty("height", male ? "176" : "163");
        p.addProperty("weight", male ? "68" : "50");
        p.addProperty("education", "3");
        p.addProperty("monthIncome", "3");
        p.addProperty("maritalStatus", "1");
        p.addProperty("existsChildren", "1");
        p.addProperty("wantChildren", "1");
        p.addProperty("occBigCategory", OCCUPATIONS[0][0]);
        p.addProperty("occSmallCategory", OCCUPATIONS[0][1]);
        p.addProperty("houseStatus", "1");
        p.addProperty("buyCarStatus", "1");
        p.addProperty("nativePlaceProvinceId", "110000");
        p.addProperty("nativePlaceProvinceName", "北京");
        p.addProperty("nativePlaceCityId", "110100");
        p.addProperty("nativePlaceCityName", "北京");
        p.addProperty("nativePlaceDistrictId", "110105");
        p.addProperty("nativePlaceDistrictName", "朝阳");
        p.addProperty("workAddrProvinceId", "110000");
        p.addProperty("workAddrProvinceName", "北京");
        p.addProperty("workAddrCityId", "110100");
        p.addProperty("workAddrCityName", "北京");
        p.addProperty("workAddrDistrictId", "110106");
        p.addProperty("workAddrDistrictName", "海淀");
        p.addProperty("shape", "1");
        p.addProperty("doSmake", "1");
        p.addProperty("doDrink", "1");
        p.addProperty("constellatory", "1");
        p.addProperty("nation", "汉族");
        p.addProperty("marriedTime", "1");
        String avatarKey = "prod/avatar/" + member.id + ".png";
        store.objects.put(avatarKey, new Store.StoredObject("image/png",
                Png.square(96, male ? 0x6A8FD8 : 0xE58FB0)));
        p.addProperty("avatar", avatarKey);
        return p;
    }
}

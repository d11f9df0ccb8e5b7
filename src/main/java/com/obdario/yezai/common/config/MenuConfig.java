/*
 * Builds fixed option lists of MenuBean entries for menus and filters, and maps a stored id string
 * back to its entry. Each list builder creates a new ArrayList of new beans on every call, so no
 * two callers share an object. Most builders have a same-named overload that takes a String. That
 * overload returns a new "不限" bean with id -1 when StringUtil.isEmpty reports the input empty or
 * it equals "-1". Otherwise it compares the input with each entry's id as decimal text and returns
 * the first match, or null. Only the search-type builder is random: it draws three entries from a
 * pool that depends on sex.
 */
package com.obdario.yezai.common.config;

import com.obdario.yezai.R;
import com.obdario.yezai.common.entity.MenuBean;
import com.obdario.yezai.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 键值对，菜单表
 */
public class MenuConfig {

    /**
     * 获取3个随机数的搜索类型
     */
    public static List<MenuBean> getSearchTypeMenus(String sex) {
        // The pool always holds five entries: 高学历, one entry picked by sex, 认证用户, 白领 and 90后. Each
        // is built with an image resource, a label, a string id and false.
        List<MenuBean> allSearchType = new ArrayList<>();

        allSearchType.add(new MenuBean(R.mipmap.ic_highly_educated, "高学历", "1", false));
        // sex must not be null, because equals is called on it. "0" adds 白富美 with id "2", and any
        // other value adds 高富帅 with id "3", so ids "2" and "3" never appear in the same result.
        if (sex.equals("0")) {
            allSearchType.add(new MenuBean(R.mipmap.ic_baifumei, "白富美", "2", false));
        } else {
            allSearchType.add(new MenuBean(R.mipmap.ic_rich_boy, "高富帅", "3", false));
        }
        allSearchType.add(new MenuBean(R.mipmap.ic_auth_user, "认证用户", "4", false));
        allSearchType.add(new MenuBean(R.mipmap.ic_white_collar, "白领", "5", false));
        allSearchType.add(new MenuBean(R.mipmap.ic_after_90s, "90后", "6", false));

        List<MenuBean> searchTypes = new ArrayList<>();
        // The loop runs three times. The nextInt bounds shrink from 5 to 4 to 3 as drawn entries
        // leave the pool, so the three picks are always distinct. If the pool held fewer than
        // three entries, a later draw would call nextInt(0), which throws
        // IllegalArgumentException.
        for (int i = 3; i >= 1; i--) {
            Random rand = new Random();
            Math.random();
            // rd is a valid index into the current pool. For example, a first-pass rd of 1 picks
            // the sex-dependent entry, and the next draw then chooses among the remaining four.
            int rd = rand.nextInt(allSearchType.size());
            searchTypes.add(allSearchType.get(rd));
            // This is remove(int), so it drops the entry at index rd that was just copied into
            // searchTypes, not an equal-valued element. With rd 1 on the first pass, 认证用户 moves
            // from index 2 down to index 1.
            allSearchType.remove(rd);
        }

        return searchTypes;
    }

    /**
     * Report reasons use ids 0 to 5 with no -1 "不限" entry. Every entry passes false, and no String
     * lookup overload exists for this list.
     */
    public static List<MenuBean> getReportTypeMenus() {
        List<MenuBean> allSearchType = new ArrayList<>();
        allSearchType.add(new MenuBean(0, "色情相关", false));
        allSearchType.add(new MenuBean(1, "头像、虚假资料", false));
        allSearchType.add(new MenuBean(2, "婚托、饭托、酒托等", false));
        allSearchType.add(new MenuBean(3, "骚扰信息", false));
        allSearchType.add(new MenuBean(4, "诈骗钱财、虚假中奖信息", false));
        allSearchType.add(new MenuBean(5, "其他", false));
        return allSearchType;
    }

    /**
     * The string ids are in display order, not numeric order: "2", "4", "1", "3", "5", "6". Code
     * that reads a picked entry must use its id, not its position.
     */
    public static List<MenuBean> getHotDynamicHeadMenus() {
        List<MenuBean> hotDynamics = new ArrayList<>();

        ///热门动态头
        hotDynamics.add(new MenuBean(R.mipmap.ic_dynamic_confession, "恋爱表白", "2", false));
        hotDynamics.add(new MenuBean(R.mipmap.ic_dynamic_auth_name, "实名制专区", "4", false));
        hotDynamics.add(new MenuBean(R.mipmap.ic_dynamic_single, "我们脱单了", "1", false));
        hotDynamics.add(new MenuBean(R.mipmap.ic_dynamic_retail_stores, "直营门店", "3", false));
        hotDynamics.add(new MenuBean(R.mipmap.ic_dynamic_emotional_post, "情感驿站", "5", false));
        hotDynamics.add(new MenuBean(R.mipmap.ic_dynamic_near, "附近的人", "6", false));

        return hotDynamics;
    }

    /**
     * Two story topics with string ids "1" and "2", built like the hot-dynamic heads with an image
     * resource first.
     */
    public static List<MenuBean> getStoriesMenus() {
        List<MenuBean> stories = new ArrayList<MenuBean>();
        stories.add(new MenuBean(R.mipmap.ic_topic_no_single, "我们脱单了", "1", false));
        stories.add(new MenuBean(R.mipmap.ic_topic_think, "你在想什么", "2", false));
        return stories;
    }

    /**
     * Every education entry passes true, unlike the other filters, where only the -1 entry does.
     * The list shows 中专 (id 1) before 高中及以下 (id 0), but lookups match by id, so position does not
     * affect them.
     */
    public static List<MenuBean> getEducationMenus() {
        List<MenuBean> educationMenus = new ArrayList<>();
        educationMenus.add(new MenuBean(-1, "不限", true));
        educationMenus.add(new MenuBean(1, "中专", true));
        educationMenus.add(new MenuBean(0, "高中及以下", true));
        educationMenus.add(new MenuBean(2, "大专", true));
        educationMenus.add(new MenuBean(3, "本科", true));
        educationMenus.add(new MenuBean(4, "硕士", true));
        educationMenus.add(new MenuBean(5, "博士", true));
        return educationMenus;
    }

    /**
     * 获取教育程度
     */
    public static MenuBean getEducation(String educationId) {

        // On this path the result is a new bean, not one taken from the list. It has the same
        // values as the list's first entry.
        if (StringUtil.isEmpty(educationId) || educationId.equals("-1")) {
            return new MenuBean(-1, "不限", true);
        }

        // Each getEducationMenus() call in the loop builds a new list, so the bean returned is
        // new. The check compares exact decimal text, so "01" or " 1" matches nothing and ends at
        // null.
        for (int i = 0; i < getEducationMenus().size(); i++) {
            if (educationId.equals(getEducationMenus().get(i).id + "")) {
                return getEducationMenus().get(i);
            }
        }

        // An unknown id such as "9" returns null, so callers must check before using the result.
        return null;
    }

    /**
     * This shape list uses ids -1 to 6. Entries 3 to 6 appear only here and in the combined list.
     */
    public static List<MenuBean> getShapeMaleMenus() {
        ///体型 范围
        List<MenuBean> shapeMenus = new ArrayList<>();
        shapeMenus.add(new MenuBean(-1, "不限", true));
        shapeMenus.add(new MenuBean(0, "保密", false));
        shapeMenus.add(new MenuBean(1, "一般", false));
        shapeMenus.add(new MenuBean(2, "瘦长", false));
        shapeMenus.add(new MenuBean(3, "运动员型", false));
        shapeMenus.add(new MenuBean(4, "比较胖", false));
        shapeMenus.add(new MenuBean(5, "体格魁梧", false));
        shapeMenus.add(new MenuBean(6, "壮实", false));
        return shapeMenus;
    }

    /**
     * This list keeps ids -1 to 2 from the Male list, leaves out 3 to 6, and adds 7 to 10. An id
     * chosen here can't be resolved through a lookup of the Male list.
     */
    public static List<MenuBean> getShapeMenus() {
        ///体型 范围
        List<MenuBean> shapeMenus = new ArrayList<>();
        shapeMenus.add(new MenuBean(-1, "不限", true));
        shapeMenus.add(new MenuBean(0, "保密", false));
        shapeMenus.add(new MenuBean(1, "一般", false));
        shapeMenus.add(new MenuBean(2, "瘦长", false));
        shapeMenus.add(new MenuBean(7, "苗条", false));
        shapeMenus.add(new MenuBean(8, "高大美丽", false));
        shapeMenus.add(new MenuBean(9, "丰满", false));
        shapeMenus.add(new MenuBean(10, "富线条美", false));
        return shapeMenus;
    }

    /**
     * This list combines both shape lists, covering ids -1 to 10, so one lookup can resolve an id
     * taken from either one. It is private and only feeds the String overload below.
     */
    private static List<MenuBean> getAllShapeMenus() {
        ///体型 范围
        List<MenuBean> shapeMenus = new ArrayList<>();
        shapeMenus.add(new MenuBean(-1, "不限", true));
        shapeMenus.add(new MenuBean(0, "保密", false));
        shapeMenus.add(new MenuBean(1, "一般", false));
        shapeMenus.add(new MenuBean(2, "瘦长", false));
        shapeMenus.add(new MenuBean(3, "运动员型", false));
        shapeMenus.add(new MenuBean(4, "比较胖", false));
        shapeMenus.add(new MenuBean(5, "体格魁梧", false));
        shapeMenus.add(new MenuBean(6, "壮实", false));
        shapeMenus.add(new MenuBean(7, "苗条", false));
        shapeMenus.add(new MenuBean(8, "高大美丽", false));
        shapeMenus.add(new MenuBean(9, "丰满", false));
        shapeMenus.add(new MenuBean(10, "富线条美", false));
        return shapeMenus;
    }

    /**
     * For example, "8" resolves to 高大美丽 and "4" to 比较胖, whichever list they came from. "11"
     * matches nothing and returns null.
     */
    public static MenuBean getAllShapeMenus(String shapId) {
        if (StringUtil.isEmpty(shapId) || shapId.equals("-1")) {
            return new MenuBean(-1, "不限", true);
        }

        for (int i = 0; i < getAllShapeMenus().size(); i++) {
            if (shapId.equals(getAllShapeMenus().get(i).id + "")) {
                return getAllShapeMenus().get(i);
            }
        }

        return null;
    }

    /**
     * Income intervals use ids 0 to 6 under a -1 "不限" entry. The labels are display text only, and
     * nothing here parses them into numbers.
     */
    public static List<MenuBean> getIncomeIntervalMenus() {
        List<MenuBean> monthIncomeMenus = new ArrayList<>();
        monthIncomeMenus.add(new MenuBean(-1, "不限", true));
        monthIncomeMenus.add(new MenuBean(0, "3000元以下", false));
        monthIncomeMenus.add(new MenuBean(1, "3001-5000元", false));
        monthIncomeMenus.add(new MenuBean(2, "5001-8000元", false));
        monthIncomeMenus.add(new MenuBean(3, "8001-12000元", false));
        monthIncomeMenus.add(new MenuBean(4, "12001-20000元", false));
        monthIncomeMenus.add(new MenuBean(5, "20000-50000元", false));
        monthIncomeMenus.add(new MenuBean(6, "50000元以上", false));
        return monthIncomeMenus;
    }

    /**
     * 按编号获取月收入区间
     */
    public static MenuBean getIncomeIntervalMenus(String monthIncomeId) {

        if (StringUtil.isEmpty(monthIncomeId) || monthIncomeId.equals("-1")) {
            return new MenuBean(-1, "不限", true);
        }

        // The lookup rebuilds the interval list on each size and get call, compares each id's text
        // with monthIncomeId, and returns a new matching bean. "7" falls through to null.
        for (int i = 0; i < getIncomeIntervalMenus().size(); i++) {
            if (monthIncomeId.equals(getIncomeIntervalMenus().get(i).id + "")) {
                return getIncomeIntervalMenus().get(i);
            }
        }
        return null;
    }

    /**
     * 0=3000 1=5000 2=8000 3=12000 4=20000 5=50000
     */
    public static List<MenuBean> getIncomeMenus() {
        // This income list has no -1 entry and uses ids 0 to 5. Each label is a bare amount,
        // matching the mapping in the doc comment above, and it has no lookup overload.
        List<MenuBean> monthIncomeMenus = new ArrayList<>();
        monthIncomeMenus.add(new MenuBean(0, "3000", false));
        monthIncomeMenus.add(new MenuBean(1, "5000", false));
        monthIncomeMenus.add(new MenuBean(2, "8000", false));
        monthIncomeMenus.add(new MenuBean(3, "12000", false));
        monthIncomeMenus.add(new MenuBean(4, "20000", false));
        monthIncomeMenus.add(new MenuBean(5, "50000", false));
        return monthIncomeMenus;
    }

    /**
     * 获取房子属性
     */
    public static List<MenuBean> getHouseMenus() {
        // Housing status uses ids 0 to 4 under the -1 "不限" entry.
        List<MenuBean> houseMenus = new ArrayList<>();
        houseMenus.add(new MenuBean(-1, "不限", true));
        houseMenus.add(new MenuBean(0, "和家人同住", false));
        houseMenus.add(new MenuBean(1, "已购房", false));
        houseMenus.add(new MenuBean(2, "租房", false));
        houseMenus.add(new MenuBean(3, "打算婚后购房", false));
        houseMenus.add(new MenuBean(4, "住在单位宿舍", false));
        return houseMenus;
    }

    public static MenuBean getHouseMenus(String educationId) {

        // The parameter is named educationId but is matched only against the housing list. For
        // example, "1" returns 已购房.
        if (StringUtil.isEmpty(educationId) || educationId.equals("-1")) {
            return new MenuBean(-1, "不限", true);
        }

        for (int i = 0; i < getHouseMenus().size(); i++) {
            if (educationId.equals(getHouseMenus().get(i).id + "")) {
                return getHouseMenus().get(i);
            }
        }

        return null;
    }

    /**
     * 获取购车状态
     */
    public static List<MenuBean> getBuyCatMenus() {
        // Car status has just three entries: -1 "不限", 0 for 已买车 and 1 for 未买车.
        List<MenuBean> houseMenus = new ArrayList<>();
        houseMenus.add(new MenuBean(-1, "不限", true));
        houseMenus.add(new MenuBean(0, "已买车", false));
        houseMenus.add(new MenuBean(1, "未买车", false));
        return houseMenus;
    }

    public static MenuBean getBuyCatMenus(String catStatus) {

        // For example, "0" resolves to 已买车. "2" returns null because no entry has that id.
        if (StringUtil.isEmpty(catStatus) || catStatus.equals("-1")) {
            return new MenuBean(-1, "不限", true);
        }

        for (int i = 0; i < getBuyCatMenus().size(); i++) {
            if (catStatus.equals(getBuyCatMenus().get(i).id + "")) {
                return getBuyCatMenus().get(i);
            }
        }

        return null;
    }

    /**
     * 获取婚姻状态
     */
    public static List<MenuBean> getMaritalMenus() {
        // Marital status uses ids 0 to 2 under -1. There is no married option, so "3" returns
        // null.
        List<MenuBean> maritalMenus = new ArrayList<>();
        maritalMenus.add(new MenuBean(-1, "不限", true));
        maritalMenus.add(new MenuBean(0, "未婚", false));
        maritalMenus.add(new MenuBean(1, "离异", false));
        maritalMenus.add(new MenuBean(2, "丧偶", false));
        return maritalMenus;
    }

    public static MenuBean getMaritalMenus(String maritalStatus) {
        if (StringUtil.isEmpty(maritalStatus) || maritalStatus.equals("-1")) {
            return new MenuBean(-1, "不限", true);
        }

        for (int i = 0; i < getMaritalMenus().size(); i++) {
            if (maritalStatus.equals(getMaritalMenus().get(i).id + "")) {
                return getMaritalMenus().get(i);
            }
        }

        return null;
    }

    /**
     * 获取子女状态
     */
    public static List<MenuBean> getExistsChildrenMenus() {
        // Children status uses ids 0 to 3 under -1.
        List<MenuBean> childrenMenus = new ArrayList<>();
        childrenMenus.add(new MenuBean(-1, "不限", true));
        childrenMenus.add(new MenuBean(0, "没有孩子", false));
        childrenMenus.add(new MenuBean(1, "有孩子且住在一起", false));
        childrenMenus.add(new MenuBean(2, "有孩子且偶尔会在一起住", false));
        childrenMenus.add(new MenuBean(3, "有孩子但不在身边", false));
        return childrenMenus;
    }

    public static MenuBean getExistsChildrenMenus(String childrenStatus) {
        if (StringUtil.isEmpty(childrenStatus) || childrenStatus.equals("-1")) {
            return new MenuBean(-1, "不限", true);
        }

        for (int i = 0; i < getExistsChildrenMenus().size(); i++) {
            if (childrenStatus.equals(getExistsChildrenMenus().get(i).id + "")) {
                return getExistsChildrenMenus().get(i);
            }
        }

        return null;
    }

    /**
     * 获取星座
     */
    public static List<MenuBean> getConstellatoryMenus() {
        // Twelve signs use ids 0 to 11 under -1. The date ranges are part of each label string,
        // and no code here uses them to pick a sign from a birthday.
        List<MenuBean> constellatoryMenus = new ArrayList<>();
        constellatoryMenus.add(new MenuBean(-1, "不限", true));
        constellatoryMenus.add(new MenuBean(0, "牧羊座(03.21-04.20)", false));
        constellatoryMenus.add(new MenuBean(1, "金牛座(04.21-05.20)", false));
        constellatoryMenus.add(new MenuBean(2, "双子座(05.21-06.21)", false));
        constellatoryMenus.add(new MenuBean(3, "巨蟹座(06.22-07.22)", false));
        constellatoryMenus.add(new MenuBean(4, "狮子座(07.23-08.22)", false));
        constellatoryMenus.add(new MenuBean(5, "处女座(08.23-09.22)", false));
        constellatoryMenus.add(new MenuBean(6, "天秤座(09.23-10.22)", false));
        constellatoryMenus.add(new MenuBean(7, "天蝎座(10.23-11.21)", false));
        constellatoryMenus.add(new MenuBean(8, "射手座(11.22-12.21)", false));
        constellatoryMenus.add(new MenuBean(9, "摩羯座(12.22-01.19)", false));
        constellatoryMenus.add(new MenuBean(10, "水瓶座(01.20-02.19)", false));
        constellatoryMenus.add(new MenuBean(11, "双鱼座(02.20-03.20)", false));
        return constellatoryMenus;
    }

    public static MenuBean getConstellatoryMenus(String constellatoryId) {
        // For example, "11" returns 双鱼座. "12" or a sign's name passed as text returns null.
        if (StringUtil.isEmpty(constellatoryId) || constellatoryId.equals("-1")) {
            return new MenuBean(-1, "不限", true);
        }

        for (int i = 0; i < getConstellatoryMenus().size(); i++) {
            if (constellatoryId.equals(getConstellatoryMenus().get(i).id + "")) {
                return getConstellatoryMenus().get(i);
            }
        }

        return null;
    }

    /**
     * 是否有头像
     */
    public static List<MenuBean> getAvatar() {
        // The avatar filter has only -1 and 1. There is no entry for 0, so the lookup returns null
        // for "0".
        List<MenuBean> childrenMenus = new ArrayList<>();
        childrenMenus.add(new MenuBean(-1, "不限", true));
        childrenMenus.add(new MenuBean(1, "有", false));
        return childrenMenus;
    }

    public static MenuBean getAvatar(String isAvatar) {
        if (StringUtil.isEmpty(isAvatar) || isAvatar.equals("-1")) {
            return new MenuBean(-1, "不限", true);
        }

        for (int i = 0; i < getAvatar().size(); i++) {
            if (isAvatar.equals(getAvatar().get(i).id + "")) {
                return getAvatar().get(i);
            }
        }

        return null;
    }

    /**
     * 是否是VIP用户
     */
    public static List<MenuBean> getIsVipMember() {
        // The VIP filter lists 1 (是) before 0 (否). Lookups go by id, so this order does not affect
        // them.
        List<MenuBean> childrenMenus = new ArrayList<>();
        childrenMenus.add(new MenuBean(-1, "不限", true));
        childrenMenus.add(new MenuBean(1, "是", false));
        childrenMenus.add(new MenuBean(0, "否", false));
        return childrenMenus;
    }

    public static MenuBean getIsVipMember(String IsVipMember) {
        if (StringUtil.isEmpty(IsVipMember) || IsVipMember.equals("-1")) {
            return new MenuBean(-1, "不限", true);
        }

        for (int i = 0; i < getIsVipMember().size(); i++) {
            if (IsVipMember.equals(getIsVipMember().get(i).id + "")) {
                return getIsVipMember().get(i);
            }
        }

        return null;
    }

    /**
     * 是否是实名用户
     */
    public static List<MenuBean> getRealAuthStatus() {
        // Here 是 is id 2 and 否 is id 1, not 1 and 0. So "1" resolves to 否, and "0" returns null.
        List<MenuBean> childrenMenus = new ArrayList<>();
        childrenMenus.add(new MenuBean(-1, "不限", true));
        childrenMenus.add(new MenuBean(2, "是", false));
        childrenMenus.add(new MenuBean(1, "否", false));
        return childrenMenus;
    }

    public static MenuBean getRealAuthStatus(String realAuthStatus) {
        if (StringUtil.isEmpty(realAuthStatus) || realAuthStatus.equals("-1")) {
            return new MenuBean(-1, "不限", true);
        }

        for (int i = 0; i < getRealAuthStatus().size(); i++) {
            if (realAuthStatus.equals(getRealAuthStatus().get(i).id + "")) {
                return getRealAuthStatus().get(i);
            }
        }

        return null;
    }

    /**
     * 1表示1天内登录过    3表示3天内登录过
     */
    public static List<MenuBean> getLoginStatus() {
        // Login recency uses ids 1 and 3 only, as the doc comment says. The lookup returns null
        // for "2".
        List<MenuBean> childrenMenus = new ArrayList<>();
        childrenMenus.add(new MenuBean(-1, "不限", true));
        childrenMenus.add(new MenuBean(1, "一天内登录过", false));
        childrenMenus.add(new MenuBean(3, "三天内登录过", false));
        return childrenMenus;
    }

    public static MenuBean getLoginStatus(String isAvatar) {
        if (StringUtil.isEmpty(isAvatar) || isAvatar.equals("-1")) {
            return new MenuBean(-1, "不限", true);
        }

        for (int i = 0; i < getLoginStatus().size(); i++) {
            if (isAvatar.equals(getLoginStatus().get(i).id + "")) {
                return getLoginStatus().get(i);
            }
        }

        return null;
    }

    /**
     * 是否想要孩子
     */
    public static List<MenuBean> getWantChildrenMenus() {
        // The ids skip 3: the list holds -1, 0, 1, 2 and then 4 for 以后再告诉你, so the entry with id 4
        // sits at index 4.
        List<MenuBean> wantChildMenus = new ArrayList<>();
        wantChildMenus.add(new MenuBean(-1, "不限", true));
        wantChildMenus.add(new MenuBean(0, "视情况而定", false));
        wantChildMenus.add(new MenuBean(1, "想要孩子", false));
        wantChildMenus.add(new MenuBean(2, "不想要孩子", false));
        wantChildMenus.add(new MenuBean(4, "以后再告诉你", false));
        return wantChildMenus;
    }

    public static MenuBean getWantChildrenMenus(String wantId) {
        // Besides empty input and "-1", this lookup also treats the literal text "null" as no
        // filter and returns a new "不限" bean.
        if (StringUtil.isEmpty(wantId) || wantId.equals("-1") || wantId.equals("null")) {
            return new MenuBean(-1, "不限", true);
        }
        // "3" is answered by position, not by id: index 4 of a new list is the id-4 entry 以后再告诉你.
        // Inserting or removing an entry before it would change what "3" returns.
        if(wantId.equals("3")){
            return getWantChildrenMenus().get(4);
        }

        // Ids other than "3" go through the usual text match. For example, "2" returns 不想要孩子 and
        // "5" returns null.
        for (int i = 0; i < getWantChildrenMenus().size(); i++) {
            if (wantId.equals(getWantChildrenMenus().get(i).id + "")) {
                return getWantChildrenMenus().get(i);
            }
        }

        return null;
    }

    /**
     * 是否饮酒
     */
    public static List<MenuBean> getDoDrinkMenus() {
        // Drinking habit uses ids 0 to 3 under -1.
        List<MenuBean> wantChildMenus = new ArrayList<>();
        wantChildMenus.add(new MenuBean(-1, "不限", true));
        wantChildMenus.add(new MenuBean(0, "不喝酒", false));
        wantChildMenus.add(new MenuBean(1, "稍微喝一点酒", false));
        wantChildMenus.add(new MenuBean(2, "酒喝得很多", false));
        wantChildMenus.add(new MenuBean(3, "社交场合会喝酒", false));
        return wantChildMenus;
    }

    public static MenuBean getDoDrinkMenus(String drinkId) {
        if (StringUtil.isEmpty(drinkId) || drinkId.equals("-1")) {
            return new MenuBean(-1, "不限", true);
        }

        for (int i = 0; i < getDoDrinkMenus().size(); i++) {
            if (drinkId.equals(getDoDrinkMenus().get(i).id + "")) {
                return getDoDrinkMenus().get(i);
            }
        }

        return null;
    }

    /**
     * 是否吸烟
     */
    public static List<MenuBean> getDoSmakeMenus() {
        // Smoking habit uses ids 0 to 3 under -1, in the same order as the drinking list.
        List<MenuBean> wantChildMenus = new ArrayList<>();
        wantChildMenus.add(new MenuBean(-1, "不限", true));
        wantChildMenus.add(new MenuBean(0, "不吸烟", false));
        wantChildMenus.add(new MenuBean(1, "稍微抽一点烟", false));
        wantChildMenus.add(new MenuBean(2, "烟抽得很多", false));
        wantChildMenus.add(new MenuBean(3, "社交场合会抽烟", false));
        return wantChildMenus;
    }

    public static MenuBean getDoSmakeMenus(String smakeId) {
        if (StringUtil.isEmpty(smakeId) || smakeId.equals("-1")) {
            return new MenuBean(-1, "不限", true);
        }

        for (int i = 0; i < getDoSmakeMenus().size(); i++) {
            if (smakeId.equals(getDoSmakeMenus().get(i).id + "")) {
                return getDoSmakeMenus().get(i);
            }
        }
        return null;
    }

    /**
     * 想什么时候结婚
     * 0  认同闪婚
     * 1  一年内
     * 2  两年内
     * 3  三年内
     * 4  时机成熟就结婚
     */
    public static List<MenuBean> getMarriedTimeMenus() {
        // Marriage timing uses ids 0 to 4 under -1, matching the doc comment's mapping. For
        // example, the lookup turns "4" into 时机成熟就结婚.
        List<MenuBean> wantChildMenus = new ArrayList<>();
        wantChildMenus.add(new MenuBean(-1, "不限", true));
        wantChildMenus.add(new MenuBean(0, "认同闪婚", false));
        wantChildMenus.add(new MenuBean(1, "一年内", false));
        wantChildMenus.add(new MenuBean(2, "两年内", false));
        wantChildMenus.add(new MenuBean(3, "三年内", false));
        wantChildMenus.add(new MenuBean(4, "时机成熟就结婚", false));
        return wantChildMenus;
    }

    public static MenuBean getMarriedTimeMenus(String timeID) {
        if (StringUtil.isEmpty(timeID) || timeID.equals("-1")) {
            return new MenuBean(-1, "不限", true);
        }

        for (int i = 0; i < getMarriedTimeMenus().size(); i++) {
            if (timeID.equals(getMarriedTimeMenus().get(i).id + "")) {
                return getMarriedTimeMenus().get(i);
            }
        }

        return null;
    }

    /**
     * 兴趣爱好
     */
    public static List<MenuBean> getLikeDos() {
        // The hobby list has 32 entries with numbers 0 to 31, and no -1 entry or lookup overload.
        // It uses the four-argument constructor with the number first and an empty third argument,
        // where other lists pass an image resource and a string id.
        List<MenuBean> wantChildMenus = new ArrayList<>();
        wantChildMenus.add(new MenuBean(0, "篮球", "", false));
        wantChildMenus.add(new MenuBean(1, "羽毛球", "", false));
        wantChildMenus.add(new MenuBean(2, "足球", "", false));
        wantChildMenus.add(new MenuBean(3, "滑板", "", false));
        wantChildMenus.add(new MenuBean(4, "滑冰", "", false));
        wantChildMenus.add(new MenuBean(5, "跑步", "", false));
        wantChildMenus.add(new MenuBean(6, "乒乓球", "", false));
        wantChildMenus.add(new MenuBean(7, "绘画", "", false));
        wantChildMenus.add(new MenuBean(8, "书法", "", false));
        wantChildMenus.add(new MenuBean(9, "看书", "", false));
        wantChildMenus.add(new MenuBean(10, "钢琴", "", false));
        wantChildMenus.add(new MenuBean(11, "弹吉他", "", false));
        wantChildMenus.add(new MenuBean(12, "登山", "", false));
        wantChildMenus.add(new MenuBean(13, "旅游", "", false));
        wantChildMenus.add(new MenuBean(14, "舞蹈", "", false));
        wantChildMenus.add(new MenuBean(15, "品茶", "", false));
        wantChildMenus.add(new MenuBean(16, "听音乐", "", false));
        wantChildMenus.add(new MenuBean(17, "围棋", "", false));
        wantChildMenus.add(new MenuBean(18, "健身", "", false));
        wantChildMenus.add(new MenuBean(19, "网游", "", false));
        wantChildMenus.add(new MenuBean(20, "麻将", "", false));
        wantChildMenus.add(new MenuBean(21, "看电影", "", false));
        wantChildMenus.add(new MenuBean(22, "电子游戏", "", false));
        wantChildMenus.add(new MenuBean(23, "桌面游戏", "", false));
        wantChildMenus.add(new MenuBean(24, "扑克牌", "", false));
        wantChildMenus.add(new MenuBean(25, "钓鱼", "", false));
        wantChildMenus.add(new MenuBean(26, "狼人杀", "", false));
        wantChildMenus.add(new MenuBean(27, "烹饪", "", false));
        wantChildMenus.add(new MenuBean(28, "写作", "", false));
        wantChildMenus.add(new MenuBean(29, "撸猫", "", false));
        wantChildMenus.add(new MenuBean(30, "摄影", "", false));
        wantChildMenus.add(new MenuBean(31, "唱歌", "", false));
        return wantChildMenus;
    }
}

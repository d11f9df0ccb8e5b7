/*
 * Models a three-level region tree: a ProvinceBean holds a list of CityBean, and each CityBean
 * holds a list of AreaBean. Every node carries id, parentId, shortName and levelType in public
 * fields that callers may write directly. ProvinceBean alone implements IPickerViewData and
 * answers with shortName. toString recurses through the children lists.
 */
package com.obdario.yezai.common.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省市区
 */
public class ProvinceBean implements IPickerViewData {

    public int id;
    /**
     * parentId is stored as given; nothing here checks that it equals the enclosing node's id.
     */
    public int parentId;
    public String shortName;
    public String levelType;
    public List<CityBean> children;

    /**
     * The parameter order is id, shortName, parentId, levelType, children, which differs from the
     * field order, so positional calls must pass the name second. The children list reference is
     * stored without copying.
     */
    public ProvinceBean(int id, String shortName, int parentId, String levelType, List<CityBean> children) {
        this.id = id;
        this.parentId = parentId;
        this.shortName = shortName;
        this.levelType = levelType;
        this.children = children;
    }

    @Override
    public String toString() {
        // children is printed through List.toString, which calls each CityBean's toString and, in
        // turn, each AreaBean's, so one province prints its whole subtree.
        return "ProvinceBean{" +
                "id=" + id +
                ", parentId=" + parentId +
                ", shortName='" + shortName + '\'' +
                ", levelType='" + levelType + '\'' +
                ", children=" + children +
                '}';
    }

    // 实现 IPickerViewData 接口，
    // 这个用来显示在PickerView上面的字符串，
    // PickerView会通过IPickerViewData获取getPickerViewText方法显示出来。
    @Override
    public String getPickerViewText() {
        // A null shortName is returned unchanged.
        return shortName;
    }

    /**
     * Unlike ProvinceBean and AreaBean, CityBean has a no-argument constructor, which leaves both
     * ints at 0 and every reference null.
     */
    public static class CityBean{

        public int id;
        public int parentId;
        public String shortName;
        public String levelType;
        public List<AreaBean> children;

        public CityBean() {
        }

        public CityBean(int id, String shortName, int parentId, String levelType, List<AreaBean> children) {
            this.id = id;
            this.parentId = parentId;
            this.shortName = shortName;
            this.levelType = levelType;
            this.children = children;
        }

        @Override
        public String toString() {
            return "CityBean{" +
                    "id=" + id +
                    ", parentId=" + parentId +
                    ", shortName='" + shortName + '\'' +
                    ", levelType='" + levelType + '\'' +
                    ", children=" + children +
                    '}';
        }

        /**
         * AreaBean is the leaf level: it has no children field, so the recursive toString stops
         * here.
         */
        public static class AreaBean{

            public int id;
            public int parentId;
            public String shortName;
            public String levelType;

            public AreaBean(int id, String shortName, int parentId, String levelType) {
                this.id = id;
                this.parentId = parentId;
                this.shortName = shortName;
                this.levelType = levelType;
            }

            @Override
            public String toString() {
                return "AreaBean{" +
                        "id=" + id +
                        ", parentId=" + parentId +
                        ", shortName='" + shortName + '\'' +
                        ", levelType='" + levelType + '\'' +
                        '}';
            }
        }
    }
}

/*
 * One question-and-answer entry (id, title, content and answer content) that is Serializable; only
 * content can change. compareIds also serves UserConfessionBean's ordering.
 */
package com.obdario.yezai.common.entity;

import java.io.Serializable;

public class UserPointBean implements Serializable, Comparable<UserPointBean> {
    private String id;
    private String title;
    private String content;
    private String answercontent;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAnswercontent() {
        return answercontent;
    }

    @Override
    public String toString() {
        return "UserPointBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", answercontent='" + answercontent + '\'' +
                '}';
    }

    /**
     * In question order: by id, numerically when both ids are numbers.
     */
    @Override
    public int compareTo(UserPointBean bean) {
        return compareIds(id, bean.id);
    }

    /**
     * Package-private, so other beans in this package can reuse the same id ordering.
     */
    static int compareIds(String a, String b) {
        if (a == null || b == null) {
            // A null id sorts after any non-null id and two nulls are equal: compareIds(null, "3")
            // is 1 and compareIds("3", null) is -1.
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        try {
            // When both ids parse as long, "9" comes before "10"; if either fails to parse, e.g.
            // "a1" or a value beyond long range, the catch falls back to string order, where "10"
            // precedes "9".
            return Long.compare(Long.parseLong(a), Long.parseLong(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }
}

/*
 * Carries the text content of a confession and the String id of the member it targets; both fields
 * start null and are set with no checks.
 */
package com.obdario.yezai.common.entity;

public class ConfessionBody {
    private String content;
    private String targetMemberId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTargetMemberId() {
        return targetMemberId;
    }

    public void setTargetMemberId(String targetMemberId) {
        this.targetMemberId = targetMemberId;
    }
}

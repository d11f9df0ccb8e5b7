/*
 * Request body holding only the feedback text, which is set by callers and read nowhere in the
 * class.
 */
package com.obdario.yezai.common.entity;

public class FeedbackBody {
    private String content;

    public void setContent(String content) {
        this.content = content;
    }
}

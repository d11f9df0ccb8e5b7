/*
 * Carries a viewpoint entry's id, question id, answer id, answer content, content, title and type,
 * all set-only strings that stay null unless set. None of them is checked here, so any combination
 * can be sent.
 */
package com.obdario.yezai.common.entity;

public class ViewPointBody {
    private String id;
    private String questionId;
    private String answerId;
    private String answercontent;
    private String content;
    private String title;
    private String type;

    public void setId(String id) {
        this.id = id;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setAnswercontent(String answercontent) {
        this.answercontent = answercontent;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}

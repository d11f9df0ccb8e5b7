/*
 * One question: its text and its list of answer beans, both read-only and null unless filled.
 */
package com.obdario.yezai.common.entity;

import java.util.ArrayList;

public class QuestionsDataBean {
    private String content;
    private ArrayList<AnswersBean> answers;

    public String getContent() {
        return content;
    }

    public ArrayList<AnswersBean> getAnswers() {
        return answers;
    }
}

package com.obdario.yezai.common.entity;

import java.util.ArrayList;

public class QuestionsDataBean {
    private String content;
    private ArrayList<AnswersBean> answers;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ArrayList<AnswersBean> getAnswers() {
        return answers;
    }

    public void setAnswers(ArrayList<AnswersBean> answers) {
        this.answers = answers;
    }
}

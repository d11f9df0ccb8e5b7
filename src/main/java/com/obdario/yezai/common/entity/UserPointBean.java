package com.obdario.yezai.common.entity;

import java.io.Serializable;

public class UserPointBean implements Serializable {
    private String id;
    private String title;
    private String content;
    private String answercontent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public void setAnswercontent(String answercontent) {
        this.answercontent = answercontent;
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
}

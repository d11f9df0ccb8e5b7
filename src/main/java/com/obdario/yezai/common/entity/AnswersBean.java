/*
 * Read-only answer holder with an id, a key and content, and no setters. Being Serializable lets
 * it be passed along as a serialized extra.
 */
package com.obdario.yezai.common.entity;

import java.io.Serializable;

public class AnswersBean implements Serializable {
    private String id;
    private String answerKey;
    private String answerContent;

    public String getId() {
        return id;
    }

    public String getAnswerKey() {
        return answerKey;
    }

    public String getAnswerContent() {
        return answerContent;
    }
}

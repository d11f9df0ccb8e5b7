/*
 * Wraps a list of AnswersBean under the emotionVOS property; the list is stored and returned by
 * reference, not copied.
 */
package com.obdario.yezai.common.entity;

import java.util.List;

public class AnswersBody {
    private List<AnswersBean> emotionVOS;

    public List<AnswersBean> getEmotionVOS() {
        return emotionVOS;
    }

    public void setEmotionVOS(List<AnswersBean> emotionVOS) {
        this.emotionVOS = emotionVOS;
    }
}

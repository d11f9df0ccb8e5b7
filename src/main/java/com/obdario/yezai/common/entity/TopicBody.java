/*
 * Holds a topic's title and introduction as two private strings.
 */
package com.obdario.yezai.common.entity;

public class TopicBody {
    private String title;
    private String introduce;
}

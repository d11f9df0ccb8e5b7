/*
 * Stand-in for the Aliyun player SDK's com.aliyun.player.source.UrlSource, which no registry serves
 * here: a source of the stand-in player given by its URI (URL or file path).
 */
package com.aliyun.player.source;

public class UrlSource {

    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}

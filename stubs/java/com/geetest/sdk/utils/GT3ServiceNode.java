/*
 * Stand-in for com.geetest.sdk.utils.GT3ServiceNode (GeeTest GT3 captcha SDK); the served
 * sensebot AAR needs a web page for its captcha, so the project uses a plain stand-in. The node
 * the captcha would be served from; the stand-in contacts no node.
 */
package com.geetest.sdk.utils;

public enum GT3ServiceNode {
    NODE_CHINA
}

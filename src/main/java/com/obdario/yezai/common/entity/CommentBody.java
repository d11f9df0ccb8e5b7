/*
 * Comment request built through setters for the object id and type, pid, pmemberId and the
 * content. pid and pubContent also have getters, so callers can read them back after building the
 * body.
 */
package com.obdario.yezai.common.entity;

public class CommentBody {
    private String objId;
    private String objType;
    private String pid;
    private String pmemberId;
    private String pubContent;

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setObjType(String objType) {
        this.objType = objType;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPmemberId(String pmemberId) {
        this.pmemberId = pmemberId;
    }

    public String getPubContent() {
        return pubContent;
    }

    public void setPubContent(String pubContent) {
        this.pubContent = pubContent;
    }
}

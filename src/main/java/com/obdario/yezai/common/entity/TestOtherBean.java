/*
 * Holds four result values: three Strings and a list of Strings. It has only plain getters and
 * setters, so every field stays null until set and nothing is validated or derived.
 */
package com.obdario.yezai.common.entity;

import java.util.List;

public class TestOtherBean {

    /**
     * Kept as a String, so any numeric use requires parsing by the caller.
     */
    private String matchingRate;
    private String globalAnalysis;
    private String detailAnalysis;
    /**
     * The setter stores the given list reference, so edits to that list appear through the getter.
     */
    private List<String> communicationAnalysis;

    public String getMatchingRate() {
        return matchingRate;
    }

    public void setMatchingRate(String matchingRate) {
        this.matchingRate = matchingRate;
    }

    public String getGlobalAnalysis() {
        return globalAnalysis;
    }

    public void setGlobalAnalysis(String globalAnalysis) {
        this.globalAnalysis = globalAnalysis;
    }

    public String getDetailAnalysis() {
        return detailAnalysis;
    }

    public void setDetailAnalysis(String detailAnalysis) {
        this.detailAnalysis = detailAnalysis;
    }

    public List<String> getCommunicationAnalysis() {
        return communicationAnalysis;
    }

    public void setCommunicationAnalysis(List<String> communicationAnalysis) {
        this.communicationAnalysis = communicationAnalysis;
    }
}

/*
 * Copies the two entries out of the map once, at construction. A null map or a missing key leaves
 * the matching field null, any other key is ignored, and both getters then return the stored
 * values unchanged.
 */
package com.obdario.yezai.common.entity;

import java.util.Map;

/**
 * Reads the result map that PayTask.payV2 returns: its "resultStatus" and "result" entries.
 */
public class AliPayResult {
    private String resultStatus;
    private String result;

    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if ("resultStatus".equals(key)) {
                resultStatus = rawResult.get(key);
            } else if ("result".equals(key)) {
                result = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}

package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.intelligentAnalysis;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class AlgorithmRequestIvs1800 {
    private String language;
    private String type;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

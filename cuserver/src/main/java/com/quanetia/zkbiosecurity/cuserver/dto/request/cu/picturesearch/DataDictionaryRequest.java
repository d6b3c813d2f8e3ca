/*
 * Carries the dictionary type codes to look up and the language of the result; language starts
 * null.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: DataDictionaryRequest 数据字典请求
 */
public class DataDictionaryRequest {

    private List<String> typeCodes = new ArrayList<>();

    private String language;

    public List<String> getTypeCodes() {
        return typeCodes;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Replaces the default empty list by reference, so passing null makes getTypeCodes return
     * null.
     */
    public void setTypeCodes(List<String> typeCodes) {
        this.typeCodes = typeCodes;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}

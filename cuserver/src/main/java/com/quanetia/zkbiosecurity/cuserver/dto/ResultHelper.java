/*
 * Static shortcuts that build a ContentResponse keyed by a string result code: success always uses
 * "0", custom takes the caller's code, and neither sets anything beyond code and content.
 */
package com.quanetia.zkbiosecurity.cuserver.dto;

import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;

public class ResultHelper {

    public static <T> ContentResponse<String, T> success(T content) {
        ContentResponse<String, T> contentResponse = new ContentResponse<>();
        contentResponse.setResultCode("0");
        contentResponse.setContent(content);
        return contentResponse;
    }

    public static <T> ContentResponse<String, T> custom(String code, T content) {
        ContentResponse<String, T> contentResponse = new ContentResponse<>();
        contentResponse.setResultCode(code);
        contentResponse.setContent(content);
        return contentResponse;
    }
}

/*
 * Builds the common response for open-platform API calls. It holds a result code, a result text
 * and a content payload, all typed as Object so that strings, numbers, booleans or beans can go in
 * them. The static factories fill these three fields in fixed patterns. The setters return the
 * same instance, so a response can be adjusted in one chain after it is created.
 */
package com.quanetia.zkbiosecurity.ivs.vo.base;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.io.Serializable;

/**
 * API响应Vo-开放平台API通用响应类
 */
public class ApiContentResponse implements Serializable {
    /**
     * Defaults to the integer 0, but the success factories set the string "0", so callers can
     * receive either form; the constructors that take no code keep the integer.
     */
    private Object resultCode = 0;
    private Object resultText;
    private Object content;

    public ApiContentResponse() {
    }

    public ApiContentResponse(Object content) {
        this.content = content;
    }

    public ApiContentResponse(Object resultCode, Object resultText) {
        this.resultCode = resultCode;
        this.resultText = resultText;
    }

    public ApiContentResponse(Object resultCode, Object resultText, Object content) {
        this.resultCode = resultCode;
        this.resultText = resultText;
        this.content = content;
    }

    public static ApiContentResponse successMessage() {
        // With no payload given, content becomes Boolean true, and the text is fetched from
        // I18nUtil under the key common_op_succeed.
        return new ApiContentResponse("0", I18nUtil.i18nCode("common_op_succeed"), true);
    }

    public static ApiContentResponse successMessage(Object content) {
        return new ApiContentResponse("0", I18nUtil.i18nCode("common_op_succeed"), content);
    }

    public static ApiContentResponse successMessage(Object content, Object resultText) {
        // Content comes first and text second here, which is the reverse of the constructor's
        // order.
        return new ApiContentResponse("0", resultText, content);
    }

    public static ApiContentResponse failedMessage(Object resultCode) {
        // Uses the two-argument constructor, so content stays null here, while failedMessage(code,
        // text) sets content to Boolean false.
        return new ApiContentResponse(resultCode, I18nUtil.i18nCode("common_op_failed"));
    }

    public static ApiContentResponse failedMessage(Object resultCode, Object resultText) {
        return new ApiContentResponse(resultCode, resultText, false);
    }

    public static ApiContentResponse failedMessage(Object resultCode, Object resultText, Object content) {
        return new ApiContentResponse(resultCode, resultText, content);
    }

    public static ApiContentResponse message(Object resultCode, Object resultText) {
        return new ApiContentResponse(resultCode, resultText);
    }

    public Object getResultCode() {
        return resultCode;
    }

    public Object getResultText() {
        return resultText;
    }

    public Object getContent() {
        return content;
    }

    public ApiContentResponse setResultCode(Object resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    public ApiContentResponse setResultText(Object resultText) {
        this.resultText = resultText;
        return this;
    }

    public ApiContentResponse setContent(Object content) {
        this.content = content;
        return this;
    }
}

/*
 * Response envelope holding a result code, result text and content payload, all as Object. Success
 * factories fix the code to the String "0". Failure factories take the caller's code with either
 * the caller's text or the localized common_op_failed text. Setters return this, so calls can be
 * chained.
 */
package com.quanetia.zkbiosecurity.esdc.vo.cu;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.io.Serializable;

/**
 * @description Esdc公共响应值对象
 */
public class ApiContentResponse implements Serializable {
    /**
     * Defaults to the Integer 0, while the success factories set the String "0", so an equals
     * check on the code must expect either type.
     */
    private Object resultCode = 0;
    private Object resultText;
    private Object content;

    public ApiContentResponse(){
    }

    public ApiContentResponse(Object content){
        this.content = content;
    }

    public ApiContentResponse(Object resultCode, Object resultText){
        this.resultCode = resultCode;
        this.resultText = resultText;
    }

    public ApiContentResponse(Object resultCode, Object resultText, Object content){
        this.resultCode = resultCode;
        this.resultText = resultText;
        this.content = content;
    }

    public static ApiContentResponse successMessage(){
        // Content is set to Boolean true, so a caller reading content after a plain success sees
        // true rather than null.
        return new ApiContentResponse("0", I18nUtil.i18nCode("common_op_succeed"),true);
    }
    public static ApiContentResponse successMessage(Object content){
        return new ApiContentResponse("0", I18nUtil.i18nCode("common_op_succeed"),content);
    }
    /**
     * Arguments come as content then text, the reverse of the three-argument constructor.
     */
    public static ApiContentResponse successMessage(Object content, Object resultText){
        return new ApiContentResponse("0", resultText,content);
    }

    public static ApiContentResponse failedMessage(Object resultCode){
        return new ApiContentResponse(resultCode, I18nUtil.i18nCode("common_op_failed"));
    }

    public static ApiContentResponse failedMessage(Object resultCode, Object resultText){
        // Content becomes Boolean false here, whereas the one-argument failedMessage and message
        // leave it null.
        return new ApiContentResponse(resultCode, resultText,false);
    }
    public static ApiContentResponse failedMessage(Object resultCode, Object resultText, Object content){
        return new ApiContentResponse(resultCode, resultText,content);
    }

    public static ApiContentResponse message(Object resultCode, Object resultText){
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

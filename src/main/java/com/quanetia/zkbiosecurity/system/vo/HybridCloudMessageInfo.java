/*
 * Carries one hybrid-cloud message as six string fields: title, body, content, business id,
 * business type and message type. Each setter returns the same instance, so a message can be built
 * in one chained expression such as new HybridCloudMessageInfo().setTitle(t).setMsgType(m).
 */
package com.quanetia.zkbiosecurity.system.vo;

/**
 * 混合云服务消息
 */
public class HybridCloudMessageInfo {
    // 消息标题
    private String title;
    // 消息内容标题
    private String body;
    // 业务标识ID
    private String businessId;
    // 业务类型
    private String businessType;
    // 消息内容标题
    private String content;
    // 消息类型
    private String msgType;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getContent() {
        return content;
    }

    public String getMsgType() {
        return msgType;
    }

    /**
     * Leaves every field null until the chained setters fill it in.
     */
    public HybridCloudMessageInfo() {}

    /**
     * Returning this rather than void is what lets the setters be chained; fields that are never
     * set stay null.
     */
    public HybridCloudMessageInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public HybridCloudMessageInfo setBody(String body) {
        this.body = body;
        return this;
    }
    public HybridCloudMessageInfo setBusinessId(String businessId) {
        this.businessId = businessId;
        return this;
    }
    public HybridCloudMessageInfo setBusinessType(String businessType) {
        this.businessType = businessType;
        return this;
    }
    public HybridCloudMessageInfo setContent(String content) {
        this.content = content;
        return this;
    }
    public HybridCloudMessageInfo setMsgType(String msgType) {
        this.msgType = msgType;
        return this;
    }



    /**
     * Lists all six fields in declaration order through the getters, and string concatenation
     * prints unset ones as null.
     */
    @Override
    public String toString() {
        return "HybridCloudMessageInfo(title=" + getTitle() + ", body=" + getBody()
            + ", businessId=" + getBusinessId() + ", businessType=" + getBusinessType()
            + ", content=" + getContent() + ", msgType=" + getMsgType() + ")";
    }
}

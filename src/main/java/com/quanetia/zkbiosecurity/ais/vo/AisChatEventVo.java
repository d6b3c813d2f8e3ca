/*
 * Serializable event in a chat stream. It holds the request, chat, message and conversation IDs,
 * the content text, an event type and status, the message index, and created and completed
 * timestamps as Long. Jackson maps the snake_case JSON keys created_at and completed_at onto
 * createdAt and completedAt.
 */
package com.quanetia.zkbiosecurity.ais.vo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class AisChatEventVo implements Serializable {
    private String requestId;
    private String content;
    private String type;
    private String chatId;
    private String messageId;
    private String conversationId;
    private String status;
    /**
     * Primitive int, so a missing messageIndex reads back as 0, the same as the first index.
     */
    private int messageIndex;
    /**
     * Jackson groups this field, its getter and the annotated setter under one property and
     * applies the explicit name to all of them. That way both reading and writing JSON use
     * created_at, and completed_at works the same way below.
     */
    @JsonProperty("created_at")
    private Long createdAt;
    @JsonProperty("completed_at")
    private Long completedAt;

    public String getRequestId() {
        return this.requestId;
    }

    public String getContent() {
        return this.content;
    }

    public String getType() {
        return this.type;
    }

    public String getChatId() {
        return this.chatId;
    }

    public String getMessageId() {
        return this.messageId;
    }

    public String getConversationId() {
        return this.conversationId;
    }

    public String getStatus() {
        return this.status;
    }

    public int getMessageIndex() {
        return this.messageIndex;
    }

    public Long getCreatedAt() {
        return this.createdAt;
    }

    public Long getCompletedAt() {
        return this.completedAt;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessageIndex(int messageIndex) {
        this.messageIndex = messageIndex;
    }

    @JsonProperty("created_at")
    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    @JsonProperty("completed_at")
    public void setCompletedAt(Long completedAt) {
        this.completedAt = completedAt;
    }
}

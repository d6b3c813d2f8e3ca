/*
 * Serializable carrier for one chat request. It holds the request and conversation IDs, the user's
 * question and the bot type, plus who is asking: login type, username, language and client type.
 * It has no logic beyond getters, setters and toString, so every field starts null and stays null
 * until a setter fills it.
 */
package com.quanetia.zkbiosecurity.ais.bean;

import java.io.Serializable;

public class AisChatParamsBean implements Serializable {
    private String requestId;
    private String conversationId;
    private String question;
    /**
     * Free-form string. The bot type codes declared in AisConstant (knowledge, att, acc and the
     * rest) are the values this package names, but nothing here checks the field against them.
     */
    private String botType;
    private String loginType;
    private String username;
    private String language;
    private String clientType;

    public AisChatParamsBean() {
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String getConversationId() {
        return this.conversationId;
    }

    public String getQuestion() {
        return this.question;
    }

    public String getBotType() {
        return this.botType;
    }

    public String getLoginType() {
        return this.loginType;
    }

    public String getUsername() {
        return this.username;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getClientType() {
        return this.clientType;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setBotType(String botType) {
        this.botType = botType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    /**
     * Prints every field, including the question text and username, so logging this object writes
     * the user's input word for word. A null field prints as "null" because string concatenation
     * handles it.
     */
    public String toString() {
        return "AisChatParamsBean(requestId=" + this.getRequestId() + ", conversationId=" + this.getConversationId() + ", question=" + this.getQuestion() + ", botType=" + this.getBotType() + ", loginType=" + this.getLoginType() + ", username=" + this.getUsername() + ", language=" + this.getLanguage() + ", clientType=" + this.getClientType() + ")";
    }
}

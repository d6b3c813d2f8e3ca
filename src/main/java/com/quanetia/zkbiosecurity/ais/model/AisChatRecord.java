/*
 * A persisted record of one completed chat with an assistant bot: which bot and conversation it
 * belonged to, who asked and how, the question itself, and how much input and output it used.
 * AisServiceImpl fills one in when the service reports the chat completed and saves it through
 * AisChatRecordService.
 */
package com.quanetia.zkbiosecurity.ais.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * One question put to a bot and the use of its answer (the table that AisChatRecordItem reads).
 */
@Entity
@Table(name = "AIS_CHAT_RECORD")
public class AisChatRecord extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Identifiers given by the AI service, limited to 50 characters by their columns.
     */
    @Column(name = "BOT_ID", length = 50)
    private String botId;

    @Column(name = "CONVERSATION_ID", length = 50)
    private String conversationId;

    @Column(name = "CHAT_ID", length = 50)
    private String chatId;

    /**
     * The type name taken from the bot's parameter, for example the part before "BotId" in
     * "ais.ai.<type>BotId".
     */
    @Column(name = "BOT_TYPE", length = 30)
    private String botType;

    /**
     * The same user name that the chat request sends to the service as its user id.
     */
    @Column(name = "USER_NAME", length = 100)
    private String username;

    @Column(name = "LOGIN_TYPE", length = 30)
    private String loginType;

    /**
     * Declared as a text column rather than a length-bounded one, so a long question fits here.
     */
    @Column(name = "INPUT_CONTENT", columnDefinition = "text")
    private String inputContent;

    /**
     * The question's length in characters, counted locally; 0 when there was no question.
     */
    @Column(name = "INPUT_COUNT")
    private Integer inputCount;

    /**
     * The input token count as the service reports it in the chat's usage; null if the service
     * gave no usage.
     */
    @Column(name = "INPUT_TOKENS")
    private Integer inputTokens;

    /**
     * The number of characters of all answer-type deltas received during the chat.
     */
    @Column(name = "OUTPUT_COUNT")
    private Integer outputCount;

    /**
     * The output token count taken from the service's usage; null when missing.
     */
    @Column(name = "OUTPUT_TOKENS")
    private Integer outputTokens;

    /**
     * The total token count taken from the service's usage; null when missing.
     */
    @Column(name = "TOKEN_COUNT")
    private Integer tokenCount;

    /**
     * Converted from the service's seconds into milliseconds before it is stored.
     */
    @Column(name = "COMPLETED_AT")
    private Date completedAt;

    /**
     * The service's creation time of the chat, converted from seconds the same way.
     */
    @Column(name = "CREATED_AT")
    private Date createdAt;

    @Column(name = "COMPANY_NAME", length = 200)
    private String companyName;

    @Column(name = "LICENSE_ID", length = 100)
    private String licenseId;

    @Column(name = "LICENSE_COMPANY_NAME", length = 200)
    private String licenseCompanyName;

    public String getBotId() {
        return botId;
    }

    public void setBotId(String botId) {
        this.botId = botId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getBotType() {
        return botType;
    }

    public void setBotType(String botType) {
        this.botType = botType;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getInputContent() {
        return inputContent;
    }

    public void setInputContent(String inputContent) {
        this.inputContent = inputContent;
    }

    public Integer getInputCount() {
        return inputCount;
    }

    public void setInputCount(Integer inputCount) {
        this.inputCount = inputCount;
    }

    public Integer getInputTokens() {
        return inputTokens;
    }

    public void setInputTokens(Integer inputTokens) {
        this.inputTokens = inputTokens;
    }

    public Integer getOutputCount() {
        return outputCount;
    }

    public void setOutputCount(Integer outputCount) {
        this.outputCount = outputCount;
    }

    public Integer getOutputTokens() {
        return outputTokens;
    }

    public void setOutputTokens(Integer outputTokens) {
        this.outputTokens = outputTokens;
    }

    public Integer getTokenCount() {
        return tokenCount;
    }

    public void setTokenCount(Integer tokenCount) {
        this.tokenCount = tokenCount;
    }

    public Date getCompletedAt() {
        return completedAt;
    }

    public void setCompletedAt(Date completedAt) {
        this.completedAt = completedAt;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLicenseId() {
        return licenseId;
    }

    public void setLicenseId(String licenseId) {
        this.licenseId = licenseId;
    }

    public String getLicenseCompanyName() {
        return licenseCompanyName;
    }

    public void setLicenseCompanyName(String licenseCompanyName) {
        this.licenseCompanyName = licenseCompanyName;
    }
}

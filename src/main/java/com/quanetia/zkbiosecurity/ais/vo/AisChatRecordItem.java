/*
 * Row view of the AIS_CHAT_RECORD table for the base query framework. The class-level @From and
 * @OrderBy give the table alias t and a descending order by creation time, and each @Column binds
 * a field to a t-qualified column. A record holds the bot and conversation IDs, the user and login
 * type, the input text, input and output counts and token figures, completion and creation times,
 * and company and license details. Setters return this for chaining, and three constructors decide
 * how the base class's equals flag is set.
 */
package com.quanetia.zkbiosecurity.ais.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "AIS_CHAT_RECORD t ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class AisChatRecordItem extends BaseItem {
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    @Column(name = "t.BOT_ID")
    private String botId;
    @Column(name = "t.CONVERSATION_ID")
    private String conversationId;
    @Column(name = "t.CHAT_ID")
    private String chatId;
    @Column(name = "t.BOT_TYPE")
    private String botType;
    /**
     * username and loginType match the same-named fields of AisChatParamsBean. Nothing in this
     * class copies them from there.
     */
    @Column(name = "t.USER_NAME")
    private String username;
    @Column(name = "t.LOGIN_TYPE")
    private String loginType;
    @Column(name = "t.INPUT_CONTENT")
    private String inputContent;
    /**
     * The count and token fields are boxed Integers, so null stays distinct from zero. Nothing
     * here derives tokenCount from inputTokens and outputTokens, so all three must be set
     * separately.
     */
    @Column(name = "t.INPUT_COUNT")
    private Integer inputCount;
    @Column(name = "t.INPUT_TOKENS")
    private Integer inputTokens;
    @Column(name = "t.OUTPUT_COUNT")
    private Integer outputCount;
    @Column(name = "t.OUTPUT_TOKENS")
    private Integer outputTokens;
    @Column(name = "t.TOKEN_COUNT")
    private Integer tokenCount;
    /**
     * Held as Date here, whereas AisChatEventVo carries completedAt and createdAt as Long. Moving
     * values between the two types therefore needs a conversion.
     */
    @Column(name = "t.COMPLETED_AT")
    private Date completedAt;
    @Column(name = "t.CREATED_AT")
    private Date createdAt;
    /**
     * Company and license fields are plain strings bound to their own columns. No check links
     * companyId to companyName or licenseId to licenseCompanyName.
     */
    @Column(name = "t.COMPANY_NAME")
    private String companyName;
    @Column(name = "t.COMPANY_ID")
    private String companyId;
    @Column(name = "t.LICENSE_ID")
    private String licenseId;
    @Column(name = "t.LICENSE_COMPANY_NAME")
    private String licenseCompanyName;


    /**
     * Leaves the base class's equals flag at whatever default BaseItem gives it.
     */
    public AisChatRecordItem() {
    }

    /**
     * Passes the flag straight to BaseItem, which decides what it changes. Every field of this
     * class stays null.
     */
    public AisChatRecordItem(Boolean equals) {
        super(equals);
    }

    /**
     * Builds a lookup by ID: it sets the base flag to true, the same as new
     * AisChatRecordItem(Boolean.TRUE), then fills id. Every other field stays null.
     */
    public AisChatRecordItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public String getBotId() {
        return this.botId;
    }

    public String getConversationId() {
        return this.conversationId;
    }

    public String getChatId() {
        return this.chatId;
    }

    public String getBotType() {
        return this.botType;
    }

    public String getUsername() {
        return this.username;
    }

    public String getLoginType() {
        return this.loginType;
    }

    public String getInputContent() {
        return this.inputContent;
    }

    public Integer getInputCount() {
        return this.inputCount;
    }

    public Integer getInputTokens() {
        return this.inputTokens;
    }

    public Integer getOutputCount() {
        return this.outputCount;
    }

    public Integer getOutputTokens() {
        return this.outputTokens;
    }

    public Integer getTokenCount() {
        return this.tokenCount;
    }

    public Date getCompletedAt() {
        return this.completedAt;
    }

    public Date getCreatedAt() {
        return this.createdAt;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getCompanyId() {
        return this.companyId;
    }

    public String getLicenseId() {
        return this.licenseId;
    }

    public String getLicenseCompanyName() {
        return this.licenseCompanyName;
    }

    /**
     * Chained setters return this, e.g. new AisChatRecordItem().setBotId(b).setUsername(u) fills
     * two fields in one expression.
     */
    public AisChatRecordItem setId(String id) {
        this.id = id;
        return this;
    }

    public AisChatRecordItem setBotId(String botId) {
        this.botId = botId;
        return this;
    }

    public AisChatRecordItem setConversationId(String conversationId) {
        this.conversationId = conversationId;
        return this;
    }

    public AisChatRecordItem setChatId(String chatId) {
        this.chatId = chatId;
        return this;
    }

    public AisChatRecordItem setBotType(String botType) {
        this.botType = botType;
        return this;
    }

    public AisChatRecordItem setUsername(String username) {
        this.username = username;
        return this;
    }

    public AisChatRecordItem setLoginType(String loginType) {
        this.loginType = loginType;
        return this;
    }

    public AisChatRecordItem setInputContent(String inputContent) {
        this.inputContent = inputContent;
        return this;
    }

    public AisChatRecordItem setInputCount(Integer inputCount) {
        this.inputCount = inputCount;
        return this;
    }

    public AisChatRecordItem setInputTokens(Integer inputTokens) {
        this.inputTokens = inputTokens;
        return this;
    }

    public AisChatRecordItem setOutputCount(Integer outputCount) {
        this.outputCount = outputCount;
        return this;
    }

    public AisChatRecordItem setOutputTokens(Integer outputTokens) {
        this.outputTokens = outputTokens;
        return this;
    }

    public AisChatRecordItem setTokenCount(Integer tokenCount) {
        this.tokenCount = tokenCount;
        return this;
    }

    public AisChatRecordItem setCompletedAt(Date completedAt) {
        this.completedAt = completedAt;
        return this;
    }

    public AisChatRecordItem setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public AisChatRecordItem setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public AisChatRecordItem setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public AisChatRecordItem setLicenseId(String licenseId) {
        this.licenseId = licenseId;
        return this;
    }

    public AisChatRecordItem setLicenseCompanyName(String licenseCompanyName) {
        this.licenseCompanyName = licenseCompanyName;
        return this;
    }

    /**
     * Lists all nineteen fields of this class but none of BaseItem's. Because inputContent is
     * included, logging a record writes the user's input in full.
     */
    public String toString() {
        return "AisChatRecordItem(id=" + this.getId() + ", botId=" + this.getBotId() + ", conversationId=" + this.getConversationId() + ", chatId=" + this.getChatId() + ", botType=" + this.getBotType() + ", username=" + this.getUsername() + ", loginType=" + this.getLoginType() + ", inputContent=" + this.getInputContent() + ", inputCount=" + this.getInputCount() + ", inputTokens=" + this.getInputTokens() + ", outputCount=" + this.getOutputCount() + ", outputTokens=" + this.getOutputTokens() + ", tokenCount=" + this.getTokenCount() + ", completedAt=" + this.getCompletedAt() + ", createdAt=" + this.getCreatedAt() + ", companyName=" + this.getCompanyName() + ", companyId=" + this.getCompanyId() + ", licenseId=" + this.getLicenseId() + ", licenseCompanyName=" + this.getLicenseCompanyName() + ")";
    }
}

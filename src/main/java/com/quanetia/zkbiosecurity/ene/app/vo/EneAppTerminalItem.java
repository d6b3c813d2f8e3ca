/*
 * Carries one terminal for JSON output: identity, type, alias, status and its text, enabled flag,
 * category, product, channel count, owning area and the terminal's attribute list. A second group
 * of seven string fields, from filter to lang, is marked @JsonIgnore, which keeps them out of
 * Jackson's reading and writing of this class, so they are set only through the Java setters.
 * Every setter returns the same instance for chaining.
 */
package com.quanetia.zkbiosecurity.ene.app.vo;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.List;

public class EneAppTerminalItem implements Serializable {
    private String id;
    private String terminalType;
    private String terminalAlias;
    private String status;
    private String statusText;
    /**
     * Boolean wrapper: null when never set, distinct from false; unboxing a null value here throws
     * NullPointerException.
     */
    private Boolean enabled;
    private String category;
    private String product;
    /**
     * Integer wrapper, so a terminal with no count set reports null rather than 0.
     */
    private Integer channelCount;
    private String authAreaId;
    private String authAreaName;
    /**
     * Nested list of attribute items; Jackson writes it as a JSON array of EneAppTerminalAttrItem
     * objects, each with its own option list.
     */
    private List<EneAppTerminalAttrItem> terminalAttrList;

    @JsonIgnore
    private String filter;

    /**
     * Like filter, kept out of JSON; stored as one String exactly as given, with no splitting or
     * checking in this class.
     */
    @JsonIgnore
    private String authAreaIdIn;

    @JsonIgnore
    private String categoryIn;

    @JsonIgnore
    private String terminalIdIn;

    @JsonIgnore
    private String loginType;

    @JsonIgnore
    private String username;

    /**
     * The last of the seven ignored fields; it too passes only through Java calls, never through a
     * JSON body or response.
     */
    @JsonIgnore
    private String lang;

    public EneAppTerminalItem setId(String id) {
        this.id = id;
        return this;
    }

    public EneAppTerminalItem setTerminalType(String terminalType) {
        this.terminalType = terminalType;
        return this;
    }

    public EneAppTerminalItem setTerminalAlias(String terminalAlias) {
        this.terminalAlias = terminalAlias;
        return this;
    }

    public EneAppTerminalItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public EneAppTerminalItem setStatusText(String statusText) {
        this.statusText = statusText;
        return this;
    }

    public EneAppTerminalItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public EneAppTerminalItem setCategory(String category) {
        this.category = category;
        return this;
    }

    public EneAppTerminalItem setProduct(String product) {
        this.product = product;
        return this;
    }

    public EneAppTerminalItem setChannelCount(Integer channelCount) {
        this.channelCount = channelCount;
        return this;
    }

    public EneAppTerminalItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public EneAppTerminalItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public EneAppTerminalItem setTerminalAttrList(List<EneAppTerminalAttrItem> terminalAttrList) {
        this.terminalAttrList = terminalAttrList;
        return this;
    }

    @JsonIgnore
    public EneAppTerminalItem setFilter(String filter) {
        this.filter = filter;
        return this;
    }

    @JsonIgnore
    public EneAppTerminalItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }

    @JsonIgnore
    public EneAppTerminalItem setCategoryIn(String categoryIn) {
        this.categoryIn = categoryIn;
        return this;
    }

    @JsonIgnore
    public EneAppTerminalItem setTerminalIdIn(String terminalIdIn) {
        this.terminalIdIn = terminalIdIn;
        return this;
    }

    @JsonIgnore
    public EneAppTerminalItem setLoginType(String loginType) {
        this.loginType = loginType;
        return this;
    }

    @JsonIgnore
    public EneAppTerminalItem setUsername(String username) {
        this.username = username;
        return this;
    }

    @JsonIgnore
    public EneAppTerminalItem setLang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public String getTerminalAlias() {
        return terminalAlias;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getCategory() {
        return category;
    }

    public String getProduct() {
        return product;
    }

    public Integer getChannelCount() {
        return channelCount;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public List<EneAppTerminalAttrItem> getTerminalAttrList() {
        return terminalAttrList;
    }

    public String getFilter() {
        return filter;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public String getCategoryIn() {
        return categoryIn;
    }

    public String getTerminalIdIn() {
        return terminalIdIn;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getUsername() {
        return username;
    }

    public String getLang() {
        return lang;
    }
}

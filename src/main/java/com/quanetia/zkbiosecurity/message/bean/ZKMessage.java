/*
 * A serializable message bean that carries identifiers, delivery flags and a payload held either
 * as a keyed map or as a list. Every setter returns the same instance, so a message is built by
 * chaining calls, for example new ZKMessage().setAppId(a).setMessageType(t). Fields start at Java
 * defaults except the two boolean flags, which start true.
 */
package com.quanetia.zkbiosecurity.message.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field at its
 * initializer or default value.
 */
public class ZKMessage implements Serializable {

    private String messageId;

    private String appId;

    private String appKey;

    private String moduleCode;

    private String messageType;

    /**
     * Defaults to true, so a message built without calling setAsync reports asynchronous; only
     * setAsync(false) clears it.
     */
    private boolean isAsync = true;

    /**
     * Also defaults to true while repeatCount stays 0 unless set, so a fresh message reports
     * repeat true with a count of 0.
     */
    private boolean repeat = true;

    private int repeatCount;

    private String contentId;


    private String defaultContent;

    private String activeType;

    /**
     * Stored by reference as passed to setContent, and getContent returns that same map, so later
     * changes by the caller show through.
     */
    private Map<String, Object> content;

    /**
     * Raw List with no element type, so readers must cast elements; nothing here requires only one
     * of content and listContent to be set.
     */
    private List listContent;

    public String getMessageId() {
        return messageId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getMessageType() {
        return messageType;
    }

    public boolean isAsync() {
        return isAsync;
    }

    public boolean isRepeat() {
        return repeat;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public String getContentId() {
        return contentId;
    }

    public String getDefaultContent() {
        return defaultContent;
    }

    public String getActiveType() {
        return activeType;
    }

    public Map<String, Object> getContent() {
        return content;
    }

    public List getListContent() {
        return listContent;
    }

    public ZKMessage setMessageId(String messageId) {
        this.messageId = messageId;
        return this;
    }

    public ZKMessage setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public ZKMessage setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public ZKMessage setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
        return this;
    }

    public ZKMessage setMessageType(String messageType) {
        this.messageType = messageType;
        return this;
    }

    /**
     * The parameter is named async but writes the isAsync field read by isAsync().
     */
    public ZKMessage setAsync(boolean async) {
        isAsync = async;
        return this;
    }

    public ZKMessage setRepeat(boolean repeat) {
        this.repeat = repeat;
        return this;
    }

    public ZKMessage setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    public ZKMessage setContentId(String contentId) {
        this.contentId = contentId;
        return this;
    }

    public ZKMessage setDefaultContent(String defaultContent) {
        this.defaultContent = defaultContent;
        return this;
    }

    public ZKMessage setActiveType(String activeType) {
        this.activeType = activeType;
        return this;
    }

    public ZKMessage setContent(Map<String, Object> content) {
        this.content = content;
        return this;
    }

    public ZKMessage setListContent(List listContent) {
        this.listContent = listContent;
        return this;
    }


    @Override
    public String toString() {
        // Reads every field through its getter; null fields print as null, and the map and list
        // print through their own toString.
        return "ZKMessage(messageId=" + this.getMessageId() + ", appId=" + this.getAppId() + ", appKey=" + this.getAppKey() + ", moduleCode=" + this.getModuleCode() + ", messageType=" + this.getMessageType() + ", isAsync=" + this.isAsync() + ", repeat=" + this.isRepeat() + ", repeatCount=" + this.getRepeatCount() + ", contentId=" + this.getContentId() + ", defaultContent=" + this.getDefaultContent() + ", activeType=" + this.getActiveType() + ", content=" + this.getContent() + ", listContent=" + this.getListContent() + ")";
    }
}

/*
 * Carries one request to act on a pending item: the record id, the session, whether it passes or
 * is rejected, and the reason text. Implements Serializable with a fixed version id, and exposes
 * each field through a plain getter and setter.
 */
package com.quanetia.zkbiosecurity.ispMobile.utils;

import java.io.Serializable;

public class IspMobilePendingDealWithParams implements Serializable {
    /**
     * A fixed version id keeps serialized forms compatible while the field set stays the same.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Identifies the pending record that the decision applies to.
     */
    private String id;

    /**
     * sessionId
     */
    private String sessionId;

    /**
     * 处理状态：true-通过，false-拒绝
     */
    private Boolean operationFlag;

    /**
     * 通过为：填写通过原因，拒绝为：填写拒绝原因，
     */
    private String submitContent;

    public String getId() {
        return id;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Boxed, so this returns null when the flag was never set, and unboxing that to a plain
     * boolean would throw.
     */
    public Boolean getOperationFlag() {
        return operationFlag;
    }

    public String getSubmitContent() {
        return submitContent;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setOperationFlag(Boolean operationFlag) {
        this.operationFlag = operationFlag;
    }

    public void setSubmitContent(String submitContent) {
        this.submitContent = submitContent;
    }

    @Override
    public String toString() {
        // Prints every field, the session id among them.
        return "IspMobilePendingDealWithParams(id=" + this.getId() + ", sessionId=" + this.getSessionId() + ", operationFlag=" + this.getOperationFlag() + ", submitContent=" + this.getSubmitContent() + ")";
    }
}

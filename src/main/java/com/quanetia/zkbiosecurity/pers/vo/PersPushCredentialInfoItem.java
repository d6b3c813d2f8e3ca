/*
 * Plain carrier pairing a person pin with a credential number, status and event time, all as
 * strings, so status codes and time formats are whatever the caller supplies. It carries no table
 * or grid annotations, and setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.pers.vo;

public class PersPushCredentialInfoItem {
    private String pin;//人员编号

    private String credentialNo;//凭证编号

    private String credentialStatus;//凭证状态

    /**
     * Kept as text, so no date parsing or time zone handling happens here.
     */
    private String time;//凭证下发、挂失、解挂时间

    /**
     * getter
     */
    public String getPin() {
        return this.pin;
    }

    public String getCredentialNo() {
        return this.credentialNo;
    }

    public String getCredentialStatus() {
        return this.credentialStatus;
    }

    public String getTime() {
        return this.time;
    }

    /**
     * setter
     */
    public PersPushCredentialInfoItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PersPushCredentialInfoItem setCredentialNo(String credentialNo) {
        this.credentialNo = credentialNo;
        return this;
    }

    public PersPushCredentialInfoItem setCredentialStatus(String credentialStatus) {
        this.credentialStatus = credentialStatus;
        return this;
    }

    public PersPushCredentialInfoItem setTime(String time) {
        this.time = time;
        return this;
    }
}

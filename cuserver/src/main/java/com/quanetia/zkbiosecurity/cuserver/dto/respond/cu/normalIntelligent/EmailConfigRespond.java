/*
 * Carries mail-sending settings: SMTP server and port, sender address, a list of recipients, a
 * password, and flags for attachment, SSL and verification. Values are stored as given and
 * returned by reference, with no format or range checks.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent;

import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class EmailConfigRespond {
    /**
     * attachment and enableSSL are boxed Booleans that can be null, while enableVerify is a
     * primitive that reads false until set.
     */
    private Boolean attachment;
    private Boolean enableSSL;
    private boolean enableVerify;
    private String password;
    private List<String> recvArray;
    private String senderAddress;
    /**
     * smtpPort is a boxed Integer, so it is null until set, and nothing here checks it against the
     * 0 to 65535 port range.
     */
    private Integer smtpPort;
    private String smtpServer;

    public Boolean getAttachment() {
        return attachment;
    }

    public void setAttachment(Boolean attachment) {
        this.attachment = attachment;
    }

    public Boolean getEnableSSL() {
        return enableSSL;
    }

    public void setEnableSSL(Boolean enableSSL) {
        this.enableSSL = enableSSL;
    }

    public boolean isEnableVerify() {
        return enableVerify;
    }

    public void setEnableVerify(boolean enableVerify) {
        this.enableVerify = enableVerify;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public List<String> getRecvArray() {
        return recvArray;
    }

    public void setRecvArray(List<String> recvArray) {
        this.recvArray = recvArray;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public Integer getSmtpPort() {
        return smtpPort;
    }

    public void setSmtpPort(Integer smtpPort) {
        this.smtpPort = smtpPort;
    }

    public String getSmtpServer() {
        return smtpServer;
    }

    public void setSmtpServer(String smtpServer) {
        this.smtpServer = smtpServer;
    }
}

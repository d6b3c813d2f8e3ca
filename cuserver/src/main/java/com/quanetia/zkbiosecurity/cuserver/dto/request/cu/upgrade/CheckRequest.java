/*
 * Holds the inputs checked before an upgrade: file name, size, password and header, all stored as
 * set with no validation. fileSize is a String, so a caller that needs a number must parse it and
 * handle a format error itself.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.upgrade;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class CheckRequest {
    /**
     * Typed Object, so its runtime type is whatever the caller set.
     */
    private Object fileName;
    private String fileSize;
    private String password;
    private Object upgradeHead;

    public Object getFileName() {
        return fileName;
    }

    public void setFileName(Object fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Object getUpgradeHead() {
        return upgradeHead;
    }

    public void setUpgradeHead(Object upgradeHead) {
        this.upgradeHead = upgradeHead;
    }
}

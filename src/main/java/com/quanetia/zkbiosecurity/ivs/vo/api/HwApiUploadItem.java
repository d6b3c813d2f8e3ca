/*
 * Carries a user name, a file name and file content as a string through plain getters and setters.
 * It implements Serializable with no declared serialVersionUID, so the JVM derives one from the
 * class shape and changing fields changes it.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

import java.io.Serializable;

public class HwApiUploadItem implements Serializable {
    private String userName;
    private String fileName;
    private String fileStr;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileStr(String fileStr) {
        this.fileStr = fileStr;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFileStr() {
        return this.fileStr;
    }
}

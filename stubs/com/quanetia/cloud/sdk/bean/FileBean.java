/*
 * Stand-in for the cloud SDK (not published): a plain client of the cloud platform. Requests are
 * posted as form parameters (method, appId, token, and the request's own parameters) to the server
 * address the platform is given; the JSON answer ({code, msg, data}) is read into the request's
 * response type.
 */
package com.quanetia.cloud.sdk.bean;

import com.quanetia.cloud.sdk.FileItem;

/** a file to send to, or get from, the cloud's file server */
public class FileBean {

    private String appId;
    private String appKey;
    private String cloudServerFileUrl;
    private String moduleName;
    private String fileId;
    private String base64Image;
    private FileItem file;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getCloudServerFileUrl() {
        return cloudServerFileUrl;
    }

    public void setCloudServerFileUrl(String cloudServerFileUrl) {
        this.cloudServerFileUrl = cloudServerFileUrl;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getBase64Image() {
        return base64Image;
    }

    public void setBase64Image(String base64Image) {
        this.base64Image = base64Image;
    }

    public FileItem getFile() {
        return file;
    }

    public void setFile(FileItem file) {
        this.file = file;
    }
}

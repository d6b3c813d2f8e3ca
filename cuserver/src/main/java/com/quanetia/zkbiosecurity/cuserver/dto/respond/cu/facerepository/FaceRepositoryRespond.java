/*
 * Reports the outcome of a repository operation against one device: the device IP, a success flag,
 * an error code string and the device-side repository ID. It can be built empty and filled through
 * setters, or built with the IP and success flag given up front. In the second case, errorCode and
 * repositoryId stay null.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository;

public class FaceRepositoryRespond {

    /**
     * 设备IP
     */
    private String ip;

    /**
     * Primitive, so an instance built with the no-argument constructor reports false until set.
     */
    private boolean success;

    /**
     * 错误码
     */
    private String errorCode;

    /**
     * 设备人员库ID
     */
    private String repositoryId;

    /**
     * 设备IP
     */
    public String getIp() {
        return ip;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * 错误码
     * @return
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * 设备人员库ID
     */
    public String getRepositoryId() {
        return repositoryId;
    }

    /**
     * 设备IP
     */
    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * 错误码
     */
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * 设备人员库ID
     */
    public void setRepositoryId(String repositoryId) {
        this.repositoryId = repositoryId;
    }

    public FaceRepositoryRespond(String ip, boolean success) {
        this.ip = ip;
        this.success = success;
    }

    public FaceRepositoryRespond() {
    }
}

/*
 * Carries a password change: a camera code, a user name, a new password, whether to change all
 * passwords, a protocol type and blanceSupport. It holds the values with no validation, and all
 * fields start as null.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user;

public class PasswordUpdateRequest {
    //存在更改多个摄像机密码时会携带
    private String cameraCode;

    private String userName;
    private String newPassword;
    /**
     * A boxed Boolean, so null (not set) is distinct from false, and unboxing it in a condition
     * without a null check throws NullPointerException.
     */
    private Boolean modifyAllPwd;

    //更改密码时存在
    private String protocolType;
    
    /**
     * Stored as a String, so callers compare this flag as text rather than as a boolean.
     */
    private String blanceSupport;

    public String getCameraCode() {
        return cameraCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public Boolean getModifyAllPwd() {
        return modifyAllPwd;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public String getBlanceSupport() {
        return blanceSupport;
    }

    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setModifyAllPwd(Boolean modifyAllPwd) {
        this.modifyAllPwd = modifyAllPwd;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public void setBlanceSupport(String blanceSupport) {
        this.blanceSupport = blanceSupport;
    }
}

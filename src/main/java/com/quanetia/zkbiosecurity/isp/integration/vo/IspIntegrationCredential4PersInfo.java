/*
 * Carries one person's details as plain strings: work number, email, given and family name, phone,
 * photo with its file name, department, position, employee code and credential identifier. Each
 * field has a getter and a setter, and toString prints all eleven fields in declaration order.
 * Nothing is validated or defaulted, so any field may be null or empty.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

public class IspIntegrationCredential4PersInfo {

    /** 工号 */
    private String extPin;
    /** EMail */
    private String extEmail;
    /** 名字 */
    private String extFirstName;
    /** 姓  */
    private String extLastName;
    /** 联系电话 */
    private String extPhone;
    /** 照片 */
    private String extPhoto;
    /** 图片名称 */
    private String fileName;
    /** 部门 */
    private String extDepartment;
    /** 职位 */
    private String extPosition;
    /** 员工代码 */
    private String employeeId;
    /** 凭证C2S标识 */
    private String credentialId;
    /**
     * Each getter returns the stored String as it was set, or null if its setter was never called.
     */
    public String getExtPin() {
        return extPin;
    }
    public String getExtEmail() {
        return extEmail;
    }
    public String getExtFirstName() {
        return extFirstName;
    }
    public String getExtLastName() {
        return extLastName;
    }
    public String getExtPhone() {
        return extPhone;
    }
    public String getExtPhoto() {
        return extPhoto;
    }
    public String getFileName() {
        return fileName;
    }
    public String getExtDepartment() {
        return extDepartment;
    }
    public String getExtPosition() {
        return extPosition;
    }
    public String getEmployeeId() {
        return employeeId;
    }
    public String getCredentialId() {
        return credentialId;
    }
    /**
     * Setters store the argument as given, null and empty included, with no checks or trimming.
     */
    public void setExtPin(String extPin) {
        this.extPin = extPin;
    }
    public void setExtEmail(String extEmail) {
        this.extEmail = extEmail;
    }
    public void setExtFirstName(String extFirstName) {
        this.extFirstName = extFirstName;
    }
    public void setExtLastName(String extLastName) {
        this.extLastName = extLastName;
    }
    public void setExtPhone(String extPhone) {
        this.extPhone = extPhone;
    }
    public void setExtPhoto(String extPhoto) {
        this.extPhoto = extPhoto;
    }
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    public void setExtDepartment(String extDepartment) {
        this.extDepartment = extDepartment;
    }
    public void setExtPosition(String extPosition) {
        this.extPosition = extPosition;
    }
    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }
    public void setCredentialId(String credentialId) {
        this.credentialId = credentialId;
    }
    @Override
    public String toString() {
        // Concatenation writes unset fields as the text null, and extPhoto is printed whole, so
        // output length grows with the photo string; for example, an item with only extPin set to
        // "1001" prints extPin=1001 and null for the other ten fields.
        return "IspIntegrationCredential4PersInfo(extPin=" + this.getExtPin() + ", extEmail=" + this.getExtEmail() + ", extFirstName=" + this.getExtFirstName() + ", extLastName=" + this.getExtLastName() + ", extPhone=" + this.getExtPhone() + ", extPhoto=" + this.getExtPhoto() + ", fileName=" + this.getFileName() + ", extDepartment=" + this.getExtDepartment() + ", extPosition=" + this.getExtPosition() + ", employeeId=" + this.getEmployeeId() + ", credentialId=" + this.getCredentialId() + ")";
    }
    
}

/*
 * Carries a set of credential fields as a mutable bean whose identity rests on extPin alone:
 * equals and hashCode read only that field, while toString prints all eleven fields.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import java.util.Objects;

public class IspIntegrationCredentialParams {

    private String employeeId;
    private String extPin;
    private String extEmail;
    private String extFirstName;
    private String extLastName;
    private String extPhone;
    private String extPhoto;
    private String fileName;
    private String extDepartment;
    private String extPosition;
    private String credentialId;

    /**
     * Two instances with the same extPin are equal even when every other field differs, and two
     * with a null extPin are equal, since Objects.equals(null, null) is true; instanceof rejects
     * null and accepts subclasses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IspIntegrationCredentialParams)) {
            return false;
        }
        IspIntegrationCredentialParams credentialParams = (IspIntegrationCredentialParams) o;
        return Objects.equals(extPin, credentialParams.extPin);
    }

    /**
     * Hashes only extPin to stay consistent with equals; Objects.hash(null) gives 31, so all
     * instances with no extPin share that bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(extPin);
    }


    public String getEmployeeId() {
        return employeeId;
    }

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

    public String getCredentialId() {
        return credentialId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    /**
     * Changing extPin changes equality and the hash code, so an instance already in a HashSet or
     * HashMap key cannot be found again after this call.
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

    public void setCredentialId(String credentialId) {
        this.credentialId = credentialId;
    }

    /**
     * String concatenation prints a null field as the text null, and every field, extPhone and
     * extEmail included, goes into the result.
     */
    @Override
    public String toString() {
        return "IspIntegrationCredentialParams(employeeId=" + this.getEmployeeId() + ", extPin=" + this.getExtPin() + ", extEmail=" + this.getExtEmail() + ", extFirstName=" + this.getExtFirstName() + ", extLastName=" + this.getExtLastName() + ", extPhone=" + this.getExtPhone() + ", extPhoto=" + this.getExtPhoto() + ", fileName=" + this.getFileName() + ", extDepartment=" + this.getExtDepartment() + ", extPosition=" + this.getExtPosition() + ", credentialId=" + this.getCredentialId() + ")";
    }
}

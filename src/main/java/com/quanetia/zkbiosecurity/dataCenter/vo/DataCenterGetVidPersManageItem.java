/*
 * Carries one person entry for a person-management listing: record and person identifiers, PIN,
 * group, name, department and type. It also holds a numeric source and three photo references. It
 * is a plain serializable bean with a no-argument constructor and matching setters and getters,
 * and holds no logic or validation.
 */
package com.quanetia.zkbiosecurity.dataCenter.vo;

import java.io.Serializable;

public class DataCenterGetVidPersManageItem implements Serializable {
    /**
     * id and persId are separate fields, so the entry's own identifier and the person's identifier
     * are kept apart.
     */
    private String id;
    private String persId;
    private String persPin;
    private String groupId;
    private String persName;
    private String departmentName;
    private String type;

    //来源及人员图片信息
    private Integer source;
    private String photoPath;
    private String personPhotoUrl;
    private String certPhoto;

    /**
     * Leaves every field null, including the Integer source, until the setters are called.
     */
    public DataCenterGetVidPersManageItem() {
    }
    /**
     * Each setter stores its argument unchanged, so null and empty strings are accepted.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setPersId(String persId) {
        this.persId = persId;
    }

    public void setPersPin(String persPin) {
        this.persPin = persPin;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setPersName(String persName) {
        this.persName = persName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setPersonPhotoUrl(String personPhotoUrl) {
        this.personPhotoUrl = personPhotoUrl;
    }

    public void setCertPhoto(String certPhoto) {
        this.certPhoto = certPhoto;
    }

    public String getId() {
        return id;
    }

    public String getPersId() {
        return persId;
    }

    public String getPersPin() {
        return persPin;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getPersName() {
        return persName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns an Integer that may be null. Assigning it to an int unboxes it and throws
     * NullPointerException when source was never set.
     */
    public Integer getSource() {
        return source;
    }

    /**
     * photoPath, personPhotoUrl and certPhoto are independent fields. Setting one does not fill or
     * clear the others.
     */
    public String getPhotoPath() {
        return photoPath;
    }

    public String getPersonPhotoUrl() {
        return personPhotoUrl;
    }

    public String getCertPhoto() {
        return certPhoto;
    }
}

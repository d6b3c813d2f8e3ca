/*
 * Holds what a visitor record supplies for access: the person being visited, a photo string,
 * permission group and default floor identifiers, and a validity window. All fields are references
 * that start null, and each setter stores its argument as given and returns the same object so
 * calls can be chained.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import java.io.Serializable;
import java.util.Date;

public class Ele4VisTransactionItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String visEmpPin;                 // 被访人 PIN
    private String visEmpName;                // 被访人 名
    private String visEmpLastName;            // 被访人 姓
    private String certPhoto;                 // 证件照片
    /**
     * Though its name is plural, the value is one String; nothing here splits or checks it, so its
     * format is set by whatever fills and reads it.
     */
    private String moduleLevelIds;            // 权限组 ID
    /**
     * The Date setters keep the caller's instance, so a later change to that Date shows up here
     * too.
     */
    private Date validStartTime;              // 有效时间开始时间
    private Date validEndTime;                // 有效时间结束时间
    /**
     * Plural and a single String, unlike the one-id defaultFloorId field on ElePerson4OtherItem.
     */
    private String defaultFloorIds;           // 默认楼层 ID

    public String getVisEmpPin() {
        return visEmpPin;
    }

    public String getVisEmpName() {
        return visEmpName;
    }

    public String getVisEmpLastName() {
        return visEmpLastName;
    }

    public String getCertPhoto() {
        return certPhoto;
    }

    public String getModuleLevelIds() {
        return moduleLevelIds;
    }

    public Date getValidStartTime() {
        return validStartTime;
    }

    public Date getValidEndTime() {
        return validEndTime;
    }

    public String getDefaultFloorIds() {
        return defaultFloorIds;
    }

    public Ele4VisTransactionItem setVisEmpPin(String visEmpPin) {
        this.visEmpPin = visEmpPin;
        return this;
    }

    public Ele4VisTransactionItem setVisEmpName(String visEmpName) {
        this.visEmpName = visEmpName;
        return this;
    }

    public Ele4VisTransactionItem setVisEmpLastName(String visEmpLastName) {
        this.visEmpLastName = visEmpLastName;
        return this;
    }

    public Ele4VisTransactionItem setCertPhoto(String certPhoto) {
        this.certPhoto = certPhoto;
        return this;
    }

    public Ele4VisTransactionItem setModuleLevelIds(String moduleLevelIds) {
        this.moduleLevelIds = moduleLevelIds;
        return this;
    }

    public Ele4VisTransactionItem setValidStartTime(Date validStartTime) {
        this.validStartTime = validStartTime;
        return this;
    }

    public Ele4VisTransactionItem setValidEndTime(Date validEndTime) {
        this.validEndTime = validEndTime;
        return this;
    }

    public Ele4VisTransactionItem setDefaultFloorIds(String defaultFloorIds) {
        this.defaultFloorIds = defaultFloorIds;
        return this;
    }
}

/*
 * Describes one place row, with its recognizer device, capture settings and authority area. Most
 * fields read table alias t. certCaptureType reads alias p, so any query that fills this item must
 * expose a table under that alias. Several fields have no @Column and are only filled through
 * their setters. authAreaIdIn, notInId and inId carry filter expressions, not values. Unlike the
 * visitor item, the setters here return void and cannot be chained.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 区域实体类
 */
public class DefenceGetVisPlaceItem extends BaseItem implements Serializable {

    /**
     * Fixed serialization id, kept stable for serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The only field with a grid column, used as the row checkbox.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    @Column(name = "t.NAME")
    private String name;

    @Column(name ="t.PLACE_IP")
    private String placeIp;

    /**
     * Not mapped to a column. The area name is only present if a caller sets it.
     */
    private String authAreaName;

    @Column(name = "t.VIS_MACHINE_TYPE")
    private Short visMachineType;

    @Column(name = "t.PHOTO_CAPTURE_TYPE")
    private String photoCaptureType;

    /**
     * Reads alias p, not t, so this value comes from whatever table the query names p.
     */
    @Column(name = "p.PARAM_VALUE")
    private String certCaptureType;

    /**
     * Not mapped to a column, unlike IPCId, which reads t.IPC_ID.
     */
    private String IPCName;

    @Column(name = "t.CODE")
    private String code;

    /**
     * Mapped as a Short, so a null column leaves it null rather than zero.
     */
    @Column(name = "t.SHOW_DETECT")
    private Short showDetect;

    @Column(name = "t.VIS_MACHINE_VERSION")
    private String visMachineVersion;

    @Column(name = "t.IPC_ID")
    private String IPCId;//识别仪ID

    @Column(name = "t.DISABLED")
    private Boolean disabled;

    @Column(name = "t.AUTH_ID")
    private String authId;

    @Column(name = "t.AUTH_AREA_ID")
    private String authAreaId;

    /**
     * Not mapped to a column. It is filled only through setAuthAreaCode.
     */
    private String authAreaCode;

    @Column(name = "t.INIT_CODE")
    private Boolean initFlag;//初始化码

    @Column(name = "t.PHYSICAL_KEY")
    private String physicalKey;

    /**
     * Not mapped to a column. It holds ids only when a caller sets them.
     */
    private String visLevelIds;

    /**
     * Filter on a list of area ids placed into %s. formatType "quote" sets how they are quoted.
     */
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;

    /**
     * Not mapped to a column. It is set only by callers.
     */
    private String authUsername;

    /**
     * Excludes places whose id is in the given list.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    /**
     * Limits results to places whose id is in the given list. It pairs with notInId.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    /**
     * The field name differs from the column: the value reads t.GROUP_ID.
     */
    @Column(name = "t.GROUP_ID")
    private String persGroupId;

    public DefenceGetVisPlaceItem() {
    }

    /**
     * Forwards the equals flag unchanged to BaseItem.
     */
    public DefenceGetVisPlaceItem(Boolean equals) {
        super(equals);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPlaceIp() {
        return placeIp;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public Short getVisMachineType() {
        return visMachineType;
    }

    public String getPhotoCaptureType() {
        return photoCaptureType;
    }

    public String getCertCaptureType() {
        return certCaptureType;
    }

    public String getIPCName() {
        return IPCName;
    }

    public String getCode() {
        return code;
    }

    public Short getShowDetect() {
        return showDetect;
    }

    public String getVisMachineVersion() {
        return visMachineVersion;
    }

    public String getIPCId() {
        return IPCId;
    }

    public Boolean getDisabled() {
        return disabled;
    }

    public String getAuthId() {
        return authId;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getAuthAreaCode() {
        return authAreaCode;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    public String getPhysicalKey() {
        return physicalKey;
    }

    public String getVisLevelIds() {
        return visLevelIds;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public String getAuthUsername() {
        return authUsername;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getInId() {
        return inId;
    }

    public String getPersGroupId() {
        return persGroupId;
    }

    /**
     * Setters assign one field and return nothing.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlaceIp(String placeIp) {
        this.placeIp = placeIp;
    }

    public void setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
    }

    public void setVisMachineType(Short visMachineType) {
        this.visMachineType = visMachineType;
    }

    public void setPhotoCaptureType(String photoCaptureType) {
        this.photoCaptureType = photoCaptureType;
    }

    public void setCertCaptureType(String certCaptureType) {
        this.certCaptureType = certCaptureType;
    }

    public void setIPCName(String IPCName) {
        this.IPCName = IPCName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setShowDetect(Short showDetect) {
        this.showDetect = showDetect;
    }

    public void setVisMachineVersion(String visMachineVersion) {
        this.visMachineVersion = visMachineVersion;
    }

    public void setIPCId(String IPCId) {
        this.IPCId = IPCId;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public void setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
    }

    public void setAuthAreaCode(String authAreaCode) {
        this.authAreaCode = authAreaCode;
    }

    public void setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
    }

    public void setPhysicalKey(String physicalKey) {
        this.physicalKey = physicalKey;
    }

    public void setVisLevelIds(String visLevelIds) {
        this.visLevelIds = visLevelIds;
    }

    public void setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
    }

    public void setAuthUsername(String authUsername) {
        this.authUsername = authUsername;
    }

    public void setNotInId(String notInId) {
        this.notInId = notInId;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }

    /**
     * Writes the field mapped to t.GROUP_ID.
     */
    public void setPersGroupId(String persGroupId) {
        this.persGroupId = persGroupId;
    }
}

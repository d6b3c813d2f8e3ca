/*
 * Describes a space as the API exchanges it: name, picture, capacity, the linked facility and
 * device ids, address, responsible person, smart-space flag, remark and retention time.
 * createSpace builds one from the internal space item. It copies most fields directly and turns
 * status, capacity and retention time into strings with String.valueOf. Fields marked hidden are
 * kept out of the Swagger docs, but the factory still fills them. The setters return this, so
 * calls can be chained.
 */
package com.quanetia.zkbiosecurity.space.api.vo;

import com.quanetia.zkbiosecurity.space.vo.SpaceItem;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class SpaceApiItem implements Serializable{
    @ApiModelProperty(value = "空间ID(新增时为空)", example = "")
    private String id;

    @ApiModelProperty(value = "空间名称", example = "test space")
    private String name;

    /**
     * createSpace never sets the picture, so an item built by the factory has null here unless
     * setPicture is called afterwards.
     */
    @ApiModelProperty(value = "空间图片Base64字符串", example = "")
    private String picture;

    /**
     * Hidden from the API docs; the factory fills it with the String.valueOf form of the internal
     * status.
     */
    @ApiModelProperty(hidden = true)
    private String status;

    /**
     * Capacity is a String here even though the internal item is converted with String.valueOf, so
     * a capacity of 20 becomes "20".
     */
    @ApiModelProperty(value = "空间容纳人数", example = "20")
    private String capacity;

    /**
     * Holds several ids in one comma-separated string rather than a list. The factory passes the
     * internal string through unchanged.
     */
    @ApiModelProperty(value = "设施id,多个id以逗号隔开", example = "8a8890e192b76ffd0192b771806637aa,8a8890e192b76ffd0192b771806537a6")
    private String spaceFacilityIds;

    /**
     * Uses the same comma-separated convention as the facility ids and is also copied unchanged by
     * the factory.
     */
    @ApiModelProperty(value = "设备id,多个id以逗号隔开", example = "8a8890e192e039c60192e073913f4675,8a8890e192d0aeec0192dc804b356b92")
    private String spaceDeviceIds;

    /**
     * Hidden from the docs, so it appears only in items that the factory builds from an internal
     * space.
     */
    @ApiModelProperty(hidden = true)
    private String authAreaName;

    @ApiModelProperty(value = "地址", example = "D09七楼101")
    private String address;

    /**
     * Hidden from the docs; the person is identified to API users by personPin, and the factory
     * copies both values.
     */
    @ApiModelProperty(hidden = true)
    private String personId;

    @ApiModelProperty(value = "空间负责人编号", example = "1234567")
    private String personPin;

    @ApiModelProperty(value = "空间负责人联系方式", example = "15100000000")
    private String personTel;

    /**
     * This is a boxed Boolean, so it can be null when the source item leaves it unset.
     */
    @ApiModelProperty(value = "true:是智能空间，false:不是智能空间", example = "false")
    private Boolean smartSpace;

    @ApiModelProperty(value = "空间描述", example = "this is a space")

    private String remark;

    /**
     * Stored as text. The factory converts the internal value with String.valueOf, so 15 becomes
     * "15".
     */
    @ApiModelProperty(value = "15、30、45、60(单位为分钟),为空时不设置空间保留时长", example = "15")
    private String retentionTime;

    public static SpaceApiItem createSpace(SpaceItem spaceItem) {
        // This stays null for a null input, so a missing space maps to null rather than to an
        // empty item.
        SpaceApiItem spaceApiItem = null;
        if (spaceItem != null) {
            spaceApiItem = new SpaceApiItem();
            spaceApiItem.setId(spaceItem.getId());
            spaceApiItem.setName(spaceItem.getName());
            // String.valueOf on a null boxed value gives the text "null" rather than null. The
            // same applies to capacity and retention time below.
            spaceApiItem.setStatus(String.valueOf(spaceItem.getStatus()));
            spaceApiItem.setCapacity(String.valueOf(spaceItem.getCapacity()));
            spaceApiItem.setSpaceFacilityIds(spaceItem.getSpaceFacilityIds());
            spaceApiItem.setSpaceDeviceIds(spaceItem.getSpaceDeviceIds());
            spaceApiItem.setAuthAreaName(spaceItem.getAuthAreaName());
            spaceApiItem.setAddress(spaceItem.getAddress());
            spaceApiItem.setPersonId(spaceItem.getPersonId());
            spaceApiItem.setPersonPin(spaceItem.getPersonPin());
            spaceApiItem.setPersonTel(spaceItem.getPersonTel());
            spaceApiItem.setSmartSpace(spaceItem.getSmartSpace());
            // A null remark becomes "", so the remark in the API form is never null when the
            // factory builds it.
            spaceApiItem.setRemark(StringUtils.defaultString(spaceItem.getRemark(), ""));
            spaceApiItem.setRetentionTime(String.valueOf(spaceItem.getRetentionTime()));
        }

        return spaceApiItem;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getStatus() {
        return status;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getSpaceFacilityIds() {
        return spaceFacilityIds;
    }

    public String getSpaceDeviceIds() {
        return spaceDeviceIds;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getAddress() {
        return address;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonTel() {
        return personTel;
    }

    public Boolean getSmartSpace() {
        return smartSpace;
    }

    public String getRemark() {
        return remark;
    }

    public String getRetentionTime() {
        return retentionTime;
    }

    public SpaceApiItem setId(String id) {
        this.id = id;
        return this;
    }

    public SpaceApiItem setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * This setter is the only way the picture gets filled, because createSpace leaves it unset.
     */
    public SpaceApiItem setPicture(String picture) {
        this.picture = picture;
        return this;
    }

    public SpaceApiItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public SpaceApiItem setCapacity(String capacity) {
        this.capacity = capacity;
        return this;
    }

    public SpaceApiItem setSpaceFacilityIds(String spaceFacilityIds) {
        this.spaceFacilityIds = spaceFacilityIds;
        return this;
    }

    public SpaceApiItem setSpaceDeviceIds(String spaceDeviceIds) {
        this.spaceDeviceIds = spaceDeviceIds;
        return this;
    }

    public SpaceApiItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public SpaceApiItem setAddress(String address) {
        this.address = address;
        return this;
    }

    public SpaceApiItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public SpaceApiItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public SpaceApiItem setPersonTel(String personTel) {
        this.personTel = personTel;
        return this;
    }

    public SpaceApiItem setSmartSpace(Boolean smartSpace) {
        this.smartSpace = smartSpace;
        return this;
    }

    public SpaceApiItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public SpaceApiItem setRetentionTime(String retentionTime) {
        this.retentionTime = retentionTime;
        return this;
    }
}

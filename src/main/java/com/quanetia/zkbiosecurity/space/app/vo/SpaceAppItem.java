/*
 * Describes one space row for the app and also acts as a query template. The class annotations
 * select from the space table left-joined to its area, newest first, and each @Column field names
 * the column it is filled from or filtered on. Its own private fields shadow those of SpaceItem,
 * and every overridden getter and setter reads and writes these copies, so values set through this
 * type are not seen in the parent's fields.
 */
package com.quanetia.zkbiosecurity.space.app.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.space.vo.SpaceItem;

import java.io.Serializable;

/**
 * App获取空间Item
 * 
 */
@From(after = "SPACE t LEFT JOIN AUTH_AREA a on t.AUTH_AREA_ID = a.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class SpaceAppItem extends SpaceItem implements Serializable {
    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.NAME")
    private String name;

    @Column(name = "t.PICTURE_PATH")
    private String picturePath;

    @Column(name = "t.CAPACITY")
    private Integer capacity;

    @Column(name = "t.AUTH_AREA_ID")
    private String authAreaId;

    /**
     * Comes from the joined area. Because the join is a left join, this is null for a space with
     * no matching area row.
     */
    @Column(name = "a.NAME")
    private String authAreaName;

    @Column(name = "t.ADDRESS")
    private String address;

    @Column(name = "t.SMART_SPACE")
    private Boolean smartSpace;

    @Column(name = "t.REMARK")
    private String remark;

    @Column(name = "t.STATUS")
    private Short status;

    private String spaceFacilityIds;
    private String spaceFacilityNames;
    private String spaceFacilityNos;
    private String spaceReservationTimeJson;

    /**
     * This field and the next both map to CAPACITY, with the >= and <= tags, so together they form
     * an inclusive range filter. For example, least 10 and most 20 keeps spaces with capacity 10,
     * 15 or 20 and drops one with 25.
     */
    @Column(name = "t.CAPACITY", equalTag = ">=")
    private Integer capacityLeast;

    @Column(name = "t.CAPACITY", equalTag = "<=")
    private Integer capacityMost;

    @Column(name = "t.DISABLE_REASON")
    private String disableReason;

    /**
     * One search term is placed at each {0} and matched as a substring of the space name, the
     * address or the area name. A space matches when any of the three contains it.
     */
    @Condition("(t.NAME LIKE (''%{0}%'') OR t.ADDRESS LIKE (''%{0}%'') OR a.NAME LIKE (''%{0}%''))")
    private String appFilter;

    private String searchDate;

    private String spaceImgBase64;

    /**
     * Ignores its argument. The field is set to null and null is returned instead of this, so this
     * type never holds the image text.
     */
    @Override
    public SpaceItem setSpaceImgBase64(String spaceImgBase64) {
        this.spaceImgBase64 = null;
        return null;
    }

    @Override
    public SpaceAppItem setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public SpaceAppItem setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public SpaceAppItem setPicturePath(String picturePath) {
        this.picturePath = picturePath;
        return this;
    }

    @Override
    public SpaceAppItem setCapacity(Integer capacity) {
        this.capacity = capacity;
        return this;
    }

    @Override
    public SpaceAppItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    @Override
    public SpaceAppItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    @Override
    public SpaceAppItem setAddress(String address) {
        this.address = address;
        return this;
    }

    @Override
    public SpaceAppItem setSmartSpace(Boolean smartSpace) {
        this.smartSpace = smartSpace;
        return this;
    }

    @Override
    public SpaceAppItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    @Override
    public SpaceAppItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    @Override
    public SpaceAppItem setSpaceFacilityIds(String spaceFacilityIds) {
        this.spaceFacilityIds = spaceFacilityIds;
        return this;
    }

    @Override
    public SpaceAppItem setSpaceFacilityNames(String spaceFacilityNames) {
        this.spaceFacilityNames = spaceFacilityNames;
        return this;
    }

    @Override
    public SpaceAppItem setSpaceFacilityNos(String spaceFacilityNos) {
        this.spaceFacilityNos = spaceFacilityNos;
        return this;
    }

    @Override
    public SpaceAppItem setSpaceReservationTimeJson(String spaceReservationTimeJson) {
        this.spaceReservationTimeJson = spaceReservationTimeJson;
        return this;
    }

    public SpaceAppItem setCapacityLeast(Integer capacityLeast) {
        this.capacityLeast = capacityLeast;
        return this;
    }

    public SpaceAppItem setCapacityMost(Integer capacityMost) {
        this.capacityMost = capacityMost;
        return this;
    }

    @Override
    public SpaceAppItem setDisableReason(String disableReason) {
        this.disableReason = disableReason;
        return this;
    }

    public SpaceAppItem setAppFilter(String appFilter) {
        this.appFilter = appFilter;
        return this;
    }

    @Override
    public SpaceAppItem setSearchDate(String searchDate) {
        this.searchDate = searchDate;
        return this;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPicturePath() {
        return picturePath;
    }

    @Override
    public Integer getCapacity() {
        return capacity;
    }

    @Override
    public String getAuthAreaId() {
        return authAreaId;
    }

    @Override
    public String getAuthAreaName() {
        return authAreaName;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public Boolean getSmartSpace() {
        return smartSpace;
    }

    @Override
    public String getRemark() {
        return remark;
    }

    @Override
    public Short getStatus() {
        return status;
    }

    @Override
    public String getSpaceFacilityIds() {
        return spaceFacilityIds;
    }

    @Override
    public String getSpaceFacilityNames() {
        return spaceFacilityNames;
    }

    @Override
    public String getSpaceFacilityNos() {
        return spaceFacilityNos;
    }

    @Override
    public String getSpaceReservationTimeJson() {
        return spaceReservationTimeJson;
    }

    public Integer getCapacityLeast() {
        return capacityLeast;
    }

    public Integer getCapacityMost() {
        return capacityMost;
    }

    @Override
    public String getDisableReason() {
        return disableReason;
    }

    public String getAppFilter() {
        return appFilter;
    }

    @Override
    public String getSearchDate() {
        return searchDate;
    }

    /**
     * Returns this class's own field, which the override of setSpaceImgBase64 above only ever
     * assigns null.
     */
    @Override
    public String getSpaceImgBase64() {
        return spaceImgBase64;
    }
}

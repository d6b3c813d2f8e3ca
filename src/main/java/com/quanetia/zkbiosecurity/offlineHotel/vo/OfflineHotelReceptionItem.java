/*
 * Holds the filter and paging values for the front-desk reception view of rooms: building, floor,
 * room type, area and room identifiers, several Short status codes, booking and sub-order ids, a
 * change flag, and page and size. It is a plain mutable bean with no validation: every field
 * starts null and each setter stores its argument unchanged. equals and hashCode both read the
 * same fifteen fields through their getters. Two items are therefore equal only when every filter
 * value and both paging values match, and equal items always share a hash.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

/**
 * 前台接待首页
 */
public class OfflineHotelReceptionItem {
    //所属楼号
    private String buildingId;

    //所属楼层
    private String floorId;

    //房间类型
    private String roomTypeId;

    //所属区域
    private String roomAreaId;

    //房间号
    private String roomId;

    //房间状态
    private Short status;

    //服务状态
    private Short serviceStatus;

    //编辑状态
    private Short editingStatus;

    //天自动开房状态
    private Short roomDayClockStatus;

    //准备入住
    private Short statusPrepare;

    /**
     * Like every field here, bookId is null until set and takes part in equals, hashCode and
     * toString.
     */
    private String bookId;

    /**
     * Compared in equals next to bookId, so two items with the same bookId but different
     * subOrderId values are unequal.
     */
    private String subOrderId;

    //房态状态是否改变
    private Short changeFlag;

    /**
     * No default and no range check, so a null, zero or negative page is stored as given.
     */
    private Integer page;

    /**
     * Page and size are part of equals and hashCode, so the same filter with a different page or
     * size is a distinct item, for example as a map key.
     */
    private Integer size;

    public String getBuildingId() {
        return buildingId;
    }

    public String getFloorId() {
        return floorId;
    }

    public String getRoomTypeId() {
        return roomTypeId;
    }

    public String getRoomAreaId() {
        return roomAreaId;
    }

    public String getRoomId() {
        return roomId;
    }

    public Short getStatus() {
        return status;
    }

    public Short getServiceStatus() {
        return serviceStatus;
    }

    public Short getEditingStatus() {
        return editingStatus;
    }

    public Short getRoomDayClockStatus() {
        return roomDayClockStatus;
    }

    public Short getStatusPrepare() {
        return statusPrepare;
    }

    public String getBookId() {
        return bookId;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public Short getChangeFlag() {
        return changeFlag;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getSize() {
        return size;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public void setRoomTypeId(String roomTypeId) {
        this.roomTypeId = roomTypeId;
    }

    public void setRoomAreaId(String roomAreaId) {
        this.roomAreaId = roomAreaId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    public void setServiceStatus(Short serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setEditingStatus(Short editingStatus) {
        this.editingStatus = editingStatus;
    }

    public void setRoomDayClockStatus(Short roomDayClockStatus) {
        this.roomDayClockStatus = roomDayClockStatus;
    }

    public void setStatusPrepare(Short statusPrepare) {
        this.statusPrepare = statusPrepare;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }

    public void setChangeFlag(Short changeFlag) {
        this.changeFlag = changeFlag;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    /**
     * Value equality over all fifteen fields, each compared null-safely: two nulls match, a null
     * and a non-null differ, and otherwise the value's own equals decides. The first mismatch
     * returns false at once. The order of the checks (status codes, paging, then string ids)
     * affects only how soon a mismatch is found, never the result.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut: x.equals(x) is true without reading any field.
        if (o == this) return true;
        if (!(o instanceof OfflineHotelReceptionItem)) return false;
        final OfflineHotelReceptionItem other = (OfflineHotelReceptionItem) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // reject plain instances keeps equals symmetric, because a.equals(b) and b.equals(a) then
        // both return false.
        if (!other.canEqual((Object) this)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$serviceStatus = this.getServiceStatus();
        final Object other$serviceStatus = other.getServiceStatus();
        if (this$serviceStatus == null ? other$serviceStatus != null : !this$serviceStatus.equals(other$serviceStatus))
            return false;
        final Object this$editingStatus = this.getEditingStatus();
        final Object other$editingStatus = other.getEditingStatus();
        if (this$editingStatus == null ? other$editingStatus != null : !this$editingStatus.equals(other$editingStatus))
            return false;
        final Object this$roomDayClockStatus = this.getRoomDayClockStatus();
        final Object other$roomDayClockStatus = other.getRoomDayClockStatus();
        if (this$roomDayClockStatus == null ? other$roomDayClockStatus != null : !this$roomDayClockStatus.equals(other$roomDayClockStatus))
            return false;
        final Object this$statusPrepare = this.getStatusPrepare();
        final Object other$statusPrepare = other.getStatusPrepare();
        if (this$statusPrepare == null ? other$statusPrepare != null : !this$statusPrepare.equals(other$statusPrepare))
            return false;
        final Object this$changeFlag = this.getChangeFlag();
        final Object other$changeFlag = other.getChangeFlag();
        if (this$changeFlag == null ? other$changeFlag != null : !this$changeFlag.equals(other$changeFlag))
            return false;
        final Object this$page = this.getPage();
        final Object other$page = other.getPage();
        if (this$page == null ? other$page != null : !this$page.equals(other$page)) return false;
        final Object this$size = this.getSize();
        final Object other$size = other.getSize();
        if (this$size == null ? other$size != null : !this$size.equals(other$size)) return false;
        final Object this$buildingId = this.getBuildingId();
        final Object other$buildingId = other.getBuildingId();
        if (this$buildingId == null ? other$buildingId != null : !this$buildingId.equals(other$buildingId))
            return false;
        final Object this$floorId = this.getFloorId();
        final Object other$floorId = other.getFloorId();
        if (this$floorId == null ? other$floorId != null : !this$floorId.equals(other$floorId)) return false;
        final Object this$roomTypeId = this.getRoomTypeId();
        final Object other$roomTypeId = other.getRoomTypeId();
        if (this$roomTypeId == null ? other$roomTypeId != null : !this$roomTypeId.equals(other$roomTypeId))
            return false;
        final Object this$roomAreaId = this.getRoomAreaId();
        final Object other$roomAreaId = other.getRoomAreaId();
        if (this$roomAreaId == null ? other$roomAreaId != null : !this$roomAreaId.equals(other$roomAreaId))
            return false;
        final Object this$roomId = this.getRoomId();
        final Object other$roomId = other.getRoomId();
        if (this$roomId == null ? other$roomId != null : !this$roomId.equals(other$roomId)) return false;
        final Object this$bookId = this.getBookId();
        final Object other$bookId = other.getBookId();
        if (this$bookId == null ? other$bookId != null : !this$bookId.equals(other$bookId)) return false;
        final Object this$subOrderId = this.getSubOrderId();
        final Object other$subOrderId = other.getSubOrderId();
        if (this$subOrderId == null ? other$subOrderId != null : !this$subOrderId.equals(other$subOrderId))
            return false;
        return true;
    }

    /**
     * Hook for the symmetry check in equals; this version accepts any OfflineHotelReceptionItem,
     * including subclasses that do not override it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof OfflineHotelReceptionItem;
    }

    /**
     * Hashes the same fifteen fields that equals compares, so any two equal items get the same
     * hash.
     */
    @Override
    public int hashCode() {
        // Each field folds into the running value as result * 59 + fieldHash, with 43 used for a
        // null field. With every field null, the first two steps give 1 * 59 + 43 = 102, then 102
        // * 59 + 43 = 6061. The int multiply silently wraps on overflow, which does no harm to a
        // hash.
        final int PRIME = 59;
        int result = 1;
        final Object $status = this.getStatus();
        // The order of these steps sets the hash value: swapping two fields changes every hash but
        // keeps it consistent with equals.
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $serviceStatus = this.getServiceStatus();
        result = result * PRIME + ($serviceStatus == null ? 43 : $serviceStatus.hashCode());
        final Object $editingStatus = this.getEditingStatus();
        result = result * PRIME + ($editingStatus == null ? 43 : $editingStatus.hashCode());
        final Object $roomDayClockStatus = this.getRoomDayClockStatus();
        result = result * PRIME + ($roomDayClockStatus == null ? 43 : $roomDayClockStatus.hashCode());
        final Object $statusPrepare = this.getStatusPrepare();
        result = result * PRIME + ($statusPrepare == null ? 43 : $statusPrepare.hashCode());
        final Object $changeFlag = this.getChangeFlag();
        result = result * PRIME + ($changeFlag == null ? 43 : $changeFlag.hashCode());
        final Object $page = this.getPage();
        result = result * PRIME + ($page == null ? 43 : $page.hashCode());
        final Object $size = this.getSize();
        result = result * PRIME + ($size == null ? 43 : $size.hashCode());
        final Object $buildingId = this.getBuildingId();
        result = result * PRIME + ($buildingId == null ? 43 : $buildingId.hashCode());
        final Object $floorId = this.getFloorId();
        result = result * PRIME + ($floorId == null ? 43 : $floorId.hashCode());
        final Object $roomTypeId = this.getRoomTypeId();
        result = result * PRIME + ($roomTypeId == null ? 43 : $roomTypeId.hashCode());
        final Object $roomAreaId = this.getRoomAreaId();
        result = result * PRIME + ($roomAreaId == null ? 43 : $roomAreaId.hashCode());
        final Object $roomId = this.getRoomId();
        result = result * PRIME + ($roomId == null ? 43 : $roomId.hashCode());
        final Object $bookId = this.getBookId();
        result = result * PRIME + ($bookId == null ? 43 : $bookId.hashCode());
        final Object $subOrderId = this.getSubOrderId();
        result = result * PRIME + ($subOrderId == null ? 43 : $subOrderId.hashCode());
        return result;
    }

    /**
     * Prints every field in declaration order as name=value pairs; a null field prints as the text
     * null, and no value is shortened or masked.
     */
    @Override
    public String toString() {
        return "OfflineHotelReceptionItem(buildingId=" + this.getBuildingId() + ", floorId=" + this.getFloorId() + ", roomTypeId=" + this.getRoomTypeId() + ", roomAreaId=" + this.getRoomAreaId() + ", roomId=" + this.getRoomId() + ", status=" + this.getStatus() + ", serviceStatus=" + this.getServiceStatus() + ", editingStatus=" + this.getEditingStatus() + ", roomDayClockStatus=" + this.getRoomDayClockStatus() + ", statusPrepare=" + this.getStatusPrepare() + ", bookId=" + this.getBookId() + ", subOrderId=" + this.getSubOrderId() + ", changeFlag=" + this.getChangeFlag() + ", page=" + this.getPage() + ", size=" + this.getSize() + ")";
    }
}

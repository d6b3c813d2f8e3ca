/*
 * Links a person to one room by holding the room's id and display name, a registration flag and a
 * sort position; every setter returns the same instance for chaining.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Reads from the apartment_person_owner_room table, and operate = false leaves the grid without a
 * per-row operations column.
 */
@From(after = "apartment_person_owner_room")
@GridConfig(operate = false)
public class ApartmentPersonOwnRoomItem  extends BaseItem {

    private String id;

    private String roomId;

    private String roomName;

    private Boolean isRegister;

    /**
     * Integer rather than int, so an unset position stays null and any sort on it must handle
     * that.
     */
    private Integer sortNum;

    public String getId() {
        return id;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public Boolean getIsRegister() {
        return isRegister;
    }

    public Integer getSortNum() {
        return sortNum;
    }

    public ApartmentPersonOwnRoomItem setId(String id) {
        this.id = id;
        return this;
    }

    public ApartmentPersonOwnRoomItem setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public ApartmentPersonOwnRoomItem setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public ApartmentPersonOwnRoomItem setIsRegister(Boolean isRegister) {
        this.isRegister = isRegister;
        return this;
    }

    public ApartmentPersonOwnRoomItem setSortNum(Integer sortNum) {
        this.sortNum = sortNum;
        return this;
    }
}

/*
 * Maps a named, coded hotel area to the OFFLINE_HOTEL_AREA table and links it to any number of
 * rooms through a join table, with setters that return the entity so calls can be chained.
 */
package com.quanetia.zkbiosecurity.offlineHotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

@Entity
@Table(name = "OFFLINE_HOTEL_AREA")
public class OfflineHotelArea extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;


    /**
     * Name and code are declared nullable = false, so both must be set before the area is saved.
     */
    @Column(name = "NAME", length = 50, nullable = false)
    private String name;
    
    @Column(name = "CODE", length = 20, nullable = false)
    private Integer code;
    
    @Column(name = "REMARK", length = 50)
    private String remark;
    
    /**
     * A Boolean wrapper, so the column can hold null besides true and false; callers must handle
     * null before unboxing getIsSetCard.
     */
    @Column(name = "IS_SET_CARD", length = 50)
    private Boolean isSetCard;

    /**
     * With no mappedBy, this side owns the OFFLINE_HOTEL_AREA_ROOM join table, whose AREA_ID and
     * ROOM_ID reference ID columns, so link rows follow changes to this set. It starts empty, and
     * membership depends on OfflineHotelRoom's equals and hashCode.
     */
    @ManyToMany
    @JoinTable(name = "OFFLINE_HOTEL_AREA_ROOM",
            joinColumns = {@JoinColumn(name = "AREA_ID", referencedColumnName = "ID")},
            inverseJoinColumns = {@JoinColumn(name = "ROOM_ID", referencedColumnName = "ID")})
    private Set<OfflineHotelRoom> offlineHotelRoomSet = new HashSet<OfflineHotelRoom>();

    
    public String getName() {
        return name;
    }

    public Integer getCode() {
        return code;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getIsSetCard() {
        return isSetCard;
    }

    /**
     * Returns the set itself, not a copy, so adding or removing rooms through it changes the links
     * saved for this area.
     */
    public Set<OfflineHotelRoom> getOfflineHotelRoomSet() {
        return offlineHotelRoomSet;
    }

    public OfflineHotelArea setName(String name) {
        this.name = name;
        return this;
    }

    public OfflineHotelArea setCode(Integer code) {
        this.code = code;
        return this;
    }

    public OfflineHotelArea setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public OfflineHotelArea setIsSetCard(Boolean setCard) {
        isSetCard = setCard;
        return this;
    }

    public OfflineHotelArea setOfflineHotelRoomSet(Set<OfflineHotelRoom> offlineHotelRoomSet) {
        this.offlineHotelRoomSet = offlineHotelRoomSet;
        return this;
    }
}

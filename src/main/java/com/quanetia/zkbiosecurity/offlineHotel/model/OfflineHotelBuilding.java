/*
 * Maps a hotel building with name, code, status and remark, and exposes the floors that point back
 * to it. The link is owned by OfflineHotelFloor, whose BUILDING_ID column names the building, so
 * this class only reads that relation.
 */
package com.quanetia.zkbiosecurity.offlineHotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "OFFLINE_HOTEL_BUILDING")
public class OfflineHotelBuilding extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;


    private String hotelId;

    /**
     * Name, code and status are declared nullable = false, so all three must be set before the
     * building is saved.
     */
    @Column(name = "NAME", length = 200, nullable = false)
    private String name;

    @Column(name = "CODE", length = 30, nullable = false)
    private Integer code;

    @Column(name = "STATUS", nullable = false)
    private Short status;
    
    @Column(name = "REMARK", length = 200)
    private String remark;

    /**
     * mappedBy makes this the inverse side: putting a floor into this set without calling
     * setOfflineHotelBuilding on that floor stores no link. The set starts empty and its getter
     * returns it directly.
     */
    @OneToMany(mappedBy = "offlineHotelBuilding")
    private Set<OfflineHotelFloor> offlineHotelFloorSet = new HashSet<OfflineHotelFloor>();

    public String getHotelId() {
        return hotelId;
    }

    public String getName() {
        return name;
    }

    public Integer getCode() {
        return code;
    }

    public Short getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public Set<OfflineHotelFloor> getOfflineHotelFloorSet() {
        return offlineHotelFloorSet;
    }

    public OfflineHotelBuilding setHotelId(String hotelId) {
        this.hotelId = hotelId;
        return this;
    }

    public OfflineHotelBuilding setName(String name) {
        this.name = name;
        return this;
    }

    public OfflineHotelBuilding setCode(Integer code) {
        this.code = code;
        return this;
    }

    public OfflineHotelBuilding setStatus(Short status) {
        this.status = status;
        return this;
    }

    public OfflineHotelBuilding setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public OfflineHotelBuilding setOfflineHotelFloorSet(Set<OfflineHotelFloor> offlineHotelFloorSet) {
        this.offlineHotelFloorSet = offlineHotelFloorSet;
        return this;
    }
}

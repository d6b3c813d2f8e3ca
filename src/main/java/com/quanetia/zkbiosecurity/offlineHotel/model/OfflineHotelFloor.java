/*
 * Maps one floor of a building, placed between OfflineHotelBuilding and the rooms that refer to
 * it. The floor owns its building link through the BUILDING_ID foreign key, while its room set is
 * the inverse side of a field named offlineHotelFloor in OfflineHotelRoom. Setters return the
 * entity so fields can be set in a chain.
 */
package com.quanetia.zkbiosecurity.offlineHotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "OFFLINE_HOTEL_FLOOR")
public class OfflineHotelFloor extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Owning side of the building relation: setting this field is what writes BUILDING_ID, and the
     * building's in-memory floor set does not change until it is reloaded or the floor is added to
     * it by hand.
     */
    @ManyToOne
    @JoinColumn(name = "BUILDING_ID")
    private OfflineHotelBuilding offlineHotelBuilding;

    /**
     * Name, code and status are declared nullable = false, so they must be set before the floor is
     * saved.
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
     * Inverse side, so a room is linked by setting the floor on the room itself rather than by
     * adding it here. The set starts empty and getOfflineHotelRoomSet returns it directly, not a
     * copy.
     */
    @OneToMany(mappedBy = "offlineHotelFloor")
    private Set<OfflineHotelRoom> offlineHotelRoomSet = new HashSet<OfflineHotelRoom>();

    public OfflineHotelBuilding getOfflineHotelBuilding() {
        return offlineHotelBuilding;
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

    public Set<OfflineHotelRoom> getOfflineHotelRoomSet() {
        return offlineHotelRoomSet;
    }

    public OfflineHotelFloor setOfflineHotelBuilding(OfflineHotelBuilding offlineHotelBuilding) {
        this.offlineHotelBuilding = offlineHotelBuilding;
        return this;
    }

    public OfflineHotelFloor setName(String name) {
        this.name = name;
        return this;
    }

    public OfflineHotelFloor setCode(Integer code) {
        this.code = code;
        return this;
    }

    public OfflineHotelFloor setStatus(Short status) {
        this.status = status;
        return this;
    }

    public OfflineHotelFloor setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public OfflineHotelFloor setOfflineHotelRoomSet(Set<OfflineHotelRoom> offlineHotelRoomSet) {
        this.offlineHotelRoomSet = offlineHotelRoomSet;
        return this;
    }
}

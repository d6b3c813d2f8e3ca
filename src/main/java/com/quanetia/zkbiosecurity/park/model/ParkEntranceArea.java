/*
 * Maps an entrance/exit channel row in PARK_ENTRANCE_AREA with a name, a lazy many-to-one link to
 * its ParkParkingArea, and a string id for a related platform. It is the inverse side of two
 * collections, ParkPavilio via parkEntranceArea and ParkAuthorize via parkEntranceAreaSet, so
 * those entities hold the foreign key and the join table. Equality uses BaseModel's comparison
 * plus the name only.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * @Description: 出入通道对对象
 */
@Entity
@Table(name = "PARK_ENTRANCE_AREA")
public class ParkEntranceArea extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 出入通道名称
     */
    @Column( length = 100, name = "NAME" )
    private String name;

    /**
     * 所属区域
     */
    @ManyToOne( fetch = FetchType.LAZY )
    @JoinColumn( name = "PARKING_AREA_ID" )
    private ParkParkingArea parkParkingArea;

    /**
     * 一对多
     */
    @OneToMany( mappedBy = "parkEntranceArea" )
    private Set<ParkPavilio> parkPavilioSet = new HashSet<>();

    /**
     * 多对多
     */
    @ManyToMany( mappedBy = "parkEntranceAreaSet" )
    private Set<ParkAuthorize> parkAuthorizeSet = new HashSet<>();

    /**
     * 停车场关联的平台Id
     */
    @Column( name = "PARKING_LOTINF_ID" )
    private String parkingLotInfId;

    @Override
    public boolean equals(Object o) {
        // Two areas are equal only if they share a runtime class, pass the BaseModel check and
        // have equal names, with null equal to null; the area, both sets and the platform id are
        // ignored.
        if( this == o ) {
            return true;
        }
        if( o == null || getClass() != o.getClass() ) {
            return false;
        }
        if( !super.equals(o) ) {
            return false;
        }
        ParkEntranceArea that = (ParkEntranceArea) o;
        return Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        // Built from the base hash and the name, matching equals; renaming an area held in a
        // HashSet changes its hash and breaks lookup there.
        return Objects.hash(super.hashCode(), name);
    }

    public String getName() {
        return name;
    }

    public ParkParkingArea getParkParkingArea() {
        return parkParkingArea;
    }

    /**
     * Both sets start empty; adding to them alone does not save the link, which must be set on the
     * ParkPavilio or ParkAuthorize side.
     */
    public Set<ParkPavilio> getParkPavilioSet() {
        return parkPavilioSet;
    }

    public Set<ParkAuthorize> getParkAuthorizeSet() {
        return parkAuthorizeSet;
    }

    public String getParkingLotInfId() {
        return parkingLotInfId;
    }

    public ParkEntranceArea setName(String name) {
        this.name = name;
        return this;
    }

    public ParkEntranceArea setParkParkingArea(ParkParkingArea parkParkingArea) {
        this.parkParkingArea = parkParkingArea;
        return this;
    }

    public ParkEntranceArea setParkPavilioSet(Set<ParkPavilio> parkPavilioSet) {
        this.parkPavilioSet = parkPavilioSet;
        return this;
    }

    public ParkEntranceArea setParkAuthorizeSet(Set<ParkAuthorize> parkAuthorizeSet) {
        this.parkAuthorizeSet = parkAuthorizeSet;
        return this;
    }

    public ParkEntranceArea setParkingLotInfId(String parkingLotInfId) {
        this.parkingLotInfId = parkingLotInfId;
        return this;
    }
}

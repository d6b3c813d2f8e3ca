/*
 * JPA entity for one lock event, mapped to APARTMENT_EVENT_RECORD. Building, floor and room are
 * stored as both id and name, and the person's pin and names are copied too, so a record keeps the
 * names as written even after the source rows change. Lombok generates getters and chained
 * setters.
 */
package com.quanetia.zkbiosecurity.apartment.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/** An event of a lock (the columns that ApartmentEventRecordItem reads). */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "APARTMENT_EVENT_RECORD")
public class ApartmentEventRecord extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "PIN")
    private String pin;
    @Column(name = "EVENT")
    private String event;
    /**
     * Detail text is capped at 2000 characters; other text columns take the default length.
     */
    @Column(name = "EVENT_DETAIL", length = 2000)
    private String eventDetail;
    @Column(name = "BUILDING_ID")
    private String buildingId;
    @Column(name = "BUILDING_NAME")
    private String buildingName;
    @Column(name = "FLOOR_ID")
    private String floorId;
    @Column(name = "FLOOR_NAME")
    private String floorName;
    @Column(name = "ROOM_ID")
    private String roomId;
    @Column(name = "ROOM_NAME")
    private String roomName;
    /**
     * The lock is named by MAC address text, the same key ApartmentLockDao searches on, not by a
     * relation.
     */
    @Column(name = "LOCK_MAC_ADDRESS")
    private String lockMacAddress;
    @Column(name = "PHYSICAL_NO")
    private String physicalNo;
    @Column(name = "FIRST_NAME")
    private String firstName;
    /**
     * The column is LASTNAME without an underscore, unlike FIRST_NAME; native SQL must use that
     * spelling.
     */
    @Column(name = "LASTNAME")
    private String lastName;
    /**
     * The one Date column here; the other time values in these entities kept as text do not
     * compare with it directly.
     */
    @Column(name = "EVENT_TIME")
    private Date eventTime;
}

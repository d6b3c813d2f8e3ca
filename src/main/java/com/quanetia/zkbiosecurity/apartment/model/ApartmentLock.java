/*
 * JPA entity for a lock, mapped to APARTMENT_LOCK. It refers to its room and its gateway only by
 * id strings, not by entity relations, and carries inside, closed, lock, enable and power status
 * codes, model and firmware text, a last sync time and a keep-on window. ApartmentLockDao looks
 * locks up by MAC address and by room id; Lombok supplies getters and chained setters.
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

/** A room's lock, reached through its gateway (the columns that ApartmentLockItem reads). */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "APARTMENT_LOCK")
public class ApartmentLock extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "LOCK_NAME", length = 100)
    private String lockName;
    /**
     * Up to 50 characters; the key that ApartmentLockDao.findByLockMacAddress searches on.
     */
    @Column(name = "LOCK_MAC_ADDRESS", length = 50)
    private String lockMacAddress;
    /**
     * Plain id strings, so deleting a room or gateway leaves these values in place.
     */
    @Column(name = "ROOM_ID", length = 50)
    private String roomId;
    @Column(name = "GATEWAY_ID", length = 50)
    private String gatewayId;
    @Column(name = "LOCK_INSIDE_STATUS")
    private Short lockInsideStatus;
    @Column(name = "LOCK_CLOSED_STATUS")
    private Short lockClosedStatus;
    /**
     * Each status is a boxed Short, null until set; the codes are decided by callers.
     */
    @Column(name = "LOCK_STATUS")
    private Short lockStatus;
    @Column(name = "ENABLE_STATUS")
    private Short enableStatus;
    @Column(name = "LOCK_POWER_STATUS")
    private Short lockPowerStatus;
    @Column(name = "DEVICE_MODEL", length = 50)
    private String deviceModel;
    @Column(name = "FW_VERSION", length = 50)
    private String fwVersion;
    @Column(name = "LAST_SYNC_TIME")
    private Date lastSyncTime;
    /**
     * The keep-on window bounds are strings of at most 50 characters, not dates.
     */
    @Column(name = "KEEP_ON_START_TIME", length = 50)
    private String keepOnStartTime;
    @Column(name = "KEEP_ON_END_TIME", length = 50)
    private String keepOnEndTime;
}

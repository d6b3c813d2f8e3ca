/*
 * JPA entity for a lock whose name holds up to 30 characters, linked one-to-one to a room.
 */
package com.quanetia.zkbiosecurity.offlineHotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

/** OFFLINE_HOTEL_LOCK: the offline lock of a room, whose openings the transactions record. */
@Entity
@Table(name = "OFFLINE_HOTEL_LOCK")
@Getter
@Setter
public class OfflineHotelLock extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "LOCK_NAME", length = 30)
    private String lockName;
    /**
     * Owning side of the lock–room link, since ROOM_ID lives in this table and
     * OfflineHotelRoom.offlineHotelLock only mirrors it.
     */
    @OneToOne
    @JoinColumn(name = "ROOM_ID")
    private OfflineHotelRoom offlineHotelRoom;
}

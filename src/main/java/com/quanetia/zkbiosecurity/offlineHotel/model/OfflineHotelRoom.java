/*
 * JPA entity for a room, covering its required floor, type, status codes, name and number, the
 * areas it belongs to and the lock mounted on it. Area membership and the lock link are both owned
 * by the other entity, so this class only reads them.
 */
package com.quanetia.zkbiosecurity.offlineHotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

/** OFFLINE_HOTEL_ROOM: what the offline locks' items read from it, as the hotel's HotelRoom keeps it. */
@Entity
@Table(name = "OFFLINE_HOTEL_ROOM")
@Getter
@Setter
public class OfflineHotelRoom extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Field startIndexAddZero maps to column START_INDEX_ADD_ZEROS.
     */
    @Column(name = "START_INDEX_ADD_ZEROS",length = 80)
    private String startIndexAddZero;
    /**
     * FLOOR_ID is non-nullable, so a room cannot be saved without a floor.
     */
    @ManyToOne
    @JoinColumn(name = "FLOOR_ID",nullable = false)
    private OfflineHotelFloor offlineHotelFloor;
    @Column(name = "NAME",length = 200)
    private String name;
    @Column(name = "CODE")
    private Integer code;
    @Column(name = "ROOM_NUMBER")
    private Integer roomNumber;
    @ManyToOne
    @JoinColumn(name = "ROOM_TYPE_ID")
    private OfflineHotelRoomType offlineHotelRoomType;
    @Column(name = "STATUS",nullable = true)
    private Short status;
    @Column(name = "STATUS_BACKUP",nullable = true)
    private Short statusBackUp;
    @Column(name = "REMARK",length = 200)
    private String remark;
    /**
     * Loaded eagerly with every room, while membership is written only through
     * OfflineHotelArea.offlineHotelRoomSet, as OfflineHotelAreaServiceImpl does.
     */
    @ManyToMany(mappedBy = "offlineHotelRoomSet",fetch = FetchType.EAGER)
    private Set<OfflineHotelArea> offlineHotelAreaSet = new HashSet<>();
    @Column(name = "SERVICE_STATUS")
    private Short serviceStatus;
    @Column(name = "DISTURB_STATUS")
    private Short disturbStatus;
    /** whether the room's number on its lock is set */
    @Column(name = "ROOM_NUMBER_SETTED")
    private Boolean roomNumberSetted;
    @Column(name = "EDITING_STATUS")
    private Short editingStatus;
    /**
     * Inverse of OfflineHotelLock.offlineHotelRoom, so a lock is attached by setting the room on
     * the lock.
     */
    @OneToOne(mappedBy = "offlineHotelRoom",fetch = FetchType.LAZY)
    private OfflineHotelLock offlineHotelLock;
}

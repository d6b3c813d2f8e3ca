/*
 * JPA entity for a room, mapped to APARTMENT_ROOM, linked to its floor and room type by id strings
 * rather than relations. It holds a name, code and room number, several Short status columns
 * including a backup of the status, the text field startIndexAddZero and a remark. Lombok supplies
 * getters and chained setters.
 */
package com.quanetia.zkbiosecurity.apartment.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/** A room of a floor (the columns that ApartmentRoomItem reads). */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "APARTMENT_ROOM")
public class ApartmentRoom extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 200)
    private String name;
    /**
     * Plain id strings, so deleting a floor or room type leaves these values in place.
     */
    @Column(name = "FLOOR_ID", length = 50)
    private String floorId;
    @Column(name = "ROOM_TYPE_ID", length = 50)
    private String roomTypeId;
    @Column(name = "CODE")
    private Integer code;
    @Column(name = "ROOM_NUMBER")
    private Integer roomNumber;
    @Column(name = "STATUS")
    private Short status;
    /**
     * A separate column kept beside STATUS; the mapping does not tie the two together, so callers
     * copy between them.
     */
    @Column(name = "STATUS_BACKUP")
    private Short statusBackUp;
    @Column(name = "SERVICE_STATUS")
    private Short serviceStatus;
    @Column(name = "DISTURB_STATUS")
    private Short disturbStatus;
    @Column(name = "EDITING_STATUS")
    private Short editingStatus;
    /**
     * The column is START_INDEX_ADD_ZEROS while the field is startIndexAddZero; JPQL uses the
     * field name, native SQL the column name.
     */
    @Column(name = "START_INDEX_ADD_ZEROS", length = 50)
    private String startIndexAddZero;
    @Column(name = "REMARK", length = 200)
    private String remark;
}

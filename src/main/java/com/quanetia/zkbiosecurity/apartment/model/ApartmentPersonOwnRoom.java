/*
 * JPA entity for one room a tenant holds, tied to its ApartmentPersonDetail through
 * PERSON_DETAIL_ID, with the room's id and name as text, a register flag and a sort number.
 */
package com.quanetia.zkbiosecurity.apartment.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/** A room that a tenant holds (the columns that ApartmentPersonOwnRoomItem reads). */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "APARTMENT_PERSON_OWNER_ROOM")
public class ApartmentPersonOwnRoom extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The owning side of the link: setting this field is what writes PERSON_DETAIL_ID.
     */
    @ManyToOne
    @JoinColumn(name = "PERSON_DETAIL_ID")
    private ApartmentPersonDetail personDetail;

    /**
     * Room id and name are copied text, not a relation to ApartmentRoom, so a renamed room keeps
     * its old name here.
     */
    @Column(name = "ROOM_ID", length = 50)
    private String roomId;

    @Column(name = "ROOM_NAME", length = 200)
    private String roomName;

    @Column(name = "IS_REGISTER")
    private Boolean isRegister;

    /**
     * Boxed Integer, null until set; the mapping itself does not order the set by it.
     */
    @Column(name = "SORT_NUM")
    private Integer sortNum;
}

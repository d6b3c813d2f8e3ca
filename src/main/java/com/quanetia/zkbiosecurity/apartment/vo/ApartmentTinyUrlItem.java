/*
 * Maps one row of APARTMENT_TINYURL, which links a short URL to a person and a room, read newest
 * first by creation time. Every field has a column mapping but none has a grid column. Setters
 * return the instance for chaining.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "APARTMENT_TINYURL t ")
@OrderBy(after = "t.CREATE_TIME DESC ")
@GridConfig(operate = false, idField = "id")
public class ApartmentTinyUrlItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.TINYURL")
    private String tinyUrl;

    /**
     * personId and roomId are plain id strings with no join in the query, so a person's or room's
     * name has to be looked up separately.
     */
    @Column(name = "t.PERSON_ID")
    private String personId;

    @Column(name = "t.ROOM_ID")
    private String roomId;

    public String getId() {
        return id;
    }

    public String getTinyUrl() {
        return tinyUrl;
    }

    public String getPersonId() {
        return personId;
    }

    public String getRoomId() {
        return roomId;
    }

    public ApartmentTinyUrlItem setId(String id) {
        this.id = id;
        return this;
    }

    public ApartmentTinyUrlItem setTinyUrl(String tinyUrl) {
        this.tinyUrl = tinyUrl;
        return this;
    }

    public ApartmentTinyUrlItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public ApartmentTinyUrlItem setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

}

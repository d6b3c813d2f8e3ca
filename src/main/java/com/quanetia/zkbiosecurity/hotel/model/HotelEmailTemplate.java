/*
 * JPA entity on table HOTEL_EMAIL_TEMPLATE holding a name, code, body and enable value, with
 * Lombok generating its accessors; it extends BaseModel.
 */
package com.quanetia.zkbiosecurity.hotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

/** A mail template of the hotel (booking, cancel, check-in, check-out, verification code). */
@Entity
@Table(name = "HOTEL_EMAIL_TEMPLATE")
@Getter
@Setter
public class HotelEmailTemplate extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "NAME")
    private String name;
    @Column(name = "CODE")
    private String code;
    /**
     * Declared as a text column, so template bodies aren't held to a varchar length.
     */
    @Column(name = "CONTENT", columnDefinition = "text")
    private String content;
    /**
     * A nullable Short rather than a boolean, so the stored value can be absent as well as set to
     * a number.
     */
    @Column(name = "ENABLE")
    private Short enable;
}

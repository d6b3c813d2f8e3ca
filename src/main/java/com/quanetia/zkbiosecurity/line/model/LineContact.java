/*
 * JPA entity stored in table LINE_CONTACT, holding a contact string and its token, with accessors
 * generated by Lombok.
 */
package com.quanetia.zkbiosecurity.line.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity
@Table(name="LINE_CONTACT")
public class LineContact extends BaseModel implements Serializable {
    @Column(name = "CONTACT")
    private String contact;

    /**
     * No length, uniqueness or null constraint is declared on this column.
     */
    @Column(name = "TOKEN")
    private String token;

}

/*
 * Mapped to PARK_RELEASE_REASON through Lombok-made getters and chaining setters, with a name
 * column and a remark column.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A reason that a booth gives for letting a car out (放行理由).
 */
@Entity
@Table(name = "PARK_RELEASE_REASON")
@lombok.Getter
@lombok.Setter
@lombok.experimental.Accessors(chain = true)
public class ParkReleaseReason extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Up to 100 characters; ParkReleaseReasonDao looks reasons up by this name.
     */
    @Column(name = "NAME", length = 100)
    private String name;

    @Column(name = "REMARK", length = 200)
    private String remark;
}

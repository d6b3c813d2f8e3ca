/*
 * A JPA entity on POS_BATCHTIME that adds a code, name, remark, validity flag, start and end times
 * and a tsId to what BaseModel maps; its Lombok setters return the entity for chaining.
 */
package com.quanetia.zkbiosecurity.pos.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A batch time: a part of the day with its own consumption limits.
 */
@Entity
@Table(name = "POS_BATCHTIME")
@lombok.Getter
@lombok.Setter
@lombok.experimental.Accessors(chain = true)
public class PosBatchTime extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "CODE", length = 100)
    private String code;

    /**
     * Times are kept as text of up to 100 characters; nothing here checks their format or that
     * start comes before end.
     */
    @Column(name = "END_TIME", length = 100)
    private String endTime;

    @Column(name = "IS_VALID")
    private Boolean isValid;

    @Column(name = "NAME", length = 100)
    private String name;

    @Column(name = "REMARK", length = 500)
    private String remark;

    @Column(name = "START_TIME", length = 100)
    private String startTime;

    @Column(name = "TS_ID", length = 100)
    private String tsId;
}

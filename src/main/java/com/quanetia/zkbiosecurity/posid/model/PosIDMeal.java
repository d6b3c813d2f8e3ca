/*
 * Maps one row of POSID_MEAL to a coded, named meal with a start and end time of day, a price, a
 * status and an availability flag. Lombok supplies getters and chaining setters.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A meal: its time of day and price.
 */
@Entity
@Table(name = "POSID_MEAL")
@lombok.Getter
@lombok.Setter
@lombok.experimental.Accessors(chain = true)
public class PosIDMeal extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "AVAILABLE")
    private Boolean available;

    @Column(name = "CODE", length = 100)
    private String code;

    /**
     * Meal times are strings of up to 100 characters, so any comparison must parse them first.
     */
    @Column(name = "END_TIME", length = 100)
    private String endTime;

    @Column(name = "NAME", length = 100)
    private String name;

    /**
     * The price is a Double and can carry fractions, unlike the Integer money fields of several
     * other posid entities.
     */
    @Column(name = "PRICE")
    private Double price;

    @Column(name = "REMARK", length = 500)
    private String remark;

    @Column(name = "START_TIME", length = 100)
    private String startTime;

    @Column(name = "STATUS")
    private Short status;
}

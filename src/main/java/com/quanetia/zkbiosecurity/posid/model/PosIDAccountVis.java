/*
 * Maps one row of POSID_ACCOUNT_VIS to a visitor's meal order. The account kind, hall and meal are
 * named by id strings, and the visitor by id, name and pin. It also holds a diner count, a status
 * and the order and end times as java.util.Date values. Lombok's chain accessors make each setter
 * return the entity.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A visitor's meal account: the meal, dining hall and number of diners ordered.
 */
@Entity
@Table(name = "POSID_ACCOUNT_VIS")
@lombok.Getter
@lombok.Setter
@lombok.experimental.Accessors(chain = true)
public class PosIDAccountVis extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Holds the id of a visitor account kind in a plain string column of up to 100 characters, not
     * as a mapped JPA relation.
     */
    @Column(name = "ACCOUNTKIND_VIS_ID", length = 100)
    private String accountkindVisId;

    @Column(name = "AVAILABLE")
    private Boolean available;

    @Column(name = "DINERS_NUM")
    private Integer dinersNum;

    @Column(name = "HALL_ID", length = 100)
    private String hallId;

    @Column(name = "MEAL_ID", length = 100)
    private String mealId;

    @Column(name = "ORDER_END_TIME")
    private Date orderEndTime;

    @Column(name = "ORDER_TIME")
    private Date orderTime;

    @Column(name = "STATUS")
    private Integer status;

    @Column(name = "VIS_EMP_ID", length = 100)
    private String visEmpId;

    @Column(name = "VIS_EMP_NAME", length = 100)
    private String visEmpName;

    @Column(name = "VIS_EMP_PIN", length = 100)
    private String visEmpPin;
}

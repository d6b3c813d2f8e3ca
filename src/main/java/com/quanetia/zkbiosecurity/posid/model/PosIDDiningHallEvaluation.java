/*
 * Maps one row of POSID_DININGHALL_EVALUATION: a person, by pin and name, comments on a meal named
 * by id and name at an order time. Lombok supplies getters and chaining setters.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A person's comment on an ordered meal.
 */
@Entity
@Table(name = "POSID_DININGHALL_EVALUATION")
@lombok.Getter
@lombok.Setter
@lombok.experimental.Accessors(chain = true)
public class PosIDDiningHallEvaluation extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The comment may hold up to 500 characters.
     */
    @Column(name = "MEAL_COMMENT", length = 500)
    private String mealComment;

    @Column(name = "MEAL_ID", length = 100)
    private String mealId;

    @Column(name = "MEAL_NAME", length = 100)
    private String mealName;

    /**
     * The order time is stored as a string, not a date type.
     */
    @Column(name = "ORDER_TIME", length = 100)
    private String orderTime;

    @Column(name = "PERSON_NAME", length = 100)
    private String personName;

    @Column(name = "PIN", length = 100)
    private String pin;
}

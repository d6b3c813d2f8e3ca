/*
 * Maps one row of POSID_MEAL_SET_ORDER to the ordering rules of one meal: how far ahead and until
 * when meals may be ordered, until when orders may be cancelled, and the consumption order
 * setting. Lombok supplies getters and chaining setters.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The ordering rules of a meal.
 */
@Entity
@Table(name = "POSID_MEAL_SET_ORDER")
@lombok.Getter
@lombok.Setter
@lombok.experimental.Accessors(chain = true)
public class PosIDMealSetOrder extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Every rule value, including dates and times, is a string of up to 100 characters, so the
     * reading code must parse it.
     */
    @Column(name = "CANCEL_ORDER_MEAL_TIME", length = 100)
    private String cancelOrderMealTime;

    @Column(name = "CONSUME_ORDER", length = 100)
    private String consumeOrder;

    @Column(name = "ORDER_MEAL_ADVANCE_DATE", length = 100)
    private String orderMealAdvanceDate;

    @Column(name = "ORDER_MEAL_END_TIME", length = 100)
    private String orderMealEndTime;

    @Column(name = "ORDER_MEAL_MAX_DATE", length = 100)
    private String orderMealMaxDate;

    /** The meal whose ordering rules these are. */
    @Column(name = "MEAL_ID", length = 100)
    private String mealId;
}

/*
 * Maps one row of POSID_ORDER_MEAL_TRANSACTION: a person, by id and pin, consumes an ordered meal
 * in a hall for a money amount, with a state flag. Lombok supplies getters and chaining setters.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A consumption of an ordered meal.
 */
@Entity
@Table(name = "POSID_ORDER_MEAL_TRANSACTION")
@lombok.Getter
@lombok.Setter
@lombok.experimental.Accessors(chain = true)
public class PosIDOrderMealTransaction extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The hall's and the meal's codes and names are copied onto the row beside their ids, so the
     * record keeps them as they were when written.
     */
    @Column(name = "HALLING_CODE", length = 100)
    private String hallingCode;

    @Column(name = "HALLING_ID", length = 100)
    private String hallingId;

    @Column(name = "HALLING_NAME", length = 100)
    private String hallingName;

    @Column(name = "MEAL_CODE", length = 100)
    private String mealCode;

    @Column(name = "MEAL_ID", length = 100)
    private String mealId;

    @Column(name = "MEAL_NAME", length = 100)
    private String mealName;

    @Column(name = "MEAL_ORDER_TIME", length = 100)
    private String mealOrderTime;

    /**
     * Money is an Integer here, so it holds whole amounts only.
     */
    @Column(name = "MONEY")
    private Integer money;

    @Column(name = "PERSON_ID", length = 100)
    private String personId;

    @Column(name = "PERSON_PIN", length = 100)
    private String personPin;

    /**
     * State is a nullable Boolean, so a row may hold true, false or no value.
     */
    @Column(name = "STATE")
    private Boolean state;
}

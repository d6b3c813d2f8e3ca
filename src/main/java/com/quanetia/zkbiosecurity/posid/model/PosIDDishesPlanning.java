/*
 * Maps one row of POSID_DISHES_PLANNING to the dishes planned for a meal in a hall. It holds a
 * description, a display time and an availability flag. Lombok supplies getters and chaining
 * setters.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The dishes planned for a meal in a dining hall.
 */
@Entity
@Table(name = "POSID_DISHES_PLANNING")
@lombok.Getter
@lombok.Setter
@lombok.experimental.Accessors(chain = true)
public class PosIDDishesPlanning extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "AVAILABLE")
    private Boolean available;

    @Column(name = "DESCRIPTION", length = 500)
    private String description;

    /**
     * The display time is a string of up to 100 characters, not a date type.
     */
    @Column(name = "DISPLAY_TIME", length = 100)
    private String displayTime;

    @Column(name = "HALLING_ID", length = 100)
    private String hallingId;

    @Column(name = "MEAL_ID", length = 100)
    private String mealId;
}

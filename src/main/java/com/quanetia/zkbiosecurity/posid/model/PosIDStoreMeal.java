/*
 * Maps one row of POSID_STORE_MEAL, which links a meal to a store product through their two id
 * strings. Lombok supplies getters and chaining setters.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A product offered at a meal.
 */
@Entity
@Table(name = "POSID_STORE_MEAL")
@lombok.Getter
@lombok.Setter
@lombok.experimental.Accessors(chain = true)
public class PosIDStoreMeal extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "MEAL_ID", length = 100)
    private String mealId;

    @Column(name = "STORE_DETAIL_ID", length = 100)
    private String storeDetailId;
}

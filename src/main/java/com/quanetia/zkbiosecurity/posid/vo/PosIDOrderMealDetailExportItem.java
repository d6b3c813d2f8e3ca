/*
 * Row model for exporting meal-order details: order time and dining hall are fixed columns, and
 * the entries of a map are laid out through the dynamic column mealOrderDetailDyna.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Map;
import java.util.UUID;

@Getter
@Setter
@ToString
@Accessors(chain = true)
public class PosIDOrderMealDetailExportItem extends BaseItem {

    /**
     * A hidden column; each instance gets a new random UUID unless the setter replaces it.
     */
    @GridColumn(show =false)
    private String id = UUID.randomUUID().toString();

    @GridColumn(label = "posid_orderMeal_create_time",width = "120")
    private String orderTime;

    @GridColumn(label = "posid_diningHall_name",width = "120")
    private String hallingName;

    /**
     * Its entries fill the dynamic column named mealOrderDetailDyna rather than a fixed labelled
     * column.
     */
    @GridColumn(dynamicColumn = "mealOrderDetailDyna")
    private Map<String,Object> mealDetailMap;

}

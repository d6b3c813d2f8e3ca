/*
 * Reads POSID_STORE_MEAL rows, each of which links a stock item id to a meal id; the grid defines
 * no row operations.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 商城管理参数
 */
@Getter
@Setter
@Accessors(chain = true)
@NoArgsConstructor
@ToString
@GridConfig(operate = true, idField = "id", winHeight = 330, winWidth = 400,operates = {

})
@From(after = "POSID_STORE_MEAL t")
public class PosIDStoreMealItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    // The checkbox column for id is hidden (show = false).
    @Column(name = "t.ID" )
    @GridColumn(checkbox = true,width = "40",sort = "na",show = false)
    private String id;

    @Column(name = "t.STORE_DETAIL_ID")
    private String storeDetailId;

    @Column(name = "t.MEAL_ID")
    private String mealId;
}

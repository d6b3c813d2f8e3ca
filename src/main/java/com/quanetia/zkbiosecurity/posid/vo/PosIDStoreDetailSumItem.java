/*
 * Sums sold quantities per stock item. Order products (p) join their meals (m), and those meals
 * join their stock lines (d); rows are grouped by item name, code and image and ordered by code.
 * The filter fields limit results by hall, by meal, by an inclusive order date range and by one
 * excluded meal status.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.UUID;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 商品销售统计 商品销售统计参数
 */
@Getter
@Setter
@Accessors(chain = true)
@NoArgsConstructor
@ToString
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600,operates = {})
@From(after = "POSID_ORDER_PRODUCT p " +
        "LEFT JOIN POSID_ORDER_PRODUCT_MEAL m ON m.ORDER_PRODUCT_ID = p.ID " +
        "LEFT JOIN POSID_ORDER_STORE_DETAIL d ON d.ORDER_PRODUCT_MEAL_ID = m.ID ")
@GroupBy(after = "d.STORE_DETAIL_NAME, d.STORE_DETAIL_CODE, d.STORE_IMAGE_PATH")
@OrderBy(after = "d.STORE_DETAIL_CODE ASC")
public class PosIDStoreDetailSumItem extends BaseItem {

    // Grouped rows have no table id, so each instance gets a random UUID to act as the grid's
    // idField; the value changes on every construction.
    @GridColumn(show = false)
    private String id = UUID.randomUUID().toString();


    @Column(name = "d.STORE_DETAIL_CODE")
    @GridColumn(label = "posid_storeDetail_code",width = "200")
    private String storeDetailCode;

    @Column(name = "d.STORE_DETAIL_NAME")
    @GridColumn(label = "posid_storeDetail_name",width = "200")
    private String storeDetailName;

    @Column(name = "d.STORE_IMAGE_PATH")
    @GridColumn(label = "posid_storeDetail_imgPath",width = "140",columnType = "custom",convert = "changePic",align = "center")
    private String storeImagePath;

    // This is the only aggregate column, so any other column added here must also go in @GroupBy;
    // the SUM is held as a String.
    @Column(name = "SUM(d.STORE_DETAIL_NUMBER)")
    @GridColumn(label = "posid_storeDetail_amount",width = "200")
    private String storeDetailNumber;

    @Condition(value = "p.HALLING_ID",equalTag = "=")
    private String hallingId;

    @Condition(value = "m.MEAL_ID",equalTag = "=")
    private String mealId;

    // startTime and endTime bound p.ORDER_DATE inclusively, through >= and <=.
    @Condition(value = "p.ORDER_DATE", equalTag =">=")
    private Date startTime;

    @Condition(value = "p.ORDER_DATE", equalTag ="<=")
    private Date endTime;

    // Drops rows whose meal status equals this value.
    @Condition(value = "m.STATUS", equalTag ="<>")
    private Integer statusNotEql;

    // orderTime has no annotation, so it does not feed the query.
    private String orderTime;

}

/*
 * Maps rows of POSID_ACCOUNT_VIS, aliased t, to a grid. @Column fields carry row values and
 * @GridColumn sets each column's label, width and visibility. @Condition fields hold filter inputs
 * rather than row data. The status format turns codes into label keys, so 0 shows
 * posid_orderMeal_status_three and 3 shows posid_orderMeal_status_four.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Every column and condition string below relies on the alias t declared here, and rows are
 * ordered newest CREATE_TIME first. Chained accessors make each setter return this, so setters can
 * be chained.
 */
@From(after = "POSID_ACCOUNT_VIS t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 580, winWidth = 650)
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class PosIDAccountVisDetailItem extends BaseItem {

    /**
     * The key is mapped but hidden from the grid; idField above names it as the row identifier.
     */
    @Column(name = "t.ID")
    @GridColumn(show = false)
    private String id;

    /** 编号 */
    @Column(name = "t.VIS_EMP_PIN")
    @GridColumn(label = "vis_person_pin", width = "100")
    private String visEmpPin;

    /** 姓名 */
    @Column(name = "t.VIS_EMP_NAME")
    @GridColumn(label = "vis_person_name", width = "100")
    private String visEmpName;

    /** 餐别 */
    @Column(name = "t.meal_id")
    private String mealId;

    @GridColumn(label = "餐别", width = "100")
    private String meadName;

    /** 状态 */
    @Column(name = "t.STATUS")
    @GridColumn(label = "posid_orderMeal_status", width = "150", format = "0=posid_orderMeal_status_three,1=posid_orderMeal_status_one,2=posid_orderMeal_status_two,3=posid_orderMeal_status_four", show = true)
    private Integer status;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Column(name = "t.ORDER_TIME")
    @GridColumn(label = "posid_meal_time", width = "150")
    private Date orderTime;

    /** 失效时间 */
    @Column(name = "t.ORDER_END_TIME")
    private Date orderEndTime;

    /** 创建时间 */
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "posid_card_orderTime", width = "150")
    private Date createTime;

    /** 姓名 */
    @Condition(value = "t.VIS_EMP_NAME", equalTag = "like")
    private String name;

    /** 编号 */
    @Condition(value = "t.VIS_EMP_PIN", equalTag = "=")
    private String pin;

    /**
     * Both CREATE_TIME bounds are inclusive, so a row created exactly at either bound is kept.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Condition(value = "t.CREATE_TIME", equalTag = ">=")
    private Date startDatetimeBegin;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Condition(value = "t.CREATE_TIME", equalTag = "<=")
    private Date startDatetimeEnd;

    /**
     * Declaring the id constructor removes Java's implicit default one, so this keeps no-argument
     * creation possible.
     */
    public PosIDAccountVisDetailItem() {

    }

    /**
     * Only the key is set; every other field stays null.
     */
    public PosIDAccountVisDetailItem(String id) {
        this.id = id;
    }
}

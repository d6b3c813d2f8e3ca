/*
 * Holds one meal-evaluation row for a grid showing person, meal, comment and times. The grid
 * carries one delete operation tied to posIDDiningHallEvaluation.do?del and the
 * posid:diningHallEvaluation:del permission. It has no query annotations, so every value arrives
 * through the fluent setters.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * 评价实体类
 */

@GridConfig(operate = true, idField = "id", winHeight = 330, winWidth = 400,
        operates = { @GridOperate(type = "del", permission = "posid:diningHallEvaluation:del", url = "posIDDiningHallEvaluation.do?del", label =
                "common_op_del") })
public class PosIDDiningHallEvaluationExportItem extends BaseItem {

    // Shown as the checkbox column and named as the grid's idField.
    @GridColumn(checkbox = true, width = "40",sort = "na")
    private String id;

    // The ${...} placeholder takes its encrypt mode from configuration, and the column is tied to
    // the posid:pin:encryptProp permission.
    @GridColumn(label = "posid_card_personNum", width = "160", i18n = true, encryptMode = "${pers.pin.encryptMode}", permission = "posid:pin:encryptProp")
    private String pin;

    // Follows the same pattern as pin, using the name setting and the posid:name:encryptProp
    // permission.
    @GridColumn(label = "pers_person_name", width = "160", i18n = true, encryptMode = "${pers.name.encryptMode}", permission = "posid:name:encryptProp")
    private String personName;

    @GridColumn(label = "posid_meal_name", width = "160")
    private String mealName;

    @GridColumn(label = "posid_diningHall_evaluate", width = "160")
    private String mealComment;

    // Kept as text, whereas createTime is a Date.
    @GridColumn(label = "posid_meal_time", width = "160")
    private String orderTime;

    @GridColumn(label = "posid_evaluate_time", width = "150")
    private Date createTime;

    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getMealName() {
        return mealName;
    }

    public String getMealComment() {
        return mealComment;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    // Setters return this so they can be chained. No constructor is declared, so id starts null
    // until it is set.
    public PosIDDiningHallEvaluationExportItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDDiningHallEvaluationExportItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PosIDDiningHallEvaluationExportItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PosIDDiningHallEvaluationExportItem setMealName(String mealName) {
        this.mealName = mealName;
        return this;
    }

    public PosIDDiningHallEvaluationExportItem setMealComment(String mealComment) {
        this.mealComment = mealComment;
        return this;
    }

    public PosIDDiningHallEvaluationExportItem setOrderTime(String orderTime) {
        this.orderTime = orderTime;
        return this;
    }

    public PosIDDiningHallEvaluationExportItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    // Lists every field through its getters; createTime prints through Date.toString.
    @Override
    public String toString() {
        return "PosIDDiningHallEvaluationExportItem(id=" + this.getId() + ", pin=" + this.getPin() + ", personName=" + this.getPersonName() + ", mealName=" + this.getMealName() + ", mealComment=" + this.getMealComment() + ", orderTime=" + this.getOrderTime() + ", createTime=" + this.getCreateTime() + ")";
    }
}

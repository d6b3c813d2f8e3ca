/*
 * Maps rows of POSID_DININGHALL_EVALUATION to a grid of meal evaluations, sorted newest first by
 * t.CREATE_TIME. The only row operation is delete, which needs the posid:diningHall:evaluation:del
 * permission. Each field with @Column pairs a table column with a grid column. The two fields
 * without one, opTimeBegin and opTimeEnd, instead declare a time range on t.CREATE_TIME. Setters
 * return the item so calls can be chained, and toString prints every field through its getter.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * @ClassName : PosIDDiningHallEvaluationItem
 * @Description : 数据表POSID_DININGHALL_EVALUATION对应的Item
 **/
@From(after = "POSID_DININGHALL_EVALUATION t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winWidth = 400, winHeight = 330, operates = {
        @GridOperate(type = "del", permission = "posid:diningHallEvaluation:del", url = "posIDDiningHallEvaluation.do?del", label = "common_op_del")
})
public class PosIDDiningHallEvaluationItem extends BaseItem {

    // Row key named by idField in @GridConfig. It appears in the grid only as a selection
    // checkbox, with its sort attribute set to "na".
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**工号**/
    @Column(name = "t.PIN")
    @GridColumn(label = "posid_card_personNum", width = "160", i18n = true, encryptMode = "${pers.pin.encryptMode}", permission = "posid:pin:encryptProp")
    private String pin;

    /**人员姓名**/
    @Column(name = "t.PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "160", i18n = true, encryptMode = "${pers.name.encryptMode}", permission = "posid:name:encryptProp")
    private String personName;

    /**餐类ID**/
    @Column(name = "t.MEAL_ID")
    private String mealId;

    /**餐类名称**/
    @Column(name = "t.MEAL_NAME")
    @GridColumn(label = "posid_meal_name", width = "160")
    private String mealName;

    /**评价内容**/
    @Column(name = "t.MEAL_COMMENT")
    @GridColumn(label = "posid_diningHall_evaluate", width = "160")
    private String mealComment;

    /**点餐时间**/
    @Column(name = "t.ORDER_TIME")
    @GridColumn(label = "posid_meal_time", width = "160")
    private String orderTime;

    /**评价时间**/
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "posid_evaluate_time", width = "150")
    private Date createTime;
    
    // Lower bound of the evaluation-time filter. t.CREATE_TIME must be >= this value, and toDate
    // is set so the string is compared as a date. An evaluation created exactly at the begin time
    // is therefore included.
    @Condition(
        value = "t.CREATE_TIME",
        equalTag = ">=",
        toDate = true
    )
    private String opTimeBegin;

    // Upper bound on t.CREATE_TIME, inclusive because of <=. No column is declared for this field,
    // so it serves only as filter input, never as row data.
    @Condition(
        value = "t.CREATE_TIME",
        equalTag = "<=",
        toDate = true
    )
    private String opTimeEnd;

    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getMealId() {
        return mealId;
    }

    public String getMealName() {
        return mealName;
    }

    public String getMealComment() {
        return mealComment;
    }

    // The order time is kept as text, unlike getCreateTime, which returns a Date. Callers that
    // compare or sort order times must parse this value first.
    public String getOrderTime() {
        return orderTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getOpTimeBegin() {
        return opTimeBegin;
    }

    public String getOpTimeEnd() {
        return opTimeEnd;
    }

    // Every setter returns this item, so a query can be built in one expression, for example new
    // PosIDDiningHallEvaluationItem().setPin(p).setOpTimeBegin(b).
    public PosIDDiningHallEvaluationItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDDiningHallEvaluationItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PosIDDiningHallEvaluationItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PosIDDiningHallEvaluationItem setMealId(String mealId) {
        this.mealId = mealId;
        return this;
    }

    public PosIDDiningHallEvaluationItem setMealName(String mealName) {
        this.mealName = mealName;
        return this;
    }

    public PosIDDiningHallEvaluationItem setMealComment(String mealComment) {
        this.mealComment = mealComment;
        return this;
    }

    public PosIDDiningHallEvaluationItem setOrderTime(String orderTime) {
        this.orderTime = orderTime;
        return this;
    }

    public PosIDDiningHallEvaluationItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public PosIDDiningHallEvaluationItem setOpTimeBegin(String opTimeBegin) {
        this.opTimeBegin = opTimeBegin;
        return this;
    }

    public PosIDDiningHallEvaluationItem setOpTimeEnd(String opTimeEnd) {
        this.opTimeEnd = opTimeEnd;
        return this;
    }

    @Override
    public String toString() {
        // Builds the text from the getters in declaration order, and fields never set print as
        // null. pin and personName print as stored here, whatever encryptMode the grid columns
        // declare.
        return "PosIDDiningHallEvaluationItem(id=" + this.getId() + ", pin=" + this.getPin() + ", personName=" + this.getPersonName() + ", mealId=" + this.getMealId() + ", mealName=" + this.getMealName() + ", mealComment=" + this.getMealComment() + ", orderTime=" + this.getOrderTime() + ", createTime=" + this.getCreateTime() + ", opTimeBegin=" + this.getOpTimeBegin() + ", opTimeEnd=" + this.getOpTimeEnd() + ")";
    }
}

/*
 * Describes one order row of POSID_ORDER_MEAL with its department name, sorted by newest order
 * time first. The left join keeps orders that have no matching department, with an empty name. The
 * condition fields filter by hall, meal, order time window, status and order end time, and by the
 * departments linked to a user.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;

@From(after = "POSID_ORDER_MEAL t LEFT JOIN AUTH_DEPARTMENT d ON d.ID = t.DEPT_ID ")
@OrderBy(after = "t.ORDER_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {})
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class PosIDCusOrderMealListItem extends BaseItem {

    // Hidden column whose value serves as the grid's idField.
    @Column(name = "t.ID")
    @GridColumn(checkbox = false, width = "40", sort = "na", show = false)
    private String id;

    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "120", i18n = true, encryptMode = "${pers.pin.encryptMode}", permission = "posid:pin:encryptProp")
    private String personPin;

    @Column(name = "t.PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "120", encryptMode = "${pers.name.encryptMode}", permission = "posid:name:encryptProp")
    private String personName;

    @Column(name = "d.NAME")
    @GridColumn(label = "posid_card_deptName", width = "120")
    private String deptName;

    // Read from the meal column but given no grid column; mealId below is the filter on the same
    // column.
    @Column(name = "t.MEAL_ID")
    private String mealIds;

    @Column(name = "t.MEAL_NAME")
    @GridColumn(label = "posid_meal_name", width = "120")
    private String mealName;

    // Values 0 to 3 map to the same label keys the summary uses for not eaten, taken, cancelled
    // and expired.
    @Column(name = "t.STATUS")
    @GridColumn(label = "common_status", width = "120", format = "0=posid_orderMeal_status_three,1=posid_orderMeal_status_one,2=posid_orderMeal_status_two,3=posid_orderMeal_status_four")
    private Integer status;

    // No @Column names a selected column for this grid field, nor for orderTime below.
    @GridColumn(label = "posid_orderMeal_create_time", minWidth = "160", width = "170", sort = "na")
    private String posTime;

    @Column(name = "t.ORDER_END_TIME")
    private Date orderEndTime;

    @Condition(value = "t.HALLING_ID", equalTag = "=")
    private String hallingId;

    @Condition(value = "t.MEAL_ID", equalTag = "=")
    private String mealId;

    @Condition(value = "t.ORDER_TIME", equalTag = ">=")
    private Date startTime;

    @Condition(value = "t.ORDER_TIME", equalTag = "<=")
    private Date endTime;

    private String orderTime;

    // With orderMealStatusEql set to 0, a bound here picks orders not yet ended and a bound in
    // expiredMealEndTime picks expired ones. This matches the summary's split, where an end time
    // equal to the bound counts as not eaten.
    @Condition(value = "t.ORDER_END_TIME", equalTag = ">=")
    private Date notEatenMealEndTime;

    @Condition(value = "t.ORDER_END_TIME", equalTag = "<")
    private Date expiredMealEndTime;

    @Condition(value = "t.STATUS", equalTag = "=")
    private Integer orderMealStatusEql;


    // Keeps only orders whose department is linked to this user in AUTH_USER_DEPT.
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;
}

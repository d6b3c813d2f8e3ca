/*
 * Maps rows of POSID_ACCOUNT_VIS, aliased t, joined to POSID_ACCOUNTKIND_VIS as P, to a selectable
 * grid. @Column fields carry row values and @GridColumn sets each column's label and width.
 * @Condition fields hold filter inputs on PIN, name and creation time rather than row data. The
 * PIN and name columns take an encrypt mode from a property placeholder and name a permission, so
 * their display depends on those settings.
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
 * The LEFT JOIN keeps visits whose ACCOUNTKIND_VIS_ID has no match, and accountName is then null.
 * The join alias is P while accountName reads p.NAME. Rows are ordered newest CREATE_TIME first.
 */
@From(after = "POSID_ACCOUNT_VIS t LEFT JOIN POSID_ACCOUNTKIND_VIS P ON P.ID=t.ACCOUNTKIND_VIS_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 580, winWidth = 650)
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class PosIDAccountVisExportItem extends BaseItem {

    /**
     * The key doubles as the grid's checkbox column, 40 wide, with sort set to na.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /** 人员ID */
    @Column(name = "t.VIS_EMP_ID")
    private String visEmpId;

    /** 编号 */
    @Column(name = "t.VIS_EMP_PIN")
    @GridColumn(label = "pers_person_pin", width = "100", encryptMode = "${pers.pin.encryptMode}", permission = "posid:pin:encryptProp")
    private String visEmpPin;

    /** 姓名 */
    @Column(name = "t.VIS_EMP_NAME")
    @GridColumn(label = "pers_person_name", width = "100", encryptMode = "${pers.name.encryptMode}", permission = "posid:name:encryptProp")
    private String visEmpName;

    /** 账户名称 */
    @Column(name = "p.NAME")
    @GridColumn(label = "posid_leftMenu_icCard", width = "100")
    private String accountName;

    /** 就餐人数 */
    @Column(name = "t.DINERS_NUM")
    @GridColumn(label = "posid_dine_num", width = "100")
    private Integer dinersNum;

    /** 餐别 */
    @Column(name = "t.meal_id")
    private String mealId;

    @GridColumn(label = "posid_meal_name", width = "100")
    private String meadName;

    /** 餐厅 */
    @GridColumn(label = "posid_diningHall_name", width = "100")
    private String hallName;

    /** 是否有效 */
    @Column(name = "t.AVAILABLE")
    @GridColumn(label = "posid_common_isValid", width = "140", format = "true=common_yes,false=common_no")
    private Boolean available;

    /** 状态 */
    @Column(name = "t.status")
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

    /** 编号 */
    @Condition(value = "t.VIS_EMP_PIN", equalTag = "in")
    private String inVisEmpPin;

    /** 姓名 */
    @Condition(value = "t.VIS_EMP_NAME", equalTag = "like")
    private String name;

    /** 编号 */
    @Condition(value = "t.VIS_EMP_PIN", equalTag = "=")
    private String pin;

    /**
     * Both CREATE_TIME bounds are inclusive, so a row created exactly at either bound is kept.
     * These bounds combine with the PIN and name filters above.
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
    public PosIDAccountVisExportItem() {

    }

    /**
     * Only the key is set; every other field stays null.
     */
    public PosIDAccountVisExportItem(String id) {
        this.id = id;
    }
}

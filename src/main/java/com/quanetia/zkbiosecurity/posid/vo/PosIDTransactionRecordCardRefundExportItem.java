/*
 * Describes one row of a refund export read from the POSID_TRANSACTIONCARD table. The class
 * annotations supply the FROM, an extra WHERE and the ORDER BY; each @Column binds a field to a
 * column, and each @GridColumn gives its label key, width and display format. Fields marked only
 * with @Condition are filter inputs rather than output columns, such as the date bounds, the
 * department list and the case-insensitive name match on first or last name. Money and balance are
 * read as Double and shown with the "0=0.0" format. Refund time and upload time both map
 * t.CREATE_TIME, so they always hold the same value.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * The fixed filter keeps just types 5 and 17, which the type column's format maps to the refund
 * and allowance-refund labels, so no other transaction type reaches this export; rows come newest
 * first.
 */
@From(after = "POSID_TRANSACTIONCARD t ")
@Where(after = "AND t.TYPE IN (5,17) ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {})
@Getter
@Setter
@NoArgsConstructor
@ToString
@Accessors(chain = true)
public class PosIDTransactionRecordCardRefundExportItem extends BaseItem {
    private static final long serialVersionUID = 1L;
    // Row key named by idField in @GridConfig; it is hidden and unsortable and only backs the
    // selection checkbox.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;

    // Loaded with each row but hidden from the grid.
    @Column(name = "t.PERSON_ID")
    @GridColumn(label = "posid_transactionCard_personId", show = false)
    private String personId;

    /**
     * 人员PIN
     */
    @Column(name = "t.PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "100", i18n = true,
            encryptMode = "${pers.pin.encryptMode}",
            permission = "posid:pin:encryptProp")
    private String personPin;

    /**
     * 人员名称
     */
    @Column(name = "t.PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "100",
            encryptMode = "${pers.name.encryptMode}",
            permission = "posid:name:encryptProp")
    private String personName;

    // Shown only when the request language is not zh_CN, per showExpression; like pin and name, it
    // takes its encrypt mode from a configuration property and is tied to a permission key.
    @Column(name = "t.PERSON_LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "80",
            showExpression = "#language!='zh_CN'",
            encryptMode = "${pers.lastName.encryptMode}",
            permission = "posid:name:encryptProp")
    private String personLastName;

    @Column(name = "t.DEPT_NAME")
    @GridColumn(label = "posid_card_deptName", width = "110")
    private String deptName;

    /**
     * 卡号
     */
    @Column(name = "t.ACCOUNT_NO")
    @GridColumn(label = "posid_card_accountNum", width = "85")
    private String accountNo;

    /**
     * 卡序列号
     */
    @Column(name = "t.ACCOUNT_SERIAL")
    @GridColumn(label = "posid_card_cardSerial", width = "116")
    private Integer accountSerial;

    /**
     * 退款金额
     */
    @Column(name = "t.MONEY ")
    @GridColumn(label = "posid_card_refundSolde", width = "105", format = "0=0.0")
    private java.lang.Double money;

    /**
     * 钱包余额
     */
    @Column(name = "t.BALANCE")
    @GridColumn(label = "posid_card_blance", width = "78", format = "0=0.0", columnType = "custom")
    private java.lang.Double balance;

    /**
     * 退款时间
     */
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "posid_card_refund_time", width = "130")
    private Date checkTime;

    /**
     * 上传时间
     */
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "posid_common_upload_time", width = "85")
    private Date createTime;

    /**
     * 操作人员
     */
    @Column(name = "t.CREATER_CODE")
    @GridColumn(label = "posid_card_changeOperator", width = "120")
    private String creatOperator;

    /**
     * 日志来源
     */
    @Column(name = "t.LOG_FLAG")
    @GridColumn(label = "posid_card_logFlag", width = "150", format = "1=posid_device_upload,2=posid_system_add",show = false)
    private Integer logFlag;

    // Lower bound on CREATE_TIME, given as text and turned into a date because toDate is set;
    // together with opTimeEnd it forms an inclusive range.
    @Condition(value = "t.CREATE_TIME", equalTag = ">=", toDate = true)
    private String opTimeBegin;

    @Condition(value = "t.CREATE_TIME", equalTag = "<=", toDate = true)
    private String opTimeEnd;

    // Compared with "in" against DEPT_ID, so it can restrict the rows to a set of departments.
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

    // The format maps each stored code to a label key, for example 5 to posid_op_refund and 17 to
    // posid_allowance_refund; with the class-level filter only those two mappings can appear.
    @Column(name = "t.TYPE")
    @GridColumn(label = "posid_card_typeName", width = "90",format = "0=posid_op_sendCard,1=posid_card_system_topUp,2=posid_card_H5_topUp,3=posid_card_tencent_tas_topUp," +
            "4=posid_leftMenu_allowance,5=posid_op_refund,6=common_enable,7=common_disable,8=posid_card_rechargePrivilege,9=posid_account_set_admin," +
            "10=posid_account_set_consumer,11=posid_card_native_topUp,12=posid_card_miniapp_topUp,13=posid_card_barCode_pay,14=posid_card_transfer,"+
            "15=posid_error_correction_compensation,16=posid_orderMeal_cancel_refund,17=posid_allowance_refund,18=posid_alipay_withhold")
    private Integer type;

    /**
     * 姓名
     */
    @Condition("(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;

    /**
     * 卡操作员
     */
    @Condition("(t.CREATER_CODE LIKE ''%{0}%'')")
    private String likeCreatOperator;

    // Passes the flag straight to BaseItem, where its effect is decided.
    public PosIDTransactionRecordCardRefundExportItem(Boolean equals) {
        super(equals);
    }

    // Builds an item for one record: the id is set and BaseItem gets true.
    public PosIDTransactionRecordCardRefundExportItem(String id) {
        super(true);
        this.id = id;
    }
}

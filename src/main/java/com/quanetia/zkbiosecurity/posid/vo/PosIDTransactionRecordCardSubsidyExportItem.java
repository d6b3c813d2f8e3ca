/*
 * Describes one card subsidy record read from POSID_TRANSACTIONCARD for export. The class
 * annotations set the FROM table and a WHERE clause that keeps only TYPE 4, which is the value the
 * type format labels posid_leftMenu_allowance. They also sort rows newest first by CREATE_TIME.
 * Each field annotation pairs an SQL column with a grid column, and the Condition fields add
 * optional filters from whatever values are set on them. Lombok generates getters, setters and
 * toString, and its chained setters return the item itself.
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
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * idField names id as the row key, and the empty operates array adds no row actions to the grid.
 */
@Accessors(chain = true)
@Getter
@Setter
@ToString
@Where(after = "AND t.TYPE = 4 ")
@From(after = "POSID_TRANSACTIONCARD t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {
})
public class PosIDTransactionRecordCardSubsidyExportItem  extends BaseItem {

    private static final long serialVersionUID = 1L;

    // Hidden checkbox column bound to t.ID with an exact-match equalTag, and it supplies the row
    // key that GridConfig names.
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(show = false, width = "40", sort = "na", checkbox = true)
    private String id;
    @Column(name = "t.PERSON_ID")
    @GridColumn(show = false, label = "posid_transactionCard_personId")
    private String personId;
    @Column(name = "t.PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "100", i18n = true, encryptMode = "${pers.pin.encryptMode}", permission = "posid:pin:encryptProp")
    private String personPin;
    @Column(name = "t.PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "100", encryptMode = "${pers.name.encryptMode}", permission = "posid:name:encryptProp")
    private String personName;
    // The last name column is shown only when the language expression is not zh_CN. Its encryption
    // mode comes from a configuration placeholder, and it shares the name permission used by
    // personName.
    @Column(name = "t.PERSON_LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "80", showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", permission = "posid:name:encryptProp")
    private String personLastName;
    @Column(name = "t.DEPT_NAME")
    @GridColumn(label = "posid_card_deptName", width = "110")
    private String deptName;
    @Column(name = "t.ACCOUNT_NO")
    @GridColumn(label = "posid_card_accountNum", width = "85")
    private String accountNo;
    @Column(name = "t.ACCOUNT_SERIAL")
    @GridColumn(label = "posid_card_cardSerial", width = "116")
    private Integer accountSerial;
    // format maps the stored integer to label keys: 0 shows the cumulative subsidy label and 1
    // shows the clear subsidy label.
    @Column(name = "t.ALLOW_TYPE")
    @GridColumn(label = "posid_card_subsidyType", width = "85", format = "0=posid_dev_cumulativeSubsidy,1=posid_dev_clearSubsidy")
    private Integer allowType;
    // Held as a Double here, and the format entry maps a value of 0 to the text 0.0.
    @Column(name = "t.MONEY")
    @GridColumn(label = "posid_allowance_money", width = "105", format = "0=0.0", columnType = "custom")
    private Double money;
    @Column(name = "t.BALANCE")
    @GridColumn(label = "posid_card_blance", width = "78", format = "0=0.0", columnType = "custom")
    private Double balance;
    // checkTime and createTime both read t.CREATE_TIME, so the same timestamp appears under both
    // the receive-date label and the upload-time label.
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "posid_allowance_receiveDate", width = "130")
    private Date checkTime;
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "posid_common_upload_time", width = "130")
    private Date createTime;
    // Hidden column where 1 maps to the device upload label and 2 maps to the system add label.
    @Column(name = "t.LOG_FLAG")
    @GridColumn(label = "posid_card_logFlag", width = "150", format = "1=posid_device_upload,2=posid_system_add", show = false)
    private Integer logFlag;
    // opTimeBegin and opTimeEnd bound a CREATE_TIME range that includes both ends (>= and <=).
    // They are marked toDate so the string is used as a date, and either one can be set alone.
    @Condition(value = "t.CREATE_TIME", equalTag = ">=", toDate = true)
    private String opTimeBegin;
    @Condition(value = "t.CREATE_TIME", equalTag = "<=", toDate = true)
    private String opTimeEnd;
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;
    // The format covers types 0 to 18, but the class-level WHERE keeps only 4, so this column
    // shows the allowance label on every returned row.
    @Column(name = "t.TYPE")
    @GridColumn(label = "posid_card_typeName", width = "90", format = "0=posid_op_sendCard,1=posid_card_system_topUp,2=posid_card_H5_topUp,3=posid_card_tencent_tas_topUp,4=posid_leftMenu_allowance,5=posid_op_refund,6=common_enable,7=common_disable,8=posid_card_rechargePrivilege,9=posid_account_set_admin,10=posid_account_set_consumer,11=posid_card_native_topUp,12=posid_card_miniapp_topUp,13=posid_card_barCode_pay,14=posid_card_transfer,15=posid_error_correction_compensation,16=posid_orderMeal_cancel_refund,17=posid_allowance_refund,18=posid_alipay_withhold")
    private Integer type;
    // The value put at {0} is matched case-insensitively as a substring of either the first or
    // last name column, so "li" matches both "Li" and "Oliver".
    @Condition("(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;

    public PosIDTransactionRecordCardSubsidyExportItem() {}

    public PosIDTransactionRecordCardSubsidyExportItem(Boolean equals) {
        super(equals);
    }
}

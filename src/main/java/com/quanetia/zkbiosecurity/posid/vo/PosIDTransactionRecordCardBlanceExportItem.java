/*
 * Describes a card account balance row from POSID_ACCOUNT for export, newest CREATE_TIME first.
 * Field annotations tie each property to a column of t and to a grid column. The condition fields
 * add WHERE filters rather than output columns: an issue-date range, a set of departments and a
 * name substring.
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

/**
 * 卡余额VO，导出时用
 */
@Getter
@Setter
@ToString
@Accessors(chain = true)
@From(after = "POSID_ACCOUNT t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,idField = "id",winHeight = 400, winWidth = 600,operates={})
public class PosIDTransactionRecordCardBlanceExportItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    @Column(name = "t.ID", equalTag = "=")
    private String id;

    @Column(name = "t.PERSON_ID")
    @GridColumn(label = "posid_transactionCard_personId", show = false)
    private String personId;

    @Column(name = "t.PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "100", i18n = true,encryptMode="${pers.pin.encryptMode}", permission = "posid:pin:encryptProp")
    private String personPin;

    // Unlike the mapped fields, personName and personLastName carry no @Column, so this item's
    // query does not read them from t.
    @GridColumn(label = "pers_person_name", width = "100",encryptMode="${pers.name.encryptMode}", permission = "posid:name:encryptProp")
    private String personName;

     // This column shows only when the language is not zh_CN.
     @GridColumn(label = "pers_person_lastName", width = "80", showExpression = "#language!='zh_CN'",encryptMode="${pers.lastName.encryptMode}", permission = "posid:name:encryptProp")
     private String personLastName;

    @Column(name = "t.DEPT_NAME")
    @GridColumn(label = "posid_card_deptName", width = "110")
    private String deptName;

    @Column(name = "t.ACCOUNT_NO")
    @GridColumn(label = "posid_card_accountNum", width = "85")
    private String accountNo;

    // Only status values 1 and 0 have labels, and each maps to an i18n key for display.
    @Column(name = "t.STATUS")
    @GridColumn(label = "posid_account_name", width = "85", format = "1=posid_card_changeOperator,0=posid_iccard_initName")
    private Integer status;

    @Column(name = "t.ISSUE_DATE")
    @GridColumn(label = "posid_card_sendCardDate", width = "210")
    private Date issueDate;

    // Balance is held as a Double here, and unlike the on-screen item it has no convert function.
    // The format shows a zero value as 0.0.
    @Column(name = "t.BALANCE")
    @GridColumn(label = "posid_common_money", format = "0=0.0",columnType = "custom")
    private Double balance;

    // opTimeBegin and opTimeEnd are turned into dates and compared inclusively with ISSUE_DATE,
    // using >= and <= respectively.
    @Condition(value = "t.ISSUE_DATE", equalTag = ">=", toDate = true)
    private String opTimeBegin;

    @Condition(value = "t.ISSUE_DATE", equalTag = "<=", toDate = true)
    private String opTimeEnd;

    // Takes a set of department ids for an in-test on t.DEPT_ID.
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

    // The one value fills both {0} slots, so a row matches if the substring appears in either name
    // column, with case ignored on both sides.
    @Condition("(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;

    public PosIDTransactionRecordCardBlanceExportItem() {}

    public PosIDTransactionRecordCardBlanceExportItem(Boolean equals) {
        super(equals);
    }
}

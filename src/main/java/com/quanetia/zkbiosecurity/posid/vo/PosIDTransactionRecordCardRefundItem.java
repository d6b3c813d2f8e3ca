/*
 * Describes one row of the refund grid read from POSID_TRANSACTIONCARD, with the same table, type
 * filter and ordering as the export item, and with @Condition fields acting as filters. Unlike the
 * export item, money and balance are Integer values rendered through the convertFen2Yuan converter
 * named in their annotations. It adds filters for an exact person PIN and for departments linked
 * to a user through a subquery on AUTH_USER_DEPT. Refund time and upload time both map
 * t.CREATE_TIME, so they always carry the same value.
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
 * Only type 5 and type 17 records pass this fixed filter, and rows come back with the latest
 * CREATE_TIME first.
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
public class PosIDTransactionRecordCardRefundItem extends BaseItem {
    private static final long serialVersionUID = 1L;
    // Hidden, unsortable key column that @GridConfig names as idField; it backs the row checkbox.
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

    // Displayed only when the language is not zh_CN; pin, name and last name each read their
    // encrypt mode from a property and are tied to a permission key.
    @Column(name = "t.PERSON_LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "80",
            showExpression = "#language!='zh_CN'",
            encryptMode = "${pers.lastName.encryptMode}",
            permission = "posid:name:encryptProp")
    private String personLastName;

    // Wider here (140) than in the export item (110); both read DEPT_NAME.
    @Column(name = "t.DEPT_NAME")
    @GridColumn(label = "posid_card_deptName", width = "140")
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
    @GridColumn(label = "posid_card_refundSolde", width = "140", format = "0=0.0",
            columnType = "custom", convert = "convertFen2Yuan")
    private Integer money;

    /**
     * 钱包余额
     */
    @Column(name = "t.BALANCE")
    @GridColumn(label = "posid_card_blance", width = "78", format = "0=0.0",
            columnType = "custom", convert = "convertFen2Yuan")
    private Integer balance;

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
    @GridColumn(label = "posid_common_upload_time", width = "130")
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

    // Inclusive lower bound on CREATE_TIME; the string is converted to a date because toDate is
    // true, and with opTimeEnd it forms a closed range.
    @Condition(value = "t.CREATE_TIME", equalTag = ">=", toDate = true)
    private String opTimeBegin;

    @Condition(value = "t.CREATE_TIME", equalTag = "<=", toDate = true)
    private String opTimeEnd;

    // Compared with "in" on DEPT_ID, narrowing the rows to the listed departments.
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

    // Maps stored type codes to label keys, for example 5 to posid_op_refund and 17 to
    // posid_allowance_refund; the class filter means only those two occur.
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

    // Exact match on PERSON_PIN, unlike likeName, which wraps its value in % for a partial,
    // case-insensitive match on either name column.
    @Condition(value = "t.PERSON_PIN", equalTag = "=")
    private String eqlPersonPin;

    /** 数据权限用户id */
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    /** 部门ID */
    private String deptId;

    /** 是否包含下级部门 */
    private String isIncludeLower;

    // Hands the flag to BaseItem unchanged.
    public PosIDTransactionRecordCardRefundItem(Boolean equals) {
        super(equals);
    }

    // Builds an item for one record: sets id and passes true to BaseItem.
    public PosIDTransactionRecordCardRefundItem(String id) {
        super(true);
        this.id = id;
    }
}

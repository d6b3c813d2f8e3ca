/*
 * Describes one row of POSID_PAY_ORDER for a grid, listed newest CREATE_TIME first, and doubles as
 * a query item through its two date conditions. Fields with both @Column and @GridColumn appear in
 * the grid; those with only @Column, such as the app id, client IP, error, notify and time fields,
 * are mapped but get no grid column. The last-notify, expire and pay-success times are held as
 * Long values, not Date.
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
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.io.Serializable;

@GridConfig(operate = true, idField = "id")
@From(after = "POSID_PAY_ORDER t ")
@Getter
@Setter
@Accessors(chain = true)
@NoArgsConstructor
@OrderBy(after = "t.CREATE_TIME DESC")
public class PosIDPayOrderItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.CONFIGURE_CODE")
    @GridColumn(label = "posid_pay_configure_code", width = "100")
    private String configureCode;

    /**
     * Only codes 1 and 2 have labels; other pay type values have no entry in the format map.
     */
    @Column(name = "t.PAY_TYPE")
    @GridColumn(label = "posid_card_pay_type", format = "1=posid_manual_log_flag_wechat,2=posid_manual_log_flag_alipay")
    private Integer payType;

    @Column(name = "t.PAY_APP_ID")
    private String payAppId;

    @Column(name = "t.PIN")
    private String pin;

    @Column(name = "t.PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "85")
    private String personName;

    @Column(name = "t.DEPT_NAME")
    @GridColumn(label = "posid_card_deptName", width = "120")
    private String deptName;

    @Column(name = "t.CLIENT_IP")
    private String clientIp;

    @Column(name = "t.PAY_ORDER_ID")
    @GridColumn(label = "posid_pay_order_payOrderId", width = "100")
    private String payOrderId;

    @Column(name = "t.ORDER_NO")
    @GridColumn(label = "posid_pay_order_mchOrderNo", width = "100")
    private String orderNo;

    /**
     * No converter is declared here, so the amount is kept as the stored integer.
     */
    @Column(name = "t.AMOUNT")
    @GridColumn(label = "posid_pay_order_amount", width = "100")
    private Integer amount;

    @Column(name = "t.CURRENCY")
    @GridColumn(label = "posid_pay_order_currency", width = "100")
    private String currency;

    /**
     * The labels in this format string are literal text rather than the label keys other columns
     * use; codes 0 to 3 run from order created, through paying and paid, to business processing
     * done.
     */
    @Column(name = "t.STATUS")
    @GridColumn(label = "posid_pay_order_status", width = "100", format = "0=订单生成,1=支付中,2=支付成功,3=业务处理完成")
    private Integer status;

    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", width = "100")
    private String sn;

    @Column(name = "t.SUBJECT")
    private String subject;

    @Column(name = "t.DESCRIPTION")
    private String description;

    @Column(name = "t.EXTRA")
    private String extra;

    @Column(name = "t.ERR_CODE")
    private String errCode;

    @Column(name = "t.ERR_MSG")
    private String errMsg;

    @Column(name = "t.NOTIFY_URL")
    private String notifyUrl;

    @Column(name = "t.NOTIFY_COUNT")
    private Integer notifyCount;

    @Column(name = "t.LAST_NOTIFY_TIME")
    private Long lastNotifyTime;

    @Column(name = "t.EXPIRE_TIME")
    private Long expireTime;

    @Column(name = "t.PAY_SUCC_TIME")
    private Long paySuccTime;

    @Column(name = "t.PERSON_ID")
    private String personId;

    /**
     * With startDatetimeEnd, bounds CREATE_TIME inclusively; both take strings with toDate set.
     */
    @Condition(value = "t.CREATE_TIME", equalTag = ">=", toDate = true)
    private String startDatetimeBegin;

    @Condition(value = "t.CREATE_TIME", equalTag = "<=", toDate = true)
    private String startDatetimeEnd;

    /**
     * Sets only id; unlike the id constructor of PosIDOuterTransactionItem it passes no flag, so
     * BaseItem's no-argument constructor runs.
     */
    public PosIDPayOrderItem(String id) {
        this.id = id;
    }

}

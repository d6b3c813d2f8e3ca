/*
 * Describes one row of the POSID_OUTERTRANSACTION table for a paged grid. Each @Column field names
 * a column of alias t, and its @GridColumn sets the label key, width, visibility and code-to-label
 * format. The @Condition fields map to no column of their own; they declare filters on POS_TIME
 * and on the dining hall, fed by the values set on them. The hall type and the detail list carry
 * no annotations, and the chained Lombok setters return this, so a query item can be built in one
 * expression.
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
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;
import java.util.List;

/**
 * Alias t is what every column and condition name below refers to; rows come newest POS_TIME
 * first, and the edit window is 600 wide by 350 high.
 */
@GridConfig(operate = true, idField = "id", winHeight = 350, winWidth = 600)
@From(after = "POSID_OUTERTRANSACTION t")
@OrderBy(after = "t.POS_TIME DESC")
@Getter
@Setter
@ToString
@Accessors(chain = true)
@NoArgsConstructor
public class PosIDOuterTransactionItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * The format string maps codes 1, 2 and 3 to label keys; any other value has no entry.
     */
    @Column(name = "t.WXALIPAY")
    @GridColumn(label = "posid_card_pay_type", width = "100", format = "1=posid_manual_log_flag_wechat,2=posid_manual_log_flag_alipay,3=posid_digital_yuan")
    private String wxAlipay;

    /**
     * Held as an integer and rendered through the custom convertFen2Yuan converter rather than
     * printed directly.
     */
    @Column(name = "t.MONEY")
    @GridColumn(label = "posid_cus_money", width = "100", columnType = "custom", convert = "convertFen2Yuan")
    private Integer money;

    @Column(name = "t.BARCODE")
    @GridColumn(label = "posid_dev_payment_barcode", width = "150")
    private String barcode;

    /**
     * Holds a numeric code, not text; the format string lists only 6, 8, 9, 10 and 11.
     */
    @Column(name = "t.TYPE_NAME")
    @GridColumn(label = "posid_card_typeName", width = "80",
        format = "6=posid_common_consumption,8=posid_cus_supply,9=posid_consumerList_correction,10=posid_consumerList_theTime,11=posid_consumerList_accounting")
    private Integer typeName;

    /**
     * Declares an exact "=" comparison when used as a filter; codes 1 to 12 each map to a mode
     * label key.
     */
    @Column(name = "t.POS_MODEL", equalTag = "=")
    @GridColumn(label = "posid_consumerList_consumType", width = "120",
            format = "1=posid_dev_fixMode,2=posid_dev_amountMode,3=posid_dev_keyValueMode,4=posid_dev_timesMode"
                    +",5=posid_dev_storeMode,6=posid_dev_timingMode,7=posid_dev_accountingMode,8=posid_leftMenu_handConsume"
                    +",9=posid_device_error_correction,10=posid_dev_systemError,11=posid_dev_order,12=posid_dev_intelligence")
    private Integer posModel;

    /**
     * Hall id and code are mapped but hidden with show = false; hallingName is the visible hall
     * column.
     */
    @Column(name = "t.HALLING_ID")
    @GridColumn(label = "posid_transaction_hallingId", show = false)
    private String hallingId;

    @Column(name = "t.HALLING_CODE")
    @GridColumn(label = "posid_transaction_hallingCode", show = false)
    private String hallingCode;

    @Column(name = "t.HALLING_NAME")
    @GridColumn(label = "posid_diningHall_name", width = "110")
    private String hallingName;

    /**
     * Declares an "=" comparison like posModel, so a meal filter matches the id exactly.
     */
    @Column(name = "t.MEAL_ID", equalTag = "=")
    @GridColumn(label = "posid_transaction_posMeal", show = false)
    private String mealId;

    @Column(name = "t.MEAL_CODE")
    @GridColumn(label = "posid_meal_code", show = false)
    private String mealCode;

    @Column(name = "t.MEAL_NAME")
    @GridColumn(label = "posid_meal_name", width = "80")
    private String mealName;

    @Column(name = "t.DEV_SN")
    @GridColumn(label = "common_dev_sn", width = "100")
    private String devSn;

    @Column(name = "t.POS_TIME")
    @GridColumn(label = "posid_cus_time", width = "150")
    private Date posTime;

    @Column(name = "t.POS_TRANS_NO")
    @GridColumn(label = "posid_cus_transNo", width = "150")
    private String posTransNo;

    @Column(name = "t.POS_UUID")
    @GridColumn(label = "posid_order_originalTradeNo", width = "150")
    private String posUUID;

    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "posid_common_upload_time", width = "150")
    private Date createTime;

    @Column(name = "t.CREATER_CODE")
    @GridColumn(label = "posid_card_changeOperator", width = "70")
    private String createrName;

    @Column(name = "t.LOG_FLAG")
    @GridColumn(label = "posid_card_logFlag",
            format = "1=posid_device_upload,2=posid_system_add,3=posid_error_correction_compensation,4=posid_manual_log_flag_wechat,5=posid_manual_log_flag_alipay,6=posid_manual_log_flag_offline_consume")
    private Integer logFlag;

    @Column(name = "t.IS_EXCEPTION")
    @GridColumn(label = "posid_transaction_isException", show = false)
    private Boolean isException;

    /**
     * Paired with startDatetimeEnd to bound POS_TIME inclusively, >= here and <= there; both take
     * strings with toDate set.
     */
    @Condition(value = "t.POS_TIME", equalTag = ">=", toDate = true)
    private String startDatetimeBegin;

    @Condition(value = "t.POS_TIME", equalTag = "<=", toDate = true)
    private String startDatetimeEnd;

    /**
     * Limits rows to halls whose AUTH_AREA_ID is among the areas linked to a user in
     * AUTH_USER_AREA; {0} marks where that user id goes.
     */
    @Condition(value = "t.HALLING_ID IN (SELECT pd.ID FROM POSID_DININGHALL pd WHERE pd.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}''))")
    private String diningAreaByUserId;

    /**
     * Hidden, and reuses the same label key as devSn.
     */
    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_sn", width = "100", show = false)
    private String devAlias;

    private Integer hallingType;

    private List<PosIDTransactionDetailItem> posIDTransactionDetailItems;

    /**
     * Passes the flag straight to BaseItem and sets no fields.
     */
    public PosIDOuterTransactionItem(Boolean equals) {
        super(equals);
    }

    /**
     * Builds an item keyed only by id, passing true to BaseItem.
     */
    public PosIDOuterTransactionItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Calls BaseItem's no-argument constructor implicitly and leaves wxAlipay, barcode, the meal
     * fields, posTransNo, posUUID and devAlias null.
     */
    public PosIDOuterTransactionItem(String id, String hallingId, String hallingCode, String hallingName, String devSn,
            Date posTime, Date createTime, Integer money, Integer typeName, Integer posModel, String createrName,
            Integer logFlag, Boolean isException) {
        this.id = id;
        this.hallingId = hallingId;
        this.hallingCode = hallingCode;
        this.hallingName = hallingName;
        this.devSn = devSn;
        this.posTime = posTime;
        this.createTime = createTime;
        this.money = money;
        this.typeName = typeName;
        this.posModel = posModel;
        this.createrName = createrName;
        this.logFlag = logFlag;
        this.isException = isException;
    }

}

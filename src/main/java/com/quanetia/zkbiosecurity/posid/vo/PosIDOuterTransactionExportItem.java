/*
 * Represents one outer transaction row read from POSID_OUTERTRANSACTION, listed newest first by
 * POS_TIME, in a grid with a checkbox per row. Most fields map one column of that table through
 * @Column. The format strings on several @GridColumn annotations turn stored codes into label
 * keys: the WXALIPAY value, the transaction type, the consumption mode and the log flag. Only the
 * startDatetimeBegin and startDatetimeEnd pair acts as a filter, bounding POS_TIME. The
 * constructors fill different subsets of the fields, and the setters return the instance so calls
 * can be chained.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "POSID_OUTERTRANSACTION t")
@OrderBy(after = "t.POS_TIME DESC")
@GridConfig(operate = true, idField = "id",winHeight = 350,winWidth = 600)
public class PosIDOuterTransactionExportItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * The checkbox column of the grid is bound to this row id, which is also the grid's idField.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * The format maps the values 1 and 2 to the posid_manual_log_flag_wechat and
     * posid_manual_log_flag_alipay label keys and is matched against this String field.
     */
    @Column(name = "t.WXALIPAY")
    @GridColumn(label = "posid_dev_payment_AlipayWX", width = "80", format = "1=posid_manual_log_flag_wechat,2=posid_manual_log_flag_alipay")
    private String wxAlipay;
    /* 额度 */
    @Column(name = "t.MONEY")
    @GridColumn(label = "posid_cus_money", width = "100", columnType = "custom")
    private Double money;
    /* 条形码 */
    @Column(name = "t.BARCODE")
    @GridColumn(label = "posid_dev_payment_barcode", width = "150")
    private String barcode;
    /* 类型名 */
    @Column(name = "t.TYPE_NAME")
    @GridColumn(label = "posid_card_typeName", width = "80", format = "6=posid_common_consumption,8=posid_cus_supply,9=posid_consumerList_correction,10=posid_consumerList_theTime,11=posid_consumerList_accounting,12=posid_manual_log_flag_offline_consume")
    private Integer typeName;
    /* 消费模式 */
    @Column(name = "t.POS_MODEL", equalTag = "=")
    @GridColumn(label = "posid_consumerList_consumType", width = "120", format = "1=posid_dev_fixMode,2=posid_dev_amountMode,3=posid_dev_keyValueMode,4=posid_dev_timesMode,5=posid_dev_storeMode,6=posid_dev_timingMode,7=posid_dev_accountingMode,8=posid_leftMenu_handConsume,9=posid_device_error_correction,10=posid_dev_systemError,11=posid_dev_order,12=posid_dev_intelligence")
    private Integer posModel;
    /* 消费场次ID */
    @Column(name = "t.HALLING_ID")
    @GridColumn(label = "posid_transaction_hallingId", show = false)
    private String hallingId;
    /* 消费场次CODE */
    @Column(name = "t.HALLING_CODE")
    @GridColumn(label = "posid_transaction_hallingCode", show = false)
    private String hallingCode;
    /* 消费场次 */
    @Column(name = "t.HALLING_NAME")
    @GridColumn(label = "posid_diningHall_name", width = "110")
    private String hallingName;
    /* 餐次ID */
    @Column(name = "t.MEAL_ID", equalTag = "=")
    @GridColumn(label = "posid_transaction_posMeal", show = false)
    private String mealId;
    /* 餐次CODE */
    @Column(name = "t.MEAL_CODE")
    @GridColumn(label = "posid_meal_code", show = false)
    private String mealCode;
    /* 消费餐次 */
    @Column(name = "t.MEAL_NAME")
    @GridColumn(label = "posid_meal_name", width = "80")
    private String mealName;
    /* SN */
    @Column(name = "t.DEV_SN")
    @GridColumn(label = "common_dev_sn", width = "100")
    private String devSn;
    /* 消费时间 */
    @Column(name = "t.POS_TIME")
    @GridColumn(label = "posid_cus_time", width = "150")
    private Date posTime;
    /* 交易号 */
    @Column(name = "t.POS_TRANS_NO")
    @GridColumn(label = "posid_cus_transNo", width = "150")
    private String posTransNo;
    /* 交易号UUID */
    @Column(name = "t.POS_UUID")
    @GridColumn(label = "posid_cus_uuid", width = "150")
    private String posUUID;
    /* 上传时间 */
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "posid_common_upload_time", width = "150")
    private Date createTime;
    /* 创建人 */
    @Column(name = "t.CREATER_CODE")
    @GridColumn(label = "posid_card_changeOperator", width = "70")
    private String createrName;
    /* 日志类型 */
    @Column(name = "t.LOG_FLAG")
    @GridColumn(label = "posid_card_logFlag", format = "1=posid_device_upload,2=posid_system_add,3=posid_error_correction_compensation,4=posid_manual_log_flag_wechat,5=posid_manual_log_flag_alipay,6=posid_manual_log_flag_offline_consume")
    private Integer logFlag;
    /* 是否异常消费 */
    @Column(name = "t.IS_EXCEPTION")
    @GridColumn(label = "posid_transaction_isException", show = false)
    private Boolean isException;

    /**
     * Both bounds are Strings marked toDate, unlike the Date-typed bounds of the out-stock
     * summary. They compare t.POS_TIME inclusively with >= and <=, so a transaction at exactly
     * either bound is kept.
     */
    @Condition(value = "t.POS_TIME", equalTag = ">=", toDate = true)
    private String startDatetimeBegin;

    @Condition(value = "t.POS_TIME", equalTag = "<=", toDate = true)
    private String startDatetimeEnd;

    /**
     * Hidden in the grid and reuses the label key of devSn, so showing it would give two columns
     * with the same title.
     */
    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_sn", width = "100", show = false)
    private String devAlias;

    /**
     * The no-argument form leaves every field null.
     */
    public PosIDOuterTransactionExportItem() {
    }

    /**
     * Passes the equals flag straight to BaseItem's constructor and sets no fields of its own.
     */
    public PosIDOuterTransactionExportItem(Boolean equals) {
        super(equals);
    }

    /**
     * Fixes the BaseItem flag to true and sets only id, leaving every other field null.
     */
    public PosIDOuterTransactionExportItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Fills thirteen fields in an order that differs from their declaration order: money is the
     * eighth argument, and createrName, which maps CREATER_CODE, is the eleventh. wxAlipay,
     * barcode, the meal fields, posTransNo, posUUID, the time bounds and devAlias stay null.
     */
    public PosIDOuterTransactionExportItem(String id, String hallingId, String hallingCode, String hallingName, String devSn, Date posTime, Date createTime, Double money, Integer typeName, Integer posModel, String createrName, Integer logFlag, Boolean isException) {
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

    public String getId() {
        return this.id;
    }

    public String getWxAlipay() {
        return this.wxAlipay;
    }

    public Double getMoney() {
        return this.money;
    }

    public String getBarcode() {
        return this.barcode;
    }

    public Integer getTypeName() {
        return this.typeName;
    }

    public Integer getPosModel() {
        return this.posModel;
    }

    public String getHallingId() {
        return this.hallingId;
    }

    public String getHallingCode() {
        return this.hallingCode;
    }

    public String getHallingName() {
        return this.hallingName;
    }

    public String getMealId() {
        return this.mealId;
    }

    public String getMealCode() {
        return this.mealCode;
    }

    public String getMealName() {
        return this.mealName;
    }

    public String getDevSn() {
        return this.devSn;
    }

    /**
     * posTime is read from t.POS_TIME, the same column the ordering and both time bounds use.
     */
    public Date getPosTime() {
        return this.posTime;
    }

    public String getPosTransNo() {
        return this.posTransNo;
    }

    public String getPosUUID() {
        return this.posUUID;
    }

    /**
     * createTime is read from CREATE_TIME and is a separate time from posTime; neither the
     * ordering nor the bounds use it.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public String getCreaterName() {
        return this.createrName;
    }

    public Integer getLogFlag() {
        return this.logFlag;
    }

    /**
     * Returns the Boolean wrapper, which is null unless the 13-argument constructor or
     * setIsException assigned it.
     */
    public Boolean getIsException() {
        return this.isException;
    }

    public String getStartDatetimeBegin() {
        return this.startDatetimeBegin;
    }

    public String getStartDatetimeEnd() {
        return this.startDatetimeEnd;
    }

    public String getDevAlias() {
        return this.devAlias;
    }

    /**
     * Replaces any id set by a constructor, such as the one taking only an id.
     */
    public PosIDOuterTransactionExportItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDOuterTransactionExportItem setWxAlipay(String wxAlipay) {
        this.wxAlipay = wxAlipay;
        return this;
    }

    /**
     * Money here is a Double, and its grid column is custom with no convert named, unlike the
     * Integer amounts shown through convertFen2Yuan elsewhere.
     */
    public PosIDOuterTransactionExportItem setMoney(Double money) {
        this.money = money;
        return this;
    }

    public PosIDOuterTransactionExportItem setBarcode(String barcode) {
        this.barcode = barcode;
        return this;
    }

    /**
     * typeName holds an Integer code, not a name; the grid format maps codes 6 and 8 through 12 to
     * label keys.
     */
    public PosIDOuterTransactionExportItem setTypeName(Integer typeName) {
        this.typeName = typeName;
        return this;
    }

    public PosIDOuterTransactionExportItem setPosModel(Integer posModel) {
        this.posModel = posModel;
        return this;
    }

    public PosIDOuterTransactionExportItem setHallingId(String hallingId) {
        this.hallingId = hallingId;
        return this;
    }

    public PosIDOuterTransactionExportItem setHallingCode(String hallingCode) {
        this.hallingCode = hallingCode;
        return this;
    }

    public PosIDOuterTransactionExportItem setHallingName(String hallingName) {
        this.hallingName = hallingName;
        return this;
    }

    public PosIDOuterTransactionExportItem setMealId(String mealId) {
        this.mealId = mealId;
        return this;
    }

    public PosIDOuterTransactionExportItem setMealCode(String mealCode) {
        this.mealCode = mealCode;
        return this;
    }

    public PosIDOuterTransactionExportItem setMealName(String mealName) {
        this.mealName = mealName;
        return this;
    }

    public PosIDOuterTransactionExportItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public PosIDOuterTransactionExportItem setPosTime(Date posTime) {
        this.posTime = posTime;
        return this;
    }

    public PosIDOuterTransactionExportItem setPosTransNo(String posTransNo) {
        this.posTransNo = posTransNo;
        return this;
    }

    public PosIDOuterTransactionExportItem setPosUUID(String posUUID) {
        this.posUUID = posUUID;
        return this;
    }

    public PosIDOuterTransactionExportItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    /**
     * Despite its name, createrName is read from the t.CREATER_CODE column.
     */
    public PosIDOuterTransactionExportItem setCreaterName(String createrName) {
        this.createrName = createrName;
        return this;
    }

    /**
     * logFlag codes 1 to 6 are turned into label keys by the grid format.
     */
    public PosIDOuterTransactionExportItem setLogFlag(Integer logFlag) {
        this.logFlag = logFlag;
        return this;
    }

    public PosIDOuterTransactionExportItem setIsException(Boolean isException) {
        this.isException = isException;
        return this;
    }

    public PosIDOuterTransactionExportItem setStartDatetimeBegin(String startDatetimeBegin) {
        this.startDatetimeBegin = startDatetimeBegin;
        return this;
    }

    public PosIDOuterTransactionExportItem setStartDatetimeEnd(String startDatetimeEnd) {
        this.startDatetimeEnd = startDatetimeEnd;
        return this;
    }

    public PosIDOuterTransactionExportItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    /**
     * Lists all twenty-three fields through their getters; null fields print as null and Date
     * fields use Date's default text.
     */
    public String toString() {
        return "PosIDOuterTransactionExportItem(id=" + this.getId() + ", wxAlipay=" + this.getWxAlipay() + ", money=" + this.getMoney() + ", barcode=" + this.getBarcode() + ", typeName=" + this.getTypeName() + ", posModel=" + this.getPosModel() + ", hallingId=" + this.getHallingId() + ", hallingCode=" + this.getHallingCode() + ", hallingName=" + this.getHallingName() + ", mealId=" + this.getMealId() + ", mealCode=" + this.getMealCode() + ", mealName=" + this.getMealName() + ", devSn=" + this.getDevSn() + ", posTime=" + this.getPosTime() + ", posTransNo=" + this.getPosTransNo() + ", posUUID=" + this.getPosUUID() + ", createTime=" + this.getCreateTime() + ", createrName=" + this.getCreaterName() + ", logFlag=" + this.getLogFlag() + ", isException=" + this.getIsException() + ", startDatetimeBegin=" + this.getStartDatetimeBegin() + ", startDatetimeEnd=" + this.getStartDatetimeEnd() + ", devAlias=" + this.getDevAlias() + ")";
    }
}

/*
 * Describes one hand-entered point-of-sale consumption record, read from POS_HANDCONSUME and shown
 * as a row in a grid, and doubles as the query object that filters that list. The class-level
 * annotations give the base table, a left join to POS_MEAL for the meal name, and the sort order.
 * Each field pairs a @Column source expression with a @GridColumn display setting. The four fields
 * at the end carry only @Condition and act as search inputs. Setters return this, so a caller can
 * build a filter or a row in one chained expression.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * The left join keeps consumption rows that have no MEAL_ID or no matching meal; for those rows
 * mealName is null, not missing from the result.
 */
@From(after = "POS_HANDCONSUME t left join POS_MEAL pm on t.MEAL_ID = pm.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class PosHandConsumeItem extends BaseItem {

    /**
     * The row key sits in a hidden checkbox column that has sorting turned off.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;
    @Column(name = "t.PERSON_ID")
    @GridColumn(label = "pos_handConsume_personId", show = false)
    private String personId;
    /**
     * The grid column takes its encrypt mode from a property placeholder and names a permission
     * key. The name and last-name columns below share one key, so changing it affects both.
     */
    @Column(name = "t.PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "100", encryptMode = "${pers.pin.encryptMode}", permission = "pos:pin:encryptProp")
    private String personPin;
    @Column(name = "t.PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "100", encryptMode = "${pers.name.encryptMode}", permission = "pos:name:encryptProp")
    private String personName;
    /**
     * The showExpression hides the last-name column when the language is zh_CN and shows it for
     * every other language.
     */
    @Column(name = "t.PERSON_LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "80", encryptMode = "${pers.lastName.encryptMode}", permission = "pos:name:encryptProp", showExpression = "#language!='zh_CN'")
    private String personLastName;
    @Column(name = "t.DEPT_ID")
    @GridColumn(label = "pos_handConsume_deptId", show = false)
    private String deptId;
    @Column(name = "t.DEPT_CODE")
    @GridColumn(label = "pos_handConsume_deptCode", show = false)
    private String deptCode;
    @Column(name = "t.DEPT_NAME")
    @GridColumn(label = "pos_handConsume_deptName", show = false)
    private String deptName;
    @Column(name = "t.CARD_SYS_NO")
    @GridColumn(label = "pos_card_accountNum", width = "100")
    private String cardSysNo;
    @Column(name = "t.CARD_SERIAL_NO")
    @GridColumn(label = "pos_card_cardSerial", width = "120")
    private String cardSerialNo;
    @Column(name = "t.CARD_NO", encryptConverter = true)
    @GridColumn(label = "pos_card_card", width = "120", encryptMode = "${pers.cardNo.encryptMode}", permission = "pos:cardNo:encryptProp")
    private String cardNo;
    /**
     * Money and balance are Double and use the same format string, so a format change should be
     * made on both together.
     */
    @Column(name = "t.MONEY")
    @GridColumn(label = "pos_cus_money", width = "150", format = "0=0.0")
    private Double money;
    @Column(name = "t.BALANCE")
    @GridColumn(label = "pos_card_blance", width = "90", format = "0=0.0")
    private Double balance;
    @Column(name = "pm.NAME")
    @GridColumn(label = "pos_cus_meal")
    private String mealName;
    @Column(name = "t.MEAL_ID")
    @GridColumn(label = "pos_transaction_posMeal", show = false)
    private String mealId;
    @Column(name = "t.DEVICE_SN")
    @GridColumn(label = "common_dev_sn", width = "150")
    private String deviceSn;
    /**
     * DATE_TIME is the column the date-range conditions below filter on; CREATE_TIME, next, is the
     * one the list sorts by.
     */
    @Column(name = "t.DATE_TIME")
    @GridColumn(label = "pos_cus_time", width = "130")
    private Date dateTime;
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "pos_cus_creatTime", width = "130")
    private Date createTime;
    @Column(name = "t.CREATER_NAME")
    @GridColumn(label = "pos_card_creatOperator", width = "110")
    private String createrName;

    @Column(name = "t.DEVICE_ID")
    @GridColumn(label = "pos_handConsume_posDevice", show = false)
    private String posDeviceId;

    @Column(name = "t.STATUS")
    @GridColumn(label = "pos_handConsume_status", show = false)
    private Short status;

    /**
     * The begin and end fields are String bounds that toDate marks for conversion. Both use
     * inclusive operators (>= and <=), so a row exactly on either bound is kept.
     */
    @Condition(value = "t.DATE_TIME", equalTag = ">=", toDate = true)
    private String startDatetimeBegin;
    @Condition(value = "t.DATE_TIME", equalTag = "<=", toDate = true)
    private String startDatetimeEnd;
    /**
     * The "in" tag tests t.DEPT_ID against the value in inDeptId, which is held as a single String
     * rather than a collection.
     */
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

    /**
     * {0} appears twice, so one search term is matched against first and last name. Both sides are
     * lowered, making the match case-insensitive. The term is wrapped in % on both sides, so "ann"
     * matches "Joanna" and "ANN".
     */
    @Condition("(lower(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR lower(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;

    public PosHandConsumeItem() {
    }

    /**
     * Hands the flag to BaseItem unchanged; its meaning lives there.
     */
    public PosHandConsumeItem(Boolean equals) {
        super(equals);
    }

    /**
     * Builds a lookup by primary key: super(true) sets the BaseItem flag first, then the id is
     * stored.
     */
    public PosHandConsumeItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Fills the record fields but leaves mealName, mealId, createTime, createrName and posDeviceId
     * null. Note that cardNo comes before cardSerialNo in the parameter list, the reverse of the
     * field order. Both are Strings, so swapped arguments still compile and silently store the
     * wrong values.
     */
    public PosHandConsumeItem(String id, String personId, String personPin, String personName, String personLastName, String deptId, String deptCode, String deptName, String cardSysNo, String cardNo, String cardSerialNo, Double money, Double balance, Date dateTime, String deviceSn, Short status) {
        this.id = id;
        this.personId = personId;
        this.personPin = personPin;
        this.personName = personName;
        this.personLastName = personLastName;
        this.deptId = deptId;
        this.deptCode = deptCode;
        this.deptName = deptName;
        this.cardSysNo = cardSysNo;
        this.cardNo = cardNo;
        this.cardSerialNo = cardSerialNo;
        this.money = money;
        this.balance = balance;
        this.dateTime = dateTime;
        this.deviceSn = deviceSn;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getCardSysNo() {
        return cardSysNo;
    }

    public String getCardSerialNo() {
        return cardSerialNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public Double getMoney() {
        return money;
    }

    public Double getBalance() {
        return balance;
    }

    public String getMealName() {
        return mealName;
    }

    public String getMealId() {
        return mealId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getCreaterName() {
        return createrName;
    }

    public String getPosDeviceId() {
        return posDeviceId;
    }

    public Short getStatus() {
        return status;
    }

    public String getStartDatetimeBegin() {
        return startDatetimeBegin;
    }

    public String getStartDatetimeEnd() {
        return startDatetimeEnd;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public String getLikeName() {
        return likeName;
    }

    /**
     * Each setter returns this, as here, so chained calls such as new
     * PosHandConsumeItem().setDeptId(d).setStatus(s) all act on one instance.
     */
    public PosHandConsumeItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosHandConsumeItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PosHandConsumeItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PosHandConsumeItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PosHandConsumeItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public PosHandConsumeItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public PosHandConsumeItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public PosHandConsumeItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PosHandConsumeItem setCardSysNo(String cardSysNo) {
        this.cardSysNo = cardSysNo;
        return this;
    }

    public PosHandConsumeItem setCardSerialNo(String cardSerialNo) {
        this.cardSerialNo = cardSerialNo;
        return this;
    }

    public PosHandConsumeItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public PosHandConsumeItem setMoney(Double money) {
        this.money = money;
        return this;
    }

    public PosHandConsumeItem setBalance(Double balance) {
        this.balance = balance;
        return this;
    }

    public PosHandConsumeItem setMealName(String mealName) {
        this.mealName = mealName;
        return this;
    }

    public PosHandConsumeItem setMealId(String mealId) {
        this.mealId = mealId;
        return this;
    }

    public PosHandConsumeItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public PosHandConsumeItem setDateTime(Date dateTime) {
        this.dateTime = dateTime;
        return this;
    }

    public PosHandConsumeItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public PosHandConsumeItem setCreaterName(String createrName) {
        this.createrName = createrName;
        return this;
    }

    public PosHandConsumeItem setPosDeviceId(String posDeviceId) {
        this.posDeviceId = posDeviceId;
        return this;
    }

    public PosHandConsumeItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public PosHandConsumeItem setStartDatetimeBegin(String startDatetimeBegin) {
        this.startDatetimeBegin = startDatetimeBegin;
        return this;
    }

    public PosHandConsumeItem setStartDatetimeEnd(String startDatetimeEnd) {
        this.startDatetimeEnd = startDatetimeEnd;
        return this;
    }

    public PosHandConsumeItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PosHandConsumeItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    @Override
    public String toString() {
        // Builds the text from each of the 25 fields declared here, through their getters and in
        // declaration order, ending with the four filter fields. Fields inherited from BaseItem
        // are not included.
        return "PosHandConsumeItem(id=" + this.getId() + ", personId=" + this.getPersonId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", deptId=" + this.getDeptId() + ", deptCode=" + this.getDeptCode() + ", deptName=" + this.getDeptName() + ", cardSysNo=" + this.getCardSysNo() + ", cardSerialNo=" + this.getCardSerialNo() + ", cardNo=" + this.getCardNo() + ", money=" + this.getMoney() + ", balance=" + this.getBalance() + ", mealName=" + this.getMealName() + ", mealId=" + this.getMealId() + ", deviceSn=" + this.getDeviceSn() + ", dateTime=" + this.getDateTime() + ", createTime=" + this.getCreateTime() + ", createrName=" + this.getCreaterName() + ", posDeviceId=" + this.getPosDeviceId() + ", status=" + this.getStatus() + ", startDatetimeBegin=" + this.getStartDatetimeBegin() + ", startDatetimeEnd=" + this.getStartDatetimeEnd() + ", inDeptId=" + this.getInDeptId() + ", likeName=" + this.getLikeName() + ")";
    }
}

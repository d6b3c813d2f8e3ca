/*
 * Describes one row of the daily punch-detail list, read from ATT_DAY_CARD_DETAIL newest date
 * first. Each row already holds the person's name and department, so no join is needed. It also
 * holds the day's punch count, earliest and latest time, and the full list of times. @Condition
 * fields add date-range, department, PIN and name-search filters. The grid offers a custom
 * att_statistical_dayCardDetail action gated by att:dayDetailReport.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * @ClassName: AttDayCardDetailItem
 * @Description: 日考勤刷卡明细查询实体类
 */
@From(after = "ATT_DAY_CARD_DETAIL t ")
@OrderBy(after = "t.ATT_DATE DESC")
@GridConfig(
        operate = true,
        operates = @GridOperate(type = "custom", permission = "att:dayDetailReport", click = "attDayCardDetail",
                label = "att_statistical_dayCardDetail")
)
public class AttDayCardDetailItem extends BaseItem {
    private static final long serialVersionUID = 1L;
    @GridColumn(show = false)
    @Column(name = "t.ID")
    private String id;
    @Column(name = "t.PERS_PERSON_PIN")
    @GridColumn(label = "att_person_pin", width = "120", encryptMode = "${pers.pin.encryptMode}", permission = "att:pin:encryptProp")
    private String personPin;
    @Column(name = "t.PERS_PERSON_NAME")
    @GridColumn(label = "att_person_name", width = "120", encryptMode = "${pers.name.encryptMode}", permission = "att:name:encryptProp")
    private String personName;
    @Column(name = "t.PERS_PERSON_LASTNAME")
    @GridColumn(label = "att_person_lastName", showExpression = "#language!='zh_CN'", width = "120",
            encryptMode = "${pers.lastName.encryptMode}", permission = "att:name:encryptProp")
    private String personLastName;
    @Column(name = "t.AUTH_DEPT_ID")
    private String deptId;
    /**
     * Department number is mapped but hidden in the grid by default.
     */
    @Column(name = "t.AUTH_DEPT_CODE")
    @GridColumn(label = "pers_dept_deptNo", width = "120", show = false)
    private String deptCode;
    @Column(name = "t.AUTH_DEPT_NAME")
    @GridColumn(label = "pers_dept_deptName", width = "130")
    private String deptName;
    /**
     * The attendance date is kept as a String in this item, not as a Date.
     */
    @Column(name = "t.ATT_DATE")
    @GridColumn(label = "att_statistical_cardDate", width = "120")
    private String attDate;
    @Column(name = "t.CARD_COUNT")
    @GridColumn(label = "att_statistical_cardNumber", width = "120")
    private Integer cardCount;
    @Column(name = "t.EARLIEST_TIME")
    @GridColumn(label = "att_statistical_earliestTime", width = "120")
    private String earliestTime;
    @Column(name = "t.LATEST_TIME")
    @GridColumn(label = "att_statistical_latestTime", width = "120")
    private String latestTime;
    @Column(name = "t.ATT_TIMES")
    @GridColumn(label = "att_statistical_cardTime", width = "250")
    private String attTimes;
    /**
     * beginDate and endDate bound ATT_DATE inclusively, and each can be set alone for an
     * open-ended range.
     */
    @Condition(value = "t.ATT_DATE", equalTag = ">=")
    private String beginDate;
    @Condition(value = "t.ATT_DATE", equalTag = "<=")
    private String endDate;
    /**
     * Tests the stored AUTH_DEPT_ID against the set of ids held in the string; inPersonPin does
     * the same for PINs.
     */
    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
    private String inDeptId;
    @Condition(value = "t.PERS_PERSON_PIN", equalTag = "in")
    private String inPersonPin;
    /**
     * The value goes into both {0} slots, so a row matches when either the first or last name
     * contains it. For example, "an" matches the name "Jan" or the last name "Tanaka".
     */
    @Condition("(t.PERS_PERSON_NAME LIKE ''%{0}%'' OR t.PERS_PERSON_LASTNAME LIKE ''%{0}%'')")
    private String likeName;
    /**
     * isIncludeLower and hiddenField carry no mapping or condition here, so they travel with the
     * item without shaping the query through these annotations.
     */
    private String isIncludeLower;
    private String hiddenField;
    /**
     * Leaves every field null, including id.
     */
    public AttDayCardDetailItem() {
    }

    /**
     * Passes the flag straight to BaseItem without setting any field.
     */
    public AttDayCardDetailItem(Boolean value) {
        super(value);
    }

    /**
     * Sets only the id and passes true to BaseItem.
     */
    public AttDayCardDetailItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Each setter returns this, so a filter can be built in one chained expression.
     */
    public AttDayCardDetailItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttDayCardDetailItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttDayCardDetailItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public AttDayCardDetailItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public AttDayCardDetailItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AttDayCardDetailItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public AttDayCardDetailItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AttDayCardDetailItem setAttDate(String attDate) {
        this.attDate = attDate;
        return this;
    }

    public AttDayCardDetailItem setCardCount(Integer cardCount) {
        this.cardCount = cardCount;
        return this;
    }

    public AttDayCardDetailItem setEarliestTime(String earliestTime) {
        this.earliestTime = earliestTime;
        return this;
    }

    public AttDayCardDetailItem setLatestTime(String latestTime) {
        this.latestTime = latestTime;
        return this;
    }

    public AttDayCardDetailItem setAttTimes(String attTimes) {
        this.attTimes = attTimes;
        return this;
    }

    public AttDayCardDetailItem setBeginDate(String beginDate) {
        this.beginDate = beginDate;
        return this;
    }

    public AttDayCardDetailItem setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    public AttDayCardDetailItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public AttDayCardDetailItem setInPersonPin(String inPersonPin) {
        this.inPersonPin = inPersonPin;
        return this;
    }

    public AttDayCardDetailItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public AttDayCardDetailItem setIsIncludeLower(String isIncludeLower) {
        this.isIncludeLower = isIncludeLower;
        return this;
    }

    public AttDayCardDetailItem setHiddenField(String hiddenField) {
        this.hiddenField = hiddenField;
        return this;
    }

    public String getId() {
        return id;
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

    public String getAttDate() {
        return attDate;
    }

    public Integer getCardCount() {
        return cardCount;
    }

    public String getEarliestTime() {
        return earliestTime;
    }

    public String getLatestTime() {
        return latestTime;
    }

    public String getAttTimes() {
        return attTimes;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public String getInPersonPin() {
        return inPersonPin;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getIsIncludeLower() {
        return isIncludeLower;
    }

    public String getHiddenField() {
        return hiddenField;
    }
}

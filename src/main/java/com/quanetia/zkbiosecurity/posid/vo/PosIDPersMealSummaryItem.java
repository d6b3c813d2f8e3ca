/*
 * Describes one row of a per-person meal summary read from POSID_TRANSACTION. The class
 * annotations give the FROM table, an extra condition that drops rows whose TYPE_NAME is 9 or 13,
 * and GROUP BY t.PERSON_ID, so each row folds together all of one person's remaining transactions.
 * The @Column fields hold the grouping key and the aggregates, and the @GridColumn fields describe
 * how the grid shows each value. The @Condition fields hold filter values: a date range, name,
 * department and PIN matches, and user-scoped department and dining-hall limits.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Map;
import java.util.UUID;

@From(after = "POSID_TRANSACTION t")
@Where(after = "AND t.TYPE_NAME != 9 AND t.TYPE_NAME != 13")
@GroupBy(after = "t.PERSON_ID")
@GridConfig(operate = true,idField = "id",winHeight =400,winWidth=600)
public class PosIDPersMealSummaryItem extends BaseItem {
    /**
     * Each new instance gets its own random UUID, so grid rows have distinct ids even though the
     * query maps no id column.
     */
    @GridColumn(show=false)
    private String id = UUID.randomUUID().toString();
    /**
     * The grouping key, and the only plain column this class selects.
     */
    @Column(name = "t.PERSON_ID")
    private String personId;
    @GridColumn(label ="pers_person_pin",width = "100" ,i18n = true, sort = "na",encryptMode = "${pers.pin.encryptMode}",permission = "posid:pin:encryptProp")
    private String personPin;
    @GridColumn(label ="pers_person_name",width = "100", sort = "na",encryptMode = "${pers.name.encryptMode}",permission = "posid:name:encryptProp")
    private String personName;
    /**
     * The showExpression hides this column when language is zh_CN and shows it for any other
     * language.
     */
    @GridColumn(label ="pers_person_lastName",width = "80",showExpression = "#language!='zh_CN'" , sort = "na",encryptMode = "${pers.lastName.encryptMode}",permission = "posid:name:encryptProp")
    private String personLastName;
    @GridColumn(label ="posid_card_deptName",width = "110", sort = "na")
    private String deptName;
    /**
     * Has no fixed label or width; the column set comes from the dynamic column named
     * mealDetailDyna, and the map holds the values under string keys.
     */
    @GridColumn(dynamicColumn = "mealDetailDyna")
    private Map<String, Object> mealDetailMap;
    /**
     * Counts the person's transactions left after the TYPE_NAME filter; for example, three
     * qualifying rows give totalTimes 3.
     */
    @Column(name = "COUNT(t.ID)")
    @GridColumn(label ="posid_countTable_total_times",width = "120")
    private Integer totalTimes;
    /**
     * Sums t.MONEY over the same rows and displays it through the custom converter
     * convertFen2Yuan. For example, rows with MONEY 500, 300 and 200 give totalAmount 1000 before
     * conversion.
     */
    @Column(name = "SUM(t.MONEY)")
    @GridColumn(label ="posid_countTable_total_amount",minWidth = "120", columnType = "custom", convert = "convertFen2Yuan")
    private Integer totalAmount;
    @GridColumn(label ="posid_countTable_conTimeStr",minWidth = "175", width = "180", sort = "na")
    private String posTime;

    /**
     * Lower bound of the POS_TIME range; ">=" keeps a transaction made exactly at this time.
     */
    @Condition(value = "t.POS_TIME", equalTag = ">=",toDate = true)
    private String startDatetimeBegin;
    /**
     * Upper bound, also inclusive through "<=".
     */
    @Condition(value = "t.POS_TIME", equalTag = "<=",toDate = true)
    private String startDatetimeEnd;
    /**
     * Matches the value against the first name or the last name, lowercasing both sides so "ann"
     * finds "Ann". Because the two tests are joined by OR, either one is enough.
     */
    @Condition("(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;
    /**
     * Partial match on the department name stored on the transaction row itself.
     */
    @Condition(value = "t.DEPT_NAME",equalTag = "like")
    private String liekDeptName;
    /**
     * Partial match on the PIN column of the transaction row.
     */
    @Condition(value = "t.PERSON_PIN",equalTag = "like")
    private String likePersonPin;
    /**
     * A single string matched against t.DEPT_ID with the "in" tag.
     */
    @Condition(value = "t.DEPT_ID",equalTag = "in")
    private String inDeptId;
    /**
     * Keeps only transactions whose DEPT_ID is among the AUTH_DEPT_ID entries linked to this user
     * in AUTH_USER_DEPT. A user with no linked departments therefore gets no rows.
     */
    @Condition(value = "t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;
    // 用户id查询餐厅
    @Condition("t.HALLING_ID IN (SELECT pd.ID FROM POSID_DININGHALL pd WHERE pd.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}''))")
    private String diningAreaByUserId;
    /**
     * Carries no annotation, so nothing in this class turns deptId or isIncludeLower into a query
     * condition.
     */
    private String deptId;
    // 是否包含子部门 true 包含 ，false不包含
    private String isIncludeLower;


    public String getId() {
        return this.id;
    }

    public String getPersonId() {
        return this.personId;
    }

    public String getPersonPin() {
        return this.personPin;
    }

    public String getPersonName() {
        return this.personName;
    }

    public String getPersonLastName() {
        return this.personLastName;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public Map<String, Object> getMealDetailMap() {
        return this.mealDetailMap;
    }

    public Integer getTotalTimes() {
        return this.totalTimes;
    }

    public Integer getTotalAmount() {
        return this.totalAmount;
    }

    public String getPosTime() {
        return this.posTime;
    }

    public String getStartDatetimeBegin() {
        return this.startDatetimeBegin;
    }

    public String getStartDatetimeEnd() {
        return this.startDatetimeEnd;
    }

    public String getLikeName() {
        return this.likeName;
    }

    public String getLiekDeptName() {
        return this.liekDeptName;
    }

    public String getLikePersonPin() {
        return this.likePersonPin;
    }

    public String getInDeptId() {
        return this.inDeptId;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getDiningAreaByUserId() {
        return this.diningAreaByUserId;
    }

    public String getDeptId() {
        return this.deptId;
    }

    public String getIsIncludeLower() {
        return this.isIncludeLower;
    }

    /**
     * Each setter stores its value and returns this, so calls can be chained. setId replaces the
     * random UUID given at construction.
     */
    public PosIDPersMealSummaryItem setId(final String id) {
        this.id = id;
        return this;
    }

    public PosIDPersMealSummaryItem setPersonId(final String personId) {
        this.personId = personId;
        return this;
    }

    public PosIDPersMealSummaryItem setPersonPin(final String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PosIDPersMealSummaryItem setPersonName(final String personName) {
        this.personName = personName;
        return this;
    }

    public PosIDPersMealSummaryItem setPersonLastName(final String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public PosIDPersMealSummaryItem setDeptName(final String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PosIDPersMealSummaryItem setMealDetailMap(final Map<String, Object> mealDetailMap) {
        this.mealDetailMap = mealDetailMap;
        return this;
    }

    public PosIDPersMealSummaryItem setTotalTimes(final Integer totalTimes) {
        this.totalTimes = totalTimes;
        return this;
    }

    public PosIDPersMealSummaryItem setTotalAmount(final Integer totalAmount) {
        this.totalAmount = totalAmount;
        return this;
    }

    public PosIDPersMealSummaryItem setPosTime(final String posTime) {
        this.posTime = posTime;
        return this;
    }

    public PosIDPersMealSummaryItem setStartDatetimeBegin(final String startDatetimeBegin) {
        this.startDatetimeBegin = startDatetimeBegin;
        return this;
    }

    public PosIDPersMealSummaryItem setStartDatetimeEnd(final String startDatetimeEnd) {
        this.startDatetimeEnd = startDatetimeEnd;
        return this;
    }

    public PosIDPersMealSummaryItem setLikeName(final String likeName) {
        this.likeName = likeName;
        return this;
    }

    public PosIDPersMealSummaryItem setLiekDeptName(final String liekDeptName) {
        this.liekDeptName = liekDeptName;
        return this;
    }

    public PosIDPersMealSummaryItem setLikePersonPin(final String likePersonPin) {
        this.likePersonPin = likePersonPin;
        return this;
    }

    public PosIDPersMealSummaryItem setInDeptId(final String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PosIDPersMealSummaryItem setUserId(final String userId) {
        this.userId = userId;
        return this;
    }

    public PosIDPersMealSummaryItem setDiningAreaByUserId(final String diningAreaByUserId) {
        this.diningAreaByUserId = diningAreaByUserId;
        return this;
    }

    public PosIDPersMealSummaryItem setDeptId(final String deptId) {
        this.deptId = deptId;
        return this;
    }

    public PosIDPersMealSummaryItem setIsIncludeLower(final String isIncludeLower) {
        this.isIncludeLower = isIncludeLower;
        return this;
    }

    @Override
    public String toString() {
        // Lists all twenty fields through their getters, filter fields included.
        return "PosIDPersMealSummaryItem(id=" + this.getId() + ", personId=" + this.getPersonId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", deptName=" + this.getDeptName() + ", mealDetailMap=" + this.getMealDetailMap() + ", totalTimes=" + this.getTotalTimes() + ", totalAmount=" + this.getTotalAmount() + ", posTime=" + this.getPosTime() + ", startDatetimeBegin=" + this.getStartDatetimeBegin() + ", startDatetimeEnd=" + this.getStartDatetimeEnd() + ", likeName=" + this.getLikeName() + ", liekDeptName=" + this.getLiekDeptName() + ", likePersonPin=" + this.getLikePersonPin() + ", inDeptId=" + this.getInDeptId() + ", userId=" + this.getUserId() + ", diningAreaByUserId=" + this.getDiningAreaByUserId() + ", deptId=" + this.getDeptId() + ", isIncludeLower=" + this.getIsIncludeLower() + ")";
    }
}

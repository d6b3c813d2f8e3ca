/*
 * Describes one row of a person list for a data-center view through the framework's annotations.
 * @From left-joins PERS_PERSON with its department and its ACC_PERSON record, @OrderBy puts the
 * most recently updated persons first, and each @Column maps a field to a selected column or a
 * filter. Because both joins are left joins, the ad and ac fields are null for a person with no
 * department or access record. Fields marked @Condition only hold filter values that are formatted
 * into SQL fragments. Setters return this, so a query item can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

@From(after = "PERS_PERSON t left join AUTH_DEPARTMENT ad on ad.id = t.AUTH_DEPT_ID left join ACC_PERSON ac on t.id = ac.PERS_PERSON_ID")
@OrderBy(after = "t.UPDATE_TIME DESC")
@GridConfig(operate = false)
public class PersAccPerson4DataCenterItem extends BaseItem implements Serializable {

    /**
     * equalTag sets the comparison used when a field filters; here the id must match exactly.
     */
    @Column(name = "t.ID", equalTag = "=")
    private String id;

    /**
     * The grid shows the pin as an edit link whose editUrl carries an (id) token matching the id
     * field, guarded by the pers:person:edit permission.
     */
    @Column(name = "t.PIN")
    @GridColumn(columnType = "edit", label = "pers_person_pin", width = "90",
            editUrl = "/persPerson.do?edit&id=(id)", editPermission = "pers:person:edit")
    private String pin;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "100")
    private String name;

    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "85")
    private String lastName;

    /**
     * Selected for each row but marked show = false, unlike the other grid columns.
     */
    @Column(name = "ad.CODE")
    @GridColumn(label = "pers_dept_deptNo", show = false)
    private String deptCode;

    @Column(name = "ad.NAME")
    @GridColumn(label = "pers_dept_deptName", width = "120", sort = "na")
    private String deptName;

    @Column(name = "t.AUTH_DEPT_ID", equalTag = "=")
    private String deptId;

    /**
     * Filters on a set of departments with an in comparison, whereas deptId compares one
     * department with =.
     */
    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
    private String inDeptId;

    /**
     * Read from the access record, so it is null rather than false for a person who has none.
     */
    @Column(name = "ac.DISABLED")
    private Boolean disabled;

    @Column(name = "ac.SUPER_AUTH")
    private Short superAuth;

    /**
     * As filters, startTime keeps access records starting at or after its value and endTime keeps
     * those ending at or before its value, so together they bound a window.
     */
    @Column(name = "ac.START_TIME", equalTag = ">=")
    private Date startTime;

    @Column(name = "ac.END_TIME", equalTag = "<=")
    private Date endTime;

    /**
     * Both conditions format their value into to_timestamp with the pattern yyyy-mm-dd hh24:mi:ss,
     * so the string must give a four-digit year, month and day, then a 24-hour time.
     */
    @Condition("ac.END_TIME between to_timestamp('%s','yyyy-mm-dd hh24:mi:ss')")
    private String endTimeBetween;

    @Condition("to_timestamp('%s','yyyy-mm-dd hh24:mi:ss')")
    private String andEndTime;

    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public Boolean getDisabled() {
        return disabled;
    }

    public Short getSuperAuth() {
        return superAuth;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getEndTimeBetween() {
        return endTimeBetween;
    }

    public String getAndEndTime() {
        return andEndTime;
    }

    public PersAccPerson4DataCenterItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersAccPerson4DataCenterItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PersAccPerson4DataCenterItem setName(String name) {
        this.name = name;
        return this;
    }

    public PersAccPerson4DataCenterItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public PersAccPerson4DataCenterItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public PersAccPerson4DataCenterItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PersAccPerson4DataCenterItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public PersAccPerson4DataCenterItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PersAccPerson4DataCenterItem setDisabled(Boolean disabled) {
        this.disabled = disabled;
        return this;
    }

    public PersAccPerson4DataCenterItem setSuperAuth(Short superAuth) {
        this.superAuth = superAuth;
        return this;
    }

    public PersAccPerson4DataCenterItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public PersAccPerson4DataCenterItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public PersAccPerson4DataCenterItem setEndTimeBetween(String endTimeBetween) {
        this.endTimeBetween = endTimeBetween;
        return this;
    }

    public PersAccPerson4DataCenterItem setAndEndTime(String andEndTime) {
        this.andEndTime = andEndTime;
        return this;
    }
}

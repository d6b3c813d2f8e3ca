/*
 * Describes one row of the grid that lists the persons of an attendance group. Each ATT_PERSON
 * record (alias t) is left-joined to ATT_GROUP (alias ag) on GROUP_ID, and rows come newest
 * CREATE_TIME first. The grid has no row actions (operate = false). The pin, name and last-name
 * columns each carry an encryptMode property placeholder and a permission key, and setters return
 * this for chaining.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(
        after = "ATT_PERSON t LEFT JOIN  ATT_GROUP ag ON t.GROUP_ID = ag.ID"
)
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = false,
        idField = "id",
        winHeight = 400,
        winWidth = 600
)
public class AttGroupPersonItem extends BaseItem {

    private static final long serialVersionUID = 1L;


    /**
     * Checkbox column mapped to the ATT_PERSON row's own id, which is also the grid's idField.
     */
    @Column(name = "t.ID")
    @GridColumn(width = "40",checkbox = true, sort = "na")
    private String id;

    //人员工号
    @GridColumn(label = "att_person_pin", sort = "na", width = "120", encryptMode = "${pers.pin.encryptMode}", permission = "att:pin:encryptProp")
    private String personPin;

    //人员名称
    @Column(name = "t.PERS_PERSON_NAME")
    @GridColumn(label = "att_person_name", sort = "na", width = "120", encryptMode = "${pers.name.encryptMode}", permission = "att:name:encryptProp")
    private String personName;

    @GridColumn(label = "att_person_lastName", width = "120", showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", permission = "att:name:encryptProp")
    private String personLastName;

    //部门编号
    @GridColumn(label = "pers_dept_deptNo", show = false)
    private String deptCode;

    //部门名称
    @GridColumn(label = "pers_dept_deptName", width =  "120", sort = "na")
    private String deptName;

    /**
     * Taken from ag.ID, so through the left join a person whose GROUP_ID matches no ATT_GROUP row
     * gets a null groupId.
     */
    @Column(name = "ag.ID")
    @GridColumn(show = false)
    private String groupId;

    /**
     * Read from t.PERS_PERSON_ID, so it differs from id, which holds t.ID.
     */
    @Column(name = "t.PERS_PERSON_ID")
    @GridColumn(show = false)
    private String personId;

    private String likeName;

    public AttGroupPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttGroupPersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttGroupPersonItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public AttGroupPersonItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public AttGroupPersonItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public AttGroupPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AttGroupPersonItem setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public AttGroupPersonItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public AttGroupPersonItem setLikeName(String likeName) {
        this.likeName = likeName;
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

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getPersonId() {
        return personId;
    }

    public String getLikeName() {
        return likeName;
    }

}

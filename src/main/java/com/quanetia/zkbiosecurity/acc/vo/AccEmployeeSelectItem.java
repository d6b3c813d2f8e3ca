/*
 * Serves as both a row and a filter for an employee picker grid. The five fields with @GridColumn
 * form the columns, ordered by sortNo from 0 for the id checkbox to 4 for department. likeName,
 * selectId and type have no annotation. @GridConfig turns the operate column off and names id as
 * the id field. Every setter returns this, so a filter reads new
 * AccEmployeeSelectItem().setSelectId(ids).setType(t).
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The condition of the employee selection list: the selected ids and whether the selected or the other persons are listed;
 * and the persons listed (pin, names, department).
 */
@GridConfig(operate = false, idField = "id")
public class AccEmployeeSelectItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @GridColumn(label = "pers_person_pin", sortNo = 1, width = "90")
    private String personPin;

    @GridColumn(label = "pers_person_name", sortNo = 2, width = "90")
    private String personName;

    /**
     * The expression hides this column when language is zh_CN, so in that case only personName is
     * shown as the name.
     */
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", sortNo = 3, width = "90")
    private String personLastName;

    /**
     * This is the only column with no width, and the only one that sets sort, here to "na".
     */
    @GridColumn(label = "pers_dept_entity", sortNo = 4, sort = "na")
    private String deptName;

    /**
     * likeName, selectId and type carry no annotation, so none of them becomes a grid column.
     */
    private String likeName;

    private String selectId;

    private String type;

    @Override
    public String getId() {
        return id;
    }

    public AccEmployeeSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getPersonPin() {
        return personPin;
    }

    public AccEmployeeSelectItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public String getPersonName() {
        return personName;
    }

    public AccEmployeeSelectItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    public AccEmployeeSelectItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public String getDeptName() {
        return deptName;
    }

    public AccEmployeeSelectItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public String getLikeName() {
        return likeName;
    }

    public AccEmployeeSelectItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getType() {
        return type;
    }

    public AccEmployeeSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    /**
     * type is a free String, and its allowed values are not limited here.
     */
    public AccEmployeeSelectItem setType(String type) {
        this.type = type;
        return this;
    }
}

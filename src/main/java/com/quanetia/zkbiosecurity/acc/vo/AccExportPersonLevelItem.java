/*
 * Describes one exported row of a person assigned to an access level. Each field carries grid
 * column settings and some carry Excel header rules, but there is no table or column mapping, so
 * values arrive only through the setters. Unlike the other items here, the setters return void and
 * cannot be chained.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.ExcelHeader;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * @desc 导出-门禁等级人员管理
 */
@GridConfig(operate = false, idField = "id")
public class AccExportPersonLevelItem extends BaseItem {

    /**
     * id carries only a checkbox grid column at sortNo 0 and no Excel header.
     */
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * 所属门禁等级
     */
    @GridColumn(label = "common_level_name", width = "110", sortNo = 1)
    @ExcelHeader(require = true, message = "acc_common_fieldNotNull")
    private String levelName;

    /**
     * personPin, like levelName and deptName, carries ExcelHeader require = true; personName and
     * personLastName do not.
     */
    @GridColumn(label = "pers_person_pin", sortNo = 2, width = "100")
    @ExcelHeader(require = true, message = "acc_common_fieldNotNull")
    private String personPin;

    @GridColumn(label = "pers_person_name", sortNo = 3, width = "100")
    private String personName;

    /**
     * The showExpression #language!='zh_CN' displays this column for every language except zh_CN.
     */
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", sortNo = 4, width = "100")
    private String personLastName;

    @GridColumn(label = "pers_dept_entity", sortNo = 5, width = "150", sort = "na")
    @ExcelHeader(require = true, message = "acc_common_fieldNotNull")
    private String deptName;


    public String getId() {
        return id;
    }

    public String getLevelName() {
        return levelName;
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

    public String getDeptName() {
        return deptName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setPersonPin(String personPin) {
        this.personPin = personPin;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}

/*
 * Describes one row of a visitor picker grid. It is not a BaseItem and declares no @From, @Column
 * or @Condition, so nothing here binds its fields to a query. The @GridColumn sortNo values 0 to 3
 * set the visible order: checkbox, pin, name, last name. The other fields are not shown in the
 * grid, and setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

@GridConfig(operate = false, idField = "id")
public class AccAdvancedSelectVisitorItem {

    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @GridColumn(label = "pers_person_pin", sortNo = 1, width = "90")
    private String visPin;

    @GridColumn(label = "pers_person_name", sortNo = 2, width = "90")
    private String visName;

    /**
     * This column is hidden when the UI language is zh_CN.
     */
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", sortNo = 3, width = "90")
    private String visLastName;
    
    private String type;
    
    private String likeName;
    
    private String selectId;

    public String getId() {
        return this.id;
    }

    public String getVisPin() {
        return this.visPin;
    }

    public String getVisName() {
        return this.visName;
    }

    public String getVisLastName() {
        return this.visLastName;
    }

    public String getType() {
        return this.type;
    }

    public String getLikeName() {
        return this.likeName;
    }

    public String getSelectId() {
        return this.selectId;
    }

    public AccAdvancedSelectVisitorItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccAdvancedSelectVisitorItem setVisPin(String visPin) {
        this.visPin = visPin;
        return this;
    }

    public AccAdvancedSelectVisitorItem setVisName(String visName) {
        this.visName = visName;
        return this;
    }

    public AccAdvancedSelectVisitorItem setVisLastName(String visLastName) {
        this.visLastName = visLastName;
        return this;
    }

    public AccAdvancedSelectVisitorItem setType(String type) {
        this.type = type;
        return this;
    }

    public AccAdvancedSelectVisitorItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public AccAdvancedSelectVisitorItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }
}

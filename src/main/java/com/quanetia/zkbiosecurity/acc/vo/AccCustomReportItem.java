/*
 * Holds one report definition for a grid that offers edit and delete on each row. Only id and name
 * carry grid-column annotations; the module code, report type and chosen fields are carried
 * alongside them. Each setter returns the same instance, so calls can be chained. toString prints
 * every field, and prints the field list through the list's own toString.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row action is guarded by a permission string. The delete URL carries a (name) token, and
 * delete also names a client-side callback to run on click.
 */
@GridConfig(operate = true, winWidth = 680, winHeight = 380, operates = {
		@GridOperate(type = "edit", permission = "acc:customReport:add", url = "accCustomReport.do?edit", label = "common_op_edit"),
		@GridOperate(type = "del", permission = "acc:customReport:del", url = "accCustomReport.do?del&names=(name)", label = "common_op_del", click = "accCustomReportLeftGridDelCallback")
})
public class AccCustomReportItem extends BaseItem {

    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @GridColumn(label = "common_name", width = "120")
    private String name;

    private String moduleCode;

    private String reportType;

    // Starts as an empty ArrayList, so a fresh item returns a usable list. The setter replaces the
    // reference outright, so passing null makes the getter return null.
    private List<AccCustomReportFieldItem> customReportFieldItemList = new ArrayList<AccCustomReportFieldItem>();

    // A String form kept next to the list. Nothing in this class keeps the two in step, so code
    // that sets one and reads the other must set both itself.
    private String customReportFieldItemString;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getReportType() {
        return reportType;
    }

    public List<AccCustomReportFieldItem> getCustomReportFieldItemList() {
        return customReportFieldItemList;
    }

    public String getCustomReportFieldItemString() {
        return customReportFieldItemString;
    }

    public AccCustomReportItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccCustomReportItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccCustomReportItem setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
        return this;
    }

    public AccCustomReportItem setReportType(String reportType) {
        this.reportType = reportType;
        return this;
    }

    public AccCustomReportItem setCustomReportFieldItemList(List<AccCustomReportFieldItem> customReportFieldItemList) {
        this.customReportFieldItemList = customReportFieldItemList;
        return this;
    }

    public AccCustomReportItem setCustomReportFieldItemString(String customReportFieldItemString) {
        this.customReportFieldItemString = customReportFieldItemString;
        return this;
    }

    @Override
    public String toString() {
        // Null fields print as the word null. The list prints in brackets, using each element's
        // toString.
        return "AccCustomReportItem(id=" + this.getId() + ", name=" + this.getName() + ", moduleCode=" + this.getModuleCode() + ", reportType=" + this.getReportType() + ", customReportFieldItemList=" + this.getCustomReportFieldItemList() + ", customReportFieldItemString=" + this.getCustomReportFieldItemString() + ")";
    }
}

/*
 * Holds one row of extension binding data for export: four @GridColumn fields set the label key
 * and width of each exported column, `id` has no column annotation, and fluent setters let a row
 * be filled in one chained expression.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class VdbExtensionBindRuleExportItem extends BaseItem {

    private String id;

    @GridColumn(label = "common_vdb_extensionNumber", width = "150")
    private String extensionNumber;

    @GridColumn(label = "vdb_extensions_sipAccount", width = "130")
    private String sipAccount;

    /**
     * A String here, whereas VdbExtensionBindRuleItem holds the bind type as a Short code, so the
     * value must already be text when it is set.
     */
    @GridColumn(label = "vdb_person_bindUserType", width = "100")
    private String bindType;

    @GridColumn(label = "vdb_person_bindObject", width = "120")
    private String bindObject;

    public String getId() {
        return id;
    }

    public String getExtensionNumber() {
        return extensionNumber;
    }

    public String getSipAccount() {
        return sipAccount;
    }

    public String getBindType() {
        return bindType;
    }

    public String getBindObject() {
        return bindObject;
    }

    /**
     * Each setter returns this, so a row can be built as new
     * VdbExtensionBindRuleExportItem().setId(...).setExtensionNumber(...) and so on.
     */
    public VdbExtensionBindRuleExportItem setId(String id) {
        this.id = id;
        return this;
    }

    public VdbExtensionBindRuleExportItem setExtensionNumber(String extensionNumber) {
        this.extensionNumber = extensionNumber;
        return this;
    }

    public VdbExtensionBindRuleExportItem setSipAccount(String sipAccount) {
        this.sipAccount = sipAccount;
        return this;
    }

    public VdbExtensionBindRuleExportItem setBindType(String bindType) {
        this.bindType = bindType;
        return this;
    }

    public VdbExtensionBindRuleExportItem setBindObject(String bindObject) {
        this.bindObject = bindObject;
        return this;
    }

    @Override
    public String toString() {
        return "VdbExtensionBindRuleExportItem(id=" + this.getId() + ", extensionNumber=" + this.getExtensionNumber() + ", sipAccount=" + this.getSipAccount() + ", bindType=" + this.getBindType() + ", bindObject=" + this.getBindObject() + ")";
    }
}

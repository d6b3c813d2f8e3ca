/*
 * Holds one row of extension binding data for import: three @GridColumn fields name the columns by
 * label key and width, `id` has none, and fluent setters return the same instance for chaining.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class VdbExtensionBindRuleImportItem extends BaseItem {

    private String id;

    @GridColumn(label = "common_vdb_extensionNumber", width = "150")
    private String extensionNumber;

    /**
     * Carries the bind type by name, where the export row holds it as bindType; this row also has
     * no SIP account column.
     */
    @GridColumn(label = "vdb_person_bindUserType", width = "100")
    private String bindTypeName;

    @GridColumn(label = "vdb_person_bindObject", width = "120")
    private String bindObject;

    public String getId() {
        return id;
    }

    public String getExtensionNumber() {
        return extensionNumber;
    }

    public String getBindTypeName() {
        return bindTypeName;
    }

    public String getBindObject() {
        return bindObject;
    }

    /**
     * Setters return this, so all four fields can be set in one chained call.
     */
    public VdbExtensionBindRuleImportItem setId(String id) {
        this.id = id;
        return this;
    }

    public VdbExtensionBindRuleImportItem setExtensionNumber(String extensionNumber) {
        this.extensionNumber = extensionNumber;
        return this;
    }

    public VdbExtensionBindRuleImportItem setBindTypeName(String bindTypeName) {
        this.bindTypeName = bindTypeName;
        return this;
    }

    public VdbExtensionBindRuleImportItem setBindObject(String bindObject) {
        this.bindObject = bindObject;
        return this;
    }

    @Override
    public String toString() {
        // Prints all four fields, id included, in declaration order.
        return "VdbExtensionBindRuleImportItem(id=" + this.getId() + ", extensionNumber=" + this.getExtensionNumber() + ", bindTypeName=" + this.getBindTypeName() + ", bindObject=" + this.getBindObject() + ")";
    }
}

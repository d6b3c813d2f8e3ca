/*
 * Holds one row of extension data for import: five @GridColumn fields give the label keys and
 * widths, `id` carries no annotation, and cidNumber alone is also mapped to a query column.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class VdbExtensionImportItem extends BaseItem {

    /**
     * Has no annotation, so it is neither a grid column nor a mapped column.
     */
    private String id;

    @GridColumn(label = "common_vdb_extensionNumber", width = "150")
    private String extensionNumber;

    @GridColumn(label = "common_name", width = "130")
    private String name;

    @GridColumn(label = "vdb_extensions_sipUrl", width = "130")
    private String sipUrl;

    @Column(name = "t.CID_NUMBER")
    @GridColumn(label = "vdb_extensions_cidNumber", width = "130")
    private String cidNumber;

    @GridColumn(label = "vdb_extensions_cidName", width = "130")
    private String cidName;

    public String getId() {
        return id;
    }

    public String getExtensionNumber() {
        return extensionNumber;
    }

    public String getName() {
        return name;
    }

    public String getSipUrl() {
        return sipUrl;
    }

    public String getCidNumber() {
        return cidNumber;
    }

    public String getCidName() {
        return cidName;
    }

    /**
     * Setters return this, so all six fields can be set in one chained expression, for example new
     * VdbExtensionImportItem().setExtensionNumber(...).setName(...).
     */
    public VdbExtensionImportItem setId(String id) {
        this.id = id;
        return this;
    }

    public VdbExtensionImportItem setExtensionNumber(String extensionNumber) {
        this.extensionNumber = extensionNumber;
        return this;
    }

    public VdbExtensionImportItem setName(String name) {
        this.name = name;
        return this;
    }

    public VdbExtensionImportItem setSipUrl(String sipUrl) {
        this.sipUrl = sipUrl;
        return this;
    }

    public VdbExtensionImportItem setCidNumber(String cidNumber) {
        this.cidNumber = cidNumber;
        return this;
    }

    public VdbExtensionImportItem setCidName(String cidName) {
        this.cidName = cidName;
        return this;
    }


    @Override
    public String toString() {
        // Prints every field, id included, in declaration order, which makes rows easy to compare
        // in logs or tests.
        return "VdbExtensionImportItem(id=" + this.getId() + ", extensionNumber=" + this.getExtensionNumber() + ", name=" + this.getName() + ", sipUrl=" + this.getSipUrl() + ", cidNumber=" + this.getCidNumber() + ", cidName=" + this.getCidName() + ")";
    }
}

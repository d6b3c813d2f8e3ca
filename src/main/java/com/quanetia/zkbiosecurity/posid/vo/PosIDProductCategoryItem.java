/*
 * Lists product categories from POSID_PRODUCTCATEGORY, ordered by CODE ascending, for a grid with
 * edit and delete row actions. Each action is tied to a posid:productCategory permission and a
 * posIDProductCategory.do URL. The code column links to the same edit URL, carrying the row's id.
 * Four columns are mapped: id, code, name and label.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The delete URL carries a (name) placeholder and the code column's edit URL carries (id), each
 * naming a field of this item.
 */
@From(after = "POSID_PRODUCTCATEGORY t ")
@OrderBy(after = "t.CODE ASC")
@GridConfig(operate = true, idField = "id", winHeight = 230, winWidth = 420,
        operates = {
                @GridOperate(type = "edit", permission = "posid:productCategory:edit", url = "posIDProductCategory.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "posid:productCategory:del", url = "posIDProductCategory.do?del&names=(name)", label = "common_op_del")
        })
public class PosIDProductCategoryItem extends BaseItem {

    private static final long serialVersionUID = 1L;
    // Unlike the turnover item, these column names are qualified with the table alias t.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    // columnType edit makes the code a link to the edit URL. That link has its own editPermission,
    // matching the edit operation's permission.
    @Column(name = "t.CODE")
    @GridColumn(columnType = "edit", label = "posid_productCategory_code", width = "180",
            editPermission = "posid:productCategory:edit", editUrl = "posIDProductCategory.do?edit&id=(id)")
    private String code;
    @Column(name = "t.NAME")
    @GridColumn(label = "posid_productCategory_name", width = "180")
    private String name;
    @Column(name = "t.LABEL")
    @GridColumn(label = "posid_productCategoryLabel", width = "180")
    private String label;

    public PosIDProductCategoryItem() {
    }

    // Passes true to the BaseItem constructor, unlike the no-argument form, and sets only the id.
    public PosIDProductCategoryItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public PosIDProductCategoryItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDProductCategoryItem setCode(String code) {
        this.code = code;
        return this;
    }

    public PosIDProductCategoryItem setName(String name) {
        this.name = name;
        return this;
    }

    public PosIDProductCategoryItem setLabel(String label) {
        this.label = label;
        return this;
    }

    // Prints all four mapped fields through their getters.
    @Override
    public String toString() {
        return "PosIDProductCategoryItem(id=" + this.getId() + ", code=" + this.getCode() + ", name=" + this.getName() + ", label=" + this.getLabel() + ")";
    }

}

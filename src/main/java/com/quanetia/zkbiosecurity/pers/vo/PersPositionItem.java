/*
 * Describes one position row, joined to its parent position so the grid can show the parent's code
 * and name next to its own. The table is self-joined: t is the position and p is the row whose ID
 * equals t.PARENT_ID. As a left join, it still returns a top-level position, with null parent
 * fields. Rows sort by t.SORT, then by creation time. Code and name are edit-type columns, and
 * inId and inCode are in-filters on t.ID and t.CODE.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "PERS_POSITION t LEFT JOIN PERS_POSITION p ON t.PARENT_ID=p.ID")
@OrderBy(after = "t.SORT,t.CREATE_TIME")
@GridConfig(operate = true, idField = "id", winHeight = 300, winWidth = 420, operates = {
    @GridOperate(type = "edit", permission = "pers:position:edit", url = "persPosition.do?edit", label = "common_op_edit"),
    @GridOperate(type = "del", permission = "pers:position:del", url = "persPosition.do?del", label = "common_op_del", click = "reloadPositionTreeAndGrid")})
public class PersPositionItem extends BaseItem {

    private static final long serialVersionUID = 1L;
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    @Column(name = "t.CODE")
    @GridColumn(columnType = "edit", label = "pers_position_code", width = "130", editPermission = "pers:position:edit", editUrl = "persPosition.do?edit&id=(id)")
    private String code;
    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "pers_position_name", width = "120", editPermission = "pers:position:edit", editUrl = "persPosition.do?edit&id=(id)")
    private String name;
    // Read from the parent row p, so it is null when t.PARENT_ID matches no position.
    @Column(name = "p.CODE")
    @GridColumn(label = "pers_position_parentCode", width = "180")
    private String parentCode;
    @Column(name = "p.NAME")
    @GridColumn(label = "pers_position_parentName", width = "120")
    private String parentName;
    @Column(name = "t.SORT")
    private Integer sortNo;
    // Maps p.ID with an exact match, so setting parentId selects the direct children of that
    // position. Top-level rows, whose p.ID is null, drop out then.
    @Column(name = "p.ID", equalTag = "=")
    private String parentId;
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;
    @Condition(value = "t.CODE", equalTag = "in")
    private String inCode;

    public PersPositionItem() {
    }

    // Forwards the flag to BaseItem unchanged. The id constructor below passes true to the same
    // constructor.
    public PersPositionItem(Boolean equals) {
        super(equals);
    }

    // Id-only item that passes true to BaseItem, the same as new PersPositionItem(true) with id
    // then set.
    public PersPositionItem(String id) {
        super(true);
        this.id = id;
    }

    // Fills id, name, code and sortNo and leaves the parent and filter fields null. It uses
    // BaseItem's no-argument constructor, not the flag one.
    public PersPositionItem(String id, String name, String code, Integer sortNo) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.sortNo = sortNo;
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

    public String getParentCode() {
        return parentCode;
    }

    public String getParentName() {
        return parentName;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public String getParentId() {
        return parentId;
    }

    public String getInId() {
        return inId;
    }

    public String getInCode() {
        return inCode;
    }

    // Setters return this, so e.g. new PersPositionItem().setParentId(id).setInCode(codes) builds
    // a query in one expression.
    public PersPositionItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersPositionItem setCode(String code) {
        this.code = code;
        return this;
    }

    public PersPositionItem setName(String name) {
        this.name = name;
        return this;
    }

    public PersPositionItem setParentCode(String parentCode) {
        this.parentCode = parentCode;
        return this;
    }

    public PersPositionItem setParentName(String parentName) {
        this.parentName = parentName;
        return this;
    }

    public PersPositionItem setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
        return this;
    }

    public PersPositionItem setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    public PersPositionItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public PersPositionItem setInCode(String inCode) {
        this.inCode = inCode;
        return this;
    }

    // Lists all nine fields through their getters, including the filter fields inId and inCode.
    // Null fields print as "null" through string concatenation.
    @Override
    public String toString() {
        return "PersPositionItem(id=" + this.getId() + ", code=" + this.getCode() + ", name=" + this.getName() + ", parentCode=" + this.getParentCode() + ", parentName=" + this.getParentName() + ", sortNo=" + this.getSortNo() + ", parentId=" + this.getParentId() + ", inId=" + this.getInId() + ", inCode=" + this.getInCode() + ")";
    }
}

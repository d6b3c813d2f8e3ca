/*
 * Describes one subsystem, read from BA_SUBSYSTEM aliased t and sorted by DISPLAY_ORDER and then
 * by creation time. Through TreeFormat, items form a tree. getParent identifies a node's parent by
 * parentId alone, while addChildren and hasChildren manage a child list that is created lazily.
 * The grid offers edit and delete actions. The delete action names delShowConvertor as its show
 * convertor, and that method returns false when initFlag is true.
 */
package com.quanetia.zkbiosecurity.ba.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.format.TreeFormat;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>类功能说明: 子系统维护
 * </p>
 */
@From(after = "BA_SUBSYSTEM t")
@OrderBy(after = "t.DISPLAY_ORDER,t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 330, winWidth = 400,
        operates = {
                @GridOperate(type = "edit", permission = "ba:subSystem:edit", url = "baSubsystem.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "ba:subSystem:del", url = "baSubsystem.do?del", label = "common_op_del", showConvertor = "delShowConvertor", iconShow = true, iconUrl = "#comm_del")
        })
public class BaSubsystemItem extends BaseItem implements TreeFormat<BaSubsystemItem, String> {
    // Primary key, also the first grid column, shown as a selection checkbox.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    // The name column is editable in place with the same permission and edit URL as the edit
    // action; this column and the next two set sort = "na".
    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "ba_subsystem_name", width = "300", sortNo = 1,
            editPermission = "ba:subSystem:edit", editUrl = "baSubsystem.do?edit", sort = "na")
    private String name;

    @Column(name = "t.CODE")
    @GridColumn(label = "ba_subsystem_code", width = "140", sortNo = 2, sort = "na")
    private String code;

    @Column(name = "t.DISPLAY_ORDER")
    @GridColumn(label = "ba_subsystem_order", width = "140", sortNo = 3, sort = "na")
    private Integer displayOrder;

    // Parent subsystem ID, matched by equality; a root node has null here, which makes getParent
    // return null.
    @Column(name = "t.PARENT_ID", equalTag = "=")
    private String parentId;

    // Has no column mapping, so the parent's name only arrives through setParentName.
    private String parentName;

    // Filled by addChildren or setChildren; it stays null until the first child arrives, and
    // hasChildren treats null and empty the same way.
    private List<BaSubsystemItem> children;

    @Column(name = "t.INITFlAG")
    public Boolean initFlag;

    // Query condition that matches t.ID with the in operator, so one item can select several
    // subsystems.
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    // Not mapped to any column, so the icon list is only set through setBaIconItemList.
    private List<BaIconItem> baIconItemList;

    // Passes the given flag straight to BaseItem, whereas the other field-setting constructors
    // always pass true.
    public BaSubsystemItem(Boolean equals) {
        super(equals);
    }

    // Creates an item holding only an ID; getParent uses this form to stand in for a parent node.
    public BaSubsystemItem(String id) {
        super(true);
        this.id = id;
    }

    public BaSubsystemItem() {
    }

    public BaSubsystemItem(String name, String code, Integer displayOrder) {
        super(true);
        this.name = name;
        this.code = code;
        this.displayOrder = displayOrder;
    }

    // Same as the three-argument form plus the init flag; the primitive boolean is boxed, so
    // initFlag is never null through this path.
    public BaSubsystemItem(String name, String code, Integer displayOrder, boolean initFlag) {
        super(true);
        this.name = name;
        this.code = code;
        this.displayOrder = displayOrder;
        this.initFlag = initFlag;
    }

    public boolean delShowConvertor() {
        // 未设置初始化标记时按非初始化处理，允许删除
        return !Boolean.TRUE.equals(initFlag);
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getCode() {
        return this.code;
    }

    public Integer getDisplayOrder() {
        return this.displayOrder;
    }

    public String getParentId() {
        return this.parentId;
    }

    public String getParentName() {
        return this.parentName;
    }

    public List<BaSubsystemItem> getChildren() {
        return this.children;
    }

    @Override
    public BaSubsystemItem getParent() {
        // Each call builds a new item carrying only parentId as its ID, so the result has no name,
        // code or children. Compare parents by getId, not by reference.
        return parentId == null ? null : new BaSubsystemItem(parentId);
    }

    @Override
    public void addChildren(BaSubsystemItem child) {
        // The list is created on the first child, so a leaf keeps children null rather than an
        // empty list.
        if (children == null) {
            children = new ArrayList<>();
        }
        children.add(child);
    }

    @Override
    public boolean hasChildren() {
        return children != null && !children.isEmpty();
    }

    public Boolean getInitFlag() {
        return this.initFlag;
    }

    public String getInId() {
        return this.inId;
    }

    public List<BaIconItem> getBaIconItemList() {
        return this.baIconItemList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setChildren(List<BaSubsystemItem> children) {
        this.children = children;
    }

    public void setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }

    public void setBaIconItemList(List<BaIconItem> baIconItemList) {
        this.baIconItemList = baIconItemList;
    }

    // Includes the children list, whose elements print their own children in turn, so printing a
    // root writes out its whole subtree.
    @Override
    public String toString() {
        return "BaSubsystemItem(id=" + this.getId() + ", name=" + this.getName() + ", code=" + this.getCode() + ", displayOrder=" + this.getDisplayOrder() + ", parentId=" + this.getParentId() + ", parentName=" + this.getParentName() + ", children=" + this.getChildren() + ", initFlag=" + this.getInitFlag() + ", inId=" + this.getInId() + ", baIconItemList=" + this.getBaIconItemList() + ")";
    }
}

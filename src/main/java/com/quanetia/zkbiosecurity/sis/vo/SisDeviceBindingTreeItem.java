/*
 * Node of the device-binding tree read from SIS_DEVICE_BINDING_TREE (t). A self-join to the same
 * table as p supplies the parent's id, code and name. A join to SIS_DEVICE on d.id = t.code
 * supplies the displayed device name, so t.CODE holds a device id for nodes that stand for
 * devices. Rows are ordered by creation time, oldest first. Three condition fields narrow a query
 * by an id list, a code list or excluded types, and toString prints every field through its
 * getter.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * All joins are left joins. A root node with no parent yields null parentCode, parentName and
 * parentId. A node whose code matches no device gets a null name but still appears.
 */
@From(after = "SIS_DEVICE_BINDING_TREE t LEFT JOIN SIS_DEVICE_BINDING_TREE p ON t.PARENT_ID=p.ID LEFT JOIN SIS_DEVICE d on d.id = t.code ")
@OrderBy(after = "t.CREATE_TIME")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 450, minWidth = "140")
public class SisDeviceBindingTreeItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name="t.ID")
    @GridColumn(checkbox = true,width = "40", sort = "na")
    private String id;
    @Column(name="t.CODE")
    private String code;
    /**
     * Two names exist. name comes from the joined SIS_DEVICE row and is the one shown in the grid,
     * while nameTree is the node's own stored name from t.NAME.
     */
    @Column(name="d.NAME")
    @GridColumn(label = "common_dev_name", width = "180", sortNo = 1)
    private String name;

    @Column(name="t.NAME")
    private String nameTree;

    @Column(name="t.SN")
    @GridColumn(label = "common_dev_sn",width = "200", sortNo = 2)
    private String sn;

    @Column(name="t.IP")
    @GridColumn(label = "common_ipAddress",width = "150", sortNo = 3)
    private String ip;

    @Column(name="t.MODEL")
    @GridColumn(label = "sis_device_model",width = "150" , sortNo = 4)
    private String model;

    /**
     * No column mapping, so the value is whatever is set on the item, and convertConnectState
     * renders it. Sorting is turned off for this column.
     */
    @GridColumn(label = "sis_device_onlineStatus",width = "90", columnType = "custom",convert = "convertConnectState",sort = "na" , sortNo = 5)
    private Boolean onlineStatus;

    /**
     * parentCode and parentName come from the p alias, so they describe the parent node, not this
     * one.
     */
    @Column(name="p.CODE")
    private String parentCode;

    @Column(name="p.NAME")
    private String parentName;

    @Column(name="t.TYPE")
    private String type;
    @Column(name="t.BINDING_ID")
    private String bindingId;

    /**
     * Unlike the other p fields, this one carries equalTag =. Setting it matches p.ID by equality,
     * which selects the direct children of that parent.
     */
    @Column(name="p.ID", equalTag = "=")
    private String parentId;

    /**
     * inId and inCode keep only rows whose t.ID or t.CODE is among the given values. notInType
     * does the reverse for t.TYPE and leaves out every listed type.
     */
    @Condition(value = "t.ID",equalTag = "in")
    private String inId;

    @Condition(value = "t.CODE",equalTag = "in")
    private String inCode;

    @Condition(value = "t.TYPE",equalTag = "not in")
    private String notInType;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getNameTree() {
        return nameTree;
    }

    public String getSn() {
        return sn;
    }

    public String getIp() {
        return ip;
    }

    public String getModel() {
        return model;
    }

    public Boolean getOnlineStatus() {
        return onlineStatus;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getParentName() {
        return parentName;
    }

    public String getType() {
        return type;
    }

    public String getBindingId() {
        return bindingId;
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

    public String getNotInType() {
        return notInType;
    }

    /**
     * Setters assign and return this, so a query item can be built in one chain, as in
     * setParentId(id).setNotInType(types).
     */
    public SisDeviceBindingTreeItem setId(String id) {
        this.id = id;
        return this;
    }

    public SisDeviceBindingTreeItem setCode(String code) {
        this.code = code;
        return this;
    }

    public SisDeviceBindingTreeItem setName(String name) {
        this.name = name;
        return this;
    }

    public SisDeviceBindingTreeItem setNameTree(String nameTree) {
        this.nameTree = nameTree;
        return this;
    }

    public SisDeviceBindingTreeItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public SisDeviceBindingTreeItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public SisDeviceBindingTreeItem setModel(String model) {
        this.model = model;
        return this;
    }

    public SisDeviceBindingTreeItem setOnlineStatus(Boolean onlineStatus) {
        this.onlineStatus = onlineStatus;
        return this;
    }

    public SisDeviceBindingTreeItem setParentCode(String parentCode) {
        this.parentCode = parentCode;
        return this;
    }

    public SisDeviceBindingTreeItem setParentName(String parentName) {
        this.parentName = parentName;
        return this;
    }

    public SisDeviceBindingTreeItem setType(String type) {
        this.type = type;
        return this;
    }

    public SisDeviceBindingTreeItem setBindingId(String bindingId) {
        this.bindingId = bindingId;
        return this;
    }

    public SisDeviceBindingTreeItem setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    public SisDeviceBindingTreeItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public SisDeviceBindingTreeItem setInCode(String inCode) {
        this.inCode = inCode;
        return this;
    }

    public SisDeviceBindingTreeItem setNotInType(String notInType) {
        this.notInType = notInType;
        return this;
    }

    /**
     * Builds the text from getters rather than fields and lists all sixteen fields, including the
     * filter-only ones. A new field has to be added here by hand to show up.
     */
    @Override
    public String toString() {
        return "SisDeviceBindingTreeItem(id=" + this.getId() + ", code=" + this.getCode() + ", name=" + this.getName() + ", nameTree=" + this.getNameTree() + ", sn=" + this.getSn() + ", ip=" + this.getIp() + ", model=" + this.getModel() + ", onlineStatus=" + this.getOnlineStatus() + ", parentCode=" + this.getParentCode() + ", parentName=" + this.getParentName() + ", type=" + this.getType() + ", bindingId=" + this.getBindingId() + ", parentId=" + this.getParentId() + ", inId=" + this.getInId() + ", inCode=" + this.getInCode() + ", notInType=" + this.getNotInType() + ")";
    }
}

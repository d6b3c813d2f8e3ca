/*
 * Carries one icon row for the icon grid, read from BA_ICON with a left join to BA_SUBSYSTEM so
 * that each row also shows its subsystem's name. Beside the columns it holds an uploaded icon file
 * and a second field on the subsystem id column marked for "in" matching. The delete action is
 * shown per row through delShowConvertor, which hides it when initFlag is true. Setters return
 * this for chaining.
 */
package com.quanetia.zkbiosecurity.ba.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import org.springframework.web.multipart.MultipartFile;

/**
 * The LEFT JOIN keeps icons with no matching subsystem; for those rows s.NAME, and so
 * subSystemName, is null.
 */
@From(after = "BA_ICON t LEFT JOIN BA_SUBSYSTEM s ON t.SUBSYSTEM_ID = s.ID")
@GridConfig(operate = true, winHeight = 390, winWidth = 470,
        operates = {
                @GridOperate(type = "edit", label = "common_op_edit", permission = "ba:icon:edit", url = "/baIcon.do?edit"),
                @GridOperate(type = "del", label = "common_op_del", permission = "ba:icon:del", url = "/baIcon.do?delete", showConvertor = "delShowConvertor", iconShow = true, iconUrl = "#comm_del"),
        })
public class BaIconItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    @Column(name = "t.NAME")
    @GridColumn(label = "ba_icon_name", width = "120", columnType = "edit", editPermission = "ba:icon:edit", editUrl = "/baIcon.do?edit")
    private String name;
    // The stored path is shown through the convertToImage converter rather than as plain text.
    @Column(name = "t.PATH")
    @GridColumn(label = "ba_icon_path", convert = "convertToImage", columnType = "custom", width = "100")
    private String path;
    @Column(name = "s.NAME")
    @GridColumn(label = "ba_subsystem_name", width = "200")
    private String subSystemName;
    @Column(name = "t.REMARK")
    @GridColumn(label = "ba_icon_remark", width = "150")
    private String remark;
    // An upload from a multipart request, with no Column, so this mapping ties it to no table
    // column.
    private MultipartFile iconFile;
    @Column(name = "t.SUBSYSTEM_ID")
    private String subSystemId;
    // Public and also reachable through its getter and setter. It is a Boolean, so it can be null,
    // which delShowConvertor cannot handle.
    @Column(name = "t.INITFlAG")
    public Boolean initFlag;
    // This field maps the same t.SUBSYSTEM_ID column as subSystemId, but with equalTag "in" and no
    // GridColumn.
    @Column(name = "t.SUBSYSTEM_ID", equalTag = "in")
    private String subsystemIdIn;

    public BaIconItem() {
    }

    // The primitive initFlag is boxed into the Boolean field, so items built here never hold a
    // null flag. The id and remark fields are left unset.
    public BaIconItem(String name, String path, String subSystemId, boolean initFlag) {
        super(true);
        this.name = name;
        this.path = path;
        this.subSystemId = subSystemId;
        this.initFlag = initFlag;
    }

    // Returns the negation of initFlag, so an icon with initFlag true gets false and the delete
    // action is hidden, while false keeps it. A null initFlag makes the negation unbox null and
    // throw a NullPointerException.
    public boolean delShowConvertor() {
        return !this.initFlag;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getSubSystemName() {
        return subSystemName;
    }

    public String getRemark() {
        return remark;
    }

    public MultipartFile getIconFile() {
        return iconFile;
    }

    public String getSubSystemId() {
        return subSystemId;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    public String getSubsystemIdIn() {
        return subsystemIdIn;
    }

    public BaIconItem setId(String id) {
        this.id = id;
        return this;
    }

    public BaIconItem setName(String name) {
        this.name = name;
        return this;
    }

    public BaIconItem setPath(String path) {
        this.path = path;
        return this;
    }

    public BaIconItem setSubSystemName(String subSystemName) {
        this.subSystemName = subSystemName;
        return this;
    }

    public BaIconItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public BaIconItem setIconFile(MultipartFile iconFile) {
        this.iconFile = iconFile;
        return this;
    }

    public BaIconItem setSubSystemId(String subSystemId) {
        this.subSystemId = subSystemId;
        return this;
    }

    public BaIconItem setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    public BaIconItem setSubsystemIdIn(String subsystemIdIn) {
        this.subsystemIdIn = subsystemIdIn;
        return this;
    }
}

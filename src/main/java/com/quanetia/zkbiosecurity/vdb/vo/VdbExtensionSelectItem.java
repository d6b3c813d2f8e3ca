/*
 * Describes one extension offered in a selection list, read from VDB_EXTENSIONS alone, with the
 * newest rows first and with row operations turned off. Only id, extensionNumber and extensionName
 * map query columns, and shortNumber is produced by the convertVdbShortNumber converter. The
 * remaining fields are plain values with no annotation. Three @Condition fields narrow the list:
 * ids to exclude, ids to include, and extensions already linked to a given contact.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "VDB_EXTENSIONS t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class VdbExtensionSelectItem extends BaseItem implements Serializable {
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.EXTENSION_NUMBER")
    @GridColumn(label = "common_vdb_extensionNumber", width = "150")
    private String extensionNumber;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_name", width = "140")
    private String extensionName;

    @GridColumn(label = "vdb_contacts_shortNumber", width = "150",
            columnType = "custom", sort = "na", convert = "convertVdbShortNumber")
    private String shortNumber;

    //绑定类型  1：personnel（人员）  2：personnel_users（用户） 3:devices（设备）
    private Short bindType;

    //绑定对象id
    private String bindObjectId;

    //绑定用户或者人员名称
    private String bindObject;

    //排除id
    @Condition(value = "t.ID", equalTag = "not in")
    private String idNotIn;

    /**
     * IN test on t.ID, the opposite of idNotIn on the same column.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    //绑定类型 不等于
    private Short bindTypeNotEq;

    //排除已关联该联系人的分机
    @Condition(value = "NOT EXISTS (SELECT 1 FROM VDB_CONTACTS_EXTENSION vce WHERE vce.EXTENSIONS_ID = t.ID AND vce.CONTACTS_ID=''{0}'')")
    private String contactsId;

    // 数据权限相关
    private String deptCodeInByUserId;

    /**
     * Like selectId and bindTypeNotEq, it carries no annotation, so nothing in this class ties it
     * to a column or a condition.
     */
    private String type;

    private String selectId;

    public String getId() {
        return id;
    }

    public String getExtensionNumber() {
        return extensionNumber;
    }

    public String getExtensionName() {
        return extensionName;
    }

    public String getShortNumber() {
        return shortNumber;
    }

    public Short getBindType() {
        return bindType;
    }

    public String getBindObjectId() {
        return bindObjectId;
    }

    public String getBindObject() {
        return bindObject;
    }

    public String getIdNotIn() {
        return idNotIn;
    }

    public String getInId() {
        return inId;
    }

    public Short getBindTypeNotEq() {
        return bindTypeNotEq;
    }

    /**
     * The NOT EXISTS test puts this id in {0}, so any extension already linked to the contact in
     * VDB_CONTACTS_EXTENSION is left out: with extensions A and B and only A linked, just B
     * remains.
     */
    public String getContactsId() {
        return contactsId;
    }

    public String getDeptCodeInByUserId() {
        return deptCodeInByUserId;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    /**
     * Setters return this, so calls can be chained.
     */
    public VdbExtensionSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public VdbExtensionSelectItem setExtensionNumber(String extensionNumber) {
        this.extensionNumber = extensionNumber;
        return this;
    }

    public VdbExtensionSelectItem setExtensionName(String extensionName) {
        this.extensionName = extensionName;
        return this;
    }

    public VdbExtensionSelectItem setShortNumber(String shortNumber) {
        this.shortNumber = shortNumber;
        return this;
    }

    public VdbExtensionSelectItem setBindType(Short bindType) {
        this.bindType = bindType;
        return this;
    }

    public VdbExtensionSelectItem setBindObjectId(String bindObjectId) {
        this.bindObjectId = bindObjectId;
        return this;
    }

    public VdbExtensionSelectItem setBindObject(String bindObject) {
        this.bindObject = bindObject;
        return this;
    }

    public VdbExtensionSelectItem setIdNotIn(String idNotIn) {
        this.idNotIn = idNotIn;
        return this;
    }

    public VdbExtensionSelectItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public VdbExtensionSelectItem setBindTypeNotEq(Short bindTypeNotEq) {
        this.bindTypeNotEq = bindTypeNotEq;
        return this;
    }

    public VdbExtensionSelectItem setContactsId(String contactsId) {
        this.contactsId = contactsId;
        return this;
    }

    public VdbExtensionSelectItem setDeptCodeInByUserId(String deptCodeInByUserId) {
        this.deptCodeInByUserId = deptCodeInByUserId;
        return this;
    }

    public VdbExtensionSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    public VdbExtensionSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }
}

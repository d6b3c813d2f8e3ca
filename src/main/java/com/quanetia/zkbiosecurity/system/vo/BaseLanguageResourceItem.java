/*
 * Describes one translated text of a language: module code, name, content, maintenance order and
 * an unconformity flag. These are mapped to BASE_LANG_RES (B), which is left-joined to
 * BASE_LANGUAGE (LC) so the language code comes along with the language id. Rows are ordered by
 * B.PRO_ORDER ascending and then by B.MODULE_CODE descending, since the DESC applies only to the
 * second key. The grid offers edit and delete operations, each bound to its own permission and
 * URL, and inLanguageId narrows results through a condition on LC.ID instead of being a selected
 * column.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * language resources
 */
@From(after = "BASE_LANG_RES B LEFT JOIN BASE_LANGUAGE LC ON LC.ID = B.LANG_ID ")
@OrderBy(after = "B.PRO_ORDER ,B.MODULE_CODE DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {
        @GridOperate(type = "edit", permission = "system:baseLanguageResource:edit",
                url = "baseLanguageResource.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "system:baseLanguageResource:del",
                url = "baseLanguageResource.do?del", label = "common_op_del")
})
public class BaseLanguageResourceItem extends BaseItem implements Serializable {

    @Column(name = "B.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "B.MODULE_CODE")
    @GridColumn(label = "system_baseLanguageResource_module")
    private String moduleCode;

    @Column(name = "B.NAME")
    @GridColumn(label = "system_baseLanguageResource_name")
    private String name;

    @Column(name = "B.CONTENT")
    @GridColumn(label = "system_baseLanguageResource_content")
    private String content;

    /**
     * Maintenance sequence number
     */
    @Column(name = "B.PRO_ORDER")
    @GridColumn(label = "system_baseLanguageResource_proOrder")
    private Integer proOrder;

    @Column(name = "B.IS_UNCONFORMITY")
    @GridColumn(label = "system_baseLanguageResource_isUnconformity")
    private Boolean isUnconformity;

    @Column(name = "B.LANG_ID")
    private String languageId;

    // Comes from the joined BASE_LANGUAGE row; because of the LEFT JOIN, a resource whose LANG_ID
    // matches no language gets null here.
    @Column(name = "LC.CODE")
    private String languageCode;

    // @Condition applies this value to LC.ID with the 'in' tag; the field has no @Column and no
    // grid column.
    @Condition(value = "LC.ID", equalTag = "in")
    private String inLanguageId;

    public BaseLanguageResourceItem() {
    }

    // This constructor and the two-argument one pass true to BaseItem; the no-argument and
    // five-argument constructors implicitly call BaseItem's no-argument constructor.
    public BaseLanguageResourceItem(String id) {
        super(true);
        this.id = id;
    }

    // Fills only languageId and moduleCode and leaves every other field null, giving an item that
    // names one language and one module.
    public BaseLanguageResourceItem(String languageId, String moduleCode) {
        super(true);
        this.languageId = languageId;
        this.moduleCode = moduleCode;
    }

    // Sets id and the four editable values; moduleCode, languageId, languageCode and inLanguageId
    // stay null.
    public BaseLanguageResourceItem(String id, String name, String content, Integer proOrder, Boolean isUnconformity) {
        this.id = id;
        this.name = name;
        this.content = content;
        this.proOrder = proOrder;
        this.isUnconformity = isUnconformity;
    }

    public BaseLanguageResourceItem setId(String id) {
        this.id = id;
        return this;
    }

    public BaseLanguageResourceItem setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
        return this;
    }

    public BaseLanguageResourceItem setName(String name) {
        this.name = name;
        return this;
    }

    public BaseLanguageResourceItem setContent(String content) {
        this.content = content;
        return this;
    }

    public BaseLanguageResourceItem setProOrder(Integer proOrder) {
        this.proOrder = proOrder;
        return this;
    }

    // The setter name follows the field name isUnconformity, and the field is a Boolean, so it
    // stays null until set.
    public BaseLanguageResourceItem setIsUnconformity(Boolean isUnconformity) {
        this.isUnconformity = isUnconformity;
        return this;
    }

    public BaseLanguageResourceItem setLanguageId(String languageId) {
        this.languageId = languageId;
        return this;
    }

    public BaseLanguageResourceItem setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
        return this;
    }

    public BaseLanguageResourceItem setInLanguageId(String inLanguageId) {
        this.inLanguageId = inLanguageId;
        return this;
    }

    public String getId() {
        return this.id;
    }

    public String getModuleCode() {
        return this.moduleCode;
    }

    public String getName() {
        return this.name;
    }

    public String getContent() {
        return this.content;
    }

    public Integer getProOrder() {
        return this.proOrder;
    }

    public Boolean getIsUnconformity() {
        return this.isUnconformity;
    }

    public String getLanguageId() {
        return this.languageId;
    }

    public String getLanguageCode() {
        return this.languageCode;
    }

    public String getInLanguageId() {
        return this.inLanguageId;
    }

    @Override
    public String toString() {
        // Content is printed in full, so long translated texts produce long strings here.
        return "BaseLanguageResourceItem(id=" + this.getId() + ", moduleCode=" + this.getModuleCode() + ", name=" + this.getName() + ", content=" + this.getContent() + ", proOrder=" + this.getProOrder() + ", isUnconformity=" + this.getIsUnconformity() + ", languageId=" + this.getLanguageId() + ", languageCode=" + this.getLanguageCode() + ", inLanguageId=" + this.getInLanguageId() + ")";
    }
}

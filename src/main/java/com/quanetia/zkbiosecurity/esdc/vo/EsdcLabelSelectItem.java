/*
 * Represents one label row from ESDC_LABEL for a selection grid, ordered by TYPE descending and
 * offering no row actions. Besides the mapped id, name, type and code, it carries inId and
 * notInId. These hold ID lists used as in and not in conditions on t.ID, not as row data. Setters
 * return this, so a filter can be built in one chain.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "ESDC_LABEL t ")
@GridConfig(operate = false)
@OrderBy(after = "t.TYPE DESC")
public class EsdcLabelSelectItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @GridColumn(columnType = "ra", width = "40", sortNo = 0, align = "center")
    private String ra;
    /**
     * 标签名称
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "esdc_label_name", width = "200")
    private String name;

    /**
     * 标签类型
     */
    @Column(name = "t.TYPE")
    @GridColumn(label = "esdc_label_type", width = "200", format = "1=esdc_device_library_face_status_1,2=esdc_device_library_face_status_2")
    private Short type;

    /**
     * 标签代码
     */
    @Column(name = "t.CODE")
    @GridColumn(label = "esdc_label_code", width = "120")
    private String code;

    /**
     * ID in
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    /**
     * ID not in
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    public EsdcLabelSelectItem() {
    }

    public EsdcLabelSelectItem(String id) {
        this.id = id;
    }

    /**
     * Sets type, code and name but leaves id null, so the item has no ID until setId is called.
     */
    public EsdcLabelSelectItem(Short type, String code, String name) {
        this.type = type;
        this.code = code;
        this.name = name;
    }

    public EsdcLabelSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcLabelSelectItem setRa(String ra) {
        this.ra = ra;
        return this;
    }

    public EsdcLabelSelectItem setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * The grid format maps 1 and 2 to display keys. For example, setType((short) 2) shows the text
     * for esdc_device_library_face_status_2. type is a Short and may be null.
     */
    public EsdcLabelSelectItem setType(Short type) {
        this.type = type;
        return this;
    }

    public EsdcLabelSelectItem setCode(String code) {
        this.code = code;
        return this;
    }

    /**
     * Holds the value matched by the in condition on t.ID; setNotInId fills the matching not in
     * condition.
     */
    public EsdcLabelSelectItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public EsdcLabelSelectItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }


    public String getId() {
        return id;
    }

    public String getRa() {
        return ra;
    }

    public String getName() {
        return name;
    }

    public Short getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }
}

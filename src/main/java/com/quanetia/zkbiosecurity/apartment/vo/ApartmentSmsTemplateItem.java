/*
 * Describes one row of the SMS template grid over APARTMENT_SMS_TEMPLATE, newest first by creation
 * time. Each @Column field maps one table column and each @GridColumn sets how that column is
 * shown. The single row operation opens /apartmentSmsTemplate.do?edit in a 400 by 500 window and
 * needs the apartment:smsTemplate:edit permission. Setters return the instance for chaining.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "APARTMENT_SMS_TEMPLATE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 500, winWidth = 400, operates = @GridOperate(type = "edit", permission = "apartment:smsTemplate:edit", url = "/apartmentSmsTemplate.do?edit", label = "common_op_edit"))
public class ApartmentSmsTemplateItem extends BaseItem{
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    /**
     * The name cell is also an edit link, with the same URL and permission as the row operation,
     * so both must be changed together to keep them the same.
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "apartment_sms_template_name", width = "150", columnType = "edit", editUrl = "/apartmentSmsTemplate.do?edit", editPermission = "apartment:smsTemplate:edit")
    private String name;

    @Column(name = "t.CODE")
    @GridColumn(label = "apartment_sms_template_code", width = "150")
    private String code;

    /**
     * Content gets the widest column, 600, against 150 for the other text columns.
     */
    @Column(name = "t.CONTENT")
    @GridColumn(label = "apartment_sms_template_content", width = "600")
    private String content;

    @Column(name = "t.TYPE")
    @GridColumn(label = "apartment_sms_template_type", width = "150")
    private String type;  //通知类型

    /**
     * Stored as a Short. The format shows the yes label for 0 and the no label for 1, so 0 means
     * enabled, and any other value has no mapping in the format.
     */
    @Column(name = "t.ENABLE")
    @GridColumn(label = "apartment_sms_template_enable", width = "150", format = "0=apartment_sms_template_yes,1=apartment_sms_template_no")
    private Short enable;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public Short getEnable() {
        return enable;
    }

    public ApartmentSmsTemplateItem setId(String id) {
        this.id = id;
        return this;
    }

    public ApartmentSmsTemplateItem setName(String name) {
        this.name = name;
        return this;
    }

    public ApartmentSmsTemplateItem setCode(String code) {
        this.code = code;
        return this;
    }

    public ApartmentSmsTemplateItem setContent(String content) {
        this.content = content;
        return this;
    }

    public ApartmentSmsTemplateItem setType(String type) {
        this.type = type;
        return this;
    }

    public ApartmentSmsTemplateItem setEnable(Short enable) {
        this.enable = enable;
        return this;
    }
}

/*
 * Joins each SIS_SMS_TEMPLATE row (alias t) with its SIS_SMS_CONFIG row (alias pp), so a template
 * grid shows the template's own columns beside the provider type, app id and app key of the linked
 * config. Rows come newest CREATE_TIME first, and the grid config adds edit and delete operations
 * and sets winWidth 700 and winHeight 300. TEMPLATE_ID is mapped by two fields: one for display
 * and one carrying equalTag "=". Setters return the item itself so several can be chained.
 */
package com.quanetia.zkbiosecurity.sis.vo.sms;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * With a LEFT JOIN, a template whose SMS_CONFIG_ID is null or matches no config row is still
 * returned, and its pp-mapped fields (smsType, smsAppId, smsAppKey) come back null.
 */
@From(after = "SIS_SMS_TEMPLATE t " +
        "LEFT JOIN SIS_SMS_CONFIG pp ON t.SMS_CONFIG_ID=pp.ID")
/** order by */
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = true,
        idField = "id",
        winWidth = 700,
        winHeight = 300,
        operates = {
                @GridOperate(type = "edit", permission = "sms:template:edit", url = "smsTemplate.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "sms:template:del", url = "smsTemplate.do?del", label = "common_op_del")
        }
)
public class SisSmsTemplateItem extends BaseItem implements Serializable {

	// Fixed so serialized instances stay readable while field changes remain compatible.
	private static final long serialVersionUID = 1L;
	// A checkbox column; the idField value "id" matches this field's name.
	@Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

	@Column(name = "t.CODE")
	@GridColumn(label = "sms_template_code", width = "300")
	private String code;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_name", width = "150")
    private String name;

    // Read from the joined config, not the template table, so it reflects whatever SMS_TYPE the
    // linked config holds; the format maps TX and ALI to the provider label keys.
    @Column(name = "pp.SMS_TYPE")
    @GridColumn(label = "sms_config_sms_type", width = "100", format = "TX=common_sms_qCloud,ALI=common_sms_aliCloud")
    private String smsType;

    @Column(name = "pp.SMS_APP_ID")
    @GridColumn(label = "sms_config_sms_app_id", width = "100")
    private String smsAppId;

    // Also read from the joined config row; columnType txt is set here and on templateContent
    // only.
    @Column(name = "pp.SMS_APP_KEY")
    @GridColumn(label = "sms_config_sms_app_key", width = "150", columnType = "txt")
    private String smsAppKey;

    @Column(name = "t.TEMPLATE_ID")
    @GridColumn(label = "sms_template_template_id", width = "100")
    private String templateId;

    @Column(name = "t.SMS_SIGN_CONTENT")
    @GridColumn(label = "sms_template_sms_sign_content", width = "120")
    private String smsSignContent;

	// Declared with show = false, so it is mapped but hidden in the grid.
	@Column(name = "t.SMS_SIGN_ID")
	@GridColumn(label = "sms_template_sms_sign_id", width = "120", show = false)
	private String smsSignId;

    // SMS_CONFIG_ID is the join key matched against pp.ID; it is hidden and reuses the
    // sms_template_sms_sign_id label key.
    @Column(name = "t.SMS_CONFIG_ID")
    @GridColumn(label = "sms_template_sms_sign_id", width = "100", show = false)
    private String smsConfigId;

	// TEMPLATE_CONTENT is shown with columnType txt, like smsAppKey.
	@Column(name = "t.TEMPLATE_CONTENT")
	@GridColumn(label = "sms_template_template_content", width = "150", columnType = "txt")
	private String templateContent;

	// Maps the same TEMPLATE_ID column as templateId but sets equalTag "=" and has no grid column;
	// a value set here is kept apart from the displayed templateId.
	@Column(name = "t.TEMPLATE_ID", equalTag = "=")
	private String templateIdCondition;
    
    // Mapped to APP_ID with no grid column.
    @Column(name = "t.APP_ID")
    private String appId;

	// Sets equalTag "=" like templateIdCondition, and has no grid column.
	@Column(name = "t.COMPANY_ID", equalTag = "=")
	private String companyId;

    public SisSmsTemplateItem() {
		
	}

	// Creates an item carrying only the id, with every other field left null.
	public SisSmsTemplateItem(String id) {
		this.id = id;
	}

	// Each setter returns this, so an item can be filled in one chained expression.
	public SisSmsTemplateItem setId(String id) {
        this.id = id;
        return this;
    }

    public SisSmsTemplateItem setCode(String code) {
        this.code = code;
        return this;
    }

    public SisSmsTemplateItem setName(String name) {
        this.name = name;
        return this;
    }

    public SisSmsTemplateItem setSmsType(String smsType) {
        this.smsType = smsType;
        return this;
    }

    public SisSmsTemplateItem setSmsAppId(String smsAppId) {
        this.smsAppId = smsAppId;
        return this;
    }

    public SisSmsTemplateItem setSmsAppKey(String smsAppKey) {
        this.smsAppKey = smsAppKey;
        return this;
    }

    public SisSmsTemplateItem setTemplateId(String templateId) {
        this.templateId = templateId;
        return this;
    }

    public SisSmsTemplateItem setSmsSignContent(String smsSignContent) {
        this.smsSignContent = smsSignContent;
        return this;
    }

    public SisSmsTemplateItem setSmsSignId(String smsSignId) {
        this.smsSignId = smsSignId;
        return this;
    }

    public SisSmsTemplateItem setSmsConfigId(String smsConfigId) {
        this.smsConfigId = smsConfigId;
        return this;
    }

    public SisSmsTemplateItem setTemplateContent(String templateContent) {
        this.templateContent = templateContent;
        return this;
    }

    public SisSmsTemplateItem setTemplateIdCondition(String templateIdCondition) {
        this.templateIdCondition = templateIdCondition;
        return this;
    }

    public SisSmsTemplateItem setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public SisSmsTemplateItem setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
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

    public String getSmsType() {
	    return smsType;
    }

    public String getSmsAppId() {
	    return smsAppId;
    }

    public String getSmsAppKey() {
	    return smsAppKey;
    }

    public String getTemplateId() {
	    return templateId;
    }

    public String getSmsSignContent() {
	    return smsSignContent;
    }

	public String getSmsSignId() {
		return smsSignId;
	}

	public String getSmsConfigId() {
		return smsConfigId;
	}

	public String getTemplateContent() {
		return templateContent;
	}

	public String getTemplateIdCondition() {
		return templateIdCondition;
	}

    public String getAppId() {
        return appId;
    }

    public String getCompanyId() {
        return companyId;
    }
}

/*
 * Holds one SMS provider configuration row read from SIS_SMS_CONFIG and describes how it is listed
 * in a grid with edit and delete operations. The class annotations name the table, the
 * newest-first CREATE_TIME ordering and the grid operations. Each field's @Column gives the column
 * it maps to, and its @GridColumn gives the label key, width and display format. Values are set
 * through setters that return the item itself, so several can be chained in one expression.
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

@From(after = "SIS_SMS_CONFIG t ")
/** order by */
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = true,
        idField = "id",
        operates = {
                @GridOperate(type = "edit", permission = "sms:config:edit", url = "smsConfig.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "sms:config:del", url = "smsConfig.do?del", label = "common_op_del")
        }
)
public class SisSmsConfigItem extends BaseItem implements Serializable {

	// Fixed so serialized instances stay readable while field changes remain compatible; changing
	// it makes earlier serialized forms fail to deserialize.
	private static final long serialVersionUID = 1L;

	// Shown as a checkbox column with sort set to na; the grid config's idField value "id" matches
	// this field's name.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	@Column(name = "t.NAME")
	@GridColumn(label = "common_name", width = "100")
	private String name;

	// The format maps stored values TX and ALI to the label keys common_sms_qCloud and
	// common_sms_aliCloud.
	@GridColumn(label = "sms_config_sms_type", width = "120", format = "TX=common_sms_qCloud,ALI=common_sms_aliCloud")
	@Column(name = "t.SMS_TYPE")
	private String smsType;

	@Column(name = "t.SMS_APP_ID")
	@GridColumn(label = "sms_config_sms_app_id", width = "100")
	private String smsAppId;

	@Column(name = "t.SMS_APP_KEY")
	@GridColumn(label = "sms_config_sms_app_key", width = "250")
	private String smsAppKey;

	@Column(name = "t.REMARK")
	@GridColumn(label = "common_remark", width = "120")
	private String remark;

	// appId and companyId carry @Column but no @GridColumn, so they are mapped to columns without
	// appearing in the grid.
	@Column(name = "t.APP_ID")
	private String appId;

	// Of all the fields here, only this one sets equalTag to "=".
	@Column(name = "t.COMPANY_ID", equalTag = "=")
	private String companyId;

	public SisSmsConfigItem() {

	}

	// Creates an item carrying only the id, with every other field left null.
	public SisSmsConfigItem(String id) {
		this.id = id;
	}

	// Each setter returns this rather than void, which lets calls such as new
	// SisSmsConfigItem().setName(n).setSmsType(t) be chained.
	public SisSmsConfigItem setId(String id) {
        this.id = id;
        return this;
    }

    public SisSmsConfigItem setName(String name) {
        this.name = name;
        return this;
    }

    public SisSmsConfigItem setSmsType(String smsType) {
        this.smsType = smsType;
        return this;
    }

    public SisSmsConfigItem setSmsAppId(String smsAppId) {
        this.smsAppId = smsAppId;
        return this;
    }

    public SisSmsConfigItem setSmsAppKey(String smsAppKey) {
        this.smsAppKey = smsAppKey;
        return this;
    }

    public SisSmsConfigItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public SisSmsConfigItem setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public SisSmsConfigItem setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public String getId() {
		return id;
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

	public String getRemark() {
		return remark;
	}

	public String getAppId() {
		return appId;
	}

    public String getCompanyId() {
        return companyId;
    }
}

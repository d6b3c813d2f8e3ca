/*
 * Reads the same SIS_SMS_CONFIG rows, ordering and edit/delete operations as the configuration
 * list item, for a grid whose id column uses columnType ra instead of a checkbox. Fields map to
 * t-prefixed columns through @Column and to labelled grid columns through @GridColumn. appId and
 * companyId are mapped without any grid column. Setters return the item itself so values can be
 * chained.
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
public class SisSmsSelectConfigItem extends BaseItem implements Serializable {

	// Fixed so serialized instances stay readable while field changes remain compatible.
	private static final long serialVersionUID = 1L;

	// columnType ra replaces the checkbox used by the configuration list item; idField "id" in the
	// grid config matches this field's name.
	@Column(name = "t.ID")
	@GridColumn(columnType = "ra", width = "40", sort = "na")
	private String id;

	@Column(name = "t.NAME")
	@GridColumn(label = "common_name", width = "100")
	private String name;

	// The format maps stored values 1 and 2 to the label keys common_sms_qCloud and
	// common_sms_aliCloud.
	@Column(name = "t.SMS_TYPE")
	@GridColumn(label = "sms_config_sms_type", width = "120", format = "1=common_sms_qCloud,2=common_sms_aliCloud")
	private String smsType;

	@Column(name = "t.SMS_APP_ID")
	@GridColumn(label = "sms_config_sms_app_id", width = "100")
	private String smsAppId;

	// Given width 220 here, against 250 for the same column in the configuration list item.
	@Column(name = "t.SMS_APP_KEY")
	@GridColumn(label = "sms_config_sms_app_key", width = "220")
	private String smsAppKey;

	@Column(name = "t.REMARK")
	@GridColumn(label = "common_remark", width = "100")
	private String remark;

	// Mapped to a column but not shown in the grid, since it has no @GridColumn.
	@Column(name = "t.APP_ID")
	private String appId;

	// Of all the fields here, only this one sets equalTag to "=".
	@Column(name = "t.COMPANY_ID", equalTag = "=")
	private String companyId;

	public SisSmsSelectConfigItem() {
		
	}

	// Creates an item carrying only the id, with every other field left null.
	public SisSmsSelectConfigItem(String id) {
		this.id = id;
	}

	// Each setter returns this, so several can be chained in one expression.
	public SisSmsSelectConfigItem setId(String id) {
        this.id = id;
        return this;
    }

    public SisSmsSelectConfigItem setName(String name) {
        this.name = name;
        return this;
    }

    public SisSmsSelectConfigItem setSmsType(String smsType) {
        this.smsType = smsType;
        return this;
    }

    public SisSmsSelectConfigItem setSmsAppId(String smsAppId) {
        this.smsAppId = smsAppId;
        return this;
    }

    public SisSmsSelectConfigItem setSmsAppKey(String smsAppKey) {
        this.smsAppKey = smsAppKey;
        return this;
    }

    public SisSmsSelectConfigItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public SisSmsSelectConfigItem setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public SisSmsSelectConfigItem setCompanyId(String companyId) {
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

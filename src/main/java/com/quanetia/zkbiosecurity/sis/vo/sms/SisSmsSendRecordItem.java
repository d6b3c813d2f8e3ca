/*
 * Maps rows of SIS_SMS_SEND_RECORD, newest CREATE_TIME first, to a grid item for SMS send records.
 * Each field's @Column names its source column and its @GridColumn names the label key and width;
 * id and validateCode are declared with show = false. Setters return the item itself for chaining.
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
import java.util.Date;

@From(after = "SIS_SMS_SEND_RECORD t ")
/** order by */
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = false,
        idField = "id",
        operates = {
                @GridOperate(type = "edit", permission = "sms:send:edit", url = "smsSend.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "sms:send:del", url = "smsSend.do?del", label = "common_op_del")
        }
)
public class SisSmsSendRecordItem extends BaseItem implements Serializable {

	// Fixed so serialized instances stay readable while field changes remain compatible.
	private static final long serialVersionUID = 1L;

	// A checkbox column declared with show = false; the idField value "id" matches this field's
	// name.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na", show = false)
	private String id;

	@Column(name = "t.PHONE_NUMBER")
	@GridColumn(label = "sms_send_record_phone_number", width = "150")
	private String phoneNumber;

	// Mapped from VALIDATE_CODE but declared with show = false, so it is not displayed in the
	// grid.
	@Column(name = "t.VALIDATE_CODE")
	@GridColumn(label = "sms_send_record_validate_code", width = "100", show = false)
	private String validateCode;

	// Holds TEMPLATE_PARAMS as a single string and is displayed under the label key
	// sms_send_record_validate_code_type.
	@Column(name = "t.TEMPLATE_PARAMS")
	@GridColumn(label = "sms_send_record_validate_code_type", width = "150")
	private String templateParams;

	// The only Date field; the grid formats it within a 160-wide column.
	@Column(name = "t.RETURN_TIME")
	@GridColumn(label = "sms_send_record_return_time", width = "160")
	private Date returnTime;

	// REMARK is displayed under the common_status label key, not a remark label.
	@Column(name = "t.REMARK")
	@GridColumn(label = "common_status", width = "200")
	private String remark;

	// Mapped to APP_ID with no @GridColumn, so it is read but not shown.
	@Column(name = "t.APP_ID")
	private String appId;

	public SisSmsSendRecordItem() {
		
	}

	// Creates an item carrying only the id, with every other field left null.
	public SisSmsSendRecordItem(String id) {
		this.id = id;
	}

	// Each setter returns this, so several values can be set in one chained expression.
	public SisSmsSendRecordItem setId(String id) {
        this.id = id;
        return this;
    }

    public SisSmsSendRecordItem setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public SisSmsSendRecordItem setValidateCode(String validateCode) {
        this.validateCode = validateCode;
        return this;
    }

    public SisSmsSendRecordItem setTemplateParams(String templateParams) {
        this.templateParams = templateParams;
        return this;
    }

    public SisSmsSendRecordItem setReturnTime(Date returnTime) {
        this.returnTime = returnTime;
        return this;
    }

    public SisSmsSendRecordItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public SisSmsSendRecordItem setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public String getId() {
		return id;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getValidateCode() {
		return validateCode;
	}

	public String getTemplateParams() {
		return templateParams;
	}

	public Date getReturnTime() {
		return returnTime;
	}

	public String getRemark() {
		return remark;
	}

	public String getAppId() {
		return appId;
	}

}

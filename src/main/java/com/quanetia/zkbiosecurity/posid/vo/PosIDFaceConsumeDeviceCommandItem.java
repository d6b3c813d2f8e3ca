/*
 * Describes one row of the device command grid, read from POSID_FACE_DEVICE_COMMAND aliased t and
 * listed newest first by CREATE_TIME. Every field is bound to a column of t. id and sn are hidden
 * from the grid. The integer command type and the Boolean flag are shown through format strings
 * that map values to message keys. The only row action is a custom one, gated by its own
 * permission, that names a click handler instead of a URL.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after="POSID_FACE_DEVICE_COMMAND t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true, idField="id", winHeight=400,winWidth=600,
operates={
		@GridOperate(type="custom",  permission="posid:faceConsumeDevice:getCmd", click="seeFaceConsumeDeviceCmd", label = "common_devMonitor_viewTheCommand")
})
public class PosIDFaceConsumeDeviceCommandItem extends BaseItem {

	// Fixed serial version, so serialized instances keep matching the class as fields change.
	private static final long serialVersionUID = 1L;
	
	// Needed as the idField of the grid config, but declared with show=false and checkbox=false.
	@Column(name="t.ID")
	@GridColumn(sort="na",checkbox=false, width="40", show = false)
	private String id;
	
	@Column(name="t.SN")
	@GridColumn(show = false)
	private String sn;
	
	// The format maps each code from 0 to 15 to its own message key, and a code outside that range
	// has no entry. The + only splits the text across lines and yields one constant string.
	@Column(name="t.COMMAND_TYPE")
	@GridColumn(label="posid_command_type", width="100", format = "0=posid_command_other,1=posid_command_addperson,2=posid_command_delperson,3=posid_command_info,4=posid_command_clearflag,5=posid_command_addadvertise,6=posid_command_deladvertise," +
			"7=posid_system_single_consumption_max_money,8=posid_system_secondary_confirmation,9=posid_leftMenu_splitTime,10=posid_iccard_posMeal,11=posid_dashboard_personCount," +
			"12=posid_dev_uploadAndPersonPalm,13=posid_dev_synchAllPalm,14=posid_dev_upgradeFirmware,15=posid_dev_upgradeFirmwareCheckSum")
	private Integer commandType;
	
	@Column(name="t.DEVICE_COMMAND")
	@GridColumn(label="posid_command", width="200")
	private String deviceCommand;
	
	// false and true each map to their own key; a null value matches neither.
	@Column(name="t.AVAILABLE")
	@GridColumn(label="posid_command_available", width="100", format = "false=posid_command_available_no,true=posid_command_available_yes")
	private Boolean available;
	
	@Column(name="t.CREATE_TIME")
	@GridColumn(label="posid_common_upload_time", width="150")
	private Date createTime;
	
	@Column(name="t.ISSUED_DATE")
	@GridColumn(label="posid_command_issued_date", width="150")
	private Date issuedDate;

	// Sets only the id and runs the implicit no-argument super(), unlike the dishes-planning item,
	// whose id constructor passes true to BaseItem.
	public PosIDFaceConsumeDeviceCommandItem(String id) {
		this.id = id;
	}
	
    public PosIDFaceConsumeDeviceCommandItem() {
    }

    public String getId() {
        return this.id;
    }

    public String getSn() {
        return this.sn;
    }

    public Integer getCommandType() {
        return this.commandType;
    }

    public String getDeviceCommand() {
        return this.deviceCommand;
    }

    public Boolean getAvailable() {
        return this.available;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public Date getIssuedDate() {
        return this.issuedDate;
    }

    // Setters return this, so a row can be built in one chained expression.
    public PosIDFaceConsumeDeviceCommandItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDFaceConsumeDeviceCommandItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public PosIDFaceConsumeDeviceCommandItem setCommandType(Integer commandType) {
        this.commandType = commandType;
        return this;
    }

    public PosIDFaceConsumeDeviceCommandItem setDeviceCommand(String deviceCommand) {
        this.deviceCommand = deviceCommand;
        return this;
    }

    public PosIDFaceConsumeDeviceCommandItem setAvailable(Boolean available) {
        this.available = available;
        return this;
    }

    public PosIDFaceConsumeDeviceCommandItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public PosIDFaceConsumeDeviceCommandItem setIssuedDate(Date issuedDate) {
        this.issuedDate = issuedDate;
        return this;
    }

    @Override
    public String toString() {
        return "PosIDFaceConsumeDeviceCommandItem(id=" + this.getId() + ", sn=" + this.getSn() + ", commandType=" + this.getCommandType() + ", deviceCommand=" + this.getDeviceCommand() + ", available=" + this.getAvailable() + ", createTime=" + this.getCreateTime() + ", issuedDate=" + this.getIssuedDate() + ")";
    }
	
}

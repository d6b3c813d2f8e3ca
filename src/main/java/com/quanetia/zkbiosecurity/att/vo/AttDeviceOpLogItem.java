/*
 * Describes one ATT_DEVICE_OP_LOG row, aliased t and ordered newest OP_TIME first, for a grid
 * whose row key is id. Logged details come in pairs of a raw value column and a content column.
 * The grid hides the raw columns (opWhoValue, opValue1 to opValue3) and shows most of the content
 * ones. beginDate and endDate are not columns but bounds on t.OP_TIME, and inAreaId restricts
 * t.AUTH_AREA_ID. Setters return this, so a filter can be built in one chain.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * 考勤设备操作日志
 *
 */
@From(after = "ATT_DEVICE_OP_LOG t ")
@OrderBy(after = "t.OP_TIME DESC")
@GridConfig(operate = true, idField = "id")
public class AttDeviceOpLogItem extends BaseItem implements Serializable {

	/**
	 * Fixed at 1L for the explicit Serializable. Changing it breaks deserialization of instances
	 * written before the change.
	 */
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(show = false)
	private String id;

	@Column(name = "t.DEV_SN")
	@GridColumn(label = "att_device_op_log_dev_sn", width = "150")
	private String devSn;

	@Column(name = "t.OP_TIME")
	@GridColumn(label = "att_device_op_log_op_time", width = "150")
	private Date opTime;

	/**
	 * opType is mapped and has a label, but its grid column is hidden.
	 */
	@Column(name = "t.OP_TYPE")
	@GridColumn(label = "att_device_op_log_op_type", width = "100", show = false)
	private String opType;

	/**
	 * The field is named operator but holds t.OPERATOR_PIN. Neither it nor operatorName has a grid
	 * column.
	 */
	@Column(name = "t.OPERATOR_PIN")
	private String operator;
	@Column(name = "t.OPERATOR_NAME")
	private String operatorName;

	@Column(name = "t.OP_CONTENT")
	@GridColumn(label = "att_device_op_log_op_content", width = "150")
	private String opContent;

	/**
	 * opWhoValue is hidden while its paired opWhoContent is shown at width 220.
	 */
	@Column(name = "t.OP_WHO_VALUE")
	@GridColumn(label = "att_device_op_log_op_who_value", width = "100", show = false)
	private String opWhoValue;

	@Column(name = "t.OP_WHO_CONTENT")
	@GridColumn(label = "att_device_op_log_op_who_content", width = "220")
	private String opWhoContent;

	@Column(name = "t.OP_VALUE1")
	@GridColumn(label = "att_device_op_log_op_value1", width = "100", show = false)
	private String opValue1;

	@Column(name = "t.OP_VALUE_CONTENT1")
	@GridColumn(label = "att_device_op_log_op_value_content1", width = "220")
	private String opValueContent1;

	@Column(name = "t.OP_VALUE2")
	@GridColumn(label = "att_device_op_log_op_value2", width = "100", show = false)
	private String opValue2;

	@Column(name = "t.OP_VALUE_CONTENT2")
	@GridColumn(label = "att_device_op_log_op_value_content2", width = "220")
	private String opValueContent2;

	@Column(name = "t.OP_VALUE3")
	@GridColumn(label = "att_device_op_log_op_value3", width = "100", show = false)
	private String opValue3;

	/**
	 * Among the content columns, only this one is hidden; content1 and content2 are shown.
	 */
	@Column(name = "t.OP_VALUE_CONTENT3")
	@GridColumn(label = "att_device_op_log_op_value_content3", width = "150", show = false)
	private String opValueContent3;

	/**
	 * With both bounds set, the range is inclusive at each end. Setting beginDate and endDate both
	 * to 09:00:00 keeps only rows whose OP_TIME is exactly 09:00:00.
	 */
	@Condition(value = "t.OP_TIME", equalTag = ">=")
	private Date beginDate;

	@Condition(value = "t.OP_TIME", equalTag = "<=")
	private Date endDate;

	/**
	 * This maps t.AUTH_AREA_ID with no condition tag. inAreaId below puts an "in" condition on the
	 * same column, held as one String.
	 */
	@Column(name = "t.AUTH_AREA_ID")
	private String areaId;

	@Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
	private String inAreaId;

	/**
	 * Calls BaseItem's no-argument constructor and leaves every field null.
	 */
	public AttDeviceOpLogItem() {
		super();
	}

	/**
	 * Unlike AttDeviceItem(String id), this calls BaseItem's no-argument constructor rather than
	 * the Boolean one before storing id.
	 */
	public AttDeviceOpLogItem(String id) {
		super();
		this.id = id;
	}

	/**
	 * Each setter assigns its field and returns this, as in new
	 * AttDeviceOpLogItem().setBeginDate(b).setEndDate(e).
	 */
	public AttDeviceOpLogItem setId(String id) {
		this.id = id;
		return this;
	}

	public AttDeviceOpLogItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public AttDeviceOpLogItem setOpTime(Date opTime) {
		this.opTime = opTime;
		return this;
	}

	public AttDeviceOpLogItem setOpType(String opType) {
		this.opType = opType;
		return this;
	}

	public AttDeviceOpLogItem setOperator(String operator) {
		this.operator = operator;
		return this;
	}

	public AttDeviceOpLogItem setOperatorName(String operatorName) {
		this.operatorName = operatorName;
		return this;
	}

	public AttDeviceOpLogItem setOpContent(String opContent) {
		this.opContent = opContent;
		return this;
	}

	public AttDeviceOpLogItem setOpWhoValue(String opWhoValue) {
		this.opWhoValue = opWhoValue;
		return this;
	}

	public AttDeviceOpLogItem setOpWhoContent(String opWhoContent) {
		this.opWhoContent = opWhoContent;
		return this;
	}

	public AttDeviceOpLogItem setOpValue1(String opValue1) {
		this.opValue1 = opValue1;
		return this;
	}

	public AttDeviceOpLogItem setOpValueContent1(String opValueContent1) {
		this.opValueContent1 = opValueContent1;
		return this;
	}

	public AttDeviceOpLogItem setOpValue2(String opValue2) {
		this.opValue2 = opValue2;
		return this;
	}

	public AttDeviceOpLogItem setOpValueContent2(String opValueContent2) {
		this.opValueContent2 = opValueContent2;
		return this;
	}

	public AttDeviceOpLogItem setOpValue3(String opValue3) {
		this.opValue3 = opValue3;
		return this;
	}

	public AttDeviceOpLogItem setOpValueContent3(String opValueContent3) {
		this.opValueContent3 = opValueContent3;
		return this;
	}

	public AttDeviceOpLogItem setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
		return this;
	}

	public AttDeviceOpLogItem setEndDate(Date endDate) {
		this.endDate = endDate;
		return this;
	}

	public AttDeviceOpLogItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public AttDeviceOpLogItem setInAreaId(String inAreaId) {
		this.inAreaId = inAreaId;
		return this;
	}

	/**
	 * Getters return the stored references. For the Date fields, changing the returned object also
	 * changes this item's opTime, beginDate or endDate.
	 */
	public String getId() {
		return id;
	}

	public String getDevSn() {
		return devSn;
	}

	public Date getOpTime() {
		return opTime;
	}

	public String getOpType() {
		return opType;
	}

	public String getOperator() {
		return operator;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public String getOpContent() {
		return opContent;
	}

	public String getOpWhoValue() {
		return opWhoValue;
	}

	public String getOpWhoContent() {
		return opWhoContent;
	}

	public String getOpValue1() {
		return opValue1;
	}

	public String getOpValueContent1() {
		return opValueContent1;
	}

	public String getOpValue2() {
		return opValue2;
	}

	public String getOpValueContent2() {
		return opValueContent2;
	}

	public String getOpValue3() {
		return opValue3;
	}

	public String getOpValueContent3() {
		return opValueContent3;
	}

	public Date getBeginDate() {
		return beginDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getInAreaId() {
		return inAreaId;
	}

}

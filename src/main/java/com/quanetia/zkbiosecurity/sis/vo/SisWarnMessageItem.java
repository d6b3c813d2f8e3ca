/*
 * Carries one warning message from SIS_WARN_MESSAGE (alias t) for a grid ordered by newest
 * CREATE_TIME, together with the filters used to pick rows. Fields with @Column are read from the
 * table, and fields with @Condition are compared against a column instead. The operations field
 * has only a @GridColumn, so no column fills it. Setters return this, so a query item can be built
 * in a chain.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;
import java.util.Date;

@From(after = "SIS_WARN_MESSAGE t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig()
public class SisWarnMessageItem extends BaseItem{
    /**
     * A fixed serialVersionUID for Java serialization of this item.
     */
    private static final long serialVersionUID = 1L;
    @Column(name="t.ID")
    @GridColumn(width="40",sort="na",checkbox=true)
    private String id;

    /**
     * eventTime is the first column after the id (sortNo 1), 150 wide. The startTime and endTime
     * conditions below filter on this same column.
     */
    @Column(name="t.EVENT_TIME")
    @GridColumn(label="sis_device_eventTime",width="150",sortNo=1)
    private Timestamp eventTime;

	@Column(name="t.AREA_NAME")
    @GridColumn(label="sis_report_AllList_type_areaName",width="110",sortNo=2)
    private String areaName;
	
	@Column(name="t.DEV_IP")
	@GridColumn(label="sis_thermography_info_ip",width="110",sortNo=3)
	private String devIP;
	
	@Column(name="t.SERIALNO")
	@GridColumn(label="sis_thermography_info_serialno",width="200",sortNo=4)
	private String serialno;
	
	/**
	 * format maps the stored type values packageTransaction, gateTransaction and thermographyInfo
	 * to three label keys, and the cell is declared custom with the initWarnType converter. A
	 * stored value outside these three has no entry in the map.
	 */
	@Column(name="t.TYPE")
	@GridColumn(label="sis_alarm_transaction",width="150",sortNo=5,format="packageTransaction=sis_warn_message_info_message_type_device,gateTransaction=sis_warn_message_info_message_type_gate,thermographyInfo=sis_warn_message_info_message_type_ther", columnType = "custom", convert = "initWarnType")
	private String type;
	
	@Column(name="t.MESSAGE_STATUS")
	@GridColumn(label="sis_warn_message_info_message_status",width="150",sortNo=6,columnType = "custom", convert = "initMessageStatus")
	private String messageStatus;
	
	@Column(name="t.AREA_ID")
	private String areaId;
	
	@Column(name="t.REL_ID")
	private String relId;
	
	/**
	 * ">=" on startTime and "<=" on endTime give an inclusive range. For example, with a start of
	 * 08:00 and an end of 09:00, a message whose EVENT_TIME is exactly 09:00 is kept.
	 */
	@Condition(value="t.EVENT_TIME", equalTag=">=")
	private Date startTime;
	
	@Condition(value="t.EVENT_TIME", equalTag="<=")
	private Date endTime;

	/**
	 * inId is tested with IN against AREA_ID to select messages from the listed areas. The areaId
	 * field above reads the same column.
	 */
	@Condition(value="t.AREA_ID", equalTag="in")
	private String inId;
	
	@GridColumn(label="sis_warn_message_operations",width="150",sortNo=7,columnType = "custom", convert = "initMessageOperations")
	private String operations;

	public String getId() {
		return id;
	}

	public Timestamp getEventTime() {
		return eventTime;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getDevIP() {
		return devIP;
	}

	public String getSerialno() {
		return serialno;
	}

	public String getType() {
		return type;
	}

	public String getMessageStatus() {
		return messageStatus;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getRelId() {
		return relId;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public String getInId() {
		return inId;
	}

	public String getOperations() {
		return operations;
	}

	public SisWarnMessageItem setId(String id) {
		this.id = id;
		return this;
	}

	public SisWarnMessageItem setEventTime(Timestamp eventTime) {
		this.eventTime = eventTime;
		return this;
	}

	public SisWarnMessageItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public SisWarnMessageItem setDevIP(String devIP) {
		this.devIP = devIP;
		return this;
	}

	public SisWarnMessageItem setSerialno(String serialno) {
		this.serialno = serialno;
		return this;
	}

	public SisWarnMessageItem setType(String type) {
		this.type = type;
		return this;
	}

	public SisWarnMessageItem setMessageStatus(String messageStatus) {
		this.messageStatus = messageStatus;
		return this;
	}

	public SisWarnMessageItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public SisWarnMessageItem setRelId(String relId) {
		this.relId = relId;
		return this;
	}

	public SisWarnMessageItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public SisWarnMessageItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public SisWarnMessageItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public SisWarnMessageItem setOperations(String operations) {
		this.operations = operations;
		return this;
	}
}

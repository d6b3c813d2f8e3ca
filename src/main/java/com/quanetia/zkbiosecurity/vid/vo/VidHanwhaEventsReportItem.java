/*
 * Holds one row of an events report tied to an integration server. Server name, event type, device
 * alias, description and event time are visible grid columns, while id and the server id are
 * hidden columns. startTime and endTime carry no grid annotation and travel with the row, and the
 * displayed eventTime is a String rather than a Date. No table or column mapping is declared, so
 * fields are filled through the constructors or the chained setters.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * operate is true and id is named as the row key field.
 */
@GridConfig(operate = true, idField = "id")
public class VidHanwhaEventsReportItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @GridColumn(show = false)
    private String id;

    @GridColumn(show = false)
    private String ispIntegrationServerId;

    @GridColumn(label = "ispIntegration_server_name", width = "150")
    private String ispIntegrationServerName;

    @GridColumn(label = "system_message_eventType", width = "150")
    private String eventType;

    @GridColumn(label = "common_dev_name", width = "150")
    private String alias;

    @GridColumn(label = "vid_carList_remark", width = "200")
    private String description;

    /**
     * This Date pair stays out of the grid; the time users see is the String eventTime under the
     * common_time label.
     */
    private Date startTime;

    private Date endTime;
    
    @GridColumn(label = "common_time", width = "200")
    private String eventTime;

    public VidHanwhaEventsReportItem() {

    }

    /**
     * Passes isAdvance straight to the BaseItem constructor; the id-only constructor below always
     * passes true.
     */
    public VidHanwhaEventsReportItem(Boolean isAdvance) {
        super(isAdvance);
    }

    public VidHanwhaEventsReportItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Calls the no-argument super and sets five fields; server id, server name, event type and
     * eventTime remain null.
     */
    public VidHanwhaEventsReportItem(String id, Date startTime, Date endTime, String alias,
				String description) {
		super();
		this.id = id;
		this.startTime = startTime;
		this.endTime = endTime;
		this.alias = alias;
		this.description = description;
	}
    

	public String getId() {
		return this.id;
	}
	
	public String getIspIntegrationServerId() {
		return this.ispIntegrationServerId;
	}
	
	public String getIspIntegrationServerName() {
		return this.ispIntegrationServerName;
	}
	
	public String getEventType() {
		return this.eventType;
	}
	
	public String getAlias() {
		return this.alias;
	}
	
	public String getDescription() {
		return this.description;
	}
	
	public Date getStartTime() {
		return this.startTime;
	}
	
	public Date getEndTime() {
		return this.endTime;
	}
	
	public String getEventTime() {
		return this.eventTime;
	}
	
	/**
	 * Each setter returns this so calls can be chained.
	 */
	public VidHanwhaEventsReportItem setId(final String id) {
		this.id = id;
		return this;
	}
	public VidHanwhaEventsReportItem setIspIntegrationServerId(final String ispIntegrationServerId) {
		this.ispIntegrationServerId = ispIntegrationServerId;
		return this;
	}
	public VidHanwhaEventsReportItem setIspIntegrationServerName(final String ispIntegrationServerName) {
		this.ispIntegrationServerName = ispIntegrationServerName;
		return this;
	}
	public VidHanwhaEventsReportItem setEventType(final String eventType) {
		this.eventType = eventType;
		return this;
	}
	public VidHanwhaEventsReportItem setAlias(final String alias) {
		this.alias = alias;
		return this;
	}
	public VidHanwhaEventsReportItem setDescription(final String description) {
		this.description = description;
		return this;
	}
	public VidHanwhaEventsReportItem setStartTime(final Date startTime) {
		this.startTime = startTime;
		return this;
	}
	public VidHanwhaEventsReportItem setEndTime(final Date endTime) {
		this.endTime = endTime;
		return this;
	}
	public VidHanwhaEventsReportItem setEventTime(final String eventTime) {
		this.eventTime = eventTime;
		return this;
	}
	/**
	 * Concatenates the getters; dates print through Date.toString and null fields print as null.
	 */
	public String toString() {
		return "VidHanwhaEventsReportItem(id=" + this.getId() + ", ispIntegrationServerId=" + this.getIspIntegrationServerId() + ", ispIntegrationServerName=" + this.getIspIntegrationServerName() + ", eventType=" + this.getEventType() + ", alias=" + this.getAlias() + ", description=" + this.getDescription() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", eventTime=" + this.getEventTime() + ")";
	}
}

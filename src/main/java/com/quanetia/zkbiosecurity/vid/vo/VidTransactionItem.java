/*
 * Grid row for video transaction records. VID_TRANSACTION t is left-joined to VID_DEVICE on SN and
 * then to ISP_INTEGRATION_SERVER, so a transaction whose device or server is missing still
 * appears, with empty server fields. Rows come newest first by CREATE_TIME. The raw numeric
 * fileType and status are hidden, and two fields without a column, fileTypeValue and statusValue,
 * show them through the fileTypeToIcon and statusConvertToText converters. The constructors set
 * the equality flag alone, the id alone, or every transaction column.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;

@From(after = "VID_TRANSACTION t left join VID_DEVICE d on d.SN=t.SN  left join  ISP_INTEGRATION_SERVER s  on d.isp_integration_server_id=s.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,idField = "id")
@Setter
@Getter
@ToString
@Accessors(chain = true)
public class VidTransactionItem extends BaseItem {

	private static final long serialVersionUID = 1L;
	
	@Column(name = "t.ID")
    @GridColumn(show=false)
    private String id;
	/**
	 * This comes from the joined server table, so it is null when the device has no server row.
	 */
	@Column(name = "s.SERVER_NAME")
	@GridColumn(label = "ispIntegration_server_name",width = "150")
	private String ispIntegrationServerName;
	@Column(name = "d.isp_integration_server_id")
	@GridColumn(show = false)
	private String ispIntegrationServerId;
	/**
	 * The ">=" tag makes this a lower bound on START_TIME when it is used as a filter, and endTime
	 * below is the matching "<=" upper bound.
	 */
	@Column(name = "t.START_TIME",equalTag = ">=")
	@GridColumn(label = "common_op_startTime",width="130")
    private Date startTime;
    @Column(name = "t.END_TIME",equalTag = "<=")
    @GridColumn(label = "common_op_endTime",width="130")
    private Date endTime;
    @Column(name = "t.AUTH_AREA_ID")
    private String areaId;
    @Column(name = "t.AREA_NAME")
	@GridColumn(label = "base_area_name",width="130")
    private String areaName;
    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_name",width="140")
    private String alias;
    @Column(name = "t.CHANNEL_NAME")
    @GridColumn(label = "vid_channel_name",width="130",show=false)
    private String channelName;
    @Column(name = "t.FILE_TYPE")
    @GridColumn(show = false)
    private Short fileType;
    /**
     * There is no Column here, so the query never fills this field; the custom cell comes from the
     * fileTypeToIcon converter, and sort is set to na.
     */
    @GridColumn(label = "common_mediaFile",width="110",convert="fileTypeToIcon",columnType="custom",sort="na")
    private String fileTypeValue;
    @Column(name = "t.STATUS")
	@GridColumn(show = false)
	private Short status;
	/**
	 * This field is display only, like fileTypeValue: it gets no database value, and its text
	 * comes from the statusConvertToText converter.
	 */
	@GridColumn(label = "common_status",width="130",convert="statusConvertToText",columnType="custom",sort="na")
	private String statusValue;
    @Column(name = "t.DESCRIPTION")
    @GridColumn(label = "common_remark",i18n=true)
    private String description;
    @Column(name = "t.FILE_PATH")
    @GridColumn(show = false)
    private String filePath;
    @Column(name = "t.SN")
    @GridColumn(show = false)
    private String sn;
    @Column(name = "t.EVENT_NO")
    @GridColumn(show = false)
    private Short eventNo;
    
	
	public VidTransactionItem(){
	}
	
	public VidTransactionItem(Boolean equalsFlag ){
    	super(equalsFlag);
    }

	/**
	 * Passes true to BaseItem and sets only id, so the item carries just the key of one
	 * transaction.
	 */
	public VidTransactionItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Fills every VID_TRANSACTION column. The two server fields and the converter-only values stay
	 * null.
	 */
	public VidTransactionItem(String id, Date startTime, Date endTime,
			String filePath, Short fileType, String areaId, String areaName,
			String sn, String alias, String channelName, Short eventNo, Short status,
			String description) {
		super();
		this.id = id;
		this.startTime = startTime;
		this.endTime = endTime;
		this.filePath = filePath;
		this.fileType = fileType;
		this.areaId = areaId;
		this.areaName = areaName;
		this.sn = sn;
		this.alias = alias;
		this.channelName = channelName;
		this.eventNo = eventNo;
		this.status = status;
		this.description = description;
	}
}

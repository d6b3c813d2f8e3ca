/*
 * Carries one video-linked alarm record, with its camera, event and preview details, together with
 * paging and sorting inputs. Lombok @Data generates getters, setters, equals, hashCode and
 * toString for every field.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class Acc4VidAlarmItem implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Only id has column and grid annotations. It is bound to the name "t.ID" and shown as a
	 * checkbox column of width 40 at sort position 0.
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
	
	private String alarmId;
	
	private String alarmType;
	
	private String alarmLevel; 
	
	private String alarmTime;
	
	private String cameraName;
	
	private String cameraId;
	
	private List<String> cameraNameList;
	
	private String localPreviewUrl;
	
	private String introductionReport;
	
	private String vidChannelId;
	
	private String alarmEventName;
	
	private String alarmEvent;
	
	private String alarmEventObjectID;
	
	private String alarmEventObjectName;

    private String devAuthAreaIdIn;

    /**
     * pageNo and pageSize are primitives, so they start at 0 when unset. Unlike the other fields,
     * pageNo, pageSize and sortField are not private.
     */
    int pageNo;

    int pageSize;

    String sortField;

    private Boolean isDeviceEvent;
}

/*
 * Lombok's @Data generates getters, setters, equals, hashCode and toString for every instance
 * field, so this bean carries alarm, camera and event details alongside paging and sort values
 * without handwritten accessors.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AccAlarmItem implements Serializable {
    private static final long serialVersionUID = 1L;


	private String id;
    private String alarmId;
    private String alarmType;
    private String alarmLevel;
    private String alarmTime;
    private String cameraName;
    private List<String> cameraIdList;
    private List<String> cameraNameList;
    private String localPreviewUrl;
    private String introductionReport;
    private String cameraId;
    private String vidChannelId;
    private String alarmEventName;
    private String alarmEvent;
    private String alarmEventObjectID;
    private String alarmEventObjectName;
    int pageNo;
    int pageSize;
    String sortField;
    private Boolean isDeviceEvent;
}

/*
 * Row object for device event transactions: each annotated field is tied to a query column through
 * @Column and, when it also has @GridColumn, to a grid column with a label key and width, while
 * Lombok's @Data generates the accessors, equality and toString.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;

import java.sql.Timestamp;

@Data
public class SisMiniAppIEDTransactionItem extends BaseItem {
    Integer normalStatusCount;
    Integer mattersCount;
    Integer errorCodeCount;
    /**
     * Only this column name carries the t. table prefix and an explicit equalTag; the grid shows
     * it as the checkbox column.
     */
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sortNo = 0, sort = "na")
    private String id;
    @Column(name = "DEVICE_NAME")
    @GridColumn(label = "common_dev_name", width = "90")
    private String deviceName;
    @Column(name = "DEVICE_SN")
    @GridColumn(label = "common_dev_sn", width = "90")
    private String deviceSn;
    @Column(name = "DEVICE_IP")
    @GridColumn(label = "common_ipAddress", width = "90")
    private String deviceIp;
    @Column(name = "AREA_NAME")
    @GridColumn(label = "base_area_name", width = "90")
    private String areaName;
    @Column(name = "AUTH_AREA_ID")
    private String authAreaId;
    @Column(name = "MODEL")
    @GridColumn(label = "sis_dev_model", width = "90")
    private String model;
    @Column(name = "CHANNEL")
    @GridColumn(label = "sis_device_channel", width = "90")
    private String channel;
    @Column(name = "STATE")
    @GridColumn(label = "sis_device_alarmState", width = "90")
    private String state;
    @Column(name = "ERRORCODE")
    @GridColumn(label = "sis_device_errorCode", width = "90")
    private String errorCode;
    @Column(name = "MATTER")
    @GridColumn(label = "sis_device_matter", width = "90")
    private String matter;
    @Column(name = "EVENT_TIME")
    @GridColumn(label = "sis_device_eventTime", width = "90")
    private Timestamp eventTime;
}

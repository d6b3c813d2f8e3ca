/*
 * Maps a row of the IAS_ALARM_RECORD table, aliased t, through annotations. Each @Column names the
 * select column behind a field, each @GridColumn places that field in a list view by sortNo, and
 * @OrderBy puts the newest CREATE_TIME first. deviceId, areaId, areaName and typeCode have columns
 * but no grid entry. The two search fields only contribute CREATE_TIME bounds.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
@From(after = "IAS_ALARM_RECORD t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class IasAlarmRecordItem extends BaseItem {

    /**
     * Hidden with zero width and sortNo 0, yet still mapped from t.ID, so each row keeps its
     * record id.
     */
    @Column(name = "t.ID")
    @GridColumn(show = false, width = "0", sortNo = 0)
    private String id;

    @Column(name = "t.ALARM_TIME")
    @GridColumn(label = "ias_transaction_event_date", width = "140", sortNo = 1)
    private Date alarmTime;
    @Column(name = "t.DEVICE_ID")
    private String deviceId;
    @Column(name = "t.AREA_ID")
    private String areaId;
    @Column(name = "t.AREA_NAME")
    private String areaName;
    /**
     * The format maps stored code 0 to the common_normal label key and 2 to common_alarm; no other
     * code has an entry.
     */
    @Column(name = "t.EVENT_TYPE", equalTag = "=")
    @GridColumn(label = "ias_leftMenu_eventType", format = "0=common_normal,2=common_alarm", width = "100", sortNo = 2)
    private Short type;
    @Column(name = "t.DEVICE_NAME")
    @GridColumn(label = "common_dev_name", width = "140", sortNo = 3)
    private String deviceName;
    @Column(name = "t.DEVICE_IP")
    @GridColumn(label = "common_ipAddress", width = "100", sortNo = 4)
    private String deviceIp;
    @Column(name = "t.DEVICE_MANUFACTURER")
    @GridColumn(label = "ias_device_manufacturer", sortNo = 5, width = "100",
            format = "1=ias_device_manufacturer1,2=ias_device_manufacturer2,3=ias_device_manufacturer3")
    private Short deviceManufacturer;
    @Column(name = "t.DEVICE_MODEL")
    @GridColumn(label = "ias_device_model", sortNo = 6, width = "100",
            format = "1=ias_device_model1,2=ias_device_model2,11=ias_device_model11,12=ias_device_model12,13=ias_device_model13,14=ias_device_model14,15=ias_device_model15,16=ias_device_model16,31=ias_device_model31,32=ias_device_model32,33=ias_device_model33")
    private Short deviceModel;
    /**
     * Declared as a custom column with convertToEventName as its converter, rather than a plain
     * text column like its neighbours.
     */
    @Column(name = "t.DEVICE_REMARK")
    @GridColumn(label = "ias_remark", sortNo = 7, width = "160", columnType = "custom", convert = "convertToEventName")
    private String deviceRemark;
    @Column(name = "t.PARTITION_NAME")
    @GridColumn(label = "ias_partition_name", sortNo = 8, width = "250")
    private String partitionName;
    @Column(name = "t.POINT_NAME")
    @GridColumn(label = "ias_point_name", width = "100", sortNo = 9)
    private String pointName;
    @Column(name = "t.OUTPUT_NAME")
    @GridColumn(label = "ias_output_name", width = "100", sortNo = 10)
    private String outputName;
    @Column(name = "t.EVENT_DESCRIPTION")
    @GridColumn(label = "common_eventDescription", width = "300", sortNo = 11)
    private String eventDescription;

    /**
     * These filter on CREATE_TIME, the ordering column, while the grid shows ALARM_TIME; >= and <=
     * make both ends inclusive when set.
     */
    @Condition(value = "t.CREATE_TIME", equalTag = ">=")
    private Date searchStartTime;
    @Condition(value = "t.CREATE_TIME", equalTag = "<=")
    private Date searchEndTime;

    @Column(name = "t.TYPE_CODE")
    private String typeCode;

    public IasAlarmRecordItem() {
        super();
    }

    public IasAlarmRecordItem(Boolean notFillEmptyObject) {
        super(notFillEmptyObject);
    }

    /**
     * Passes true to BaseItem, the same as calling the Boolean constructor with true, and then
     * sets only the id.
     */
    public IasAlarmRecordItem(String alarmRecordId) {
        super(true);
        this.id = alarmRecordId;
    }
}

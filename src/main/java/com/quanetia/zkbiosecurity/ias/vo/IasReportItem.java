/*
 * Describes one security report row: IAS_REPORT (t) left-joined to IAS_DEVICE (d) on DEVICE_ID,
 * with the newest CREATE_TIME first. Each @Column field reads a report or device column. The
 * @GridColumn fields lay out a grid in sortNo order 0 to 10, with manufacturer and model shown
 * through custom converters. Two @Condition fields bound the search by creation time. Unlike the
 * partition and point items, setters here return void and cannot be chained.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * @desc 安防报告
 */
@From(after = "IAS_REPORT t LEFT JOIN IAS_DEVICE d ON t.DEVICE_ID = d.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig()
public class IasReportItem extends BaseItem {

    /**
     * t.ID sets no equalTag here, unlike the id columns of the partition and point items. Width
     * "0" and show=false keep it out of view in the grid.
     */
    @Column(name = "t.ID")
    @GridColumn(width = "0", sortNo = 0, show = false)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "iac_report_name", width = "100", sortNo = 1)
    private String name;

    @Column(name = "t.START_TIME")
    @GridColumn(label = "iac_report_startTime", width = "125", sortNo = 2)
    private Date startTime;

    @Column(name = "t.END_TIME")
    @GridColumn(label = "iac_report_endTime", width = "125", sortNo = 3)
    private Date endTime;

    @Column(name = "d.ID")
    private String deviceId;

    /**
     * This and the other d. columns are null for a report whose DEVICE_ID matches no device,
     * because the join is a left join.
     */
    @Column(name = "d.NAME")
    @GridColumn(label = "common_dev_name", width = "140", sortNo = 4)
    private String deviceName;

    @Column(name = "d.IP")
    @GridColumn(label = "common_ipAddress", width = "120", sortNo = 5)
    private String deviceIp;

    /**
     * Stored as a Short code; convertIasDeviceManufacturer turns it into the displayed value, as
     * convertIasDeviceModel does for deviceModel.
     */
    @Column(name = "d.MANUFACTURER")
    @GridColumn(label = "ias_device_manufacturer", sortNo = 6, width = "120", convert = "convertIasDeviceManufacturer", columnType = "custom")
    private Short deviceManufacturer;

    @Column(name = "d.MODEL")
    @GridColumn(label = "ias_device_model", sortNo = 7, width = "120", convert = "convertIasDeviceModel", columnType = "custom")
    private Short deviceModel;

    @Column(name = "d.REMARK")
    @GridColumn(label = "ias_remark", sortNo = 8, width = "120")
    private String deviceRemark;

    @Column(name = "t.NORMAL_POINT")
    @GridColumn(label = "iac_report_normalPoint", width = "100", sortNo = 9)
    private Integer normalPoint;

    @Column(name = "t.ABNORMAL_POINT")
    @GridColumn(label = "iac_report_AbnormalPoint", width = "100", sortNo = 10)
    private Integer abnormalPoint;

    /**
     * Both search bounds apply to t.CREATE_TIME, not to START_TIME or END_TIME, so reports are
     * matched by when they were created. The >= and <= tags make the range inclusive at both ends,
     * so a report created exactly at searchEndTime is still included.
     */
    @Condition(value = "t.CREATE_TIME", equalTag = ">=")
    private Date searchStartTime;

    @Condition(value = "t.CREATE_TIME", equalTag = "<=")
    private Date searchEndTime;

    public IasReportItem() {
    }

    public IasReportItem(Boolean equals) {
        super(equals);
    }

    /**
     * Passes true to BaseItem, the flag the Boolean constructor takes, and presets id; every other
     * field stays null.
     */
    public IasReportItem(String id) {
        super(true);
        this.id = id;
    }


    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public Date getStartTime() {
        return this.startTime;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getDeviceIp() {
        return this.deviceIp;
    }

    public Short getDeviceManufacturer() {
        return this.deviceManufacturer;
    }

    public Short getDeviceModel() {
        return this.deviceModel;
    }

    public String getDeviceRemark() {
        return this.deviceRemark;
    }

    public Integer getNormalPoint() {
        return this.normalPoint;
    }

    public Integer getAbnormalPoint() {
        return this.abnormalPoint;
    }

    public Date getSearchStartTime() {
        return this.searchStartTime;
    }

    public Date getSearchEndTime() {
        return this.searchEndTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public void setDeviceManufacturer(Short deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

    public void setDeviceModel(Short deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceRemark(String deviceRemark) {
        this.deviceRemark = deviceRemark;
    }

    public void setNormalPoint(Integer normalPoint) {
        this.normalPoint = normalPoint;
    }

    public void setAbnormalPoint(Integer abnormalPoint) {
        this.abnormalPoint = abnormalPoint;
    }

    public void setSearchStartTime(Date searchStartTime) { this.searchStartTime = searchStartTime; }

    public void setSearchEndTime(Date searchEndTime) { this.searchEndTime = searchEndTime; }
}

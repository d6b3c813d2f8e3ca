/*
 * Row of the alarm channel grid. Each @Column names the query column a field is read from: t.*
 * columns come from one aliased table, and p.* columns (device form type and IP) come from
 * another. Each @GridColumn sets how the value is labelled and shown. Setters return this, so rows
 * can be built by chained calls.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

/**
 * <pre>
 * &0;IvsAlarmChannelItem
 * &0;描述 : 报警通道 表格展示实体
 * </pre>
 */
@GridConfig(operate = true, idField = "id")
public class IvsAlarmChannelItem {

    /**
     * A checkbox column keyed by id, so rows can be selected; it is not sortable.
     */
    @GridColumn(checkbox=true, width = "40", sort = "na")
    private String id;
    /**
     * 视频通道
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "ivs_att_vidName", width = "200")
    private String name;
    /**
     * 状态
     */
    @Column(name = "t.STATUS")
    @GridColumn(label = "common_status", width = "60",convert = "ivsConvertToString",columnType = "custom")
    private String status;
    /**
     * 设备类型
     */
    @Column(name = "p.DEV_FORM_TYPE")
    @GridColumn(label = "ivs_ext_device_type", width = "100", format = "1=IPC,2=DVS,3=DVR,4=eNVR")
    private String formType;
    /**
     * 摄像机类型
     */
    @Column(name = "t.TYPE")
    @GridColumn(label = "ivs_ext_camera_type", width = "100", format = "0=ivs_fixedCamera,1=ivs_withGimbal,2=ivs_ballMachine,3=ivs_halfdome,4=ivs_tubeMachine")
    private String type;
    /**
     * 通道编码
     */
    @Column(name = "t.CODE")
    @GridColumn(label = "ivs_acc_channel_code", width = "120")
    private String channelCode;
    /**
     * 设备IP
     */
    @Column(name = "p.IP")
    @GridColumn(label = "ivs_ext_device_deviceIP", width = "120")
    private String ip;

    /**
     * The no-argument constructor leaves every field null.
     */
    public IvsAlarmChannelItem() {

    }

    /**
     * Builds a row holding only the id, with all other fields null.
     */
    public IvsAlarmChannelItem(String id) {
        this.id = id;
    }

    public IvsAlarmChannelItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsAlarmChannelItem setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Status is not shown directly: the grid passes it through the custom ivsConvertToString
     * converter.
     */
    public IvsAlarmChannelItem setStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * Form type codes "1" to "4" map to IPC, DVS, DVR and eNVR; any other value has no entry in
     * the format.
     */
    public IvsAlarmChannelItem setFormType(String formType) {
        this.formType = formType;
        return this;
    }

    /**
     * Camera type codes "0" to "4" map to the five camera label keys in the format, "0" being
     * ivs_fixedCamera.
     */
    public IvsAlarmChannelItem setType(String type) {
        this.type = type;
        return this;
    }

    public IvsAlarmChannelItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public IvsAlarmChannelItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getFormType() {
        return formType;
    }

    public String getType() {
        return type;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getIp() {
        return ip;
    }
}

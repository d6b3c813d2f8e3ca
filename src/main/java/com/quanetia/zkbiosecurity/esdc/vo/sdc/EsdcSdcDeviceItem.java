/*
 * Describes one camera device for two uses: a database query and a grid row. The class annotations
 * read rows from ESDC_SDC_DEVICE, aliased t, newest CREATE_TIME first, and fields marked @Column
 * take their values from columns of that alias. Fields marked @Condition take no column value;
 * they only narrow the query. Fields with only @GridColumn, or no annotation at all, are not read
 * from the table and must be set by the code that builds the item. Every setter returns this, so
 * calls can be chained.
 */
package com.quanetia.zkbiosecurity.esdc.vo.sdc;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * The grid shows an operation column with two custom actions. Each action needs the permission
 * string given and calls the client-side click handler named in click. idField names the field
 * used as the row key, so it must match the id field below.
 */
@GridConfig(operate = true, idField = "id", winWidth = 420, winHeight = 300,
        operates = {
        @GridOperate(permission = "esdc:sdcdevice:videoPlay", label = "esdc_common_rt_preview", type = "custom", click = "esdcSdcPreview"),
        @GridOperate(permission = "esdc:sdcdevice:openHWWeb", label = "esdc_sdc_server_system", type = "custom", click = "esdcOpenHWWeb")
})
@OrderBy(after = "t.CREATE_TIME DESC")
@From(after = "ESDC_SDC_DEVICE t ")
public class EsdcSdcDeviceItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;
    // This id is both the ID column and the grid's checkbox column, which the grid uses to select
    // rows.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    // ra has a grid column but no @Column, so it is never read from the table. It has the lowest
    // sortNo (0), with deviceName at 1, devModelType at 2 and ipAddress at 3.
    @GridColumn(columnType= "ra", width= "40", align = "center", sortNo = 0)
    private String ra;
    // areaId is read from AUTH_AREA_ID but has no grid column. The readable area name is kept in
    // areaName, which is not read from the table.
    @Column(name = "t.AUTH_AREA_ID")
    private String areaId;
    @Column(name = "t.SN")
    private String sn;
    @Column(name = "t.PORT")
    private Integer port;
    // userName and passWord are read from the table but hidden in the grid (show = false).
    @Column(name = "t.USER_NAME")
    @GridColumn(label = "base_db_userName", width = "90", show = false)
    private String userName;
    // encryptConverter = true marks this column for conversion between its stored form and its
    // in-memory form. The getter and setter pass the value through unchanged.
    @Column(name = "t.PASS_WORD", encryptConverter = true)
    @GridColumn(label = "base_login_password", width = "90", show = false)
    private String passWord;
    // The field name differs from its column: devModelType holds MODEL_TYPE.
    @Column(name = "t.MODEL_TYPE")
    @GridColumn(label = "common_dev_deviceModel", width = "140", sort = "na", sortNo = 2)
    private String devModelType;
    /**
     * 区域名称
     */
    @GridColumn(label = "base_area_name", width = "100", sort = "na")
    private String areaName;
    @Column(name = "t.DEVICE_NAME")
    @GridColumn(label = "common_dev_name", width = "215", sort = "na", sortNo = 1)
    private String deviceName;
    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "common_ipAddress", width = "130", sort = "na", sortNo = 3)
    private String ipAddress;
    /**
     * 相机通道
     */
    @GridColumn(label = "esdc_device_channel_code", width = "60", sort = "na", show = false)
    private String channel;
    /**
     * 硬件状态
     */
    @GridColumn(label = "common_status", width = "60", sort = "na", convert = "esdcConvertConnectState", columnType = "custom")
    private String status;
    /**
     * 硬件类型
     */
    @GridColumn(label = "common_dev_devType", width = "80", show = false, format = "1=IPC,2=DVS,3=DVR,4=eNVR,5=SDC")
    private String devFormType;
    /**
     * 相机设备的类型：球机、枪机……
     */
    @Column(name = "t.CAMERA_TYPE")
    private String cameraType;
    /**
     * 操作结果
     */
    private String result;
    // videoStorageStatus is not read from the table. The grid renders it through the custom
    // converter EsdcConvertToIcon.
    @GridColumn(label = "esdc_storage_status", width = "100", columnType = "custom", sort = "na", convert = "EsdcConvertToIcon")
    private String videoStorageStatus;

    // rebootType and reserve carry no annotations, so they are neither queried nor shown. They
    // exist only through their getters and setters.
    private String rebootType;
    private String reserve;


    // inId and notInId filter on the same ID column with "in" and "not in". Each holds a single
    // String, so all ids to match or exclude travel in one value.
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;
    // areaIdIn restricts the query by AUTH_AREA_ID, the same column that fills areaId, using "in".
    @Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
    private String areaIdIn;


    // The setters return this, so an item can be built in one expression, for example new
    // EsdcSdcDeviceItem().setSn(sn).setPort(port).
    public EsdcSdcDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcSdcDeviceItem setRa(String ra) {
        this.ra = ra;
        return this;
    }

    public EsdcSdcDeviceItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public EsdcSdcDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public EsdcSdcDeviceItem setPort(Integer port) {
        this.port = port;
        return this;
    }

    public EsdcSdcDeviceItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public EsdcSdcDeviceItem setPassWord(String passWord) {
        this.passWord = passWord;
        return this;
    }

    public EsdcSdcDeviceItem setDevModelType(String devModelType) {
        this.devModelType = devModelType;
        return this;
    }

    public EsdcSdcDeviceItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public EsdcSdcDeviceItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public EsdcSdcDeviceItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public EsdcSdcDeviceItem setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public EsdcSdcDeviceItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public EsdcSdcDeviceItem setDevFormType(String devFormType) {
        this.devFormType = devFormType;
        return this;
    }

    public EsdcSdcDeviceItem setCameraType(String cameraType) {
        this.cameraType = cameraType;
        return this;
    }

    public EsdcSdcDeviceItem setResult(String result) {
        this.result = result;
        return this;
    }

    public EsdcSdcDeviceItem setVideoStorageStatus(String videoStorageStatus) {
        this.videoStorageStatus = videoStorageStatus;
        return this;
    }

    public EsdcSdcDeviceItem setRebootType(String rebootType) {
        this.rebootType = rebootType;
        return this;
    }

    public EsdcSdcDeviceItem setReserve(String reserve) {
        this.reserve = reserve;
        return this;
    }

    public EsdcSdcDeviceItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public EsdcSdcDeviceItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public EsdcSdcDeviceItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getRa() {
        return ra;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getSn() {
        return sn;
    }

    public Integer getPort() {
        return port;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public String getDevModelType() {
        return devModelType;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getChannel() {
        return channel;
    }

    public String getStatus() {
        return status;
    }

    public String getDevFormType() {
        return devFormType;
    }

    public String getCameraType() {
        return cameraType;
    }

    public String getResult() {
        return result;
    }

    public String getVideoStorageStatus() {
        return videoStorageStatus;
    }

    public String getRebootType() {
        return rebootType;
    }

    public String getReserve() {
        return reserve;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    // This constructor has to be written out, because declaring the id constructor below removes
    // Java's implicit no-argument one.
    public EsdcSdcDeviceItem() {
    }

    // Sets only id and leaves every other field null, which is enough to refer to one device by
    // key.
    public EsdcSdcDeviceItem(String id) {
        this.id = id;
    }
}

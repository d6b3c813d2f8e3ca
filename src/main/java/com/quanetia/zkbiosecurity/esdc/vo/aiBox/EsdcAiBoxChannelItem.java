/*
 * Describes one video channel on an AI box, serving three roles at once: a row of the table
 * ESDC_AI_BOX_CHANNEL (alias t) through @Column names, a grid row through @GridColumn and
 * @GridConfig, and a JSON object through @JSONField keys such as ip, main_stream and
 * time_interval. Fields with only some of these annotations take part only in those roles, so
 * areaName and status appear in the grid without a column of t, and the stream and lane fields
 * have JSON keys but no column. Setters return this so calls can be chained, and getters return
 * stored values unchanged.
 */
package com.quanetia.zkbiosecurity.esdc.vo.aiBox;

import com.alibaba.fastjson.annotation.JSONField;
import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "ESDC_AI_BOX_CHANNEL t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", minWidth = "150", operates = {
        @GridOperate(type ="custom", permission= "esdc:aiboxchannel:preview", click ="esdcRtPreview" ,label = "esdc_common_rt_preview"),
        @GridOperate(type ="custom", permission= "esdc:aiboxchannel:channelConfig", click ="esdcChannelConfig" ,label = "esdc_ai_box_channel_config"),

})
public class EsdcAiBoxChannelItem  extends BaseItem implements Serializable {

    // Fixed at 1 so serialized forms stay readable after compatible edits; change it only when an
    // incompatible change must reject older data.
    private static final long serialVersionUID = 1L;

    // Primary id from t.ID, shown in the grid as the row checkbox; idField = "id" in @GridConfig
    // relies on this field's name.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.DEVICE_ID")
    private String deviceId;

    // Area id from t.AUTH_AREA_ID; the areaName field below carries no @Column of its own.
    @Column(name = "t.AUTH_AREA_ID")
    private String areaId;

    @Column(name = "t.VIDEO_NO")
    @GridColumn(label = "esdc_device_channel_code")
    private Integer videoNo;

    // Java name ipAddress and column t.IP_ADDRESS, but JSON key ip, so JSON read or written for
    // this item must use ip.
    @JSONField(name = "ip")
    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "common_ipAddress", width = "120")
    private String ipAddress;

    @Column(name = "t.PORT")
    @GridColumn(label = "esdc_aiBox_onvif_port", width = "100")
    private Integer port;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_dev_channelName", width = "120", sortNo = 1)
    private String name;

    // username and password carry no annotation of any kind, so they have no column and no grid
    // column, and use their own names as JSON keys.
    private String username;

    private String password;

    // No @Column here or on the stream, lane and address fields below, so they are not tied to a
    // column of t and travel under snake_case keys like serial_num.
    @JSONField(name = "serial_num")
    private String serialNum;

    // The only stream shown in the grid, at width 300; the other four streams carry JSON keys but
    // no grid column.
    @JSONField(name = "main_stream")
    @GridColumn(label = "esdc_aiBox_main_stream", width = "300")
    private String mainStream;

    @JSONField(name = "sub_stream")
    private String subStream;

    @JSONField(name = "third_stream")
    private String thirdStream;

    @JSONField(name = "detect_stream")
    private String detectStream;

    @JSONField(name = "preview_stream")
    private String previewStream;

    // Grid-only field with no @Column, so its value is not read from t by these annotations.
    @GridColumn(label = "base_area_name", width = "100")
    private String areaName;

    // Shown through the custom converter esdcConvertConnectState rather than as raw text; it also
    // has no @Column.
    @GridColumn(label = "common_status", width = "80", columnType = "custom", convert = "esdcConvertConnectState")
    private String status;

    // strategy, mode and enable are Integers with no annotation; any value, including null, is
    // accepted here.
    private Integer strategy;

    private Integer mode;

    // Mapped to time_interval; no unit or range is enforced here.
    @JSONField(name = "time_interval")
    private Integer timeInterval;

    @JSONField(name = "dev_num")
    private String devNum;

    @JSONField(name = "lane_num1")
    private String laneNum1;

    @JSONField(name = "lane_num2")
    private String laneNum2;

    @JSONField(name = "lane_num3")
    private String laneNum3;

    // Mapped to add_mode; as an Integer, an absent key leaves it null rather than 0.
    @JSONField(name = "add_mode")
    private Integer addMode;


    @JSONField(name = "dev_addr")
    private String devAddr;

    // Filter value, not row data: @Condition ties it to t.AUTH_AREA_ID with an in comparison, and
    // it has no @Column or grid column.
    @Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
    private String areaIdIn;

    @JSONField(name = "alg_id")
    private Integer algId;

    private Integer enable;

    private String vendor;

    // Object types kept as one string under object_types; nothing here splits it.
    @JSONField(name = "object_types")
    private String objectTypes;
    // Shown through the EsdcConvertToIcon converter and has no @Column, so it is not read from t
    // by these annotations.
    @GridColumn(label = "esdc_storage_status", width = "100",convert = "EsdcConvertToIcon", columnType = "custom",sort ="na")
    private String videoStorageStatus;

    public EsdcAiBoxChannelItem() {
    }

    // Sets only id, leaving every other field declared here null.
    public EsdcAiBoxChannelItem(String id) {
        this.id = id;
    }

    // Each setter returns this, so a caller can chain, e.g. new
    // EsdcAiBoxChannelItem().setDeviceId(d).setVideoNo(1).
    public EsdcAiBoxChannelItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcAiBoxChannelItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public EsdcAiBoxChannelItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public EsdcAiBoxChannelItem setVideoNo(Integer videoNo) {
        this.videoNo = videoNo;
        return this;
    }

    public EsdcAiBoxChannelItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public EsdcAiBoxChannelItem setPort(Integer port) {
        this.port = port;
        return this;
    }

    public EsdcAiBoxChannelItem setName(String name) {
        this.name = name;
        return this;
    }

    public EsdcAiBoxChannelItem setUsername(String username) {
        this.username = username;
        return this;
    }

    public EsdcAiBoxChannelItem setPassword(String password) {
        this.password = password;
        return this;
    }

    public EsdcAiBoxChannelItem setSerialNum(String serialNum) {
        this.serialNum = serialNum;
        return this;
    }

    public EsdcAiBoxChannelItem setMainStream(String mainStream) {
        this.mainStream = mainStream;
        return this;
    }

    public EsdcAiBoxChannelItem setSubStream(String subStream) {
        this.subStream = subStream;
        return this;
    }

    public EsdcAiBoxChannelItem setThirdStream(String thirdStream) {
        this.thirdStream = thirdStream;
        return this;
    }

    public EsdcAiBoxChannelItem setDetectStream(String detectStream) {
        this.detectStream = detectStream;
        return this;
    }

    public EsdcAiBoxChannelItem setPreviewStream(String previewStream) {
        this.previewStream = previewStream;
        return this;
    }

    public EsdcAiBoxChannelItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public EsdcAiBoxChannelItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public EsdcAiBoxChannelItem setStrategy(Integer strategy) {
        this.strategy = strategy;
        return this;
    }

    public EsdcAiBoxChannelItem setMode(Integer mode) {
        this.mode = mode;
        return this;
    }

    public EsdcAiBoxChannelItem setTimeInterval(Integer timeInterval) {
        this.timeInterval = timeInterval;
        return this;
    }

    public EsdcAiBoxChannelItem setDevNum(String devNum) {
        this.devNum = devNum;
        return this;
    }

    public EsdcAiBoxChannelItem setLaneNum1(String laneNum1) {
        this.laneNum1 = laneNum1;
        return this;
    }

    public EsdcAiBoxChannelItem setLaneNum2(String laneNum2) {
        this.laneNum2 = laneNum2;
        return this;
    }

    public EsdcAiBoxChannelItem setLaneNum3(String laneNum3) {
        this.laneNum3 = laneNum3;
        return this;
    }

    public EsdcAiBoxChannelItem setAddMode(Integer addMode) {
        this.addMode = addMode;
        return this;
    }

    public EsdcAiBoxChannelItem setDevAddr(String devAddr) {
        this.devAddr = devAddr;
        return this;
    }

    public EsdcAiBoxChannelItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public EsdcAiBoxChannelItem setAlgId(Integer algId) {
        this.algId = algId;
        return this;
    }

    public EsdcAiBoxChannelItem setEnable(Integer enable) {
        this.enable = enable;
        return this;
    }

    public EsdcAiBoxChannelItem setVendor(String vendor) {
        this.vendor = vendor;
        return this;
    }

    public EsdcAiBoxChannelItem setObjectTypes(String objectTypes) {
        this.objectTypes = objectTypes;
        return this;
    }

    public EsdcAiBoxChannelItem setVideoStorageStatus(String videoStorageStatus) {
        this.videoStorageStatus = videoStorageStatus;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAreaId() {
        return areaId;
    }

    public Integer getVideoNo() {
        return videoNo;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public Integer getPort() {
        return port;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getMainStream() {
        return mainStream;
    }

    public String getSubStream() {
        return subStream;
    }

    public String getThirdStream() {
        return thirdStream;
    }

    public String getDetectStream() {
        return detectStream;
    }

    public String getPreviewStream() {
        return previewStream;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getStatus() {
        return status;
    }

    public Integer getStrategy() {
        return strategy;
    }

    public Integer getMode() {
        return mode;
    }

    public Integer getTimeInterval() {
        return timeInterval;
    }

    public String getDevNum() {
        return devNum;
    }

    public String getLaneNum1() {
        return laneNum1;
    }

    public String getLaneNum2() {
        return laneNum2;
    }

    public String getLaneNum3() {
        return laneNum3;
    }

    public Integer getAddMode() {
        return addMode;
    }

    public String getDevAddr() {
        return devAddr;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public Integer getAlgId() {
        return algId;
    }

    public Integer getEnable() {
        return enable;
    }

    public String getVendor() {
        return vendor;
    }

    public String getObjectTypes() {
        return objectTypes;
    }

    public String getVideoStorageStatus() {
        return videoStorageStatus;
    }
}

/*
 * Describes one video channel row for a paged grid. Class annotations give the SQL source, the
 * sort order and the row operations, and each field's annotations bind it to a query column, a
 * grid column, a filter condition or a JSON key. Fields with @Column are read from ESDC_CHANNEL
 * (alias t) or the joined ESDC_DEVICE (alias d). Fields with @Condition hold filter input rather
 * than row data, and fields with neither travel only through their accessors. Every setter stores
 * its argument unchanged and returns the same object, so a filter or result can be built in one
 * chained expression.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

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

/**
 * The fragment left-joins the device on d.ID = t.DEVICE_ID, so a channel whose DEVICE_ID matches
 * no device row is still listed, with vendor null. Rows come newest first by t.CREATE_TIME. The
 * two custom operations each need their own permission string and name the click handlers
 * esdcRtPreview and esdcChannelConfig.
 */
@From(after = "ESDC_CHANNEL t LEFT JOIN ESDC_DEVICE d ON d.ID = t.DEVICE_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", minWidth = "150", operates = {
        @GridOperate(type = "custom", permission = "esdc:aiboxchannel:preview", click="esdcRtPreview", label="esdc_common_rt_preview"),
         @GridOperate(type = "custom", permission = "esdc:aiboxchannel:channelConfig", click="esdcChannelConfig", label="esdc_ai_box_channel_config"),
}
)
public class EsdcChannelItem extends BaseItem implements Serializable {
    // Fixed version, so Java serialization keeps reading older serialized items after compatible
    // field changes instead of computing a new value.
    private static final long serialVersionUID = 1L;


    // Primary key read from t.ID. It also backs the checkbox column and is the field named by
    // idField in the class annotation.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    // Bound to no SQL column. Its grid column has type "ra" and is placed first by sortNo 0.
    @GridColumn(columnType = "ra", width = "40", sortNo = 0, align = "center")
    private String ra;

    /**
     * 区域权限
      */
    @Column(name = "t.AUTH_AREA_ID")
    private String areaId;
    /**
     * Ai盒 id
     */
    @Column(name = "t.DEVICE_ID")
    private String deviceId;

    /**
     * 通道号
     */
    @Column(name = "t.VIDEO_NO")
    @GridColumn(label = "esdc_device_channel_code")
    private Integer videoNo;

    /**
     * 通道名称
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "common_dev_channelName", width = "160")
    private String name;

    /**
     * ip地址
     */
    @JSONField(name ="ip")
    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "common_ipAddress", width = "100")
    private String ipAddress;

    /**
     * 端口号
     */
    @Column(name = "t.PORT")
    @GridColumn(label = "esdc_aiBox_onvif_port", width = "100")
    private Integer port;

    // Only field read from the joined alias d, so it is null whenever the left join finds no
    // device.
    @Column(name = "d.VENDOR")
    private String vendor;

    /**
     * 视频流地址
     */
    @JSONField(name ="main_stream")
    @GridColumn(label = "esdc_aiBox_main_stream", width = "300")
    private String mainStream;

    /**
     * 区域名
     */
    @GridColumn(label = "base_area_name", width = "100")
    private String areaName;

    // Kept as a String and shown as a custom column through the converter named
    // esdcConvertConnectState. It has no @Column here.
    @GridColumn(label = "common_status", width = "80", columnType = "custom", convert = "esdcConvertConnectState")
    private String status;

    // strategy and mode carry no annotations, so they take no part in the query or the grid, and
    // fastjson writes them under their own names.
    private Integer strategy;
    private Integer mode;

    // Under fastjson the key is add_mode instead of addMode. As an Integer it stays null, not 0,
    // when never set.
    @JSONField(name = "add_mode")
    private Integer addMode;

    // JSON key time_interval. Nullable like the other Integer settings, unlike platformPort.
    @JSONField(name = "time_interval")
    private Integer timeInterval;

    /**区域多选*/
    @Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
    private String areaIdIn;

    // Travels as alg_id in JSON. The paired algName below has a grid column but no SQL column.
    @JSONField(name="alg_id")
    private Integer algId;

    /**算法名称*/
    @GridColumn(label = "esdc_param_algorithm_server_configuration", width = "*")
    private String algName;

    // Integer flag with no annotations. It is null until its setter is called.
    private Integer enable;


    // Held as one String under the JSON key object_types. Nothing in this class splits or checks
    // it.
    @JSONField(name = "object_types")
    private String objectTypes;

    // Not sortable (sort "na") and rendered through the converter EsdcConvertToIcon. Like status,
    // it has no SQL column here.
    @GridColumn(label = "esdc_storage_status", width = "100", convert = "EsdcConvertToIcon", columnType = "custom", sort = "na")
    private String videoStorageStatus;

    /**aibox的device名*/
    private String devAlias;


    // Hidden column that shares its label key with videoNo.
    @GridColumn(label = "esdc_device_channel_code", width = "*", show = false)
    private String channelCode;

    private String domainCode;


    // Hidden by default (show false), as is every grid column declared from here through passWord.
    @GridColumn(label = "esdc_device_dev_type", width = "150", show = false)
    private String deviceType;

    private String deviceSn;
    // Shares the base_area_name label with areaName above. It is hidden and not sortable.
    @GridColumn(label = "base_area_name", width = "200", sort = "na", show = false)
    private String authAreaName;
    /**设备区域id*/
    @GridColumn(label = "esdc_device_auth_area_id", width = "100", show = false)
    private String authAreaId;

    @GridColumn(label = "esdc_device_user_name", width = "100", show = false)
    private String userName;

    @GridColumn(label = "esdc_device_password", width = "100", show = false)
    private String passWord;

    // Boolean wrapper with three states: true, false, and null when unset.
    private Boolean faceCapacity;

    // Filters the same column as areaIdIn, but as a fragment whose %s placeholder takes the value,
    // with formatType "quote". areaIdIn uses equalTag "in" instead.
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;
    // Filter keeping only rows whose t.ID is among the given ids.
    @Condition(value = "t.ID",equalTag = "in")
    private String ids;
    // Primitive int, so an unset value reads as 0 rather than null, unlike port.
    private int platformPort;
    // Carries the same not-in condition on t.ID as idNotIn below, so either field can hold ids to
    // exclude.
    @Condition(value = "t.ID",equalTag = "not in")
    private String notInId;
    @Condition(value = "t.ID",equalTag = "not in")
    private String idNotIn;

    // Shown as a custom column through the converter esdcConvertSourceModule. Not bound to a SQL
    // column in this class.
    @GridColumn(label = "esdc_device_sourceModule", width = "150", columnType = "custom", convert = "esdcConvertSourceModule")
    private String sourceModule;

    // Leaves every reference field null and platformPort at 0.
    public EsdcChannelItem(){
    }
    // Sets only id, leaving all other fields as in the no-arg constructor.
    public EsdcChannelItem(String id){
        this.id = id;
    }

    // Returns this, so calls chain. For example, new EsdcChannelItem().setId("c1").setPort(554)
    // sets both fields and yields the same object.
    public EsdcChannelItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcChannelItem setRa(String ra) {
        this.ra = ra;
        return this;
    }

    public EsdcChannelItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public EsdcChannelItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public EsdcChannelItem setVideoNo(Integer videoNo) {
        this.videoNo = videoNo;
        return this;
    }

    public EsdcChannelItem setName(String name) {
        this.name = name;
        return this;
    }

    public EsdcChannelItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    // Takes an Integer, so null is accepted and stored as is.
    public EsdcChannelItem setPort(Integer port) {
        this.port = port;
        return this;
    }

    public EsdcChannelItem setVendor(String vendor) {
        this.vendor = vendor;
        return this;
    }

    public EsdcChannelItem setMainStream(String mainStream) {
        this.mainStream = mainStream;
        return this;
    }

    public EsdcChannelItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public EsdcChannelItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public EsdcChannelItem setStrategy(Integer strategy) {
        this.strategy = strategy;
        return this;
    }

    public EsdcChannelItem setMode(Integer mode) {
        this.mode = mode;
        return this;
    }

    public EsdcChannelItem setAddMode(Integer addMode) {
        this.addMode = addMode;
        return this;
    }

    public EsdcChannelItem setTimeInterval(Integer timeInterval) {
        this.timeInterval = timeInterval;
        return this;
    }

    public EsdcChannelItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public EsdcChannelItem setAlgId(Integer algId) {
        this.algId = algId;
        return this;
    }

    public EsdcChannelItem setAlgName(String algName) {
        this.algName = algName;
        return this;
    }

    public EsdcChannelItem setEnable(Integer enable) {
        this.enable = enable;
        return this;
    }

    public EsdcChannelItem setObjectTypes(String objectTypes) {
        this.objectTypes = objectTypes;
        return this;
    }

    public EsdcChannelItem setVideoStorageStatus(String videoStorageStatus) {
        this.videoStorageStatus = videoStorageStatus;
        return this;
    }

    public EsdcChannelItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public EsdcChannelItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public EsdcChannelItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public EsdcChannelItem setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public EsdcChannelItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public EsdcChannelItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public EsdcChannelItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public EsdcChannelItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public EsdcChannelItem setPassWord(String passWord) {
        this.passWord = passWord;
        return this;
    }

    public EsdcChannelItem setFaceCapacity(Boolean faceCapacity) {
        this.faceCapacity = faceCapacity;
        return this;
    }

    public EsdcChannelItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }

    public EsdcChannelItem setIds(String ids) {
        this.ids = ids;
        return this;
    }

    // The parameter is a primitive int, so passing a null Integer fails on unboxing with a
    // NullPointerException before the field is touched.
    public EsdcChannelItem setPlatformPort(int platformPort) {
        this.platformPort = platformPort;
        return this;
    }

    public EsdcChannelItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public EsdcChannelItem setIdNotIn(String idNotIn) {
        this.idNotIn = idNotIn;
        return this;
    }

    public EsdcChannelItem setSourceModule(String sourceModule) {
        this.sourceModule = sourceModule;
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

    public String getDeviceId() {
        return deviceId;
    }

    public Integer getVideoNo() {
        return videoNo;
    }

    public String getName() {
        return name;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public Integer getPort() {
        return port;
    }

    public String getVendor() {
        return vendor;
    }

    public String getMainStream() {
        return mainStream;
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

    public Integer getAddMode() {
        return addMode;
    }

    public Integer getTimeInterval() {
        return timeInterval;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public Integer getAlgId() {
        return algId;
    }

    public String getAlgName() {
        return algName;
    }

    public Integer getEnable() {
        return enable;
    }

    public String getObjectTypes() {
        return objectTypes;
    }

    public String getVideoStorageStatus() {
        return videoStorageStatus;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassWord() {
        return passWord;
    }

    // May return null. A caller unboxing it straight to boolean then gets a NullPointerException.
    public Boolean getFaceCapacity() {
        return faceCapacity;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public String getIds() {
        return ids;
    }

    // Never null. It returns 0 when no port was set.
    public int getPlatformPort() {
        return platformPort;
    }

    public String getNotInId() {
        return notInId;
    }

    // Returns only this field's value. It does not merge it with notInId.
    public String getIdNotIn() {
        return idNotIn;
    }

    public String getSourceModule() {
        return sourceModule;
    }
}

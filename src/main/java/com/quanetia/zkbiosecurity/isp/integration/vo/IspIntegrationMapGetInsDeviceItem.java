/*
 * Describes one row of a device grid drawn from the INS_DEVICE table. Class-level annotations name
 * the table, the sort order and the row operations, and field annotations map table columns, grid
 * columns and filter conditions onto the fields. Fields with no @Column, such as the area name,
 * online status, waiting command count and support function list, are not filled from INS_DEVICE
 * columns by these annotations; callers set them. Setters return the item itself so calls can be
 * chained, and toString prints every field.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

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
 * Rows come from INS_DEVICE aliased t, with the newest CREATE_TIME first, and every t.-prefixed
 * column name below relies on that alias. The grid identifies rows by the id field. Edit and
 * delete are gated by ins:device permissions, and the delete URL carries a (devName) token
 * matching the devName field. The custom operation runs the insDeviceViewCommand click handler
 * under the adms:devCmd permission instead.
 */
@From(after="INS_DEVICE t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(
        operate = true,
        idField = "id",
        operates = {
                @GridOperate(type = "edit", permission = "ins:device:edit", url = "insDevice.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "ins:device:del", url = "insDevice.do?del&devName=(devName)", label = "common_op_del"),//删除
                @GridOperate(type = "custom", click = "insDeviceViewCommand", permission = "adms:devCmd", label = "common_devMonitor_viewTheCommand"),//查看命令
        }
)
public class IspIntegrationMapGetInsDeviceItem extends BaseItem implements Serializable {

    // A fixed serial version, so previously serialized items stay readable only while the field
    // layout still matches; changing fields without reviewing this value can break reading them.
    private static final long serialVersionUID = 1L;

    // 设备主键
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    // 设备编号
    @Column(name = "t.SN")
    @GridColumn(label = "ins_device_sn", width = "150", columnType = "edit", editPermission="ins:device:edit", editUrl="insDevice.do?edit")
    private String sn;

    // 设备名称
    @Column(name = "t.DEV_NAME")
    @GridColumn(label = "common_dev_name", width = "100", columnType = "edit", editPermission="ins:device:edit", editUrl="insDevice.do?edit")
    private String devName;

    // 设备型号
    @Column(name = "t.DEV_MODEL")
    @GridColumn(label = "common_dev_deviceModel", width="120")
    private String devModel;

    // 设备IP地址
    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "common_ipAddress", width = "120")
    private String ipAddress;

    // 区域名
    @GridColumn(label = "base_area_name", width = "120", sort = "na")
    private String authAreaName;

    // 设备状态，转换的效果为在线状态true或离线状态false
    @Column(name = "t.STATUS")
    @GridColumn(label = "ins_device_status", columnType = "custom", convert = "convertToIcon")
    private Boolean status;

    // 在线状态，数据表没有这个字段
    @GridColumn(label = "common_status", width = "100", columnType = "custom", convert = "convertToString", sort = "na")
    private String onlineStatus;

    // 是否已被注册
    @Column(name = "t.IS_REG_DEVICE")
    @GridColumn(label = "ins_device_register", width="60", columnType = "custom", convert = "convertToIcon")
    private Boolean isRegDevice;

    // 等待命令数
    @GridColumn(label = "ins_device_waitCmdCount", sort = "na", width = "170")
    private Integer waitCmdCount;

    // 人员数量
    @Column(name = "t.PERSON_COUNT")
    @GridColumn(label = "pers_common_personCount", width = "120")
    private Integer personCount;

    // 事件记录数量
    @Column(name = "t.RECORD_COUNT")
    private Integer recordCount;

    // 时区ID
    @Column(name = "t.TIME_ZONE")
    private String timeZone;

    // 关联本模块通用sql查询条件-区域ID
    @Column(name = "t.AUTH_AREA_ID")
    private String authAreaId;

    // 通用条件筛选区域属性值
    @Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
    private String inAreaId;

    // Maps the same t.ID column as id, but with equalTag in. Unlike inAreaId, it is declared with
    // @Column rather than @Condition.
    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    // Carries neither a column nor a grid annotation, so the mappings here neither query nor show
    // it; only its setter fills it.
    private String insSupportFunList;

    // Declared explicitly because adding the id constructor below removes Java's implicit
    // no-argument constructor; all fields start null.
    public IspIntegrationMapGetInsDeviceItem(){}

    // Sets only id; every other field stays null, including inId, which maps the same column.
    public IspIntegrationMapGetInsDeviceItem(String id) {
        this.id = id;
    }

    // Each setter stores its argument unchecked and returns this, so an item can be built in one
    // expression, for example new IspIntegrationMapGetInsDeviceItem().setSn(s).setDevName(n).
    public IspIntegrationMapGetInsDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public IspIntegrationMapGetInsDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public IspIntegrationMapGetInsDeviceItem setDevName(String devName) {
        this.devName = devName;
        return this;
    }

    public IspIntegrationMapGetInsDeviceItem setDevModel(String devModel) {
        this.devModel = devModel;
        return this;
    }

    public IspIntegrationMapGetInsDeviceItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public IspIntegrationMapGetInsDeviceItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    // status holds the flag from t.STATUS, while onlineStatus is a separate string shown in its
    // own column; setting one does not update the other.
    public IspIntegrationMapGetInsDeviceItem setStatus(Boolean status) {
        this.status = status;
        return this;
    }

    public IspIntegrationMapGetInsDeviceItem setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
        return this;
    }

    public IspIntegrationMapGetInsDeviceItem setIsRegDevice(Boolean isRegDevice) {
        this.isRegDevice = isRegDevice;
        return this;
    }

    public IspIntegrationMapGetInsDeviceItem setWaitCmdCount(Integer waitCmdCount) {
        this.waitCmdCount = waitCmdCount;
        return this;
    }

    public IspIntegrationMapGetInsDeviceItem setPersonCount(Integer personCount) {
        this.personCount = personCount;
        return this;
    }

    public IspIntegrationMapGetInsDeviceItem setRecordCount(Integer recordCount) {
        this.recordCount = recordCount;
        return this;
    }

    public IspIntegrationMapGetInsDeviceItem setTimeZone(String timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    public IspIntegrationMapGetInsDeviceItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public IspIntegrationMapGetInsDeviceItem setInAreaId(String inAreaId) {
        this.inAreaId = inAreaId;
        return this;
    }

    public IspIntegrationMapGetInsDeviceItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public IspIntegrationMapGetInsDeviceItem setInsSupportFunList(String insSupportFunList) {
        this.insSupportFunList = insSupportFunList;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public String getDevName() {
        return devName;
    }

    public String getDevModel() {
        return devModel;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    // Returns the Boolean wrapper, which is null when no status was set; assigning it to a
    // primitive boolean throws NullPointerException.
    public Boolean getStatus() {
        return status;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public Boolean getIsRegDevice() {
        return isRegDevice;
    }

    // Like the other counts here, this is an Integer that stays null until set, not zero.
    public Integer getWaitCmdCount() {
        return waitCmdCount;
    }

    public Integer getPersonCount() {
        return personCount;
    }

    public Integer getRecordCount() {
        return recordCount;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getInAreaId() {
        return inAreaId;
    }

    public String getInId() {
        return inId;
    }

    public String getInsSupportFunList() {
        return insSupportFunList;
    }

    // The class declares no equals or hashCode of its own. This method prints all seventeen fields
    // in declaration order, showing unset fields as null.
    @Override
    public String toString() {
        return "IspIntegrationMapGetInsDeviceItem(" +
                "id=" + this.getId() +
                ", sn=" + this.getSn() +
                ", devName=" + this.getDevName() +
                ", devModel=" + this.getDevModel() +
                ", ipAddress=" + this.getIpAddress() +
                ", authAreaName=" + this.getAuthAreaName() +
                ", status=" + this.getStatus() +
                ", onlineStatus=" + this.getOnlineStatus() +
                ", isRegDevice=" + this.getIsRegDevice() +
                ", waitCmdCount=" + this.getWaitCmdCount() +
                ", personCount=" + this.getPersonCount() +
                ", recordCount=" + this.getRecordCount() +
                ", timeZone=" + this.getTimeZone() +
                ", authAreaId=" + this.getAuthAreaId() +
                ", inAreaId=" + this.getInAreaId() +
                ", inId=" + this.getInId() +
                ", insSupportFunList=" + this.getInsSupportFunList() +
                ")";
    }
}

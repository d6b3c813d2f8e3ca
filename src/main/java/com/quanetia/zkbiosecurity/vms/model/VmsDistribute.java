/*
 * Maps one row of the VMS_DISTRIBUTE table to a JPA entity for a distribution setting: a named
 * selection of black or white list groups, the devices it targets, and the verification, operation
 * time and hit alarm options tied to it. Every column is held as a String, so structured values
 * such as times, sets of group ids or on/off flags are stored in whatever text form callers write,
 * and the entity parses none of them. Each setter returns the same instance, so a setting can be
 * built in one chained expression before it is saved.
 */
package com.quanetia.zkbiosecurity.vms.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name="VMS_DISTRIBUTE")
public class VmsDistribute extends BaseModel implements Serializable {

    //名称
    @Column(name = "DISTRIBUTE_NAME")
    private String name;

    //组名
    @Column(name = "DISTRIBUTE_GROUP_NAMES")
    private String blackWhiteGroupNames;

    /**
     * The group ids are kept as one text value beside the separate names column, and nothing here
     * keeps the two in step, so code that changes the ids should update the names too.
     */
    @Column(name = "DISTRIBUTE_GROUP_IDS")
    private String blackWhiteGroupIds;
    //下发设备IP
    @Column(name = "DISTRIBUTE_DEVICE_IP")
    private String deviceIp;

    //组类型  黑名单/白名单
    @Column(name = "DISTRIBUTE_GROUP_TYPE")
    private String groupType;

    //开门验证(方式)    启用-验证通过后远程开门
    @Column(name = "DISTRIBUTE_VERIFY_REMOTE")
    private String verifyOpening;

    //操作时间段   点选周末/周期选择
    //具体周/时间点
    @Column(name = "DISTRIBUTE_VERIFY_TIME")
    private String operationTime;

    //命中重报提示
    @Column(name = "DISTRIBUTE_HIT_ALARM")
    private String isHitAlarm;

    //设备名称
    @Column(name = "DISTRIBUTE_DEVICE_NAMES")
    private String deviceNames;

    public String getName() {
        return name;
    }

    public String getBlackWhiteGroupNames() {
        return blackWhiteGroupNames;
    }

    public String getBlackWhiteGroupIds() {
        return blackWhiteGroupIds;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getVerifyOpening() {
        return verifyOpening;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public String getIsHitAlarm() {
        return isHitAlarm;
    }

    public String getDeviceNames() {
        return deviceNames;
    }

    /**
     * Each setter assigns its field and returns this. For example, new
     * VmsDistribute().setName(n).setGroupType(t).setDeviceIp(ip) yields a single object with all
     * three fields set, ready to save.
     */
    public VmsDistribute setName(String name) {
        this.name = name;
        return this;
    }

    public VmsDistribute setBlackWhiteGroupNames(String blackWhiteGroupNames) {
        this.blackWhiteGroupNames = blackWhiteGroupNames;
        return this;
    }

    public VmsDistribute setBlackWhiteGroupIds(String blackWhiteGroupIds) {
        this.blackWhiteGroupIds = blackWhiteGroupIds;
        return this;
    }

    public VmsDistribute setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    public VmsDistribute setGroupType(String groupType) {
        this.groupType = groupType;
        return this;
    }

    public VmsDistribute setVerifyOpening(String verifyOpening) {
        this.verifyOpening = verifyOpening;
        return this;
    }

    public VmsDistribute setOperationTime(String operationTime) {
        this.operationTime = operationTime;
        return this;
    }

    public VmsDistribute setIsHitAlarm(String isHitAlarm) {
        this.isHitAlarm = isHitAlarm;
        return this;
    }

    public VmsDistribute setDeviceNames(String deviceNames) {
        this.deviceNames = deviceNames;
        return this;
    }
}

/*
 * Maps points from the ATT_POINT table aliased t into a picker grid that shows only a checkbox id,
 * the point name and the device name, newest first by t.CREATE_TIME. deviceId, devSn, deviceModule
 * and doorNo bind columns without showing, so they act as filters or carried data. selectId binds
 * t.ID with 'not in', so the ids it holds are left out of the result. Three constructors cover an
 * empty item, an item known only by its id, and a row filled for display.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ATT_POINT t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AttSelectPointItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.POINT_NAME")
    @GridColumn(label = "att_attPoint_name", width = "150")
    private String pointName;

    @Column(name = "t.DEVICE_ID")
    private String deviceId;

    @Column(name = "t.DEVICE_SN")
    private String devSn;

    @GridColumn(label = "att_attPoint_doorOrParkDeviceName", width = "*")
    private String deviceName;

    /**
     * equalTag '=' compares t.DEVICE_MODULE to one exact value, while deviceId, devSn and doorNo
     * leave the tag unset.
     */
    @Column(name = "t.DEVICE_MODULE", equalTag = "=")
    private String deviceModule;

    @Column(name = "t.DOOR_NO")
    private Short doorNo;

    /**
     * Carries no annotation at all, so it neither filters nor shows and is only carried through
     * setType and getType.
     */
    private String type;

    /**
     * Named selectId but bound as an exclusion: equalTag 'not in' on t.ID drops the listed ids
     * from the query.
     */
    @Column(name = "t.ID", equalTag = "not in")
    private String selectId;

    public AttSelectPointItem() {
        super();
    }

    /**
     * Passes true to the BaseItem constructor, unlike the no-argument one, then sets only the id;
     * every other field stays null.
     */
    public AttSelectPointItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Makes no explicit super call, so Java runs the no-argument BaseItem constructor; fields
     * other than these three stay null.
     */
    public AttSelectPointItem(String id, String pointName, String deviceName) {
        this.id = id;
        this.pointName = pointName;
        this.deviceName = deviceName;
    }

    public AttSelectPointItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttSelectPointItem setPointName(String pointName) {
        this.pointName = pointName;
        return this;
    }

    public AttSelectPointItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public AttSelectPointItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public AttSelectPointItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public AttSelectPointItem setDeviceModule(String deviceModule) {
        this.deviceModule = deviceModule;
        return this;
    }

    public AttSelectPointItem setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
        return this;
    }

    public AttSelectPointItem setType(String type) {
        this.type = type;
        return this;
    }

    public AttSelectPointItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getPointName() {
        return pointName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceModule() {
        return deviceModule;
    }

    public Short getDoorNo() {
        return doorNo;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

}

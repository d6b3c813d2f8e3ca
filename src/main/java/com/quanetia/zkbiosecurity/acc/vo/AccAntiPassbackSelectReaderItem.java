/*
 * Describes one row of a reader picker grid, built from readers left-joined to the door they
 * belong to and then to that door's device, ordered newest first. @Column fields map values read
 * from or filtered on a joined column, while @Condition fields supply WHERE fragments. The
 * hand-written setters return the item, so filters can be chained before the query runs. Fields
 * without either annotation are held on the item only.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The chain runs from reader to door through t.DOOR_ID, then from door to device through
 * ad.DEV_ID. A reader whose door is missing therefore gets null ad.* and dev.* values, and a door
 * with no device gets null dev.* values.
 */
@From(after = "ACC_READER t LEFT JOIN ACC_DOOR ad ON ad.ID = t.DOOR_ID LEFT JOIN ACC_DEVICE dev ON dev.ID = ad.DEV_ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true)
public class AccAntiPassbackSelectReaderItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "acc_readerDefine_readerName", width = "150")
    private String name;

    @Column(name = "ad.NAME")
    @GridColumn(label = "acc_door_name", width = "110")
    private String doorName;
    @Column(name = "t.DOOR_ID")
    private String doorId;

    @Column(name = "ad.ENABLED")
    private Boolean doorEnabled;

    @Column(name = "dev.DEV_ALIAS")
    @GridColumn(label = "common_ownedDev", width = "100")
    private String deviceAlias;

    @Column(name = "dev.ID")
    private String deviceId;
    @Column(name = "t.EXT_DEV_ID")
    private String extDevId;

    /**
     * Unlike the other visible columns, this one is given no width.
     */
    @Column(name = "dev.SN")
    @GridColumn(label = "common_dev_sn")
    private String deviceSn;


    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    @Column(name = "t.ID", equalTag = "in")
    private String selectReaderIdsIn;

    @Column(name = "t.ID", equalTag = "not in")
    private String selectReaderIdsNotIn;


    /**
     * type, selectId and filterIds carry no mapping annotation, so nothing here ties them to a
     * column.
     */
    private String type;

    private String selectId;

    /**
     * This string fills the %s placeholder of an IN list on the device's area, with formatType
     * "quote" applied, so only readers whose device lies in the listed areas remain. A reader
     * without a device has a null area, and SQL's IN never matches null, so such readers fall
     * outside any such list.
     */
    @Condition(value = "dev.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;

    private String filterIds;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDoorName() {
        return doorName;
    }

    public String getDoorId() {
        return doorId;
    }

    public Boolean getDoorEnabled() {
        return doorEnabled;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getExtDevId() {
        return extDevId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getSelectReaderIdsIn() {
        return selectReaderIdsIn;
    }

    public String getSelectReaderIdsNotIn() {
        return selectReaderIdsNotIn;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public String getFilterIds() {
        return filterIds;
    }

    /**
     * Setters return this, so a call such as setAuthAreaIdIn(areas).setNotInId(ids) builds a
     * filter in one expression.
     */
    public AccAntiPassbackSelectReaderItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccAntiPassbackSelectReaderItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccAntiPassbackSelectReaderItem setDoorName(String doorName) {
        this.doorName = doorName;
        return this;
    }

    public AccAntiPassbackSelectReaderItem setDoorId(String doorId) {
        this.doorId = doorId;
        return this;
    }

    public AccAntiPassbackSelectReaderItem setDoorEnabled(Boolean doorEnabled) {
        this.doorEnabled = doorEnabled;
        return this;
    }

    public AccAntiPassbackSelectReaderItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public AccAntiPassbackSelectReaderItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public AccAntiPassbackSelectReaderItem setExtDevId(String extDevId) {
        this.extDevId = extDevId;
        return this;
    }

    public AccAntiPassbackSelectReaderItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public AccAntiPassbackSelectReaderItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public AccAntiPassbackSelectReaderItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public AccAntiPassbackSelectReaderItem setSelectReaderIdsIn(String selectReaderIdsIn) {
        this.selectReaderIdsIn = selectReaderIdsIn;
        return this;
    }

    public AccAntiPassbackSelectReaderItem setSelectReaderIdsNotIn(String selectReaderIdsNotIn) {
        this.selectReaderIdsNotIn = selectReaderIdsNotIn;
        return this;
    }

    public AccAntiPassbackSelectReaderItem setType(String type) {
        this.type = type;
        return this;
    }

    public AccAntiPassbackSelectReaderItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public AccAntiPassbackSelectReaderItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }

    public AccAntiPassbackSelectReaderItem setFilterIds(String filterIds) {
        this.filterIds = filterIds;
        return this;
    }
}

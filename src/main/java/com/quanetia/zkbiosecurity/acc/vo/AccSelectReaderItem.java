/*
 * Describes the reader list of a multi-select page as a query: @From joins each reader to its door
 * and that door's device, and @OrderBy puts the newest readers first. Each @Column field names the
 * expression it is bound to. The @Condition fields inId, notInId and authAreaIdIn are filters
 * rather than output columns, while type, selectId and filterIds carry neither annotation. Setters
 * here return void, unlike the chaining setters of the neighbouring items.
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
 * <p>
 * 选择读头页面提交的信息
 * </p>
 *
 */
@From(after = "ACC_READER t LEFT JOIN ACC_DOOR ad ON ad.ID = t.DOOR_ID LEFT JOIN ACC_DEVICE dev ON dev.ID = ad.DEV_ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id")
public class AccSelectReaderItem extends BaseItem {

    /**
     * t.ID is the row key named by idField and is shown as the checkbox column.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    @Column(name = "t.DOOR_ID")
    private String doorId;

    @Column(name = "t.NAME")
    @GridColumn(label = "acc_readerDefine_readerName", width = "150")
    private String name;

    /**
     * Because the joins are LEFT JOINs, a reader without a door, or a door without a device, still
     * yields a row, with doorName, deviceAlias and deviceSn null.
     */
    @Column(name = "ad.NAME")
    @GridColumn(label = "acc_door_name", width = "110")
    private String doorName;

    @Column(name = "dev.DEV_ALIAS")
    @GridColumn(label = "common_ownedDev", width = "100")
    private String deviceAlias;

    @Column(name = "dev.SN")
    @GridColumn(label = "common_dev_sn")
    private String deviceSn;
    /**
     * use in 查询条件
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    /**
     * use not in 查询条件
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    private String type;

    private String selectId;

    /**
     * The condition text holds a %s inside IN ( ) with formatType quote, so the value is a list of
     * area ids placed into that template; inId, by contrast, uses equalTag in with no template.
     */
    @Condition(value = "dev.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;

    private String filterIds;

    public AccSelectReaderItem() {

    }

    /**
     * Passes the equals flag to BaseItem unchanged.
     */
    public AccSelectReaderItem(Boolean equals) {
        super(equals);
    }

    /**
     * Lookup by id: passes true to BaseItem and sets only id.
     */
    public AccSelectReaderItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Unlike the id-only constructor, this one uses the default BaseItem constructor and does not
     * pass true to it.
     */
    public AccSelectReaderItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDoorId() {
        return doorId;
    }

    public void setDoorId(String doorId) {
        this.doorId = doorId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getInId() {
        return inId;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public void setNotInId(String notInId) {
        this.notInId = notInId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSelectId() {
        return selectId;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public String getDoorName() {
        return doorName;
    }

    public void setDoorName(String doorName) {
        this.doorName = doorName;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public void setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
    }

    public String getFilterIds() {
        return filterIds;
    }

    public void setFilterIds(String filterIds) {
        this.filterIds = filterIds;
    }
}

/*
 * Uses the same reader-door-device query and newest-first order as AccSelectReaderItem, for a grid
 * whose id column has the "ra" type and whose operate flag is off. Several differences matter when
 * editing. The filter conditions name t.id in lower case, and the device serial is bound as devSn
 * with no grid column. There is no filterIds field and no declared constructor, and setters return
 * this for chaining.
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
@GridConfig(operate = false, idField = "id")
public class AccSelectReaderRadioItem extends BaseItem {

    /**
     * Key named by idField and first column (sortNo 0); sortNo values 0 to 3 fix the order of the
     * four shown columns.
     */
    @Column(name = "t.ID")
    @GridColumn(sortNo = 0, columnType = "ra", width = "40")
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "acc_readerDefine_readerName", sortNo = 1, width = "130")
    private String name;

    @Column(name = "ad.NAME")
    @GridColumn(label = "acc_door_name", sortNo = 2, width = "130")
    private String doorName;

    @Column(name = "dev.DEV_ALIAS")
    @GridColumn(label = "common_ownedDev", sortNo = 3, width = "100")
    private String deviceAlias;

    @Column(name = "dev.SN")
    private String devSn;

    @Condition(value = "t.id", equalTag = "in")
    private String inId;

    @Condition(value = "t.id", equalTag = "not in")
    private String notInId;

    /**
     * type and selectId carry no annotation and so take no part in the query annotations.
     */
    private String type;

    private String selectId;

    /**
     * Restricts readers to devices whose AUTH_AREA_ID is in the list placed at %s, with formatType
     * quote.
     */
    @Condition(value = "dev.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDoorName() {
        return doorName;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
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

    /**
     * Each setter returns this, e.g. new
     * AccSelectReaderRadioItem().setInId(ids).setAuthAreaIdIn(areas).
     */
    public AccSelectReaderRadioItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccSelectReaderRadioItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccSelectReaderRadioItem setDoorName(String doorName) {
        this.doorName = doorName;
        return this;
    }

    public AccSelectReaderRadioItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public AccSelectReaderRadioItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public AccSelectReaderRadioItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public AccSelectReaderRadioItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public AccSelectReaderRadioItem setType(String type) {
        this.type = type;
        return this;
    }

    public AccSelectReaderRadioItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public AccSelectReaderRadioItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }

    @Override
    public String toString() {
        // Prints all ten fields via the getters, the filter fields included.
        return "AccSelectReaderRadioItem(id=" + this.getId() + ", name=" + this.getName() + ", doorName=" + this.getDoorName() + ", deviceAlias=" + this.getDeviceAlias() + ", devSn=" + this.getDevSn() + ", inId=" + this.getInId() + ", notInId=" + this.getNotInId() + ", type=" + this.getType() + ", selectId=" + this.getSelectId() + ", authAreaIdIn=" + this.getAuthAreaIdIn() + ")";
    }
}

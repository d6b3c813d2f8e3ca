/*
 * Describes the device picker query and grid row for a global linkage: @From reads ELE_DEVICE as
 * t, and rows are ordered newest CREATE_TIME first. The grid shows the id, alias and serial number
 * columns. inId, notInId and authAreaIdIn are filter-only fields bound to t.ID and t.AUTH_AREA_ID,
 * so a caller narrows the list by setting them before the query runs. Every setter returns this so
 * that filters can be chained.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * <p>
 * 应急联动设备 VO
 * </p>
 *
 */
@From(after = "ELE_DEVICE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = false,
        idField = "id",
        winHeight = 400,
        winWidth = 600,
        operates={}
)
public class EleGlobalLinkageSelectDeviceItem extends BaseItem {

    // Checkbox column; the same t.ID column is what the inId and notInId filters compare against.
    @Column(name = "t.ID")
    @GridColumn(
            checkbox = true,
            width = "40",
            sortNo = 0
    )
    private String id;

    @Column(name = "t.DEV_ALIAS")
    @GridColumn(
            label = "common_dev_name",
            width = "140",
            sortNo = 1
    )
    private String alias;

    @Column(name = "t.SN")
    @GridColumn(
            label = "common_dev_sn",
            width = "100",
            sortNo = 2
    )
    private String sn;

    /**
     * 此属性不应该生成查询条件
     */
    private String type;

    /**
     * 此属性不应该生成查询条件
     */
    private String filterId;

    /**
     * 选择的id
     */
    private String selectId;

    // Filter only, with equalTag in against t.ID, so setting it limits results to the given device
    // ids.
    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    // Counterpart of inId: the not in tag excludes the given ids from the result.
    @Column(name = "t.ID", equalTag = "not in")
    private String notInId;

    // The value is substituted for %s inside the IN list using formatType quote, restricting
    // devices by their area id.
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;

    public EleGlobalLinkageSelectDeviceItem() {
    }

    /**
     * 根据id查询
     *
     * @param id
     */
    public EleGlobalLinkageSelectDeviceItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }

    public String getSn() {
        return sn;
    }

    public String getType() {
        return type;
    }

    public String getFilterId() {
        return filterId;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public EleGlobalLinkageSelectDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleGlobalLinkageSelectDeviceItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public EleGlobalLinkageSelectDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public EleGlobalLinkageSelectDeviceItem setType(String type) {
        this.type = type;
        return this;
    }

    public EleGlobalLinkageSelectDeviceItem setFilterId(String filterId) {
        this.filterId = filterId;
        return this;
    }

    public EleGlobalLinkageSelectDeviceItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public EleGlobalLinkageSelectDeviceItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public EleGlobalLinkageSelectDeviceItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public EleGlobalLinkageSelectDeviceItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }
}

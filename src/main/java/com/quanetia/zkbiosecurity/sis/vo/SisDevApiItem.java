/*
 * Item for SIS_DEV_API, aliased t, listed newest CREATE_TIME first. devId, devType and devUrl are
 * the grid's data columns, placed left to right by sortNo 1, 2 and 3. state and devSn are loaded
 * with each row but never displayed. Setters return this so fields can be set in a chain.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "SIS_DEV_API t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class SisDevApiItem extends BaseItem {
    private static final long serialVersionUID = 1L;
    /**
     * Selection checkbox column bound to the row key. Sorting is disabled for it, and it sits
     * before the sortNo-ordered columns.
     */
    @Column(name = "t.ID")
    @GridColumn(width = "40", sort = "na", checkbox = true)
    private String id;
    @Column(name = "t.DEV_ID")
    @GridColumn(label = "sis_devApi_devId", width = "150", sortNo = 1)
    private String devId;
    @Column(name = "t.DEV_TYPE")
    @GridColumn(label = "sis_devApi_devType", width = "110", sortNo = 2)
    private String devType;
    /**
     * The name string is used exactly as written for this column, so it has to keep matching the
     * database column whenever either side changes.
     */
    @Column(name = "t.DEV_URl")
    @GridColumn(label = "sis_devApi_devUrl", width = "110", sortNo = 3)
    private String devUrl;
    @Column(name = "t.STATE")
    private String state;
    @Column(name = "t.DEV_SN")
    private String devSn;


    public String getId() {
        return id;
    }

    public String getDevId() {
        return devId;
    }

    public String getDevType() {
        return devType;
    }

    public String getDevUrl() {
        return devUrl;
    }

    public String getState() {
        return state;
    }

    public String getDevSn() {
        return devSn;
    }

    public SisDevApiItem setId(String id) {
        this.id = id;
        return this;
    }

    public SisDevApiItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public SisDevApiItem setDevType(String devType) {
        this.devType = devType;
        return this;
    }

    public SisDevApiItem setDevUrl(String devUrl) {
        this.devUrl = devUrl;
        return this;
    }

    public SisDevApiItem setState(String state) {
        this.state = state;
        return this;
    }

    public SisDevApiItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }
}

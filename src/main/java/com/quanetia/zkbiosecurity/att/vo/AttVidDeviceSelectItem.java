/*
 * Holds one selectable device row for a grid that has no row operations and is keyed by id. The
 * class carries no @From or @Column, so nothing here binds its fields to SQL columns. Callers fill
 * it through the setters, which each return this for chaining.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(operate = false, idField = "id")
public class AttVidDeviceSelectItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * The id column uses column type ra and cannot be sorted (sort = na).
     */
    @GridColumn(columnType = "ra", width = "40", sort = "na")
    private String id;
    /**
     * Alias and serial number carry sortNo 1 and 2, while host and status set no sortNo.
     */
    @GridColumn(label = "common_dev_name", width = "120", sortNo = 1)
    private String alias;
    @GridColumn(label = "common_dev_sn", width = "120", sortNo = 2)
    private String sn;
    @GridColumn(label = "common_ipAddress", width = "100")
    private String host;
    /**
     * Status codes 0, 1 and 2 map to the offline, online and dormancy label keys. Any other code,
     * or null, has no mapping in this format string.
     */
    @GridColumn(label = "ivs_status", width = "90", format = "0=ivs_offline,1=ivs_online,2=ivs_status_dormancy")
    private Integer status;
    private String type;

    private String selectId;

    private String authAreaId;//权限区域id

    public AttVidDeviceSelectItem() {
        super();
    }

    public AttVidDeviceSelectItem(Boolean equals) {
        super(equals);
    }

    /**
     * Sets only id and passes TRUE to the base constructor, so all other fields stay null.
     */
    public AttVidDeviceSelectItem(final String id) {
        super(Boolean.TRUE);
        this.id = id;
    }

    public AttVidDeviceSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttVidDeviceSelectItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public AttVidDeviceSelectItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AttVidDeviceSelectItem setHost(String host) {
        this.host = host;
        return this;
    }

    public AttVidDeviceSelectItem setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public AttVidDeviceSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    public AttVidDeviceSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public AttVidDeviceSelectItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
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

    public String getHost() {
        return host;
    }

    public Integer getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }
}

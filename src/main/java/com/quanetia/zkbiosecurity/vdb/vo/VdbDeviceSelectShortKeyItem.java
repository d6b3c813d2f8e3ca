/*
 * Lists short keys as picker rows, taken only from VDB_SHORT_KEY with no joins, newest first and
 * without row operations. Its filters narrow that list. filterId hides keys already bound to a
 * given device. The two id-list fields include or exclude specific keys.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Lists short keys to pick for a device. Each key appears once, however many devices it is
 * bound to.
 */
@Getter
@Setter
@ToString
@Accessors(chain = true)
@From(after = "VDB_SHORT_KEY t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class VdbDeviceSelectShortKeyItem extends BaseItem {
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    @Column(name = "t.NAME")
    @GridColumn(label = "vdb_shortKey_name", width = "100")
    private String name;
    @Column(name = "t.CALL_NUMBER")
    @GridColumn(label = "vdb_shortKey_callNumber", width = "100")
    private String callNumber;
    @Column(name = "t.KEY_ENABLE")
    @GridColumn(label = "vdb_shortKey_enable", width = "100", convert = "convertToIcon", columnType = "custom")
    private Boolean keyEnable;
    @Column(name = "t.TYPE", equalTag = "=")
    @GridColumn(label = "vdb_shortKey_type", width = "100", format = "0=vdb_shortKey_normalType,1=vdb_shortKey_adminType")
    private String keyType;
    /**
     * Despite its name, this holds a device id: the subquery drops every key that
     * VDB_DEVICE_SHORTKEY already binds to that device.
     */
    @Condition(value = "t.ID NOT IN (SELECT ds.SHORTKEY_ID FROM VDB_DEVICE_SHORTKEY ds WHERE ds.DEVICE_ID = ''{0}'')")
    private String filterId;
    /**
     * type and selectId have no mapping; key type filtering goes through keyType, which is bound
     * to t.TYPE.
     */
    private String type;
    private String selectId;
    // 已选短键
    @Column(name = "t.ID", equalTag = "in")
    private String selectShortKeyIdsIn;
    /**
     * Pairs with the "in" field above, so a caller can show either the chosen keys or everything
     * except them.
     */
    @Column(name = "t.ID", equalTag = "not in")
    private String selectShortKeyIdsNotIn;
    // 短键绑定的设备
    private String deviceId;
}

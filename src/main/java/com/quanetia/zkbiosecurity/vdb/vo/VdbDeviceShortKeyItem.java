/*
 * Lists short keys through their device bindings: the left joins yield one row per key and bound
 * device, so a key bound to two devices appears twice and an unbound key once with null device
 * columns. vdbDeviceId narrows the rows to the keys of one device.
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

@Getter
@Setter
@ToString
@Accessors(chain = true)
@From(after = "VDB_SHORT_KEY t LEFT JOIN VDB_DEVICE_SHORTKEY vds ON vds.SHORTKEY_ID=t.ID LEFT JOIN VDB_DEVICE d ON d.ID=vds.DEVICE_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class VdbDeviceShortKeyItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    @Column(name = "t.NAME")
    @GridColumn(label = "vdb_shortKey_name", width = "130")
    private String name;
    /**
     * The call number's display uses an encrypt mode resolved from a configuration placeholder and
     * is tied to its own permission key.
     */
    @Column(name = "t.CALL_NUMBER")
    @GridColumn(label = "vdb_shortKey_callNumber", width = "130",
        encryptMode = "${vdb.extensionNumber.encryptMode}", permission = "vdb:extensionNumber:encryptProp")
    private String callNumber;
    @Column(name = "t.KEY_ENABLE")
    @GridColumn(label = "vdb_shortKey_enable", width = "100", convert = "convertToIcon", columnType = "custom")
    private Boolean keyEnable;
    /**
     * Here the type column is filtered by exact match through the "=" tag.
     */
    @Column(name = "t.TYPE", equalTag = "=")
    @GridColumn(label = "vdb_shortKey_type", width = "150", format = "0=vdb_shortKey_normalType,1=vdb_shortKey_adminType")
    private String type;
    @Column(name = "vds.DEVICE_ID", equalTag = "=")
    private String vdbDeviceId;

    /**
     * The area check uses the joined device, so an unbound key has a null d.AUTH_AREA_ID, fails
     * the IN test and drops out whenever this filter is set.
     */
    @Condition("d.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;
}

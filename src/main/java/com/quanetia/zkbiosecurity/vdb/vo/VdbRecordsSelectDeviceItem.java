/*
 * Describes device rows in a device picker grid, read from VDB_DEVICE with its area left-joined,
 * newest first. Lombok generates getters, setters and toString. @Accessors(chain = true) makes
 * each setter return this. The remaining fields are filters on type, id, manufacturer, area and
 * binding.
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

@From(after = "VDB_DEVICE t LEFT JOIN AUTH_AREA a on t.auth_area_id = a.id ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false,idField = "id")
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class VdbRecordsSelectDeviceItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(columnType="ra", width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_dev_name", width = "120")
    private String devName;

    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "common_ipAddress", width = "130")
    private String ipAddress;

    /**
     * The stored code 0 to 4 is shown through the format map, so 3 shows vdb_device_indoorStation.
     * deviceTypeNot filters the same column with <>.
     */
    @GridColumn(label = "common_dev_devType", width = "100", format = "0=vdb_device_doorStation,1=vdb_device_outerStation,2=vdb_device_doorbellStation,3=vdb_device_indoorStation,4=IPPBX")
    @Column(name = "t.DEVICE_TYPE", equalTag = "=")
    private String deviceType;

    @Column(name = "t.DEVICE_TYPE", equalTag = "<>")
    private String deviceTypeNot;

    @Column(name = "t.ID", equalTag = "in")
    private String selectDeviceIdsIn;

    @Column(name = "t.ID", equalTag = "not in")
    private String selectDeviceIdsNotIn;

    private String type;
    private String selectId;

    @Condition(value = "t.MANUFACTURER", equalTag = "=")
    private String manufacturer;

    //权限机构
    @Condition(value = "t.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    @Condition(value = "t.DEVICE_TYPE", equalTag = "in")
    private String deviceTypeIn;

    /**
     * Drops devices already bound in VDB_PERSON with the given bind type. It is a Short, unlike
     * the String filters.
     */
    @Condition(value = "t.ID NOT IN (SELECT vp.BIND_OBJECT_ID FROM VDB_PERSON vp WHERE vp.BIND_TYPE = ''{0}'')")
    private Short filterType;

    @Condition(value = "t.MANUFACTURER", equalTag = "in")
    private String manufacturerIn;

    @Condition(value = "t.MANUFACTURER", equalTag = "<>")
    private String manufacturerNotEq;
}

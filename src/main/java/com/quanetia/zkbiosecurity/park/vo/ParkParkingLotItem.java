/*
 * Describes one parking-lot row read from PARK_PARKING_LOT for a grid listing, ordered newest
 * first, with edit and delete operations on each row. Fields with @Column take their values from
 * the lot's own columns. The two fields ending in In carry in-conditions on the department and
 * area columns, so a caller can restrict the listing to a set of departments or areas. Grid
 * columns are labelled by message keys, and numeric codes for type and status are rendered through
 * a format table or a converter rather than shown raw.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * No join is used, so every mapped field comes from the lot's own row. The visible code column is
 * parkCodeID, which reads t.ID just as id does, while parkCode reads PARK_CODE and has no grid
 * column. parkType codes 1 to 10 map to labels; any other value has no entry in that table.
 * Contact name and phone take their encrypt mode from park properties and are each tied to their
 * own permission. Longitude, latitude and address are declared with show=false, and status goes
 * through convertToIcon.
 */
@From(after = "PARK_PARKING_LOT t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winWidth = 420, winHeight = 400,
        operates = {
                @GridOperate(type = "edit", permission = "park:parkingLot:edit", url = "parkParkingLot.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "park:parkingLot:del", url = "parkParkingLot.do?del&names=(name)", label = "common_op_del")
        })
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class ParkParkingLotItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * 停车场ID
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * 名称
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "park_parkingLotSet_parkParkingName", sortNo = 1, width = "150", columnType = "edit", editPermission = "park:parkingLot:edit", editUrl = "parkParkingLot.do?edit")
    private String name;

    /**
     * 停车场编号
     */
    @Column(name = "t.PARK_CODE")
    private String parkCode;

    /**
     * 停车场编号
     */
    @Column(name = "t.ID")
    @GridColumn(label = "park_parkingLot_code", width = "300", sortNo = 2)
    private String parkCodeID;

    /**
     * 停车场类型 1学校（school），2酒店（restaurant），3医院（hospital），4商场（commercial），5小区（community），6集市（market），7景点（spot），8工业园区（industrial），9体育馆（stadium），10机构（institution）
     */
    @Column(name = "t.PARK_TYPE")
    @GridColumn(label = "park_parkingLot_type", width = "150", sortNo = 3, format = "1=park_parkingLot_type_school,2=park_parkingLot_type_restaurant,3=park_parkingLot_type_hospital,4=park_parkingLot_type_commercial,5=park_parkingLot_type_community,6=park_parkingLot_type_market,7=park_parkingLot_type_spot,8=park_parkingLot_type_industrial,9=park_parkingLot_type_stadium,10=park_parkingLot_type_institution")
    private Integer parkType;

    /**
     * 是否启用
     */
    @Column(name = "t.STATUS")
    @GridColumn(label = "common_enable", sortNo = 4, width = "150", columnType = "custom", convert = "convertToIcon")
    private Short status;

    /**
     * 联系人
     */
    @Column(name = "t.CONTACT_NAME")
    @GridColumn(label = "park_parkingLot_contactName", width = "150", sortNo = 5, encryptMode = "${park.encryptModeContactName}", permission = "park:contactName:encryptProp")
    private String contactName;

    /**
     * 联系电话
     */
    @Column(name = "t.CONTACT_PHONE")
    @GridColumn(label = "park_parkingLot_contactPhone", width = "150", sortNo = 6, encryptMode = "${park.encryptModeContactPhone}", permission = "park:contactPhone:encryptProp")
    private String contactPhone;

    /**
     * 经度
     */
    @Column(name = "t.LONGITUDE")
    @GridColumn(label = "park_parkingLot_longitude", width = "150", sortNo = 7, show = false)
    private String longitude;

    /**
     * 纬度
     */
    @Column(name = "t.LATITUDE")
    @GridColumn(label = "park_parkingLot_latitude", width = "150", sortNo = 8, show = false)
    private String latitude;

    /**
     * 详细地址
     */
    @Column(name = "t.ADDRESS")
    @GridColumn(label = "park_parkingLot_address", width = "150", sortNo = 9, show = false)
    private String address;

    /**
     * 所属部门ID
     */
    @Column(name = "t.AUTH_DEPT_ID")
    private String deptId;

    /**
     * 停车场所属的区域ID
     */
    @Column(name = "t.AUTH_AREA_ID")
    private String authAreaId;

    /**
     * 所属部门Id集合
     */
    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
    private String deptIdIn;

    /**
     * 停车场所属区域Id集合
     */
    @Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
    private String authAreaIdIn;

    /**
     * 初始化区域车位信息标识
     */
    @Column(name = "t.INIT_FLAG")
    private Boolean initFlag;

    /**
     * 联动配置标识
     */
    @Column(name = "t.BINDING")
    private String binding;

    public ParkParkingLotItem() {
    }

    // Builds an item keyed by a single lot ID and passes true to BaseItem, in the same way as the
    // ID constructor of the area item.
    public ParkParkingLotItem(String id) {
        super(true);
        this.id = id;
    }

    // Passes the caller's flag straight to BaseItem and sets no field, so id stays null; a null
    // flag is handed on unchanged.
    public ParkParkingLotItem(Boolean flag) {
        super(flag);
    }
}

/*
 * Describes one parking-area row for a grid listing. The query reads PARK_PARKING_AREA as t and
 * left-joins it to itself as a on PARENT_ID, so each area also carries its parent's name and ID,
 * and these are empty for areas with no parent. Rows are ordered newest first by CREATE_TIME. Each
 * row offers edit, add-space and delete operations, and the add-space operation takes its
 * visibility check from addParkingSpaceEditShow, which reads the showAddParkingSpaces flag set on
 * the item.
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

@From(after = "PARK_PARKING_AREA t LEFT JOIN PARK_PARKING_AREA a ON t.PARENT_ID=a.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 360, winWidth = 400,
        operates = {
                @GridOperate(type = "edit", permission = "park:parkingArea:edit", url = "parkParkingArea.do?edit", label = "common_op_edit"),
                @GridOperate(type = "custom", permission = "park:parkingSpace:add", click = "addParkingSpace", showConvertor = "addParkingSpaceEditShow", label = "park_parkingSpace_add"),
                @GridOperate(type = "del", permission = "park:parkingArea:del", url = "parkParkingArea.do?del&names=(name)", label = "common_op_del", click = "parkingAreaReloadGrid")
        })
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class ParkParkingAreaItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    /**
     * 停车区域ID
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * 名称
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "park_parkingArea_name", sortNo = 1, width = "150", columnType = "edit", editPermission = "park:parkingArea:edit", editUrl = "parkParkingArea.do?edit")
    private String name;

    /**
     * 类型（0-大区域，1-小区域）
     */
    @Column(name = "t.AREATYPE")
    @GridColumn(label = "park_parkingArea_type", sortNo = 2, width = "150", format = "0=park_parkingArea_bigArea,1=park_parkingArea_smallArea")
    private Short areaType;

    /**
     * 车位数量
     */
    @Column(name = "t.PARKING_LOT")
    @GridColumn(label = "park_parkingArea_parkingLot", sortNo = 4, width = "120")
    private Integer parkingLot;

    /**
     * 编号
     */
    @Column(name = "t.ID")
    @GridColumn(label = "park_parkingArea_areaCode", width = "200")
    private String areaCode;

    /**
     * 父级区域名称
     */
    @Column(name = "a.NAME")
    @GridColumn(label = "park_parkingArea_bigParkingArea", width = "150")
    private String parentName;

    /**
     * 备注
     */
    @Column(name = "t.REMARK")
    private String remark;

    /**
     * 父级的区域ID
     */
    @Column(name = "a.ID")
    private String parkingAreaId;

    /**
     * 停车场ID
     */
    @Column(name = "t.PARKING_LOTINF_ID")
    private String parkingLotInfId;

    /**
     * 停车场名称
     */
    @GridColumn(label = "park_parkingArea_parkingLotName", width = "150")
    private String parkingLotInfName;

    /**
     * 停车场Id集合
     */
    @Condition(value = "t.PARKING_LOTINF_ID", equalTag = "in")
    private String parkingLotInfIdIn;

    /**
     * 是否显示新增车位按钮
     */
    private boolean showAddParkingSpaces;

    /**
     * 用来显示新增车位图标
     */
    public boolean addParkingSpaceEditShow(){
        // The result always equals showAddParkingSpaces. Since that is a primitive boolean
        // defaulting to false, the check is false unless the flag is set to true.
        if(showAddParkingSpaces){
            return true;
        }else{
            return false;
        }
    }

    public ParkParkingAreaItem() {
    }

    // Only this constructor passes true to BaseItem; the no-argument one relies on BaseItem's own
    // no-argument constructor.
    public ParkParkingAreaItem(String id) {
        super(true);
        this.id = id;
    }
}

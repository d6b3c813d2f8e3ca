/*
 * Describes an occupancy group for querying and grid display. Each row comes from PSG_OCCUPANCY
 * under the alias t, left-joined to AUTH_AREA under the alias a on the area id, and rows are
 * ordered newest first by creation time. Edit and delete operations are guarded by psg:occupancy
 * permission keys. Setters return the item so calls can be chained.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * <p>Title: PsgOccupancyItem</p>
 * <p>Description: 占用组管理Item 对象</p>
 */
@From(after = "PSG_OCCUPANCY t LEFT JOIN AUTH_AREA a ON t.AUTH_AREA_ID = a.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id",
        winHeight = 300, winWidth = 420,
        operates={
                @GridOperate(label="common_op_edit", type = "edit", url="/psgOccupancy.do?edit", permission="psg:occupancy:edit"),
                @GridOperate(label="common_op_del",type = "del", url="/psgOccupancy.do?del&names=(name)", permission="psg:occupancy:del")
        }
)
public class PsgOccupancyItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name="t.ID")
    @GridColumn(checkbox=true, width="40", sortNo=0)
    private String id; //主键id

    @Column(name="t.NAME")
    @GridColumn(label="common_name", sortNo=1, width = "160", columnType = "edit", editUrl="psgOccupancy.do?edit", editPermission = "psg:occupancy:edit")
    private String name;

    // The column that the @From join matches against a.ID. It is selected but has no grid column.
    @Column(name="t.AUTH_AREA_ID")
    private String areaId;

    // Read from the joined area table. Because the join is a LEFT JOIN, a group whose area id has
    // no match still appears, with areaName null.
    @Column(name="a.NAME")
    @GridColumn(label="psg_occupancy_passageArea", sortNo=2, width = "160")
    private String areaName;

    // Kept as a String rather than a number, with a display format applied to the cell.
    @Column(name="t.MAX_NUM")
    @GridColumn(label="psg_occupancy_max", sortNo=3, width = "160", format = "=psg_occupancy_unlimit")
    private String maxNum;

    // Has no @Column, so it is not tied to a query column. It stays null unless filled through
    // setTotalNum.
    @GridColumn(label="base_person_sum", sortNo=3, width = "160")
    private Integer totalNum;

    // Passes true to the BaseItem constructor and presets the id.
    public PsgOccupancyItem(String id){
        super(true);
        this.id = id;
    }

    public PsgOccupancyItem(){
        super();
    }

    public PsgOccupancyItem(Boolean equals) {
        super(equals);
    }

    public String getId(){
        return this.id;
    }

    public String getName() {
        return name;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getMaxNum() {
        return maxNum;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public PsgOccupancyItem setId(String id){
        this.id = id;
        return this;
    }

    public PsgOccupancyItem setName(String name) {
        this.name = name;
        return this;
    }

    public PsgOccupancyItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public PsgOccupancyItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public PsgOccupancyItem setMaxNum(String maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    public PsgOccupancyItem setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
        return this;
    }
}

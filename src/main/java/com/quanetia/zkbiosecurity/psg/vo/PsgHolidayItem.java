/*
 * Describes a holiday record for querying and grid display. Annotations tie each field to a column
 * of PSG_HOLIDAY under the alias t, order rows newest first by creation time, and set up the
 * grid's edit and delete operations with their permission keys. inId and notInId have no display
 * column and only filter by ID. Setters return the item itself so calls can be chained.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * 节假日管理 vo
 * @ClassName: PsgHolidayItem 
 */
@From(after = "PSG_HOLIDAY t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id",
		winHeight = 300, winWidth = 420,
        operates={
			@GridOperate(label="common_op_edit", type="edit", url="psgHoliday.do?edit", permission="psg:holiday:edit"),
			@GridOperate(label="common_op_del", type="del", url="psgHoliday.do?del&names=(name)", permission="psg:holiday:del")
		}
)
public class PsgHolidayItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    // Primary key. It is named as the grid's idField and appears only as the first column (sortNo
    // 0), a checkbox.
    @Column(name="t.ID")
    @GridColumn(checkbox=true, width="40", sortNo=0)
    private String id; //主键id

    // Holders of psg:holiday:edit can edit the name cell in place. The delete operation's URL also
    // carries a (name) token.
    @Column(name="t.NAME")
    @GridColumn(label="common_holiday_name", width="115", sortNo=1, columnType="edit", editPermission="psg:holiday:edit", editUrl="/psgHoliday.do?edit")
    private String name;//名称

    // Stored as a small number. The format maps 1, 2 and 3 to the label keys common_holiday_type1
    // through common_holiday_type3.
    @Column(name="t.HOLIDAY_TYPE")
    @GridColumn(label="common_holiday_type", width="100", sortNo=2, format = "1=common_holiday_type1,2=common_holiday_type2,3=common_holiday_type3")
    private Short holidayType;//类型

    // Both dates are declared date-only through @DateType.
    @Column(name="t.START_DATE")
    @DateType(type="date")
    @GridColumn(label="common_startDate", width="100", sortNo=3)
    private Date startDate;//开始日期

    @Column(name="t.END_DATE")
    @DateType(type="date")
    @GridColumn(label="common_endDate", width="100", sortNo=4)
    private Date endDate;//结束日期

    // Whether the holiday repeats each year. Its column is custom and hidden (show=false), and
    // true and false are formatted as the common_yes and common_no label keys.
    @Column(name="t.IS_LOOP_BY_YEAR")
    @GridColumn(label="common_holiday_recurring", width="100", sortNo=5, format = "true=common_yes,false=common_no", columnType = "custom", show=false)
    private Boolean isLoopByYear;//是否每年循环

    @Column(name="t.REMARK")
    @GridColumn(label="common_remark", width="100", sortNo=6)
    private String remark;//备注

    // Filter only: @Condition compares t.ID with "in", which narrows results to the given IDs
    // without adding a grid column.
    @Condition(value="t.ID", equalTag = "in")
    private String inId;

    // The "not in" counterpart of inId, which excludes the given IDs.
    @Condition(value="t.ID", equalTag = "not in")
    private String notInId;

    public  PsgHolidayItem(){
        super();
    }

    public PsgHolidayItem(Boolean equals) {
        super(equals);
    }

    // Passes true to the BaseItem constructor, like PsgHolidayItem(Boolean) with true, and presets
    // the id.
    public PsgHolidayItem(String id){
        super(true);
        this.id = id;
    }

    // Builds an item from values already in hand, leaving inId and notInId null.
    public PsgHolidayItem(String id, String name,Short holidayType, Date startDate, Date endDate, Boolean isLoopByYear, String remark){
        super();
        this.id = id;
        this.name = name;
        this.holidayType = holidayType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.isLoopByYear = isLoopByYear;
        this.remark = remark;
    }


    public String getId(){
        return this.id;
    }

    public String getName(){
        return this.name;
    }

    public Short getHolidayType() {
        return holidayType;
    }

    public Date getStartDate(){
        return this.startDate;
    }

    public Date getEndDate(){
        return this.endDate;
    }

    public Boolean getIsLoopByYear(){
        return this.isLoopByYear;
    }

    public String getRemark(){
        return this.remark;
    }

    public String getInId(){
        return this.inId;
    }

    public String getNotInId(){
        return this.notInId;
    }

    // Each setter returns this, so calls chain, e.g. new
    // PsgHolidayItem().setName(n).setHolidayType((short) 1).
    public PsgHolidayItem setId(String id){
        this.id = id;
        return this;
    }

    public PsgHolidayItem setName(String name){
        this.name = name;
        return this;
    }

    public PsgHolidayItem setHolidayType(Short holidayType) {
        this.holidayType = holidayType;
        return this;
    }

    public PsgHolidayItem setStartDate(Date startDate){
        this.startDate = startDate;
        return this;
    }

    public PsgHolidayItem setEndDate(Date endDate){
        this.endDate = endDate;
        return this;
    }

    public PsgHolidayItem setIsLoopByYear(Boolean isLoopByYear){
        this.isLoopByYear = isLoopByYear;
        return this;
    }

    public PsgHolidayItem setRemark(String remark){
        this.remark = remark;
        return this;
    }

    public PsgHolidayItem setInId(String inId){
        this.inId = inId;
        return this;
    }

    public PsgHolidayItem setNotInId(String notInId){
        this.notInId = notInId;
        return this;
    }

}

/*
 * Holds one elevator time segment as a grid row. The @From, @OrderBy and @Column annotations tie
 * id, name, remark, initFlag and businessId to columns of ELE_TIMESEG under alias t, oldest first
 * by CREATE_TIME. The sixty period strings, timeList and eleTimeZoneShiftJson have no column and
 * travel only through the accessors. @GridConfig adds edit and delete operations whose visibility
 * depends on showConvertor, which reads initFlag. The constructors build an empty item, an item
 * carrying only a BaseItem flag, an id-only key, a name/remark/flag header, or that header plus
 * every period.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import lombok.Setter;
import lombok.Getter;
import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Set;

/**
 * @desc 电梯时间段对象
 */
@From(after = "ELE_TIMESEG t ")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id",winHeight = 660,winWidth = 800,isInitNotEdit = true,operates = {
        @GridOperate(type = "edit", permission = "ele:timeSeg:edit",
                url = "/eleTimeSeg.do?edit", label = "common_op_edit",showConvertor = "showConvertor"),
        @GridOperate(type = "del", permission = "ele:timeSeg:del",
                url = "/eleTimeSeg.do?del&names=(name)", label = "common_op_del",showConvertor = "showConvertor")
})
public class EleTimeSegItem extends BaseItem {
    // id, mapped from t.ID, is the 40-wide checkbox column at sortNo 0 and, through idField, the
    // key of each row.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    // name is the editable column: its columnType is edit, and it points at the same URL and
    // permission as the edit operation.
    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit",label = "common_timeSeg_name", width = "300", sortNo = 1, editUrl = "/eleTimeSeg.do?edit", editPermission = "ele:timeSeg:edit")
    private String name;

    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "300", sortNo = 2)
    private String remark;

    // initFlag has no grid column. showConvertor reads it, so it decides whether a row offers edit
    // and delete.
    @Column(name = "t.INIT_FLAG")
    private Boolean initFlag;

    // businessId is mapped from t.BUSINESS_ID but never shown.
    @Column(name = "t.BUSINESS_ID")
    private Long businessId;

    //时间段下的时段明细
    private Set<EleTimeZoneItem> timeList;

    // the three periods (HH:mm) of each weekday, Monday to Sunday, then of holiday types 1 to 3
    @Getter
    @Setter
    private String mondayStart1, mondayEnd1, mondayStart2, mondayEnd2, mondayStart3, mondayEnd3, tuesdayStart1, tuesdayEnd1, tuesdayStart2, tuesdayEnd2, tuesdayStart3, tuesdayEnd3, wednesdayStart1, wednesdayEnd1, wednesdayStart2, wednesdayEnd2, wednesdayStart3, wednesdayEnd3, thursdayStart1, thursdayEnd1, thursdayStart2, thursdayEnd2, thursdayStart3, thursdayEnd3, fridayStart1, fridayEnd1, fridayStart2, fridayEnd2, fridayStart3, fridayEnd3, saturdayStart1, saturdayEnd1, saturdayStart2, saturdayEnd2, saturdayStart3, saturdayEnd3, sundayStart1, sundayEnd1, sundayStart2, sundayEnd2, sundayStart3, sundayEnd3, holidayType1Start1, holidayType1End1, holidayType1Start2, holidayType1End2, holidayType1Start3, holidayType1End3, holidayType2Start1, holidayType2End1, holidayType2Start2, holidayType2End2, holidayType2Start3, holidayType2End3, holidayType3Start1, holidayType3End1, holidayType3Start2, holidayType3End2, holidayType3Start3, holidayType3End3;
    // eleTimeZoneShiftJson has no @Column and no Lombok annotation; it is reached only through the
    // hand-written getter and setter below.
    private String eleTimeZoneShiftJson;

    // Leaves every field null, so showConvertor returns true for such an item.
    public EleTimeSegItem() {
    }
    // Passes the flag to the BaseItem constructor that takes a Boolean; no field of this class is
    // set.
    public EleTimeSegItem(Boolean equals) {
        super(equals);
    }

    // Builds a key-only item: it passes true to the same BaseItem constructor and sets only id,
    // leaving name, initFlag and the periods null.
    public EleTimeSegItem(String id) {
        super(true);
        this.id = id;
    }

    // Does not call a BaseItem constructor with a flag, so the superclass gets its no-argument
    // form. id and businessId stay null.
    public EleTimeSegItem(String name,String remark,Boolean initFlag) {
        this.name = name;
        this.remark = remark;
        this.initFlag = initFlag;
    }
    // Takes name, remark and initFlag, then sixty period strings. For each of Monday through
    // Sunday and holiday types 1 to 3, it takes the start and end of periods 1, 2 and 3, which
    // makes ten groups of six. It reuses the three-argument constructor for the header, so any
    // change there applies here too. Each string is copied as given, with no format or ordering
    // check, so a null, or an end before its start, is stored unchanged.
    public EleTimeSegItem(String name, String remark, Boolean initFlag, String mondayStart1, String mondayEnd1, String mondayStart2, String mondayEnd2, String mondayStart3, String mondayEnd3, String tuesdayStart1, String tuesdayEnd1, String tuesdayStart2, String tuesdayEnd2, String tuesdayStart3, String tuesdayEnd3, String wednesdayStart1, String wednesdayEnd1, String wednesdayStart2, String wednesdayEnd2, String wednesdayStart3, String wednesdayEnd3, String thursdayStart1, String thursdayEnd1, String thursdayStart2, String thursdayEnd2, String thursdayStart3, String thursdayEnd3, String fridayStart1, String fridayEnd1, String fridayStart2, String fridayEnd2, String fridayStart3, String fridayEnd3, String saturdayStart1, String saturdayEnd1, String saturdayStart2, String saturdayEnd2, String saturdayStart3, String saturdayEnd3, String sundayStart1, String sundayEnd1, String sundayStart2, String sundayEnd2, String sundayStart3, String sundayEnd3, String holidayType1Start1, String holidayType1End1, String holidayType1Start2, String holidayType1End2, String holidayType1Start3, String holidayType1End3, String holidayType2Start1, String holidayType2End1, String holidayType2Start2, String holidayType2End2, String holidayType2Start3, String holidayType2End3, String holidayType3Start1, String holidayType3End1, String holidayType3Start2, String holidayType3End2, String holidayType3Start3, String holidayType3End3) {
        this(name, remark, initFlag);
        this.mondayStart1 = mondayStart1;
        this.mondayEnd1 = mondayEnd1;
        this.mondayStart2 = mondayStart2;
        this.mondayEnd2 = mondayEnd2;
        this.mondayStart3 = mondayStart3;
        this.mondayEnd3 = mondayEnd3;
        this.tuesdayStart1 = tuesdayStart1;
        this.tuesdayEnd1 = tuesdayEnd1;
        this.tuesdayStart2 = tuesdayStart2;
        this.tuesdayEnd2 = tuesdayEnd2;
        this.tuesdayStart3 = tuesdayStart3;
        this.tuesdayEnd3 = tuesdayEnd3;
        this.wednesdayStart1 = wednesdayStart1;
        this.wednesdayEnd1 = wednesdayEnd1;
        this.wednesdayStart2 = wednesdayStart2;
        this.wednesdayEnd2 = wednesdayEnd2;
        this.wednesdayStart3 = wednesdayStart3;
        this.wednesdayEnd3 = wednesdayEnd3;
        this.thursdayStart1 = thursdayStart1;
        this.thursdayEnd1 = thursdayEnd1;
        this.thursdayStart2 = thursdayStart2;
        this.thursdayEnd2 = thursdayEnd2;
        this.thursdayStart3 = thursdayStart3;
        this.thursdayEnd3 = thursdayEnd3;
        this.fridayStart1 = fridayStart1;
        this.fridayEnd1 = fridayEnd1;
        this.fridayStart2 = fridayStart2;
        this.fridayEnd2 = fridayEnd2;
        this.fridayStart3 = fridayStart3;
        this.fridayEnd3 = fridayEnd3;
        this.saturdayStart1 = saturdayStart1;
        this.saturdayEnd1 = saturdayEnd1;
        this.saturdayStart2 = saturdayStart2;
        this.saturdayEnd2 = saturdayEnd2;
        this.saturdayStart3 = saturdayStart3;
        this.saturdayEnd3 = saturdayEnd3;
        this.sundayStart1 = sundayStart1;
        this.sundayEnd1 = sundayEnd1;
        this.sundayStart2 = sundayStart2;
        this.sundayEnd2 = sundayEnd2;
        this.sundayStart3 = sundayStart3;
        this.sundayEnd3 = sundayEnd3;
        this.holidayType1Start1 = holidayType1Start1;
        this.holidayType1End1 = holidayType1End1;
        this.holidayType1Start2 = holidayType1Start2;
        this.holidayType1End2 = holidayType1End2;
        this.holidayType1Start3 = holidayType1Start3;
        this.holidayType1End3 = holidayType1End3;
        this.holidayType2Start1 = holidayType2Start1;
        this.holidayType2End1 = holidayType2End1;
        this.holidayType2Start2 = holidayType2Start2;
        this.holidayType2End2 = holidayType2End2;
        this.holidayType2Start3 = holidayType2Start3;
        this.holidayType2End3 = holidayType2End3;
        this.holidayType3Start1 = holidayType3Start1;
        this.holidayType3End1 = holidayType3End1;
        this.holidayType3Start2 = holidayType3Start2;
        this.holidayType3End2 = holidayType3End2;
        this.holidayType3Start3 = holidayType3Start3;
        this.holidayType3End3 = holidayType3End3;
    }

    // Both grid operations name this method as their showConvertor. It returns the inverse of
    // initFlag, and true when initFlag is null: null gives true, Boolean.FALSE gives true,
    // Boolean.TRUE gives false. The null check comes first because unboxing a null Boolean in
    // !initFlag would throw a NullPointerException.
    public boolean showConvertor(){
        if(initFlag!=null){
            return !initFlag;
        }
        return true;
    }
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    public Long getBusinessId() {
        return businessId;
    }

    // Returns the stored set itself, so changes made by the caller show up in this item. Set
    // membership uses EleTimeZoneItem.equals, which ignores timeSegId.
    public Set<EleTimeZoneItem> getTimeList() {
        return timeList;
    }

    public String getEleTimeZoneShiftJson() {
        return eleTimeZoneShiftJson;
    }

    public EleTimeSegItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleTimeSegItem setName(String name) {
        this.name = name;
        return this;
    }

    public EleTimeSegItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public EleTimeSegItem setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    public EleTimeSegItem setBusinessId(Long businessId) {
        this.businessId = businessId;
        return this;
    }

    // Stores the given set as is, so the caller and this item share one set; null is accepted.
    public EleTimeSegItem setTimeList(Set<EleTimeZoneItem> timeList) {
        this.timeList = timeList;
        return this;
    }

    public EleTimeSegItem setEleTimeZoneShiftJson(String eleTimeZoneShiftJson) {
        this.eleTimeZoneShiftJson = eleTimeZoneShiftJson;
        return this;
    }
}

package com.quanetia.zkbiosecurity.ele.vo;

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
    // Column names use the alias t from the From clause, so renaming the alias means changing
    // every Column.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit",label = "common_timeSeg_name", width = "300", sortNo = 1, editUrl = "/eleTimeSeg.do?edit", editPermission = "ele:timeSeg:edit")
    private String name;

    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "300", sortNo = 2)
    private String remark;

    // initFlag and businessId are mapped but have no GridColumn, so they are never shown.
    @Column(name = "t.INIT_FLAG")
    private Boolean initFlag;

    @Column(name = "t.BUSINESS_ID")
    private Long businessId;

    //时间段下的时段明细
    private Set<EleTimeZoneItem> timeList;
    private String eleTimeZoneShiftJson;

    public EleTimeSegItem() {
    }
    public EleTimeSegItem(Boolean equals) {
        super(equals);
    }

    public EleTimeSegItem(String id) {
        super(true);
        this.id = id;
    }

    // Leaves id and businessId null.
    public EleTimeSegItem(String name,String remark,Boolean initFlag) {
        this.name = name;
        this.remark = remark;
        this.initFlag = initFlag;
    }
    // Named by showConvertor on both the edit and del operations. It returns false only when
    // initFlag is TRUE, so null or false keep both operations visible.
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

    public EleTimeSegItem setTimeList(Set<EleTimeZoneItem> timeList) {
        this.timeList = timeList;
        return this;
    }

    public EleTimeSegItem setEleTimeZoneShiftJson(String eleTimeZoneShiftJson) {
        this.eleTimeZoneShiftJson = eleTimeZoneShiftJson;
        return this;
    }
}

/*
 * Describes the time-segment grid: rows come from ACC_TIMESEG oldest first, with a name column
 * that links to the edit page, plus edit and delete operations. Both operations name
 * showConvertor, so initFlag decides whether a row offers them. timeList and accTimeeZoneShiftJson
 * carry no @Column and hold a segment's time ranges outside the query binding. timeList is a Set,
 * so it relies on AccTimeZoneItem's equals and hashCode.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Set;

/**
 * <p>
 * 门禁时间段页面提交的信息
 * </p>
 *
 */
@From(after = "ACC_TIMESEG t ")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 660, winWidth = 800, isInitNotEdit = true, operates = {@GridOperate(type = "edit", url = "/accTimeSeg.do?edit", label = "common_op_edit", permission = "acc:timeSeg:edit", showConvertor = "showConvertor"), @GridOperate(type = "del", url = "/accTimeSeg.do?del&names=(name)", label = "common_op_del", permission = "acc:timeSeg:del", showConvertor = "showConvertor")})
public class AccTimeSegItem extends BaseItem {

    private static final long serialVersionUID = 1L;
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    // The name cell is an edit link with the same URL and permission as the edit operation in
    // @GridConfig; keep the two in step when changing either.
    @Column(name = "t.NAME")
    @GridColumn(label = "common_timeSeg_name", width = "300", sortNo = 1, columnType = "edit", editUrl = "/accTimeSeg.do?edit", editPermission = "acc:timeSeg:edit")
    private String name;

    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "300", sortNo = 2)
    private String remark;

    @Column(name = "t.BUSINESS_ID")
    private Long businessId;

    @Column(name = "t.INIT_FLAG")
    private Boolean initFlag;


    // Because this is a Set, two AccTimeZoneItem entries that agree on id, type, start, end and
    // businessId count once, even if their timeSegId differs.
    private Set<AccTimeZoneItem> timeList;

    private String accTimeeZoneShiftJson;


    public AccTimeSegItem() {

    }

    public AccTimeSegItem(Boolean equals) {
        super(equals);
    }

    // Lookup by id: passes true to BaseItem and sets only id.
    public AccTimeSegItem(String id) {
        super(true);
        this.id = id;
    }

    // Builds a segment from name, remark and initFlag without passing true to BaseItem; id and
    // businessId stay null.
    public AccTimeSegItem(String name, String remark, Boolean initFlag) {
        this.name = name;
        this.remark = remark;
        this.initFlag = initFlag;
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

    public Long getBusinessId() {
        return businessId;
    }

    // Named as showConvertor in both @GridOperate entries: returns false only when initFlag is
    // true, e.g. initFlag true gives false, while false or null gives true. The null check keeps
    // the unboxing from throwing.
    public boolean showConvertor() {
        if (initFlag != null) {
            return !initFlag.booleanValue();
        }
        return true;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    public Set<AccTimeZoneItem> getTimeList() {
        return timeList;
    }

    public String getAccTimeeZoneShiftJson() {
        return accTimeeZoneShiftJson;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }

    public void setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
    }

    public void setTimeList(Set<AccTimeZoneItem> timeList) {
        this.timeList = timeList;
    }

    public void setAccTimeeZoneShiftJson(String accTimeeZoneShiftJson) {
        this.accTimeeZoneShiftJson = accTimeeZoneShiftJson;
    }

    @Override
    public String toString() {
        // timeList is printed through its own toString, so each contained AccTimeZoneItem appears
        // in whatever form its toString gives.
        return "AccTimeSegItem(id=" + this.getId() + ", name=" + this.getName() + ", remark=" + this.getRemark() + ", businessId=" + this.getBusinessId() + ", initFlag=" + this.getInitFlag() + ", timeList=" + this.getTimeList() + ", accTimeeZoneShiftJson=" + this.getAccTimeeZoneShiftJson() + ")";
    }
}

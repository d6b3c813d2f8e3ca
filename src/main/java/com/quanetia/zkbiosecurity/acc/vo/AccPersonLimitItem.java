/*
 * Describes a person-limit rule for the grid: its name, zone, valid type, validity date, day and
 * times counts, and remark. The grid displays the valid type and a detail column through named
 * converters. It offers edit, add-person and reset operations, and the reset operation names
 * filterOperateByValidType as its showConvertor, which decides from validType.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * LEFT JOIN keeps rules whose ZONE_ID matches no zone, leaving zoneId and zoneName null for them.
 * Newest rules come first.
 */
@From(after = "ACC_PERSONLIMIT t LEFT JOIN ACC_ZONE z ON t.ZONE_ID=z.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 390, winWidth = 520, operates = {@GridOperate(type = "edit", url = "accPersonLimit.do?edit", label = "common_op_edit"),
        @GridOperate(type = "select", click = "afterAddPersonLimitPerson", url = "skip.do?page=acc_advancedPerson_accAdvancedSelectPersonContent&linkId=(id)&linkName=(name)&modelType=ACC_PERSONLIMIT", label = "common_op_addPerson", iconShow = true, iconUrl = "#comm_addPerson"),
        @GridOperate(type = "custom", permission = "acc:personLimit:resetDaysOrTimes", showConvertor = "filterOperateByValidType", click = "resetDaysOrTimes", label = "common_op_reset", iconShow = true,iconUrl = "#comm_reset")})
public class AccPersonLimitItem extends BaseItem {
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "acc_personLimit_availabilityName", width = "150", sortNo = 1, editUrl = "accPersonLimit.do?edit")
    private String name;

    @Column(name = "z.ID")
    private String zoneId;

    @Column(name = "z.NAME")
    @GridColumn(label = "acc_gapb_zone", width = "180", sortNo = 2)
    private String zoneName;

    // Stored as a Short code and displayed through the converValidType converter. zoneName shares
    // sortNo 2 with this column.
    @Column(name = "t.VALID_TYPE")
    @GridColumn(label = "acc_personLimit_useType", width = "80", sortNo = 2, columnType = "custom", convert = "converValidType")
    private Short validType;

    // Maps t.ID a second time: the raw value is the rule id, and the getPersonLimitDetail
    // converter builds the displayed detail cell from it.
    @Column(name = "t.ID")
    @GridColumn(label = "acc_personLimit_detail", width = "180", sortNo = 3, columnType = "custom", convert = "getPersonLimitDetail")
    private String detail;

    // VALID_DATE, VALID_DAYS and VALID_TIMES carry no table alias, so they resolve against t only
    // as long as the joined zone table has no column of the same name.
    @Column(name = "VALID_DATE")
    private Date validDate;

    @Column(name = "VALID_DAYS")
    private Integer validDays;

    @Column(name = "VALID_TIMES")
    private Integer validTimes;

    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "100", sortNo = 4)
    private String remark;


    public AccPersonLimitItem() {
        super();
    }

    public AccPersonLimitItem(Boolean flag) {
        super(flag);
    }

    // Sets only the id and passes true to the BaseItem constructor.
    public AccPersonLimitItem(String id) {
        super(true);
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Short getValidType() {
        return this.validType;
    }

    public void setValidType(Short validType) {
        this.validType = validType;
    }

    public Date getValidDate() {
        return this.validDate;
    }

    public void setValidDate(Date validDate) {
        this.validDate = validDate;
    }

    public Integer getValidDays() {
        return this.validDays;
    }

    public void setValidDays(Integer validDays) {
        this.validDays = validDays;
    }

    public Integer getValidTimes() {
        return this.validTimes;
    }

    public void setValidTimes(Integer validTimes) {
        this.validTimes = validTimes;
    }

    // Returns true when validType is 2 or 3 by comparing its string form: validType 3 gives "3"
    // and true, while 1 gives false. validType must be set before the call, because toString is
    // called on it directly.
    public boolean filterOperateByValidType() {
        return "3".equals(this.validType.toString()) || "2".equals(this.validType.toString());
    }

    public String getId() {
        return this.id;
    }

    public String getZoneId() {
        return this.zoneId;
    }

    public String getZoneName() {
        return this.zoneName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }
}

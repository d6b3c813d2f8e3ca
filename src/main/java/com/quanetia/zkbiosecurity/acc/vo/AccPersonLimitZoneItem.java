/*
 * Describes one zone-to-rule assignment: its own id and name, the zone it applies to, and the
 * person-limit rule it uses, with that rule's name and valid type. Two LEFT JOINs pull in the zone
 * and rule columns, so a missing zone or rule leaves those fields null instead of dropping the
 * row. The grid offers edit, delete and reset operations, each gated by its own permission string,
 * and the reset operation names filterOperateByValidType as its showConvertor.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Rows are ordered by the assignment's own creation time, newest first, not by the creation time
 * of the rule or the zone.
 */
@From(after = "ACC_PERSONLIMIT_ZONE t LEFT JOIN ACC_ZONE z ON t.ZONE_ID=z.ID LEFT JOIN ACC_PERSONLIMIT p ON t.RULE_ID=p.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 240, winWidth = 500, operates ={@GridOperate(type = "edit", permission = "acc:personLimitZone:edit", url = "accPersonLimitZone.do?edit", label = "common_op_edit")
        ,@GridOperate(type = "del", permission = "acc:personLimitZone:del", url = "accPersonLimitZone.do?del&names=(name)", label = "common_op_del")
        , @GridOperate(type = "custom", permission = "acc:personLimitZone:resetDaysOrTimes", showConvertor = "filterOperateByValidType", click = "resetPersonDaysOrTimes", label = "common_op_reset", iconShow = true, iconUrl = "#comm_reset")
})
public class AccPersonLimitZoneItem extends BaseItem{
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    // Unlike the person-limit grid, this grid also gates the inline edit link with editPermission.
    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "acc_personLimit_availabilityName", width = "200", sortNo = 1, editPermission = "acc:personLimitZone:edit", editUrl = "accPersonLimitZone.do?edit")
    private String name;

    @Column(name = "z.ID")
    private String zoneId;

    @Column(name = "z.NAME")
    @GridColumn(label = "acc_gapb_zone", width = "180", sortNo = 2)
    private String zoneName;

    // Key of the assigned rule, read from p.ID; it equals t.RULE_ID whenever that rule exists.
    @Column(name = "p.ID")
    private String personLimitId;

    @Column(name = "p.NAME")
    @GridColumn(label = "acc_personLimit_zonePropertyName", width = "200", sortNo = 3)
    private String personLimitName;

    // Read from the joined rule, so it is null when RULE_ID matches no rule. It is displayed
    // through the convertNameByValidType converter.
    @Column(name = "p.VALID_TYPE")
    @GridColumn(label = "acc_personLimit_useType", width = "120", sortNo = 4, columnType = "custom", convert = "convertNameByValidType")
    private Short personLimitValidType;

    // Maps t.ID again, and the getPersonLimitZoneDetail converter builds the detail cell from this
    // id.
    @Column(name = "t.ID")
    @GridColumn(label = "acc_personLimit_detail", width = "200", sortNo = 5, columnType = "custom", convert = "getPersonLimitZoneDetail")
    private String detail;

    public AccPersonLimitZoneItem() {
        super();
    }

    public AccPersonLimitZoneItem(Boolean flag) {
        super(flag);
    }

    // Sets only the id and passes true to the BaseItem constructor.
    public AccPersonLimitZoneItem(String id) {
        super(true);
        this.id = id;
    }

    // This constructor has no explicit super call, so Java runs BaseItem's no-argument
    // constructor, not super(true) as the id-only constructor does.
    public AccPersonLimitZoneItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    // Returns true only for rule valid type 2 or 3. If the rule row is missing, the LEFT JOIN
    // leaves personLimitValidType null and this returns false.
    public boolean filterOperateByValidType() {
        return this.personLimitValidType != null && ("3".equals(this.personLimitValidType.toString()) || "2".equals(this.personLimitValidType.toString()));
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZoneName() {
        return this.zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getPersonLimitName() {
        return this.personLimitName;
    }

    public void setPersonLimitName(String personLimitName) {
        this.personLimitName = personLimitName;
    }

    public Short getPersonLimitValidType() {
        return this.personLimitValidType;
    }

    public void setPersonLimitValidType(Short personLimitValidType) {
        this.personLimitValidType = personLimitValidType;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getZoneId() {
        return this.zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getPersonLimitId() {
        return this.personLimitId;
    }

    public void setPersonLimitId(String personLimitId) {
        this.personLimitId = personLimitId;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

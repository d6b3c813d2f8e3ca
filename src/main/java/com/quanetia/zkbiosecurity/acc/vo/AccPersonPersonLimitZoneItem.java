/*
 * Describes one person's assignment to a person-limit zone rule, shown in a grid with a per-row
 * reset action. t is the assignment, p supplies the pin and names, and az gives the rule's zone,
 * validity type and valid date-time. The likeName, userId and personLimitZoneId fields narrow the
 * join. Setters here return void, so they cannot be chained.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Both joins are LEFT joins, so an assignment without a matching person or zone row still appears,
 * with null columns. operate is true, and the single custom operation offers reset through the
 * accPersonPersonLimitZoneShowReset filter and the resetPersonPersonLimitZone click handler, gated
 * by acc:personLimitZone:resetPersonRule.
 */
@From(after = "ACC_PERSON_PERSONLIMITZONE t "
        + "Left JOIN PERS_PERSON p ON t.PERS_PERSON_ID = p.ID "
        +"LEFT JOIN ACC_PERSONLIMIT_ZONE az on az.id = t.ACC_PERSONLIMITZONE_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winWidth = 520, winHeight = 235, operates = {
        @GridOperate(type = "custom", label = "common_op_reset", filter = "accPersonPersonLimitZoneShowReset", click = "resetPersonPersonLimitZone", permission = "acc:personLimitZone:resetPersonRule") })
public class AccPersonPersonLimitZoneItem extends BaseItem {

    // The checkbox id is the assignment's own t.ID, while persPersonId holds the person's id.
    @Column(name="t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;
    @Column(name="t.PERS_PERSON_ID")
    @GridColumn(label = "")
    private String persPersonId;
    @Column(name="p.pin")
    @GridColumn(label = "pers_person_pin", width = "90", encryptMode = "${pers.pin.encryptMode}"
            , permission = "acc:pin:encryptProp")
    private String persPin;
    @Column(name="p.NAME")
    @GridColumn(label = "pers_person_name", width = "100", encryptMode = "${pers.name.encryptMode}"
            , permission = "acc:name:encryptProp")
    private String name;
    // This column is hidden when the #language expression equals zh_CN.
    @Column(name="p.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'"
            , encryptMode = "${pers.lastName.encryptMode}", permission = "acc:name:encryptProp")
    private String lastName;
    // This is a case-insensitive substring match on first or last name. For example, likeName "li"
    // yields LOWER(p.NAME) LIKE LOWER('%li%') OR the same test on p.LAST_NAME.
    @Condition("(LOWER (p.NAME) LIKE LOWER (''%{0}%'') OR LOWER (p.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;
    // There is no @Column here, so no SQL column is named for this field, and its value arrives
    // through setDetail.
    @GridColumn(label = "acc_personLimit_detail", width = "200", sort = "na")
    private String detail;
    // Restricts rows to persons whose own department is linked to the user in AUTH_USER_DEPT. A
    // person with a null AUTH_DEPT_ID is excluded.
    @Condition("p.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;
    // This column is compared with '=', so filtering by one limit-zone rule returns only rows with
    // that exact id.
    @Column(name = "t.ACC_PERSONLIMITZONE_ID", equalTag = "=")
    private String personLimitZoneId;
    // validType, zoneId and validDateTime come from the az row and have no grid column.
    @Column(name="az.VALID_TYPE")
    private String validType;
    @Column(name="az.ZONE_ID")
    private String zoneId;
    @Column(name="az.VALID_DATE_TIME")
    private String validDateTime;

    public AccPersonPersonLimitZoneItem() {

    }

    // Passes the equals flag straight to BaseItem.
    public AccPersonPersonLimitZoneItem(Boolean equals) {
        super(equals);
    }

    public String getId() {
        return id;
    }

    public String getPersPersonId() {
        return persPersonId;
    }

    public String getPersPin() {
        return persPin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getDetail() {
        return detail;
    }

    public String getUserId() {
        return userId;
    }

    public String getPersonLimitZoneId() {
        return personLimitZoneId;
    }

    public String getValidType() {
        return validType;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getValidDateTime() {
        return validDateTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
    }

    public void setPersPin(String persPin) {
        this.persPin = persPin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLikeName(String likeName) {
        this.likeName = likeName;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPersonLimitZoneId(String personLimitZoneId) {
        this.personLimitZoneId = personLimitZoneId;
    }

    public void setValidType(String validType) {
        this.validType = validType;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public void setValidDateTime(String validDateTime) {
        this.validDateTime = validDateTime;
    }
}

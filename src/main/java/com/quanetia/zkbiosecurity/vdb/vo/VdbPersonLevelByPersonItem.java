/*
 * Describes one row of a grid that lists persons for assigning access levels per person, along
 * with the filters for that list. The @From clause starts at PERS_PERSON and left-joins cards, the
 * VDB person record, and its building and unit. A person who lacks any of these still appears,
 * with those columns null. @Column fields map selected columns to cells, and @Condition fields
 * fill the {0} slot of a SQL filter. The single row action opens a level picker for that person.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 根据人员设置  权限
 */
@From(after = "PERS_PERSON t LEFT join PERS_CARD pc on t.ID = pc.PERSON_ID " +
        "LEFT JOIN VDB_PERSON vp on vp.pers_person_id= t.id  " +
        "left join VDB_BUILDING vb on vb.id= vp.BUILDING_ID " +
        "left join VDB_UNIT vu on vu.id= vp.UNIT_ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,idField = "id",winHeight = 400, winWidth = 600,
        operates = {@GridOperate(type="select",permission = "vdb:personLevelByPerson:addLevel", url = "skip.do?page=vdb_personLevelByPerson_personSelectLevelContent&personId=(id)&personPin=(persPin)", label="common_level_addPersonLevel",click = "afterAddPersonLevel")})
public class VdbPersonLevelByPersonItem extends BaseItem {

    // Row key: idField and the (id) token in the action URL both point here, and the checkbox
    // column at sortNo 0 selects by it.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40",sortNo =0)
    private String id;

    // Also sent to the level picker as personPin through the (persPin) URL token.
    @Column(name = "t.PIN")
    @GridColumn(label="pers_person_pin",sortNo = 1,width = "90", encryptMode = "${pers.pin.encryptMode}" , permission = "vdb:pin:encryptProp")
    private String persPin;

    @Column(name = "t.NAME")
    @GridColumn(label="pers_person_name",sortNo = 2,width = "80", encryptMode = "${pers.name.encryptMode}" , permission = "vdb:name:encryptProp")
    private String name;

    // Shown only when the language is not zh_CN, per its showExpression.
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName",sortNo = 3, showExpression = "#language!='zh_CN'", width = "80", encryptMode = "${pers.lastName.encryptMode}" , permission = "vdb:name:encryptProp")
    private String lastName;

    // Loaded by the query but not shown, as it has no @GridColumn.
    @Column(name = "pc.CARD_NO", encryptConverter = true)
    private String cardNos;

    // Lowercases both sides and wraps the value in % wildcards, so entering 12 matches card 0123.
    @Condition(value = "(LOWER (pc.CARD_NO) LIKE LOWER (''%{0}%''))",encryptConverter = true)
    private String likeCardNo;

    // Has no @Column, so the query leaves it null.
    private String deptName;

    @Column(name = "t.ENABLED_CREDENTIAL")
    private Boolean enabledCredential;

    // Null for persons without a VDB_PERSON row, as are unit and room, since all three come from
    // left joins.
    @Column(name = "vb.NAME")
    @GridColumn(label = "vdb_building_name",sortNo = 5,width = "80",sort="na")
    private String buildingName;

    @Column(name = "vu.NAME")
    @GridColumn(label = "vdb_unit_name",sortNo = 5,width = "80",sort="na")
    private String unitName;

    @Column(name = "vp.ROOM_NO")
    @GridColumn(label = "vdb_device_roomNo",sortNo = 5,width = "80",sort="na")
    private String roomNo;

    // Case-insensitive substring match on first or last name, so ann finds Joann in either column.
    @Condition(value = "(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    // Keeps only persons whose department is linked to this user in AUTH_USER_DEPT.
    @Condition(value = "t.auth_dept_id IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    public VdbPersonLevelByPersonItem() {}

    // Sets only the key; every other field stays null.
    public VdbPersonLevelByPersonItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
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

    public String getCardNos() {
        return cardNos;
    }

    public String getLikeCardNo() {
        return likeCardNo;
    }

    public String getDeptName() {
        return deptName;
    }

    public Boolean getEnabledCredential() {
        return enabledCredential;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getUserId() {
        return userId;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setCardNos(String cardNos) {
        this.cardNos = cardNos;
    }

    public void setLikeCardNo(String likeCardNo) {
        this.likeCardNo = likeCardNo;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setEnabledCredential(Boolean enabledCredential) {
        this.enabledCredential = enabledCredential;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public void setLikeName(String likeName) {
        this.likeName = likeName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

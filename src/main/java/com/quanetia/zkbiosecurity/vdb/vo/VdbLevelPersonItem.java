/*
 * Describes the people assigned to a level. Each VDB_LEVEL_PERSON row is joined to its level, to
 * the person record and, through the person's VDB_PERSON entry, to the building and unit. This
 * gives name, pin and room data for the grid, sorted with the newest link first. The id column is
 * the person id, not the link id, so checkbox selection yields person ids. Filters narrow the rows
 * by level, by a name fragment and by the departments linked to a user.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "VDB_LEVEL_PERSON t LEFT JOIN VDB_LEVEL l " +
        "ON t.LEVEL_ID=l.ID Left join PERS_PERSON p on p.id = t.PERS_PERSON_ID LEFT JOIN VDB_PERSON vp on vp" +
        ".PERS_PERSON_ID = p.id left join VDB_BUILDING vb on vb.id= vp.BUILDING_ID left join VDB_UNIT vu on vu" +
        ".id= vp.UNIT_ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class VdbLevelPersonItem extends BaseItem {

    /**
     * The id.
     */
    @Column(name = "p.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * Display of the pin depends on the encryption mode taken from the pers.pin.encryptMode
     * placeholder and on a permission string.
     */
    @Column(name = "p.PIN")
    @GridColumn(label = "pers_person_pin", sortNo = 1, width = "100",
            encryptMode = "${pers.pin.encryptMode}",
            permission = "vdb:pin:encryptProp")
    private String personPin;

    @Column(name = "p.NAME")
    @GridColumn(label = "pers_person_name", sortNo = 2, width = "100",
            encryptMode = "${pers.name.encryptMode}",
            permission = "vdb:name:encryptProp")
    private String personName;

    /**
     * The show expression hides this column when the language is zh_CN; it uses the same name
     * permission as the first-name column.
     */
    @Column(name = "p.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", sortNo = 3, width = "100",
            encryptMode = "${pers.lastName.encryptMode}",
            permission = "vdb:name:encryptProp")
    private String personLastName;

    /**
     * Has no column mapping and show is false, so this query doesn't fill the department name and
     * the column stays hidden.
     */
    @GridColumn(label = "pers_dept_entity", sortNo = 5, width = "150", sort = "na", show = false)
    private String deptName;

    /**
     * vb and vu come from the person's VDB_PERSON row, so a person without one gets empty
     * building, unit and room values, as all three joins are left joins.
     */
    @Column(name = "vb.NAME")
    @GridColumn(label = "vdb_building_name", sortNo = 5, width = "150", sort = "na")
    private String buildingName;

    @Column(name = "vu.NAME")
    @GridColumn(label = "vdb_unit_name", sortNo = 5, width = "150", sort = "na")
    private String unitName;

    @Column(name = "vp.ROOM_NO")
    @GridColumn(label = "vdb_device_roomNo", sortNo = 5, width = "150", sort = "na")
    private String roomNo;

    @Column(name = "t.LEVEL_ID", equalTag = "=")
    private String linkId;

    /**
     * The fragment replaces both {0} places and is matched case-insensitively anywhere in the
     * first or last name; for example, "an" matches both "Anna" and "Chan".
     */
    @Condition("(LOWER (p.NAME) LIKE LOWER (''%{0}%'') OR LOWER (p.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    @Column(name = "t.LEVEL_ID")
    private String levelId;

    /**
     * Unlike the device items, this filters by department: only persons whose department is linked
     * to the given user id pass.
     */
    @Condition("p.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;


    public String getId() {
        return this.id;
    }

    public String getPersonPin() {
        return this.personPin;
    }

    public String getPersonName() {
        return this.personName;
    }

    public String getPersonLastName() {
        return this.personLastName;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getBuildingName() {
        return this.buildingName;
    }

    public String getUnitName() {
        return this.unitName;
    }

    public String getRoomNo() {
        return this.roomNo;
    }

    public String getLinkId() {
        return this.linkId;
    }

    public String getLikeName() {
        return this.likeName;
    }

    public String getLevelId() {
        return this.levelId;
    }

    public String getUserId() {
        return this.userId;
    }

    public VdbLevelPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public VdbLevelPersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public VdbLevelPersonItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public VdbLevelPersonItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public VdbLevelPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public VdbLevelPersonItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public VdbLevelPersonItem setUnitName(String unitName) {
        this.unitName = unitName;
        return this;
    }

    public VdbLevelPersonItem setRoomNo(String roomNo) {
        this.roomNo = roomNo;
        return this;
    }

    public VdbLevelPersonItem setLinkId(String linkId) {
        this.linkId = linkId;
        return this;
    }

    public VdbLevelPersonItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public VdbLevelPersonItem setLevelId(String levelId) {
        this.levelId = levelId;
        return this;
    }

    public VdbLevelPersonItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}

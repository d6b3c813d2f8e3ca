/*
 * Describes one access level row for a selection grid, together with the filters of the query that
 * fills it. The @From clause joins ACC_LEVEL (alias t) to ACC_TIMESEG (alias e) on the level's
 * TIMESEG_ID, so each row pairs a level id and name with its time segment name. Rows come newest
 * first by t.CREATE_TIME. Fields with @Condition narrow that query, while fields with neither
 * @Column nor @Condition take no part in it.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 人员时间段，生成表格列
 */
@From(after="ACC_LEVEL t LEFT JOIN ACC_TIMESEG e ON t.TIMESEG_ID = e.ID ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate = false,idField="id",winHeight=200,winWidth=400, operates={})
public class AccPersonSelectLevelItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox=true,width="40",sortNo=0)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label="common_level_name",width="110",sortNo=1)
    private String levelName;

    // Because the join is a LEFT JOIN, a level whose TIMESEG_ID matches no ACC_TIMESEG row still
    // appears, with this name left null.
    @Column(name = "e.NAME")
    @GridColumn(label="acc_timeSeg_entity",width="80",sortNo=2)
    private String timeSegName;

    // type, selectId and personId carry no query or grid annotation in this class, so they hold
    // values only through their accessors.
    private String type;

    // 过滤条件1，排除已经存在person的level
    @Condition(value = "t.ID NOT IN (SELECT alp.LEVEL_ID FROM ACC_LEVEL_PERSON alp where alp.PERS_PERSON_ID = ''{0}'')")
    private String filterId;


    private String selectId;

    // Compares t.ID using the in tag, while notInId below uses not in on the same column, so the
    // two narrow the level ids from opposite sides.
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    private String personId;

    // The value fills the %s of the IN clause after quote formatting, limiting levels to the given
    // auth area ids.
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;

    public AccPersonSelectLevelItem() {
    }

    // Sets only id; every filter and display field stays null.
    public AccPersonSelectLevelItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getTimeSegName() {
        return timeSegName;
    }

    public void setTimeSegName(String timeSegName) {
        this.timeSegName = timeSegName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFilterId() {
        return filterId;
    }

    // The value replaces {0} in this field's condition, whose subquery drops levels already linked
    // in ACC_LEVEL_PERSON to that person id.
    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public String getSelectId() {
        return selectId;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public String getInId() {
        return inId;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public void setNotInId(String notInId) {
        this.notInId = notInId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public void setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
    }
}

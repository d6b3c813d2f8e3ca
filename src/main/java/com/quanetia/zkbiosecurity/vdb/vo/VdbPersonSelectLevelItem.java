/*
 * Describes rows of access levels offered in a picker, read straight from VDB_LEVEL newest first,
 * with no row actions. The @Condition fields narrow the list: one drops levels a given person
 * already holds, and two include or exclude explicit id lists. type, selectId and personId have no
 * annotation and only carry values.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "VDB_LEVEL t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false,idField = "id",winHeight = 200, winWidth = 400,
        operates = {})
public class VdbPersonSelectLevelItem extends BaseItem {

    // Checkbox key column; levelName below maps to the same t.NAME column.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40",sortNo =0)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_level_name", width = "110", sortNo = 1)
    private String levelName;

    @Column(name = "t.DESCRIPTION")
    @GridColumn(label = "vdb_level_description", width = "220")
    private String description;

    // No mapping or condition, so it does not change the SQL.
    private String type;

    //过滤传递的人员ID
    @Condition(value = "t.ID NOT IN (SELECT vlp.LEVEL_ID FROM VDB_LEVEL_PERSON vlp where vlp.PERS_PERSON_ID = ''{0}'')")
    private String filterId;

    //传递所要勾选的ID
    private String selectId;

    // Keeps only levels whose id is in the given list.
    @Condition(value = "t.ID",equalTag = "in")
    private String inId;

    // Removes levels whose id is in the given list, the reverse of inId.
    @Condition(value = "t.ID",equalTag = "not in")
    private String notInId;

    // Has no annotation; the person-based filter on this query is filterId.
    private String personId;

    public String getId() {
        return id;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public String getFilterId() {
        return filterId;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }

    public void setNotInId(String notInId) {
        this.notInId = notInId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }
}

/*
 * Describes one row of the PERS_PERSONNAL_LIST table, alias t, for a grid and for filtered
 * queries. The class annotations give the FROM target, newest-first ordering on t.CREATE_TIME, and
 * three row operations: edit, delete and a custom addPerson click. Most fields map to t columns
 * through @Column. personCount has only a grid column, and inId and typeNotIn exist only as
 * @Condition filters. Setters return this, so a query item can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 名单列表
 *
 */
@From(after = "PERS_PERSONNAL_LIST t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
    operate = true,
    idField = "id",
    operates = {
        @GridOperate(type = "edit", permission = "pers:personnallist:edit", url = "persPersonnalList.do?edit", label = "common_op_edit", showConvertor = "showConvertor"),
        @GridOperate(type = "del", permission = "pers:personnallist:del", url = "persPersonnalList.do?del", label = "common_op_del", showConvertor = "showConvertor"),
        @GridOperate(type = "custom", click = "addPerson", permission = "pers:personnallist:addPerson", label = "pers_common_addPerson")
})
public class PersPersonnalListItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    @Column(name = "t.SCHEME")
    @GridColumn(label = "pers_personnal_list_scheme", width = "100", show = false)
    private Integer scheme;
    @Column(name = "t.NAME")
    @GridColumn(label = "pers_personnal_list_name", width = "100")
    private String name;
    @Column(name = "t.GROUP_STR_ID")
    @GridColumn(label = "pers_personnal_list_group_str_id", width = "100", show = false)
    private String groupStrId;
    // The grid format maps the stored type values 2, 3 and 4 to the banned, allow and red list
    // label keys.
    @Column(name = "t.TYPE")
    @GridColumn(label = "pers_personnal_list_type", width = "100", format = "2=pers_personnal_bannedList,3=pers_personnal_allowList,4=pers_personnal_redList")
    private String type;
    @Column(name = "t.TAG")
    @GridColumn(label = "pers_personnal_list_tag", width = "100", show = false)
    private String tag;
    @Column(name = "t.DESCRIPTION")
    @GridColumn(label = "base_system_description", width = "100")
    private String description;
    // Unlike the fields around it, this one has no @Column mapping, so its grid value is whatever
    // setPersonCount stored.
    @GridColumn(label = "pers_personnal_list_personCount", width = "100")
    private String personCount;
    // Mapped to t.INIT_FLAG without a grid column. showConvertor reads it.
    @Column(name = "t.INIT_FLAG")
    private Boolean initFlag;
    // Filter-only fields with no @Column. inId applies an in-condition on t.ID, and typeNotIn a
    // not-in condition on t.TYPE.
    @Condition(equalTag = "in", value="t.ID")
    private String inId;
    @Condition(value = "t.TYPE", equalTag = "not in")
    private String typeNotIn;

    public PersPersonnalListItem() {
    }

    // Sets only id. Every other field stays null, including initFlag.
    public PersPersonnalListItem(String id) {
        this.id = id;
    }

    // initFlag stays null here, which showConvertor treats the same as false.
    public PersPersonnalListItem(String name, String type) {
        this.name = name;
        this.type = type;
    }

    // Passing TRUE as initFlag makes showConvertor return false for this item.
    public PersPersonnalListItem(String name, String type, Boolean initFlag) {
        this.name = name;
        this.type = type;
        this.initFlag = initFlag;
    }

    // The edit and del operations name this method as their showConvertor. A null flag counts as
    // not initial: null gives true, FALSE gives true, and TRUE gives false.
    public boolean showConvertor() {
        return initFlag == null ? true : !initFlag;
    }

    // Each setter returns this, so filters chain, e.g. new
    // PersPersonnalListItem().setTypeNotIn(types).setName(name).
    public PersPersonnalListItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersPersonnalListItem setScheme(Integer scheme) {
        this.scheme = scheme;
        return this;
    }

    public PersPersonnalListItem setName(String name) {
        this.name = name;
        return this;
    }

    public PersPersonnalListItem setGroupStrId(String groupStrId) {
        this.groupStrId = groupStrId;
        return this;
    }

    public PersPersonnalListItem setType(String type) {
        this.type = type;
        return this;
    }

    public PersPersonnalListItem setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public PersPersonnalListItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public PersPersonnalListItem setPersonCount(String personCount) {
        this.personCount = personCount;
        return this;
    }

    public PersPersonnalListItem setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    public PersPersonnalListItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public PersPersonnalListItem setTypeNotIn(String typeNotIn) {
        this.typeNotIn = typeNotIn;
        return this;
    }

    public String getId() {
        return id;
    }

    public Integer getScheme() {
        return scheme;
    }

    public String getName() {
        return name;
    }

    public String getGroupStrId() {
        return groupStrId;
    }

    public String getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    public String getDescription() {
        return description;
    }

    public String getPersonCount() {
        return personCount;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    public String getInId() {
        return inId;
    }

    public String getTypeNotIn() {
        return typeNotIn;
    }

}

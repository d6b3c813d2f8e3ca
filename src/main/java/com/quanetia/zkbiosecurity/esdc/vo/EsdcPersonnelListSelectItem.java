/*
 * Describes one row of PERS_PERSONNAL_LIST (alias t) for a grid where rows can be picked. @Column
 * ties each mapped field to a column of t, and @GridColumn sets how that column shows. The @From
 * and @OrderBy strings name the table and list rows newest first by CREATE_TIME. The two
 * @Condition fields narrow rows by t.ID, while deviceId, selectId and type carry no mapping
 * annotation at all. Every setter returns this, so a filter can be built in one chained
 * expression.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * idField = "id" names the field whose value keys each grid row, so renaming the id field means
 * changing this string too.
 */
@From(after = "PERS_PERSONNAL_LIST t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id")
public class EsdcPersonnelListSelectItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Row key column, drawn as the 40-wide checkbox column with sort set to na.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * scheme, groupStrId and tag are read from t but hidden by show = false, so name and listType
     * are the visible labelled columns. The format string on listType turns a stored TYPE code
     * into a label key; for example, a stored 3 is shown through pers_personnal_allowList.
     */
    @Column(name = "t.SCHEME")
    @GridColumn(label = "pers_personnal_list_scheme", width = "100", show = false)
    private Integer scheme;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_personnal_list_name", width = "100")
    private String name;

    @Column(name = "t.GROUP_STR_ID")
    @GridColumn(label = "pers_personnal_list_group_str_id", width = "100", show = false)
    private String groupStrId;

    /**
     * 2-BannedList
     * 3-AllowList
     * 4-RedList
     */
    @Column(name = "t.TYPE")
    @GridColumn(label = "pers_personnal_list_type", width = "100",
            format = "2=pers_personnal_bannedList," +
                    "3=pers_personnal_allowList," +
                    "4=pers_personnal_redList")
    private String listType;

    @Column(name = "t.TAG")
    @GridColumn(label = "pers_personnal_list_tag", width = "100", show = false)
    private String tag;

    /**
     * These are filters, not columns: inId adds an in condition on t.ID and notInId adds a not in
     * condition on t.ID.
     */
    @Condition(equalTag = "in", value = "t.ID")
    private String inId;
    @Condition(equalTag = "not in", value = "t.ID")
    private String notInId;
    private String deviceId;
    private String selectId;
    private String type;

    public EsdcPersonnelListSelectItem() {
    }
    /**
     * Sets only the row key; every other field stays null.
     */
    public EsdcPersonnelListSelectItem(String id) {
        this.id =id;
    }

    /**
     * Setters return this so calls chain, e.g. new
     * EsdcPersonnelListSelectItem().setNotInId(ids).setName(n).
     */
    public EsdcPersonnelListSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcPersonnelListSelectItem setScheme(Integer scheme) {
        this.scheme = scheme;
        return this;
    }

    public EsdcPersonnelListSelectItem setName(String name) {
        this.name = name;
        return this;
    }

    public EsdcPersonnelListSelectItem setGroupStrId(String groupStrId) {
        this.groupStrId = groupStrId;
        return this;
    }

    public EsdcPersonnelListSelectItem setListType(String listType) {
        this.listType = listType;
        return this;
    }

    public EsdcPersonnelListSelectItem setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public EsdcPersonnelListSelectItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public EsdcPersonnelListSelectItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public EsdcPersonnelListSelectItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public EsdcPersonnelListSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public EsdcPersonnelListSelectItem setType(String type) {
        this.type = type;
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

    public String getListType() {
        return listType;
    }

    public String getTag() {
        return tag;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getType() {
        return type;
    }

}

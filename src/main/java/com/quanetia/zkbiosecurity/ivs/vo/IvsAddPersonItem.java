/*
 * Describes one row of the HW_PERSONNAL_LIST table for a list grid and its queries: field
 * annotations bind fields to columns under the alias t, grid annotations set how each column is
 * shown, and one condition field narrows the query by ID. Every setter returns the same instance,
 * so a query item can be built in one chain such as new
 * IvsAddPersonItem().setInId(ids).setDomainCode(code).
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "HW_PERSONNAL_LIST t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig( operate = true, idField = "id", operates = {})
public class IvsAddPersonItem extends BaseItem implements Serializable {
    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1L;

    // idField in @GridConfig names this field, so the grid identifies each row by t.ID.
    @GridColumn(checkbox = true, width = "40", sort = "na")
    @Column(name = "t.ID")
    private String id;

    @GridColumn(label = "ivs_personnal_list_scheme", width = "100", show = false)
    @Column(name = "t.SCHEME")
    private Integer scheme;

    @GridColumn(label = "ivs_personnal_list_name", width = "100", align = "center")
    @Column(name = "t.NAME")
    private String name;

    @GridColumn(label = "ivs_personnal_list_group_str_id", width = "100", show = false)
    @Column(name = "t.GROUP_STR_ID")
    private String groupStrId;

    // The format maps stored values 2, 3 and 4 to label keys; a TYPE value outside those three has
    // no entry in this mapping.
    @GridColumn(label = "ivs_personnal_list_type", width = "100", format = "2=ivs_personnal_bannedList,3=ivs_personnal_allowList,4=ivs_personnal_redList")
    @Column(name = "t.TYPE")
    private String type;

    @GridColumn(label = "ivs_personnal_list_tag", width = "100", show = false)
    @Column(name = "t.TAG")
    private String tag;

    // Loaded from t.DESCRIPTION but carries no @GridColumn, so it is not given a grid column.
    @Column(name = "t.DESCRIPTION")
    private String description;

    // Has no @Column, so it is not read from the table; the grid shows whatever a caller puts here
    // through setPersonCount.
    @GridColumn(label = "ivs_personnal_list_personCount", width = "100")
    private String personCount;

    // Filter only: @Condition with equalTag "in" ties it to t.ID, so a value set here restricts
    // the query to the IDs it lists.
    @Condition(equalTag = "in", value = "t.ID")
    private String inId;

    // Carries no annotation, so it plays no part in the column mapping or query conditions
    // declared here.
    private String domainCode;

    public IvsAddPersonItem() {

    }

    public IvsAddPersonItem(String id) {
        this.id = id;
    }

    public IvsAddPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsAddPersonItem setScheme(Integer scheme) {
        this.scheme = scheme;
        return this;
    }

    public IvsAddPersonItem setName(String name) {
        this.name = name;
        return this;
    }

    public IvsAddPersonItem setGroupStrId(String groupStrId) {
        this.groupStrId = groupStrId;
        return this;
    }

    public IvsAddPersonItem setType(String type) {
        this.type = type;
        return this;
    }

    public IvsAddPersonItem setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public IvsAddPersonItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public IvsAddPersonItem setPersonCount(String personCount) {
        this.personCount = personCount;
        return this;
    }

    public IvsAddPersonItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public IvsAddPersonItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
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

    public String getInId() {
        return inId;
    }

    public String getDomainCode() {
        return domainCode;
    }
}

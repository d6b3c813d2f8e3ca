/*
 * Maps rows of PERS_PERSONNAL_LIST, aliased t and ordered newest first by CREATE_TIME, for a
 * display grid with no row operations declared. It carries the same fields as IvsPersonnalListItem
 * except personList, with one difference: type has neither @Column nor @GridColumn, so these
 * annotations neither fill it from t.TYPE nor show it as a column. inId adds an in condition on
 * t.ID, and setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.ivs.vo.pers;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 人员管理下 名单管理展示实体类
 * 
 */
@From(after = "PERS_PERSONNAL_LIST t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id",operates={
})
public class IvsPersonnalListShowItem extends BaseItem implements Serializable {	
    
    private static final long serialVersionUID = 1L;
    
    // GridConfig names this field as its idField, and its grid column is the row checkbox.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    /** 预警 */
    @Column(name = "t.SCHEME")
    @GridColumn(label = "ivs_personnal_list_scheme", width = "100", show = false)
    private Integer scheme;
    /** 名称 */
    @Column(name = "t.NAME")
    @GridColumn(label = "ivs_personnal_list_name", width = "100")
    private String name;
    /** 分组码 */
    @Column(name = "t.GROUP_STR_ID")
    @GridColumn(label = "ivs_personnal_list_group_str_id", width = "100", show = false)
    private String groupStrId;
    /** 类型（1、控名单，2黑名单，3白名单，4普名单，5访客名单） */
    private String type;
    /** 标签 */
    @Column(name = "t.TAG")
    @GridColumn(label = "ivs_personnal_list_tag", width = "100", show = false)
    private String tag;
    /** 描述 */
    @Column(name = "t.DESCRIPTION")
    @GridColumn(label = "ivs_personnal_list_description", width = "100")
    private String description;
    
    // Has a grid column but no @Column, so these annotations do not fill it from t.
    @GridColumn(label = "ivs_personnal_list_personCount", width = "100")
    private String personCount;
    /** 人员列表id */
    @Condition(equalTag = "in", value = "t.ID")
    private String inId;
    
    // Leaves every field null.
    public IvsPersonnalListShowItem() {
    }

    // Sets only id; all other fields stay null.
    public IvsPersonnalListShowItem(String id) {
        this.id = id;
    }
    
    public IvsPersonnalListShowItem setId(String id) {
        this.id = id;
        return this;
    }
    public IvsPersonnalListShowItem setScheme(Integer scheme) {
        this.scheme = scheme;
        return this;
    }
    public IvsPersonnalListShowItem setName(String name) {
        this.name = name;
        return this;
    }
    public IvsPersonnalListShowItem setGroupStrId(String groupStrId) {
        this.groupStrId = groupStrId;
        return this;
    }
    // Since no annotation binds type, this setter is the only way it gets a value.
    public IvsPersonnalListShowItem setType(String type) {
        this.type = type;
        return this;
    }
    public IvsPersonnalListShowItem setTag(String tag) {
        this.tag = tag;
        return this;
    }
    public IvsPersonnalListShowItem setDescription(String description) {
        this.description = description;
        return this;
    }
    public IvsPersonnalListShowItem setPersonCount(String personCount) {
        this.personCount = personCount;
        return this;
    }
    public IvsPersonnalListShowItem setInId(String inId) {
        this.inId = inId;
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
}

package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * The levelId and levelName parameters come from the (id) and (name) tokens, which match this
 * item's id and name fields.
 */
@From(after = "VDB_LEVEL t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 400,
        operates = {
                @GridOperate(
                        type = "select",
                        permission = "vdb:personLevelByLevel:addPerson",
                        url = "skip.do?page=vdb_personLevelByLevel_vdbLevelSelectPersonContent&levelId=(id)&levelName=(name)",
                        label = "pers_common_addPerson",
                        click = "afterAddPersonLevelPerson"
                ),
        }
)
@ToString
@Getter
@Setter
@Accessors(chain = true)
public class VdbPersonLevelByLevelItem extends BaseItem {

    @Column(name="t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;


    @Column(name="t.NAME")
    @GridColumn(label = "common_level_name", width = "150")
    private String name;

    @Column(name="t.DESCRIPTION")
    @GridColumn(label = "vdb_level_description", width = "250")
    private String description;


    public VdbPersonLevelByLevelItem(){}

    public VdbPersonLevelByLevelItem(Boolean equals){
        super(equals);
    }

    public VdbPersonLevelByLevelItem(String id){
        super(true);
        this.id = id;
    }

    // Leaves id null and uses the no-argument base constructor, unlike the id-only constructor,
    // which passes true.
    public VdbPersonLevelByLevelItem(String name, String description){
        this.name = name;
        this.description = description;
    }

}

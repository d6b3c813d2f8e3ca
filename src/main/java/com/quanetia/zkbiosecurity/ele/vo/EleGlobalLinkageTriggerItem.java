/*
 * Describes the grid and query row for global-linkage trigger conditions, read from
 * ELE_GLOBALLINKAGE_TRIGGER as t and ordered newest CREATE_TIME first. Each row has edit and
 * delete actions, and each action requires its own permission. The fields get Lombok chained
 * accessors. The linkage is held as an EleGlobalLinkageItem even though its column is
 * t.LINKAGE_ID.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * <p>
 * 应急联动触发条件 VO
 * </p>
 *
 */
@From(after = "ELE_GLOBALLINKAGE_TRIGGER t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 400,
        winWidth = 600,
        operates={
                @GridOperate(type = "edit", permission="ele:globalLinkageTrigger:edit", url = "/eleGlobalLinkageTrigger.do?edit", label="common_op_edit"),
                @GridOperate(type = "del", permission="ele:globalLinkageTrigger:del", url = "/eleGlobalLinkageTrigger.do?del", label="common_op_del")
        }
)
public class EleGlobalLinkageTriggerItem extends BaseItem {
    @Column(name = "t.ID")
    @GridColumn(
            checkbox = true,
            width = "40"
    )
    @Getter
    @Setter
    @Accessors(chain = true)
    private String id;

    // Numeric condition code kept beside triggerCondName, which holds its display name; the
    // three-argument constructor sets the two together.
    @Column(name = "t.TRIGGER_COND")
    @GridColumn(
            label = "ele_globalLinkageTrigger_triggerCond"
    )
    @Getter
    @Setter
    @Accessors(chain = true)
    private Short triggerCond;

    @Column(name = "t.TRIGGER_COND_NAME")
    @GridColumn(
            label = "ele_globalLinkageTrigger_triggerCondName"
    )
    @Getter
    @Setter
    @Accessors(chain = true)
    private String triggerCondName;

    // Typed as the linkage item but mapped to the single LINKAGE_ID column. The three-argument
    // constructor leaves it null, so set it with setGlobalLinkage when needed.
    @Column(name = "t.LINKAGE_ID")
    @GridColumn(
            label = "ele_globalLinkageTrigger_globalLinkage"
    )
    @Getter
    @Setter
    @Accessors(chain = true)
    private EleGlobalLinkageItem globalLinkage;

    public EleGlobalLinkageTriggerItem() {
    }

    public EleGlobalLinkageTriggerItem(Boolean required) {
        super(required);
    }

    /**
     * 根据id查询
     *
     * @param id
     */
    public EleGlobalLinkageTriggerItem(String id) {
        // Passes true to BaseItem, then sets the id to look up.
        super(true);
        this.id = id;
    }

    public EleGlobalLinkageTriggerItem(String id, Short triggerCond, String triggerCondName) {
        this.id = id;
        this.triggerCond = triggerCond;
        this.triggerCondName = triggerCondName;
    }
}

/*
 * Describes the grid and query row for a global linkage's video settings, read from
 * ELE_GLOBALLINKAGE_VID as t and ordered newest CREATE_TIME first. Edit and delete actions are
 * gated by the ele:globalLinkageVid permissions. Lombok generates getters, and setters that return
 * this. globalLinkage is held as an EleGlobalLinkageItem mapped to t.LINKAGE_ID.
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
 * 应急联动视频配置 VO
 * </p>
 *
 */
@From(after = "ELE_GLOBALLINKAGE_VID t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 400,
        winWidth = 600,
        operates={
                @GridOperate(type = "edit", permission="ele:globalLinkageVid:edit", url = "/eleGlobalLinkageVid.do?edit", label="common_op_edit"),
                @GridOperate(type = "del", permission="ele:globalLinkageVid:del", url = "/eleGlobalLinkageVid.do?del", label="common_op_del")
        }
)
public class EleGlobalLinkageVidItem extends BaseItem {
    @Column(name = "t.ID")
    @GridColumn(
            checkbox = true,
            width = "40"
    )
    @Getter
    @Setter
    @Accessors(chain = true)
    private String id;

    // The three-argument constructor does not set this, so it stays null until setGlobalLinkage is
    // called.
    @Column(name = "t.LINKAGE_ID")
    @GridColumn(
            label = "ele_globalLinkageVid_globalLinkage"
    )
    @Getter
    @Setter
    @Accessors(chain = true)
    private EleGlobalLinkageItem globalLinkage;

    // ACTION_TIME is read as an Integer and ACTION_TYPE as a Short. Neither grid column declares a
    // format, unlike the coded columns in the holiday item.
    @Column(name = "t.ACTION_TIME")
    @GridColumn(
            label = "ele_globalLinkageVid_actionTime"
    )
    @Getter
    @Setter
    @Accessors(chain = true)
    private Integer actionTime;

    @Column(name = "t.ACTION_TYPE")
    @GridColumn(
            label = "ele_globalLinkageVid_actionType"
    )
    @Getter
    @Setter
    @Accessors(chain = true)
    private Short actionType;

    public EleGlobalLinkageVidItem() {
    }

    public EleGlobalLinkageVidItem(Boolean required) {
        super(required);
    }

    /**
     * 根据id查询
     *
     * @param id
     */
    public EleGlobalLinkageVidItem(String id) {
        // Passes true to BaseItem, then sets the id to look up.
        super(true);
        this.id = id;
    }

    public EleGlobalLinkageVidItem(String id, Integer actionTime, Short actionType) {
        this.id = id;
        this.actionTime = actionTime;
        this.actionType = actionType;
    }
}

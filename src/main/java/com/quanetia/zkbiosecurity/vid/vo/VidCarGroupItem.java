/*
 * Holds one row of the car-group grid, read from VID_CAR_GROUP (alias t) left-joined to
 * ISP_INTEGRATION_SERVER (alias s) on t.isp_integration_server_id, so each group row also carries
 * its server's name and enabled flag. Rows are ordered by t.id descending. The grid offers edit,
 * delete and a custom add-car click, and each is tied to a permission key. Fields marked
 * @Condition hold filter values rather than display columns. Lombok generates the accessors, and
 * because chain is on, each setter returns this.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
@NoArgsConstructor
@ToString
@From(after = "VID_CAR_GROUP t  left join  ISP_INTEGRATION_SERVER s  on t.isp_integration_server_id=s.ID ")
@OrderBy(after = "t.id DESC")
@GridConfig(operate = true, idField = "id", winHeight = 350, winWidth=420, operates = {
        @GridOperate(type = "edit", permission = "vid:carGroup:edit", url = "/vidCarGroup.do?edit&type=edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "vid:carGroup:del", url = "/vidCarGroup.do?del", label = "common_op_del"),
        @GridOperate(type = "custom", click = "vidCarGroupAddCar", permission = "vid:carList:addperson", label = "common_op_add")
})
public class VidCarGroupItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    // Filter tag is "=", so this matches one library exactly; libraryIdIn below filters the same
    // column with an "in" list.
    @Column(name = "t.library_id", equalTag = "=")
    @GridColumn(width = "100", show = false)
    private String libraryId;

    @Condition(value = "t.library_id", equalTag = "in")
    private String libraryIdIn;

    // Comes from the joined server row, so it is null for a group whose server id matches no
    // server.
    @Column(name = "s.SERVER_NAME")
    @GridColumn(label = "ispIntegration_server_name", width = "100")
    private String ispIntegrationServerName;

    @Column(name = "t.isp_integration_server_id")
    @GridColumn(show = false)
    private String ispIntegrationServerId;

    // Also from the left join, so it is null rather than false when no server row matches.
    @Column(name = "s.ENABLED")
    @GridColumn(show = false)
    private Boolean enable;

    @Column(name = "t.NAME")
    @GridColumn(label = "vid_carGroup_name", width = "150")
    private String name;

    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "100")
    private String remark;

    // Filter-only list of group ids matched with "in" against t.ID.
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Condition(value = "t.isp_integration_server_id", equalTag = "in")
    private String inIspIntegrationServerId;

    // Has no mapping annotation, so it is neither selected nor used as a filter by these
    // annotations.
    private String libraryType;

    // Passes the flag straight to BaseItem, which decides what it controls.
    public VidCarGroupItem(Boolean equals) {
        super(equals);
    }

    // Builds an item keyed by a single id and passes true to BaseItem.
    public VidCarGroupItem(String id) {
        super(true);
        this.id = id;
    }
}

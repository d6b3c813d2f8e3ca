/*
 * Maps a group row, joined to its integration server, for a grid with edit and add-person
 * operations, ordered oldest-first by creation time. Fields with @Column name selected columns.
 * Fields with @Condition hold values for IN filters on a column, kept apart from the mapped fields
 * of the same column.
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

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * The left join keeps groups with no matching server, so ispIntegrationServerName is null for
 * them.
 */
@From(after = "VID_GROUP_MANAGE t   left join  ISP_INTEGRATION_SERVER s  on t.isp_integration_server_id=s.ID")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winWidth = 550, winHeight = 300, operates = {
        @GridOperate(type = "edit", permission = "vid:group:edit", url = "/vidGroupManage.do?edit", label = "common_op_edit"),
        @GridOperate(type = "custom", click = "vidGroupManageAddPerson", permission = "vid:group:addperson", label = "vid_add_person")}
)
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
public class VidGroupManageItem extends BaseItem {
    private static final long serialVersionUID = 1L;
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    @Column(name = "t.HIDE_DATA")
    private Boolean hideData;
    @Column(name = "t.library_Id", equalTag = "=")
    @GridColumn(width = "100", show = false)
    private String libraryId;
    // Filters on the same column as libraryId, but with an IN match instead of the equality used
    // for libraryId.
    @Condition(value = "t.library_Id", equalTag = "in")
    private String libraryIdIn;
    @Column(name = "s.SERVER_NAME")
    @GridColumn(label = "ispIntegration_server_name", width = "100")
    private String ispIntegrationServerName;
    @Column(name = "t.isp_integration_server_id")
    @GridColumn(show = false)
    private String ispIntegrationServerId;
    @Column(name = "t.GROUP_ID")
    @GridColumn(show = false)
    private String groupId;
    @Column(name = "t.GROUP_NAME")
    @GridColumn(columnType = "edit", label = "vid_group_name", width = "120", editPermission = "vid:group:edit", editUrl = "/vidGroupManage.do?edit&id=(id)")
    private String groupName;
    @Column(name = "t.PARIENT_ID")
    @GridColumn(show = false)
    private String parientId;
    @Column(name = "t.PARINET_NAME")
    private String parientName;
    // Like inType below, this IN filter is separate from the mapped field for the same column, so
    // equality matching and IN filtering can be set independently.
    @Condition(value = "t.ID",equalTag = "in")
    private String inId;
    @Condition(value = "t.TYPE",equalTag = "in")
    private String inType;
    // The grid shows type through its format mapping: stored values 2, 3 and 4 appear under the
    // listed label keys, and the mapping lists no other values.
    @Column(name = "t.TYPE")
    @GridColumn(label = "vid_group_parentName", width = "120", format = "2=vid_black,3=vid_white,4=vid_red_list")
    private String type;
    @Column(name = "t.VCM_ID")
    @GridColumn(show = false)
    private String vcmId;
    @Column(name = "t.COMPARISON_LIBRARY")
    @GridColumn(label = "vid_verification_library_flag", width = "90", format = "true=common_yes,false=common_no")
    private Boolean comparisonLibrary;
    @Column(name = "t.ALGORITHM_ID")
    private String algorithmId;
    // Has no @Column or @Condition annotation, unlike every other instance field here.
    private String logId;



    public VidGroupManageItem() {
        super();
    }
}

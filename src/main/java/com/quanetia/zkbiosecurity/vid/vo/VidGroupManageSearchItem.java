/*
 * Describes the query and grid settings for listing person group records. The class-level
 * annotations left join each VID_GROUP_MANAGE row (alias t) to its vid_vcm_algorithm row (alias a)
 * through algorithm_id, so groups without an algorithm still appear, and they sort by the
 * algorithm code. Each field's annotations tie it to a column of t or a. Fields tagged with
 * equalTag "in" hold filter values only and have no grid column. Each grid row offers an edit link
 * and a custom add-person action.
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

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 
 * 功能说明：vid_group_manage("人员组管理")搜索的VO类.
 */
@GridConfig(
		operate = true,
		idField = "id",
		operates = {
				@GridOperate(type = "edit", label = "common_op_edit", url = "/vidGroupManage.do?edit", permission = "vid:group:edit"),
				@GridOperate(type = "custom", label = "vid_add_person", permission = "vid:group:addperson", click = "vidGroupManageAddPerson")
		},
		winWidth = 550, winHeight = 300)
@OrderBy(after = "a.code ASC")
@From(after = "VID_GROUP_MANAGE t  left join  vid_vcm_algorithm a  on t.algorithm_id=a.ID")
@EqualsAndHashCode(callSuper=false)
@ToString
@Getter
@Accessors(chain = true)
public class VidGroupManageSearchItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	// id is the grid's idField and checkbox column, and it is matched with "=" against t.ID.
	@Setter
	@Column(name = "t.ID", equalTag = "=")
	@GridColumn(width = "40", checkbox = true, sort = "na")
	private String id;
	
	/**
	 * 设备组ID
	 */
	@Setter
	@Column(name = "t.library_id", equalTag = "=")
	@GridColumn(width = "100", show = false)
	private String libraryId;
	
	// Filters on library_id with an "in" comparison, separate from the exact-match libraryId
	// above; it has no @Column or @GridColumn, so it serves only as a condition.
	@Setter
	@Condition(value = "t.library_id", equalTag = "in")
	private String libraryIdIn;
	
	@Setter
	@Column(name = "t.isp_integration_server_id")
	@GridColumn(show = false)
	private String ispIntegrationServerId;
	/**
	 * 人员组id
	 */
	@Setter
	@Column(name = "t.GROUP_ID")
	@GridColumn(show = false)
	private String groupId;
	/**
	 * 人员组名称
	 */
	@Setter
	@Column(name = "t.GROUP_NAME")
	@GridColumn(width = "154", columnType = "edit", label = "vid_group_name",
			editUrl = "/vidGroupManage.do?edit&id=(id)",
			editPermission = "vid:group:edit")
	private String groupName;
	/**
	 * 父 级id
	 */
	@Setter
	@Column(name = "t.PARIENT_ID")
	@GridColumn(show = false)
	private String parientId;
	/**
	 * 父级VID组名
	 */
	@Setter
	@Column(name = "t.PARINET_NAME")
	private String parientName;
	/**
	 * in ID
	 */
	@Setter
	@Condition(value = "t.ID", equalTag = "in")
	private String inId;
	
	// Filter-only counterpart of the type column below; the type column's format shows stored
	// values 2, 3 and 4 as the black, white and red list labels.
	@Setter
	@Condition(value = "t.TYPE", equalTag = "in")
	private String inType;
	/**
	 * 组类型
	 */
	@Setter
	@Column(name = "t.TYPE")
	@GridColumn(width = "154", label = "vid_group_parentName",
			format = "2=vid_black,3=vid_white,4=vid_red_list")
	private String type;
	/**
	 * PES id
	 */
	@Setter
	@Column(name = "t.VCM_ID")
	@GridColumn(show = false)
	private String vcmId;
	/**
	 * 防重对比库 使能
	 */
	@Setter
	@Column(name = "t.COMPARISON_LIBRARY")
	private Boolean comparisonLibrary;
	
	// Local key used by the class-level join to reach alias a.
	@Setter
	@Column(name = "t.ALGORITHM_ID")
	private String algorithmId;
	
	// Read from the joined alias a, the same column the list is ordered by; it is null when the
	// left join finds no algorithm row.
	@Setter
	@Column(name = "a.CODE")
	private String algorithmCode;

}

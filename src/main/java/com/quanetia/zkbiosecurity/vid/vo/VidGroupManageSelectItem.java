/*
 * Shapes the same VID_GROUP_MANAGE listing for a selection grid. The class-level join pulls the
 * server name from ISP_INTEGRATION_SERVER (alias s) through isp_integration_server_id, and rows
 * are ordered by t.CREATE_TIME. The second row action is a select that opens the add-person page
 * with the row id passed as groupId. The constructors build an item from a bare flag, from an id
 * alone, or from the main fields; only the first two pass a flag to BaseItem.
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

/**
 * 
 * 功能说明：vid_group_manage("人员组管理")搜索的VO类.
 */
@GridConfig(
		operate = true,
		idField = "id",
		operates = {
				@GridOperate(type = "edit", label = "common_op_edit", url = "/vidGroupManage.do?edit", permission = "vid:group:edit"),
				@GridOperate(type = "select", label = "vid_add_person", permission = "vid:group:addperson", url = "/skip.do?page=vid_person_addPersonContent&groupId=(id)")
		},
		winWidth = 550, winHeight = 300)
@OrderBy(after = "t.CREATE_TIME ASC")
@From(after = "VID_GROUP_MANAGE t " +
		"left join  ISP_INTEGRATION_SERVER s  on t.isp_integration_server_id=s.ID")
@Getter
@ToString
@NoArgsConstructor
@Accessors(chain = true)
public class VidGroupManageSelectItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	// Passes the flag straight to BaseItem and sets no field.
	public VidGroupManageSelectItem(Boolean equals) {
		super(equals);
	}

	// Builds an id lookup: the BaseItem flag is set to true and only id is filled, so every other
	// field stays null.
	public VidGroupManageSelectItem(String id) {
		super(true);
		this.id = id;
	}

	// Fills eight fields but leaves ispIntegrationServerId, ispIntegrationServerName and inType
	// null, and implicitly calls BaseItem's no-argument constructor.
	public VidGroupManageSelectItem(String id, String groupId, String groupName, String parientId,
			String parientName, String inId, String type, String vcmId) {
		this.id = id;
		this.groupId = groupId;
		this.groupName = groupName;
		this.parientId = parientId;
		this.parientName = parientName;
		this.inId = inId;
		this.type = type;
		this.vcmId = vcmId;
	}

	// Its value replaces (id) in the add-person URL, where it is sent as groupId.
	@Setter
	@Column(name = "t.ID", equalTag = "=")
	@GridColumn(width = "40", checkbox = true, sort = "na")
	private String id;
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
	@GridColumn(width = "154", label = "vid_group_name")
	private String groupName;
	/**
	 * 父 级id
	 */
	@Setter
	@Column(name = "t.PARIENT_ID")
	@GridColumn(show = false)
	private String parientId;
	/**
	 * 所属设备池
	 */
	@Setter
	@Column(name = "s.SERVER_NAME")
	@GridColumn(width = "100", label = "ispIntegration_server_name")
	private String ispIntegrationServerName;
	
	// Join key to s.ID; ispIntegrationServerName above comes through this join and is null when no
	// server row matches.
	@Setter
	@Column(name = "t.ISP_INTEGRATION_SERVER_ID")
	private String ispIntegrationServerId;
	/**
	 * 父级VID组名
	 */
	@Setter
	@Column(name = "t.PARINET_NAME")
	@GridColumn(width = "154", label = "vid_group_parentName")
	private String parientName;
	/**
	 * in ID
	 */
	@Setter
	@Condition(value = "t.ID", equalTag = "in")
	private String inId;
	
	// Filter-only field on t.TYPE with an "in" comparison; in this grid the type column itself is
	// hidden.
	@Setter
	@Condition(value = "t.TYPE", equalTag = "in")
	private String inType;
	/**
	 * 组类型
	 */
	@Setter
	@Column(name = "t.TYPE")
	@GridColumn(show = false)
	private String type;
	/**
	 * PES id
	 */
	@Setter
	@Column(name = "t.VCM_ID")
	@GridColumn(width = "154", label = "vid_person_source_pes")
	private String vcmId;

}

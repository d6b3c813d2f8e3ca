/*
 * Describes one extension board for the board list grid: ELE_EXT_BOARD rows joined to their device
 * and to that device's area, with filters by area and by user. The grid offers edit and delete
 * actions on each row, plus an inline edit link on the name. toString prints every field,
 * including the filter-only ones.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Two chained LEFT JOINs: board to device by DEV_ID, then device to area by AUTH_AREA_ID. A board
 * without a device, or whose device has no area row, still appears, with null device or area
 * columns.
 */
@From(after = "ELE_EXT_BOARD t "+
	      "LEFT JOIN ELE_DEVICE ed ON ed.ID = t.DEV_ID "+
          "LEFT JOIN AUTH_AREA aa ON aa.ID = ed.AUTH_AREA_ID")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(idField = "id", operate = true, minWidth = "170", winHeight = 300, winWidth = 460,
        operates ={
                @GridOperate(type = "edit", permission = "ele:extBoard:edit", url = "eleExtBoard.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "ele:extBoard:del", url = "eleExtBoard.do?del&aliases=(alias)", label = "common_op_del")
        })
public class EleExtBoardItem extends BaseItem{


    @Column(name = "t.ID")
    @GridColumn(width = "40", sortNo = 0, checkbox = true)
	private String id;
    
    // The name cell is an edit link using the same URL and permission as the row's edit action.
    @Column(name = "t.ALIAS")
    @GridColumn(label = "common_name", width = "100", sortNo = 1, columnType = "edit",
            editUrl = "/eleExtBoard.do?edit", editPermission = "ele:extBoard:edit")
    private String alias;

    // Exact-match filter on the joined area id; authAreaName comes from the same join.
    @Column(name = "aa.ID", equalTag = "=")
    private String authAreaId;

    @Column(name = "aa.NAME")
    @GridColumn(label = "base_area_name", width = "100", sortNo = 2, sort = "na")
    private String authAreaName;

    @Column(name = "ed.id")
    private String devId;

    @Column(name = "ed.DEV_ALIAS")
    @GridColumn(label = "common_ownedDev", sortNo = 4, width = "120")
    private String devAlias;

    @Column(name = "ed.sn")
    @GridColumn(label = "common_dev_sn", sortNo = 5, width = "120")
    private String devSn;
    
    @Column(name = "t.PROTOCOL_TYPE")
    private Short protocolType;
    
    @Column(name = "t.EXT_BOARD_NO")
    private String extBoardNo;
    
    // Stored as a number and shown through the custom conversion named convertExtBoardType.
    @Column(name = "t.EXT_BOARD_TYPE")
    @GridColumn(label = "ele_extBoard_type",width = "160",columnType = "custom",convert = "convertExtBoardType")
    private Short extBoardType;
    
    @Column(name = "t.COMM_ADDRESS")
    @GridColumn(label = "common_dev_rs485Address", width = "120")
    private String commAddress;
    
    // Tests the device column ed.AUTH_AREA_ID, not aa.ID. Through the join both hold the same
    // value, except that aa.ID is null when the area row is missing.
    @Condition(value = "ed.AUTH_AREA_ID", equalTag="in")
	private String areaIdIn;
    
    // No column or condition; it only carries a value.
    private String type;

    // Keeps boards whose area is linked to the user in AUTH_USER_AREA, with {0} taking the user
    // id. Because it tests aa.ID, boards whose device has no matching area row drop out whenever
    // this filter is set.
    @Condition("aa.ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;
    
    public EleExtBoardItem() {
	}
   
    // Id-only constructor; all other fields stay null.
    public EleExtBoardItem(String id) {
		this.id = id;
	}

    public String getId() {
		return id;
	}

	public String getAlias() {
		return alias;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}

	public String getAuthAreaName() {
		return authAreaName;
	}

	public String getDevId() {
		return devId;
	}

	public String getDevAlias() {
		return devAlias;
	}

	public String getDevSn() {
		return devSn;
	}

	public Short getProtocolType() {
		return protocolType;
	}

	public String getExtBoardNo() {
		return extBoardNo;
	}

	public Short getExtBoardType() {
		return extBoardType;
	}

	public String getCommAddress() {
		return commAddress;
	}

	public String getAreaIdIn() {
		return areaIdIn;
	}

	public String getType() {
		return type;
	}

	public String getUserId() {
		return userId;
	}

	public EleExtBoardItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleExtBoardItem setAlias(String alias) {
		this.alias = alias;
		return this;
	}

	public EleExtBoardItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public EleExtBoardItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}

	public EleExtBoardItem setDevId(String devId) {
		this.devId = devId;
		return this;
	}

	public EleExtBoardItem setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}

	public EleExtBoardItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public EleExtBoardItem setProtocolType(Short protocolType) {
		this.protocolType = protocolType;
		return this;
	}

	public EleExtBoardItem setExtBoardNo(String extBoardNo) {
		this.extBoardNo = extBoardNo;
		return this;
	}

	public EleExtBoardItem setExtBoardType(Short extBoardType) {
		this.extBoardType = extBoardType;
		return this;
	}

	public EleExtBoardItem setCommAddress(String commAddress) {
		this.commAddress = commAddress;
		return this;
	}

	public EleExtBoardItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	public EleExtBoardItem setType(String type) {
		this.type = type;
		return this;
	}

	public EleExtBoardItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	// Builds the text from each getter in declaration order; null fields print as null.
	@Override
	public String toString() {
		return "EleExtBoardItem(id=" + this.getId() + ", alias=" + this.getAlias() + ", authAreaId=" + this.getAuthAreaId() + ", authAreaName=" + this.getAuthAreaName() + ", devId=" + this.getDevId() + ", devAlias=" + this.getDevAlias() + ", devSn=" + this.getDevSn() + ", protocolType=" + this.getProtocolType() + ", extBoardNo=" + this.getExtBoardNo() + ", extBoardType=" + this.getExtBoardType() + ", commAddress=" + this.getCommAddress() + ", areaIdIn=" + this.getAreaIdIn() + ", type=" + this.getType() + ", userId=" + this.getUserId() + ")";
	}
	
	
}

/*
 * Describes one terminal row for the terminal grid, read from ENE_TERMINAL (alias t) with its
 * gateway (g) and authorization area (p) left-joined, newest CREATE_TIME first. Column-mapped
 * fields feed the grid. status and enabled are shown through the named converters
 * eneTerminalStatusConvert and eneTerminalEnabledConvert, and gatewayName is a hidden column.
 * Condition fields narrow the query by a user's areas, a person's areas, sets of area, category,
 * product or terminal IDs, and a keyword filter. terminalAttrItemList holds EneTerminalAttrItem
 * objects beside the row but names no column. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.ene.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

/**
 * A item for table [ENE_TERMINAL]
 */
@From(after = "ENE_TERMINAL t LEFT JOIN ENE_GATEWAY g ON t.GATEWAY_ID = g.ID LEFT JOIN AUTH_AREA p ON t.AUTH_AREA_ID = p.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 300, winWidth = 420,
		operates = {
		@GridOperate(type = "edit", permission = "ene:gateway:edit", url = "eneTerminal.do?edit", label = "common_op_edit")
		})
public class EneTerminalItem extends BaseItem {

	// Terminal primary key and grid checkbox. It is also the idField in @GridConfig and the value
	// the String constructor sets.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	/** 网关ID */
	@Column(name = "t.GATEWAY_ID")
	private String gatewayId;
	
	/** 终端编号 */
	@Column(name = "t.TERMINAL_CODE")
	private String terminalCode;

	/** 终端类型 */
	@Column(name = "t.TERMINAL_TYPE")
	private String terminalType;
	
	/** 终端名称 */
	@Column(name = "t.TERMINAL_NAME")
	@GridColumn(label = "ene_terminal_name", width = "130")
	private String terminalName;
	
	/** 终端别名 */
	@Column(name = "t.TERMINAL_ALIAS")
	@GridColumn(label = "ene_terminal_aliasName", width = "130")
	private String terminalAlias;
	
	/** 终端类别 */
	@Column(name = "t.CATEGORY")
	private String category;
	
	/** 终端产品 */
	@Column(name = "t.PRODUCT")
	private String product;
	
	/** 区域ID */
	@Column(name = "t.AUTH_AREA_ID")
	private String authAreaId;
	
	/** 区域名称*/
	@Column(name = "p.NAME")
	@GridColumn(label = "base_area_name", width = "110")
	private String authAreaName;
	
	/** 网关名称 */
	@Column(name = "g.NAME")
	@GridColumn(label = "ene_gateway_name", width = "110", show = false)
	private String gatewayName;
	
	/** 网关别名 */
	@Column(name = "g.ALIAS")
	@GridColumn(label = "ene_gateway_alias", width = "110")
	private String gatewayAlias;
	
	/** 开关状态 */
	@Column(name = "t.SWITCH_STATUS")
	@GridColumn(label = "ene_terminal_switchDesc", sort = "na", width = "80")
	private String switchStatus;
	
	/** 在线状态 */
	@Column(name = "t.STATUS")
	@GridColumn(label = "ene_terminal_online", width = "80", columnType = "custom", convert = "eneTerminalStatusConvert")
	private String status;
	
	/** 是否启用 */
	@Column(name = "t.ENABLED")
	@GridColumn(label = "common_status", width = "80", columnType = "custom", convert = "eneTerminalEnabledConvert")
	private Boolean enabled;
	
	/** 终端序列号  */
	@Column(name = "t.TERMINAL_SN")
	private String terminalSn;

	/** 关联用户ID */
	@Condition("t.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;

	/** 人员授权终端 */
	@Condition("t.AUTH_AREA_ID IN (SELECT eap.AUTH_AREA_ID FROM ENE_AREA_PERSON eap WHERE eap.PERS_PERSON_ID=''{0}'')")
	private String personId;
	
	/** 区域 ID 集合 */
	@Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
	private String authAreaIdIn;
	
	/** 终端类别集合 */
	@Condition(value = "t.CATEGORY", equalTag = "in")
	private String categoryIn;
	
	/** PRODUCT 集合 */
	@Condition(value = "t.PRODUCT", equalTag = "in")
	private String productIn;
	
	/** 终端 ID 集合 */
	@Condition(value = "t.ID", equalTag = "in")
	private String terminalIdIn;
	
	/** 设备别名以及关联区域的关键词查询 */
	@Condition("(t.TERMINAL_ALIAS LIKE (''%{0}%'') OR p.NAME LIKE (''%{0}%''))")
	private String filter;
	
	/** 终端配置项列表  */
	private List<EneTerminalAttrItem> terminalAttrItemList;

	public EneTerminalItem() {
	}

	public EneTerminalItem(Boolean equals) {
		super(equals);
	}

	// Passes true to BaseItem as the equals flag, as new EneTerminalItem(Boolean.TRUE) would, then
	// sets id.
	public EneTerminalItem(String id) {
		super(true);
		this.id = id;
	}

	public EneTerminalItem setId(String id) {
		this.id = id;
		return this;
	}

	public EneTerminalItem setGatewayId(String gatewayId) {
		this.gatewayId = gatewayId;
		return this;
	}
	
	public EneTerminalItem setTerminalCode(String terminalCode) {
		this.terminalCode = terminalCode;
		return this;
	}
	
	public EneTerminalItem setTerminalType(String terminalType) {
		this.terminalType = terminalType;
		return this;
	}
	
	public EneTerminalItem setTerminalName(String terminalName) {
		this.terminalName = terminalName;
		return this;
	}
	
	public EneTerminalItem setTerminalAlias(String terminalAlias) {
		this.terminalAlias = terminalAlias;
		return this;
	}
	
	public EneTerminalItem setCategory(String category) {
        this.category = category;
        return this;
    }
	
	public EneTerminalItem setProduct(String product) {
		this.product = product;
		return this;
	}
	
	public EneTerminalItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}
	
	public EneTerminalItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}
	
	public EneTerminalItem setGatewayName(String gatewayName) {
		this.gatewayName = gatewayName;
		return this;
	}
	
	public EneTerminalItem setGatewayAlias(String gatewayAlias) {
		this.gatewayAlias = gatewayAlias;
		return this;
	}

	// switchStatus is read from t.SWITCH_STATUS as a plain String and shown as an unsortable grid
	// column.
	public EneTerminalItem setSwitchStatus(String switchStatus) {
		this.switchStatus = switchStatus;
		return this;
	}
	
	public EneTerminalItem setStatus(String status) {
		this.status = status;
		return this;
	}

	public EneTerminalItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}
	
	public EneTerminalItem setTerminalSn(String terminalSn) {
		this.terminalSn = terminalSn;
		return this;
	}
	
	// userId limits rows to terminals in areas that AUTH_USER_AREA links to that user. personId
	// names a separate subquery on the same t.AUTH_AREA_ID column.
	public EneTerminalItem setUserId(String userId) {
		this.userId  = userId;
		return this;
	}

	// personId limits rows to terminals in areas that ENE_AREA_PERSON links to that person through
	// PERS_PERSON_ID. For a person granted areas A and B, only terminals whose AUTH_AREA_ID is A
	// or B match.
	public EneTerminalItem setPersonId(String personId) {
		this.personId  = personId;
		return this;
	}
	
	// authAreaIdIn, categoryIn, productIn and terminalIdIn each use equalTag in, on
	// t.AUTH_AREA_ID, t.CATEGORY, t.PRODUCT and t.ID respectively.
	public EneTerminalItem setAuthAreaIdIn(String authAreaIdIn) {
		this.authAreaIdIn  = authAreaIdIn;
		return this;
	}
	
	public EneTerminalItem setCategoryIn(String categoryIn) {
		this.categoryIn  = categoryIn;
		return this;
	}
	
	public EneTerminalItem setProductIn(String productIn) {
		this.productIn  = productIn;
		return this;
	}
	
	public EneTerminalItem setTerminalIdIn(String terminalIdIn) {
		this.terminalIdIn = terminalIdIn;
		return this;
	}
	
	// filter matches the text as a substring of t.TERMINAL_ALIAS or the area name p.NAME. Unlike
	// likeName in the attribute items, it applies no LOWER, so whether case matters depends on the
	// database collation.
	public EneTerminalItem setFilter(String filter) {
		this.filter  = filter;
		return this;
	}
	
	// terminalAttrItemList has no column mapping; in the shown code only this setter writes it.
	public EneTerminalItem setTerminalAttrItemList(List<EneTerminalAttrItem> terminalAttrItemList) {
		this.terminalAttrItemList = terminalAttrItemList;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getGatewayId() {
		return gatewayId;
	}
	
	public String getTerminalCode() {
        return terminalCode;
    }
	
	public String getTerminalType() {
        return terminalType;
    }
	
	public String getTerminalName() {
        return terminalName;
    }
	
	public String getTerminalAlias() {
        return terminalAlias;
    }

	public String getCategory() {
        return category;
    }
	
	public String getProduct() {
        return product;
    }
	
	public String getAuthAreaId() {
        return authAreaId;
    }
	
	public String getAuthAreaName() {
        return authAreaName;
    }
	
	public String getGatewayName() {
        return gatewayName;
    }
	
	public String getGatewayAlias() {
        return gatewayAlias;
    }
	
	public String getSwitchStatus() {
        return switchStatus;
    }
	
	// status is a String read from t.STATUS, while enabled below is a Boolean from t.ENABLED; the
	// grid shows both through their custom converters.
	public String getStatus() {
        return status;
    }
	
	public Boolean getEnabled() {
        return enabled;
    }
	
	public String getTerminalSn() {
        return terminalSn;
    }
	
	public String getUserId() {
        return userId;
    }
	
	public String getPersonId() {
        return personId;
    }

	public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }
	
	public String getCategoryIn() {
        return categoryIn;
    }
	
	public String getProductIn() {
        return productIn;
    }
	
	public String getTerminalIdIn() {
        return terminalIdIn;
    }
	
	public String getFilter() {
        return filter;
    }
	
	public List<EneTerminalAttrItem> getTerminalAttrItemList() {
	    return terminalAttrItemList;
	}
	
}

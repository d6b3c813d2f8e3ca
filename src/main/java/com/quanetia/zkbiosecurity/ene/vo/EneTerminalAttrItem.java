/*
 * Describes one terminal attribute row for a grid. The row is read from ENE_TERMINAL_ATTR (alias
 * t), with its terminal (p) and that terminal's gateway (g) left-joined, newest CREATE_TIME first.
 * Fields tagged with a t., p. or g. column take their values from the attribute, terminal or
 * gateway table. Fields tagged with @Condition carry filter values for the query. Setters return
 * this, so a filter item can be built in one chained expression. showOperate reads rw, status and
 * enabled together to decide whether the row's edit operation is shown, and status starts as "1",
 * so rw and enabled decide it unless setStatus changes it.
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

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * A item for table [ENE_TERMINAL_ATTR]
 */
@From(after = "ENE_TERMINAL_ATTR t "
        + "LEFT JOIN ENE_TERMINAL p ON p.ID = t.TERMINAL_ID "
        + "LEFT JOIN ENE_GATEWAY g ON g.ID = p.GATEWAY_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, winHeight = 300, winWidth = 450, 
		operates = { 
                @GridOperate(type = "edit", permission = "ene:terminalAttr:operate", url = "eneTerminalAttr.do?terminalAttrOpView&names=(terminalAttrName)", label = "common_op_edit", showConvertor = "showOperate")
		})
public class EneTerminalAttrItem extends BaseItem {

    // The edit operation names this method as its showConvertor. It returns true only when rw is
    // exactly "WR", status parses to 1 and enabled is Boolean.TRUE. For example, rw "WR", status
    // "1" and enabled true give true, while rw "R" or a null enabled give false. A blank status
    // returns false before any parsing, but a non-blank, non-integer status such as "on" makes
    // Integer.valueOf throw NumberFormatException.
    public boolean showOperate() {
        return "WR".equals(rw) && StringUtils.isNotBlank(status) && 1 == Integer.valueOf(status) && Boolean.TRUE.equals(enabled);
    }
	
    // Attribute primary key; in the grid it is a hidden column used as the row checkbox.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;

    @Column(name = "t.TERMINAL_ATTR_CODE")
    private String terminalAttrCode;
    
    @GridColumn(label = "ene_terminal_attrName", width = "100")
    @Column(name = "t.TERMINAL_ATTR_NAME")
    private String terminalAttrName;

    /** 属性描述 **/
    @GridColumn(label = "base_system_description", sort = "na", width = "190")
	private String terminalAttrDesc;
    
    // The joined terminal fields from here on come from alias p, which in this item is
    // ENE_TERMINAL; in EneTerminalItem the same alias p stands for AUTH_AREA instead.
    @Column(name = "p.ID")
    private String terminalId;
    
    @Column(name = "p.TERMINAL_NAME")
    private String terminalName;
    
    @Column(name = "p.TERMINAL_CODE")
    private String terminalCode;
    
    @Column(name = "p.TERMINAL_SN")
    private String terminalSN;
    
    @Column(name = "p.TERMINAL_TYPE")
    private String terminalType;
    
    /** 网关ID **/
    @Column(name = "p.GATEWAY_ID")
    private String gatewayId;
    
    /** 网关别名 **/
    @Column(name = "g.ALIAS")
    private String gatewayAlias;

    /** 属性可选值编码 */
    @Column(name = "t.OPTION_CODE", equalTag = "=")
    private String optionCode;

	// Both @Condition fields use equalTag in: terminalIdIn restricts p.ID to a set of terminal
	// IDs, and idIn below restricts t.ID to a set of attribute IDs.
	@Condition(value = "p.ID", equalTag = "in")
	private String terminalIdIn;
	
	@Condition(value = "t.ID", equalTag = "in")
	private String idIn;
	
	// No annotation ties this map or rw below to a column, and in the shown code only their
	// setters write them; showOperate reads rw.
	private Map<String, Object>  attrOptionMap;
	
	private String rw;
	
	/** 状态 */
    private String status = "1";
    
    // Terminal enable flag from the joined terminal; a null value makes showOperate return false.
    @Column(name = "p.ENABLED")
    private Boolean enabled;
    
    /** 属性名/终端名  */
    @Condition("(lower(t.TERMINAL_ATTR_NAME) LIKE lower(''%{0}%'') OR lower(p.TERMINAL_NAME) LIKE lower(''%{0}%''))")
    private String likeName;

    public EneTerminalAttrItem() {}

    // Passes the equals flag straight to BaseItem; the String constructor below passes true and
    // also sets id.
    public EneTerminalAttrItem(Boolean equals) {
        super(equals);
    }

    public EneTerminalAttrItem(String id) {
        super(true);
        this.id = id;
    }

    public EneTerminalAttrItem setId(String id) {
        this.id = id;
        return this;
    }

    public EneTerminalAttrItem setTerminalAttrCode(String terminalAttrCode) {
        this.terminalAttrCode = terminalAttrCode;
        return this;
    }

    public EneTerminalAttrItem setTerminalAttrName(String terminalAttrName) {
        this.terminalAttrName = terminalAttrName;
        return this;
    }
    
    public EneTerminalAttrItem setTerminalAttrDesc(String terminalAttrDesc) {
        this.terminalAttrDesc = terminalAttrDesc;
        return this;
    }
    
    public EneTerminalAttrItem setTerminalId(String terminalId) {
        this.terminalId = terminalId;
        return this;
    }
    
    public EneTerminalAttrItem setTerminalName(String terminalName) {
        this.terminalName = terminalName;
        return this;
    }
    
    public EneTerminalAttrItem setTerminalCode(String terminalCode) {
        this.terminalCode = terminalCode;
        return this;
    }

    public EneTerminalAttrItem setTerminalSN(String terminalSN) {
        this.terminalSN = terminalSN;
        return this;
    }
    
    public EneTerminalAttrItem setTerminalType(String terminalType) {
        this.terminalType = terminalType;
        return this;
    }
    
    public EneTerminalAttrItem setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
        return this;
    }
    
    public EneTerminalAttrItem setGatewayAlias(String gatewayAlias) {
        this.gatewayAlias = gatewayAlias;
        return this;
    }
    
    public EneTerminalAttrItem setOptionCode(String optionCode) {
        this.optionCode = optionCode;
        return this;
    }
    
    public EneTerminalAttrItem setTerminalIdIn(String terminalIdIn) {
        this.terminalIdIn = terminalIdIn;
        return this;
    }
    
    public EneTerminalAttrItem setIdIn(String idIn) {
        this.idIn = idIn;
        return this;
    }
    
    public EneTerminalAttrItem setAttrOptionMap(Map<String, Object> attrOptionMap) {
        this.attrOptionMap = attrOptionMap;
        return this;
    }
    
    public EneTerminalAttrItem setRw(String rw) {
        this.rw = rw;
        return this;
    }
    
    // status defaults to "1". Setting it to null or blank makes showOperate return false, and a
    // non-numeric value makes showOperate throw.
    public EneTerminalAttrItem setStatus(String status) {
        this.status = status;
        return this;
    }
    
    public EneTerminalAttrItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }
    
    // likeName drives a case-insensitive substring match, with lower() on both sides, against the
    // attribute name or the joined terminal name. For example, "pump" matches an attribute named
    // "Pump Speed" or a terminal named "PUMP-01".
    public EneTerminalAttrItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }
    
    public String getId() {
        return id;
    }

    public String getTerminalAttrCode() {
        return terminalAttrCode;
    }

    public String getTerminalAttrName() {
        return terminalAttrName;
    }

    public String getTerminalAttrDesc() {
        return terminalAttrDesc;
    }

    public String getTerminalId() {
        return terminalId;
    }
    
    public String getTerminalName() {
    	return terminalName;
    }

    public String getTerminalCode() {
        return terminalCode;
    }

    public String getTerminalSN() {
        return terminalSN;
    }
    
    public String getTerminalType() {
        return terminalType;
    }
    
    public String getGatewayId() {
        return gatewayId;
    }
    
    public String getGatewayAlias() {
        return gatewayAlias;
    }
    
    public String getOptionCode() {
        return optionCode;
    }
    
    public String getTerminalIdIn() {
        return terminalIdIn;
    }
    
    public String getIdIn() {
        return idIn;
    }

	public Map<String, Object> getAttrOptionMap() {
		return attrOptionMap;
	} 
	
	public String getRw() {
		return rw;
	} 
	
	public String getStatus() {
		return status;
	} 
	
	public Boolean getEnabled() {
		return enabled;
	} 
	
	public String getLikeName() {
		return likeName;
	}
}

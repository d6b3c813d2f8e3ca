package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * <p>考勤迟到、旷工条件实体类</p>
 **/
@From(after = "ATT_CUSTOM_RULE t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,
    idField = "id",
    winHeight = 500,
    winWidth = 720, 
    operates = { 
        @GridOperate(type = "edit", permission = "att:customRule:edit", url = "/attCustomRule.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "att:customRule:del", url = "/attCustomRule.do?del", label = "common_op_del") 
    }
)
public class AttCustomRuleItem extends BaseItem {

    /**
     * 序列化版本
     */
    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * <p>ruleName</p>
     * <p>log: 名称 </p>
     */
    @Column(name = "t.RULE_NAME", equalTag = "=")
    @GridColumn(columnType = "edit", label = "common_name", width = "150")
    private String ruleName;

    /**
     * <p>ruleType</p>
     * <p>log: 类型 </p>
     */
    @Column(name = "t.RULE_TYPE", equalTag = "=")
    @GridColumn(label = "att_custom_rule_type", format = "0=att_rule_type_group,1=att_rule_type_dept", width = "150")
    private String ruleType;

    /**
     * <p>ruleOrgIds</p>
     * <p>log: 机构Id </p>
     */
    private String ruleOrgIds;

    /**
     * <p>ruleOrgNames</p>
     * <p>log: 授权给对应的部门 </p>
     */
    @GridColumn(label = "att_custom_rule_orgNames", sort = "na", width = "200")
    private String ruleOrgNames;

    /**
     * <p>signIn</p>
     * <p>log: 员工签到状态（0、未签到 2、迟到 4、当日未签到 5、早退 6、上半天迟到 7、下半天迟到 8、上半天早退 9、下半天早退 10、上半天缺卡 11、下半天缺卡）</p>
     */
    @Column(name = "t.SIGN_IN")
    private String signIn;

    /**
     * <p>signOut</p>
     * <p>log: 员工签退状态（0、未签到 2、迟到 4、当日未签到 5、早退 6、上半天迟到 7、下半天迟到 8、上半天早退 9、下半天早退 10、上半天缺卡 11、下半天缺卡）</p>
     */
    @Column(name = "t.SIGN_OUT")
    private String signOut;

    /**
     * <p>lateAndEarly</p>
     * <p>log: 迟到/早退</p>
     */
    @Column(name = "t.LATE_AND_EARLY")
    private String lateAndEarly;

    /**
     * <p>crossDay</p>
     * <p>log: 0禁止；  1：直接跨天；   2：加班申请单跨天（实验功能） </p>
     */
    @Column(name = "t.CROSS_DAY")
    private String crossDay;

    /**
     * <p>countOvertime</p>
     * <p>log: AM/PM以外哪个时间段内的工作时间计为加班时间（0不计算 1计算） </p>
     */
    @Column(name = "t.COUNT_OVERTIME")
    private String countOvertime;

    /**
     * <p>shortestOvertimeMinutes</p>
     * <p>log: 加班时长大于等于指定分钟才算加班 </p>
     */
    @Column(name = "t.SHORTEST_OVERTIME_MINUTES")
    private String shortestOvertimeMinutes;

    /**
     * <p>maxOvertimeType</p>
     * <p>log: 0不限制；1限制 </p>
     */
    @Column(name = "t.MAXOVERTIME_TYPE")
    private String maxOvertimeType;

    /**
     * <p>maxOvertimeMinutes</p>
     * <p>log: 分钟 </p>
     */
    @Column(name = "t.MAXOVERTIME_MINUTES")
    private String maxOvertimeMinutes;

    /**
     * <p>smartFindClass</p>
     * <p>log: 智能找班（0不启用 1启用） </p>
     */
    @Column(name = "t.SMART_FIND_CLASS")
    private String smartFindClass;

    /**
     * <p>groupId</p>
     * <p>log: 可选 </p>
     */
    @Condition(value = "t.GROUP_ID", equalTag = "in")
    private String inGroupId;
    
    /**
     * 部门授权
     */
    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
    private String inDeptId;

    // Every field starts null; flags such as crossDay or smartFindClass have no defaults.
    public AttCustomRuleItem() {
    }

    // Sets only id; all other fields stay null.
    public AttCustomRuleItem(String id) {
    	this.id = id;
    }

	/**
	 * <p>id</p>
	 * 
	 * @return AttCustomRuleItem.id
	 */
    public String getId() {
    	// id backs column t.ID and is the idField of @GridConfig, so the grid's edit and delete
    	// actions use this value. Renaming the field requires changing that string too.
    	return this.id;
    }

	/**
	 * <p>ruleName</p>
	 * <p>log: 名称 </p>
	 * 
	 * @return AttCustomRuleItem.ruleName
	 */
	public String getRuleName() {
		// ruleName is filtered with equalTag "=", so a search value has to match the whole name.
		return ruleName;
	}
	
	/**
	 * <p>ruleType</p>
	 * <p>log: 类型 </p>
	 * 
	 * @return AttCustomRuleItem.ruleType
	 */
	public String getRuleType() {
		// The grid format maps only "0" and "1" to labels; any other code shows no label.
		return ruleType;
	}
	
	/**
	 * <p>ruleOrgIds</p>
	 * <p>log: 机构Id </p>
	 * 
	 * @return AttCustomRuleItem.ruleOrgIds
	 */
	public String getRuleOrgIds() {
		// ruleOrgIds and ruleOrgNames have no @Column, so the table mapping does not fill them.
		// ruleOrgNames is still shown in the grid.
		return ruleOrgIds;
	}
	
	/**
	 * <p>ruleOrgNames</p>
	 * <p>log: 授权给对应的部门 </p>
	 * 
	 * @return AttCustomRuleItem.ruleOrgNames
	 */
	public String getRuleOrgNames() {
		return ruleOrgNames;
	}
	
	/**
	 * <p>signIn</p>
	 * <p>log: 员工签到状态（0、未签到 2、迟到 4、当日未签到 5、早退 6、上半天迟到 7、下半天迟到 8、上半天早退 9、下半天早退 10、上半天缺卡 11、下半天缺卡）</p>
	 * 
	 * @return AttCustomRuleItem.signIn
	 */
	public String getSignIn() {
		// Codes are strings and skip 1 and 3, so compare with "2", not the number 2. signOut uses
		// the same code list.
		return signIn;
	}
	
	/**
	 * <p>signOut</p>
	 * <p>log: 员工签退状态（0、未签到 2、迟到 4、当日未签到 5、早退 6、上半天迟到 7、下半天迟到 8、上半天早退 9、下半天早退 10、上半天缺卡 11、下半天缺卡）</p>
	 * 
	 * @return AttCustomRuleItem.signOut
	 */
	public String getSignOut() {
		return signOut;
	}
	
	/**
	 * <p>lateAndEarly</p>
	 * <p>log: 迟到/早退</p>
	 * 
	 * @return AttCustomRuleItem.lateAndEarly
	 */
	public String getLateAndEarly() {
		return lateAndEarly;
	}
	
	/**
	 * <p>crossDay</p>
	 * <p>log: 0禁止；  1：直接跨天；   2：加班申请单跨天（实验功能） </p>
	 * 
	 * @return AttCustomRuleItem.crossDay
	 */
	public String getCrossDay() {
		// Held as text "0", "1" or "2"; any other value matches none of the listed modes.
		return crossDay;
	}
	
	/**
	 * <p>countOvertime</p>
	 * <p>log: AM/PM以外哪个时间段内的工作时间计为加班时间（0不计算 1计算） </p>
	 * 
	 * @return AttCustomRuleItem.countOvertime
	 */
	public String getCountOvertime() {
		return countOvertime;
	}
	
	/**
	 * <p>shortestOvertimeMinutes</p>
	 * <p>log: 加班时长大于等于指定分钟才算加班 </p>
	 * 
	 * @return AttCustomRuleItem.shortestOvertimeMinutes
	 */
	public String getShortestOvertimeMinutes() {
		// Minutes are stored as text, so parse them before comparing; as strings, "90" sorts after
		// "120".
		return shortestOvertimeMinutes;
	}
	
	/**
	 * <p>maxOvertimeType</p>
	 * <p>log: 0不限制；1限制 </p>
	 * 
	 * @return AttCustomRuleItem.maxOvertimeType
	 */
	public String getMaxOvertimeType() {
		return maxOvertimeType;
	}
	
	/**
	 * <p>maxOvertimeMinutes</p>
	 * <p>log: 分钟 </p>
	 * 
	 * @return AttCustomRuleItem.maxOvertimeMinutes
	 */
	public String getMaxOvertimeMinutes() {
		// Only meaningful when maxOvertimeType is "1"; with "0" no limit applies, whatever this
		// field holds.
		return maxOvertimeMinutes;
	}
	
	/**
	 * <p>smartFindClass</p>
	 * <p>log: 智能找班（0不启用 1启用） </p>
	 * 
	 * @return AttCustomRuleItem.smartFindClass
	 */
	public String getSmartFindClass() {
		// Text "0" or "1", not a Boolean.
		return smartFindClass;
	}
	
	/**
	 * <p>groupId</p>
	 * <p>log: 可选 </p>
	 * 
	 * @return AttCustomRuleItem.inGroupId
	 */
	public String getInGroupId() {
		// Filter only. @Condition applies it to t.GROUP_ID with "in", so it narrows queries and is
		// never filled from a row.
		return inGroupId;
	}

	/**
	 * <p>
	 * 部门授权
	 * </p>
	 *
	 * @return String
	 */
	public String getInDeptId() {
		// Works like inGroupId, but against t.AUTH_DEPT_ID.
		return inDeptId;
	}

	/**
	 * <p>id</p>
	 * 
	 * @param id
	 *            AttCustomRuleItem.id
	 */
	public void setId(String id) {
		// Setters here return void, unlike the chained setters of the cloud items.
		this.id = id;
	}

	/**
	 * <p>ruleName</p>
	 * <p>log: 名称 </p>
	 * 
	 * @param ruleName
	 *            AttCustomRuleItem.ruleName
	 */
	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}
	
	/**
	 * <p>ruleType</p>
	 * <p>log: 类型 </p>
	 * 
	 * @param ruleType
	 *            AttCustomRuleItem.ruleType
	 */
	public void setRuleType(String ruleType) {
		this.ruleType = ruleType;
	}
	
	/**
	 * <p>ruleOrgIds</p>
	 * <p>log: 机构Id </p>
	 * 
	 * @param ruleOrgIds
	 *            AttCustomRuleItem.ruleOrgIds
	 */
	public void setRuleOrgIds(String ruleOrgIds) {
		this.ruleOrgIds = ruleOrgIds;
	}
	
	/**
	 * <p>ruleOrgNames</p>
	 * <p>log: 授权给对应的部门 </p>
	 * 
	 * @param ruleOrgNames
	 *            AttCustomRuleItem.ruleOrgNames
	 */
	public void setRuleOrgNames(String ruleOrgNames) {
		this.ruleOrgNames = ruleOrgNames;
	}
	
	/**
	 * <p>signIn</p>
	 * <p>log: 员工签到状态（0、未签到 2、迟到 4、当日未签到 5、早退 6、上半天迟到 7、下半天迟到 8、上半天早退 9、下半天早退 10、上半天缺卡 11、下半天缺卡）</p>
	 * 
	 * @param signIn
	 *            AttCustomRuleItem.signIn
	 */
	public void setSignIn(String signIn) {
		this.signIn = signIn;
	}
	
	/**
	 * <p>signOut</p>
	 * <p>log: 员工签退状态（0、未签到 2、迟到 4、当日未签到 5、早退 6、上半天迟到 7、下半天迟到 8、上半天早退 9、下半天早退 10、上半天缺卡 11、下半天缺卡）</p>
	 * 
	 * @param signOut
	 *            AttCustomRuleItem.signOut
	 */
	public void setSignOut(String signOut) {
		this.signOut = signOut;
	}
	
	/**
	 * <p>lateAndEarly</p>
	 * <p>log: 迟到/早退</p>
	 * 
	 * @param lateAndEarly
	 *            AttCustomRuleItem.lateAndEarly
	 */
	public void setLateAndEarly(String lateAndEarly) {
		this.lateAndEarly = lateAndEarly;
	}
	
	/**
	 * <p>crossDay</p>
	 * <p>log: 0禁止；  1：直接跨天；   2：加班申请单跨天（实验功能） </p>
	 * 
	 * @param crossDay
	 *            AttCustomRuleItem.crossDay
	 */
	public void setCrossDay(String crossDay) {
		this.crossDay = crossDay;
	}
	
	/**
	 * <p>countOvertime</p>
	 * <p>log: AM/PM以外哪个时间段内的工作时间计为加班时间（0不计算 1计算） </p>
	 * 
	 * @param countOvertime
	 *            AttCustomRuleItem.countOvertime
	 */
	public void setCountOvertime(String countOvertime) {
		this.countOvertime = countOvertime;
	}
	
	/**
	 * <p>shortestOvertimeMinutes</p>
	 * <p>log: 加班时长大于等于指定分钟才算加班 </p>
	 * 
	 * @param shortestOvertimeMinutes
	 *            AttCustomRuleItem.shortestOvertimeMinutes
	 */
	public void setShortestOvertimeMinutes(String shortestOvertimeMinutes) {
		this.shortestOvertimeMinutes = shortestOvertimeMinutes;
	}
	
	/**
	 * <p>maxOvertimeType</p>
	 * <p>log: 0不限制；1限制 </p>
	 * 
	 * @param maxOvertimeType
	 *            AttCustomRuleItem.maxOvertimeType
	 */
	public void setMaxOvertimeType(String maxOvertimeType) {
		this.maxOvertimeType = maxOvertimeType;
	}
	
	/**
	 * <p>maxOvertimeMinutes</p>
	 * <p>log: 分钟 </p>
	 * 
	 * @param maxOvertimeMinutes
	 *            AttCustomRuleItem.maxOvertimeMinutes
	 */
	public void setMaxOvertimeMinutes(String maxOvertimeMinutes) {
		this.maxOvertimeMinutes = maxOvertimeMinutes;
	}
	
	/**
	 * <p>smartFindClass</p>
	 * <p>log: 智能找班（0不启用 1启用） </p>
	 * 
	 * @param smartFindClass
	 *            AttCustomRuleItem.smartFindClass
	 */
	public void setSmartFindClass(String smartFindClass) {
		this.smartFindClass = smartFindClass;
	}
	
	/**
	 * <p>groupId</p>
	 * <p>log: 可选 </p>
	 * 
	 * @param inGroupId
	 *            AttCustomRuleItem.inGroupId
	 */
	public void setInGroupId(String inGroupId) {
		this.inGroupId = inGroupId;
	}

	/**
	 * <p>
	 * 部门授权
	 * </p>
	 *
	 * @param inDeptId
	 *            部门授权
	 */
	public void setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
	}
}

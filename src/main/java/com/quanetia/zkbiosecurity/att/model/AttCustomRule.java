/*
 * Stores one custom attendance rule in ATT_CUSTOM_RULE: its name, a short type code, and options
 * for sign-in, sign-out, lateness and early leave, cross-day handling, overtime limits, class
 * matching and break signing. Every option is a String column, including those that hold minute
 * counts, so any numeric use depends on the callers parsing the text. A rule carries a group id
 * and a department id directly. AttCustomRuleOrg stores further rule-to-organization links keyed
 * by rule id.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ATT_CUSTOM_RULE")
public class AttCustomRule extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;

	@Column(name = "RULE_NAME")
	private String ruleName;

	/**
	 * The column allows only 4 characters, far narrower than the other option columns, which take
	 * JPA's default width of 255.
	 */
	@Column(name = "RULE_TYPE", length = 4)
	private String ruleType;

	@Column(name = "SIGN_IN")
	private String signIn;

	@Column(name = "SIGN_OUT")
	private String signOut;

	@Column(name = "LATE_AND_EARLY")
	private String lateAndEarly;

	@Column(name = "CROSS_DAY")
	private String crossDay;

	@Column(name = "COUNT_OVERTIME")
	private String countOvertime;

	/**
	 * Minute values are stored as text. A value such as "30" has to be parsed by whoever reads it,
	 * and a blank or non-numeric string passes through this entity unchecked.
	 */
	@Column(name = "SHORTEST_OVERTIME_MINUTES")
	private String shortestOvertimeMinutes;

	/**
	 * The type and the minute count are separate columns. Nothing here ensures that a maximum type
	 * is set together with a minute value, or the other way round.
	 */
	@Column(name = "MAXOVERTIME_TYPE")
	private String maxOvertimeType;

	@Column(name = "MAXOVERTIME_MINUTES")
	private String maxOvertimeMinutes;
	
	@Column(name = "SMART_FIND_CLASS")
	private String smartFindClass;
	
	@Column(name = "SIGN_BREAK_TIME")
	private String signBreakTime;

	/**
	 * GROUP_ID and AUTH_DEPT_ID are capped at 50 characters, the same width as the id columns in
	 * the other entities.
	 */
	@Column(name = "GROUP_ID", length = 50)
	private String groupId;

	@Column(name = "AUTH_DEPT_ID", length = 50)
	private String deptId;

	/**
	 * Each setter assigns one field and returns this, so a rule can be built in one chain such as
	 * new AttCustomRule().setRuleName(n).setRuleType(t).
	 */
	public AttCustomRule setRuleName(String ruleName){this.ruleName=ruleName;return this;}
	public AttCustomRule setRuleType(String ruleType){this.ruleType=ruleType;return this;}
	public AttCustomRule setSignIn(String signIn){this.signIn=signIn;return this;}
	public AttCustomRule setSignOut(String signOut){this.signOut=signOut;return this;}
	public AttCustomRule setLateAndEarly(String lateAndEarly){this.lateAndEarly=lateAndEarly;return this;}
	public AttCustomRule setCrossDay(String crossDay){this.crossDay=crossDay;return this;}
	public AttCustomRule setCountOvertime(String countOvertime){this.countOvertime=countOvertime;return this;}
	public AttCustomRule setShortestOvertimeMinutes(String shortestOvertimeMinutes){this.shortestOvertimeMinutes=shortestOvertimeMinutes;return this;}
	public AttCustomRule setMaxOvertimeType(String maxOvertimeType){this.maxOvertimeType=maxOvertimeType;return this;}
	public AttCustomRule setMaxOvertimeMinutes(String maxOvertimeMinutes){this.maxOvertimeMinutes=maxOvertimeMinutes;return this;}
	public AttCustomRule setSmartFindClass(String smartFindClass){this.smartFindClass=smartFindClass;return this;}
	public AttCustomRule setSignBreakTime(String signBreakTime){this.signBreakTime=signBreakTime;return this;}

	public String getRuleName(){return ruleName;}
	public String getRuleType(){return ruleType;}
	public String getSignIn(){return signIn;}
	public String getSignOut(){return signOut;}
	public String getLateAndEarly(){return lateAndEarly;}
	public String getCrossDay(){return crossDay;}
	public String getCountOvertime(){return countOvertime;}
	public String getShortestOvertimeMinutes(){return shortestOvertimeMinutes;}
	public String getMaxOvertimeType(){return maxOvertimeType;}
	public String getMaxOvertimeMinutes(){return maxOvertimeMinutes;}
	public String getSmartFindClass(){return smartFindClass;}
	public String getSignBreakTime(){return signBreakTime;}
	

	/**
	 * These block-style accessors work like the one-line ones above: a plain assignment that
	 * returns this for chaining.
	 */
	public AttCustomRule setGroupId(String groupId) {
		this.groupId = groupId;
		return this;
	}

	public String getGroupId() {
		return groupId;
	}

	public AttCustomRule setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public String getDeptId() {
		return deptId;
	}
}

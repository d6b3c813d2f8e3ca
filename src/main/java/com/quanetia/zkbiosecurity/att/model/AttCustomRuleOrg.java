/*
 * Records one link between a custom rule and an organization as a row of two id strings in
 * ATT_CUSTOM_RULE_ORG.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ATT_CUSTOM_RULE_ORG")
public class AttCustomRuleOrg extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The ids are plain text columns, not JPA relationships. Nothing here loads the rule, cascades
	 * deletes, or stops the same rule and organization pair from being stored twice.
	 */
	@Column(name = "RULE_ID")
	private String ruleId;

	@Column(name = "ORG_ID")
	private String orgId;

	public AttCustomRuleOrg setRuleId(String ruleId) {
		this.ruleId = ruleId;
		return this;
	}

	public AttCustomRuleOrg setOrgId(String orgId) {
		this.orgId = orgId;
		return this;
	}
	
	public String getRuleId() {
		return this.ruleId;
	}

	public String getOrgId() {
		return this.orgId;
	}
}

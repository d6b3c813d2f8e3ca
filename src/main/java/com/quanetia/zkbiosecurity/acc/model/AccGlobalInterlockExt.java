/*
 * Maps ACC_GLOBALINTERLOCK_EXT, which adds a verification rule, two trigger groups, a bussinessId
 * and a status to a global interlock named by the string accGlobalInterlockId. That link is a
 * plain column and not a JPA association. Loading this entity therefore never loads the interlock,
 * and no cascade in these mappings removes this row when the interlock goes. Setters assign
 * without checks and return this for chaining.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
* <p>Title: AccGlobalInterlockExt.java</p>
* <p>Description: 实体类</p>
*/

@Entity
@Table(name = "ACC_GLOBALINTERLOCK_EXT")
public class AccGlobalInterlockExt extends BaseModel implements Serializable {

	/*
	 * 全局互锁id
	 */

	@Column(name = "GLOBALINTERLOCK_ID", nullable = false)
	private String accGlobalInterlockId;
	/*
	 * 验证规则
	 */
	@Column(name = "VERIFICATIONRULE")
	private Short verificationRule;

	/*
	 * 验证组1
	 */
	@Column(name = "TRIGGER_GROUP1")
	private String triggerGroup1;
	/*
	 * 验证组2
	 */
	@Column(name = "TRIGGER_GROUP2")
	private String triggerGroup2;

	/*
	 * 启动流程
	 */
	@Column(name = "BUSSINESS_ID")
	private Long bussinessId;

	/*
	 * 是否启用
	 */
	@Column(name = "STATUS")
	private Long status;

	/**
	 * @return 全局互锁id
	 */
	public String getAccGlobalInterlockId() {
		// The schema requires this id, but this mapping does not make it a foreign key. Callers
		// must look the interlock up themselves and keep both rows consistent.
		return accGlobalInterlockId;
	}

	/**
	 * @return 验证规则
	 */
	public Short getVerificationRule() {
		return verificationRule;
	}

	/**
	 * @return 验证组1
	 */
	public String getTriggerGroup1() {
		// The two trigger groups are separate nullable string columns. Nothing here requires both
		// to be set or relates one to the other.
		return triggerGroup1;
	}

	/**
	 * @return 验证组2
	 */
	public String getTriggerGroup2() {
		return triggerGroup2;
	}

	/**
	 * @return 启动流程
	 */
	public Long getBussinessId() {
		return bussinessId;
	}

	/**
	 * @return 是否启用
	 */
	public Long getStatus() {
		return status;
	}

	/**
	 * Assigns without checking that the id matches any interlock. The not-null rule applies only
	 * when the row is written.
	 */
	public AccGlobalInterlockExt setAccGlobalInterlockId(String accGlobalInterlockId) {
		this.accGlobalInterlockId = accGlobalInterlockId;
		return this;
	}

	public AccGlobalInterlockExt setVerificationRule(Short verificationRule) {
		this.verificationRule = verificationRule;
		return this;
	}

	public AccGlobalInterlockExt setTriggerGroup1(String triggerGroup1) {
		this.triggerGroup1 = triggerGroup1;
		return this;
	}

	public AccGlobalInterlockExt setTriggerGroup2(String triggerGroup2) {
		this.triggerGroup2 = triggerGroup2;
		return this;
	}

	public AccGlobalInterlockExt setBussinessId(Long bussinessId) {
		this.bussinessId = bussinessId;
		return this;
	}

	public AccGlobalInterlockExt setStatus(Long status) {
		this.status = status;
		return this;
	}

}

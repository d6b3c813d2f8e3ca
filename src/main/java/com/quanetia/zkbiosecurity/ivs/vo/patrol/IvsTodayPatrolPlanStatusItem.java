/*
 * Holds today's count of patrol plans in each of four states: not started, paused, in progress and
 * ended. It is not a BaseItem and has no column mapping, so callers fill it. Each count starts at
 * 0, so an unset state reads as zero rather than null.
 */
package com.quanetia.zkbiosecurity.ivs.vo.patrol;

import java.io.Serializable;

/**
* 
*
* @ClassName: IvsTodayPatrolPlanStatusItem
* @Description: 今天巡更计划状态实体类
*/
public class IvsTodayPatrolPlanStatusItem implements Serializable{

	private static final long serialVersionUID = 1L;
	
	// 未开始
	private Integer nostart = 0;
	// 暂停
	private Integer pause = 0;
	// 进行中
	private Integer carry = 0;
	// 结束
	private Integer end = 0;
	
	public Integer getNostart() {
		return nostart;
	}
	
	public Integer getPause() {
		return pause;
	}

	public Integer getCarry() {
		return carry;
	}

	public Integer getEnd() {
		return end;
	}

	/**
	 * Passing null replaces the 0 default, so the getter then returns null.
	 */
	public IvsTodayPatrolPlanStatusItem setNostart(Integer nostart) {
		this.nostart = nostart;
		return this;
	}

	public IvsTodayPatrolPlanStatusItem setPause(Integer pause) {
		this.pause = pause;
		return this;
	}

	public IvsTodayPatrolPlanStatusItem setCarry(Integer carry) {
		this.carry = carry;
		return this;
	}

	public IvsTodayPatrolPlanStatusItem setEnd(Integer end) {
		this.end = end;
		return this;
	}

	
}

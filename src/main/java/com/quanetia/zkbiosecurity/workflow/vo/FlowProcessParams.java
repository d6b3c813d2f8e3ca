/*
 * Carries the inputs for a process definition as a mutable holder: node names, notifier sets,
 * candidate users and the flow id. Its setters return this, so a caller can build it in one
 * chained expression. Setters store the given list references as they are and getters return them,
 * so later changes by the caller show through. No null or size checks are made.
 */
package com.quanetia.zkbiosecurity.workflow.vo;

import java.util.List;
import java.util.Set;

/**
 * <p>Description：流程定义参数处理对象封装</p>
 */
public class FlowProcessParams {

    /** 节点名称 */
    private List<String> wfNodeNames;
    
    /** 节点通知人 */
	private List<Set<NotifierPerson>> notifierPerLists; 
    
    /** 候选人 */
    private List<String> candidateUserLists; 
    
    /** 流程id */
    private String wfFlowId; 

	public FlowProcessParams setWfNodeNames(List<String> wfNodeNames) {
		this.wfNodeNames = wfNodeNames;
		return this;
	}

	public FlowProcessParams setNotifierPerLists(List<Set<NotifierPerson>> notifierPerLists) {
		this.notifierPerLists = notifierPerLists;
		return this;
	}

	public FlowProcessParams setCandidateUserLists(List<String> candidateUserLists) {
		this.candidateUserLists = candidateUserLists;
		return this;
	}

	public FlowProcessParams setWfFlowId(String wfFlowId) {
		this.wfFlowId = wfFlowId;
		return this;
	}

	public List<String> getWfNodeNames() {
		return wfNodeNames;
	}

	public List<Set<NotifierPerson>> getNotifierPerLists() {
		return notifierPerLists;
	}

	public List<String> getCandidateUserLists() {
		return candidateUserLists;
	}

	public String getWfFlowId() {
		return wfFlowId;
	}
	
}

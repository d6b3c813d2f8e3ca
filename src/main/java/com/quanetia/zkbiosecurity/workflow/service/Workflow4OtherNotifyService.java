/*
 * Callback contract for four workflow events: process finished, approval created, approval ended
 * and application ended, each passing one WorkflowNotifyItem.
 */
package com.quanetia.zkbiosecurity.workflow.service;

import com.quanetia.zkbiosecurity.workflow.vo.WorkflowNotifyItem;

public interface Workflow4OtherNotifyService {
	
	abstract void workflowFinishNotify(WorkflowNotifyItem notifyItem);
	
	abstract void workflowApprovalCreateNotify(WorkflowNotifyItem notifyItem);
	
	abstract void workflowApprovalEndNotify(WorkflowNotifyItem notifyItem);
	
	
	abstract void workflowApplyEndNotify(WorkflowNotifyItem notifyItem);
}

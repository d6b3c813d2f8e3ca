package com.quanetia.zkbiosecurity.workflow.vo;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * An approver of a process, as the approval engine lists it for a business key: the one who
 * approved or refused a node, or each who may approve a node not done yet.
 */
@Getter
@Setter
@Accessors(chain = true)
public class ApproverInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/** a person */
	private String userId;

	private String nodeName;

	/** the node's number in its process, from 1 */
	private Integer sortNo;

	/** WorkflowConstants.TASK_STATUS_*, null while the node is not reached */
	private String taskStatus;

	private String comment;

	private Date approveTime;
}

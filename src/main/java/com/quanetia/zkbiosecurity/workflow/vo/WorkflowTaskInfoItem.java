package com.quanetia.zkbiosecurity.workflow.vo;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * One task of a process, as other modules read it.
 */
@Getter
@Setter
@Accessors(chain = true)
public class WorkflowTaskInfoItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String taskId;

	private String nodeName;

	/** the node's number in its process, from 1 */
	private Integer processIndex;

	/** the persons who may approve it, comma separated */
	private String candidateUserIds;

	/** who approved or refused it */
	private String approvalUserId;

	/** WorkflowConstants.TASK_STATUS_*, null while the node is not reached */
	private String taskStatus;

	private String comment;

	private String notifierUserIds;

	private Date startTime;

	private Date endTime;
}

package com.quanetia.zkbiosecurity.workflow.vo;

import java.io.Serializable;

/**
 * One task of a process, as other modules read it.
 */
public class WorkflowTaskInfoItem implements Serializable {

	private static final long serialVersionUID = 1L;
}

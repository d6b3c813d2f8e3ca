package com.quanetia.zkbiosecurity.workflow.vo;

import java.io.Serializable;

/**
 * An approver of a process, as the approval engine lists it for a business key.
 */
public class ApproverInfo implements Serializable {

	private static final long serialVersionUID = 1L;
}

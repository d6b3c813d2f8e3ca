package com.quanetia.zkbiosecurity.workflow.vo;

import java.io.Serializable;

/**
 * One task of a process, as the approval engine lists it.
 */
public class WfTaskInfoItem implements Serializable {

	private static final long serialVersionUID = 1L;
}

package com.quanetia.zkbiosecurity.workflow.vo;

import java.io.Serializable;

/**
 * A person notified at a node of a process.
 */
public class NotifierPerson implements Serializable {

	private static final long serialVersionUID = 1L;
}

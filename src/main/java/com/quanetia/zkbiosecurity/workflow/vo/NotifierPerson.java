package com.quanetia.zkbiosecurity.workflow.vo;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * A person notified at a node of a process; one person is one notifier, whatever his name.
 */
@Getter
@Setter
@Accessors(chain = true)
@EqualsAndHashCode(of = "id")
public class NotifierPerson implements Serializable {

	private static final long serialVersionUID = 1L;

	/** a person */
	private String id;

	private String pin;

	private String name;
}

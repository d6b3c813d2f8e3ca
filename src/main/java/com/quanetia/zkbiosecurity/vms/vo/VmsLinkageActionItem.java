/*
 * Carries one linkage action: its actionType, its stopSec and a list of VmsLinkageActionParamItem
 * entries. The int fields are 0 until set, and setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

import java.io.Serializable;
import java.util.List;

@GridConfig(operate = false)
public class VmsLinkageActionItem implements Serializable{
	private static final long serialVersionUID = 1L;

	private int actionType;
	
    private int stopSec;
    
    /**
     * Package-private, not private; the getter and setter pass the same list reference through
     * without copying it.
     */
    List<VmsLinkageActionParamItem> actionParams;

	public int getActionType() {
		return actionType;
	}

	public int getStopSec() {
		return stopSec;
	}

	public List<VmsLinkageActionParamItem> getActionParams() {
		return actionParams;
	}

	public VmsLinkageActionItem setActionType(int actionType) {
		this.actionType = actionType;
		return this;
	}

	public VmsLinkageActionItem setStopSec(int stopSec) {
		this.stopSec = stopSec;
		return this;
	}

	public VmsLinkageActionItem setActionParams(List<VmsLinkageActionParamItem> actionParams) {
		this.actionParams = actionParams;
		return this;
	}

	
	
}

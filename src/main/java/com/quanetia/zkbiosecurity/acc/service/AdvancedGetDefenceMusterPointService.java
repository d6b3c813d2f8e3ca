/*
 * Lists muster points, sets one active or inactive by id, and reads its status.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccGetDefenceMusterPointItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

public interface AdvancedGetDefenceMusterPointService {

	public List<AccGetDefenceMusterPointItem> getAllDefenceMusterPoint();

	/**
	 * The active flag chooses the state; the outcome returns as ZKResultMsg.
	 */
	public ZKResultMsg activeMusterPoint(boolean active, String id);

	public boolean getStatusByMusterPointId(String id);

}

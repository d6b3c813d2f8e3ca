package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.Psg4OtherGateItem;

import java.util.List;

/**
 * Every method has a default body, so an implementation overrides only the operations it supports.
 * The rest return null or do nothing.
 */
public interface Psg4OtherGateService {
	/**
	 * Open / close the door
	 * @param type type=1:Open the door；type=2:Open door normally；type=3:Close the door；type=4:Cancel the normally Open door；type=5:Remote confirmation
	 * @param opInterval Open the gate interval, only valid when type=1
	 * @param gateId ID of the gate to be operated
	 */
	default ZKResultMsg operate(String type, int opInterval, String gateId) {
		// The default returns null, not a failed message, so callers must check for null before
		// reading the result.
		return null;
	}
	
	/**
	 * Open / close the door without returning the result value
	 * @param type type=1:Open the door；type=2:Open door normally；type=3:Close the door；type=4:Cancel the normally Open door；type=5:Remote confirmation
	 * @param opInterval Open the gate interval, only valid when type=1
	 * @param gateId ID of the gate to be operated
	 */
	default void operateNoneReturn(String type, int opInterval, String gateId) {
	}
	
	/**
	 * According to gateId batch query gate information
	 * @param gateIdList list of gate IDs
	 * @return List<Psg4OtherGateItem>
	 */
	default List<Psg4OtherGateItem> getItemsByIds(List<String> gateIdList) {
		// The default returns null rather than an empty list.
		return null;
	}
	
	/**
	 * According to permission filter criteria query gate information
	 * @param sessionId sessionId.
	 * @param condition condition.
	 * @param pageNo pageNo.
	 * @param size size.
	 * @return Pager<Psg4OtherGateItem>
	 */
	default Pager getItemByAuthFilter(String sessionId, Psg4OtherGateItem condition, int pageNo, int size) {
		// The default returns null, so the caller gets no page at all.
		return null;
	}
}

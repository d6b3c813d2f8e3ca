package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.psg.vo.Psg4VisPersonInfo;
import com.quanetia.zkbiosecurity.psg.vo.Psg4VisTransactionItem;

import java.util.List;

/**
 * Module providing access record module provides external interface(recording)
 *
 */
public interface PsgGetVisTransactionService {
	/**
	 * Get accessible related module IDs by visitor pin
	 * @param visitorPin visitor's pin
	 * @return List
	 */
	default List<String> findModuleIdsByVisEmpPin(String visitorPin) {
		// The default returns null, not an empty list, so callers must check before iterating.
		return null;
	}
	/**
	 * Get visitors and their bio templates by visitor level
	 * @param levelId permission group ID
	 * @return List
	 */
	default List<Psg4VisPersonInfo> getVisiotrInfosByLevelId(String levelId) {
		// The default returns null.
		return null;
	}
	
	/**
	 * Get visitor information by visitor's pin
	 * @param pin visitor's pin
	 * @return Visitor information
	 */
	default Psg4VisTransactionItem getVisitorInfoByPin(String pin) {
		// The default returns null, so a missing visitor and an unimplemented lookup look the
		// same.
		return null;
	}
}

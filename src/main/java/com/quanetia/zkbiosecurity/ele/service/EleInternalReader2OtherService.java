/*
 * Declares one lookup of an internal reader item by elevator number, elevator group number and
 * building id, all strings.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.ele.vo.EleInternalReaderEleToOtherItem;

/**
 * 内部读头所有者与梯号对应服务
 */
public interface EleInternalReader2OtherService {
	public EleInternalReaderEleToOtherItem getItemByElevatorNoAndElevatorGroupNoAndBuildingId(String elevatorNo,
			String elevatorGroupNo, String buildingId);
}

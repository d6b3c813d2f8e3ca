/*
 * Declares the contract for control entities: three platform checks, entity counts overall, per
 * platform and per connector, license checking, registering doors and aux points, lookups and
 * saving, and open, close and generic door commands.
 */
package com.quanetia.zkbiosecurity.ivideo.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoControlEntityItem;

import java.util.List;

public interface IVideoControlEntityService extends BaseService {
	
	boolean isArteco();
	
	boolean isC2P();
	
	boolean isDigifort();
	
	int getControlEntityCount();
	
	int getControlEntityCountByDigifort();
		
	/**
	 * The license count arrives as a String, not a number, and the result is only pass or fail.
	 */
	boolean checkLicense(String licenseCount);
	
	void addAccDoor(String employeeDepartmentId, String doorId);
	
	void addAuxIn(String auxInName, String auxId); 
	
	void addAuxOut(String relay, String auxId); 
	
	IVideoControlEntityItem getItemById(String id);
	
	List<IVideoControlEntityItem> getByCondition(IVideoControlEntityItem item);
	
	Long getEntityCountByConnectId(String id);
	
	Long getEntityCountByDigifortCameraId(String id);
	
	void saveItem(IVideoControlEntityItem item);
	
	boolean isActive();

	List<IVideoControlEntityItem> getItemsByEntityEntityClassName();
	
	IVideoControlEntityItem getItemByOpenOrClosePinAndEntityClassName(String openOrClosePin, String entityClassName);
	
	void operateDoor(String employeeDepartmentId, String operate, String operationUserId);
	
	void closeDoor(String employeeDepartmentId);
	
	/**
	 * openDoor also takes a duration, openDoorTime, while closeDoor takes only the door's id.
	 */
	void openDoor(String employeeDepartmentId, int openDoorTime);
	
	boolean isSupportFun(String entityClassName, String FunctionName);
	
	int getControlEntityCountByConnector();
	
}

/*
 * Declares argument-free, void loaders for base, holiday and schedule data.
 */
package com.quanetia.zkbiosecurity.att.calculation;

public interface AttLoadBaseDataService {

	void loadAttBaseData();
	
	void loadAttHolidayData();
	
	void loadAttGroupSchData();
	
	void loadAttDeptSchData();
	
	void loadAttPersonTempSchData();
}

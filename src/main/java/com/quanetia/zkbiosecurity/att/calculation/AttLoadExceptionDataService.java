/*
 * Declares one argument-free, void entry point for loading exception data.
 */
package com.quanetia.zkbiosecurity.att.calculation;

public interface AttLoadExceptionDataService {

	/**
	 * 加载例行，考勤异常明细、考勤时段日期变更等数据
	 */
	void loadAttExceptionData();
}

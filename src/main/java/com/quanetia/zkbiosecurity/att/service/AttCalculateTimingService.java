package com.quanetia.zkbiosecurity.att.service;

/**
 * 手动动定时计算考勤
 */
public interface AttCalculateTimingService {

	/**
	 * 计算考勤
	 * @param startDate 开始日期
	 * @param endDate 结束日期
	 * @param deptIds 部门id
	 * @param personIds 人员id
	 */
	void calculate(String startDate, String endDate, String deptIds, String personIds);
}

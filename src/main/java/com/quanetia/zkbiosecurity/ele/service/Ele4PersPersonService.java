package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.ele.vo.Ele4PersPersonItem;

import java.util.List;

/**
 * Hooks for person changes in the elevator module. Delete, leave and the delete check take ids as
 * one comma-separated string, while the department change takes a list of pins.
 */
public interface Ele4PersPersonService {
	/**
	 * 批量变更人员部门
	 * @param pins 需要变更部门的人员 pin集合
	 * @param deptId 移动到的部门id
	 */
	void batchDeptChange(List<String> pins, String deptId);

	/**
	 * 修改人员操作
	 * 
	 * @param personItem
	 * @return
	 */
	Boolean editElePerson(Ele4PersPersonItem personItem);

	/**
	 * 重新颁发人员信息
	 * 
	 * @param personId
	 */
	void reIssuePersonInfo(String personId);

	/**
	 * 
	 * @param personIds
	 * @return true表示存在不可删除的用户，false表示允许删除
	 */
	Boolean checkDelPerson(String personIds);

	/**
	 * 删除人员操作
	 * 
	 * @param personIds
	 *            逗号隔开id的字符串
	 */
	void delElePerson(String personIds);

	/**
	 * 离职操作
	 * 
	 * @param personIds
	 *            逗号隔开id的字符串
	 * @return true:离职成功；false:离职失败
	 */
	Boolean leaveElePerson(String personIds);
}

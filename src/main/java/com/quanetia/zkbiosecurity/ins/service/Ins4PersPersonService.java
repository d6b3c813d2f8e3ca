package com.quanetia.zkbiosecurity.ins.service;

import com.quanetia.zkbiosecurity.ins.vo.Ins4PersPersonItem;

import java.util.List;
import java.util.Map;

/**
 * 人员模块 人员服务
 * 
 * ins -- Service
 */
public interface Ins4PersPersonService {

	/**
	 * 保存人员信息
	 * 
	 * @param person 人员高级扩展属性
	 * @return 是否需要重新下发信息
	 */
	Boolean editInsPerson(Ins4PersPersonItem person);

	/**
	 * 删除人员
	 * 
	 * @param personPin 人员编号
	 */
	void delInsPerson(String personPin);

	/**
	 * 批量维护人员信息
	 * 
	 * @param list 人员属性集合
	 */
	void batchPerson(List<Ins4PersPersonItem> list);

	/**
	 * 获取人员高级扩展属性
	 * 
	 * @param personPin 人员编号
	 * @return 扩展属性key-value
	 */
	Map<String, String> getInsPersonExtParam(String personPin);

	/**
	 * 批量修改人员部门
	 * 
	 * @param userIdList
	 * @param deptId
	 */
	void batchDeptChange(List<String> userIdList, String deptId);

	/**
	 * 重新下发信息
	 * 
	 * @param userId
	 */
	void reIssuePersonInfo(String userId);
}

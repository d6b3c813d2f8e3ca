/*
 * Contract for the person data the auth module reads and writes: head counts per department,
 * lookup by id or pin, saving an item, and reading a password by pin.
 */
package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;

import java.util.Map;

public interface Auth4PersService {

   /**
    * 通过部门id获取人数
    * @param :deptId
    * @return　人数
    */
	long countPersonByDeptId(String deptId);

	/**
	 * 获取所有部门的每个部门在职员工数量
	 * @return Map<部门ID,人数>
	 */
	Map<String, Integer> getAllDeptPersonCount();

	AuthUserItem getPersById(String personId);
	
	void saveItem(AuthUserItem authUserItem);
	
	String getPersPassWordByPin(String pin);
	
	AuthUserItem findByPin(String pin);
}

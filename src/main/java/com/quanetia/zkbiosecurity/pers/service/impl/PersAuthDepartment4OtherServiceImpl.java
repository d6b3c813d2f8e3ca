/*
 * Vetoes the deletion of a department by throwing a warning whenever the person DAO counts any
 * person with that department id.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthDepartment4OtherService;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.pers.dao.PersPersonDao;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * A department that still holds persons is not deleted.
 */
@Service
public class PersAuthDepartment4OtherServiceImpl implements AuthDepartment4OtherService {

	@Autowired
	private PersPersonDao persPersonDao;

	@Override
	public void checkDepartmentIsUsed(String deptId) {
		// The count takes a list, so the single id is wrapped in a one-element list.
		if (persPersonDao.countByDeptIdIn(Collections.singletonList(deptId)) > 0) {
			throw ZKBusinessException.warnException("pers_dept_delHasPerson");
		}
	}
}

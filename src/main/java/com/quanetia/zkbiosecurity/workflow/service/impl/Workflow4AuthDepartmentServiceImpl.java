/*
 * Adapts auth's department service for the workflow module. Conditions and results are converted
 * between the workflow and auth item types with ModelUtil. Ancestor lookups climb the department
 * tree one parent at a time through authDepartmentService.getItemById.
 */
package com.quanetia.zkbiosecurity.workflow.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.workflow.service.Workflow4AuthDepartmentService;
import com.quanetia.zkbiosecurity.workflow.vo.Workflow4AuthDepartmentItem;

import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The departments of auth, as the approval flows read them.
 */
@Service
public class Workflow4AuthDepartmentServiceImpl implements Workflow4AuthDepartmentService {

	@Autowired
	private AuthDepartmentService authDepartmentService;

	@Override
	public List<Workflow4AuthDepartmentItem> getByCondition(Workflow4AuthDepartmentItem condition) {
		// The workflow condition becomes an AuthDepartmentItem before the query, and the results
		// come back as Workflow4AuthDepartmentItem.
		AuthDepartmentItem item = ModelUtil.copyProperties(condition, new AuthDepartmentItem());
		return ModelUtil.copyListProperties(authDepartmentService.getByCondition(item), Workflow4AuthDepartmentItem.class);
	}

	/**
	 * @return the department above deptId at level (1: the top department), or deptId itself when
	 *         it stands no lower than that level
	 */
	@Override
	public String getAncestorDeptId(String deptId, String level) {
		// Each department is added at the front, so index 0 ends up as the topmost department
		// reached and the last entry is deptId's own department.
		LinkedList<String> path = new LinkedList<>();
		AuthDepartmentItem dept = authDepartmentService.getItemById(deptId);
		// The contains check ends the climb if parent links loop back on themselves. An unknown
		// deptId leaves the path empty.
		while (dept != null && !path.contains(dept.getId())) {
			path.addFirst(dept.getId());
			dept = StringUtils.isBlank(dept.getParentId()) ? null : authDepartmentService.getItemById(dept.getParentId());
		}
		// Level is counted from 1, and a level that is not a number throws NumberFormatException.
		// Example: with A at the top, then B, then C, and deptId C, the path is [A,B,C]; level "2"
		// gives index 1, so B; levels "0" and "5" fall outside the path and give C.
		int index = Integer.parseInt(level) - 1;
		return index >= 0 && index < path.size() ? path.get(index) : deptId;
	}

	@Override
	public int checkAncestor(String deptId, String ancestorId, String areaLevelIds) {
		return authDepartmentService.checkAncestor(ancestorId, deptId);
	}
}

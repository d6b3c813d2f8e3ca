/*
 * Contract for editing one person, deleting persons by a single id string, storing a batch, and
 * moving listed persons to one department.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.quanetia.zkbiosecurity.sis.vo.Sis4PersPersonItem;

import java.util.List;

public abstract interface Sis4PersPersonService {
	Boolean editSisPerson(Sis4PersPersonItem personItem);
	void delSisPerson(String personIds);
	void batchPerson(List<Sis4PersPersonItem> personItems);
	void batchDeptChange(List<String> personIds,String deptId);
}

/*
 * Serves person data to attendance calculation. Most methods pass counts and simple person lists
 * straight through from AttCalculateApiFacadeService. getfilterPersonPinList combines those
 * lookups to produce the PIN list for a calculation run, including people who have left when the
 * selection is by all or by department.
 */
package com.quanetia.zkbiosecurity.att.calculation.service.impl;

import com.quanetia.zkbiosecurity.att.calculation.service.AttCalPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersLeavePersonItem;
import com.quanetia.zkbiosecurity.att.service.AttCalculateApiFacadeService;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class AttCalPersonServiceImpl implements AttCalPersonService {

	@Autowired
	private AttCalculateApiFacadeService attCalculateApiFacadeService;

	@Override
	public Integer getAllPersonCount() {
		Integer personCount = attCalculateApiFacadeService.getAllPersonCount();
		return personCount;
	}

	@Override
	public Integer getAllPersonLeaveCount() {
		Integer leavePerson = attCalculateApiFacadeService.getAllPersonLeaveCount();
		return leavePerson;
	}

	@Override
	public Integer getPersonCountByDeptIds(Collection<String> deptIds) {
		return attCalculateApiFacadeService.getPersonCountByDeptIds(deptIds);
	}

	@Override
	public Integer getPersonLeaveCountByDeptIds(Collection<String> deptIds) {
		return attCalculateApiFacadeService.getPersonLeaveCountByDeptIds(deptIds);
	}

	@Override
	public List<AttPersonItem> getAllSimpleAttPersonItem() {
		return attCalculateApiFacadeService.getAllSimpleAttPersonItem();
	}

	@Override
	public List<AttPersonItem> getSimpleAttPersonItemByDeptIds(Collection<String> deptIds) {
		return attCalculateApiFacadeService.getSimpleAttPersonItemByDeptIds(deptIds);
	}

	@Override
	public List<AttPersonItem> getSimpleAttPersonItemByPersonIds(Collection<String> personIds) {
		return attCalculateApiFacadeService.getSimpleAttPersonItemByPersonIds(personIds);
	}

	@Override
	public List<PersLeavePersonItem> getSimpleLeavePersonItemByDeptIds(Collection<String> deptIds) {
		return attCalculateApiFacadeService.getSimpleLeavePersonItemByDeptIds(deptIds);
	}

	@Override
	public List<PersLeavePersonItem> getAllSimpleLeavePersonItem() {
		return attCalculateApiFacadeService.getAllSimpleLeavePersonItem();
	}

	/**
	 * The selection depends on which inputs are blank. If both are blank, all current and all
	 * departed persons are used. If only personIds is blank, the current and departed persons of
	 * those departments are used. If personIds is given, deptIds is ignored and only current
	 * persons with those ids are used, with no departed persons.
	 */
	@Override
	public List<String> getfilterPersonPinList(String personIds, String deptIds) {
		List<String> filterPersonPinList = new ArrayList<String>();
		List<AttPersonItem> attPersonList = null;
		List<PersLeavePersonItem> persLeavePersonList = null;
		if (StringUtils.isBlank(personIds) && StringUtils.isBlank(deptIds)) {
			attPersonList = this.getAllSimpleAttPersonItem();
			persLeavePersonList = this.getAllSimpleLeavePersonItem();
		} else if (StringUtils.isBlank(personIds)) {
			Collection<String> deptIdList = CollectionUtil.strToList(deptIds);
			attPersonList = this.getSimpleAttPersonItemByDeptIds(deptIdList);
			persLeavePersonList = this.getSimpleLeavePersonItemByDeptIds(deptIdList);
		} else {
			Collection<String> personIdList = CollectionUtil.strToList(personIds);
			attPersonList = this.getSimpleAttPersonItemByPersonIds(personIdList);
		}
		// Null or empty lists add nothing, so the result can be empty. Current persons' PINs come
		// first, then departed persons' PINs, and duplicates are not removed.
		if (!CollectionUtil.isEmpty(attPersonList)) {
			attPersonList.forEach(attPerson -> filterPersonPinList.add(attPerson.getPersonPin()));
		}
		if (!CollectionUtil.isEmpty(persLeavePersonList)) {
			persLeavePersonList.forEach(persLeavePerson -> filterPersonPinList.add(persLeavePerson.getPin()));
		}
		return filterPersonPinList;
	}

	/**
	 * Goes directly to the facade, with no preloaded cache in between.
	 */
	@Override
	public AttPersonItem getSimpleItemByPersonPin(String personPin) {
		AttPersonItem attPersonItem = this.attCalculateApiFacadeService.getItemByPersonPin(personPin);
		return attPersonItem;
	}

}

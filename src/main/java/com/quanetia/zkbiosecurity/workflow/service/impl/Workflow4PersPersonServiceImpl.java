/*
 * Adapts pers' person service to the workflow's person items. Each method converts its condition
 * to the pers type with ModelUtil, calls PersPersonService and converts the results back.
 */
package com.quanetia.zkbiosecurity.workflow.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonSelectItem;
import com.quanetia.zkbiosecurity.workflow.service.Workflow4PersPersonService;
import com.quanetia.zkbiosecurity.workflow.vo.Workflow4PersPersonItem;
import com.quanetia.zkbiosecurity.workflow.vo.Workflow4PersPersonSelectItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The persons of pers, as the approval flows read them.
 */
@Service
public class Workflow4PersPersonServiceImpl implements Workflow4PersPersonService {

	@Autowired
	private PersPersonService persPersonService;

	@Override
	public Workflow4PersPersonItem getItemById(String companyId, String id) {
		PersPersonItem person = persPersonService.getItemById(id);
		// An unknown id gives null rather than an empty item. WfProcessParamServiceImpl relies on
		// this null to find no applicant or leader.
		return person == null ? null : ModelUtil.copyProperties(person, new Workflow4PersPersonItem());
	}

	@Override
	public List<Workflow4PersPersonItem> getByCondition(Workflow4PersPersonItem personItem) {
		PersPersonItem condition = ModelUtil.copyProperties(personItem, new PersPersonItem());
		// WfProcessParamServiceImpl sends conditions that set companyId and either inPositionId or
		// inId. These filters reach pers through the copy into PersPersonItem.
		return ModelUtil.copyListProperties(persPersonService.getByCondition(condition), Workflow4PersPersonItem.class);
	}

	@Override
	public List<Workflow4PersPersonItem> getByPinLikeOrNameLike(String companyId, String name, String pin) {
		return ModelUtil.copyListProperties(persPersonService.getByPinLikeOrNameLike(pin, name), Workflow4PersPersonItem.class);
	}

	@Override
	public Pager findPersonSelectItem(String companyId, Workflow4PersPersonSelectItem personPageItem, int pageNo, int pageSize) {
		PersPersonSelectItem condition = ModelUtil.copyProperties(personPageItem, new PersPersonSelectItem());
		// The page comes back from pers with its own select items. Its data is swapped for
		// workflow select items, and the same pager is returned.
		Pager pager = persPersonService.findPersonSelectItem(null, condition, pageNo, pageSize);
		pager.setData(ModelUtil.copyListProperties(pager.getData(), Workflow4PersPersonSelectItem.class));
		return pager;
	}
}

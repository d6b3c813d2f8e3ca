/*
 * Adapts pers' position service to the workflow's position items, converting conditions and
 * results with ModelUtil.
 */
package com.quanetia.zkbiosecurity.workflow.service.impl;

import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPositionService;
import com.quanetia.zkbiosecurity.pers.vo.PersPositionItem;
import com.quanetia.zkbiosecurity.workflow.service.Workflow4PersPositionService;
import com.quanetia.zkbiosecurity.workflow.vo.Workflow4PersPositionItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The positions of pers, as the approval flows read them.
 */
@Service
public class Workflow4PersPositionServiceImpl implements Workflow4PersPositionService {

	@Autowired
	private PersPositionService persPositionService;

	@Override
	public Workflow4PersPositionItem getItemById(String id) {
		PersPositionItem position = persPositionService.getItemById(id);
		// An unknown id gives null. WfProcessParamServiceImpl.parentPositionId treats that null as
		// the top of the position chain.
		return position == null ? null : ModelUtil.copyProperties(position, new Workflow4PersPositionItem());
	}

	@Override
	public List<Workflow4PersPositionItem> getByCondition(Workflow4PersPositionItem item) {
		PersPositionItem condition = ModelUtil.copyProperties(item, new PersPositionItem());
		// The condition is copied into a PersPositionItem, and each result is converted back to a
		// Workflow4PersPositionItem.
		return ModelUtil.copyListProperties(persPositionService.getByCondition(condition), Workflow4PersPositionItem.class);
	}
}

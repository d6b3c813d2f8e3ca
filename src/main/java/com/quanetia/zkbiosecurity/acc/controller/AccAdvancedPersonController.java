/*
 * Serves the person picker for advanced access rules: the requested type picks either a
 * session-scoped service query or an empty page, and the result is converted into a grid for the
 * condition's item class.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccAdvancedPersonRemote;
import com.quanetia.zkbiosecurity.acc.service.AccAdvancedPersonService;
import com.quanetia.zkbiosecurity.acc.vo.AccAdvancedSelectPersonItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;

import java.util.ArrayList;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class AccAdvancedPersonController extends BaseController implements AccAdvancedPersonRemote {
	@Autowired
	private AccAdvancedPersonService accAdvancedPersonService;

	@Override
	public DxGrid selectPersonlist(AccAdvancedSelectPersonItem condition) {
		Pager pager = new Pager();
		// getType() must not be null, because equals is called on it. A type that matches neither
		// value leaves the default Pager as it is.
		if (condition.getType().equals("noSelected")) {         // 未选人员
			pager = accAdvancedPersonService.getNoExistPerson(request.getSession().getId(), condition, getPageNo(), getPageSize());
		} else if (condition.getType().equals("selected")) {    // 已选人员
			// The selected list is not queried; the grid gets an empty data list.
			pager.setData(new ArrayList<>());
		}
		return GridUtil.convert(pager, condition.getClass());
	}
}

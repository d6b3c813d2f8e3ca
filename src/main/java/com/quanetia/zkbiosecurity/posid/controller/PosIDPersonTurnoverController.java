/*
 * Serves the person transaction view with two methods. index opens the page, and list returns one
 * page of transaction rows as a grid from PosIDPersonTurnoverService. The rows are filtered
 * through the current session. Neither method carries a permission annotation.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.posid.remote.PosIDPersonTurnoverRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDPersonTurnoverService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersonTurnoverItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * @ClassName: PosIDPersonTurnoverController
 * @Description: 人员交易
 *
 */
@Controller
public class PosIDPersonTurnoverController extends BaseController implements PosIDPersonTurnoverRemote{
	
	@Autowired
	private PosIDPersonTurnoverService posIDPersonTurnoverService;
	
	@Override
	public ModelAndView index() {
		return new ModelAndView("posid/personTurnover/posIDPersonTurnover");
	}

	@Override
	public DxGrid list(PosIDPersonTurnoverItem codition) {
		// Page number and size come from the inherited getPageNo and getPageSize, and the session
		// id goes to the service's authorization filter.
		Pager pager = posIDPersonTurnoverService.loadPagerByAuthFilter(codition, getPageNo(), getPageSize(),request.getSession().getId());
		return GridUtil.convert(pager, codition.getClass());
	}

}

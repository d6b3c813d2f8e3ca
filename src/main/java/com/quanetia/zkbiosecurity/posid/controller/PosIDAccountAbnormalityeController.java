/*
 * Backs the account-abnormality page. It renders the page view, returns a grid of records, and
 * triggers an Alipay withholding for selected ids. Each action has its own permission check. The
 * grid listing and the withholding are handed to PosIDAccountAbnormalityeService.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.posid.remote.PosIDAccountAbnormalityeRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDAccountAbnormalityeService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountAbnormalityeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDAccountAbnormalityeController extends BaseController implements PosIDAccountAbnormalityeRemote{
	
	@Autowired
	private PosIDAccountAbnormalityeService posIDAccountAbnormalityeService;
	
	@Override
	@RequiresPermissions(value="posid:accountAbnormalitye")
	public ModelAndView index() {
		return new ModelAndView("posid/accountAbnormalitye/posIDAccountAbnormalitye");
	}
	
	@Override
	@RequiresPermissions(value="posid:accountAbnormalitye:refresh")
	public DxGrid list(PosIDAccountAbnormalityeItem condition) {
		// The session id goes to the service with the condition, so the page is filtered for the
		// current session's authorisation. Page number and size come from the inherited request
		// state.
		Pager pager = posIDAccountAbnormalityeService.loadPagerByAuthFilter(condition, getPageNo(), getPageSize(), request.getSession().getId());
		// The condition's runtime class tells GridUtil which item type to use for the grid
		// columns.
		return GridUtil.convert(pager, condition.getClass());
	}
	
	@Override
	@RequiresPermissions(value = "posid:accountAbnormalitye:edit")
	public ZKResultMsg alipayWithhold(String ids) {
		// ids arrives as one string, and any splitting is up to the service. The service's
		// ZKResultMsg goes through I18nUtil.i18nMsg before it is returned.
		return I18nUtil.i18nMsg(posIDAccountAbnormalityeService.alipayWithhold(ids));
	}
	
}

/*
 * Shows the blacklist page and supplies its grid data, keeping only the rows the current session's
 * user may see and desensitizing person details before the grid is built.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.pers.remote.PersBlacklistRemote;
import com.quanetia.zkbiosecurity.pers.service.PersBlacklistService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersBlacklistItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PersBlacklistController extends BaseController implements PersBlacklistRemote {
	
	@Autowired
	private PersBlacklistService persBlacklistService;

	/**
	 * Used here only to desensitize the blacklist rows returned by list.
	 */
	@Autowired
	private PersPersonService persPersonService;
	/**
	 * 功能描述：列表主页面，展示页面
	 */
	@RequiresPermissions("pers:blacklist")
	public ModelAndView index() {
		return new ModelAndView("pers/blacklist/persBlacklist");
	}
	
	/**
	 * 功能描述：列表查询数据
	 * 
	 * @param condition
	 * @return
	 */
	@RequiresPermissions("pers:blacklist:refresh")
	public DxGrid list(PersBlacklistItem condition) {
		// The session id lets the service apply the logged-in user's data filter while paging.
		Pager pager = persBlacklistService.loadPagerByAuthUserFilter(request.getSession().getId(),
				condition, getPageNo(), getPageSize());
		//人员信息脱敏
		List<PersBlacklistItem> items = pager.getData();
		// The page data is replaced before GridUtil.convert, so the grid is built only from the
		// desensitized items.
		pager.setData(persPersonService.getPersDesensitizationInfo(items, PersBlacklistItem.class));
		return GridUtil.convert(pager, condition.getClass());
	}
}

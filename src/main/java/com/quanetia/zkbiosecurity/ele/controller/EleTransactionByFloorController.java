/*
 * Serves the elevator transaction-by-floor page and its grid data. The list request passes the
 * caller's HTTP session id, the filter condition and the paging values to EleFloorService, which
 * applies filtering based on the logged-in user. The resulting Pager is then converted into a grid
 * shaped by EleTransactionFloorItem.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.ele.remote.EleTransactionByFloorRemote;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.vo.EleTransactionFloorItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EleTransactionByFloorController extends BaseController implements EleTransactionByFloorRemote {

	@Autowired
	private EleFloorService eleFloorService;

	@Override
	@RequiresPermissions("ele:transactionByFloor")
	public ModelAndView index() {
		return new ModelAndView("ele/transaction/eleTransactionByFloor");
	}

	/**
	 * The session id is the only link to the current user. It is taken on each request, so a new
	 * session would change what the service filters by.
	 */
	@Override
	@RequiresPermissions("ele:transactionByFloor:refresh")
	public DxGrid list(EleTransactionFloorItem condition) {
		// 获取session、用于筛选
		String sessionId = request.getSession().getId();

		// 生成Pager对象
		Pager pager = eleFloorService.loadTransactionByFloorByAuthUserFilter(sessionId, condition, getPageNo(),
				getPageSize());
		return GridUtil.convert(pager, condition.getClass());

	}
}

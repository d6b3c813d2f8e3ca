/*
 * Serves the person top-up screen. index opens the page, list returns a page of top-up rows as a
 * grid, and export writes the filtered rows to a spreadsheet. Both data methods query
 * PosIDPersonTopUpService with the current session id, and each method has its own permission.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDPersonTopUpRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDPersonTopUpService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersonTopUpExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersonTopUpItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * @ClassName: PosIDPersonTopUpController
 * @Description: 人员充值
 *
 */
@Controller
public class PosIDPersonTopUpController extends ExportController implements PosIDPersonTopUpRemote {


	/**
	 * Shared by list and export as their only data source.
	 */
	@Autowired
	private PosIDPersonTopUpService posIDPersonTopUpService;
	
	@Override
	@RequiresPermissions("posid:personTopUp")
	public ModelAndView index() {
		return new ModelAndView("posid/personTopUp/posIDPersonTopUp");
	}

	@Override
	@RequiresPermissions("posid:personTopUp:refresh")
	public DxGrid list(PosIDPersonTopUpItem codition) {
		// Paging comes from the inherited getPageNo and getPageSize. The session id lets the
		// service apply its authorization filter.
		Pager pager = posIDPersonTopUpService.loadPagerByAuthFilter(codition, getPageNo(), getPageSize(), request.getSession().getId());
		// The condition's class tells GridUtil how to map the pager rows into grid columns.
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	@RequiresPermissions("posid:personTopUp:export")
	public void export(HttpServletRequest request, HttpServletResponse response)
			throws InvocationTargetException, IllegalAccessException {

		// A fresh condition is filled by the inherited setConditionValue instead of being bound
		// from an argument.
		PosIDPersonTopUpItem condition = new PosIDPersonTopUpItem();
		setConditionValue(condition);
		// Rows between getBeginIndex and getEndIndex are loaded. Here request is the method
		// parameter, which shadows the inherited field.
		List<PosIDPersonTopUpExportItem> list = posIDPersonTopUpService.loadListByAuthFilter(condition, getBeginIndex(),
				getEndIndex(), request.getSession().getId());
		excelExport(list, PosIDPersonTopUpExportItem.class);
	}

}

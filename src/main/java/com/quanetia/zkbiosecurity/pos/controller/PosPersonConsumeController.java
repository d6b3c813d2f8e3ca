/*
 * Serves the consumption-record screen: index opens the page, list returns one page of records as
 * a grid, and export writes the matching records to a spreadsheet. Both list and export pass the
 * current HTTP session id to the service's auth-filter loaders. The rows they return therefore
 * depend on that session as well as on the query conditions.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pos.remote.PosPersonConsumeRemote;
import com.quanetia.zkbiosecurity.pos.service.PosPersonConsumeService;
import com.quanetia.zkbiosecurity.pos.vo.PosPersonConsumeItem;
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
 * 消费流水
 * 
 *
 */
@Controller
public class PosPersonConsumeController extends ExportController implements PosPersonConsumeRemote{
	
	@Autowired
	private PosPersonConsumeService posPersonConsumeService;

	
	@RequiresPermissions(value = "pos:personConsume")
	public ModelAndView index() {
		return new ModelAndView("pos/personConsume/posPersonConsume");
	}
	
	
	
	

	@Override
	@RequiresPermissions(value = "pos:personConsume:refresh")
	public DxGrid list(PosPersonConsumeItem condition) {
		// Page number and size come from inherited helpers, so paging needs no parameters of its
		// own here.
		Pager pager = posPersonConsumeService.loadPagerByAuthFilter(condition, getPageNo(), getPageSize(),
				request.getSession().getId());
		// The condition's runtime class tells GridUtil which item type describes the grid columns.
		return GridUtil.convert(pager, condition.getClass());
	}


	/**
	 * 导出
	 * 
	 * @param request
	 * @param response
	 */
	@Override
	@RequiresPermissions(value = "pos:personConsume:export")
	public void export(HttpServletRequest request, HttpServletResponse response)
			throws IllegalAccessException, InvocationTargetException {
		PosPersonConsumeItem posPersonConsumeItem = new PosPersonConsumeItem();
		// The blank item is filled from the request's condition values, so the export uses the
		// same filters the user set on the grid.
		this.setConditionValue(posPersonConsumeItem);
		// The begin and end indexes from the base class limit which rows are exported.
		List<PosPersonConsumeItem> intemList = posPersonConsumeService.loadListByAuthFilter(posPersonConsumeItem, this.getBeginIndex(), this.getEndIndex(),request.getSession().getId());
		this.excelExport(intemList, PosPersonConsumeItem.class);
	
	}
	
}

/*
 * Serves the order-product detail screen: an index view, a paged grid and an Excel export, all
 * read from one detail service. Both the grid and the export bind a PosIDOrderProductDetailItem
 * condition and pass the current session id to the service. The grid converts its Pager through
 * GridUtil, while the export loads rows by begin and end index and writes them as
 * PosIDOrderProductDetailExportItem.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDOrderProductDetailRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDOrderProductDetailService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductDetailExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductDetailItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDOrderProductDetailController  extends ExportController implements PosIDOrderProductDetailRemote  {

	@Autowired
	private PosIDOrderProductDetailService posIDOrderProductDetailService;
	
	@RequiresPermissions("posid:orderProductDetail")
	@Override
	public ModelAndView index() {
		return new ModelAndView("posid/orderProductDetail/posIDOrderProductDetail");
	}
	
	@RequiresPermissions("posid:orderProductDetail:refresh")
	@Override
	public DxGrid list(PosIDOrderProductDetailItem condition) {
		// No filter is checked, so any condition, even an empty one, is sent to the service with
		// the current paging values.
		Pager pager = posIDOrderProductDetailService.loadPagerByAuthFilter(condition, getPageNo(), getPageSize(),request.getSession().getId());
		return GridUtil.convert(pager, condition.getClass());
	}
	
	
	@RequiresPermissions("posid:orderProductDetail:export")
	@Override
	public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException {
		// 设置导出条件
		PosIDOrderProductDetailItem condition = new PosIDOrderProductDetailItem();
		// The filter type and the exported row type differ. Filters are read into
		// PosIDOrderProductDetailItem, and rows come back as PosIDOrderProductDetailExportItem.
		setConditionValue(condition);
		
		List<PosIDOrderProductDetailExportItem> exportList = posIDOrderProductDetailService.loadListByAuthFilter(condition, getBeginIndex(), getEndIndex(),request.getSession().getId());
		excelExport(exportList, PosIDOrderProductDetailExportItem.class);
	}
	
}

/*
 * Backs the order-product summary screens. It has a dining-hall grid, a per-hall product summary
 * grid, and a store-detail view whose grid is limited to one day. It also has a meal-list view
 * with its grid, an Excel export, and a view with a grid for one store detail record. The grid
 * methods bind a condition, ask one of three services for a Pager and convert it with GridUtil
 * against the condition's class. The summary, store-detail and meal-list grids return an empty
 * page without querying when their key filter is null. Only the dining-hall grid and the export
 * pass the session id to their services.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDOrderProductSummaryRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDOrderProductService;
import com.quanetia.zkbiosecurity.posid.service.PosIDOrderProductSummaryService;
import com.quanetia.zkbiosecurity.posid.service.PosIDOrderStoreDetailService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallOrderItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductMealListExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductMealListItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductSumItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderStoreDetailItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDStoreDetailSumItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDOrderProductSummaryController extends ExportController implements PosIDOrderProductSummaryRemote {

	@Autowired
	private PosIDOrderProductSummaryService posIDOrderProductSummaryService;
	@Autowired
	private PosIDOrderProductService posIDOrderProductService;
	@Autowired
	private PosIDOrderStoreDetailService posIDOrderStoreDetailService;

	@RequiresPermissions("posid:orderProductSummary")
	@Override
	public ModelAndView index() {
		return new ModelAndView("posid/orderProductSummary/posIDOrderProductSummary");
	}

	@RequiresPermissions("posid:orderProductSummary:refresh")
	@Override
	public DxGrid diningHallList(PosIDDiningHallOrderItem condition) {
		// Unlike the other service calls here, this one takes the session id as its first
		// argument, before the condition and paging values.
		Pager pager = posIDOrderProductSummaryService
				.diningHallList(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@RequiresPermissions("posid:orderProductSummary:refresh")
	@Override
	public DxGrid list(PosIDOrderProductSumItem condition) {
		Pager pager = new Pager();
		// A null hall id returns an empty page. Otherwise the summary service is called with the
		// condition and paging values only, without the session id.
		if (null == condition.getHallingId()) {
			pager.setData(new ArrayList<>());
		} else {
			pager = posIDOrderProductService.getOrderProductSummary(condition, getPageNo(), getPageSize());
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	@RequiresPermissions("posid:orderProductSummary:storeDetailList")
	public ModelAndView storeDetailList(String diningHallId,
			String orderTime) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("diningHallId", diningHallId);
		map.put("orderTime", orderTime);
		return new ModelAndView("posid/orderProductSummary/posIDStoreDetailList", map);
	}

	@Override
	public DxGrid storeDetailSum(PosIDStoreDetailSumItem condition) {

		Pager pager = new Pager();
		// Only null is checked, so an empty order time is not caught here and reaches the date
		// parsing below.
		if (null == condition.getOrderTime()) {
			pager.setData(new ArrayList<>());
		} else {
			// The order time with " 00:00:00" appended is parsed, and the condition gets that
			// day's begin and end times. It also gets statusNotEql set to 2 before the paged query
			// runs.
			Date time = DateUtil.stringToDate(condition.getOrderTime() + " 00:00:00");
			condition.setStatusNotEql(2);
			condition.setStartTime(DateUtil.getDayBeginTime(time));
			condition.setEndTime(DateUtil.getDayEndTime(time));
			pager = posIDOrderProductService.getItemsByPage(condition, getPageNo(), getPageSize());
		}
		return GridUtil.convert(pager, condition.getClass());

	}

	public ModelAndView orderMealList(String diningHallId,
			String orderTime, Integer type) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("diningHallId", diningHallId);
		map.put("orderTime", orderTime);
		map.put("type", type);
		return new ModelAndView("posid/orderProductSummary/posIDOrderProductMealList", map);
	}

	@Override
	public DxGrid getOrderMealList(PosIDOrderProductMealListItem condition) {
		Pager pager = new Pager();
		// This is the same null-only guard as storeDetailSum. Here, though, the order time goes to
		// the service as a string, with no day window built in this method.
		if (null == condition.getOrderTime()) {
			pager.setData(new ArrayList<>());
		} else {
			pager = posIDOrderProductService.getOrderMealList(condition, getPageNo(), getPageSize());
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	@RequiresPermissions("posid:orderProductSummary:export")
	@Override
	public void export(HttpServletRequest request, HttpServletResponse response)
			throws InvocationTargetException, IllegalAccessException {
		PosIDOrderProductMealListItem condition = new PosIDOrderProductMealListItem();
		setConditionValue(condition);

		String hallingId = request.getParameter("hallingId");
		String orderTime = request.getParameter("orderTime");
		condition.setHallingId(hallingId);
		condition.setOrderTime(orderTime);
		// A missing or non-numeric status makes Integer.valueOf throw NumberFormatException. No
		// status remapping or time window is applied. These setters run after setConditionValue,
		// so they replace what it filled for these fields.
		condition.setStatus(Integer.valueOf(request.getParameter("status")));

		List<PosIDOrderProductMealListExportItem> exportList = posIDOrderProductService.loadListByAuthFilter(condition,
				getBeginIndex(), getEndIndex(), request.getSession().getId());
		excelExport(exportList, PosIDOrderProductMealListExportItem.class);
	}

	@Override
	public ModelAndView orderStoreDetailPage(String id) {
		Map<String, Object> map = new HashMap<String, Object>();
		// The record id is handed to the store detail page view. Its grid is loaded by
		// orderStoreDetailList.
		map.put("id", id);
		return new ModelAndView("posid/orderProductSummary/posIDOrderStoreDetailPage", map);
	}

	@Override
	public DxGrid orderStoreDetailList(PosIDOrderStoreDetailItem condition) {
		// The bound condition is used as is, with no guard and no session id.
		Pager pager = posIDOrderStoreDetailService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

}

/*
 * Serves visitors' last-address records through a page view, a paged grid and a file export. The
 * grid query is scoped by the caller's session id and capped by the inherited limit count. Its
 * rows are masked by the transaction service before conversion with the page size list. The export
 * fetches the rows between the inherited begin and end indexes, using the condition filled by
 * setConditionValue.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vis.remote.VisVisitorLastAddrRemote;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;
import com.quanetia.zkbiosecurity.vis.service.VisVisitorLastAddrService;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorLastAddrItem;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VisVisitorLastAddrController extends ExportController implements VisVisitorLastAddrRemote {

	@Autowired
	private VisVisitorLastAddrService visVisitorLastAddrService;

	@Autowired
	private VisTransactionService visTransactionService;

	@Override
	@RequiresPermissions(value = { "vis:visitorLastAddr" })
	public ModelAndView index() {
		return new ModelAndView("vis/lastAddress/visVisitorLastAddr");
	}

	@RequiresPermissions(value = { "vis:visitorLastAddr:refresh" })
	@Override
	public DxGrid list(VisVisitorLastAddrItem condition) {
		long limit = this.getLimitCount();//数据最大量
		// The session id ties the query to the current session, and limit is the row ceiling from
		// getLimitCount.
		Pager pager = this.visVisitorLastAddrService
				.loadTransactionByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize(), limit);
		//信息脱敏
		List<VisVisitorLastAddrItem> dataList = pager.getData();
		// Masking replaces the page data, so the grid is built from the service's masked output
		// and not the rows as loaded.
		pager.setData(visTransactionService.getVisDesensitizationInfo(dataList,VisVisitorLastAddrItem.class));
		return GridUtil.convert(pager, condition.getClass(),getPageList());
	}

	@RequiresPermissions(value = { "vis:visitorLastAddr:export" })
	@LogRequest(module="vis_module", object="vis_leftMenu_lastAddr", opType="common_op_export", opContent="common_op_export")
	@Override
	public void export(HttpServletRequest request, HttpServletResponse response) {
		VisVisitorLastAddrItem visVisitorLastAddrItem = new VisVisitorLastAddrItem();
		setConditionValue(visVisitorLastAddrItem);
		// No ids are read here, so the export covers whatever setConditionValue put into the empty
		// condition.
		List<VisVisitorLastAddrItem> itemList = this.visVisitorLastAddrService.getItemData(VisVisitorLastAddrItem.class, visVisitorLastAddrItem, getBeginIndex(), getEndIndex());
		excelExport(itemList, VisVisitorLastAddrItem.class);
	}
}

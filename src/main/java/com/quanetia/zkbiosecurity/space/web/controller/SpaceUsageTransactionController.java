/*
 * Serves the space usage detail screen: one method returns its view, one returns a page of records
 * as grid data, and one exports the filtered records to Excel. Both data methods hand the current
 * session id to SpaceTransactionService together with the query condition, so results are fetched
 * per session.
 */
package com.quanetia.zkbiosecurity.space.web.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.space.remote.SpaceUsageTransactionRemote;
import com.quanetia.zkbiosecurity.space.service.SpaceTransactionService;
import com.quanetia.zkbiosecurity.space.vo.SpaceUsageTransactionItem;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 空间使用明细控制器
 *
 */
@Controller
public class SpaceUsageTransactionController extends ExportController implements SpaceUsageTransactionRemote {

	@Autowired
	private SpaceTransactionService spaceTransactionService;

	/**
	 * 页面加载
	 *
	 * @return model View
	 */
	@RequiresPermissions("space:usageTransaction")
	public ModelAndView index() {
		ModelAndView view = new ModelAndView("space/transaction/spaceUsageTransaction");
		return view;
	}

	/**
	 * 加载空间使用明细
	 * @param condition 查询条件
	 * @return DxGrid
	 */
	@RequiresPermissions("space:usageTransaction:refresh")
	public DxGrid list(SpaceUsageTransactionItem condition) {
		// Paging comes from the inherited page number, page size and limit count; the service
		// returns a Pager that GridUtil converts using the condition's runtime class, so condition
		// must not be null.
		Pager pager = this.spaceTransactionService.loadUsageTransactionByAuthFilter(request.getSession().getId(), condition, this.getPageNo(),
				this.getPageSize(), this.getLimitCount());
		return GridUtil.convert(pager, condition.getClass());
	}

	@RequiresPermissions("space:usageTransaction:export")
	@LogRequest(module = "space_module", object = "space_leftMenu_spaceUsageTransaction", opType = "common_op_export", opContent = "common_op_export")
	@Override
	public void export(HttpServletRequest request, HttpServletResponse response) {
		// The export builds its own condition rather than taking one as an argument; the inherited
		// setConditionValue fills it before the query runs.
		SpaceUsageTransactionItem condition = new SpaceUsageTransactionItem();
		this.setConditionValue(condition);
		// Rows are bounded by the inherited begin and end indexes, not by the grid's page
		// settings, and the item class is passed so the service can build rows of that type.
		List<SpaceUsageTransactionItem> itemList = spaceTransactionService.getUsageTransactionItemData(request.getSession().getId(),SpaceUsageTransactionItem.class, condition, this.getBeginIndex(), this.getEndIndex());
		super.excelExport(itemList, SpaceUsageTransactionItem.class);
	}

}

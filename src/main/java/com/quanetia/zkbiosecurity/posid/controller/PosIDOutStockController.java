/*
 * Serves the out-stock summary screen through PosIDOutStockService: an index view, a paged grid,
 * an out-stock time lookup and an Excel export. The grid and the export both pass the current
 * session id. The export loads rows by begin and end index instead of page number and size.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDOutStockRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDOutStockService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOutStockSumExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOutStockSumItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDOutStockController extends ExportController implements PosIDOutStockRemote {
	
	@Autowired
	private PosIDOutStockService  posIDOutStockService;

	@RequiresPermissions("posid:outStock")
	@Override
	public ModelAndView index() {
		return new ModelAndView("posid/outStock/posIDOutStock");
	}
	
	@RequiresPermissions("posid:outStock:refresh")
	@Override
	public DxGrid list(PosIDOutStockSumItem condition) {
		
		// No filter check is done, so every request queries the service with the page number, page
		// size and session id.
		Pager pager = posIDOutStockService.loadPagerByAuthFilter(condition, getPageNo(), getPageSize(),request.getSession().getId());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public ZKResultMsg getOutStockTime() {
		// Whatever the service returns becomes the data of a new ZKResultMsg, without any check.
		return new ZKResultMsg(posIDOutStockService.getOutStockTime());
	}
	


    @RequiresPermissions("posid:outStock:export")
	@Override
	public void export(HttpServletRequest request, HttpServletResponse response)
			throws IllegalAccessException, InvocationTargetException {
    	
    	PosIDOutStockSumItem posIDOutStockSumItem  = new PosIDOutStockSumItem();
    	
		// 设置导出条件
		setConditionValue(posIDOutStockSumItem);
		
		// 只导出状态为0的出库记录
		posIDOutStockSumItem.setStatus(0);
		
		// Status 0 is set after setConditionValue, so a status sent with the request cannot
		// replace it. The rows are then written as PosIDOutStockSumExportItem.
		List<PosIDOutStockSumExportItem> posIDMealConsumeExportItemList = posIDOutStockService.loadListByAuthFilter(posIDOutStockSumItem, getBeginIndex(), getEndIndex(),request.getSession().getId());
		excelExport(posIDMealConsumeExportItemList, PosIDOutStockSumExportItem.class);
	}

}

/*
 * Backs the person consumption view. index opens the page, list pages consumption rows into a
 * grid, export writes them to a spreadsheet, and treeDinhall builds a dining-hall tree for the
 * page. Consumption data comes from PosIDPersonConsumeService and dining halls from
 * PosIDDiningHallService. Every data call carries the current session id. treeDinhall is the only
 * method without a permission annotation.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDPersonConsumeRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDDiningHallService;
import com.quanetia.zkbiosecurity.posid.service.PosIDPersonConsumeService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersonConsumeExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersonConsumeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * @ClassName: PosIDPersonConsumeController
 * @Description: 人员消费视图
 *
 */
@Controller
public class PosIDPersonConsumeController extends ExportController implements PosIDPersonConsumeRemote {

	/**
	 * Source of consumption rows for both list and export.
	 */
	@Autowired 
	private PosIDPersonConsumeService posIDPersonConsumeService;
	
	/**
	 * Used only by treeDinhall to fetch dining-hall names.
	 */
	@Autowired 
	private PosIDDiningHallService posIDDiningHallService;
	
	@Override
	@RequiresPermissions("posid:personConsume")
	public ModelAndView index() {
		return new ModelAndView("posid/personConsume/posIDPersonConsume");
	}

	@Override
	@RequiresPermissions("posid:personConsume:refresh")
	public DxGrid list(PosIDPersonConsumeItem codition) {
		// Paging comes from the inherited getPageNo and getPageSize, and the session id goes to
		// the service's authorization filter.
		Pager pager = posIDPersonConsumeService.loadPagerByAuthFilter(codition, getPageNo(), getPageSize(), request.getSession().getId());
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	@RequiresPermissions("posid:personConsume:export")
	public void export(HttpServletRequest request, HttpServletResponse response)
			throws IllegalAccessException, InvocationTargetException {
		// Export builds its own condition rather than taking one as an argument.
		PosIDPersonConsumeItem posIDPersonConsumeItem = new PosIDPersonConsumeItem();
		// The inherited setConditionValue fills the condition before the query.
		setConditionValue(posIDPersonConsumeItem);
		// The query is bounded by getBeginIndex and getEndIndex. Here request is the method
		// parameter, not the inherited field.
		List<PosIDPersonConsumeExportItem> posIDPersonConsumeExportItemList = posIDPersonConsumeService.loadListByAuthFilter(posIDPersonConsumeItem, getBeginIndex(), getEndIndex(), request.getSession().getId());
		excelExport(posIDPersonConsumeExportItemList, PosIDPersonConsumeExportItem.class);
	}

	@Override
	public TreeItem treeDinhall() {
		// Dining halls come back as value and text pairs for the current session.
		List<SelectItem> items=posIDDiningHallService.getDiningHallNameList(request.getSession().getId());
		List<TreeItem> tempItems = new ArrayList<TreeItem>();
		// Each pair becomes one node: its value is the node id and its text is the label. No other
		// node field is set here.
		items.forEach(data->{
			TreeItem item=new TreeItem();
			item.setId(data.getValue());
			item.setText(data.getText());
			tempItems.add(item);
		});
		// TreeBuilder assembles the nodes into a tree list, with String as the id type.
		List<TreeItem> treeItems=TreeBuilder.newTreeBuilder(TreeItem.class,String.class).buildToTreeList(tempItems);
		// The built nodes are placed under a single root node with id "0", so the page always
		// receives one root.
		return new TreeItem("0",treeItems);
	}
}

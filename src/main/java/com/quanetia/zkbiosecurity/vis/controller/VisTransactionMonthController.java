/*
 * Serves the monthly visit-record page: listing, viewing one record, deleting and exporting. list
 * fixes the enter-time range to run from a month start derived from the current date through the
 * end of today, overwriting whatever range the client sends. export sets the same range before
 * applying request conditions. edit loads one record with its photo decrypted, the visitor's
 * custom attribute values and device and signature settings, then lays out the custom attribute
 * definitions as a grid for the view through getAttribute.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vis.remote.VisTransactionMonthRemote;
import com.quanetia.zkbiosecurity.vis.service.VisAttributeService;
import com.quanetia.zkbiosecurity.vis.service.VisParamsService;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;
import com.quanetia.zkbiosecurity.vis.service.VisVisitorService;
import com.quanetia.zkbiosecurity.vis.vo.VisAttributeItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTransactionItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Transformer;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>Title: 月访问控制器</p>
 * <p>Description: 月访问控制器，实现月访问相关功能</p>
 */
@Controller
public class VisTransactionMonthController extends ExportController implements VisTransactionMonthRemote {

	@Autowired
	private VisTransactionService visTransactionService;
	@Autowired
	private VisParamsService visParamsService;

	@Autowired
	private VisAttributeService visAttributeService;

	@Autowired
	private VisVisitorService visVisitorService;
	
	/**
	 * <p>Title: 列表页面</p>
	 * <p>Description: 跳转至月访问列表页面</p>
	 */
	@RequiresPermissions("vis:transactionMonth")
	@Override
	public ModelAndView index() {
		return new ModelAndView("vis/transactionMonth/visTransactionMonth");
	}

	/**
	 * <p>Title: 打开编辑页面</p>
	 * <p>Description: 跳转至月访问编辑页面</p>
	 * @param id 主键ID(可选)
	 */
	@RequiresPermissions("vis:transactionMonth:refresh")
	@Override
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
		
		VisTransactionItem visTransaction;
		if (StringUtils.isNotBlank(id)) {
			visTransaction = this.visTransactionService.getItemById(id);
			// Decryption runs before the item becomes a request attribute, so the view receives
			// the record with its photo decrypted.
			visTransaction = visTransactionService.decryptVisPhoto(visTransaction);
			request.setAttribute("item", visTransaction);

			// Attribute values are looked up by the record's visitor id and exposed to the view as
			// map1.
			Map<String, String> valueMap = visVisitorService.getVisitorAttributeValues(visTransaction.getVisEmpId());
			request.setAttribute("map1", valueMap);
		}
		// The vis.supportDevice parameter value goes to the view as the raw string.
		String supportDevice = visParamsService.getVisParamByName("vis.supportDevice");
		request.setAttribute("supportDevice", supportDevice);

		request.setAttribute("showSignature",visTransactionService.isShowSignature());

		// 自定义属性
		List<VisAttributeItem> attributes = visAttributeService.getByCondition(new VisAttributeItem());
		getAttribute(attributes);

		return new ModelAndView("vis/transactionToday/editVisTransactionToday");
	}

	/**
	 * Lays out attribute definitions as a grid, with positionX as the row and positionY as the
	 * column. trs holds the distinct rows sorted ascending as strings, tds maps each row string to
	 * its sorted columns, and attrs maps row and column concatenated to the item. Example: items
	 * at (1,2), (1,1) and (2,1) give trs [1,2], tds {1:[1,2], 2:[1]} and attrs keys 12, 11 and 21.
	 */
	private void getAttribute(List<VisAttributeItem> attributeItems) {
		List<String> rows = new ArrayList<String>();
		List<Integer> rowInts = new ArrayList<Integer>();
		Map<String, List<Integer>> maxTds = new HashMap<String, List<Integer>>();
		Map<String, VisAttributeItem> attrs = new HashMap<String, VisAttributeItem>();
		for (VisAttributeItem attributeItem : attributeItems) {
			 Integer row = attributeItem.getPositionX();
			 Integer col = attributeItem.getPositionY();
			 if (!rowInts.contains(row)) {
				rowInts.add(row);
			}
			List<Integer> colList = maxTds.get("" + row);
			if (colList == null) {
				colList = new ArrayList<Integer>();
			}
			colList.add(col);
			// Sorting after each add keeps every column list ascending.
			Collections.sort(colList);
			maxTds.put("" + row, colList);
			// The key joins row and column with no separator, so row 1 column 12 and row 11 column
			// 2 share the key 112, and the later item replaces the earlier one.
			attrs.put("" + row + col, attributeItem);
		}
		Collections.sort(rowInts);

		// Turns the sorted Integer rows into strings so they match the String keys of tds.
		CollectionUtils.collect(rowInts, new Transformer() {

			@Override
			public Object transform(Object o) {
				return o.toString();
			}
		}, rows);
		request.setAttribute("attrs", attrs);
		request.setAttribute("tds", maxTds);
		request.setAttribute("trs", rows);
	}

	/**
	 * <p>Description: 分页获取本月访问信息</p>
	 * @param condition 查询条件，进入时间范围固定为本月初至今天结束
	 */
	@RequiresPermissions("vis:transactionMonth:refresh")
	@Override
	public DxGrid list(VisTransactionItem condition) {
		long limit = getLimitCount();
		// 设置查询条件
		condition.setStartEnterTime(DateUtil.getStartMonthDate(DateUtil.getYear(new Date()), DateUtil.getMonth(new Date()) + 1));
		condition.setEndEnterTime(DateUtil.getTodayEndTime());
		Pager pager = visTransactionService.getItemsByPageFilterDept(request.getSession().getId(),condition, getPageNo(),
				getPageSize(), limit);
		return GridUtil.convert(pager, condition.getClass(), getPageList());
	}

	/**
	 * <p>Description: 根据访问记录的ID删除访问记录</p>
	 * @param ids 逗号分隔的主键ID
	 */
	@RequiresPermissions("vis:transactionMonth:del")
	@Override
	@LogRequest(module="vis_module",object = "vis_leftMenu_monthReports", opType = "common_op_del", requestParams = {"visEmpPins","visitedEmpPins"},opContent="vis_emp_pin")
	public ZKResultMsg del(@RequestParam("ids") String ids) {
		// The service builds the result message, which is only localised here.
		ZKResultMsg zKResultMsg = visTransactionService.deleteByTransactionIds(ids);
		return I18nUtil.i18nMsg(zKResultMsg);
	}

	/**
	 * <p>Title: 导出信息</p>
	 * <p>Description: 导出月访问数据 </p>
	 */
	@RequiresPermissions("vis:transactionMonth:export")
	@LogRequest(module="vis_module",object = "vis_leftMenu_monthReports", opType = "common_op_export", opContent="common_op_export")
	@Override
	public void export(HttpServletRequest request, HttpServletResponse response) {
		VisTransactionItem visTransactionItem = new VisTransactionItem();
		visTransactionItem.setStartEnterTime(DateUtil.getStartMonthDate(DateUtil.getYear(new Date()), DateUtil.getMonth(new Date()) + 1));
		visTransactionItem.setEndEnterTime(DateUtil.getTodayEndTime());
		// setConditionValue runs after the date range is set on the new item.
		setConditionValue(visTransactionItem);
		// getBeginIndex and getEndIndex bound the window of rows that is exported.
		List<VisTransactionItem> itemList = visTransactionService.getItemData(VisTransactionItem.class, visTransactionItem,getBeginIndex(),
				getEndIndex());
		excelExport(itemList, VisTransactionItem.class);
	}
}

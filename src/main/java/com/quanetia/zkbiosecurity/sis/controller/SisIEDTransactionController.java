/*
 * Serves the narcotics and explosive transaction report through the IED transaction service. index
 * opens the page, list pages the records, export writes the requested row range to Excel and del
 * removes records by id. The two select-list methods each load records with an empty condition.
 * They turn the distinct model or matter values into tree items under a root with id "0".
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisIEDTransactionRemote;
import com.quanetia.zkbiosecurity.sis.service.SisIEDTransactionService;
import com.quanetia.zkbiosecurity.sis.vo.SisIEDTransactionItem;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SisIEDTransactionController extends ExportController implements SisIEDTransactionRemote {

	@Autowired
	private SisIEDTransactionService sisIEDTransactionService;

	@Override
	@RequiresPermissions("sis:NarcoticsExplosiveTransaction")
	public ModelAndView index(String sn) {
		// Only a non-blank sn is stored as a request attribute; otherwise the page gets no "sn"
		// attribute at all.
		if(StringUtils.isNotBlank(sn)) {
			request.setAttribute("sn", sn);
		}
		return new ModelAndView("sis/reports/sisNarcoticsExplosiveTransaction");
	}

	@Override
	@RequiresPermissions("sis:NarcoticsExplosiveTransaction:refresh")
	public DxGrid list(SisIEDTransactionItem codition) {
		// The condition goes to the service unchanged; this list does not expand area ids the way
		// the liquid transaction list does.
		Pager pager = sisIEDTransactionService.getItemsByPage(codition, getPageNo(),getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	public TreeItem getSelectList() {
		List<TreeItem> items = new ArrayList<TreeItem>();
		// A new SisIEDTransactionItem has no filter values set by this code, so the result is not
		// narrowed here. Each call scans whatever the service returns.
		List<SisIEDTransactionItem> sisDeviceItemList = sisIEDTransactionService.getByCondition(new SisIEDTransactionItem());
		List<String> modelList = new ArrayList<String>();
		if(!sisDeviceItemList.isEmpty()) {
			TreeItem item = null;
			for(SisIEDTransactionItem iedTransactionItem : sisDeviceItemList) {
				item = new TreeItem();
				item.setId(iedTransactionItem.getModel());
				item.setText(iedTransactionItem.getModel());
				// The model text serves as both id and label. modelList keeps only the first
				// occurrence, so models A, B, A produce items A and B in that order. contains is a
				// linear search, so the pass is quadratic in the number of records.
				if(!modelList.contains(iedTransactionItem.getModel())){
					modelList.add(iedTransactionItem.getModel());
					items.add(item);
				}
			}
		}
		// The flat list of unique items goes to TreeBuilder with String ids, and the built list is
		// wrapped under a root TreeItem whose id is "0".
		List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class,String.class).buildToTreeList(items);
        return new TreeItem("0",treeItems);
	}

	@Override
	public TreeItem getSelectListState() {
		List<TreeItem> items = new ArrayList<TreeItem>();
		List<SisIEDTransactionItem> sisDeviceItemList = sisIEDTransactionService.getByCondition(new SisIEDTransactionItem());
		List<String> matterList = new ArrayList<String>();
		if(!sisDeviceItemList.isEmpty()) {
			TreeItem item = null;
			for(SisIEDTransactionItem iedTransactionItem : sisDeviceItemList) {
				item = new TreeItem();
				item.setId(iedTransactionItem.getMatter());
				item.setText(iedTransactionItem.getMatter());
				// This repeats the model deduplication on the matter value: matters X, X, Y become
				// items X and Y, in order of first appearance.
				if(!matterList.contains(iedTransactionItem.getMatter())){
					matterList.add(iedTransactionItem.getMatter());
					items.add(item);
				}
			}
		}
		List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class,String.class).buildToTreeList(items);
        return new TreeItem("0",treeItems);
	}

	@Override
	@RequiresPermissions("sis:NarcoticsExplosiveTransaction:export")
	public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException {
		SisIEDTransactionItem sisIEDTransactionItem = new SisIEDTransactionItem();
		// The inherited setConditionValue fills the new item before the query runs. getBeginIndex
		// and getEndIndex then bound which rows are exported.
		setConditionValue(sisIEDTransactionItem);
		List<SisIEDTransactionItem> itemList = sisIEDTransactionService.getItemData(SisIEDTransactionItem.class,sisIEDTransactionItem, getBeginIndex(), getEndIndex());
    	excelExport(itemList,SisIEDTransactionItem.class);
	}

	@Override
	@RequiresPermissions("sis:NarcoticsExplosiveTransaction:del")
	public ZKResultMsg del(String ids) {
        // The ids string is passed to the service as it is. If deleteByIds throws, the exception
        // propagates and no message is returned.
        sisIEDTransactionService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
}

/*
 * Serves the admin pages and grid endpoints for passages: the list and edit views, save and
 * delete, a paged listing filtered through the session, name and sort-number checks, and flat and
 * tree passage lists. Each endpoint delegates to PsgPassageService. The validation and existence
 * checks answer with the strings "true" or "false".
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.psg.remote.PsgPassageRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgPassageService;
import com.quanetia.zkbiosecurity.psg.vo.PsgPassageItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 进出通道
 *
 */
@Controller
public class PsgPassageController extends ExportController implements PsgPassageRemote {

	
	@Autowired
	private PsgPassageService psgPassageService;
	
	
	@RequiresPermissions("psg:passage")
	@Override
	public ModelAndView index() {
		return new ModelAndView("psg/passage/psgPassage");
	}
	
	/**
	 * With a blank id the edit view opens without an item and serves as the add form; otherwise
	 * the stored passage is put into the request attribute item.
	 */
	@RequiresPermissions({"psg:passage:add","psg:passage:edit"})
	@Override	
	public ModelAndView edit(String id) {
		if(StringUtils.isNotBlank(id)){
			request.setAttribute("item", psgPassageService.getItemById(id));
		}
		return new ModelAndView("psg/passage/editPsgPassage");
	}
	
	@RequiresPermissions({"psg:passage:add","psg:passage:edit"})
	@LogChangeRequest(module = "psg_passage", object = "psg_passage", opType = "psg_passage_add",vo=PsgPassageItem.class,service=PsgPassageService.class)
	@Override
	public ZKResultMsg save(PsgPassageItem item) {
 		ZKResultMsg res = new ZKResultMsg();
    	psgPassageService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}
	
	@RequiresPermissions("psg:passage:refresh")
	@Override
	public DxGrid list(PsgPassageItem condition) {
		// The session id is handed to the service's authorization-filtered pager, and the page
		// number and size come from the base controller's request helpers.
		Pager pager=psgPassageService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(),getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}
	
	@RequiresPermissions("psg:passage:del")
	@LogRequest(module = "psg_passage", object = "psg_passage", opType = "common_op_del", requestParams = "ids",opContent = "psg_passage_code")
  	@Override
    public ZKResultMsg delete(String ids) {
        psgPassageService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

	/**
	 * Returns the service's boolean as the string "true" or "false" without further checks.
	 */
	@Override
	public String validateName(String name) {
		boolean isExist = psgPassageService.validateName(name);
		return String.valueOf(isExist);
	}

	/**
	 * The sort-number check takes the area id along with the number, and the answer is again
	 * "true" or "false".
	 */
	@Override
	public String validateSortNo(String sortNo,String areaId) {
		boolean isExist = psgPassageService.validateSortNo(sortNo, areaId);
		return String.valueOf(isExist);
	}
	
	@Override
	public ZKResultMsg getPassageList() {
		return new ZKResultMsg(psgPassageService.getPassageList());
	}

	/**
	 * Builds a nested tree from the service's flat items and wraps it under a root item with id
	 * "0".
	 */
	@Override
	public TreeItem getPassageTree() {
		List<TreeItem> items = psgPassageService.getPassageTree();
		List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
		return new TreeItem("0", treeItems);
	}

	/**
	 * Answers "true" only when getItemById finds a passage for the id, and "false" otherwise.
	 */
	@Override
	public String isExistByPassageId(String passageId) {
		boolean isExist = false;
		PsgPassageItem psgPassageItem = psgPassageService.getItemById(passageId);
		if (Objects.nonNull(psgPassageItem)) {
			isExist = true;
		}
		return String.valueOf(isExist);
	}
}

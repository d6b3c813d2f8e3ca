/*
 * Serves the pages and AJAX endpoints that manage groups of terminals: creating, editing, listing
 * and deleting groups, checking that a code or name is unused, and assigning terminals to a group
 * or removing them. Each handler reads its input from the bound item or from the inherited
 * request, delegates to one of the injected services, and returns a view, a DxGrid page built by
 * GridUtil, a localized ZKResultMsg or a tree. Paged lists pass the session id plus
 * BaseController's page number and size to the service. Adding terminals wraps the service call
 * between beginProcess and finishProcess on the shared ProgressCache.
 */
package com.quanetia.zkbiosecurity.abs.controller;

import com.quanetia.zkbiosecurity.abs.remote.AbsGroupRemote;
import com.quanetia.zkbiosecurity.abs.service.AbsGroupService;
import com.quanetia.zkbiosecurity.abs.service.AbsGroupTerminalService;
import com.quanetia.zkbiosecurity.abs.service.AbsTerminalService;
import com.quanetia.zkbiosecurity.abs.vo.AbsGroupItem;
import com.quanetia.zkbiosecurity.abs.vo.AbsGroupSelectTerminalItem;
import com.quanetia.zkbiosecurity.abs.vo.AbsGroupTerminalItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AbsGroupController extends BaseController implements AbsGroupRemote {

	@Autowired
	private AbsGroupService absGroupService;
	@Autowired
	private AbsGroupTerminalService absGroupTerminalService;
	@Autowired
	private AbsTerminalService absTerminalService;
	@Autowired
	private ProgressCache progressCache;

	@RequiresPermissions("abs:group")
	public ModelAndView index() {
		return new ModelAndView("abs/group/absGroup");
	}

	/**
	 * A blank or missing id opens the form empty. Otherwise the stored group is loaded and exposed
	 * to the view as request attribute "item".
	 */
	@RequiresPermissions({ "abs:group:add", "abs:group:edit" })
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", this.absGroupService.getItemById(id));
		}
		return new ModelAndView("abs/group/editAbsGroup");
	}

	/**
	 * Add and edit both submit here. The bound item goes to saveItem unchanged, and success is
	 * reported as an empty ZKResultMsg localized by I18nUtil.
	 */
	@RequiresPermissions({ "abs:group:add", "abs:group:edit" })
	@LogRequest(module = "abs_module", object = "auth_leftMenu_authorityGrouping", opType = "common_op_edit", requestParams = "name", opContent = "auth_group_groupName")
	public ZKResultMsg save(AbsGroupItem item) {
		this.absGroupService.saveItem(item);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	@RequiresPermissions("abs:group:refresh")
	public DxGrid list(AbsGroupItem condition) {
		// The session id, the bound filter and the page number and size go to
		// loadPagerByAuthFilter. GridUtil then converts the Pager using the condition's runtime
		// class.
		Pager pager = absGroupService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager,condition.getClass());
	}

	@RequiresPermissions("abs:group:del")
	@LogRequest(module = "abs_module", object = "auth_leftMenu_authorityGrouping", opType = "common_op_del", requestParams = {
			"ids" }, opContent = "auth_group_groupName")
	public ZKResultMsg del(@RequestParam("ids") String ids) {
		// The ids string is passed through exactly as received, so its format is decided by the
		// service.
		this.absGroupService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@RequiresPermissions("abs:group:refresh")
	public DxGrid terminalList(AbsGroupTerminalItem condition) {
		Pager pager = absGroupTerminalService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(),
				getPageSize());
		return GridUtil.convert(pager,condition.getClass());
	}

	/**
	 * Returns the string "true" when getByCondition finds no group with this code and the equals
	 * flag set, otherwise "false". A null result counts as no match. For example, a code already
	 * held by one group gives a one-element list and "false".
	 */
	public String validCode(String code) {
		AbsGroupItem item = new AbsGroupItem();
		item.setCode(code);
		item.setEquals(true);
		List<AbsGroupItem> items = this.absGroupService.getByCondition(item);
		boolean rs = (items == null || items.isEmpty());
		return rs + "";
	}

	/**
	 * Same check as validCode, applied to the group name.
	 */
	public String validName(String name) {
		AbsGroupItem item = new AbsGroupItem();
		item.setName(name);
		item.setEquals(true);
		List<AbsGroupItem> items = this.absGroupService.getByCondition(item);
		boolean rs = (items == null || items.isEmpty());
		return rs + "";
	}

	@Override
	public DxGrid selectTerminalList(AbsGroupSelectTerminalItem condition) {
		// The Pager starts empty. If the type is neither "noSelected" nor "selected", this empty
		// pager is what gets converted and returned. getType() must be non-null because equals is
		// called on it.
		Pager pager = new Pager();
		String groupId = request.getParameter("groupId");
		// groupId comes from the raw request, not the bound item. It only overrides filterId when
		// it is non-blank, so a blank value keeps whatever was bound.
		if (StringUtils.isNotBlank(groupId)) {
			condition.setFilterId(groupId);
		}
		if (condition.getType().equals("noSelected")) {
			pager = this.absTerminalService.loadSelectPagerByAuthFilter(request.getSession().getId(), condition,
					getPageNo(), getPageSize());
		} else if (condition.getType().equals("selected")) {
			// The "selected" view always gets an empty data list, with no service call.
			pager.setData(new ArrayList<>());
		}
		return GridUtil.convert(pager,condition.getClass());
	}

	@RequiresPermissions("abs:group:addTerminal")
	@LogRequest(module = "abs_module", object = "auth_leftMenu_authorityGrouping", opType = "abs_group_addTerminal", requestParams = {
			"groupName", "terName" }, opContent = "auth_group_groupName")
	public ZKResultMsg addTerminal() {
		// Both parameters come straight from the request. If either is blank, nothing is added and
		// no progress is reported, yet the reply is still an ordinary localized ZKResultMsg.
		String terIds = request.getParameter("terIds");
		String groupId = request.getParameter("groupId");
		if(StringUtils.isNotBlank(groupId) && StringUtils.isNotBlank(terIds)){
			// Progress is opened before the service call and closed after it returns. The
			// ProgressCache therefore brackets exactly the addGroupTerminal work.
			this.progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing")+"<br/>", "",I18nUtil.i18nCode("common_op_currProgress"));
			this.absGroupTerminalService.addGroupTerminal(groupId, terIds);
			this.progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish")+"<br/>", "",I18nUtil.i18nCode("common_op_currProgress"));
		}
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	public TreeItem getGroupTree() {
		// An empty AbsGroupItem is passed as the condition, so the query sets no criteria of its
		// own.
		List<AbsGroupItem> groupItemList = this.absGroupService.getByCondition(new AbsGroupItem());
		List<TreeItem> items = new ArrayList<TreeItem>();
		TreeItem item = null;
		// Each group becomes a TreeItem with only its id and its name as text. Nothing else is
		// copied.
		for (AbsGroupItem groupItem : groupItemList) {
			item = new TreeItem();
			item.setId(groupItem.getId());
			item.setText(groupItem.getName());
			items.add(item);
		}
		List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
		// The built list is wrapped under a single root TreeItem whose id is "0".
		return new TreeItem("0", treeItems);
	}

	@RequiresPermissions("abs:group:delTerminal")
	@LogRequest(module = "abs_module", object = "auth_leftMenu_authorityGrouping", opType = "abs_group_delTerminal", requestParams = {
			"groupName", "terName" }, opContent = "auth_group_groupName")
	public ZKResultMsg delTerminal(@RequestParam("ids") String ids) {
		// Deletion goes through absGroupTerminalService, not absGroupService, so these ids are
		// resolved by the group-terminal service.
		this.absGroupTerminalService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

}

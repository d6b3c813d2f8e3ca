/*
 * Serves the pages and endpoints for linkage tasks: listing, editing, checking names, saving and
 * deleting tasks, and attaching terminals to a task or detaching them. Grid handlers use
 * BaseController's page number and size. The terminal grid and the selection grid also pass the
 * session id to their services. addTerminal either takes terminal ids straight from the request
 * or, when checkVal is "2", resolves them from the chosen groups through absGroupTerminalService.
 * It then hands the ids to absLinkageTerminalService, bracketed by beginProcess and finishProcess
 * on the shared ProgressCache. getVoiceList returns the service's SelectItems inside a
 * ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.abs.controller;

import com.quanetia.zkbiosecurity.abs.remote.AbsLinkageTaskRemote;
import com.quanetia.zkbiosecurity.abs.service.AbsGroupTerminalService;
import com.quanetia.zkbiosecurity.abs.service.AbsLinkageTaskService;
import com.quanetia.zkbiosecurity.abs.service.AbsLinkageTerminalService;
import com.quanetia.zkbiosecurity.abs.service.AbsTerminalService;
import com.quanetia.zkbiosecurity.abs.vo.AbsGroupSelectTerminalItem;
import com.quanetia.zkbiosecurity.abs.vo.AbsLinkageTaskItem;
import com.quanetia.zkbiosecurity.abs.vo.AbsLinkageTerminalItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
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
public class AbsLinkageTaskController extends BaseController implements AbsLinkageTaskRemote {

	@Autowired
	private AbsLinkageTaskService absLinkageTaskService;
	@Autowired
	private AbsLinkageTerminalService absLinkageTerminalService;
	@Autowired
	private AbsTerminalService absTerminalService;
	@Autowired
	private ProgressCache progressCache;
	@Autowired
	private AbsGroupTerminalService absGroupTerminalService;

	@RequiresPermissions("abs:linkageTask")
	public ModelAndView index() {
		return new ModelAndView("abs/linkageTask/absLinkageTask");
	}

	@Override
	@RequiresPermissions("abs:linkageTask:refresh")
	public DxGrid list(AbsLinkageTaskItem condition) {
		// Unlike terminalList, this call passes no session id. The service pages tasks from the
		// condition and the page settings alone.
		Pager pager = absLinkageTaskService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@RequiresPermissions({ "abs:linkageTask:add", "abs:linkageTask:edit" })
	public ModelAndView edit(String id) {
		// A blank or missing id opens the form empty. Otherwise the task is loaded into request
		// attribute "item".
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", this.absLinkageTaskService.getItemById(id));
		}
		return new ModelAndView("abs/linkageTask/editAbsLinkageTask");
	}

	@RequiresPermissions("abs:linkageTask:refresh")
	public DxGrid terminalList(AbsLinkageTerminalItem condition) {
		// The session id, the filter and the page settings go to loadPagerByAuthFilter. GridUtil
		// converts the result using the condition's runtime class.
		Pager pager = absLinkageTerminalService.loadPagerByAuthFilter(request.getSession().getId(), condition,
				getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * Returns "true" when getByCondition finds no task with this name and the equals flag set,
	 * otherwise "false". A null result counts as unused.
	 */
	public String validName(String name) {
		AbsLinkageTaskItem item = new AbsLinkageTaskItem();
		item.setName(name);
		item.setEquals(true);
		List<AbsLinkageTaskItem> items = this.absLinkageTaskService.getByCondition(item);
		boolean rs = (items == null || items.isEmpty());
		return rs + "";
	}

	@RequiresPermissions({ "abs:linkageTask:add", "abs:linkageTask:edit" })
	@LogRequest(module = "abs_module", object = "abs_leftMenu_linkageTask", opType = "common_op_edit", requestParams = "name", opContent = "abs_task_name")
	public ZKResultMsg save(AbsLinkageTaskItem item) {
		this.absLinkageTaskService.saveItem(item);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public DxGrid selectTerminalList(AbsGroupSelectTerminalItem condition) {
		// Same pattern as the group selector, except the raw request's linkageTaskId is copied
		// into filterLinkageTaskId. Any type other than "noSelected" or "selected" returns the
		// empty Pager. getType() must be non-null.
		Pager pager = new Pager();
		String linkageTaskId = request.getParameter("linkageTaskId");
		if (StringUtils.isNotBlank(linkageTaskId)) {
			condition.setFilterLinkageTaskId(linkageTaskId);
		}
		if (condition.getType().equals("noSelected")) {
			pager = this.absTerminalService.loadSelectPagerByAuthFilter(request.getSession().getId(), condition,
					getPageNo(), getPageSize());
		} else if (condition.getType().equals("selected")) {
			// The "selected" view always receives an empty list, with no service call.
			pager.setData(new ArrayList<>());
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	@RequiresPermissions("abs:linkageTask:addTerminal")
	@LogRequest(module = "abs_module", object = "abs_leftMenu_linkageTask", opType = "abs_group_addTerminal", requestParams = {
			"linkTaskName", "terName" }, opContent = "abs_task_name")
	public ZKResultMsg addTerminal() {
		String terIds = request.getParameter("terIds");
		String linkageTaskId = request.getParameter("linkageTaskId");
		String groupIds = request.getParameter("groupIds");
		String checkVal = request.getParameter("checkVal");
		// checkVal "2": take the terminals from the selected groups
		if ("2".equals(checkVal) && StringUtils.isNotBlank(groupIds)) {
			// The session id, the group ids and the task id go to the group-terminal service,
			// which returns the terminal ids to attach. The list must be non-null, because isEmpty
			// is called on it directly.
			List<String> terminalIds = this.absGroupTerminalService
					.getTerminalIdsByGroupIdsAndLinkageTaskId(request.getSession().getId(), groupIds, linkageTaskId);
			if (terminalIds.isEmpty()) {
				// When the groups yield no terminals, the progress is set to 99 of 99 with a red
				// localized notice and then finished, without beginProcess being called. The reply
				// is still an ordinary ZKResultMsg, so the notice reaches the user only through
				// the progress cache.
				progressCache.setProcess(new ProcessBean(99, 99,
						"<font color='red'>" + I18nUtil.i18nCode("abs_task_noGroupTerminal") + "</font><br/>"));
				progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "",
						I18nUtil.i18nCode("common_op_currProgress"));
				return I18nUtil.i18nMsg(new ZKResultMsg());
			}
			// In group mode, any terIds sent with the request are replaced. The resolved ids are
			// joined into one string by StrUtil.collectionToStr.
			terIds = StrUtil.collectionToStr(terminalIds);
		}
		// This point is reached either in group mode with resolved ids, or with the request's own
		// terIds when checkVal is not "2" or groupIds is blank. Nothing is added unless both the
		// task id and the terminal ids are non-blank.
		if (StringUtils.isNotBlank(linkageTaskId) && StringUtils.isNotBlank(terIds)) {
			this.progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>", "",
					I18nUtil.i18nCode("common_op_currProgress"));
			this.absLinkageTerminalService.addLinkageTerminal(linkageTaskId, terIds);
			this.progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "",
					I18nUtil.i18nCode("common_op_currProgress"));
		}
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public ZKResultMsg getVoiceList() {
		// The SelectItems are wrapped directly in a ZKResultMsg, without i18nMsg.
		List<SelectItem> selectItems = this.absLinkageTaskService.getVoiceList();
		return new ZKResultMsg(selectItems);
	}

	@Override
	@RequiresPermissions("abs:linkageTask:delTerminal")
	public ZKResultMsg delTerminal(@RequestParam("ids") String ids) {
		// Detaching is done by absLinkageTerminalService. This removes the task-terminal records
		// named by the ids, not the tasks.
		this.absLinkageTerminalService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@RequiresPermissions("abs:linkageTask:del")
	@LogRequest(module = "abs_module", object = "abs_leftMenu_linkageTask", opType = "common_op_del", requestParams = "name", opContent = "abs_task_name")
	public ZKResultMsg del(@RequestParam("ids") String ids) {
		// This deletes the tasks themselves through absLinkageTaskService. The ids string is
		// passed through unchanged.
		this.absLinkageTaskService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
}

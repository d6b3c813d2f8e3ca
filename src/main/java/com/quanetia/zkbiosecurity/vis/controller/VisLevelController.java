/*
 * Serves the visitor-level screens: it renders the level page and editor, pages and deletes
 * levels, builds a single-depth tree of all levels for pickers, and records levels picked from
 * another module's level list under that module's code. The acc, psg, ele and pid save endpoints
 * all delegate to saveLevel, which pairs the comma-separated levelIds and levelNames request
 * parameters by position. The visited person, visited department and visitor grids turn a
 * comma-separated selectId into an in or not-in filter before paging through VisLevelService. The
 * acc, ele and psg lists page not-yet-added levels keyed by the HTTP session id.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.google.common.collect.Maps;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vis.remote.VisLevelRemote;
import com.quanetia.zkbiosecurity.vis.service.VisLevelService;
import com.quanetia.zkbiosecurity.vis.vo.VisAccLevelSelectItem;
import com.quanetia.zkbiosecurity.vis.vo.VisEleLevelSelectItem;
import com.quanetia.zkbiosecurity.vis.vo.VisLevelItem;
import com.quanetia.zkbiosecurity.vis.vo.VisPsgLevelSelectItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedDepartmentSelectLevelItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedPersonSelectLevelItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorSelectItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VisLevelController extends BaseController implements VisLevelRemote {
	@Autowired
	private VisLevelService visLevelService;

	// 中文和英文下权限组树的排序方式不一样
	@Value("${system.language:zh_CN}")
	private String language;

	@RequiresPermissions("vis:level")
	@Override
	public ModelAndView index() {
		boolean existAcc = visLevelService.isExistAcc();
		boolean existEle = visLevelService.isExistEle();

		// The view reads these flags as request attributes; psg has no dedicated check and goes
		// through the generic module-code lookup.
		request.setAttribute("existAcc", existAcc);
		request.setAttribute("existEle", existEle);
		request.setAttribute("existPsg", visLevelService.isExistModuleByCode("psg"));

		return new ModelAndView("vis/level/visLevel");
	}

	@Override
	@RequiresPermissions("vis:level:edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
		// A blank id opens the form with no item attribute, which is the create case.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", visLevelService.getItemById(id));
		}
		return new ModelAndView("vis/level/editVisLevel");
	}

	@RequiresPermissions("vis:level:edit")
	@Override
	public ZKResultMsg save(VisLevelItem item) {
		ZKResultMsg res = new ZKResultMsg();
		visLevelService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	@RequiresPermissions("vis:level:refresh")
	@Override
	public DxGrid list(VisLevelItem condition) {
		// Page number and size come from BaseController; GridUtil shapes the rows using the
		// condition's class.
		Pager pager = visLevelService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@RequiresPermissions("vis:level:del")
	@LogRequest(module = "vis_module", object = "vis_leftMenu_level", opType = "common_op_del", requestParams = {
			"levelNames", "levelModules" }, opContent = "common_level_name")
	@Override
	public ZKResultMsg del(@RequestParam("ids") String ids) {
		visLevelService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public TreeItem getVisLevel() {
		// 授权模块
		Map<String, String> moduleMap = Maps.newHashMap();
		// Maps levelModule codes to localized labels for the tree text; a code missing from this
		// map concatenates as the text "null".
		moduleMap.put("acc", I18nUtil.i18nCode("vis_module_acc"));
		moduleMap.put("ele", I18nUtil.i18nCode("vis_module_ele"));
		moduleMap.put("psg", I18nUtil.i18nCode("vis_module_psg"));
		moduleMap.put("pid", I18nUtil.i18nCode("vis_module_pid"));

		List<VisLevelItem> visLevelItems = visLevelService.getByCondition(new VisLevelItem());
		List<TreeItem> items = new ArrayList<TreeItem>();
		TreeItem item = null;
		// Every node gets parent id "0", the same id as the root returned at the end, so all
		// levels become siblings directly under that root.
		TreeItem pItem = new TreeItem("0");
		for (VisLevelItem visLevelItem : visLevelItems) {
			item = new TreeItem();
			item.setId(visLevelItem.getId());
			// Text has the form "name(label)", for example "Lobby(Access)"; the comparator below
			// depends on this shape to find the module label.
			item.setText(visLevelItem.getLevelName() + "(" + moduleMap.get(visLevelItem.getLevelModule()) + ")");
			item.setParent(pItem);
			items.add(item);
		}
		// Orders by module label, then by full text within a module; English sorts labels
		// ascending while zh_CN reverses them, so with labels "Access" and "Elevator" English
		// lists Access levels first.
		Collections.sort(items, new Comparator<TreeItem>() {
			@Override
			public int compare(TreeItem o1, TreeItem o2) {
				String o1Text = o1.getText();
				String[] o1Texts = o1Text.split("\\(");
				String o2Text = o2.getText();
				String[] o2Texts = o2Text.split("\\(");
				// Index 1 holds the label plus the closing parenthesis, e.g. "Access)", so equal
				// modules compare equal here.
				if (o1Texts[1].equals(o2Texts[1])) {
					return o1Text.compareTo(o2Text);
				}

				if ("zh_CN".equals(language)) {
					return o2Texts[1].compareTo(o1Texts[1]);
				}

				return o1Texts[1].compareTo(o2Texts[1]);
			};
		});
		// Turns the flat list into nested nodes using the parent links set above.
		List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);

		return new TreeItem("0", treeItems);
	}

	@RequiresPermissions("vis:level:saveAccLevel")
	@LogRequest(module = "vis_module", object = "vis_leftMenu_level", opType = "vis_level_accLevel", requestParams = {
			"levelNames" }, opContent = "common_level_name")
	@Override
	public ZKResultMsg saveAccLevel() {
		saveLevel("acc");
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@RequiresPermissions("vis:level:savePsgLevel")
	@LogRequest(module = "vis_module", object = "vis_leftMenu_level", opType = "vis_level_psgLevel", requestParams = {
			"levelNames" }, opContent = "common_level_name")
	@Override
	public ZKResultMsg savePsgLevel() {
		this.saveLevel("psg");
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	/**
	 * Builds one level per id: levelIds "a1,a2" with levelNames "Door,Gate" saves two items, a1
	 * named Door and a2 named Gate, both tagged with moduleName. The loop runs over the id count,
	 * so levelNames must have at least as many entries; blank levelIds saves nothing.
	 */
	private void saveLevel(String moduleName) {
		String levelIds = request.getParameter("levelIds");
		String levelNames = request.getParameter("levelNames");
		if (StringUtils.isNotBlank(levelIds)) {
			String[] levelIdArray = levelIds.split(",");
			String[] levelNameArray = levelNames.split(",");
			for (int i = 0; i < levelIdArray.length; i++) {
				VisLevelItem visLevelItem = new VisLevelItem();
				visLevelItem.setLevelModule(moduleName);
				visLevelItem.setLevelName(levelNameArray[i]);
				// The id from the source module is stored as moduleId; the new level gets no id of
				// its own here.
				visLevelItem.setModuleId(levelIdArray[i]);
				visLevelService.saveItem(visLevelItem);
			}
		}
	}

	@RequiresPermissions("vis:level:saveEleLevel")
	@LogRequest(module = "vis_module", object = "vis_leftMenu_level", opType = "vis_level_eleLevel", requestParams = {
			"levelNames" }, opContent = "common_level_name")
	@Override
	public ZKResultMsg saveEleLevel() {
		this.saveLevel("ele");
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@RequiresPermissions("vis:level:selectPersonLevel")
	@Override
	public DxGrid getVisitedPersonSelectLevel(VisVisitedPersonSelectLevelItem condition) {
		String visVisitedPersonId = request.getParameter("visVisitedPersonId");

		List<String> selectLevelIds = new ArrayList<>();
		// "-1" keeps the id filter from being empty; a non-blank selectId replaces it with the
		// split ids, e.g. "5,7" gives inId "5,7" for type selected.
		selectLevelIds.add("-1");
		if (StringUtils.isNotBlank(condition.getSelectId())) {
			selectLevelIds.remove(0);
			selectLevelIds = new ArrayList<>(Arrays.asList(condition.getSelectId().split(",")));
		}

		// A selectId of "," is not blank but splits to no elements, so "-1" is put back here.
		if (selectLevelIds.size() == 0) {
			selectLevelIds.add("-1");
		}

		// Any type other than noSelected or selected leaves both id filters unset.
		if (condition.getType().equals("noSelected")) {
			condition.setNotInId(StringUtils.join(selectLevelIds, ","));
		} else if (condition.getType().equals("selected")) {
			condition.setInId(StringUtils.join(selectLevelIds, ","));
		}

		// Narrows the page to the visited person given in the request.
		condition.setFilterId(visVisitedPersonId);
		Pager pager = visLevelService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@RequiresPermissions("vis:level:selectDeptLevel")
	@Override
	public DxGrid getVisitedDepartmentSelectLevel(VisVisitedDepartmentSelectLevelItem condition) {
		String visVisitedDepartmentId = request.getParameter("visVisitedDepartmentId");

		List<String> selectLevelIds = new ArrayList<>();
		// Same "-1" default and selectId replacement as the visited-person grid, filtered by
		// visVisitedDepartmentId.
		selectLevelIds.add("-1");
		if (StringUtils.isNotBlank(condition.getSelectId())) {
			selectLevelIds.remove(0);
			selectLevelIds = new ArrayList<>(Arrays.asList(condition.getSelectId().split(",")));
		}

		if (condition.getType().equals("noSelected")) {
			condition.setNotInId(StringUtils.join(selectLevelIds, ","));
		} else if (condition.getType().equals("selected")) {
			condition.setInId(StringUtils.join(selectLevelIds, ","));
		}

		condition.setFilterId(visVisitedDepartmentId);
		Pager pager = visLevelService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@RequiresPermissions("vis:level:saveAccLevel")
	@Override
	public DxGrid getAccList(VisAccLevelSelectItem condition) {
		// A fresh Pager is returned as-is for an unrecognized type; selected always shows an empty
		// page, and noSelected asks the service for access levels not yet added, scoped to this
		// session.
		Pager pager = new Pager(getPageNo(), getPageSize());
		if (condition.getType().equals("noSelected")) {
			pager = visLevelService.getNoExistAccLevel(request.getSession().getId(), condition, getPageNo(),
					getPageSize());
		} else if (condition.getType().equals("selected")) {
			pager.setData(new ArrayList<>());
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	@RequiresPermissions("vis:level:saveEleLevel")
	@Override
	public DxGrid getEleList(VisEleLevelSelectItem condition) {
		// Same three-way split as getAccList, against elevator levels.
		Pager pager = new Pager(getPageNo(), getPageSize());
		if (condition.getType().equals("noSelected")) {
			pager = visLevelService.getNoExistEleLevel(request.getSession().getId(), condition, getPageNo(),
					getPageSize());
		} else if (condition.getType().equals("selected")) {
			pager.setData(new ArrayList<>());
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public DxGrid getPsgList(VisPsgLevelSelectItem condition) {
		// Same three-way split as getAccList, against passage levels.
		Pager pager = new Pager(getPageNo(), getPageSize());
		if (condition.getType().equals("noSelected")) {
			pager = visLevelService.getNoExistPsgLevel(request.getSession().getId(), condition, getPageNo(),
					getPageSize());
		} else if (condition.getType().equals("selected")) {
			pager.setData(new ArrayList<>());
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	@RequiresPermissions("vis:level:selectVisitor")
	@Override
	public DxGrid getVisitorlist(VisVisitorSelectItem condition) {
		String visLevelId = request.getParameter("visLevelId");

		List<String> selectPersonIds = new ArrayList<>();
		// Same "-1" default and in/not-in handling as the other selection grids, filtered by
		// visLevelId.
		selectPersonIds.add("-1");
		if (StringUtils.isNotBlank(condition.getSelectId())) {
			selectPersonIds.remove(0);
			selectPersonIds = new ArrayList<>(Arrays.asList(condition.getSelectId().split(",")));
		}

		if (condition.getType().equals("noSelected")) {
			condition.setNotInId(StringUtils.join(selectPersonIds, ","));
		} else if (condition.getType().equals("selected")) {
			condition.setInId(StringUtils.join(selectPersonIds, ","));
		}

		condition.setFilterId(visLevelId);
		String personName = condition.getName();
		// Doubles each single quote in name and last name before paging, so "O'Brien" is passed on
		// as "O''Brien".
		if (StringUtils.isNotEmpty(personName) && personName.contains("'")) {
			personName = personName.replaceAll("'", "''");
			condition.setName(personName);
		}
		String personLastName = condition.getLastName();
		if (StringUtils.isNotEmpty(personLastName) && personLastName.contains("'")) {
			personLastName = personLastName.replaceAll("'", "''");
			condition.setLastName(personLastName);
		}
		Pager pager = visLevelService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public ZKResultMsg getVisDefaultLevel() {

		ZKResultMsg msg = new ZKResultMsg();

		// Any of these parameters is null when absent from the request; the service receives them
		// unchanged.
		String deptId = request.getParameter("deptId");
		String personId = request.getParameter("personId");
		String placeId = request.getParameter("placeId");

		List<String> visLevelIds = visLevelService.getVisDefaultLevel(deptId, personId, placeId);
		// The ids travel as comma-joined text in the message body, e.g. ["3","9"] becomes "3,9";
		// an empty list yields an empty string, and the message is not passed through I18nUtil.
		String levelIds = StringUtils.join(visLevelIds, ",");
		msg.setMsg(levelIds);

		return msg;

	}

	@Override
	public boolean isExistEle() {
		return visLevelService.isExistEle();
	}

	@Override
	public boolean isExistAcc() {
		return visLevelService.isExistAcc();
	}

	@Override
	public boolean isExistPsg() {
		return visLevelService.isExistModuleByCode("psg");
	}

	@LogRequest(module = "vis_module", object = "vis_leftMenu_level", opType = "vis_level_pidDevice", requestParams = {
			"levelNames" }, opContent = "common_level_name")
	@RequiresPermissions("vis:level:savePidDevice")
	@Override
	public ZKResultMsg savePidDevice() {
		// Device levels are stored under the module code "pid", matching the label key in
		// getVisLevel.
		saveLevel("pid");
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public boolean isExistPid() {
		return visLevelService.isExistModuleByCode("pid");
	}

	@Override
	public TreeItem getDefaultFloorTree() {
		// The keyword request parameter is handed to the service as a filter, and the result is
		// wrapped under a root with id "0".
		return new TreeItem("0", visLevelService.getDefaultFloorTree(request.getParameter("keyword")));
	}
}

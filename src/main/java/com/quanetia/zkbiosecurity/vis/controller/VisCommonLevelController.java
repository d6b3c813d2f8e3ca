/*
 * Serves the visitor-level pages and endpoints through VisCommonLevelService. It reports which of
 * the acc, ele, psg and pid modules exist, lists and deletes visitor levels, and turns chosen
 * module levels into visitor-level records. The acc, ele and psg save endpoints all go through
 * saveLevel, which reads the levelIds and levelNames request parameters as parallel
 * comma-separated lists. getVisLevel returns every visitor level as a child of a root node with id
 * 0, labelled with its name and translated module. The single pid level is created by
 * savePidDevice, which refuses to create a second one.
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
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vis.remote.VisCommonLevelRemote;
import com.quanetia.zkbiosecurity.vis.service.VisCommonLevelService;
import com.quanetia.zkbiosecurity.vis.vo.VisAccLevelSelectItem;
import com.quanetia.zkbiosecurity.vis.vo.VisCommonLevelItem;
import com.quanetia.zkbiosecurity.vis.vo.VisEleLevelSelectItem;
import com.quanetia.zkbiosecurity.vis.vo.VisPsgLevelSelectItem;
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

/**
 * <p>Title: 访客权限控制器</p>
 * <p>Description: 访客权限控制器，实现访客权限相关功能</p> 
 */
@Controller
public class VisCommonLevelController extends BaseController implements VisCommonLevelRemote {

	@Autowired
	private VisCommonLevelService visCommonLevelService;
	
	/**
	 * Falls back to zh_CN when system.language is not set; getVisLevel compares it against zh_CN
	 * to pick the sort direction of module groups.
	 */
	@Value("${system.language:zh_CN}")
	private String language;
	/**
	 * <p>Title: 列表页面</p>
	 * <p>Description: 跳转至访客权限列表页面</p>
	 */
	@Override
	@RequiresPermissions("vis:commonLevel")
	public ModelAndView index() {
		// The four flags are read from the service on every call and exposed to the list view as
		// request attributes of the same names.
		boolean existAcc = visCommonLevelService.isExistAcc();
		boolean existEle = visCommonLevelService.isExistEle();
		boolean existPsg = visCommonLevelService.isExistPsg();
		boolean existPid = visCommonLevelService.isExistPid();

		request.setAttribute("existAcc", existAcc);
		request.setAttribute("existEle", existEle);
		request.setAttribute("existPsg", existPsg);
		request.setAttribute("existPid", existPid);

		return new ModelAndView("vis/commonLevel/visCommonLevel");
	}
	
	/**
	 * <p>Title: 打开编辑页面</p>
	 * <p>Description: 跳转至访客权限编辑页面</p>
	 */
	@Override
	@RequiresPermissions("vis:level:edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
		
		// A blank or missing id loads nothing, so the edit view gets no item attribute.
		if(StringUtils.isNotBlank(id)) {
			request.setAttribute("item", visCommonLevelService.getItemById(id));
		}
		
		return new ModelAndView("industrial/visext/level/editVisLevel");
	}
	
	
	/**
	 * <p>Title: 保存访客权限</p>
	 * <p>Description: 保存访客权限信息</p>
	 */
	@Override
	public ZKResultMsg save(VisCommonLevelItem item) {
		ZKResultMsg res = new ZKResultMsg();
		
		// No catch is present, so a failure in saveItem propagates as an exception; on success the
		// empty message is only localised.
		visCommonLevelService.saveItem(item);
		
		return I18nUtil.i18nMsg(res);
	}

	
	@Override
	@RequiresPermissions("vis:commonLevel:refresh")
	public DxGrid list(VisCommonLevelItem condition) {
		
		// Page number and size come from getPageNo and getPageSize of BaseController.
		Pager page = visCommonLevelService.getItemsByPage(condition, getPageNo(), getPageSize());
				
		return GridUtil.convert(page, condition.getClass());
	}

	/**
	 * <p>Title: 删除访客权限</p>
	 * <p>Description: 删除访客权限数据</p>
	 * @param ids 逗号分隔的主键ID
	 */
	@RequiresPermissions("vis:commonLevel:del")
	@Override
	@LogRequest(module="vis_module",object = "vis_leftMenu_level", opType = "common_op_del", requestParams = {"levelNames","levelModules"},opContent="common_level_name")
	public ZKResultMsg del(@RequestParam("ids") String ids) {
		// The LogRequest annotation records the levelNames and levelModules request parameters, so
		// a request that wants them in the log sends them alongside ids.
		this.visCommonLevelService.deleteByIds(ids);

		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	/**
	 * <p>Title: 获取访客权限</p>
	 * <p>Description: 获取访客权限的树形结构 </p>
	 */
	@Override
	public TreeItem getVisLevel() {
		// Keys are the module codes stored in levelModule; a level whose code is not one of these
		// four gets the text null inside its parentheses.
		Map<String,String> moduleMap = Maps.newHashMap();
		moduleMap.put("acc", I18nUtil.i18nCode("vis_module_acc"));
		moduleMap.put("ele", I18nUtil.i18nCode("vis_module_ele"));
		moduleMap.put("psg", I18nUtil.i18nCode("vis_module_psg"));
		moduleMap.put("pid", I18nUtil.i18nCode("vis_module_pid"));
		List<VisCommonLevelItem> visLevelItems = visCommonLevelService.getByCondition(new VisCommonLevelItem());
		List<TreeItem> items = new ArrayList<TreeItem>();
		TreeItem item = null;
		// Every node gets this same parent, whose id 0 matches the id of the root returned at the
		// end.
		TreeItem pItem = new TreeItem("0");
		for (VisCommonLevelItem visLevelItem : visLevelItems) {
			item = new TreeItem();
			item.setId(visLevelItem.getId());
			// The label has the form name(module), and the comparator below splits on the opening
			// parenthesis to recover the module part.
			item.setText(visLevelItem.getLevelName()+"("+moduleMap.get(visLevelItem.getLevelModule())+")");
			item.setParent(pItem);
			items.add(item);
		}
		// Labels with the same module part are ordered by the whole label; otherwise module parts
		// sort descending when language is zh_CN and ascending for any other language. Example:
		// under zh_CN, B(y) sorts before A(x), and otherwise after it. If a level name itself
		// contains an opening parenthesis, index 1 is the text of the name after it, not the
		// module label.
		Collections.sort(items, new Comparator<TreeItem>() {
			@Override
			public int compare(TreeItem o1, TreeItem o2) {
				String o1Text = o1.getText();
				String[] o1Texts = o1Text.split("\\(");
				String o2Text = o2.getText();
				String[] o2Texts = o2Text.split("\\(");
				if(o1Texts[1].equals(o2Texts[1])) {
					return o1Text.compareTo(o2Text);
				}
				if("zh_CN".equals(language)){
					return o2Texts[1].compareTo(o1Texts[1]);
				}else{
					return o1Texts[1].compareTo(o2Texts[1]);
				}
				
			}
		});

		// The sorted flat list is handed to TreeBuilder with String as the id type, and the result
		// is wrapped in a root node with id 0.
		List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class,
				String.class).buildToTreeList(items);
		
		return new TreeItem("0", treeItems);
		
	}
	
	/**
	 * <p>Title: 保存门禁权限</p>
	 * <p>Description: 保存门禁权限数据 </p>
	 */
	@LogRequest(module="vis_module",object = "vis_leftMenu_level", opType = "vis_level_accLevel", requestParams = "levelNames",opContent="common_level_name")
	@RequiresPermissions("vis:commonLevel:saveAccLevel")
	@Override
	public ZKResultMsg saveAccLevel() {
		// The code acc is stored as levelModule and has to match the acc key used for labels in
		// getVisLevel.
		String moduleName = "acc";
		saveLevel(moduleName);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	/**
	 * <p>Title: 保存模块权限</p>
	 * <p>Description: 按请求中的levelIds和levelNames保存指定模块的权限数据 </p>
	 */
	private void saveLevel(String moduleName) {
		VisCommonLevelItem visLevelItem = null;
		// levelIds and levelNames are read as parallel lists, with position i of each forming one
		// record. Example: levelIds=1,2 with levelNames=Lobby,Gate saves moduleId 1 named Lobby
		// and moduleId 2 named Gate.
		String levelIds = request.getParameter("levelIds");
		String levelNames = request.getParameter("levelNames");
		// A blank levelIds saves nothing. Otherwise levelNames must be present and have at least
		// as many entries, or the split or the index lookup throws part-way through the loop.
		if(StringUtils.isNotBlank(levelIds)) {
			String[] levelIdArray = levelIds.split(",");
			String[] levelNameArray = levelNames.split(",");
			for (int i = 0; i < levelIdArray.length; i++) {
				// A new item is built per pair, so each pair is saved as a separate record under
				// the given module code.
				visLevelItem = new VisCommonLevelItem();
				visLevelItem.setLevelModule(moduleName);
				visLevelItem.setLevelName(levelNameArray[i]);
				visLevelItem.setModuleId(levelIdArray[i]);
				
				visCommonLevelService.saveItem(visLevelItem);
			}
		}
	}
	
	/**
	 * <p>Title: 保存电梯权限</p>
	 * <p>Description: 保存电梯权限数据 </p>
	 */
	@Override
	@RequiresPermissions("vis:commonLevel:saveEleLevel")
	@LogRequest(module="vis_module",object = "vis_leftMenu_level", opType = "vis_level_eleLevel", requestParams = "levelNames",opContent="common_level_name")
	public ZKResultMsg saveEleLevel() {
		// Same flow as saveAccLevel, using the module code ele.
		String moduleName = "ele";
		saveLevel(moduleName);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	/**
	 * <p>Title: 保存psg权限</p>
	 * <p>Description: 保存psg模块权限数据 </p>
	 */
	@Override
	@RequiresPermissions("vis:commonLevel:savePsgLevel")
	public ZKResultMsg savePsgLevel() {
		// Same flow as saveAccLevel, using the module code psg.
		String moduleName = "psg";
		saveLevel(moduleName);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	

	/**
	 * <p>Title: 获取门禁权限</p>
	 * <p>Description: 获取尚未添加为访客权限的门禁权限列表信息 </p>
	 */
	@Override
	@RequiresPermissions("vis:commonLevel:saveAccLevel")
	public DxGrid getAccList(VisAccLevelSelectItem condition) {

		// Starts as a pager for the requested page. noSelected replaces it with acc levels not yet
		// added as visitor levels, queried with the session id, while selected gets an empty data
		// list. Any other type returns the initial pager, and a null type throws
		// NullPointerException.
		Pager page = new Pager(getPageNo(), getPageSize());
		if(condition.getType().equals("noSelected")){
			page = visCommonLevelService.getNoExistAccLevel(request.getSession().getId(), condition, getPageNo(), getPageSize());
		}else if(condition.getType().equals("selected")) {
			page.setData(new ArrayList<>());
		}
		return GridUtil.convert(page, condition.getClass());
	}

	/**
	 * <p>Title: 获取电梯权限</p>
	 * <p>Description: 获取尚未添加为访客权限的电梯权限列表信息 </p>
	 */
	@Override
	@RequiresPermissions("vis:commonLevel:saveEleLevel")
	public DxGrid getEleList(VisEleLevelSelectItem condition) {

		// Same selection logic as getAccList, using the ele query.
		Pager page = new Pager(getPageNo(), getPageSize());
		if(condition.getType().equals("noSelected")){
			page = visCommonLevelService.getNoExistEleLevel(request.getSession().getId(), condition, getPageNo(), getPageSize());
		}else if(condition.getType().equals("selected")) {
			page.setData(new ArrayList<>());
		}
		return GridUtil.convert(page, condition.getClass());
	}

	/**
	 * <p>Title: 获取psg权限</p>
	 * <p>Description: 获取尚未添加为访客权限的psg权限列表信息 </p>
	 */
	@Override
	@RequiresPermissions("vis:commonLevel:savePsgLevel")
	public DxGrid getPsgList(VisPsgLevelSelectItem condition) {

		// Same selection logic as getAccList, using the psg query.
		Pager page = new Pager(getPageNo(), getPageSize());
		if(condition.getType().equals("noSelected")){
			page = visCommonLevelService.getNoExistPsgLevel(request.getSession().getId(), condition, getPageNo(), getPageSize());
		}else if(condition.getType().equals("selected")) {
			page.setData(new ArrayList<>());
		}
		return GridUtil.convert(page, condition.getClass());
	}
	
	/**
	 * <p>Title: 分页查询访客对象</p>
	 * <p>Description:根据条件分页查询访客对象信息</p>
	 * @param condition 查询条件
	 */
	@Override
	@RequiresPermissions("vis:level:selectVisitor")
	public DxGrid getVisitorlist(VisVisitorSelectItem condition) {
		String visLevelId = request.getParameter("visLevelId");
		List<String> selectPersonIds = new ArrayList<String>();
		// Without a selectId the list holds only -1, so the joined filter is -1 rather than empty.
		selectPersonIds.add("-1");
		if(StringUtils.isNotBlank(condition.getSelectId())) {
			selectPersonIds.remove(0);
			// selectId is a comma-separated id list; for example a,b becomes the filter a,b.
			selectPersonIds = new ArrayList<String>(
					Arrays.asList(condition.getSelectId().split(",")));
		}
		// noSelected excludes the chosen ids and selected limits the result to them; any other
		// type sets neither filter.
		if(condition.getType().equals("noSelected")){
			condition.setNotInId(StringUtils.join(selectPersonIds, ","));
			
		}else if(condition.getType().equals("selected")) {
			condition.setInId(StringUtils.join(selectPersonIds, ","));
			
		}
		// filterId comes from the visLevelId request parameter whatever the type, and is null when
		// that parameter is absent.
		condition.setFilterId(visLevelId);

		Pager page = visCommonLevelService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(page, condition.getClass());
	}
	
	/**
	 * <p>Title: 验证是否有电梯权限</p>
	 * <p>Description:验证是否有电梯权限</p>
	 * @return false 不存在电梯权限
	 * 		true  存在电梯权限
	 */
	@Override
	public boolean isExistEle() {
		boolean hasEle = visCommonLevelService.isExistEle();
		
		return hasEle;
	}

	/**
	 * <p>Title: 验证是否有门禁权限</p>
	 * <p>Description:验证是否有门禁权限</p>
	 * @return false 不存在门禁权限
	 * 		true  存在门禁权限
	 */
	@Override
	public boolean isExistAcc() {
		boolean hasAcc = visCommonLevelService.isExistAcc();
		
		return hasAcc;
	}

	/**
	 * <p>Title: 验证是否有psg权限</p>
	 * <p>Description:验证是否有psg权限</p>
	 * @return false 不存在psg权限
	 * 		true  存在psg权限
	 */
	@Override
	public boolean isExistPsg() {
		boolean hasPsg = visCommonLevelService.isExistPsg();
		
		return hasPsg;
	}
	
	/**
	 * <p>Title: 添加PID设备权限</p>
	 * <p>Description:添加PID设备权限，已存在时抛出业务异常</p>
	 */
	@LogRequest(module="vis_module",object = "vis_leftMenu_level", opType = "vis_level_pidDevice",opContent="vis_level_pidDevice")
	@RequiresPermissions("vis:commonLevel:savePidDevice")
	@Override
	public ZKResultMsg savePidDevice() {
		// Only one pid level may exist: if the pid module is already used, a ZKBusinessException
		// with code 500 ends the call before anything is saved.
		boolean pidExist = visCommonLevelService.checkLevelModuleIsUsed("pid");
		
		if(pidExist){
			throw new ZKBusinessException("500", I18nUtil.i18nCode("vis_message_existPid"));
		}
		
		// The pid record uses the code pid as its moduleId as well, and its name is the
		// vis_level_pidLevel text translated at save time.
		VisCommonLevelItem visCommonLevelItem = new VisCommonLevelItem();
		visCommonLevelItem.setLevelModule("pid");
		visCommonLevelItem.setLevelName(I18nUtil.i18nCode("vis_level_pidLevel"));
		visCommonLevelItem.setModuleId("pid");
		visCommonLevelService.saveItem(visCommonLevelItem);
		
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

}

/*
 * Serves the linkage settings pages and their grid data. Each handler reads request input and
 * calls the linkage, linkage-input, linkage-output or terminal-attribute service. It then returns
 * a paged grid, a result message, or a view name after putting the loaded data on the request as
 * attributes. The edit, attribute and scene dialogs all key their queries on the linkage id passed
 * in, while the event picker narrows its query by the user resolved from the current session id.
 * Request, paging and session access come from the inherited controller base.
 */
package com.quanetia.zkbiosecurity.iot.web.controller;

import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ene.remote.EneLinkageRemote;
import com.quanetia.zkbiosecurity.ene.service.EneLinkageInService;
import com.quanetia.zkbiosecurity.ene.service.EneLinkageOutService;
import com.quanetia.zkbiosecurity.ene.service.EneLinkageService;
import com.quanetia.zkbiosecurity.ene.service.EneTerminalAttrService;
import com.quanetia.zkbiosecurity.ene.vo.EneLinkageInItem;
import com.quanetia.zkbiosecurity.ene.vo.EneLinkageItem;
import com.quanetia.zkbiosecurity.ene.vo.EneLinkageOutItem;
import com.quanetia.zkbiosecurity.ene.vo.EneTerminalAttrRadioItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 联动设置ctrl
 */
@Controller
public class EneLinkageController extends  BaseController implements EneLinkageRemote {
	
	@Autowired
	private EneLinkageService eneLinkageService;
	@Autowired
	private EneTerminalAttrService eneTerminalAttrService;
	@Autowired
	private EneLinkageInService eneLinkageInService;
	@Autowired
	private EneLinkageOutService eneLinkageOutService;
	@Autowired
	private AuthUserService authUserService;
	
	/**
	 * 接口名称：跳转到联动设置列表
	 * 接口参数：
	 * @return
	 */
	@RequiresPermissions("ene:linkage")
	public ModelAndView index() {
		return new ModelAndView("ene/linkage/eneLinkage");
	}
	
	/**
	 * 接口名称：列表查询
	 * 接口参数：
	 * @param condition
	 * @return
	 */
	@RequiresPermissions("ene:linkage:refresh")
	public DxGrid list(EneLinkageItem condition) {
		// Paging position and size come from the inherited base helpers, and the grid is converted
		// using the condition's runtime class as the row type.
		Pager pager = eneLinkageService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 接口名称：进入新增页面
	 * 接口参数：
	 * @param id
	 * @return
	 */
	@RequiresPermissions("ene:linkage:add")
	public ModelAndView add(String id) {
		request.setAttribute("addFlag", true);
		return new ModelAndView("ene/linkage/editEneLinkage");
	}
	
	/**
	 * 接口名称：进入编辑页面
	 * 接口参数：
	 * @param id
	 * @return
	 */
	@RequiresPermissions("ene:linkage:edit")
	public ModelAndView edit(String id) {
		// A blank id skips all loading, so the edit page renders with neither the item attribute
		// nor the input list.
		if (StringUtils.isNotBlank(id)) {
			// Expects the id to match a linkage; only the first match is shown, and an empty
			// result renders the page without an item.
			List<EneLinkageItem> list = eneLinkageService.getByCondition(new EneLinkageItem(id));
			if (list == null || list.isEmpty()) {
				return new ModelAndView("ene/linkage/editEneLinkage");
			}
			EneLinkageItem eneLinkageItem = list.get(0);
			request.setAttribute("item", eneLinkageItem);
			
			// Inputs are looked up only after the linkage itself was found, with a condition built
			// from an empty string and the linkage id, and are exposed under eneLinkageInItemList.
			List<EneLinkageInItem> EneLinkageInItemList = eneLinkageInService.getByCondition(new EneLinkageInItem("", id));
			request.setAttribute("eneLinkageInItemList", EneLinkageInItemList);
		}
		return new ModelAndView("ene/linkage/editEneLinkage");
	}
	
	/**
	 * 接口名称：联动列表，右侧修改属性弹窗
	 * 接口参数：
	 * @param id
	 * @return
	 */
	public ModelAndView editAttr(String id) {
		if (StringUtils.isNotBlank(id)) {
			// Outputs of the attribute kind for this linkage; the scene dialog runs the same query
			// with the scene kind, so the two dialogs split the linkage's outputs by that third
			// constructor argument.
			List<EneLinkageOutItem> EneLinkageOutItemList = eneLinkageOutService.getByCondition(new EneLinkageOutItem("", id, "attribute"));
			request.setAttribute("eneLinkageOutItemList", EneLinkageOutItemList);
		}
		return new ModelAndView("ene/linkage/editEneLinkageAttr");
	}
	
	/**
	 * 接口名称：联动列表，右侧修改场景弹窗
	 * 接口参数：
	 * @param id
	 * @return
	 */
	public ModelAndView editScene(String id) {
		if (StringUtils.isNotBlank(id)) {
			List<EneLinkageOutItem> EneLinkageOutItemList = eneLinkageOutService.getByCondition(new EneLinkageOutItem("", id, "scene"));
			request.setAttribute("eneLinkageSceneItemList", EneLinkageOutItemList);
		}
		return new ModelAndView("ene/linkage/editEneLinkageScene");
	}
	
	/**
	 * 接口名称：选择联动事件列表
	 * 接口参数：
	 * @param item
	 * @return
	 */
	public DxGrid enePointEventList(EneTerminalAttrRadioItem item) {
		// The user id is resolved from the session on each call; when none is found, the user id
		// already on the item is left as sent.
		String sessionId = request.getSession().getId();
		String userId = authUserService.getUserIdBySessionId(sessionId);
		if (StringUtils.isNotBlank(userId)) {
			item.setUserId(userId);
		}
		// Trimming only when non-blank avoids calling trim on null; a value of "  pump " is
		// queried as "pump".
		if (StringUtils.isNotBlank(item.getLikeName())) {
			item.setLikeName(item.getLikeName().trim());
		}
		Pager pager = eneTerminalAttrService.getRadioItemsByPage(item, getPageNo(), getPageSize());
		return GridUtil.convert(pager, item.getClass());
	}
	
	/**
	 * 接口名称：保存
	 * 接口参数：
	 * @param item
	 * @return
	 */
	@RequiresPermissions("ene:linkage:add")
	@LogChangeRequest(module = "ene_module", object = "ene_linkage", opType = "common_op_edit", vo = EneLinkageItem.class, service = EneLinkageService.class)
	public ZKResultMsg save(EneLinkageItem item) {
		// The service builds the result message itself, unlike delete, which wraps a new default
		// message.
		return eneLinkageService.saveAllItem(item);
	}

	/**
	 * 接口名称：是否重名
	 * 接口参数：
	 * @param name
	 * @return
	 */
	public boolean isExistName(String name) {
		// Returns the negation of the service check, so true here means the service reported the
		// name as not existing.
		return !eneLinkageService.isExistName(name);
	}
	
	/**
	 * 接口名称：删除
	 * 接口参数：
	 * @param ids
	 * @return
	 */
	@RequiresPermissions("ene:linkage:del")
	@LogRequest(module = "ene_module", object = "ene_linkage", opType = "common_op_del", requestParams = "ids", opContent = "common_number")
	public ZKResultMsg delete(String ids) {
		// The ids string goes to the service unsplit; any failure surfaces as an exception rather
		// than a fail message.
		eneLinkageService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
}

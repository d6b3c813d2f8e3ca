/*
 * Serves the linkage configuration screens and their ajax calls. Each handler passes the work to a
 * configuration service and returns a view, a grid or a localised result message. Page handlers
 * put data on the request as attributes for the named view to render. Grid handlers read the page
 * number and size from the base controller and convert the returned Pager into a DxGrid, using the
 * condition's class. The edit page loads the main record first, then uses its id to load the input
 * points and existing output tabs. The two check handlers report whether the mail or SMS modem
 * settings are complete.
 */
package com.quanetia.zkbiosecurity.linkage.center.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.linkage.center.remote.LinkageCenterConfigRemote;
import com.quanetia.zkbiosecurity.linkage.center.service.LinkageCenterConfigInService;
import com.quanetia.zkbiosecurity.linkage.center.service.LinkageCenterConfigService;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterConfigInItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterConfigItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageConfigInRadioItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageConfigTriggerEventRadioItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sms.modem.service.SmsModem4OtherService;
import com.quanetia.zkbiosecurity.system.service.BaseMailService;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 联动配置 控制器
 */
@Controller
public class LinkageCenterConfigController extends BaseController implements LinkageCenterConfigRemote {

	/**
	 * Main service for linkage records: loading, saving, paging, deleting, enabling, disabling,
	 * the name check, the module list and the output tabs.
	 */
	@Autowired
	private LinkageCenterConfigService linkageCenterConfigService;

	/**
	 * Service for the input side: the input points and trigger events attached to a linkage.
	 */
	@Autowired
	private LinkageCenterConfigInService linkageCenterConfigInService;

	@Autowired
	private BaseMailService baseMailService;

	/**
	 * Optional bean that may be absent at runtime, so checkSMSModemParam tests it for null before
	 * using it.
	 */
	@Autowired(required = false)
	private SmsModem4OtherService smsModem4OtherService;

	/**
	 * 显示页面 - 联动配置列表
	 *
	 * @return ModelAndView
	 */
	@Override
	@RequiresPermissions("linkageCenter:config")
	public ModelAndView index() {
		return new ModelAndView("linkageCenter/linkageConfig/linkageCenterConfig");
	}

	/**
	 * 显示页面 - 编辑联动配置弹窗页面
	 *
	 * @param id
	 * @return ModelAndView
	 */
	@RequiresPermissions({"linkageCenter:config:edit", "linkageCenter:config:add"})
	public ModelAndView edit(String id) {
		// A blank id is the add case: no attributes are set and the same edit view renders empty.
		if (StringUtils.isNotBlank(id)) {
			LinkageCenterConfigItem linkageCenterConfigItem = linkageCenterConfigService.getItemById(id);
			request.setAttribute("item", linkageCenterConfigItem);
			// Input points are looked up by the id of the record just loaded, so for a non-blank
			// id getItemById must return a record. The list attribute is set only when the list is
			// non-empty, so the view must treat a missing attribute as no input points.
			List<LinkageCenterConfigInItem> itemList =
					linkageCenterConfigInService.getItemsByLinkageId(linkageCenterConfigItem.getId());
			if (!itemList.isEmpty()) {
				request.setAttribute("linkageConfigInItemList", itemList);
			}
			LinkedList<JSONObject> existTabs =
					linkageCenterConfigService.getLinkageOutpointTabByLinkageId(id);
			// Unlike the input point list, existTabs is set even when it is empty.
			request.setAttribute("existTabs", existTabs);
		}
		return new ModelAndView("linkageCenter/linkageConfig/editLinkageCenterConfig");
	}

	/**
	 * 响应ajax - 保存联动名称与状态
	 *
	 * @param item
	 * @return ZKResultMsg
	 */
	@Override
	@RequiresPermissions("linkageCenter:config:edit")
	@LogChangeRequest(module = "linkageCenter_leftMenu", object = "linkageCenter_leftMenu_config", opType =
			"common_op_edit", vo = LinkageCenterConfigItem.class, service =
			LinkageCenterConfigService.class)
	public ZKResultMsg save(LinkageCenterConfigItem item) {
		ZKResultMsg res = new ZKResultMsg();
		// Any exception from saveItem propagates. On success, the new message carries no data and
		// is only passed through I18nUtil.
		linkageCenterConfigService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	/**
	 * 响应ajax - 显示列表数据
	 *
	 * @param condition
	 * @return DxGrid
	 */
	@Override
	@RequiresPermissions("linkageCenter:config:refresh")
	public DxGrid list(LinkageCenterConfigItem condition) {
		// The session id is passed along with the condition and the page number and size from the
		// base controller. The grid is built for the condition's runtime class.
		Pager pager = linkageCenterConfigService.loadPagerByAuthFilter(request.getSession().getId(),
				condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 响应ajax - 删除联动配置
	 *
	 * @param ids
	 * @return ZKResultMsg
	 */
	@Override
	@RequiresPermissions("linkageCenter:config:del")
	@LogRequest(module = "linkageCenter_leftMenu", object = "linkageCenter_leftMenu_config", opType =
			"common_op_del"
			, requestParams = "names", opContent = "common_linkIO_linkageName")
	public ZKResultMsg delete(String ids) {
		// The log annotation records the names request parameter, not ids, as the operation
		// content.
		linkageCenterConfigService.deleteByIds(ids);
		return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
	}

	/**
	 * 响应ajax - 校验联动名称是否存在
	 *
	 * @param name
	 * @return boolean false-存在；true-不存在
	 */
	@Override
	public boolean isExistName(String name) {
		// Inverts the service answer for the form validator: a name already in use returns false,
		// an unused name returns true.
		return !linkageCenterConfigService.isExistName(name);
	}

	/**
	 * 响应ajax - 启用联动配置
	 *
	 * @param ids
	 * @return ZKResultMsg
	 */
	@Override
	@RequiresPermissions("linkageCenter:config:enable")
	@LogRequest(module = "linkageCenter_leftMenu", object = "linkageCenter_leftMenu_config", opType =
			"common_enable"
			, requestParams = "names", opContent = "common_linkIO_linkageName")
	public ZKResultMsg enable(String ids) {
		// Enable and disable both return an empty localised message once the service call finishes
		// without throwing.
		ZKResultMsg resultMsg = new ZKResultMsg();
		linkageCenterConfigService.enable(ids);
		return I18nUtil.i18nMsg(resultMsg);
	}

	/**
	 * 响应ajax - 禁用联动配置
	 *
	 * @param ids
	 * @return ZKResultMsg
	 */
	@Override
	@RequiresPermissions("linkageCenter:config:disable")
	@LogRequest(module = "linkageCenter_leftMenu", object = "linkageCenter_leftMenu_config", opType =
			"common_disable"
			, requestParams = "names", opContent = "common_linkIO_linkageName")
	public ZKResultMsg disable(String ids) {
		ZKResultMsg resultMsg = new ZKResultMsg();
		linkageCenterConfigService.disable(ids);
		return I18nUtil.i18nMsg(resultMsg);
	}

	/**
	 * 响应ajax - 查询可用模块
	 *
	 * @return ZKResultMsg
	 */
	@Override
	public ZKResultMsg getModuleList() {
		// The service's module list becomes the message payload through the constructor.
		return new ZKResultMsg(linkageCenterConfigService.getModuleList());
	}

	/**
	 * 响应ajax - 查询触发事件
	 *
	 * @param condition 搜索条件
	 * @return DxGrid
	 */
	@Override
	public DxGrid getLinkageTriggerEvent(LinkageConfigTriggerEventRadioItem condition) {
		// Trigger events and input points are paged without the session id, unlike the main list.
		Pager pager = linkageCenterConfigInService.getLinkageTriggerEvent(condition,
				getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 响应ajax - 查询输入点
	 *
	 * @param condition 搜索条件
	 * @return DxGrid
	 */
	@Override
	public DxGrid getLinkageInputPoint(LinkageConfigInRadioItem condition) {
		Pager pager = linkageCenterConfigInService.getLinkageInputPoint(condition, getPageNo(),
				getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 显示页面-展示联动tab页
	 *
	 * @return ModelAndView
	 */
	@Override
	public ModelAndView getAddLinkageTabsPage() {
		// Tabs come as JSON objects keyed by string. The add-tab view reads them from this request
		// attribute.
		Map<String, JSONObject> tabs =
				linkageCenterConfigService.getLinkageConfigOutpointTabs();
		request.setAttribute("linkageConfigTabs", tabs);
		return new ModelAndView("linkageCenter/linkageConfig/opLinkageCenterConfigAddTabs");
	}

	/**
	 * 响应ajax - 校验邮箱配置完整性
	 *
	 * @return ZKResultMsg
	 */
	@Override
	public ZKResultMsg checkMailParam(){
		ZKResultMsg zkResultMsg =new ZKResultMsg();
		// The data field holds whatever completeMailInfo returns about the mail settings.
		zkResultMsg.setData(baseMailService.completeMailInfo());
		return I18nUtil.i18nMsg(zkResultMsg);
	}

	/**
	 * 响应ajax - 校验 SMSModem 配置完整性
	 *
	 * @return ZKResultMsg
	 */
	@Override
	public ZKResultMsg checkSMSModemParam(){
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		// Starts as false, so a missing SMS modem bean reads as incomplete settings instead of
		// failing.
		boolean rs = false;
		if (smsModem4OtherService != null){
			rs = smsModem4OtherService.completeSMSModemInfo();
		}
		zkResultMsg.setData(rs);
		return I18nUtil.i18nMsg(zkResultMsg);
	}
}

/*
 * Drives the auxiliary input pages: the view, the edit form, save, a paged list, delete, an
 * existence check, and binding video channels to an auxiliary input. The channel dialog and the
 * bind action read their inputs from raw request parameters and pass them to PsgChannelService.
 * When the dialog opens, the entity name is fixed to "PsgAuxIn".
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.psg.remote.PsgAuxInRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgAuxInService;
import com.quanetia.zkbiosecurity.psg.service.PsgChannelService;
import com.quanetia.zkbiosecurity.psg.vo.PsgAuxInItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PsgAuxInController extends BaseController implements PsgAuxInRemote {

	@Autowired
	private PsgAuxInService psgAuxInService;

	@Autowired
	private PsgChannelService psgChannelService;

	@Override
	@RequiresPermissions(value = "psg:auxIn")
	public ModelAndView index()
	{
		return new ModelAndView("psg/auxIn/psgAuxIn");
	}


	/**
	 * 编辑
	 */
	@Override
	@RequiresPermissions(value = "psg:auxIn:edit")
	public ModelAndView edit(String id)
	{
		// With a blank id the form opens without an item; otherwise the stored item is loaded into
		// the request.
		if(StringUtils.isNotBlank(id)){
			request.setAttribute("item",psgAuxInService.getItemById(id));
		}
		return new ModelAndView("psg/auxIn/editPsgAuxIn");
	}


	@Override
	@RequiresPermissions(value = "psg:auxIn:edit")
	@LogChangeRequest(module = "psg_module", object = "common_leftMenu_auxIn", opType = "common_op_edit", vo = PsgAuxInItem.class, service = PsgAuxInService.class)
	public ZKResultMsg save(PsgAuxInItem item) {
		// The annotation logs the change using PsgAuxInItem and PsgAuxInService. The returned
		// message carries no data, only the localized result.
		ZKResultMsg res = new ZKResultMsg();
		psgAuxInService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	@Override
	@RequiresPermissions(value = "psg:auxIn:refresh")
	public DxGrid list(PsgAuxInItem condition) {
		Pager pager = psgAuxInService.loadPagerByAuthFilter(request.getSession().getId(),condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@RequiresPermissions(value = "psg:auxIn:del")
	public ZKResultMsg delete(String ids) {
		psgAuxInService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public boolean isExist(PsgAuxInItem item) {
		// Delegates the duplicate check to the service; the result is returned as a bare boolean,
		// not wrapped in a message.
		return psgAuxInService.isExist(item);
	}

	@Override
	public ModelAndView getChannelByEntityId() {
		// entityId comes from the query rather than a method parameter. The ids already bound to
		// it are looked up for the PsgAuxIn entity type and placed in "value" for the dialog.
		String entityId = request.getParameter("entityId");
		request.setAttribute("entityId", entityId);
		request.setAttribute("entityName", "PsgAuxIn");

		String channel2EntityIds = psgChannelService.getBindChannelIds(Arrays.asList(entityId), "PsgAuxIn");
		request.setAttribute("value", channel2EntityIds);

		return new ModelAndView("psg/auxIn/psgAuxInSelectChannelContent");
	}

	@Override
	@RequiresPermissions(value = "psg:auxIn:bindChannel")
	@LogRequest(module="psg_module",object="common_leftMenu_auxIn",opType="common_vid_bindOrUnbindChannel",requestParams= { },opContent="common_vid_bindOrUnbindChannel")
	public ZKResultMsg bindOrUnbindChannel(){
		String entityId = request.getParameter("entityId");
		String entityName = request.getParameter("entityName");
		String channelIds = request.getParameter("channelIds");

		// The service receives all three raw parameters and builds the result message, which is
		// only localized here.
		ZKResultMsg ret = psgChannelService.bindOrUnbindChannel(channelIds, entityName, entityId);
		return I18nUtil.i18nMsg(ret);
	}
}

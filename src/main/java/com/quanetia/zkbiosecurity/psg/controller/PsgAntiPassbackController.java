/*
 * Handles the anti-passback settings pages: listing and editing rules per device, saving and
 * deleting them, offering the selectable rule options for a device, and picking devices in a
 * selection dialog. Edit views get the rule placed in the request as the "item" attribute. That
 * item is loaded by rule id or device id, or built fresh from the device when the device has no
 * rule yet. When listing unselected devices, the selection dialog excludes devices that already
 * have a rule, and both the rule list and the device list are scoped through the session id.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.psg.remote.PsgAntiPassbackRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgAntiPassbackService;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceService;
import com.quanetia.zkbiosecurity.psg.vo.PsgAntiPassbackItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgAntiPassbackSelectDeviceItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 反潜设置
 **/

@Controller
public class PsgAntiPassbackController extends BaseController implements PsgAntiPassbackRemote {

	@Autowired
	private PsgAntiPassbackService psgAntiPassbackService;

	@Autowired
	private PsgDeviceService psgDeviceService;

	@Override
	@RequiresPermissions(value = "psg:antiPassback")
	public ModelAndView index() { return new ModelAndView("psg/antiPassback/psgAntiPassback");	}

	@Override
	@RequiresPermissions(value = {"psg:antiPassback:add","psg:antiPassback:edit"})
	public ModelAndView edit(String id) {
		if(StringUtils.isNotBlank(id)){
			request.setAttribute("item",psgAntiPassbackService.getItemById(id));
		}
		return new ModelAndView("psg/antiPassback/editPsgAntiPassback");
	}

	@Override
	public ModelAndView editAntiPassbackItemByDevId(String devId) {
		// If the device has no rule yet, a new item is prefilled with the device id and alias, and
		// psgDeviceEdit is set to true only on this path.
		PsgAntiPassbackItem item = psgAntiPassbackService.getItemByDevId(devId);
		if (Objects.nonNull(item)) {
			request.setAttribute("item", item);
		} else {
			PsgDeviceItem devItem = psgDeviceService.getItemById(devId);
			item = new PsgAntiPassbackItem();
			item.setDeviceId(devItem.getId());
			item.setDeviceName(devItem.getAlias());
			request.setAttribute("psgDeviceEdit", true);
			request.setAttribute("item", item);
		}
		return new ModelAndView("psg/antiPassback/editPsgAntiPassback");
	}

	@Override
	@RequiresPermissions(value = {"psg:antiPassback:add","psg:antiPassback:edit"})
	@LogRequest(module = "psg_module", object = "psg_eventNo_24", opType = "common_op_edit", requestParams = "deviceName", opContent = "common_dev_name")
	public ZKResultMsg save(PsgAntiPassbackItem item) {
		ZKResultMsg res = new ZKResultMsg();
		psgAntiPassbackService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}


	@Override
	@RequiresPermissions(value = "psg:antiPassback:refresh")
	public DxGrid list(PsgAntiPassbackItem codition) {
		Pager pager = psgAntiPassbackService.loadPagerByAuthFilter(request.getSession().getId(), codition, getPageNo(), getPageSize());

		//转换反潜规则的显示内容
		List<PsgAntiPassbackItem> psgAntiPassbackItemList = (List<PsgAntiPassbackItem>) pager.getData();
		// Each row's rule text is filled in with its own service call after paging, so a page of N
		// rows makes N further calls.
		psgAntiPassbackItemList.forEach(psgAntiPassbackItem -> {
			psgAntiPassbackItem.setApbRuleShow(psgAntiPassbackService.convertAntiPassbackRule(psgAntiPassbackItem.getId()));
		});

		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	@RequiresPermissions(value = "psg:antiPassback:del")

	@LogRequest(module = "psg_module", object = "psg_eventNo_24", opType = "common_op_del", requestParams = "deviceNames", opContent = "common_dev_name")
	public ZKResultMsg del(String ids) {
		psgAntiPassbackService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public ZKResultMsg getRule(String deviceId) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		// The options are built only from the "gateMap" entry of the service result; an absent or
		// empty map yields an empty option list.
		Map<String, Object> map = psgAntiPassbackService.getApbRule(deviceId);
		Map<Integer, String> doorMap = (Map<Integer, String>) map.get("gateMap");
		List<SelectItem> selectItemList = new ArrayList<>();
		if(doorMap != null && doorMap.size() >0) {
			// All three options format their localized text with the name stored under key 1 of
			// the map, and they use the values "1", "2" and "3".
			String rule = String.format(I18nUtil.i18nCode("psg_apb_controlOut"), doorMap.get(1));
			selectItemList.add(getJsonObj("1", rule));

			rule = String.format(I18nUtil.i18nCode("psg_apb_controlIn"), doorMap.get(1));
			selectItemList.add(getJsonObj("2", rule));

			rule = String.format(I18nUtil.i18nCode("psg_apb_controlInOut"), doorMap.get(1));
			selectItemList.add(getJsonObj("3", rule));
		}
		zkResultMsg.setData(selectItemList);
		return 	I18nUtil.i18nMsg(zkResultMsg);
	}

	@Override
	@RequiresPermissions(value = "psg:device:refresh")
	public DxGrid selectDevicelist(PsgAntiPassbackSelectDeviceItem codition) {
		String filterDevId = psgAntiPassbackService.getDevIdWithApb();
		// A blank selection becomes "-1", so the in and not-in filters below always receive a
		// non-empty id list.
		if (StringUtils.isBlank(codition.getSelectId())){
			codition.setSelectId("-1");
		}
		if (codition.getType().equals("noSelected")){
			// For the unselected list, the ids of devices that already have a rule are appended to
			// the excluded ids. For example, selectId "a" and filterDevId "b,c" give "a,b,c". Any
			// other type value sets neither filter.
			if (StringUtils.isNotBlank(filterDevId)){
				filterDevId = codition.getSelectId()+","+filterDevId;
				codition.setSelectId(filterDevId);
			}
			codition.setSelectDeviceIdsNotIn(codition.getSelectId());
		} else if (codition.getType().equals("selected")){
			codition.setSelectDeviceIdsIn(codition.getSelectId());
		}
		// The area filter is set only when the session's user has area ids; a blank result leaves
		// authAreaIdIn unset.
		String authAreaIds = psgDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
		if (StringUtils.isNotBlank(authAreaIds)) { codition.setAuthAreaIdIn(authAreaIds); }
		Pager pager = psgDeviceService.getItemsByPage(codition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	private SelectItem getJsonObj(String val,String name){
		SelectItem selectItem= new SelectItem();
		selectItem.setValue(val);
		selectItem.setText(name);
		return selectItem;
	}

	@Override
	public ZKResultMsg getPsgAntiPassbackCountByDevId(String devId) {
		// Wraps the device's rule count as the message data.
		Long count = psgAntiPassbackService.getPsgAntiPassbackCountByDevId(devId);

		return new ZKResultMsg(count);
	}
}

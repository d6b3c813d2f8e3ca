/*
 * Serves the external-reader pages and edits readers through EleExternalReaderService. It also
 * supplies the edit form's select lists: call types by manufacturer, integration devices, device
 * readers and a floor tree. Several of these lists are scoped by the session id of the inherited
 * request. The class also edits and clears a reader's floor-specific masks through
 * EleReaderMaskService, always with reader type "EXTERNAL". It sets and clears a reader's
 * templates through EleExternalTemplateService. View data is passed as request attributes before
 * the ModelAndView is returned.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.remote.EleExternalReaderRemote;
import com.quanetia.zkbiosecurity.ele.service.EleExternalReaderService;
import com.quanetia.zkbiosecurity.ele.service.EleExternalTemplateService;
import com.quanetia.zkbiosecurity.ele.service.EleReaderMaskService;
import com.quanetia.zkbiosecurity.ele.vo.EleExternalReaderItem;
import com.quanetia.zkbiosecurity.ele.vo.EleExternalTemplateItem;
import com.quanetia.zkbiosecurity.ele.vo.EleReaderMaskItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EleExternalReaderController extends BaseController implements EleExternalReaderRemote{

	@Autowired
	private EleExternalReaderService eleExternalReaderService;
	@Autowired
	private EleReaderMaskService eleReaderMaskService;
	@Autowired
	private EleExternalTemplateService eleExternalTemplateService;

	@RequiresPermissions("ele:externalReader")
	public ModelAndView index() {
		return new ModelAndView("ele/externalReader/eleExternalReader");
	}


	@RequiresPermissions({"ele:externalReader:add","ele:externalReader:edit"})
	public ModelAndView edit(String id) {
		// Only a non-blank id loads an item; without one the form opens empty for adding.
		if(StringUtils.isNotBlank(id)){
			request.setAttribute("item", eleExternalReaderService.getItemById(id));
		}
		return new ModelAndView("ele/externalReader/editEleExternalReader");
	}


	@Override
	@RequiresPermissions( {"ele:externalReader:add","ele:externalReader:edit" })
	@LogRequest(module = "ele_module", object = "ele_leftMenu_externalReader", opType = "common_op_edit" , requestParams = "name", opContent = "ele_reader_name")
	public ZKResultMsg save(EleExternalReaderItem item) {
		ZKResultMsg res=new ZKResultMsg();

		// Exceptions from saveItem propagate, so the success message follows only a completed
		// save.
		eleExternalReaderService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}


	@Override
	@RequiresPermissions("ele:externalReader:refresh")
	public DxGrid list(EleExternalReaderItem condition) {
		Pager pager = eleExternalReaderService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
		// Converts using the fixed EleExternalReaderItem class rather than the condition's runtime
		// class.
		return GridUtil.convert(pager, EleExternalReaderItem.class);
	}


	@Override
	@RequiresPermissions("ele:externalReader:del")
	@LogRequest(module = "ele_module", object = "ele_leftMenu_externalReader", opType = "common_op_del" , requestParams = "name", opContent = "ele_reader_name")
	public ZKResultMsg delete(String ids) {
		eleExternalReaderService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public boolean isExistReaderName(String name) {
		// Returns the service result unchanged for the name validator.
		return eleExternalReaderService.isExistReaderName(name);
	}

	@Override
	public ZKResultMsg getCallTypeList(String manufacturer) {
		List<SelectItem> selectItemList = eleExternalReaderService.getCallTypeList(manufacturer);
		return new ZKResultMsg(selectItemList);
	}


	@Override
	public ZKResultMsg getIntegrationDeviceList() {
		// The session id limits the device list to what the current user may see.
		List<SelectItem> selectItemList = eleExternalReaderService.getIntegrationDeviceList(request.getSession().getId());
		return new ZKResultMsg(selectItemList);
	}


	@Override
	public ZKResultMsg getDeviceReaderList(EleExternalReaderItem item) {
		List<SelectItem> selectItemList = eleExternalReaderService.getDeviceReaderList(item);
		return new ZKResultMsg(selectItemList);
	}


	@Override
	public ZKResultMsg getExternalReaderFloorTree(String serviceConfigId, String elevatorGroupId, String manufacturer) {
		List<SelectItem> selectItemList = eleExternalReaderService.getExternalReaderFloorList(request.getSession().getId(),serviceConfigId,elevatorGroupId, manufacturer);
		// Floors are resolved per service config, elevator group and manufacturer, within the
		// session user's scope.
		return new ZKResultMsg(selectItemList);
	}
	//添加读卡器的时候，对终端ID进行判断
	@Override
	public ZKResultMsg isExistTerminalId(String terminalId, String floorId) {
		// The service builds the whole result message, and i18nMsg only translates it.
		ZKResultMsg resultMsg = eleExternalReaderService.isExistTerminalId(terminalId, floorId);

		return I18nUtil.i18nMsg(resultMsg);
	}

	@Override
	public ModelAndView editExternalReaderSpecificMask(String id) {
		// 需要回显 按楼层过滤的掩码
		EleReaderMaskItem condition = new EleReaderMaskItem();
		// Selects the masks of this reader of type EXTERNAL that are filtered by floor.
		condition.setReaderId(id);
		condition.setReaderType("EXTERNAL");
		condition.setFloorEnabled(true);
		List<EleReaderMaskItem> specificMaskItems = eleReaderMaskService.getByCondition(condition);
		// 指定掩码按状态分组回显
		Map<String,List<EleReaderMaskItem>> specificMaskMap = specificMaskItems.stream().collect(Collectors.groupingBy(EleReaderMaskItem::getStatus));
		for (Object key:specificMaskMap.keySet()) {
			List<EleReaderMaskItem> specificMaskItemList = specificMaskMap.get(key);
			// 根据楼层号 从小到大排序
			specificMaskItemList.sort(Comparator.comparingInt(o -> Integer.parseInt(o.getFloorNo().toString())));
			// Status "1" fills onlineMask, and every other status writes offlineMask, so with
			// several non-"1" statuses the last one iterated wins.
			if("1".equals(key)){
				// 在线掩码
				request.setAttribute("onlineMask", specificMaskItemList);
			}else {
				// 离线掩码
				request.setAttribute("offlineMask", specificMaskItemList);
			}
		}

		// The service config comes from the first mask found and is null when the reader has none.
		String serviceConfigId = specificMaskItems.isEmpty() ? null : specificMaskItems.get(0).getServiceConfigId();
		request.setAttribute("serviceConfigId", serviceConfigId);
		request.setAttribute("readerId", id);
		request.setAttribute("readerType", "EXTERNAL");
		// The shared mask view under serviceConfig uses readerType and specificMask to show the
		// reader-specific mode.
		request.setAttribute("specificMask", true);
		return new ModelAndView("ele/serviceConfig/editEleReaderMask");
	}

	@Override
	@RequiresPermissions("ele:externalReader:clearSpecificMask")
	@LogRequest(module = "ele_module", object = "ele_leftMenu_externalReader", opType = "ele_mask_clearSpecificMask", requestParams="name", opContent = "ele_reader_name")
	public ZKResultMsg clearSpecificMask(String id) {
		// Clears by reader id and the EXTERNAL type, and returns the service message directly
		// without i18nMsg.
		return eleReaderMaskService.clearSpecificMask(id, "EXTERNAL");
	}

	@Override
	@RequiresPermissions("ele:externalReader:setTemplate")
	public ModelAndView setTemplate(String id) {
		// Two passes set the connectExTemplateItems and disconnectExTemplateItems attributes, one
		// per online status.
		for (String state : new String[] {"connect", "disconnect"}) {
			request.setAttribute(state + "ExTemplateItems", eleExternalTemplateService.getByCondition(new EleExternalTemplateItem(true)
				.setExternalReaderId(id).setOnlineStatus(state)));
		}
		return new ModelAndView("ele/building/editExternalTemplate");
	}

	@Override
	@RequiresPermissions("ele:externalReader:clearTemplate")
	@LogRequest(module = "ele_module", object = "ele_leftMenu_externalReader", opType = "eleExt_clear_template", requestParams = "id", opContent = "eleExt_clear_template")
	public ZKResultMsg clearTemplate(String id) {
		// Deletes every template bound to this reader id and translates the service result.
		return I18nUtil.i18nMsg(eleExternalTemplateService.deleteByExterReaderId(id));
	}
}

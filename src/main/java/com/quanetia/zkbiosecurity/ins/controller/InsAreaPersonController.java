/*
 * Handles the area-person pages: adding people to an area, listing them, removing links, syncing
 * an area's people to devices, and picking areas. Each write goes to InsAreaPersonService, and its
 * result is passed through I18nUtil.i18nMsg so message codes are translated. Each grid converts a
 * service Pager into a DxGrid for the condition's class.
 */
package com.quanetia.zkbiosecurity.ins.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ins.remote.InsAreaPersonRemote;
import com.quanetia.zkbiosecurity.ins.service.InsAreaPersonService;
import com.quanetia.zkbiosecurity.ins.service.InsPersonService;
import com.quanetia.zkbiosecurity.ins.vo.InsAreaPersonItem;
import com.quanetia.zkbiosecurity.ins.vo.InsAreaSelectAreaItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>Description:人员-区域</p>
 */

@Controller
public class InsAreaPersonController extends BaseController implements InsAreaPersonRemote {

	@Autowired
	private InsAreaPersonService insAreaPersonService;

	@Autowired
	private InsPersonService insPersonService;

	@RequiresPermissions(value = "ins:areaPerson")
	public ModelAndView index() {
		return new ModelAndView("ins/areaPerson/insAreaPerson");
	}

	@RequiresPermissions(value = "ins:areaPerson:edit")
	@LogRequest(module = "ins_module",object = "ins_op_forZoneAddPers",opType = "common_op_new",requestParams = "areaId",opContent = "ins_areaPerson_areaId")
	public ZKResultMsg save() {
		// The person ids and the area come from raw request parameters named ids and areaId.
		// addPerson below does the same work but reads personIds and authAreaId.
		String personIds = request.getParameter("ids");
		String areaId = request.getParameter("areaId");
		// Both add paths in this controller pass "-1" as the third argument.
		ZKResultMsg res = insAreaPersonService.addPerson(personIds, areaId, "-1");
		return I18nUtil.i18nMsg(res);
	}

	@RequiresPermissions(value = "ins:areaPerson:refresh")
	public DxGrid list(InsAreaPersonItem condition) {
		//分页
		Pager pager = insAreaPersonService.loadPagerByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@RequiresPermissions(value = "ins:areaPerson:del")
	@LogRequest(module = "ins_module",object = "common_setByArea",opType = "pers_common_delPerson",requestParams = {"areaName","personPins"},opContent = "pers_person_pin")
	public ZKResultMsg delete(String ids) {
		// delete and delArea make this same call. They differ only in the permission they require
		// and in the audit entry their annotations record.
		insAreaPersonService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	@RequiresPermissions(value = "ins:areaPerson:delArea")
	@LogRequest(module = "ins_module",object = "common_setByPerson" ,opType = "base_area_delArea",requestParams = {"personPin","areaNames"},opContent = "base_area_name")
	public ZKResultMsg delArea(String ids) {
		insAreaPersonService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@LogRequest(module = "ins_module",object = "common_setByArea",opType = "common_dev_syncPersonInArea",requestParams = "name",opContent = "base_area_name")
	@RequiresPermissions(value = "ins:areaPerson:syncPerToDev")
	public ZKResultMsg syncPerToDev(String areaId, String ids){
		// The service result is returned after translation, so any failure it reports reaches the
		// client.
		ZKResultMsg res = insAreaPersonService.syncPerToDev(areaId, ids);
		return I18nUtil.i18nMsg(res);
	}

	@RequiresPermissions(value = "ins:areaPerson:addPerson")
	@LogRequest(module = "ins_module",object = "ins_op_forZoneAddPers",opType = "common_op_new",requestParams = "personPins",opContent = "pers_person_pin")
	public ZKResultMsg addPerson() {
		String personIds = request.getParameter("personIds");
		String areaId = request.getParameter("authAreaId");
		ZKResultMsg res = insAreaPersonService.addPerson(personIds, areaId, "-1");
		return I18nUtil.i18nMsg(res);
	}


	@Override
	public DxGrid insAreaSelectArea(InsAreaSelectAreaItem condition) {
		// The pager starts empty, so any type other than the two below yields an empty grid.
		// getType() is dereferenced, so the condition must carry a type.
		Pager pager = new Pager();
		if(condition.getType().equals("noSelected")){
			pager = insPersonService.getNoExistArea(request.getSession().getId(),condition,getPageNo(),getPageSize());
		}
		else if(condition.getType().equals("selected")){
			// The selected side starts with no rows; only the noSelected side queries the service.
			pager.setData(new ArrayList());
		}
		return GridUtil.convert(pager, condition.getClass());
	}

}

/*
 * Backs the attendance-person screens: the edit form for one person, person grids filtered by
 * department or selection state, a lookup by pin, and the verify-mode grid and its settings form.
 * Reads go through AttPersonService with the session id and paging, and area membership comes from
 * AttAreaPersonService. Each action returns either a view name with request attributes for the
 * page, or a grid or result message for the client.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.att.remote.AttPersonRemote;
import com.quanetia.zkbiosecurity.att.service.AttAreaPersonService;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.vo.AttPersonAreaItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonSelectItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonVerifyModeItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AttPersonController extends BaseController implements AttPersonRemote {
	@Autowired
	private AttPersonService attPersonService;

	@Autowired
	private AttAreaPersonService attAreaPersonService;

	/**
	 * With a personId, the form gets that person's attendance item and area ids. Without one, only
	 * the root area id is set and no item is supplied.
	 */
	@RequiresPermissions("pers:person:attEdit")
	public ModelAndView edit(@RequestParam(value = "personId",required = false) String personId) {
		if(StringUtils.isNotBlank(personId)) {
			request.setAttribute("item", attPersonService.getItemByPersonId(personId));
			request.setAttribute("attPersonAreas", attAreaPersonService.getAreaIdsByPersonId(personId));
		} else {
			request.setAttribute("attPersonAreas", attAreaPersonService.getRootAreaId());
		}
		return new ModelAndView("att/person/editAttPerson");
	}

	/**
	 * Non-superusers with at least one department are limited to those departments. The list's
	 * text form, such as "[a, b]", becomes "a,b" once brackets and spaces are removed. Superusers
	 * and users with no departments are not restricted here.
	 */
	public DxGrid attPersonList(AttPersonAreaItem condition) {
		SecuritySubject authUser = getCurrentSubject();

		if(!authUser.getIsSuperuser() &&  authUser.getDepartmentIds()!= null && authUser.getDepartmentIds().size() > 0) {
			condition.setInDeptId(authUser.getDepartmentIds().toString().replaceAll("[\\[\\]]", "").replaceAll(" ", ""));
		}
		Pager pager = attPersonService.getPersonAreaItemsByPage(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * The type "noSelected" loads a page of candidate persons and "selected" gives an empty data
	 * list. Any other type returns the Pager as first created.
	 */
	public DxGrid selectList(AttPersonSelectItem condition){
		Pager pager = new Pager();
		if (condition.getType().equals("noSelected")){
			pager = attPersonService.getAttPersonSelectByPage(request.getSession().getId(), condition, getPageNo(), getPageSize());
		}else if (condition.getType().equals("selected")){
			pager.setData(new ArrayList<>());
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * Uses the same type switch as selectList, but candidates come from getNoExistPerson with null
	 * as its third argument.
	 */
	public DxGrid attAreaSelectPerson(AttPersonSelectItem condition){
		Pager pager = new Pager();
		if (condition.getType().equals("noSelected")){
			pager = attPersonService.getNoExistPerson(request.getSession().getId(), condition, null,getPageNo(), getPageSize());
		}else if (condition.getType().equals("selected")){
			pager.setData(new ArrayList<>());
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * Looks up the person by the pin request parameter in the person cache. A hit copies seven
	 * fields into the JSON; a miss returns the result with an empty JSON object.
	 */
	public ZKResultMsg getPersonInfo(String ids){
		String pin = request.getParameter("pin");
		AttPersonItem attPersonItem = attPersonService.getByPinFromPersonCache(pin);
		JSONObject jsonObject = new JSONObject();
		if(null != attPersonItem) {
			jsonObject.put("personId",attPersonItem.getPersonId());
			jsonObject.put("personPin",attPersonItem.getPersonPin());
			jsonObject.put("personName",attPersonItem.getPersonName());
			jsonObject.put("personLastName",attPersonItem.getPersonLastName());
			jsonObject.put("deptName",attPersonItem.getDeptName());
			jsonObject.put("deptCode",attPersonItem.getDeptCode());
			jsonObject.put("deptId",attPersonItem.getDeptId());
		}
		return new ZKResultMsg(jsonObject);
	}

	@RequiresPermissions("att:personVerifyMode")
	public ModelAndView verifyModeIndex() {
		return new ModelAndView("att/person/attPersonVerifyMode");
	}

	/**
	 * Null verify modes in the fetched page are set to 0 before the page is converted into grid
	 * rows.
	 */
	@RequiresPermissions("att:personVerifyMode:refresh")
	public DxGrid verifyModeList(AttPersonVerifyModeItem condition) {
		Pager pager = attPersonService.verifyModeList(request.getSession().getId(), condition, getPageNo(), getPageSize());
		this.buildItems(pager.getData());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * Changes the items of the list it is given in place.
	 */
	private void buildItems(List<AttPersonVerifyModeItem> attPersonVerifyModeItemList) {
		for(AttPersonVerifyModeItem item : attPersonVerifyModeItemList) {
			if (item.getVerifyMode()==null){
				item.setVerifyMode((short)0);
			}
		}
	}

	/**
	 * One id loads that person's item. Several ids give a blank item, so a batch edit starts
	 * empty. Blank ids set no item. The ids and the pins request parameter are passed to the view
	 * in every case.
	 */
	@RequiresPermissions("att:personVerifyMode:setting")
	public ModelAndView editVerifyMode(String ids) {
		if(StringUtils.isNotBlank(ids)) {
			String[] idsArray = ids.split(",");
			if(idsArray.length==1) {
				request.setAttribute("item", attPersonService.getItemById(idsArray[0]));
			} else {
				request.setAttribute("item", new AttPersonVerifyModeItem());
			}
		}
		request.setAttribute("attPersonIds", ids);
		String pins = request.getParameter("pins");
		request.setAttribute("pins", pins);
		return new ModelAndView("att/person/editAttPersonVerifyMode");
	}

	@RequiresPermissions("att:personVerifyMode:setting")
	@LogRequest(module = "att_module", object = "att_personVerifyMode", opType = "att_personVerifyMode_setting", requestParams = "pins", opContent = "pers_person_pin")
	public ZKResultMsg saveVerifyMode(AttPersonVerifyModeItem attPersonVerifyModeItem) {
		attPersonService.saveVerifyMode(attPersonVerifyModeItem);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
}

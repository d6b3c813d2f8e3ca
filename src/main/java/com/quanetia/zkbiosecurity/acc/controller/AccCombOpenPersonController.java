/*
 * Serves the web actions for combined-opening person groups: the list and edit pages, saving,
 * paged listing, deleting and name checks on groups, and adding or removing group members. Each
 * action hands off to AccCombOpenPersonService or AccPersonService. Most actions pass the returned
 * ZKResultMsg through I18nUtil.i18nMsg before sending it back. Adding and removing members work
 * differently: addPerson works out the people to add here, from departments or a comma list minus
 * ids the service already reports, while delPerson passes the raw ids straight to the service. The
 * request inherited from BaseController supplies the session id for filtered lists and holds the
 * attributes for the edit view.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccCombOpenPersonRemote;
import com.quanetia.zkbiosecurity.acc.service.AccCombOpenPersonService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonService;
import com.quanetia.zkbiosecurity.acc.vo.AccCombOpenPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonListNoCardItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccCombOpenPersonController extends BaseController implements AccCombOpenPersonRemote {

	@Autowired
	private AccCombOpenPersonService accCombOpenPersonService;
	@Autowired
	private AccPersonService accPersonService;
	@Autowired
	private BaseSysParamService baseSysParamService;
	
	@RequiresPermissions("acc:combOpenPerson")
	@Override
	public ModelAndView index() {
		return new ModelAndView("acc/combOpenPerson/accCombOpenPerson");
	}

	@RequiresPermissions({"acc:combOpenPerson:add", "acc:combOpenPerson:edit"})
	@Override
	public ModelAndView edit(String id) {
		// A blank id means a new group, so no "item" attribute is set and the edit view opens
		// empty; otherwise the stored group is exposed as "item".
		if(StringUtils.isNotBlank(id)){
			request.setAttribute("item", accCombOpenPersonService.getItemById(id));
		}	
		return new ModelAndView("acc/combOpenPerson/editAccCombOpenPerson");
	}

	@RequiresPermissions({"acc:combOpenPerson:add", "acc:combOpenPerson:edit"})
	@LogRequest(module = "acc_module", object = "acc_leftMenu_personGroup", opType = "common_op_edit",requestParams="name",opContent="acc_combOpen_personGroupName")
	@Override
	public ZKResultMsg save(AccCombOpenPersonItem item) {
		// The message is created empty and only translated; if saveItem throws, the exception
		// propagates instead of being reported in the message.
		ZKResultMsg res = new ZKResultMsg();
		accCombOpenPersonService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	@RequiresPermissions("acc:combOpenPerson:refresh")
	@Override
	public DxGrid list(AccCombOpenPersonItem codition) {
		// The session id is passed so the service can apply its per-session authorization filter;
		// page number and size come from BaseController.
		Pager pager=accCombOpenPersonService.loadPagerByAuthFilter
		(request.getSession().getId(),codition, this.getPageNo(),this.getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	@RequiresPermissions("acc:combOpenPerson:del")
	@LogRequest(module = "acc_module", object = "acc_leftMenu_personGroup", opType = "common_op_del",requestParams="names",opContent="acc_combOpen_personGroupName")
	@Override
	public ZKResultMsg del(String ids) {
		accCombOpenPersonService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@SuppressWarnings("deprecation")
	@Override
	public String valid(String name) {
		// Returns the text "true" when no group has this name and "false" when one does, so "true"
		// means the name is still free.
		AccCombOpenPersonItem item= accCombOpenPersonService.getItemByName(name);
		boolean rs = false;
		if(item==null){
			rs=true;
		}
		return rs+"";
	}

	/**
	 *	获取联合开门的json序列化
	 */
	@Override
	public ZKResultMsg getCombOpenJsonData(){
		ZKResultMsg zkResultMsg=accCombOpenPersonService.getCombOpenJsonData();
		
		return I18nUtil.i18nMsg(zkResultMsg);
	}

	@Override
	public ZKResultMsg checkPersonCount(String groupId){
		ZKResultMsg zkResultMsg=accCombOpenPersonService.checkPersonCount(groupId);
		return I18nUtil.i18nMsg(zkResultMsg);		
	}
	
	@Override
	@RequiresPermissions("acc:combOpenPerson:addPerson")
	@LogRequest(module = "acc_module", object = "acc_leftMenu_personGroup", opType = "pers_common_addPerson",
			requestParams={"combOpenName","personPins"},opContent="pers_person_pin")
	public ZKResultMsg addPerson(String combOpenPersonId,String personIds,String deptIds) {
		ZKResultMsg zkResultMsg  = new ZKResultMsg();
		// A non-blank deptIds overrides whatever personIds was sent, replacing it with the ids of
		// people in those departments.
		if (StringUtils.isNotBlank(deptIds)) {
			personIds=accPersonService.getPersonIdsByDeptIds(deptIds);
		}

		// If either the group id or the resolved id string is blank, nothing is added and the
		// empty message is returned translated.
		if(StringUtils.isNotBlank(combOpenPersonId) && StringUtils.isNotBlank(personIds)) {
			// Copied into an ArrayList because the fixed-size list from Arrays.asList would throw
			// UnsupportedOperationException when removeAll removed a match.
			List<String> personIdList=new ArrayList<>(Arrays.asList(personIds.split(",")));
			// Ids returned here are dropped before adding; for example, sending "a,b,c" when "b"
			// is returned passes [a, c] to addPerson, and duplicate ids in the input are kept.
			List<String> existPersonIds=accCombOpenPersonService.getExistPersonIds();
			if(existPersonIds.size()>0){
				//将已存在的从需要添加的列表去掉
				personIdList.removeAll(existPersonIds);
			}
			
			zkResultMsg= accCombOpenPersonService.addPerson(combOpenPersonId, personIdList);	

		}
		return I18nUtil.i18nMsg(zkResultMsg);
	}
	
	@Override
	@RequiresPermissions("acc:combOpenPerson:delPerson")
	@LogRequest(module = "acc_module", object = "acc_leftMenu_personGroup", opType = "pers_common_delPerson",
					requestParams={"combOpenName","personPins"},opContent="pers_person_pin")
	public ZKResultMsg delPerson(String combOpenId,String personIds){
		// The comma-separated id string goes to the service unsplit.
		return I18nUtil.i18nMsg(accCombOpenPersonService.delPerson(combOpenId, personIds));
	   
	}

	@RequiresPermissions("acc:combOpenPerson:refresh")
	@Override
	public DxGrid personList(AccPersonListNoCardItem codition) {
		// The model type is set before the query so the service can scope the person list to this
		// group feature.
		codition.setModelType("ACC_COMBOPENPERSON");
		Pager pager=accPersonService.getPersonNoCardItemList(request.getSession().getId(),codition,this.getPageNo(),this.getPageSize());
		List<AccPersonListNoCardItem> items = pager.getData();
		// Page data is replaced with the desensitized copies from getAccDesensitizationInfo before
		// the grid is built, so raw fields never reach the response.
		pager.setData(accPersonService.getAccDesensitizationInfo(items, AccPersonListNoCardItem.class));
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	public ZKResultMsg getCombOpenList() {
		// This list is wrapped directly and, unlike the other actions, is not passed through
		// i18nMsg.
		return new ZKResultMsg(accCombOpenPersonService.getCombOpenList());
	}
}

/*
 * Serves the pages and grid data for managing people in this module: edit forms, saving per-person
 * settings, paged lists, person pickers, and binding a card number to a person. Each handler reads
 * or fills the inherited request and delegates the work to PsgPersonService or PsgLevelService.
 * The result goes back as a view name, as a DxGrid that GridUtil builds from a Pager, or as a
 * ZKResultMsg passed through I18nUtil. Paging comes from the inherited getPageNo and getPageSize,
 * and the session-scoped queries pass the HTTP session id to the service.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.psg.remote.PsgPersonRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgLevelService;
import com.quanetia.zkbiosecurity.psg.service.PsgPersonService;
import com.quanetia.zkbiosecurity.psg.vo.PsgLevelItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgLevelPersonItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgSelectPersonItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgSelectPersonRadioItem;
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
* 人员管理
* PsgPersonController
 */
@Controller
public class PsgPersonController extends BaseController implements PsgPersonRemote {

	@Autowired
	private PsgPersonService psgPersonService;
	@Autowired
	private PsgLevelService psgLevelService;

	@Override
	@RequiresPermissions(value = { "psg:person" })
	public ModelAndView index() {
		return new ModelAndView("psg/person/psgPerson");
	}

	@Override
	@RequiresPermissions(value = { "psg:person:edit", "pers:person:psgEdit" })
	public ModelAndView edit(String personId) {
		// Area names are loaded for both new and existing persons; only the branches below differ.
		request.setAttribute("areaNames", psgLevelService.getAreaNamesBySessionId(request.getSession().getId()));
		// An existing person gets its stored item and its current levels. A new one gets no item
		// attribute and instead gets the master level as a preset, if one exists.
		if(StringUtils.isNotBlank(personId)){
			request.setAttribute("item", psgPersonService.getItemByPersonId(personId));
			request.setAttribute("tempList", psgLevelService.getLevelByPersonId(personId));
		}else{
			PsgLevelItem masterLevel = psgLevelService.getMasterLevel();
			if(Objects.nonNull(masterLevel)){
				request.setAttribute("defaultLevel", masterLevel);
			}
		}
		return new ModelAndView("psg/person/editPsgPerson");
	}

	@Override
	@RequiresPermissions(value = { "psg:person:edit" })
	public ZKResultMsg save(PsgPersonItem item) {
		ZKResultMsg res = new ZKResultMsg();
		psgPersonService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}
	
	@Override
	public ZKResultMsg saveParamSet(PsgPersonItem item,String ids) {
		// Applies one settings item to each comma-separated person id. For example, ids "p1,p2"
		// saves twice on the same object, with personId p1 and then p2. Blank ids save nothing but
		// still return a success message.
		ZKResultMsg res = new ZKResultMsg();
		if(StringUtils.isNotBlank(ids)){
			String idArray[] = ids.split(",");
			for (String id : idArray) {
				item.setPersonId(id);
				// A null disabled flag is stored as false. After the first pass the flag is
				// already set, so later ids keep that value.
				item.setDisabled(item.getDisabled() == null ? false :  item.getDisabled());
				psgPersonService.saveParamSet(item);
			}
		}
		return I18nUtil.i18nMsg(res);
	}
	
	@Override
	@RequiresPermissions(value = { "psg:person:refresh" })
	public DxGrid list(PsgPersonItem codition) {
		Pager pager = psgPersonService.getItemsByPage(codition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	@RequiresPermissions(value = { "psg:person:del" })
	public ZKResultMsg del(String ids) {
		psgPersonService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public DxGrid getLevelPerson(PsgLevelPersonItem condition) {
		// Pages the level-person rows, then fills each row's pin, names, department and card
		// number from a map the service builds for that page, looked up by the row id.
		Pager pager = psgPersonService.getItemsByPage(condition, getPageNo(), getPageSize());
		List<PsgLevelPersonItem> itemList = (List<PsgLevelPersonItem>) pager.getData();
		Map<String, PsgSelectPersonItem> itemMap = psgPersonService.getPersonItemMap(itemList);
		itemList.stream().forEach(item ->
			{
				item.setPersonPin(itemMap.get(item.getId()).getPersonPin());
				item.setPersonName(itemMap.get(item.getId()).getPersonName());
				item.setPersonLastName(itemMap.get(item.getId()).getPersonLastName());
				item.setDeptName(itemMap.get(item.getId()).getDeptName());
				item.setCardNo(itemMap.get(item.getId()).getCardNo());
			}
		);
		
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public DxGrid selectPersonlist(PsgSelectPersonItem codition) {
		Pager pager = new Pager();
		// "noSelected" lists people from the service for this session. "selected" yields an empty
		// list, so that side of the picker starts empty. Any other type converts the fresh Pager
		// unchanged.
		if(codition.getType().equals("noSelected")){
			pager = psgPersonService.getNoExistPerson( request.getSession().getId(),codition, getPageNo(), getPageSize());
		}else if(codition.getType().equals("selected")){
			pager.setData(new ArrayList<PsgLevelPersonItem>());
		}
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	public ZKResultMsg getPersonCountByDept(String deptIds) {
		long personCount = psgPersonService.getPersonCountByDept(deptIds);
		return I18nUtil.i18nMsg(new ZKResultMsg(personCount));
	}

	@Override
	public ModelAndView filterPersonByVaildCard(String cardNo) {
		Map<String,String> filterPersonMap = psgPersonService.filterPersonByVaildCard(cardNo);
		// Only the exact string "true" under cardNoExist counts as a match. A missing key or any
		// other value falls through to the picker of people without a card, which carries the
		// scanned number.
		if("true".equals(filterPersonMap.get("cardNoExist"))){
			request.setAttribute("personPin", filterPersonMap.get("personPin"));
			return new ModelAndView("psg/rtMonitor/opPsgSetCardNoToPerson");
		}else {
			request.setAttribute("cardNo", cardNo);
			return new ModelAndView("psg/rtMonitor/opPsgSelectNoCardPersonContent");
		}
	}

	@Override
	public DxGrid getNoCardPerson(PsgSelectPersonRadioItem psgSelectPersonRadioItem) {
		Pager pager = new Pager();
		// Uses the same type switch as selectPersonlist, but the noSelected case queries people
		// who have no card.
		if(psgSelectPersonRadioItem.getType().equals("noSelected")){
			pager = psgPersonService.getNoCardPerson( request.getSession().getId(),psgSelectPersonRadioItem, getPageNo(), getPageSize());
		}else if(psgSelectPersonRadioItem.getType().equals("selected")){
			pager.setData(new ArrayList<PsgPersonItem>());
		}
		
		return GridUtil.convert(pager, psgSelectPersonRadioItem.getClass());
	}

	@Override
	public ZKResultMsg setPersonCard(String personId, String cardNo) {
		psgPersonService.setCardNoToPerson(personId, cardNo);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

}

/*
 * Serves the pages for people inside zones: paged listing, Excel export, adding and removing
 * people, candidate lists for the person picker, and clearing a zone's person count. The pseudo
 * zone id "total" stands for all zones, and both list and export turn it into no zone filter. Both
 * also build a display card number of the form "siteCode-cardNo" before output, and list then
 * passes the rows through getDesensitizedInfo. Writes go to AccZonePersonService, and picker
 * candidates come from AccAdvancedPersonService, scoped by the HTTP session id.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccZonePersonRemote;
import com.quanetia.zkbiosecurity.acc.service.AccAdvancedPersonService;
import com.quanetia.zkbiosecurity.acc.service.AccZonePersonService;
import com.quanetia.zkbiosecurity.acc.vo.AccAdvancedSelectPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccZonePersonItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccZonePersonController extends ExportController implements AccZonePersonRemote {

	@Autowired
	private AccZonePersonService accZonePersonService;

	@Autowired
	private AccAdvancedPersonService accAdvancedPersonService;

	@Override
	@RequiresPermissions("acc:zonePerson")
	public ModelAndView index() {
		return new ModelAndView("acc/zonePerson/accZonePerson");
	}

	@Override
	@RequiresPermissions("acc:zonePerson")
	@LogRequest(module = "acc_module", object = "acc_zonePerson", opType = "acc_zonePerson_edit", requestParams = "id", opContent = "acc_zonePerson_id")
	public ZKResultMsg save(AccZonePersonItem item) {
		ZKResultMsg res = new ZKResultMsg();
		this.accZonePersonService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	@Override
	@RequiresPermissions("acc:zonePerson:refresh")
	public DxGrid list(AccZonePersonItem condition) {
		// The "total" node of the zone tree maps to a null zone id, which lists people across all
		// zones.
		if(StringUtils.isNotBlank(condition.getZoneId())&&condition.getZoneId().equals("total")){
			condition.setZoneId(null);
		}
		// 搜索条件中的单引号转义为两个单引号
		String personName = condition.getLikeName();
		// Example: a search for O'Neil becomes O''Neil before it reaches the query.
		if (StringUtils.isNotEmpty(personName) && personName.contains("'")) {
			personName = personName.replaceAll("'", "''");
			condition.setLikeName(personName);
		}

		// The last-name filter is escaped the same way as the first-name filter.
		String personLastName = condition.getLikeLastName();
		if (StringUtils.isNotEmpty(personLastName) && personLastName.contains("'")) {
			personLastName = personLastName.replaceAll("'", "''");
			condition.setLikeLastName(personLastName);
		}
		Pager pager = accZonePersonService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
		List<AccZonePersonItem> data = pager.getData();
		// A site code of 12 with card 3456 displays as "12-3456", and a blank site code gives
		// "3456". Rows without a card number keep an unset showCardNo.
		data.forEach(item -> {
			if (StringUtils.isNotBlank(item.getCardNo())) {
				String siteCode = StringUtils.isNotBlank(item.getSiteCode()) ? item.getSiteCode() + "-" : "";
				String showCard = StringUtils.isNotBlank(item.getCardNo()) ? siteCode + item.getCardNo() : "";
				item.setShowCardNo(showCard);
			}
		});
		// Desensitizing runs after showCardNo is filled, so the rows it receives already carry the
		// assembled card text.
		pager.setData(accZonePersonService.getDesensitizedInfo(data, AccZonePersonItem.class));
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@RequiresPermissions("acc:zonePerson:delPerson")
	@LogRequest(module = "acc_module", object = "acc_leftMenu_whoIsInside", opType = "pers_common_delPerson", requestParams = "personPins", opContent = "pers_person_pin")
	public ZKResultMsg delPerson(String personPins) {
		accZonePersonService.delPerson(personPins);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	@RequiresPermissions("acc:zonePerson:addPerson")
	@LogRequest(module = "acc_module", object = "acc_leftMenu_whoIsInside", opType = "pers_common_addPerson", requestParams = "personPins", opContent = "pers_person_pin")
	public ZKResultMsg addPerson(String accZoneId, String accReaderId, String accPersonIds, String personWithDeptIds) {
		accZonePersonService.addPerson(accZoneId, accReaderId, accPersonIds, personWithDeptIds);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}


	@Override
	public DxGrid selectPersonlist(AccAdvancedSelectPersonItem condition) {
		Pager pager = new Pager();
		// The "selected" side of the picker always starts empty. "noSelected" asks for persons not
		// yet linked, tagged with the ACC_ZONEPERSON link and model type. Any other type yields an
		// empty Pager.
		if (condition.getType().equals("selected")) {
			pager.setData(new ArrayList<>());
		} else if (condition.getType().equals("noSelected")) { // 穿梭框选择人员
			condition.setLinkId("ACC_ZONEPERSON");
			condition.setModelType("ACC_ZONEPERSON");
			pager = accAdvancedPersonService.getNoExistPerson(request.getSession().getId(), condition, getPageNo(), getPageSize());
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@RequiresPermissions("acc:zonePerson:export")
	public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException {
		AccZonePersonItem accZonePersonItem = new AccZonePersonItem();
		String exportType = request.getParameter("exportType");
		// Only export type "4" restricts the rows to the ids parameter; other types rely on the
		// filter values alone.
		if ("4".equals(exportType)) {
			String ids = request.getParameter("ids");
			if (StringUtils.isNotEmpty(ids)) {
				accZonePersonItem.setInId(ids);
			}
		}
		// The "total" check runs after the inherited setConditionValue has filled the filters, so
		// a zoneId of "total" coming from the request is cleared before the query.
		this.setConditionValue(accZonePersonItem);
		if ("total".equals(accZonePersonItem.getZoneId())){
			accZonePersonItem.setZoneId(null);
		}
		// The row range comes from the inherited getBeginIndex/getEndIndex.
		List<AccZonePersonItem> itemList = this.accZonePersonService.getItemData(AccZonePersonItem.class,
				accZonePersonItem, this.getBeginIndex(), this.getEndIndex());
		itemList.forEach(item -> {
			if (StringUtils.isNotBlank(item.getCardNo())) {
				String siteCode = StringUtils.isNotBlank(item.getSiteCode()) ? item.getSiteCode() + "-" : "";
				String showCard = StringUtils.isNotBlank(item.getCardNo()) ? siteCode + item.getCardNo() : "";
				item.setShowCardNo(showCard);
			}
		});
		this.excelExport(itemList, AccZonePersonItem.class);
	}

	@Override
	@RequiresPermissions("acc:zonePerson:delPerson")
	public ZKResultMsg delPersonByIds(String ids) {
		// Removes rows by their record ids, whereas delPerson takes person pins.
		accZonePersonService.deletePersonByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public ZKResultMsg clearZonePersonCountByZoneId(String accZoneId) {
		// The zone id is passed as given, and the reply is the default localized result message.
		accZonePersonService.clearZonePersonCountByZoneId(accZoneId);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
}

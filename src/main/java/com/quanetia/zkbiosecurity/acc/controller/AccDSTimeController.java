/*
 * Handles daylight-saving-time definitions for access devices: the list and edit pages, saving,
 * paged listing, deletion, name checks, pushing a definition to devices, and lookups by time zone.
 * Deletion is checked here first: a request naming any initial-flag definition, or one whose ids
 * are still counted against devices, is refused with ret "500" and a message key. Pushing a
 * definition walks the selected devices one by one and records each step in ProgressCache between
 * beginProcess and finishProcess. The time-zone lookups return success messages whose data is a
 * boolean, a list or a single item, with definition names translated as i18n codes.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.acc.remote.AccDSTimeRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDSTimeService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.vo.AccDSTimeItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/** 
 * 夏令时控制器
 */
@Controller
public class AccDSTimeController extends BaseController implements AccDSTimeRemote {

	@Autowired
	private AccDSTimeService accDSTimeService;
	@Autowired
	private AccDeviceService accDeviceService;
	@Autowired
	private ProgressCache progressCache;
	
	@RequiresPermissions("acc:dSTime")
	@Override
	public ModelAndView index() {
		return new ModelAndView("acc/dSTime/accDSTime");
	}

	@RequiresPermissions({"acc:dSTime:add", "acc:dSTime:edit"})
	@Override
	public ModelAndView edit(String id) {
		if(StringUtils.isNotBlank(id)){
			// Only a non-blank id loads an existing definition, exposed as "tempAccDSTime";
			// otherwise the view opens blank.
			request.setAttribute("tempAccDSTime", accDSTimeService.getItemById(id));
		}
		return new ModelAndView("acc/dSTime/editAccDSTime");
	}

	@RequiresPermissions({"acc:dSTime:add", "acc:dSTime:edit"})
	@LogRequest(module = "acc_module", object = "acc_leftMenu_dSTime", opType = "common_op_edit",requestParams="name",opContent="common_dsTime_name")
	@Override
	public ZKResultMsg save(AccDSTimeItem item) {
		ZKResultMsg res = new ZKResultMsg();
		accDSTimeService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	@RequiresPermissions("acc:dSTime:refresh")
	@Override
	public DxGrid list(AccDSTimeItem codition) {
		Pager pager = accDSTimeService.getItemsByPage(codition, this.getPageNo(), this.getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	@RequiresPermissions("acc:dSTime:del")
	@LogRequest(module = "acc_module", object = "acc_leftMenu_dSTime", opType = "common_op_del",requestParams="name",opContent="common_dsTime_name")
	@Override
	public ZKResultMsg del(String ids) {
		ZKResultMsg resultMsg = new ZKResultMsg();
		// Copied into an ArrayList so contains can be checked against each initial-flag definition
		// below.
		List<String> idList = new ArrayList<>(Arrays.asList(ids.split(",")));
		// If any requested id matches one of these definitions, the whole request is refused, even
		// when the other ids could be deleted.
		List<AccDSTimeItem> initDSTimes = accDSTimeService.getItemByInitFlag();
		boolean flag = false;
		if(initDSTimes != null && initDSTimes.size()>0){
			for(AccDSTimeItem accDSTimeItem : initDSTimes){
				if(idList.contains(accDSTimeItem.getId())){
					flag = true;
				}
			}
		}
		// Checks run in order: initial-data guard, then device usage, then deletion; each refusal
		// sets ret "500" and an i18n key that i18nMsg translates.
		if(flag){
			resultMsg.setRet("500");
			resultMsg.setMsg("common_prompt_initDataCanNotDel");
		}else if (accDeviceService.getCountByDSTimeId(ids) > 0){
			resultMsg.setRet("500");
			resultMsg.setMsg("common_dsTime_delete");
		}else{
			accDSTimeService.deleteByIds(ids);
		}
		return I18nUtil.i18nMsg(resultMsg);
	}

	@Override
	public ZKResultMsg getDSTimeList() {
		List<SelectItem> selectItemList = Lists.newArrayList();
		// The first option is the translated acc_DSTime_mode label with value "0", placed ahead of
		// the stored definitions.
		selectItemList.add(new SelectItem(I18nUtil.i18nCode("acc_DSTime_mode"), "0"));
		AccDSTimeItem accDSTimeItem = new AccDSTimeItem();
		// An empty condition item is used, so no field of the condition narrows the query.
		List<AccDSTimeItem> accDSTimeItemList = accDSTimeService.getByCondition(accDSTimeItem);
		accDSTimeItemList.stream().forEach(dstime -> selectItemList.add(new SelectItem(dstime.getName(), dstime.getId())));
		return I18nUtil.i18nMsg(new ZKResultMsg(selectItemList));
	}
	@Override
	public boolean isExistName(String name) {
		return accDSTimeService.isExistName(name);
	}

	@RequiresPermissions("acc:dSTime:setDSTime")
	@Override
	public ModelAndView getById(String id) {
		request.setAttribute("id", id);
		// The id and the definition name are exposed for the device-setting dialog.
		request.setAttribute("dsTimeName", accDSTimeService.getItemById(id).getName());
		return new ModelAndView("acc/dSTime/opAccSetDSTime");
	}

	@RequiresPermissions("acc:dSTime:setDSTime")
	@Override
	public ZKResultMsg setDSTime(String dSTimeId, String devIds) {
		ZKResultMsg resultMsg = new ZKResultMsg();
		// beginProcess comes before the loop and finishProcess after it; with no devices only the
		// start and finish messages are recorded.
		progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing")+"<br/>");
		List<AccDeviceItem> accDeviceItemList = accDeviceService.getItemByIds(devIds);
		for(int i=0; i<accDeviceItemList.size(); i++){
			// setDSTime returns the device alias, which labels that device's progress line.
			String devAlias=accDSTimeService.setDSTime(dSTimeId, accDeviceItemList.get(i).getId());
			// The percentage is (i+1)/size*100 truncated, so 3 devices give 33, 66, 100; without
			// the float cast, integer division would give 0, 0, 100.
			progressCache.setProcess(new ProcessBean(100,(int) ((float) (i+1) / accDeviceItemList.size() *100),devAlias+":"+I18nUtil.i18nCode("common_dev_cmdSendSucceed")+"<br/>"));
		}
		progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
		// The returned message is empty; the per-device outcome appears only in the progress
		// messages.
		return I18nUtil.i18nMsg(resultMsg);
	}

	@Override
	public ZKResultMsg hasDSTimeByTimeZone(String timeZone) {
		ZKResultMsg res = ZKResultMsg.successMsg();
		// A blank time zone answers false without querying.
		if(StringUtils.isNotBlank(timeZone)){
			res.setData(accDSTimeService.isExistByTimeZone(timeZone));
		}else{
			res.setData(false);
		}
		return res;
	}

	@Override
	public ModelAndView getDSTimeSelectView(String timeZone, String dsTime) {
		request.setAttribute("dsTime", dsTime);
		request.setAttribute("timeZone", timeZone);
		request.setAttribute("editPage", true);
		return new ModelAndView("acc/dSTime/selectDSTime");
	}

	@Override
	public ZKResultMsg getDSTimeListByTimeZone(String timeZone) {
		ZKResultMsg res = ZKResultMsg.successMsg();
		if(StringUtils.isNotBlank(timeZone)){
			AccDSTimeItem condition = new AccDSTimeItem();
			condition.setTimeZone(timeZone);
			List<AccDSTimeItem> items = accDSTimeService.getByCondition(condition);
			for (AccDSTimeItem item : items) {
                // Stored names are treated as i18n codes and replaced in place with their
                // translation before being returned.
                item.setName(I18nUtil.i18nCode(item.getName()));
            }
			res.setData(items);
		}else{
			res.setData(new ArrayList<>());
		}
		return res;
	}

	@Override
	public ZKResultMsg getDSTimeByAccDSTimeId(String accDSTimeId) {
		ZKResultMsg zkResultMsg = ZKResultMsg.successMsg();
		// A blank or unknown id returns a success message with no data set.
		if(StringUtils.isNotBlank(accDSTimeId)){
			AccDSTimeItem accDSTimeItem = accDSTimeService.getItemById(accDSTimeId);
			if(Objects.nonNull(accDSTimeItem)){
				accDSTimeItem.setName(I18nUtil.i18nCode(accDSTimeItem.getName()));
				zkResultMsg.setData(accDSTimeItem);
			}
		}
		return zkResultMsg;
	}

}

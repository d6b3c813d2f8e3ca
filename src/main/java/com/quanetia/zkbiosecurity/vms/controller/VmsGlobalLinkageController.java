/*
 * Handles web requests for global linkage records. It renders the list and edit pages, saves,
 * deletes, enables and disables records, and attaches or detaches persons. It also serves paged
 * selection grids of channels, doors, auxiliary outputs and floors. Nearly every method hands its
 * work to VmsGlobalLinkageService (VmsParamsService for the pop-up option), then returns either a
 * DxGrid built by GridUtil or a ZKResultMsg passed through I18nUtil.i18nMsg. Request attributes
 * carry data to the views, and the current session id goes to the service for permission-aware
 * checks and selection lists. Some methods declare RequiresPermissions, while the lookup and
 * validation helpers declare none.
 */
package com.quanetia.zkbiosecurity.vms.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vms.remote.VmsGlobalLinkageRemote;
import com.quanetia.zkbiosecurity.vms.service.VmsGlobalLinkageService;
import com.quanetia.zkbiosecurity.vms.service.VmsParamsService;
import com.quanetia.zkbiosecurity.vms.vo.VmsChannelSelectItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsGlobalLinkageItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsGlobalLinkageSelectAuxOutItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsGlobalLinkageSelectDoorItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsGlobalLinkageSelectFloorItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VmsGlobalLinkageController extends BaseController implements VmsGlobalLinkageRemote {
	
	@Autowired
	private VmsGlobalLinkageService vmsGlobalLinkageService;
	@Autowired
	private VmsParamsService vmsParamsService;
	
    @RequiresPermissions("vms:globalLinkage")
    public ModelAndView index() {
        return new ModelAndView("vms/globalLinkage/vmsGlobalLinkage");
    }

    @RequiresPermissions({"vms:globalLinkage:add","vms:globalLinkage:edit"})
    public ModelAndView edit(String id) {
        // With no id, no "item" attribute is set, so the edit view opens as an empty form for a
        // new linkage.
        if (StringUtils.isNotBlank(id)) {
            VmsGlobalLinkageItem item = vmsGlobalLinkageService.getItemById(id);
            request.setAttribute("item", item);
        }
        
        // 是否显示短信屏参
        request.setAttribute("showSMS", vmsGlobalLinkageService.checkShowSMS());
        // The session id lets the service decide whether access-control and elevator options apply
        // to the current session. Concatenating with "" hands each result to the view in its
        // string form.
        String sessionId = request.getSession().getId();
        request.setAttribute("hasAccPermission", "" + vmsGlobalLinkageService.checkShowAcc(sessionId));
        request.setAttribute("hasElePermission", "" + vmsGlobalLinkageService.checkShowEle(sessionId));
        
        return new ModelAndView("vms/globalLinkage/editVmsGlobalLinkage");
    }
    @RequiresPermissions("vms:globalLinkage:popUpOption")
    public ModelAndView setGlobalPopUpOption(){
    	// Reads the stored pop-up flag from the full parameter map so the option page can show the
    	// current setting.
    	request.setAttribute("globalPopUpOption", vmsParamsService.getVmsParams().get("vms.global_popup_option"));
        return new ModelAndView("vms/globalLinkage/setGlobalPopUpOption");
    }
    @RequiresPermissions("vms:globalLinkage:popUpOption")
    public ZKResultMsg updateGlobalPopUpOption(String globalPopUpOption){
    	ZKResultMsg res = new ZKResultMsg();
    	// Only a flag is stored. Any non-blank submitted value saves "1" and a blank or missing
    	// one saves "0"; for example "on" is stored as "1", never as the text itself.
    	vmsParamsService.saveParam("vms.global_popup_option", StringUtils.isBlank(globalPopUpOption) ? "0" : "1");
		return I18nUtil.i18nMsg(res);
    }
    
    @RequiresPermissions({"vms:globalLinkage:add","vms:globalLinkage:edit"})
    @LogRequest(module = "vms_module", object = "vms_leftMenu_globalLinkage", opType = "common_op_edit", requestParams = "name", opContent = "common_linkIO_linkageName")
    public ZKResultMsg save(VmsGlobalLinkageItem item) {
        ZKResultMsg res = new ZKResultMsg();
        
        // isApplyToAll becomes 1 only when the applyToAll parameter is absent and the trigger
        // conditions contain 300 or 301 (the negated noneMatch is an anyMatch). Otherwise it is 0,
        // including whenever applyToAll is present with any value. Example: parameter absent,
        // "12,300" gives 1, while "12,15" gives 0. The && short-circuits, so the trigger
        // conditions are parsed only when applyToAll is absent. In that case they must be non-null
        // comma-separated integers without spaces, or parseInt throws.
        String isApplyToAll = request.getParameter("applyToAll");
        if(isApplyToAll == null  && !Arrays.stream(item.getTriggerCond().split(","))
                    .map(Integer::parseInt)
                    .noneMatch(val -> (val == 300  || val == 301))) {
            item.setIsApplyToAll((short) 1);
        } else {
            item.setIsApplyToAll((short) 0);
        }
        // When a pop-up video is chosen, popUpTime must arrive as an integer. A missing or
        // non-numeric value makes parseInt throw NumberFormatException before anything is saved.
        if(StringUtils.isNotBlank(item.getPopUpVideo()))
        {
            String popUpTime = request.getParameter("popUpTime");
            item.setPopUpTimes(Integer.parseInt(popUpTime));
        }
        // Recording carries the same rule: recordTime must parse as an integer whenever a record
        // value is set.
        if(StringUtils.isNotBlank(item.getRecord()))
        {
            String recordTime = request.getParameter("recordTime");
            item.setRecordTimes(Integer.parseInt(recordTime));
        }
        
        if(StringUtils.isNotBlank(item.getCapture()))
        {
            String captureTime = request.getParameter("captureTime");
            // Unlike pop-up and record times, a blank capture time does not fail. It is stored as
            // -1.
            if(StringUtils.isNotBlank(captureTime)){
            	 item.setCaptureTimes(Integer.parseInt(captureTime));	
            }else{
            	 item.setCaptureTimes(-1);	
            }
           
        }
        
        // Saves only after all derived fields (apply-to-all flag and the three time values) have
        // been set on the item.
        this.vmsGlobalLinkageService.saveItem(item);
        
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("vms:globalLinkage:refresh")
    public DxGrid list(VmsGlobalLinkageItem condition) {
        // Page number and size come from BaseController. The condition's class tells GridUtil how
        // to shape the grid rows.
        Pager pager = this.vmsGlobalLinkageService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("vms:globalLinkage:del")
    @LogRequest(module = "vms_module", object = "vms_leftMenu_globalLinkage", opType = "common_op_del", requestParams = "name", opContent = "common_linkIO_linkageName")
    public ZKResultMsg del(String ids) {
        this.vmsGlobalLinkageService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
    
    public ZKResultMsg isSupportLockDoor(String doorIds){
    	// Defaults to true, so an empty door selection is reported as supported without calling
    	// the service.
    	boolean isSupportLockDoor = true;
    	if(StringUtils.isNotBlank(doorIds)) {
    		isSupportLockDoor = this.vmsGlobalLinkageService.isSupportLockDoor(doorIds);
    	}
    	return I18nUtil.i18nMsg(new ZKResultMsg(isSupportLockDoor));
    }
    
    public ZKResultMsg getLinkTriggerOpt(String globalLinkageId) {
        return vmsGlobalLinkageService.getLinkTriggerOpt(globalLinkageId);
    }
    
    public ZKResultMsg getInputInfo(String triggerNos) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        try {
            List<Integer> triggerNoList = new ArrayList<>();
            // Each comma-separated entry may be plain ("301") or prefixed ("a_300"). For prefixed
            // entries, the text after the first underscore is parsed, so "a_300" gives 300. Only
            // prefixed entries are trimmed, so " 301" fails to parse.
            String[] triggerNoStr = triggerNos.split(",");
            for (String triggerNo : triggerNoStr) {
                triggerNoList.add(Integer.parseInt(triggerNo.contains("_") ? triggerNo.trim().split("_")[1] : triggerNo));
            }
            String filterInputIds = vmsGlobalLinkageService.getInputFilterIds(triggerNoList);
            JSONObject retIds = new JSONObject();
            retIds.put("inputFilterIds", filterInputIds);
            resultMsg.setData(retIds);
        } catch (Exception e) {
            throw new ZKBusinessException(e);
        }
        return resultMsg;
    }
    
    public DxGrid getGlobalLinkageSelectChannel(VmsChannelSelectItem condition) {
        // The session id lets the service restrict selectable channels to those the current
        // session may see. The door, auxiliary output and floor grids below follow the same
        // pattern.
        Pager pager = this.vmsGlobalLinkageService.getGlobalLinkageSelectChannel(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
    public DxGrid getGlobalLinkageSelectDoor(VmsGlobalLinkageSelectDoorItem condition) {
        Pager pager = this.vmsGlobalLinkageService.getGlobalLinkageSelectSelectDoor(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
    
    public DxGrid getGlobalLinkageSelectAuxOut(VmsGlobalLinkageSelectAuxOutItem condition) {
        Pager pager = this.vmsGlobalLinkageService.getGlobalLinkageSelectSelectAuxOut(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
    public DxGrid getGlobalLinkageSelectFloor(VmsGlobalLinkageSelectFloorItem condition) {
    	
    	
        Pager pager = this.vmsGlobalLinkageService.getGlobalLinkageSelectSelectFloor(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
    
    @RequiresPermissions("vms:globalLinkage:addPerson")
    @LogRequest(module = "vms_module", object = "vms_leftMenu_globalLinkage", opType = "pers_common_addPerson", requestParams = {"globalLinkageName", "personPins"}, opContent = "common_linkIO_linkageName")
    public ZKResultMsg addPerson(String globalLinkageId, String personIds) {
        // Both ids are required. If either is blank nothing changes, yet a normal success message
        // is still returned.
        if (StringUtils.isNotBlank(globalLinkageId) && StringUtils.isNotBlank(personIds)) {
        	vmsGlobalLinkageService.addPerson(globalLinkageId, personIds);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
    @RequiresPermissions("vms:globalLinkage:delPerson")
    @LogRequest(module = "vms_module", object = "vms_leftMenu_globalLinkage", opType = "pers_common_delPerson", requestParams = {"globalLinkageName", "personPins"}, opContent = "common_linkIO_linkageName")
    public ZKResultMsg delPerson(String globalLinkageId, String personIds) {
        if (StringUtils.isNotBlank(globalLinkageId) && StringUtils.isNotBlank(personIds)) {
        	// The service takes personIds first and the linkage id second, the reverse of
        	// addPerson.
        	vmsGlobalLinkageService.delPerson(personIds, globalLinkageId);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
    
    @RequiresPermissions("vms:globalLinkage:enable")
    @LogRequest(module = "vms_module", object = "vms_leftMenu_globalLinkage", opType = "common_enable", requestParams = "name", opContent = "common_linkIO_linkageName")
    public ZKResultMsg setEnable(String ids) {
        // Enable and disable share one service call that differs only in the boolean. Blank ids
        // are skipped but still answered with success.
        if (StringUtils.isNotBlank(ids)) {
        	vmsGlobalLinkageService.setGlobalLinkageStatus(ids, true);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
    
    @RequiresPermissions("vms:globalLinkage:disable")
    @LogRequest(module = "vms_module", object = "vms_leftMenu_globalLinkage", opType = "common_disable", requestParams = "name", opContent = "common_linkIO_linkageName")
    public ZKResultMsg setDisable(String ids) {
        if (StringUtils.isNotBlank(ids)) {
        	vmsGlobalLinkageService.setGlobalLinkageStatus(ids, false);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
    public ZKResultMsg checkMailParam(){
    	ZKResultMsg zkResultMsg = new ZKResultMsg();
    	// The service's mail-parameter check result is returned unchanged as the message data.
    	zkResultMsg.setData(this.vmsGlobalLinkageService.checkMailParam());
    	return I18nUtil.i18nMsg(zkResultMsg);
    }
    
    public boolean isExistLinkageName(String name){
    	// Returns true when getItemByName finds nothing, so true means the name is still free.
    	return vmsGlobalLinkageService.getItemByName(name) == null ? true : false;
    }

    
    public ZKResultMsg addPersonValidate(String linkId) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        // A failed check sets ret to "fail" and puts a message key in msg; otherwise the default
        // message is returned.
        if (!vmsGlobalLinkageService.addPersonValidate(linkId)) {
            resultMsg.setRet("fail");
            resultMsg.setMsg("vms_globalLinkage_noAddPerson");
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

	/**
	 * Implements the VmsGlobalLinkageRemote contract and returns the service's SMS modem check as
	 * message data.
	 */
	@Override
	public ZKResultMsg checkSMSModemParam() {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		zkResultMsg.setData(this.vmsGlobalLinkageService.checkSMSModemParam());
    	return I18nUtil.i18nMsg(zkResultMsg);
	}
}

/*
 * Spring MVC controller for camera recording plans under "/vidCameraRecordPlan.do". It renders the
 * list and edit pages, pages plans through VidCameraRecordPlanService, and saves, deletes, enables
 * and disables plans. Each list request also hands the page's plans to saveDisablePlanForNoDevice
 * and marks the returned ids as disabled in the response. addCameraCheck is a guard the page can
 * call before changing a plan's cameras: it throws for an enabled plan. Save and delete results
 * are localized, while enable and disable results are returned as the service built them.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vid.remote.VidCameraRecordPlanRemote;
import com.quanetia.zkbiosecurity.vid.service.VidCameraRecordPlanService;
import com.quanetia.zkbiosecurity.vid.vo.VidCameraRecordPlanItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/vidCameraRecordPlan.do")
public class VidCameraRecordPlanController extends ExportController implements VidCameraRecordPlanRemote {

	/**
	 * The single service behind every endpoint here.
	 */
	@Autowired
	private VidCameraRecordPlanService  cameraRecordPlanService;

	@RequiresPermissions("vid:cameraRecordPlan")
	@Override
	public ModelAndView index(){
		return new ModelAndView("vid/cameraRecordPlan/cameraRecordPlan");
	}
	@RequiresPermissions("vid:cameraRecordPlan:list")
	@Override
	public DxGrid list(VidCameraRecordPlanItem condition){
		// Page of plans matching the filter; its data list may be null, which skips the disable
		// pass below.
		Pager page = cameraRecordPlanService.getItemsByPage(condition, getPageNo(), getPageSize());
		if (page.getData() != null) {
			List<VidCameraRecordPlanItem> vidCameraRecordPlanItems = page.getData();
			// The service receives the current page's items and returns plan ids. Those ids are
			// matched against the same items so the grid shows the new state without a second
			// query.
			List<String>  disableList = cameraRecordPlanService.saveDisablePlanForNoDevice(vidCameraRecordPlanItems);
			if (disableList.size() > 0) {
				// Example: the page holds plans A, B and C and the service returns [B]; only B is
				// sent with enableRecordPlan false, while A and C keep their loaded values.
				vidCameraRecordPlanItems.forEach(item -> {
					if (disableList.contains(item.getId())) {
						item.setEnableRecordPlan(false);
					}
				});
			}
		}
		// The grid is built from the same Pager whose items were just adjusted in place.
		return GridUtil.convert(page, condition.getClass());
	}

	@RequiresPermissions("vid:cameraRecordPlan:edit")
	@Override
	public ModelAndView edit(String id){
		// A blank id opens an empty form for a new plan; otherwise the existing plan is placed in
		// the "item" attribute.
		if (StringUtils.isNotBlank(id)) {
			VidCameraRecordPlanItem item = cameraRecordPlanService.getItemById(id);
			request.setAttribute("item", item);
		}
		return new ModelAndView("vid/cameraRecordPlan/editCameraRecordPlan");
	}

	@ResponseBody
	@Override
	public ZKResultMsg addCameraCheck(String id) {
		// A blank id, or an id with no matching plan, passes the check and yields a default
		// message.
		if (StringUtils.isNotBlank(id)) {
			VidCameraRecordPlanItem item = cameraRecordPlanService.getItemById(id);
			// 录像计划启用后不能再添加或删除通道
			if(item != null && item.getEnableRecordPlan()) {
				// Rejection is signalled by throwing ZKBusinessException with a localized message,
				// not by returning a failure result.
				throw new ZKBusinessException(I18nUtil.i18nCode("vid_camera_record_enable_cant_option"));
			}
		}
		return new ZKResultMsg();
	}

	@RequiresPermissions("vid:cameraRecordPlan:edit")
	@LogRequest(module = "vid_module", object = "vid_leftMenu_cameraRecordPlan",opType = "common_op_new",requestParams = "planName",opContent = "vid_camera_record_plan_name")
	@Override
	public ZKResultMsg save(VidCameraRecordPlanItem item){

		// Validation and persistence happen in the service; the controller only localizes the
		// returned message.
		ZKResultMsg zkResultMsg = cameraRecordPlanService.saveItem(item);
		return I18nUtil.i18nMsg(zkResultMsg);
	}

	@RequiresPermissions("vid:cameraRecordPlan:delete")
	@LogRequest(module = "vid_module", object = "vid_leftMenu_cameraRecordPlan",opType = "common_op_del",requestParams = "ids",opContent = "ID")
	@Override
	public ZKResultMsg del(String ids){
		// The ids string goes to the service unchanged.
		ZKResultMsg zkResultMsg = cameraRecordPlanService.del(ids);
		return I18nUtil.i18nMsg(zkResultMsg);
	}

	@RequestMapping(params = "enablePlan")
	@RequiresPermissions("vid:cameraRecordPlan:enable")
	@LogRequest(module = "vid_module", object = "vid_leftMenu_cameraRecordPlan",opType = "vid_camera_record_plan_enable",requestParams = "ids",opContent = "ID")
	@ResponseBody
	@Override
	public ZKResultMsg enablePlan(String ids) {
		// Selected by the "enablePlan" request parameter on the class path; the service message is
		// returned without localization.
		ZKResultMsg zkResultMsg = cameraRecordPlanService.enablePlan(ids);
		return zkResultMsg;
	}

	@RequestMapping(params = "disAblePlan")
	@RequiresPermissions("vid:cameraRecordPlan:disable")
	@LogRequest(module = "vid_module", object = "vid_leftMenu_cameraRecordPlan",opType = "vid_camera_record_plan_disable",requestParams = "ids",opContent = "ID")
	@ResponseBody
	@Override
	public ZKResultMsg disAblePlan(String ids) {
		// Selected by the "disAblePlan" parameter and calls the service's disablePlan; like
		// enablePlan, its message is not localized here.
		ZKResultMsg zkResultMsg = cameraRecordPlanService.disablePlan(ids);
		return zkResultMsg;
	}
}

/*
 * Spring MVC controller for patrol plans and for the patrol workflow run against them. Plan
 * management (pages, save, paged list, delete, name check) goes to VidPatrolPlanService, and save
 * refuses to edit a plan that is already in use. Workflow calls fetch today's plans, shifts and
 * the next patrol point, record clock-ins and set shift status, and most of them pass the
 * request's session id to identify the logged-in user. Shift listing without a status first has
 * VidPatrolShiftService load the plan's shifts into cache, so that step must run before the query.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vid.remote.VidPatrolPlanRemote;
import com.quanetia.zkbiosecurity.vid.service.VidPatrolPlanService;
import com.quanetia.zkbiosecurity.vid.service.VidPatrolShiftService;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolPlanItem;
import com.quanetia.zkbiosecurity.vid.vo.VidTodayPatrolPlanItem;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 【巡检计划】控制器
 */
@Controller
public class VidPatrolPlanController extends BaseController implements VidPatrolPlanRemote {
	
	@Autowired
	private VidPatrolPlanService vidPatrolPlanService;
	/**
	 * Used only to load a plan's shifts into cache and to change shift status; other shift queries
	 * go through the plan service.
	 */
	@Autowired
	private VidPatrolShiftService vidPatrolShiftService;
	
	@RequiresPermissions("vid:patrolPlan")
	public ModelAndView index(){
		return new ModelAndView("vid/patrolPlan/vidPatrolPlan");
	}
	
	@RequiresPermissions("vid:patrolPlan:edit")
	public ModelAndView edit(String id){
		// A blank id opens the edit view empty for a new plan; a non-blank id preloads that plan.
		if(StringUtils.isNotBlank(id)) {
			VidPatrolPlanItem item = vidPatrolPlanService.getItemById(id);
			request.setAttribute("item", item);
		}
		return new ModelAndView("vid/patrolPlan/editVidPatrolPlan");
	}
	
	@RequiresPermissions("vid:patrolPlan:edit")
	public ZKResultMsg save(VidPatrolPlanItem item) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		// 编辑修改的计划是否已被使用
		if (StringUtils.isNotBlank(item.getId()) && vidPatrolPlanService.validatePlanIsUsed(item.getId())) {
			// Only updates are checked, because a blank id skips the check. Throwing here stops
			// saveItem from running, so this action never changes a plan that is in use.
			throw new ZKBusinessException(I18nUtil.i18nCode("vid_patrolPlan_isUsed"));
		}
		vidPatrolPlanService.saveItem(item);
		return I18nUtil.i18nMsg(zkResultMsg);
	}
	
	@RequiresPermissions("vid:patrolPlan:refresh")
	public DxGrid list(VidPatrolPlanItem condition) {
		// Unlike the group list, this list passes the session id to the service together with the
		// condition and paging values.
		Pager pager = vidPatrolPlanService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}
	
	@RequiresPermissions("vid:patrolPlan:del")
	public ZKResultMsg del(String ids) {
		vidPatrolPlanService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public boolean isExistByName(String name) {
		VidPatrolPlanItem vidPatrolPlanItem = vidPatrolPlanService.getItemByName(name);
		return Objects.isNull(vidPatrolPlanItem);
	}
	
	/**
	 * 获取登录用户当天需要巡检的计划
	 */
	@Override
	public ZKResultMsg getTodayPatrolPlan(VidTodayPatrolPlanItem item) {
		// The session id and the bound item together define the query; the service's result is
		// wrapped as the message data.
		return I18nUtil.i18nMsg(new ZKResultMsg(vidPatrolPlanService.getTodayPatrolPlan(this.request.getSession().getId(), item)));
	}
	
	/**
	 * 根据计划ID获取对应的班次列表
	 * @param planId 计划id
	 * @param status 班次状态
	 */
	@Override
	public ZKResultMsg getPatrolShiftByPlanId(String planId, String status) {
		// 未指定状态时，在查询前先初始化计划下所有班次到缓存
		if (StringUtils.isBlank(status)) {
			vidPatrolShiftService.initPatrolShiftsToCache(planId);
		}
		// With a status given, the cache step above is skipped and the service is queried
		// directly.
		return I18nUtil.i18nMsg(new ZKResultMsg(vidPatrolPlanService.getPatrolShiftByPlanId(planId, status)));
	}

	/**
	 * 获取当前登录用户有排班的班次列表
	 * @param status 班次状态
	 */
	@Override
	public ZKResultMsg getPatrolShiftsByStatus(String status) {
		return I18nUtil.i18nMsg(new ZKResultMsg(vidPatrolPlanService.getPatrolShiftsByStatus(this.request.getSession().getId(), status)));
	}

	/**
	 * 根据上一个巡检点获取下一个巡检点信息
	 * @param previousIvsDevId 上一个巡检点ID
	 */
	@Override
	public ZKResultMsg getNextIvsDevice(String planId, String shiftId, String previousIvsDevId) {
		// previousIvsDevId sets where the route continues from, alongside the plan, the shift and
		// the session's user.
		return I18nUtil.i18nMsg(new ZKResultMsg(vidPatrolPlanService.getNextIvsDevice(this.request.getSession().getId(), planId, shiftId, previousIvsDevId)));
	}

	/**
	 * 巡检签到
	 * @param devSn 设备序列号
	 */
	@Override
	public ZKResultMsg ivsColckIn(String planId, String shiftId, String devSn) {
		// Unlike the other workflow calls, no session id is passed; the clock-in is identified
		// only by plan, shift and device serial number.
		vidPatrolPlanService.ivsColckIn(planId, shiftId, devSn);
		return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
	}
	
	/**
	 * 设置班次状态
	 */
	@Override
	public ZKResultMsg setPatrolShiftStatus(String planId, String shiftId, String status) {
		// The status change goes to the shift service with the session id, so the user is part of
		// the update.
		vidPatrolShiftService.setPatrolShiftStatus(this.request.getSession().getId(), planId, shiftId, status);
		return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
	}
}

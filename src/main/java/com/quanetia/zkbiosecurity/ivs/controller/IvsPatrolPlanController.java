/*
 * Serves the patrol plan screens and the steps of a patrol run: plan list, edit, save and delete,
 * name checks, shift and task queries, stepping to the next device, clock-in, shift status
 * changes, map data, channel picking, email sending and report picture upload. Most handlers hand
 * their work to IvsPatrolPlanService; setPatrolShiftStatus goes to IvsPatrolShiftService. Handlers
 * that act for the current user pass the HTTP session id to the service. Only index, edit, save,
 * list and del carry RequiresPermissions.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.utils.Base64Util;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ivs.remote.IvsPatrolPlanRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsPatrolPlanService;
import com.quanetia.zkbiosecurity.ivs.service.IvsPatrolShiftService;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolChannelSelectItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolEmailSettingItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolPlanItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IvsPatrolPlanController extends BaseController implements IvsPatrolPlanRemote {

	@Autowired
	private IvsPatrolPlanService ivsPatrolPlanService;
	@Autowired
	private IvsPatrolShiftService ivsPatrolShiftService;

	@Override
	@RequiresPermissions("ivs:patrolPlan")
	public ModelAndView index() {
		return new ModelAndView("ivs/patrolPlan/ivsPatrolPlan");
	}

	@Override
	@RequiresPermissions("ivs:patrolPlan:edit")
	public ModelAndView edit(String id) {
		// A blank id leaves item unset so the page opens empty; otherwise the stored plan is
		// loaded into the form.
		if (StringUtils.isNotBlank(id)) {
			IvsPatrolPlanItem item = this.ivsPatrolPlanService.getItemById(id);
			request.setAttribute("item", item);
		}

		return new ModelAndView("ivs/patrolPlan/editIvsPatrolPlan");
	}

	@Override
	@RequiresPermissions("ivs:patrolPlan:edit")
	public ZKResultMsg save(IvsPatrolPlanItem item) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		// Only an existing plan, one with a non-blank id, is checked. If validatePlanIsUsed
		// reports it in use, a ZKBusinessException with the i18n text for ivs_patrolPlan_isUsed is
		// thrown and saveItem never runs. A new plan skips the check.
		if (StringUtils.isNotBlank(item.getId()) && this.ivsPatrolPlanService.validatePlanIsUsed(item.getId())) {
			throw new ZKBusinessException(I18nUtil.i18nCode("ivs_patrolPlan_isUsed"));
		}
		this.ivsPatrolPlanService.saveItem(item);

		return I18nUtil.i18nMsg(zkResultMsg);
	}

	@Override
	@RequiresPermissions("ivs:patrolPlan:refresh")
	public DxGrid list(IvsPatrolPlanItem condition) {
		// Paging goes through loadPagerByAuthFilter with the session id rather than a plain page
		// query.
		Pager pager = this.ivsPatrolPlanService.loadPagerByAuthFilter(request.getSession().getId(), condition, this.getPageNo(), this.getPageSize());

		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@RequiresPermissions("ivs:patrolPlan:del")
	public ZKResultMsg del(String ids) {
		this.ivsPatrolPlanService.deleteByIds(ids);

		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public boolean isExistByName(String name) {
		// Returns true only when no plan has this name, so true means the name is still free.
		IvsPatrolPlanItem ivsPatrolPlanItem = this.ivsPatrolPlanService.getItemByName(name);
		return Objects.isNull(ivsPatrolPlanItem);
	}

	@Override
	public ZKResultMsg getPatrolShiftsByStatus(String status) {
		return I18nUtil.i18nMsg(new ZKResultMsg(this.ivsPatrolPlanService.getPatrolShiftsByStatus(request.getSession().getId(), status)));
	}

	@Override
	public ZKResultMsg getPatrolTaskCount() {
		return I18nUtil.i18nMsg(new ZKResultMsg(this.ivsPatrolPlanService.getPatrolTaskCount(request.getSession().getId())));
	}

	@Override
	public ZKResultMsg getNextIvsDevice(String planId, String shiftId, String previousIvsDevId, boolean isLinkMap) {
		// The previous device id and isLinkMap go to the service with the plan, shift and session
		// ids, and the device it picks is wrapped in the result.
		return I18nUtil
			.i18nMsg(new ZKResultMsg(this.ivsPatrolPlanService.getNextIvsDevice(request.getSession().getId(), planId, shiftId, previousIvsDevId, isLinkMap)));
	}

	@Override
	public ZKResultMsg checkPlanShiftUser(String planId, String shiftId) {
		// Answers with an empty message when the service returns normally; any exception from
		// checkPlanShiftUser is not caught here and reaches the caller.
		this.ivsPatrolPlanService.checkPlanShiftUser(request.getSession().getId(), planId, shiftId);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public ZKResultMsg ivsColckIn(String planId, String shiftId, String channelId) {
		// Clock-in sends only the plan, shift and channel ids, with no session id, and answers
		// with a success message.
		this.ivsPatrolPlanService.ivsColckIn(planId, shiftId, channelId);
		return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
	}

	@Override
	public ZKResultMsg setPatrolShiftStatus(String planId, String shiftId, String status) {
		this.ivsPatrolShiftService.setPatrolShiftStatus(request.getSession().getId(), planId, shiftId, status);
		return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
	}

	@Override
	public ZKResultMsg getPatrolPlanMapData() {
		return new ZKResultMsg(this.ivsPatrolPlanService.getPatrolPlanMapData(request.getSession().getId()));
	}

	@Override
	public DxGrid ivsPatrolSelectList(IvsPatrolChannelSelectItem condition) {
		return GridUtil.convert(
			this.ivsPatrolPlanService.getPatrolChannelsByPage(request.getSession().getId(), condition, this.getPageNo(), this.getPageSize()),
			condition.getClass());
	}

	@Override
	public ZKResultMsg sendEmail(String patrolPlanIds, IvsPatrolEmailSettingItem item) {
		// The service builds the ZKResultMsg itself, and it is returned unchanged.
		return this.ivsPatrolPlanService.sendEmail(patrolPlanIds, item);
	}

	@Override
	public ModelAndView viewEmailSetting(String patrolPlanId) {
		IvsPatrolEmailSettingItem ivsPatrolEmailSettingItem = this.ivsPatrolPlanService.getEmailSetting(patrolPlanId);
		request.setAttribute("item", ivsPatrolEmailSettingItem);
		return new ModelAndView("ivs/patrolPlan/viewEmailSetting");
	}

	@Override
	public ZKResultMsg updateReportPictureCache(String channelId, MultipartFile file) {
		try {
			// The uploaded bytes are Base64-encoded before they reach the service, so the cache
			// gets text rather than the file. An IOException while reading the file is logged and
			// answered with a fail message instead of being thrown.
			return new ZKResultMsg(this.ivsPatrolPlanService.updateReportPictureCache(channelId, Base64Util.encode(file.getBytes())));
		} catch (IOException e) {
			log.error("Patrol report picture update abnormal!");
			return ZKResultMsg.failMsg();
		}
	}
}

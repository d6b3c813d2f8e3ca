/*
 * Serves the invitation page and its list, delete, revoke and audit endpoints, all backed by
 * VisReservationService. Invitations are reservations with reservationType 1. The list holds
 * top-level invitations unless a parent reservation id is given, and it passes the session id,
 * paging and a row limit to the service.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vis.remote.VisInvitationRemote;
import com.quanetia.zkbiosecurity.vis.service.VisReservationService;
import com.quanetia.zkbiosecurity.vis.vo.VisInvitationItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>Title: 邀请管理控制器</p>
 * <p>Description: 邀请管理控制器，实现邀请相关功能</p> 
 */
@Controller
public class VisInvitationController extends BaseController implements VisInvitationRemote {

	@Autowired
	private VisReservationService visReservationService;
	
	/**
	 * <p>Title: 列表页面</p>
	 * <p>Description: 跳转至邀请列表页面</p>
	 */
	@RequiresPermissions("vis:invitation")
	@Override
	public ModelAndView index() {
				
		return new ModelAndView("vis/invitation/visInvitation");
	}	
			
	/**
	 * <p>Title: 获取邀请信息</p>
	 * <p>Description: 分页获取邀请信息 </p>
	 * @param condition 查询条件
	 */		
	@RequiresPermissions("vis:invitation:refresh")
	@Override
	public DxGrid list(VisInvitationItem condition) {
		//1表示邀请
		condition.setReservationType("1");
		// With no parent id, the condition asks for rows whose parent reservation id is NULL; a
		// given parent id stays in the condition as the filter instead.
		if(StringUtils.isBlank(condition.getParentReservationId())) {
			condition.setIsNullParentReservationId("NULL");
		}
		// The limit from getLimitCount is passed to the service together with the page number and
		// size.
		long limit = getLimitCount();
		Pager pager = this.visReservationService.getItemsByPageFilterDept(request.getSession().getId(),condition, getPageNo(),
				getPageSize(), limit);
		return GridUtil.convert(pager, condition.getClass(), getPageList());
	}
	
	/**
	 * <p>Title: 根据id删除邀请</p>
	 * <p>Description: 根据主键删除邀请 </p>
	 * @param ids 逗号分隔的主键ID
	 */	
	@RequiresPermissions("vis:invitation:del")
	@Override
	public ZKResultMsg delete(String ids) {
		ZKResultMsg retMsg = new ZKResultMsg();

		// Here the controller builds the result message and only localises it, unlike revoke and
		// audit.
		this.visReservationService.deleteByIds(ids);
		
		return I18nUtil.i18nMsg(retMsg);
	}	
			
	/**
	 * <p>Title: 根据id撤销邀请</p>
	 * <p>Description: 根据主键撤销邀请 </p>
	 * @param ids 逗号分隔的主键ID
	 */	
	@RequiresPermissions("vis:invitation:cancel")
	@Override
	public ZKResultMsg revokeInvitation(String ids) {	
		
		// Passes true as the second argument and returns the service's message as it is, without
		// i18nMsg.
		return visReservationService.revokeInvitation(ids, true);
	}

	/**
	 * <p>Title: 审核邀请</p>
	 */
	@RequiresPermissions("vis:invitation:audit")
	@Override
	public ZKResultMsg audit(String ids) {	
		
		// The service builds the result message for the comma-separated ids.
		return visReservationService.audit(ids);
	}
	
	
}

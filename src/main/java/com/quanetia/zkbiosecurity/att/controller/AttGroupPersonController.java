/*
 * Manages which attendance persons belong to a group, each endpoint behind its own permission. The
 * list is paged through a service call that takes the session id for authorization filtering.
 * Adding reads groupId, personIds and deptIds straight from request parameters. Deletion passes
 * the ids together with their groupId.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttGroupPersonRemote;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.vo.AttGroupPersonItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class AttGroupPersonController extends BaseController implements AttGroupPersonRemote{
	
	@Autowired
	private AttPersonService attPersonService;

	@Override
	@RequiresPermissions("att:groupPerson:refresh")
	public DxGrid list(AttGroupPersonItem condition){

		// The session id lets the service limit the rows to what the logged-in user may see.
		Pager pager = attPersonService.loadPagerByAuthFilterByGroup(
				request.getSession().getId(), condition, getPageNo(), getPageSize());

		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@RequiresPermissions("att:group:addPerson")
	public ZKResultMsg save(){
		ZKResultMsg res = new ZKResultMsg();
		// Parameters are read from the request, not bound as arguments; a missing parameter
		// arrives as null.
		attPersonService.updateAttPerson(request.getParameter("groupId"), request.getParameter("personIds"), request.getParameter("deptIds"));
		return I18nUtil.i18nMsg(res);
	}

	@Override
	@RequiresPermissions("att:groupPerson:del")
	@LogRequest(module = "att_module", object = "att_leftMenu_groupPerson", opType = "common_op_del", requestParams = "names", opContent = "common_name")
	public ZKResultMsg delete(String ids,String groupId){
		// Both ids and groupId are passed on unchanged to the service.
		attPersonService.deleteByIds(ids, groupId);
		return  I18nUtil.i18nMsg(new ZKResultMsg());
	}

}

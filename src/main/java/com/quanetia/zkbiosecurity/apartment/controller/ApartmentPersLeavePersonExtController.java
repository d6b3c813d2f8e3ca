/*
 * Shows and submits the leave form for people in the apartment module. edit copies the selected
 * ids, pins and names into the request for the form view. save passes the submitted leave item and
 * the person ids to ApartmentPersLeavePersonExtService.batchLeave. Both handlers carry the pers
 * leave permissions.
 */
package com.quanetia.zkbiosecurity.apartment.controller;

import com.quanetia.zkbiosecurity.apartment.remote.ApartmentPersLeavePersonExtRemote;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentPersLeavePersonExtService;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersLeavePersonItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 酒店离职处理离职权限组扩展类
 *
 */
@Controller
public class ApartmentPersLeavePersonExtController extends BaseController implements ApartmentPersLeavePersonExtRemote {

	@Autowired
	private ApartmentPersLeavePersonExtService apartmentPersLeavePersonExtService;
	
	@Override
    @RequiresPermissions(value={"pers:leavePerson:edit","pers:person:leave"})
    public ModelAndView edit(String ids, String pins, String names) {
    	request.setAttribute("ids", ids);
		// pins and names are stored under the singular attribute names "pin" and "name", so the
		// view must read those keys.
		request.setAttribute("pin", pins);
		request.setAttribute("name", names);
        return new ModelAndView("apartment/persLeave/editPersLeavePerson");
    }

	@Override
	@RequiresPermissions({ "pers:leavePerson:edit", "pers:person:leave" })
	@LogRequest(module = "pers_module", object = "pers_person", opType = "pers_leave",
			requestParams = {"pin", "name"}, opContent = "pers_person_pin")
	public ZKResultMsg save(PersLeavePersonItem item, String personIds) {
		// The service's ZKResultMsg is returned unchanged; the log entry records the pin and name
		// request parameters.
		return apartmentPersLeavePersonExtService.batchLeave(item, personIds);
	}
	
}

/*
 * Receives repair-status updates as a JSON map in the request body and hands them to the room
 * service, which builds the API result.
 */
package com.quanetia.zkbiosecurity.office.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.office.remote.OfficeInsApplicationRemote;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenRoomService;
import com.quanetia.zkbiosecurity.office.vo.OfficeApiResultMessage;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;

@Controller
public class OfficeInsApplicationController extends BaseController implements OfficeInsApplicationRemote {

	@Autowired
	private OfficeConferenRoomService officeConferenRoomService;

	@Override
	public OfficeApiResultMessage setRepairStatus(@RequestBody Map<String, String> map) {
		// The map is passed on unchanged, so any key checks are up to the room service.
		return officeConferenRoomService.setRepairStatus(map);
	}

	
}

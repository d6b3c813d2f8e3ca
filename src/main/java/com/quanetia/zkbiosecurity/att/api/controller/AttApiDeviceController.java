/*
 * Exposes one GET endpoint that looks up an attendance device by serial number and returns it
 * converted into the API device shape inside a success message.
 */
package com.quanetia.zkbiosecurity.att.api.controller;

import com.quanetia.zkbiosecurity.att.api.vo.AttApiDeviceItem;
import com.quanetia.zkbiosecurity.att.service.AttDeviceService;
import com.quanetia.zkbiosecurity.att.vo.AttDeviceItem;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/device")
@Api(tags = "AttDevice", description = "att device")
public class AttApiDeviceController {

	@Autowired
	private AttDeviceService attDeviceService;

	@ApiOperation(value = "Get Att Device Info By Sn", notes = "Return Att Device Object", response = ApiResultMessage.class)
	@RequestMapping(value = "/getAtt", method = RequestMethod.GET, produces = "application/json")
	@ResponseBody
	@ApiLogRequest(requestParams = "sn")
	public ApiResultMessage getByAttDeviceSn(@RequestParam(name = "sn") String sn) {
		// The serial number is not validated here, so an empty or unknown value goes straight to
		// the service.
		AttDeviceItem attDeviceItem = attDeviceService.getItemBySn(sn);
		// The result is converted into the API item before wrapping; how a missing device is
		// handled depends on getItemBySn and createApiDevice.
		AttApiDeviceItem attApiDeviceItem = AttApiDeviceItem.createApiDevice(attDeviceItem);
		return ApiResultMessage.successMessage(attApiDeviceItem);
	}
}

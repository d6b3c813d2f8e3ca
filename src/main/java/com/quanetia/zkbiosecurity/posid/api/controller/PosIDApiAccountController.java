/*
 * Serves one GET endpoint, /api/account/getAccount, that returns a person's account details as
 * JSON. The personPin request parameter is passed to PosIDAccountService. Whatever the service
 * returns is wrapped in a success ApiResultMessage.
 */
package com.quanetia.zkbiosecurity.posid.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiAccountItem;
import com.quanetia.zkbiosecurity.posid.service.PosIDAccountService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/account")
@Api(tags = { "PosidAccount" }, description = "posid account")
public class PosIDApiAccountController {
	
	// Injected by Spring. This is the only collaborator; the controller keeps no state of its own.
	@Autowired
	private PosIDAccountService posIDAccountService;
	

	/**
	 * 获取某个人员ID在消费机中的账户详情
	 */
	@ResponseBody
	@RequestMapping(value = "/getAccount", method = RequestMethod.GET, produces = "application/json")
	@ApiOperation(value = "Get Posid Account Detail", notes = "Return Posid Account Detail", response = ApiResultMessage.class)
	@ApiLogRequest(requestParams = {"personPin"})
    public ApiResultMessage getAccount(@RequestParam String personPin) {
		// personPin is a required request parameter, so Spring rejects a request without it before
		// this line runs.
		PosIDApiAccountItem posIDAccountItem = posIDAccountService.getApiAccountByPin(personPin);
		// The result goes straight into a success message without any check, so a lookup that
		// finds nothing still gets a success response.
		return ApiResultMessage.successMessage(posIDAccountItem);
	}

}

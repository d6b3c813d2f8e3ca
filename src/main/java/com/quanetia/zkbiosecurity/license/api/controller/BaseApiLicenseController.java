/*
 * Reports the modules that the current license activates, through a JSON POST endpoint. The
 * provider's module list goes into a success result, and that result is passed through
 * I18nUtil.i18nMsg before it is returned.
 */
package com.quanetia.zkbiosecurity.license.api.controller;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/license")
public class BaseApiLicenseController {

	@Autowired
	private BaseLicenseProvider baseLicenseProvider;

	/**
	 * Get module license info
	 */
	@RequestMapping(path = "/getLicenseInfo", method = RequestMethod.POST, produces = "application/json")
	public ZKResultMsg getLicenseInfo(@RequestBody ZKMessage zkMessage) {
		// The ZKMessage body is bound but never read, so the response depends only on the
		// provider's list and is the same for any request body.
		List<String> activeModuleList = baseLicenseProvider.getActiveModuleLIist();
		ZKResultMsg resultMsg = ZKResultMsg.successMsg();
		resultMsg.setData(activeModuleList);
		return I18nUtil.i18nMsg(resultMsg);
	}

}

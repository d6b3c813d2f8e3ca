/*
 * Exposes two POST endpoints under /api/persBasicDataUpload that start a full person sync, one
 * sending persons to the cloud and one pulling them from it. Each endpoint calls
 * PersBasicDataService and returns the service's result message after localizing it with
 * I18nUtil.i18nMsg. Neither endpoint takes parameters or checks any input.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.remote.PersBasicDataRemote;
import com.quanetia.zkbiosecurity.pers.service.PersBasicDataService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 *
 * @ClassName: PersBasicDataController
 * @Description: 基础数据上行管理
 */
@RequestMapping("/api/persBasicDataUpload")
@Controller("persBasicDataController")
public class PersBasicDataController extends BaseController implements PersBasicDataRemote {

	@Autowired
	private PersBasicDataService persBasicDataService;

	@RequestMapping(value = "/syncAllPersonToCloud", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	@ResponseBody
	public ZKResultMsg syncAllPersonToCloud(){
		// Nothing in this handler limits how often a full sync can be started.
		return I18nUtil.i18nMsg(persBasicDataService.syncAllPersonToCloud());
	}

	@RequestMapping(value = "/syncAllPersonFromCloud", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	@ResponseBody
	public ZKResultMsg syncAllPersonFromCloud(){
		// The work and its result both come from the service; this method only localizes the
		// message.
		return I18nUtil.i18nMsg(persBasicDataService.syncAllPersonFromCloud());
	}

}

/*
 * Web entry points for exchanging base authorization data with a cloud service, each delegating to
 * the injected BaseAuthCloudMessageSendService. index fills three request attributes from that
 * service and then renders the data-upload page, while the four sync methods each return the
 * outcome of one service call. Any request state comes from the inherited BaseController; this
 * class keeps only the service reference.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.system.app.service.BaseAuthCloudMessageSendService;
import com.quanetia.zkbiosecurity.system.remote.BaseAuthDataUploadRemote;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * @ClassName: BaseAuthDataUploadController 
 * @Description: 基础授权数据上传
 */
@RestController
public class BaseAuthDataUploadController extends BaseController implements BaseAuthDataUploadRemote {
    
	@Autowired
	private BaseAuthCloudMessageSendService baseAuthCloudMessageSendService;
	
	/* (non-Javadoc)
	 * @see com.quanetia.zkbiosecurity.system.remote.BaseAuthDataUploadRemote#index()
	 */
	@Override
	public ModelAndView index() {
		// The page flag named isAlreadySync is filled from isAllowSendBusinessData, so the view
		// shows whether business data may be sent, not a separate record of past syncs.
		request.setAttribute("isAlreadySync", baseAuthCloudMessageSendService.isAllowSendBusinessData());
		request.setAttribute("isMasterApp", baseAuthCloudMessageSendService.isMasterApp());
		request.setAttribute("websocketStaus", baseAuthCloudMessageSendService.getwebsocketStaus());
		return new ModelAndView("system/dataUpload/systemBaseDataUpload");
	}

	/* (non-Javadoc)
	 * @see com.quanetia.zkbiosecurity.system.remote.BaseAuthDataUploadRemote#syncAuthDepartmentData()
	 */
	@Override
	public ZKResultMsg syncAuthDepartmentData() {
		return baseAuthCloudMessageSendService.syncAllDepartmentToCloud();
	}

	/* (non-Javadoc)
	 * @see com.quanetia.zkbiosecurity.system.remote.BaseAuthDataUploadRemote#syncAuthAreaData()
	 */
	@Override
	public ZKResultMsg syncAuthAreaData() {
		return baseAuthCloudMessageSendService.syncAllAreaToCloud();
	}

	/* (non-Javadoc)
	 * @see com.quanetia.zkbiosecurity.system.remote.BaseAuthDataUploadRemote#syncBasicDataToCloud()
	 */
	@Override
	public ZKResultMsg syncBasicDataToCloud() {
		// Unlike the department and area syncs, both basic-data syncs pass the service result
		// through I18nUtil.i18nMsg before returning it to the caller.
		return I18nUtil.i18nMsg(baseAuthCloudMessageSendService.syncBasicDataToCloud());
	}

	/* (non-Javadoc)
	 * @see com.quanetia.zkbiosecurity.system.remote.BaseAuthDataUploadRemote#syncBasicDataFromCloud()
	 */
	@Override
	public ZKResultMsg syncBasicDataFromCloud() {
		return I18nUtil.i18nMsg(baseAuthCloudMessageSendService.syncBasicDataFromCloud());
	}
    
}

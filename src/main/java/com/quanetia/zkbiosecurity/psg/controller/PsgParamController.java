/*
 * Shows and saves the passage module's system parameters. index puts the current parameter map
 * into the request for the psgParams view. save adds derived entries to the submitted form map
 * before handing it to PsgParamService.saveItem, and @LogRequest logs the call with the listed
 * parameter keys.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.psg.remote.PsgParamRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgParamService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 系统参数
 *
 */
@Controller
public class PsgParamController extends BaseController implements PsgParamRemote {

	@Autowired
	private PsgParamService psgParamService;

	@RequiresPermissions("psg:param:refresh")
	@Override
	public ModelAndView index() {
		Map<String, String> psgParams = psgParamService.getPsgParams();
		request.setAttribute("psgParams", psgParams);
		return new ModelAndView("psg/param/psgParams");
	}

	@RequiresPermissions("psg:param:edit")
	@LogRequest(module = "psg_module", object = "common_leftMenu_paramSet", opType = "common_leftMenu_paramSet", opContent = "common_leftMenu_paramSet",sysParams={"psg.downNewlog:down_event_hours","psg.personPhotoMaxHeight","psg.receiver:mail"})
	@Override
	public ZKResultMsg save(@RequestParam Map<String, String> params) {
		ZKResultMsg res = new ZKResultMsg();
		// The download window arrives as down_event_hours and is stored under psg.downNewlog,
		// replacing any value the form map held for that key.
		String downNewLogHours=request.getParameter("down_event_hours");//events download latest hours
		params.put("psg.downNewlog", downNewLogHours);
		
		/*cron表达式计算*/
		StringBuffer StrBuf = new StringBuffer("0 0 ");
		// Builds a six-field cron with seconds first: hours 2 gives "0 0 2 * * ?", which fires at
		// 02:00 every day, saved as psg.downNewLogExpression.
		StrBuf.append(downNewLogHours).append(" * * ?");
		params.put("psg.downNewLogExpression", StrBuf.toString());
		
		/* mail */
		String receiver=request.getParameter("mail");
		// Receivers separated by semicolons are stored comma-separated, so "a;b" becomes "a,b";
		// with no mail parameter the receiver list is cleared to an empty string.
		if(null!=receiver){
			params.put("psg.receiver", receiver.replaceAll(";", ","));// ; => ,
		}else {
			params.put("psg.receiver", "");
		}
		psgParamService.saveItem(params);
		return I18nUtil.i18nMsg(res);
	}
	
}

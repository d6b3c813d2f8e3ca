/*
 * Shows the details page for one system message. The service returns both the data and the name of
 * the view to use, and every entry is put on the request so the page can read it.
 */
package com.quanetia.zkbiosecurity.office.controller;

import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.office.remote.OfficeMessageRemote;
import com.quanetia.zkbiosecurity.office.service.OfficeMessageService;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class OfficeMessageController extends ExportController implements OfficeMessageRemote {

	@Autowired
	private OfficeMessageService officeMessageService;
	
	@Override
	public ModelAndView sysMessageDetailsView(String msgId) {
		// With a blank message id this stays empty, and the view resolves to just the
		// "office/message/" prefix.
		String modelAndView = "";
		String sessionId = this.request.getSession().getId();
		if(StringUtils.isNoneBlank(msgId)) {
			Map<String,Object> sysEventDetailsMap = officeMessageService.getSysEventDetails(msgId,sessionId);
			// The view name is read from the "modelAndView" entry and cast to String. A value of
			// any other type would throw ClassCastException.
			modelAndView = (String) sysEventDetailsMap.get("modelAndView");
			// Every entry, including "modelAndView" itself, becomes a request attribute named
			// after its key.
			sysEventDetailsMap.forEach((k,v) -> request.setAttribute(k, v));
		}
		return new ModelAndView("office/message/"+modelAndView);
	}

}

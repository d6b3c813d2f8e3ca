/*
 * Shows and saves event-center parameters for the web admin pages. The index page is given the
 * current "event.notesRequire" value, and save forwards every submitted request parameter to
 * EventParamService.
 */
package com.quanetia.zkbiosecurity.event.center.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.event.center.remote.EventParamRemote;
import com.quanetia.zkbiosecurity.event.center.service.EventParamService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EventParamController extends BaseController implements EventParamRemote {
	@Autowired
	private EventParamService eventParamService;

	@Override
	@RequiresPermissions(value = { "event:center:param" })
	public ModelAndView index() {
		Map<String, String> eventParams = eventParamService.getEventParams();
		// Only this one key is exposed to the view, and its value is null when the service map
		// lacks the key.
		String notesRequire = eventParams.get("event.notesRequire");
		request.setAttribute("notesRequire", notesRequire);
		return new ModelAndView("eventCenter/param/eventParams");
	}

	@Override
	@RequiresPermissions(value = { "event:center:param:edit" })
	public ZKResultMsg save(@RequestParam Map<String, String> params) {
		// The whole parameter map is passed through without filtering, so any request parameter,
		// not just event keys, reaches saveItem.
		eventParamService.saveItem(params);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

}

/*
 * Renders a system message's detail page: for a non-blank msgId it fetches a detail map for that
 * message and the current session, copies every entry into request attributes, and uses its
 * "modelAndView" entry as the view name under vis/message/.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.vis.remote.VisMessageRemote;
import com.quanetia.zkbiosecurity.vis.service.VisMessageService;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VisMessageController extends ExportController implements VisMessageRemote {
	@Autowired
	private VisMessageService visMessageService;

	public ModelAndView sysMessageDetailsView(String msgId) {
		String modelAndView = StringUtils.EMPTY;
		String sessionId = this.request.getSession().getId();
		// A blank msgId skips the lookup, leaving the view name as the bare "vis/message/" prefix.
		if (StringUtils.isNoneBlank(new CharSequence[] { msgId })) {
			Map<String, Object> sysEventDetailsMap = this.visMessageService.getSysEventDetails(msgId, sessionId);
			modelAndView = (String) sysEventDetailsMap.get("modelAndView");
			sysEventDetailsMap.forEach((k, v) -> {
				this.request.setAttribute(k, v);
			});
		}
		return new ModelAndView("vis/message/" + modelAndView);
	}
}

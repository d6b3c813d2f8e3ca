/*
 * Returns the two terminal card-view pages; the list page gets the chosen subsystem id as the
 * request attribute "baSubsystemId".
 */
package com.quanetia.zkbiosecurity.ba.controller;

import com.quanetia.zkbiosecurity.ba.remote.BaTerminalCardViewRemote;
import com.quanetia.zkbiosecurity.base.controller.BaseController;

import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class BaTerminalCardViewController extends BaseController implements BaTerminalCardViewRemote {

	@Override
	public ModelAndView index() {

		return new ModelAndView("ba/terminalCardView/baTerminalCardViewBySubsystemId");
	}

	@Override
	public ModelAndView listTerminalBySubsystemId(String id) {
		request.setAttribute("baSubsystemId", id);
		return new ModelAndView("ba/terminalCardView/baTerminalListViewBySubsystemId");
	}

}

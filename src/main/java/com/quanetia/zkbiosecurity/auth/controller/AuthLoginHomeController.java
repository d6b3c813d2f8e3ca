/*
 * Renders the integration map dashboard. It first calls MainController.home on the shared request
 * and discards its return value, then exposes the current session id to the template.
 */
package com.quanetia.zkbiosecurity.auth.controller;

import com.quanetia.zkbiosecurity.auth.remote.AuthLoginHomeRemote;
import com.quanetia.zkbiosecurity.base.controller.BaseController;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AuthLoginHomeController extends BaseController implements AuthLoginHomeRemote {

	@Autowired
	private MainController mainController;


	@Override
	public ModelAndView dashboard() {
		mainController.home();
		// The session id goes under the attribute name the dashboard template reads.
		request.setAttribute("ispIntegrationMapMain_session", request.getSession().getId());

		return new ModelAndView("ispIntegration/map/dashboard");
	}

}

/*
 * Routes requests to /systemLoginHome.do that carry a dashboard parameter to dashboard(); requests
 * without that parameter do not match this mapping.
 */
package com.quanetia.zkbiosecurity.auth.remote;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping({ "/systemLoginHome.do" })
public interface AuthLoginHomeRemote {
	@RequestMapping(params = { "dashboard" })
	@ResponseBody
	public abstract ModelAndView dashboard();
}

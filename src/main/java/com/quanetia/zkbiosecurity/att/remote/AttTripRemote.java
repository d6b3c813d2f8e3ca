/*
 * Maps the bare trip URL to a page view and defines no other actions.
 */
package com.quanetia.zkbiosecurity.att.remote;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/attTrip.do")
public interface AttTripRemote {

	@RequestMapping
	ModelAndView index();
}

/*
 * Maps a single request path to an index handler that returns a view, with no other endpoints.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vidPersonController.do")
public interface VidPersonControllerRemote {
	
	
	@RequestMapping
	public ModelAndView index();
	
	
	
}

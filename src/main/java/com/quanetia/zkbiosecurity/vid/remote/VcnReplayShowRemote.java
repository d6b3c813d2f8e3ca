package com.quanetia.zkbiosecurity.vid.remote;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Title 录像回放业务类remote
 * VcnReplayShowRemote
 *
 */
@RequestMapping( "/vcnReplayShow.do")
public interface VcnReplayShowRemote {

	/**
	 * 首页 
	 */
	@RequestMapping
	ModelAndView index();
}

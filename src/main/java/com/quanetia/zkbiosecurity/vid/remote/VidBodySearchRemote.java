package com.quanetia.zkbiosecurity.vid.remote;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Title 人体搜索业务类remote
 * VidBodySearchRemote
 *
 */
@RequestMapping( "/vidBodySearch.do")
public interface VidBodySearchRemote {

	/**
	 * 首页 
	 */
	@RequestMapping
	ModelAndView index();
}

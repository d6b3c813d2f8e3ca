/*
 * Maps /adSync.do: a request with no selector parameter renders the index view, while saveParams
 * or importData route to handlers whose ZKResultMsg becomes the response body.
 */
package com.quanetia.zkbiosecurity.ad.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/adSync.do")
public interface AdSyncRemote {

	@RequestMapping
	ModelAndView index();
	
	/**
	 * The map holds every request parameter, including the saveParams selector itself.
	 */
	@RequestMapping(params = "saveParams")
	@ResponseBody
	public ZKResultMsg saveParams(@RequestParam Map<String, String> param);

	@RequestMapping(params = "importData")
	@ResponseBody
	public ZKResultMsg importData();

}

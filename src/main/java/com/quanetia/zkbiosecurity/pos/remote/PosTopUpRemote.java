/*
 * Routes /posTopUp.do: del goes to delete, edit to the form, and a request with neither to index.
 */
package com.quanetia.zkbiosecurity.pos.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posTopUp.do")
public interface PosTopUpRemote {

	@RequestMapping
    ModelAndView index();

	/**
	 * id is optional, so an edit request without it passes null.
	 */
	@RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "del")
	@ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

}

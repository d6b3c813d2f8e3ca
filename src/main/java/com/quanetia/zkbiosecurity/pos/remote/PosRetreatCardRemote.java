/*
 * Routes /posRetreatCard.do requests: a request with del goes to delete, one with edit to the
 * form, and any other to index.
 */
package com.quanetia.zkbiosecurity.pos.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posRetreatCard.do")
public interface PosRetreatCardRemote {

	@RequestMapping
    ModelAndView index();

	/**
	 * Without an id parameter, edit receives null.
	 */
	@RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "del")
	@ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

}

/*
 * Maps /posRefund.do to the page through index, the edit form through edit and deletion through
 * del, choosing by which parameter the request carries.
 */
package com.quanetia.zkbiosecurity.pos.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posRefund.do")
public interface PosRefundRemote {

	@RequestMapping
    ModelAndView index();

	@RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	/**
	 * A del request with no ids parameter is rejected by Spring.
	 */
	@RequestMapping(params = "del")
	@ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

}

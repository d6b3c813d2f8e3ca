/*
 * Maps /posSendCard.do to index, edit, save and del; save binds request fields into
 * PosCardManageItem, the type PosRechargeCardRemote.save also binds, and the ZKResultMsg results
 * are written as the body.
 */
package com.quanetia.zkbiosecurity.pos.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pos.vo.PosCardManageItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posSendCard.do")
public interface PosSendCardRemote {

	@RequestMapping
    ModelAndView index();

	@RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);


	@RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PosCardManageItem item);

	/**
	 * ids is mandatory and passed through as a single string.
	 */
	@RequestMapping(params = "del")
	@ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

}

/*
 * Maps /posRechargeCard.do to index, edit, del and save by selector parameter; save binds request
 * fields into PosCardManageItem, the same type that PosSendCardRemote.save binds.
 */
package com.quanetia.zkbiosecurity.pos.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pos.vo.PosCardManageItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posRechargeCard.do")
public interface PosRechargeCardRemote {

	@RequestMapping
    ModelAndView index();

	/**
	 * id may be absent, which hands edit a null id.
	 */
	@RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "del")
	@ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

	@RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PosCardManageItem item);

}

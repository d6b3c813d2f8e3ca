/*
 * Recharge card endpoints on one URL: the page, an edit form for an optional id, deletion by a
 * required ids string, and a save of a bound account item.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/posIDRechargeCard.do")
public interface PosIDRechargeCardRemote {

    @RequestMapping()
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * ids arrives as one string; splitting it is up to the implementation.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam(value = "ids") String ids);

	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(PosIDAccountItem posIDAccountItem);
}

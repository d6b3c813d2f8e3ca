/*
 * Routes /posSplitTime.do by selector parameter to the page, edit form, save, grid list, delete
 * and a segment check; save and list both bind the request into PosSplitTimeItem, while the check
 * takes no arguments.
 */
package com.quanetia.zkbiosecurity.pos.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pos.vo.PosSplitTimeItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posSplitTime.do")
public interface PosSplitTimeRemote {

	@RequestMapping
    ModelAndView index();

	@RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(PosSplitTimeItem item);

	@RequestMapping(params="list")
	@ResponseBody
    DxGrid list(PosSplitTimeItem item);

	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg delete(@RequestParam("ids") String ids);
	/**
	 * 检查分时时段
	 */
	@RequestMapping(params="checkSplitTimeseg")
    @ResponseBody
    ZKResultMsg checkSplitTimeseg();
}

/*
 * Manages gate pass rules on /psgGatePassRule.do. index and edit return views, save, list and del
 * manage rules, and further actions check a name, fetch the time segment list and run dataValid,
 * each chosen by its request parameter.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgGatePassRuleItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/psgGatePassRule.do")
public interface PsgGatePassRuleRemote {

	@RequestMapping
	public ModelAndView index();

	/**
	 * id is optional; a request without it passes null.
	 */
	@RequestMapping(params="edit")
	public ModelAndView edit(@RequestParam(value="id",required = false) String id);

	@ResponseBody
	@RequestMapping(params="save")
	public ZKResultMsg save(PsgGatePassRuleItem psgGatePassRuleItem);

	@ResponseBody
	@RequestMapping(params="list")
	public DxGrid list(PsgGatePassRuleItem searchItem);

	@ResponseBody
	@RequestMapping(params = "del")
	public ZKResultMsg del(@RequestParam("ids") String ids);
	
    /**
     * Returns a String as the raw response body rather than a boolean or ZKResultMsg, so the
     * client must compare text.
     */
    @ResponseBody
    @RequestMapping(params="validName")
	public String validName(@RequestParam("name") String name);

	@ResponseBody
	@RequestMapping(params="getTimeSegList")
	public ZKResultMsg getTimeSegList();
	
	/**
	 * Binds the same PsgGatePassRuleItem as save, so one posted form can be sent to both actions.
	 */
	@ResponseBody
	@RequestMapping(params="dataValid")
	public ZKResultMsg dataValid(PsgGatePassRuleItem psgGatePassRuleItem);

}

/*
 * Declares the Spring MVC endpoints for person parking vehicle groups at /parkPersonGroup.do,
 * where the request parameter named in each mapping (del, getGroupPerson, addPerson, delPerson)
 * selects the handler, and a request with none of them is served the index view.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkPersonGroupItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 人员停车车辆组
 * 
 */
@RequestMapping(value = "/parkPersonGroup.do")
public interface ParkPersonGroupRemote {
	@RequestMapping()
	public ModelAndView index();

	@RequestMapping(params = "del")
	public @ResponseBody
	ZKResultMsg delete(@RequestParam("ids") String ids);

	@RequestMapping(params = "getGroupPerson")
	public @ResponseBody
	DxGrid getGroupPerson(ParkPersonGroupItem parkPersonGroupItem);

	@RequestMapping(params = "addPerson")
	public @ResponseBody
	ZKResultMsg addPerson(@RequestParam("parkCarNumberId") String parkCarNumberId, @RequestParam("personIds") String personIds);

	@RequestMapping(params = "delPerson")
	public @ResponseBody
	ZKResultMsg delPerson(@RequestParam("ids") String ids);
}

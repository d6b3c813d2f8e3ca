/*
 * Maps the first-open rule pages under /accFirstOpen.do, each action picked by the request
 * parameter key present. People are attached to or detached from a rule through addPerson and
 * delPerson, both keyed by firstOpenId, while personList and selectDoorlist feed the selection
 * grids.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccFirstOpenItem;
import com.quanetia.zkbiosecurity.acc.vo.AccFirstOpenSelectDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonFirstOpenItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonListNoCardItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/accFirstOpen.do")
public interface AccFirstOpenRemote {

	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params="edit")
	public ModelAndView edit(@RequestParam(value="id", required=false) String id);

	@RequestMapping(params="save")
	@ResponseBody
	public ZKResultMsg save(AccFirstOpenItem firstOpenItem);

	@RequestMapping(params="list")
	@ResponseBody
    public DxGrid list(AccFirstOpenItem firstOpenItem);
	
	@RequestMapping(params="del")
	@ResponseBody
    public ZKResultMsg del(@RequestParam("ids") String ids);
	
	/**
	 * All three parameters are required, so a request must carry a deptIds key even when only
	 * persons are chosen, or Spring rejects it before this method runs.
	 */
	@RequestMapping(params="addPerson")
	@ResponseBody
	public ZKResultMsg addPerson(@RequestParam("firstOpenId") String firstOpenId, @RequestParam("personIds") String personIds, @RequestParam("deptIds") String deptIds);

	@RequestMapping(params="delPerson")
	@ResponseBody
	public ZKResultMsg delPerson(@RequestParam("firstOpenId") String firstOpenId, @RequestParam("personIds") String personIds);
	
	/**
	 * Binds the grid's filter fields into codition from same-named request parameters.
	 */
	@RequestMapping(params="personList")
	@ResponseBody
    public DxGrid personList(AccPersonListNoCardItem codition);
	
	@RequestMapping(params="selectDoorlist")
	@ResponseBody
	public DxGrid selectDoorlist(AccFirstOpenSelectDoorItem doorItem);
	
}

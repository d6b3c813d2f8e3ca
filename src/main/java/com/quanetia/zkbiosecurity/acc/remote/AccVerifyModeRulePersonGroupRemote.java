/*
 * Declares the endpoints that manage membership of verification mode rule person groups. It offers
 * a page, a grid of groups, add and remove actions keyed by the group id, and a person grid bound
 * from its own item.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccPersonListItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonVerifyModeRuleItem;
import com.quanetia.zkbiosecurity.acc.vo.AccVerifyModeRulePersonGroupItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/accVerifyModeRulePersonGroup.do")
public interface AccVerifyModeRulePersonGroupRemote {

	@RequestMapping()
	public ModelAndView index();
	
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AccVerifyModeRulePersonGroupItem item);
	
	/**
	 * All three parameters are required, so an add request must carry the group id, personIds and
	 * deptIds together, letting people be given directly or by department.
	 */
	@RequestMapping(params="addPerson")
	@ResponseBody
	public ZKResultMsg addPerson(@RequestParam("verifyModeRulePersonGroupId") String verifyModeRulePersonGroupId, @RequestParam("personIds")String personIds, @RequestParam("deptIds") String deptIds);
	
	/**
	 * Removal takes no department list, only the group id and personIds, and both are required.
	 */
	@RequestMapping(params="delPerson")
	@ResponseBody
	public ZKResultMsg delPerson(@RequestParam("verifyModeRulePersonGroupId") String verifyModeRulePersonGroupId, @RequestParam("personIds") String personIds);
	
	@RequestMapping(params = "personList")
	@ResponseBody
	public DxGrid personList(AccPersonListItem codition);
}

/*
 * Declares the endpoints for verification mode rules under one path, each chosen by an action
 * parameter. Besides page, edit, save, list, delete and name check, it links a rule to doors and
 * to readers through paired list, select, add and remove actions. It also offers lookups for time
 * segments and verification modes. Door actions name their parameters through @RequestParam, while
 * reader actions bind unannotated strings.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccDoorVerifyModeRuleItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderVerifyModeRuleItem;
import com.quanetia.zkbiosecurity.acc.vo.AccVerifyModeRuleItem;
import com.quanetia.zkbiosecurity.acc.vo.AccVerifyModeRuleSelectDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccVerifyModeRuleSelectReaderItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/accVerifyModeRule.do")
public interface AccVerifyModeRuleRemote {
	
	@RequestMapping()
	public ModelAndView index();
	
	/**
	 * id is optional here, so the same form action serves requests with or without an id.
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id",required=false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(AccVerifyModeRuleItem item);

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AccVerifyModeRuleItem item);

	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String ids);
	
	/**
	 * name is required, and the check answers with a bare String body instead of a result message.
	 */
	@RequestMapping(params = "valid")
	@ResponseBody
	public String valid(@RequestParam("name") String name);

	/**
	 * Both time segment lookups that exclude a rule require the id parameter by name.
	 */
	@RequestMapping(params = "getTimeSegJSONWithoutRule")
	@ResponseBody
	public ZKResultMsg getTimeSegJSONWithoutRule(@RequestParam("id") String id);
	
	@RequestMapping(params = "getTimeSegById")
	@ResponseBody
	public ZKResultMsg getTimeSegById(@RequestParam("id") String id);
	
	@RequestMapping(params = "getVerifyMode")
	@ResponseBody
	public ZKResultMsg getVerifyMode();

	@RequestMapping(params = "doorList")
	@ResponseBody
	public DxGrid doorList(AccDoorVerifyModeRuleItem item);
		
	/**
	 * The rule id and the door ids are both required, so a request missing either is rejected
	 * before the method runs.
	 */
	@RequestMapping(params="addDoor")
	@ResponseBody
	public ZKResultMsg addDoor(@RequestParam("verifyModeRuleId") String verifyModeRuleId, @RequestParam("doorIds") String doorIds);
	
	
	/**
	 * Takes the same two required parameters as addDoor.
	 */
	@RequestMapping(params="delDoor")
	@ResponseBody
	public ZKResultMsg delDoor (@RequestParam("verifyModeRuleId") String verifyModeRuleId,@RequestParam("doorIds") String doorIds );
	
	@RequestMapping(params="selectDoorlist")
	@ResponseBody
	public DxGrid selectDoorlist(AccVerifyModeRuleSelectDoorItem item);
		
	@RequestMapping(params = "getTimeSegListWithoutRule")
	@ResponseBody
	public ZKResultMsg getTimeSegListWithoutRule(@RequestParam("id") String id);

    /**
     * Reader selection and the reader grid bind their filters onto item types separate from the
     * door ones.
     */
    @RequestMapping(params = "selectReaderList")
    @ResponseBody
    DxGrid selectReaderList(AccVerifyModeRuleSelectReaderItem codition);

    @RequestMapping(params = "readerList")
    @ResponseBody
    DxGrid readerList(AccReaderVerifyModeRuleItem codition);

    /**
     * verifyModeRuleId and readerIds are not annotated, so unlike addDoor a missing value arrives
     * as null instead of failing the request.
     */
    @RequestMapping(params = "addReader")
    @ResponseBody
    ZKResultMsg addReader(String verifyModeRuleId, String readerIds);

    @RequestMapping(params = "delReader")
    @ResponseBody
    ZKResultMsg delReader(String verifyModeRuleId, String readerIds);
}

/*
 * Declares the global-linkage endpoints under /eleGlobalLinkage.do. They cover the page and edit
 * views, save, list and delete, and name checks. They also cover enabling and disabling, adding
 * and removing linked persons, reading trigger and input details, choosing contacts, and checking
 * mail, SMS modem and trigger settings. Each method is chosen by its action parameter. Unannotated
 * strings are null when not sent, while getInputInfo requires both of its parameters.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageSelectContactItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * This base path applies to every method here, and each method's params value picks the action.
 */
@RequestMapping("/eleGlobalLinkage.do")
public interface EleGlobalLinkageRemote{

	/**
	 * 描述：初始化页面
	 */
    @RequestMapping
    ModelAndView index();

    /**
	 * 描述：编辑页面
	 */
    @RequestMapping(params = "edit")
    ModelAndView edit(String id);

	/**
	 * 描述：保存
	 */
    @RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(EleGlobalLinkageItem eleGlobalLinkageItem);

    /**
	 * 描述：全局联动列表
	 */
    @RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(EleGlobalLinkageItem eleGlobalLinkageExItem);

    /**
	 * 描述：删除
	 */
    @RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg del(String ids);

	/**
	 * 描述：查看邮箱参数设置
	 */
	@ResponseBody
	@RequestMapping(params = "checkMailParam")
	ZKResultMsg checkMailParam();

	/**
	 * Returns the trigger options for the linkage given by id, which is null when not sent.
	 */
	@ResponseBody
	@RequestMapping(params = "getLinkTriggerOpt")
	ZKResultMsg getLinkTriggerOpt(String id);

	/**
	 * id, name and type are all optional strings bound by name, so any of them may be null.
	 */
	@ResponseBody
	@RequestMapping(params = "addPerson")
	ZKResultMsg addPerson(String id, String name, String type);

	/**
	 * Removes a person by linkage name and user id, whereas addPerson identifies the linkage by
	 * id.
	 */
	@ResponseBody
	@RequestMapping(params = "delPerson")
	ZKResultMsg delPerson(String linkageName, String userId);

	/**
	 * 描述：检验联动名称是否已存在
	 */
	@ResponseBody
    @RequestMapping(params = "isExistLinkageName")
	boolean isExistLinkageName(String linkageName);

	/**
	 * Both triggerNos and triggerNames are required request parameters, so Spring refuses the call
	 * when either is missing.
	 */
	@ResponseBody
	@RequestMapping(params = "getInputInfo")
	ZKResultMsg getInputInfo(@RequestParam("triggerNos") String triggerNos, @RequestParam("triggerNames") String triggerNames);

	/**
	 * Enables the linkages named in ids; setDisable below takes the same ids string.
	 */
	@ResponseBody
	@RequestMapping(params = "setEnable")
	ZKResultMsg setEnable(String ids);

	/**
	 * Disables the linkages named in ids and reports the outcome in a ZKResultMsg.
	 */
	@ResponseBody
	@RequestMapping(params = "setDisable")
	ZKResultMsg setDisable(String ids);

	/**
	 * 描述：检查短信猫参数
	 */
	@ResponseBody
	@RequestMapping(params = "checkSMSModemParam")
	ZKResultMsg checkSMSModemParam();

	/**
	 * Returns a contact grid filtered by the fields bound onto EleGlobalLinkageSelectContactItem.
	 */
	@ResponseBody
	@RequestMapping(params = "selectLineContactList")
	DxGrid selectLineContactList(EleGlobalLinkageSelectContactItem item);

	/**
	 * 描述：检查全局联动触发选项
	 */
	@ResponseBody
	@RequestMapping(params = "checkGlobalTriggerOpt")
	ZKResultMsg checkGlobalTriggerOpt();

}

/*
 * Declares the Spring MVC endpoints under /pushCenterSetting.do for editing, saving, listing and
 * deleting push settings, plus the checks used by the edit form. isNotExist and isNotExistPushUrl
 * return a bare boolean in the body. checkPushUrl and checkSetting return a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.push.center.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.push.center.vo.PushCenterSettingItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 描述:推送中心 - 推送设置
 */
@RequestMapping("/pushCenterSetting.do")
public interface PushCenterSettingRemote {
    
	@RequestMapping
    ModelAndView index();

	/**
	 * id is optional; a request with no id reaches the method with id null.
	 */
	@RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	/**
	 * Binds the submitted form fields onto PushCenterSettingItem as a model attribute.
	 */
	@RequestMapping(params = "save")
    @ResponseBody ZKResultMsg save(PushCenterSettingItem pushCenterSettingItem);

	@RequestMapping(params = "list")
    @ResponseBody DxGrid list(PushCenterSettingItem pushCenterSettingItem);

	/**
	 * Unlike the name and URL checks below, ids is required here, so a delete request without it
	 * fails before reaching the method.
	 */
	@RequestMapping(params = "del")
    @ResponseBody ZKResultMsg delete(@RequestParam(value = "ids") String ids);

	/**
     * @param name
     * @return
     * @description 根据name动态校验名字是否存在
     */
    @RequestMapping(params = "isNotExist")
    @ResponseBody
    boolean isNotExist(@RequestParam(value = "name", required = false) String name);

    /**
     * 根据推送地址验证是否存在
     *
     * @param pushUrl
     * @return
     */
    @RequestMapping(params = "isNotExistPushUrl")
    @ResponseBody
    boolean isNotExistPushUrl(@RequestParam(value = "pushUrl", required = false) String pushUrl);

    /**
     * 检查推送地址是否正常
     *
     * @param pushUrl
     * @return
     */
    @RequestMapping(params = "checkPushUrl")
    @ResponseBody
    ZKResultMsg checkPushUrl(@RequestParam(value = "pushUrl", required = false) String pushUrl);

    /**
     * 检查推送设置
     *
     * @return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @RequestMapping(params = "checkSetting")
    @ResponseBody
    ZKResultMsg checkSetting();
}

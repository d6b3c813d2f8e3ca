/*
 * Declares the linkage configuration endpoints under /linkageCenterConfig.do. They cover the
 * management and edit pages, save, list and delete, a name existence check, and enable and disable
 * switches. They also serve module, trigger event and input point data for selection, a tab page,
 * and checks of the mail and SMS modem parameters.
 */
package com.quanetia.zkbiosecurity.linkage.center.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterConfigItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageConfigInRadioItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageConfigTriggerEventRadioItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Item arguments are bound field by field from request parameters. del requires ids, and edit
 * accepts a missing id as null.
 */
@RequestMapping("/linkageCenterConfig.do")
public interface LinkageCenterConfigRemote {

    /**
     * 联动中心--联动配置--主页面（管理）
     * @return
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 联动中心--联动配置--修改页面
     * @return
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * 联动中心--联动配置--保存
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(LinkageCenterConfigItem item);

    /**
     * 联动中心--联动配置--获取列表
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(LinkageCenterConfigItem item);
    
    /**
     * 联动中心--删除data
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);
    
    
    /**
     * Requires a name parameter and writes a primitive boolean to the response body, unlike the
     * ZKResultMsg that most other calls here return.
     */
    @RequestMapping(params = "isExistName")
    @ResponseBody
    boolean isExistName(@RequestParam("name") String name);


    @RequestMapping(params = "enable")
    @ResponseBody
    ZKResultMsg enable(String id);

    /**
     * 联动中心--禁用
     * @return
     */
    @RequestMapping(params = "disable")
    @ResponseBody
    ZKResultMsg disable(String id);


    @RequestMapping(params = "getModuleList")
    @ResponseBody
    ZKResultMsg getModuleList();


    /**
     * The trigger event filter is bound from request parameters, and the answer is a page of
     * DxGrid rows.
     */
    @RequestMapping(params = "getLinkageTriggerEvent")
    @ResponseBody
    DxGrid getLinkageTriggerEvent(LinkageConfigTriggerEventRadioItem item);


    /**
     * Input points use their own LinkageConfigInRadioItem filter, separate from the trigger event
     * filter above.
     */
    @RequestMapping(params = "getLinkageInputPoint")
    @ResponseBody
    DxGrid getLinkageInputPoint(LinkageConfigInRadioItem item);


    /**
     * Returns the tab page view and takes no input.
     */
    @RequestMapping(params = "getAddLinkageTabsPage")
    @ResponseBody
    ModelAndView getAddLinkageTabsPage();

    /**
     * 联动中心--检验邮件参数
     * @return
     */
    @RequestMapping(params = "checkMailParam")
    @ResponseBody
    ZKResultMsg checkMailParam();

    /**
     * 联动中心--检验短信参数
     * @return
     */
    @RequestMapping(params = "checkSMSModemParam")
    @ResponseBody
    ZKResultMsg checkSMSModemParam();
}

package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcIndustryManageItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 行业应用Remote
 */
@RequestMapping("/esdcIndustryManage.do")
public interface EsdcIndustryManageRemote {

    /**
     * 进入行业应用管理页面
     *
     * @return
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * 已配置的行业应用列表
     *
     * @param item
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(EsdcIndustryManageItem item);

    /**
     * 获得事件类型树
     *
     * @return
     */
    @RequestMapping(params = "getEventTypeTree")
    @ResponseBody
    public TreeItem getEventTypeTree();

    /**
     * 获得事件级别树
     *
     * @return
     */
    @RequestMapping(params = "getEventLevelTree")
    @ResponseBody
    public TreeItem getEventLevelTree();

    /**
     * 获得设备树
     *
     * @return
     */
    @RequestMapping(params = "getDeviceTree")
    @ResponseBody
    public TreeItem getDeviceTree();

    /**
     * 更改行业应用配置信息
     *
     * @param id
     * @return
     */
    @RequestMapping(params = "changeIndustryConfig")
    @ResponseBody
    public ZKResultMsg changeIndustryConfig(String id);

    /**
     * 获得新增事件中的事件类型
     *
     * @return
     */
    @RequestMapping(params = "getEsdcEventTypes")
    @ResponseBody
    public ZKResultMsg getEsdcEventTypes();


}

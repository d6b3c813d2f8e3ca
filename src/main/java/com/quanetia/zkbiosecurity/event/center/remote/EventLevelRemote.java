/*
 * Declares the event level endpoints under /eventLevel.do for the management page, the edit page,
 * saving, grid listing, deletion, two duplicate checks and a level tree. The duplicate checks
 * return a bare Boolean in the response body rather than a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.event.center.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.event.center.vo.EventLevelItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * validName and validLevelVal each require their parameter, levelName or levelVal. A request
 * without it is rejected with a client error before the method runs. The level value arrives as a
 * String, so no numeric conversion happens in the binding.
 */
@RequestMapping("/eventLevel.do")
public interface EventLevelRemote {

    /**
     * 事件中心--事件等级--主页面（管理）
     * @return
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 事件中心--事件等级--修改页面
     * @return
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * 事件中心--事件等级--保存
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(EventLevelItem item);

    /**
     * 事件中心--事件等级--获取列表
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EventLevelItem item);
    
    /**
     * 事件中心--删除data
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);
    
    /**
     * 验证等级名称是否重复
     * @param levelName
     * @return
     */
    @RequestMapping(params = "validName")
    @ResponseBody
    Boolean validName(@RequestParam("levelName") String levelName);
    
    /**
     * 验证等级值是否重复
     * @param levelVal
     * @return
     */
    @RequestMapping(params = "validLevelVal")
    @ResponseBody
    Boolean validLevelVal(@RequestParam("levelVal") String levelVal);

    /**
     * 事件中心--获取事件等级树
     * @return
     */
    @RequestMapping(params = "getEventLeaveTree")
    @ResponseBody
    ZKResultMsg getEventLeaveTree();

}

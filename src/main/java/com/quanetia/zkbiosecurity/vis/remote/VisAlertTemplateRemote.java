package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisAlertTemplateItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 预警模板配置相关操作
 */
@RequestMapping("/visAlertTemplate.do")
public interface VisAlertTemplateRemote {

    /**
     * 首页
     * @return 返回首页模型和视图
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 列表
     * @param item 实体
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VisAlertTemplateItem item, @RequestParam(value = "type", required = false) Short type);

    /**
     * 编辑
     * @param id 主键
     * @return 返回编辑页面模型和视图
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * 保存预警模板
     * @param item 预警模板配置表实体
     * @return 返回保存的Msg
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(VisAlertTemplateItem item);

    /**
     * 根据事件类型获取Field集合
     * @return field 集合
     */
    @RequestMapping(params = "getFieldByEventType")
    @ResponseBody
    ZKResultMsg getFieldByEventType();

    /**
     * 删除预警模板
     * @param ids
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * 校验模板名称
     * @param name 名称
     * @return true|false
     */
    @RequestMapping(params = "validName")
    @ResponseBody
    String validName(@RequestParam("name") String name);

    /**
     * 获取预警模板树
     * @param eventType 事件类型
     * @param templateType 模板类型
     * @param linkageId 联动id
     * @return 返回树形菜单
     */
    @RequestMapping(params = "getAlertTemplateTree")
    @ResponseBody
    ZKResultMsg getAlertTemplateTree(@RequestParam("eventType") String eventType,@RequestParam("templateType") String templateType,@RequestParam(value = "linkageId",required = false) String linkageId);

}

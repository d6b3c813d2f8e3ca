/*
 * Declares the Spring MVC endpoints for linkage records: a page view, a grid listing, an edit
 * view, save, a name check, delete, and enabling or disabling by ids. All of them share one path,
 * and Spring picks the handler from which parameter name the request carries, not from a sub-path.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisLinkageItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/visLinkage.do")
public interface VisLinkageRemote {

    /**
     * 获取联动列表页面
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * 获取列表
     */
    @RequestMapping(params="list")
    public @ResponseBody DxGrid list(VisLinkageItem item);

    /**
     * 获取编辑视窗
     */
    @RequestMapping(params="edit")
    public ModelAndView edit(@RequestParam(value="id", required=false) String id);

    /**
     * 保存
     */
    @RequestMapping(params="save")
    public @ResponseBody ZKResultMsg save(VisLinkageItem item);

    /**
     * 验证名字
     * @param name
     * @return
     */
    @RequestMapping(params="validName")
    @ResponseBody
    String validName(@RequestParam("name")String name);

    /**
     * 删除
     */
    @RequestMapping(params="del")
    public @ResponseBody ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * Selected when the request carries a disableLinkage parameter. The ids parameter is required,
     * so a request without it fails binding and never reaches the handler.
     */
    @RequestMapping(params="disableLinkage")
    public @ResponseBody ZKResultMsg disableLinkage(@RequestParam("ids") String ids);

    @RequestMapping(params="enableLinkage")
    public @ResponseBody ZKResultMsg enableLinkage(@RequestParam("ids") String ids);

}

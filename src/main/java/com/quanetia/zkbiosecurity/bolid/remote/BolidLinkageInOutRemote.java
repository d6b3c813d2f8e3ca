/*
 * Declares the create, read, update and delete endpoints for external interface linkages: the
 * page, an edit view, saving a bound item, grid listing and deletion.
 */
package com.quanetia.zkbiosecurity.bolid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.bolid.vo.BolidLinkageInOutItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * edit and del mark their parameter optional, so a request without id or ids reaches the method
 * with null in its place instead of being rejected.
 */
@RequestMapping(value="/bolidLinkageInOut.do")
public interface BolidLinkageInOutRemote 
{
    /**
     * 进入 外部接口联动管理
     * @return
     */
    @RequestMapping
    public ModelAndView index();    
    
    /**
     * 编辑
     * @param id
     * @return
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false)String id);
    
    /**
     * 保存
     * @param item
     * @return
     */
    @RequestMapping(params = "save")
    public @ResponseBody ZKResultMsg save(BolidLinkageInOutItem item);
   
    /**
     * 查询列表
     * 
     * @param item
     * @return
     */
    @RequestMapping(params = "list")
    public @ResponseBody DxGrid list(BolidLinkageInOutItem item);
    
    /**
     * 删除联动
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    public @ResponseBody ZKResultMsg del(@RequestParam(value = "ids", required = false)
            String ids);
}

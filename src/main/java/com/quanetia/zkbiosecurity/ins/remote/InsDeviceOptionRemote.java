package com.quanetia.zkbiosecurity.ins.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ins.vo.InsDeviceOptionItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/** 
 * 设备选项管理控制层接口
 * <P> 
 */
@RequestMapping(value="/insDeviceOption.do")
public interface InsDeviceOptionRemote {

    /**
     *  访问页面路由
     */
    @RequestMapping
    ModelAndView index();
    
    /**
     * 编辑页面 
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id",required = false) String id);
    
    /** 
     * 保存设备选项
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(InsDeviceOptionItem item);
    
    /** 
     * 列表查询
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(InsDeviceOptionItem item);
    
    /** 
     * 删除设备选项
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);
}

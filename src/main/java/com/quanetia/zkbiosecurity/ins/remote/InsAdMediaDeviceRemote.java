package com.quanetia.zkbiosecurity.ins.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ins.vo.InsAdMediaExtItem;
import com.quanetia.zkbiosecurity.ins.vo.InsAdMediaSelectItem;
import com.quanetia.zkbiosecurity.ins.vo.InsDeviceExtItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/** 
 *  广告终端
 * <P> 
 */
@RequestMapping(value="/insAdMediaDevice.do")
public interface InsAdMediaDeviceRemote {

    /**
     *  访问页面路由
     */
    @RequestMapping
    ModelAndView index();
    

    /**
     *  左侧树终端列表查询
     */
    @RequestMapping(params = "leftDeviceList")
    @ResponseBody
    DxGrid leftDeviceList(InsDeviceExtItem insDeviceExtItem);
    

    /**
     *  右侧广告列表查询
     */
    @RequestMapping(params = "rightAdMediaList")
    @ResponseBody
    DxGrid rightAdMediaList(InsAdMediaExtItem insAdMediaExtItem);

    
    /**
     *  已选广告列表查询
     */
    @RequestMapping(params = "selectAdMediaList")
    @ResponseBody
    DxGrid selectAdMediaList(InsAdMediaSelectItem selectItem);
    
    
    /**
     * 保存(逗号隔开的adMediaIds)
     * @param adMediaIds 广告ID
     * @param deviceId 终端ID
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(String adMediaIds, String deviceId);
    
        
    /** 
     *  删除
     * <P> 
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids, @RequestParam("deviceId") String deviceId);
    
}

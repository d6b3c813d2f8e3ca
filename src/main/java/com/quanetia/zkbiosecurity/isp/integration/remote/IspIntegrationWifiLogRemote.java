package com.quanetia.zkbiosecurity.isp.integration.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationWifiLogItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description 运营管理-ISP集成管理-wifi记录管理
 */
@RequestMapping("/ispIntegrationWifiLog.do")
public interface IspIntegrationWifiLogRemote {

    /**
     * 显示主页面
     */
    @RequestMapping
    ModelAndView index();
    
    /**
     * 查询wifi记录列表
     *
     */
    @RequestMapping(params = "list")
    DxGrid list(IspIntegrationWifiLogItem filterParam);


    /**
     * 根据id删除wifi记录
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);



}

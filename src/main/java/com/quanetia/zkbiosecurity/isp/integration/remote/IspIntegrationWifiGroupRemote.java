package com.quanetia.zkbiosecurity.isp.integration.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationWifiGroupItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description 配置管理-ISP集成管理-wifi组管理
 */

@RequestMapping("/ispIntegrationWifiGroup.do")
public interface IspIntegrationWifiGroupRemote {
    /**
     * 显示主页面
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 查询wifiGroup列表
     *
     */
    @RequestMapping(params = "list")
    DxGrid list(IspIntegrationWifiGroupItem filterParam);


    /**
     * 根据id删除wifiGroup
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * wifi组树形结构
     */
    @RequestMapping(params = "wifiGroupTree")
    @ResponseBody
    TreeItem wifiGroupTree();
}

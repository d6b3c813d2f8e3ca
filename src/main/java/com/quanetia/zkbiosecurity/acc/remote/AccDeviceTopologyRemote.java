/*
 * Declares the topology page and three JSON lookups for device data under /accDeviceTopology.do.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value="/accDeviceTopology.do")
public interface AccDeviceTopologyRemote {

    /**
     * 进入拓朴图
     */
    @RequestMapping()
    public ModelAndView index();

    /**
     * 获取事件设备及对应的门，阅读器的信息
     */
    @RequestMapping(params="getDeviceTopologyData")
	@ResponseBody
    public ZKResultMsg getDeviceTopologyData();
    
    /**
     * type and devId are both required, so a request missing either fails with a bad request.
     */
    @RequestMapping(params="getDeviceInfoByType")
	@ResponseBody
    public ZKResultMsg getDeviceInfoByType(@RequestParam("type") String type, @RequestParam("devId") String devId);
    
    /**
     * Takes the same required type and devId as getDeviceInfoByType but is reached by its own key.
     */
    @RequestMapping(params="getParentDeviceInfoByType")
	@ResponseBody
    public ZKResultMsg getParentDeviceInfoByType(@RequestParam("type") String type, @RequestParam("devId") String devId);

}

package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVehicleIntelligenceInfoItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description: 车辆智能分析Controller 接口类
 */
@RequestMapping("/ivsVehicleIntelligence.do")
public interface IvsVehicleIntelligenceRemote {
    /**
     * @Description 首页
     */
    @RequestMapping
    ModelAndView index();

    /**
     * @Description 查询车辆智能分析规则信息
     */
    @ResponseBody
    @RequestMapping(params = "getVehicleIntelligence")
    ZKResultMsg getVehicleIntelligence(IvsVehicleIntelligenceInfoItem ivsVehicleIntelligenceInfo);

    /**
     * @Description 修改车辆智能分析规则信息
     */
    @ResponseBody
    @RequestMapping(params = "setVehicleIntelligence")
    ZKResultMsg setVehicleIntelligence(IvsVehicleIntelligenceInfoItem ivsVehicleIntelligenceInfo);
}

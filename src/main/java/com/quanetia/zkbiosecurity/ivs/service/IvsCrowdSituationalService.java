package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * @className IvsCrowdSituationalService
 */
public interface IvsCrowdSituationalService {

    /**
     * 获取穿线计数设置与及穿线计数模拟数据开关
     * 
     * @param devId
     * @param channelCode
     * @return
     */
    ZKResultMsg getCrossCounting(String devId, String channelCode);

    /**
     * 清空穿线计数值
     * 
     * @param devId
     * @param channelCode
     * @return
     */
    ZKResultMsg clearCrossCounting(String devId, String channelCode);

    /**
     * 获取报警音频接口
     * 
     * @param devId
     * @param channelCode
     * @return
     */
    ZKResultMsg getAlarmAudio(String devId, String channelCode);

    /**
     * 设置人数统计
     * 
     * @param param
     * @return
     */
    ZKResultMsg setCrossCounting(String param);

    /**
     * 获取队列长度设置
     * 
     * @param devId
     * @param channelCode
     * @return
     */
    ZKResultMsg getQueueLength(String devId, String channelCode);

    /**
     * 设置队列长度设置
     * 
     * @param param
     * @return
     */
    ZKResultMsg setQueueLength(String param);

    /**
     * 获取人员密度设置
     * 
     * @param devId
     * @param channelCode
     * @return
     */
    ZKResultMsg getPopulationDensity(String devId, String channelCode);

    /**
     * 设置人员密度设置
     * 
     * @param param
     * @return
     */
    ZKResultMsg setPopulationDensity(String param);

    /**
     * 获取热力图设置
     * 
     * @param devId
     * @param channelCode
     * @return
     */
    ZKResultMsg getHeatMap(String devId, String channelCode);

    /**
     * 设置热力图设置
     * 
     * @param param
     * @return
     */
    ZKResultMsg setHeatMap(String param);

    /**
     * 获取离岗检测设置
     * 
     * @param devId
     * @param channelCode
     * @return
     */
    ZKResultMsg getLeaveDetect(String devId, String channelCode);

    /**
     * 设置离岗检测设置
     * 
     * @param param
     * @return
     */
    ZKResultMsg setLeaveDetect(String param);
}

package com.quanetia.zkbiosecurity.cuserver.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.ScheduleSetRequest;

/**
 * 智能-时间控制相关接口
 */
public interface ScheduleService<S extends IServerType.IServer> extends IService<S> {
    /**
     * 获取录像计划
     *
     * @param paramBean
     * @return
     */
    JSONObject getRecordSchedule(ParamBean<ChannelRequest> paramBean);

    /**
     * 设置录像计划
     *
     * @param paramBean
     * @return
     */
    boolean setRecordSchedule(ParamBean<ScheduleSetRequest> paramBean);

    /**
     * 获取报警计划
     *
     * @param paramBean
     * @return
     */
    JSONObject getAlarmSchedule(ParamBean<ChannelRequest> paramBean);

    /**
     * 设置报警计划
     *
     * @param paramBean
     * @return
     */
    boolean setAlarmSchedule(ParamBean<ScheduleSetRequest> paramBean);

    /**
     * 获取Email计划
     *
     * @param paramBean
     * @return
     */
    JSONObject getEmailSchedule(ParamBean<ChannelRequest> paramBean);

    /**
     * 设置Email计划
     *
     * @param paramBean
     * @return
     */
    boolean setEmailSchedule(ParamBean<ScheduleSetRequest> paramBean);
}

package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolIvsItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolPlanIvsItem;

import java.util.List;

/**
 * 巡更计划智能通道服务 Service
 */
public interface IvsPatrolPlanIvsService {

    /**
     * 根据巡更计划ID删除数据
     *
     * @param planId 巡更计划ID
     */
    void deleteByPatrolPlanId(String planId);

    /**
     * 根据巡更计划ID获取数据
     *
     * @param id 巡更计划ID
     * @return 根据巡更计划ID获取数据
     */
    List<IvsPatrolPlanIvsItem> getItemsByPlanId(String id);

    /**
     * 根据巡更计划ID获取智能通道ivs
     *
     * @param id 巡更计划id
     * @return 返回根据巡更计划ID获取智能通道ivs
     */
    List<IvsPatrolIvsItem> getPatrolIvsItemsByPlanId(String id);

    /**
     * 巡更计划通道是否在使用
     *
     * @param channelId 通道ID
     * @param planId    巡更计划ID
     * @return 巡更计划通道是否在使用
     */
    boolean validateChannelIsUsed(String channelId, String planId);

    /**
     * 删除巡更计划通道
     *
     * @param channelId 通道ID
     * @param planId    巡更计划ID
     * @return 删除巡更计划通道结果
     */
    boolean deleteChannelInPlan(String channelId, String planId);
}

package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.vid.vo.VidPatrolIvsItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolPlanIvsItem;

import java.util.List;

/**
 * <p>Title: VidPatrolPlanIvsService</p>
 * <p>Description: VidPatrolPlanIvsService</p>
 */
public interface VidPatrolPlanIvsService {

    /**
     * 根据巡检计划id执行删除操作
     * @param planId
     */
    void deleteByPatrolPlanId(String planId);

    /**
     * 根据巡检计划id获取相关智能识别的详细信息
     * @param planId
     * @return
     */
    List<VidPatrolPlanIvsItem> getItemsByPlanId(String planId);

    /**
     * 根据巡检计划获取智能识别数据
     * @param id 巡检计划id
     * @return
     */
    List<VidPatrolIvsItem> getPatrolIvsItemsByPlanId(String id);
}

package com.quanetia.zkbiosecurity.cuserver.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.HeatMapRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis.CcStatisticsRequest;

/**
 * 统计配置
 */
public interface StatisticsService<S extends IServerType.IServer> extends IService<S> {
    /**
     * Cc统计
     *
     * @param vcmReqBaseInfo
     * @param request
     * @return
     */
    JSONObject getCc(VcmReqBaseInfo vcmReqBaseInfo, CcStatisticsRequest request);

    /**
     * 获取热力图
     *
     * @param vcmReqBaseInfo
     * @param request
     * @return
     */
    JSONObject getHeatMap(VcmReqBaseInfo vcmReqBaseInfo, HeatMapRequest request);
}

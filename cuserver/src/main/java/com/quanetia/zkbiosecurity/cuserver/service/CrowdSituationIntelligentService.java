/*
 * Declares crowd-analysis calls bound to server type S: pulling people-flow heat maps from a
 * device, and reading and writing cross-line counting configuration. All three methods are
 * abstract with no defaults, so every implementation must supply them. The counting read and write
 * both take a CrossCountingRequest wrapped in ParamBean.
 */
package com.quanetia.zkbiosecurity.cuserver.service;

import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.crowdsituation.CrossCountingRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.crowdsituation.HeatMapRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.crowdSituation.CrossCountingGetRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.crowdSituation.HeatMapRespond;

import java.util.List;

public interface CrowdSituationIntelligentService<S extends IServerType.IServer> extends IService<S> {
    /**
     * 该接口用于从设备上拉取人流量热度图
     * @param heatMapRequestParamBean 请求体包含国标码
     * @return 热度图列表
     */
    List<HeatMapRespond> getHeatMapConfig(ParamBean<HeatMapRequest> heatMapRequestParamBean);
    /**
     * 该接口用于人员过线统计的配置参数
     * @param crossCountingRequestParamBean
     * @return
     */
    CrossCountingGetRespond getCrossCounting(ParamBean<CrossCountingRequest> crossCountingRequestParamBean);

    /**
     * 该接口用于人员过线统计的参数设置
     * @param crossCountingRequestParamBean
     * @return
     */
    boolean setCrossCounting(ParamBean<CrossCountingRequest> crossCountingRequestParamBean);

}

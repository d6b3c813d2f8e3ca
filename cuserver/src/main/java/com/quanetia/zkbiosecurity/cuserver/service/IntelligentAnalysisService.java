package com.quanetia.zkbiosecurity.cuserver.service;

import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis.AlgorithmRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis.IntelligentAnalysisBulkRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis.IntelligentAnalysisListRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis.IntelligentAnalysisRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.AlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.IntelligentAnalysisBulkRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.IntelligentAnalysisListRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.IntelligentAnalysisRespond;

/**
 * 实况智能分析相关操作接口类
 */
public interface IntelligentAnalysisService<S extends IServerType.IServer> extends IService<S> {
    /**
     * 列表
     *
     * @param vcmReqBaseInfo
     * @param request
     * @return
     */
    IntelligentAnalysisListRespond list(VcmReqBaseInfo vcmReqBaseInfo, IntelligentAnalysisListRequest request);

    /**
     * 停止
     *
     * @param vcmReqBaseInfo
     * @param request
     * @return
     */
    IntelligentAnalysisRespond stop(VcmReqBaseInfo vcmReqBaseInfo, IntelligentAnalysisRequest request);

    /**
     * 启动/重启
     *
     * @param vcmReqBaseInfo
     * @param request
     * @return
     */
    IntelligentAnalysisRespond restart(VcmReqBaseInfo vcmReqBaseInfo, IntelligentAnalysisRequest request);

    /**
     * 删除算法
     *
     * @param vcmReqBaseInfo
     * @param request
     * @return
     */
    IntelligentAnalysisRespond del(VcmReqBaseInfo vcmReqBaseInfo, IntelligentAnalysisRequest request);

    /**
     * 添加算法
     *
     * @param vcmReqBaseInfo
     * @param request
     * @return
     */
    IntelligentAnalysisRespond create(VcmReqBaseInfo vcmReqBaseInfo, IntelligentAnalysisRequest request);

    /**
     * 批量添加算法
     *
     * @param vcmReqBaseInfo
     * @param request
     * @return
     */
    IntelligentAnalysisBulkRespond bulkCreate(VcmReqBaseInfo vcmReqBaseInfo, IntelligentAnalysisBulkRequest request);

    /**
     * 加载算法
     *
     * @param vcmReqBaseInfo
     * @param request
     * @return
     */
    AlgorithmRespond loadAlgorithm(VcmReqBaseInfo vcmReqBaseInfo, AlgorithmRequest request);
}

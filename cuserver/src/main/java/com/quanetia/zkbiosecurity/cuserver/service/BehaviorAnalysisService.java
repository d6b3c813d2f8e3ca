package com.quanetia.zkbiosecurity.cuserver.service;

import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.BehaviorGetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.BehaviorSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.IgtAlarmConfigSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.VehicleParameterSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.ThirdAlgorithm;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.ThirdAlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.VehicleParameterRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.BehaviorRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.IgtAlarmConfigRespond;

public interface BehaviorAnalysisService<S extends IServerType.IServer> extends IService<S> {
    /**
     * 获取周界区域配置
     *
     * @param paramBeanBehaviorAnalysisGetReq 行为分析获取配置
     * @return 行为分析配置
     */
    BehaviorRespond getPerimeterZone(ParamBean<BehaviorGetRequest> paramBeanBehaviorAnalysisGetReq);

    /**
     * 获取周界线配置
     *
     * @param paramBeanBehaviorAnalysisGetReq 行为分析获取配置
     * @return 行为分析配置
     */
    BehaviorRespond getPerimeterLine(ParamBean<BehaviorGetRequest> paramBeanBehaviorAnalysisGetReq);

    /**
     * 获取物品遗留
     *
     * @param paramBeanBehaviorAnalysisGetReq 行为分析获取配置
     * @return 行为分析配置
     */
    BehaviorRespond getItemLeave(ParamBean<BehaviorGetRequest> paramBeanBehaviorAnalysisGetReq);

    /**
     * 设置物品遗留
     *
     * @param baList 参数
     * @return 是否成功
     */
    boolean setItemLeave(ParamBean<BehaviorSetRequest> baList);

    /**
     * 获取物品移动
     *
     * @param paramBeanBehaviorAnalysisGetReq 行为分析获取配置
     * @return 行为分析配置
     */
    BehaviorRespond getItemMove(ParamBean<BehaviorGetRequest> paramBeanBehaviorAnalysisGetReq);

    /**
     * 设置物品移动
     *
     * @param baList 参数
     * @return 是否成功
     */
    boolean setItemMove(ParamBean<BehaviorSetRequest> baList);

    /**
     * 获取区域入侵配置
     *
     * @param paramBeanBehaviorAnalysisGetReq 行为分析获取配置
     * @return 行为分析配置
     */
    BehaviorRespond getAreaEnter(ParamBean<BehaviorGetRequest> paramBeanBehaviorAnalysisGetReq);

    /**
     * 获取区域离开配置
     *
     * @param paramBeanBehaviorAnalysisGetReq 行为分析获取配置
     * @return 行为分析配置
     */
    BehaviorRespond getAreaExit(ParamBean<BehaviorGetRequest> paramBeanBehaviorAnalysisGetReq);

    /**
     * 获取徘徊配置
     *
     * @param paramBeanBehaviorAnalysisGetReq 行为分析获取配置
     * @return 行为分析配置
     */
    BehaviorRespond getLoitering(ParamBean<BehaviorGetRequest> paramBeanBehaviorAnalysisGetReq);

    /**
     * 获取快速移动配置
     *
     * @param paramBeanBehaviorAnalysisGetReq 行为分析获取配置
     * @return 行为分析配置
     */
    BehaviorRespond getFastMovement(ParamBean<BehaviorGetRequest> paramBeanBehaviorAnalysisGetReq);

    /**
     * 获取智能告警配置
     *
     * @param paramBeanBehaviorAnalysisGetReq 行为分析获取配置
     * @return 智能告警配置
     */
    IgtAlarmConfigRespond getIgtAlarmConfig(ParamBean<BehaviorGetRequest> paramBeanBehaviorAnalysisGetReq);

    /**
     * 设置周界区域配置
     *
     * @param bars 参数
     * @return 是否设置成功
     */
    boolean setPerimeterZone(ParamBean<BehaviorSetRequest> bars);

    /**
     * 设置周界线配置
     *
     * @param bars 参数
     * @return 是否设置成功
     */
    boolean setPerimeterLine(ParamBean<BehaviorSetRequest> bars);

    /**
     * 设置区域入侵配置
     *
     * @param bars 参数
     * @return 是否设置成功
     */
    boolean setAreaEnter(ParamBean<BehaviorSetRequest> bars);

    /**
     * 设置区域离开配置
     *
     * @param bars 参数
     * @return 是否设置成功
     */
    boolean setAreaExit(ParamBean<BehaviorSetRequest> bars);

    /**
     * 设置徘徊配置
     *
     * @param bars 参数
     * @return 是否设置成功
     */
    boolean setLoitering(ParamBean<BehaviorSetRequest> bars);

    /**
     * 设置快速移动配置
     *
     * @param bars 参数
     * @return 是否设置成功
     */
    boolean setFastMovement(ParamBean<BehaviorSetRequest> bars);

    /**
     * 设置智能告警配置
     *
     * @param bars 参数
     * @return 是否设置成功
     */
    boolean setIgtAlarmConfig(ParamBean<IgtAlarmConfigSetRequest> bars);

    /**
     * 设置车辆异常配置
     *
     * @param vbars 车辆异常配置
     * @return 是否设置成功
     */
    boolean setVehicleIllegal(ParamBean<VehicleParameterSetRequest> vbars);

    /**
     * 获取电动车配置
     *
     * @param paramBeanBehaviorAnalysisGetReq 行为分析获取配置
     * @return 行为分析配置
     */
    BehaviorRespond getElectroMobile(ParamBean<BehaviorGetRequest> paramBeanBehaviorAnalysisGetReq);

    /**
     * 设置电动车配置
     *
     * @param baList 参数
     * @return 是否成功
     */
    boolean setElectroMobile(ParamBean<BehaviorSetRequest> baList);

    /**
     * 设置车辆检测配置
     *
     * @param vbars 车辆行驶配置
     * @return 是否设置成功
     */
    boolean setVehicleDetect(ParamBean<VehicleParameterSetRequest> vbars);

    /**
     * 设置车辆参数配置
     *
     * @param vbars 车辆行驶配置
     * @return 是否设置成功
     */
    boolean setVehicleParameter(ParamBean<VehicleParameterSetRequest> vbars);

    /**
     * 获取车辆异常配置
     *
     * @param paramBeanBehaviorAnalysisGetReq 行为分析获取配置
     * @return 车辆异常配置
     */
    VehicleParameterRespond getVehicleIllegal(ParamBean<BehaviorGetRequest> paramBeanBehaviorAnalysisGetReq);

    /**
     * 获取车辆配置
     *
     * @param paramBeanBehaviorAnalysisGetReq 行为分析获取配置
     * @return 车辆参数配置
     */
    VehicleParameterRespond getVehicleParameter(ParamBean<BehaviorGetRequest> paramBeanBehaviorAnalysisGetReq);

    /**
     * 获取车辆检测配置
     *
     * @param paramBeanBehaviorAnalysisGetReq 行为分析获取配置
     * @return 车辆行驶配置
     */
    VehicleParameterRespond getVehicleDetect(ParamBean<BehaviorGetRequest> paramBeanBehaviorAnalysisGetReq);

    /**
     * 第三方算法参数获取
     *
     * @param iVS1800 iVS1800 请求信息
     * @return 第三方算法信息
     */
    ThirdAlgorithmRespond thirdAlgorithm(VcmReqBaseInfo iVS1800);

    /**
     * 获取第三方算法参数配置
     *
     * @param iVS1800      iVS1800 请求信息
     * @param algorithmReq 第三方算法信息
     * @return 获取第三方算法参数配置
     */
    ThirdAlgorithmRespond thirdalgorithmParam(VcmReqBaseInfo iVS1800, ThirdAlgorithm algorithmReq);

    /**
     * 更新第三方算法参数配置
     *
     * @param iVS1800         iVS1800 请求信息
     * @param setThirdalgorithmReq 更新的第三方算法
     * @return 是否更新成功
     */
    Boolean updateThirdalgorithmParam(VcmReqBaseInfo iVS1800, ThirdAlgorithm setThirdalgorithmReq);

    /**
     * 获取车辆布控配置
     *
     * @param paramBeanBehaviorAnalysisGetReq 行为分析获取配置
     * @return 车辆布控参数配置
     */
    default BehaviorRespond getParkDetect(ParamBean<BehaviorGetRequest> paramBeanBehaviorAnalysisGetReq) {
        return new BehaviorRespond();
    }

    /**
     * 设置车辆布控配置
     *
     * @param bars 车辆布控参数配置
     * @return 是否设置成功
     */
    default boolean setParkDetect(ParamBean<BehaviorSetRequest> bars) {
        return false;
    }
}

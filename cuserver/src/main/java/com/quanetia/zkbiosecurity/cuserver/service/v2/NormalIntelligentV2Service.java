/*
 * Declares the general intelligent-detection settings that a server implementation of
 * IService<Server> may support. All nine setters share one request wrapper,
 * ParamBean<QueueDetectionV2Request>, even for rules unrelated to queues. Each setter is a default
 * method returning null, so an implementation overrides just the settings it handles. A null
 * Boolean reaching a caller means the implementation did not handle that rule or returned null
 * itself.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2;

import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.normalIntelligent.QueueDetectionV2Request;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.IService;

/**
 * @Description 普通智能服务
 */
public interface NormalIntelligentV2Service<Server extends IServerType.IServer> extends IService<Server> {

    /**
     * 设置警戒线
     *
     * @param queueDetectionV2Request
     * @return
     */
    public default Boolean setCrossCounting(ParamBean<QueueDetectionV2Request> queueDetectionV2Request){
        // Null default; unboxing it to boolean throws NullPointerException.
        return null;
    };

    /**
     * 设置队列检测
     *
     * @param queueDetectionV2Request
     * @return
     */
    public default Boolean setQueueDetect(ParamBean<QueueDetectionV2Request> queueDetectionV2Request){
        // Same null default as every setter in this interface.
        return null;
    };

    /**
     * 设置人群密度
     *
     * @param queueDetectionV2Request
     * @return
     */
    public default Boolean setCrowdDensity(ParamBean<QueueDetectionV2Request> queueDetectionV2Request){
        // Density settings also travel in the queue-detection request type.
        return null;
    };

    /**
     * 设置离岗检测
     *
     * @param queueDetectionV2Request
     * @return
     */
    public default Boolean setLeaveDetect(ParamBean<QueueDetectionV2Request> queueDetectionV2Request){
        // The default ignores its argument, so even a null ParamBean returns null without error.
        return null;
    };

    /**
     * 设置口罩检测
     *
     * @param queueDetectionV2Request
     * @return
     */
    public default Boolean setMaskAlarmConfig(ParamBean<QueueDetectionV2Request> queueDetectionV2Request){
        // Null default until an implementation overrides it.
        return null;
    };

    /**
     * 设置相机检测
     *
     * @param queueDetectionV2Request
     * @return
     */
    public default Boolean set(ParamBean<QueueDetectionV2Request> queueDetectionV2Request){
        // Null default, with the same contract as the more specifically named setters.
        return null;
    };

    /**
     * 设置遮挡检测
     *
     * @param queueDetectionV2Request
     * @return
     */
    public default Boolean setOcclusionConfig(ParamBean<QueueDetectionV2Request> queueDetectionV2Request){
        // Null default; compare with Boolean.TRUE instead of unboxing.
        return null;
    };

    /**
     * 设置运动检测
     *
     * @param queueDetectionV2Request
     * @return
     */
    public default Boolean setMotionConfig(ParamBean<QueueDetectionV2Request> queueDetectionV2Request){
        // Null default, like occlusion.
        return null;
    };

    /**
     * 设置第三方算法
     *
     * @param queueDetectionV2Request
     * @return
     */
    public default Boolean setThirdPartyAlgorithm(ParamBean<QueueDetectionV2Request> queueDetectionV2Request){
        // Null default until overridden.
        return null;
    };

}

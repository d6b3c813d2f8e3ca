/*
 * Declares the behaviour-analysis rule settings that a server implementation of IService<Server>
 * may provide, with one setter per detection rule. Every setter takes the same
 * ParamBean<BehaviorSetV2Request> wrapper and returns a Boolean. Every setter is also a default
 * method that returns null, so an implementation overrides only the rules it supports, and any
 * rule it leaves alone answers null. No state is shared and no call order is required.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2;

import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.behavior.BehaviorSetV2Request;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.IService;

/**
 * @Description 行为分析服务
 */
public interface BehaviorAnalysisV2Service<Server extends IServerType.IServer> extends IService<Server> {

    /**
     * 设置物品遗留
     *
     * @param behaviorSetV2Request
     * @return
     */
    public default Boolean setItemLeave(ParamBean<BehaviorSetV2Request> behaviorSetV2Request){
          // Returns null, not false, so unboxing this Boolean to boolean throws
          // NullPointerException.
          return null;
    };

    /**
     * 设置物品移动
     *
     * @param behaviorSetV2Request
     * @return
     */
    public default Boolean setItemMove(ParamBean<BehaviorSetV2Request> behaviorSetV2Request){
          // Null default; the argument is ignored, so even a null ParamBean returns null without
          // error.
          return null;
    };

    /**
     * 设置周界区域入侵
     *
     * @param behaviorSetV2Request
     * @return
     */
    public default Boolean setPerimeterZone(ParamBean<BehaviorSetV2Request> behaviorSetV2Request){
        // Null default, as for every setter in this interface.
        return null;
    };

    /**
     * 侦查线告警设置
     *
     * @param behaviorSetV2Request
     * @return
     */
    public default Boolean setPerimeterLine(ParamBean<BehaviorSetV2Request> behaviorSetV2Request){
        // Line and zone rules share one request type, so the method chosen is what tells them
        // apart.
        return null;
    };

    /**
     *进入区域告警设置
     *
     * @param behaviorSetV2Request
     * @return
     */
    public default Boolean setAreaEnter(ParamBean<BehaviorSetV2Request> behaviorSetV2Request){
        // Null default until an implementation overrides it.
        return null;
    };

    /**
     * 离开区域告警设置
     *
     * @param behaviorSetV2Request
     * @return
     */
    public default Boolean setAreaExit(ParamBean<BehaviorSetV2Request> behaviorSetV2Request){
        // Null default, matching area entry.
        return null;
    };

    /**
     * 设置徘徊
     *
     * @param behaviorSetV2Request
     * @return
     */
    public default Boolean setLoitering(ParamBean<BehaviorSetV2Request> behaviorSetV2Request){
        // Null default; compare the result with Boolean.TRUE rather than unboxing it.
        return null;
    };

    /**
     * 设置快速移动
     *
     * @param behaviorSetV2Request
     * @return
     */
    public default Boolean setFastMovement(ParamBean<BehaviorSetV2Request> behaviorSetV2Request){
        // Null default, same contract as loitering.
        return null;
    };

    /**
     * 车辆逆行报警
     *
     * @param behaviorSetV2Request
     * @return
     */
    public default Boolean setVehicleIllegal(ParamBean<BehaviorSetV2Request> behaviorSetV2Request){
        // Vehicle rules use the same request wrapper as the person and object rules.
        return null;
    };

    /**
     * 电动车告警
     *
     * @param behaviorSetV2Request
     * @return
     */
    public default Boolean setElectroMobile(ParamBean<BehaviorSetV2Request> behaviorSetV2Request){
        // Null default until overridden.
        return null;
    };

    /**
     * 车辆长时间停车检测
     *
     * @param behaviorSetV2Request
     * @return
     */
    public default Boolean setParkingDetect(ParamBean<BehaviorSetV2Request> behaviorSetV2Request){
        // Null default, like the other ten setters.
        return null;
    };


}

package com.quanetia.zkbiosecurity.cuserver.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.smartdatasubscribes.SmartDataSubscribesRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.smartdatasubscribes.SubscribesBaseRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.websocket.SubscriptionRequest;

import java.util.List;

/**
 * 智能数据订阅
 */
public interface SmartDataSubscribesService<S extends IServerType.IServer> extends IService<S> {
    /**
     * 默认支持几个订阅
     *
     * @param paramBean
     * @return
     */
    SubscribesBaseRespond addOrUpdateAll(ParamBean<SubscriptionRequest> paramBean, List<String> alarmIds);

    /**
     * 添加订阅
     *
     * @param vcmReqBaseInfo
     * @param request
     * @return
     */
    SubscribesBaseRespond addOrUpdate(VcmReqBaseInfo vcmReqBaseInfo, SmartDataSubscribesRequest request);

    /**
     * 删除订阅
     *
     * @param vcmReqBaseInfo
     * @param request
     * @return
     */
    SubscribesBaseRespond delete(VcmReqBaseInfo vcmReqBaseInfo, SmartDataSubscribesRequest request);

    /**
     * 推送
     *
     * @param message    数据详情
     * @param identifier
     */
    void push(JSONObject message, String identifier);
}

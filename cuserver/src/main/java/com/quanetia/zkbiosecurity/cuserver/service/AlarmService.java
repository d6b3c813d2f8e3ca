package com.quanetia.zkbiosecurity.cuserver.service;

import java.util.List;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmSearch.OperationsAlarmType;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.AlarmDealRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.AlarmSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.PageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.AlarmTypeRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmSearch.AlarmSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmSearch.OperationsAlarmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.websocket.SubscriptionRequest;

public interface AlarmService<S extends IServerType.IServer> extends IService<S> {
    /**
     * 订阅报警事件
     *
     * @param paramBean 订阅报警事件参数
     * @return 是否订阅成功
     */
    boolean subscribe(ParamBean<SubscriptionRequest> paramBean);

    /**
     * 取消订阅报警事件
     * @param paramBeanSubscriptionReq 取消订阅报警事件参数
     * @return 是否取消成功
     */
    boolean delSubscribe(ParamBean<SubscriptionRequest> paramBeanSubscriptionReq);

    /**
     * 确认报警
     *
     * @param paramBean 确认报警参数
     * @return 是否确认成功
     */
    boolean confirm(ParamBean<AlarmDealRequest> paramBean);

    /**
     * 取消报警
     *
     * @param paramBean 取消报警参数
     * @return 是否取消成功
     */
    boolean cancel(ParamBean<AlarmDealRequest> paramBean);

    /**
     * 报警检索
     *
     * @param paramBean 查询报警参数
     * @return 查询到的报警详情
     */
    PageRespond<AlarmSearchRespond> search(ParamBean<AlarmSearchRequest> paramBean);

    /**
     * 注册
     *
     * @param iVS1800 iVS1800 请求信息
     * @param url     回调地址 url
     * @return 注册成功 true/ 失败 false
     */
    boolean register(VcmReqBaseInfo iVS1800, String url);

    /**
     * 获取iVS1800上次注册的回调参数
     *
     * @param vcmReqBaseInfo 查询报警参数
     * @return 获取iVS1800上次注册的回调参数
     */
    String getRegisterUrlList(ParamBean<EmptyRequest> vcmReqBaseInfo);


    /**
     * 查询历史报警
     *
     * @param paramBean 查询历史报警入参
     * @return 查询到的历史报警
     */
    default PageRespond<AlarmSearchRespond> searchHistory(ParamBean<AlarmSearchRequest> paramBean) {
        return new PageRespond<>();
    }

    /**
     * 获取报警类别
     *
     * @param paramBean 获取报警类别入参
     * @return 报警类别
     */
    default PageRespond<AlarmTypeRespond> getAlarmType(ParamBean<EmptyRequest> paramBean) {
        return new PageRespond<>();
    }

    /**
     * 切换园区
     *
     * @param paramBean 切换园区入参
     * @return 是否切换
     */
    default boolean switchEnterprise(ParamBean<EmptyRequest> paramBean) {
        return true;
    }

    /**
     * 报警销除
     *
     * @param paramBean 报警销除入参
     * @return 是否销除成功
     */
    default boolean alarmCancel(ParamBean<AlarmDealRequest> paramBean) {
        return false;
    }

    /**
     * 默认（运维保报警检索）
     * @param paramBean 运维保报警检索入参
     * @return 运维保报警详情
     */
    default PageRespond<OperationsAlarmRespond> searchOperations(ParamBean<AlarmSearchRequest> paramBean) {
        return new PageRespond<>();
    }

    /**
     * The alarm types that the server offers; only the servers that list them implement it.
     */
    default List<OperationsAlarmType> alarmType(ParamBean<JSONObject> obj) {
        return null;
    }
}

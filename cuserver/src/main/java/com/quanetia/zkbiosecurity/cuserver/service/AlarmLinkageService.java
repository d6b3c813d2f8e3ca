package com.quanetia.zkbiosecurity.cuserver.service;

import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.alarmLinkage.AlarmLevelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.alarmLinkage.AlarmLinkageRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.alarmLinkage.AlarmSourceDetailsRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.PageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.AlarmTypeRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmLinkage.AlarmLevelRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmLinkage.AlarmLinkageImageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmLinkage.AlarmLinkageRespond;

public interface AlarmLinkageService<S extends IServerType.IServer> extends IService<S> {
    /**
     * 获取报警联动参数
     *
     * @param paramBean 查询报警联动参数
     * @return 查询到的报警联动
     */
    AlarmLinkageRespond getAlarmLinkage(ParamBean<AlarmLinkageRequest> paramBean);

    /**
     * 获取报警联动参数详情
     *
     * @param paramBean 查询报警联动参数
     * @return 查询到的报警联动
     */
    AlarmLinkageRespond getAlarmLinkageDetails(ParamBean<AlarmLinkageRequest> paramBean);

    /**
     * 获取报警类型
     *
     * @param paramBean 查询报警类型请求
     * @return 报警类型
     */
    PageRespond<AlarmTypeRespond> getAlarmType(ParamBean<EmptyRequest> paramBean);

    /**
     * 获取智能主机算法报警类型
     *
     * @param paramBean 查询报警类型请求
     * @return 报警类型
     */
    PageRespond<AlarmTypeRespond> getThirdAlgorithmAlarmType(ParamBean<EmptyRequest> paramBean);

    /**
     * 获取报警联动动作
     *
     * @param paramBean 查询报警联动动作请求
     * @return 查询到的报警联动动作列表
     */
    AlarmLinkageRespond getAlarmAction(ParamBean<AlarmLinkageRequest> paramBean);

    /**
     * 获取报警联动图片
     *
     * @param vcmInfo                iVS1800 请求信息
     * @param alarmLinkageIdRequest 查询报警图片请求
     * @return 报警联动图片
     */
    PageRespond<AlarmLinkageImageRespond> getAlarmLinkageImage(VcmReqBaseInfo vcmInfo, AlarmLinkageRequest alarmLinkageIdRequest);

    /**
     * 新增报警联动参数
     *
     * @param paramBean 新增报警联动参数
     * @return 新增后的报警联动参数
     */
    AlarmLinkageRespond addAlarmLinkage(ParamBean<AlarmLinkageRequest> paramBean);

    /**
     * 设置报警联动参数
     *
     * @param paramBean 要设置的报警联动参数
     * @return 设置后的报警联动参数
     */
    AlarmLinkageRespond setAlarmLinkage(ParamBean<AlarmLinkageRequest> paramBean);

    /**
     * 删除报警联动参数
     *
     * @param paramBean 删除报警联动参数请求
     * @return 删除结果
     */
    AlarmLinkageRespond delAlarmLinkage(ParamBean<AlarmLinkageRequest> paramBean);

    /**
     * 获取报警分级
     *
     * @param paramBean 获取报警分级请求
     * @return 查询到的报警分级详情
     */
    AlarmLevelRespond getAlarmLevel(ParamBean<AlarmLevelRequest> paramBean);

    /**
     * 新增报警分级
     *
     * @param paramBean 新增报警分级请求
     * @return 新增后的报警分级详情
     */
    AlarmLevelRespond addAlarmLevel(ParamBean<AlarmLevelRequest> paramBean);

    /**
     * 设置报警分级
     *
     * @param paramBean 设置报警分级请求
     * @return 设置后的报警分级详情
     */
    AlarmLevelRespond setAlarmLevel(ParamBean<AlarmLevelRequest> paramBean);

    /**
     * 删除报警分级
     *
     * @param paramBean 删除报警分级参数请求
     * @return 删除后的报警分级参数详情
     */
    AlarmLevelRespond delAlarmLevel(ParamBean<AlarmLevelRequest> paramBean);

    /**
     * 获取报警联动源详情
     *
     * @param paramBean 获取报警联动源详情参数
     * @return 报警联动源详情
     */
    default AlarmLinkageRespond getAlarmSourceDetails(ParamBean<AlarmSourceDetailsRequest> paramBean) {
        return null;
    }

    /**
     * 设置报警联动源详情
     *
     * @param paramBean 设置报警联动源详情参数
     * @return 是否设置成功
     */
    default Boolean setAlarmSourceDetails(ParamBean<AlarmSourceDetailsRequest> paramBean) {
        return false;
    }
}

package com.quanetia.zkbiosecurity.cuserver.ipc.service;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.HotMapParasRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.HumanCountParasRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.IpcEmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.QueueDetectParasRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.HotMapParasRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.HumanCountParasRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.QueueDetectParasRespond;

/**
 * People-counting crossline, heat map and queue length settings, each as a getter and setter pair.
 * Crossline settings travel in the HumanCountParas types. clearCrossline takes only an
 * IpcEmptyRequest, so it cannot name particular lines; the session alone selects the device.
 * Getters are all addressed by session alone, and setters report the outcome as a boolean.
 */
public interface IntelligentService {

    /**
     * @Title: clearCrossline
     * @Description: 清空绊线
     * @return: boolean
     */
    boolean clearCrossline(DeviceRequest<IpcEmptyRequest> ipcEmptyRequest);

    /**
     * @Title: getCrossLinePara
     * @Description: 获取绊线参数
     * @return: HumanCountParasRespond
     */
    HumanCountParasRespond getCrossLinePara(DeviceRequest<IpcEmptyRequest> ipcEmptyRequest);

    /**
     * @Title: setCrossLinePara
     * @Description: 设置绊线参数
     * @param: humanCountParameters
     * @return: boolean
     */
    boolean setCrossLinePara(DeviceRequest<HumanCountParasRequest> humanCountParameters);

    /**
     * @Title: getHotMapPara
     * @Description: 获取热点图参数
     */
    HotMapParasRespond getHotMapPara(DeviceRequest<IpcEmptyRequest> ipcEmptyRequest);

    /**
     * @Title: setHotMapPara
     * @Description: 设置热点图参数
     * @param: hotMapParasRequest
     */
    boolean setHotMapPara(DeviceRequest<HotMapParasRequest> hotMapParasRequest);

    /**
     * @Title: getQueueLengthParas
     * @Description: 获取队列长度检测参数
     * @return: QueueDetectParasRespond
     */
    QueueDetectParasRespond getQueueLengthParas(DeviceRequest<IpcEmptyRequest> ipcEmptyRequest);

    /**
     * @Title: setQueueLengthParas
     * @Description: 设置队列长度检测
     * @param: request
     * @return: boolean
     */
    boolean setQueueLengthParas(DeviceRequest<QueueDetectParasRequest> request);

}

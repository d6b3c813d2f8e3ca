/*
 * Declares the real-time monitor's device and gate queries. These read a device's state data,
 * refresh the stored gate and IR states, and send a gate operation. Gate state comes back in three
 * forms: by a device id string, by query items, or as an ApiResultMessage for one device. It also
 * supplies audio paths, an area filter map and the monitor's transaction rows.
 */
package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgQueryDeviceItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgQueryGateItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgTransactionItem;

import java.util.List;
import java.util.Map;

/**
 * @PackageName:com.quanetia.zkbiosecurity.psg.service
 * @ClassName: PsgRTMonitorService
 */
public interface PsgRTMonitorService {

    public ZKResultMsg getDevStateData(String devId);

    public void updatePsgDeviceGateStates(String devId);

    /**
     * The operation number is passed as a String and the outcome comes back as a String map.
     */
    public Map<String, String> operateGate(String devId, String operateNumber);

    /**
     * 获取音频路径
     * @param key
     * @return
     */
    public String getAudioPath(String key);

    /**
     * One of two getGateState overloads: this one takes device ids as one String, the other a
     * query device plus a gate list; both return ZKResultMsg.
     */
    ZKResultMsg getGateState(String devIds);

    boolean checkIsChinaLanguage();

    /**
     * Turns a filter String into a String-to-String area map.
     */
    Map<String, String> getFilterAreaMap(String filter);

    public void updatePsgDeviceIrStates(String currentId);

    public ZKResultMsg getGateState(PsgQueryDeviceItem setGateStates, List<PsgQueryGateItem> gates);

    /**
     * 获取控制点连接状态
     *
     * @param devId
     * @return
     */
    public ApiResultMessage getGateStateBySn(String devId);

    /**
     * 实时监控  刷卡记录
     * @param authFilter
     * @return
     */
    public List<PsgTransactionItem> getRTMonitorData(String authFilter);

}

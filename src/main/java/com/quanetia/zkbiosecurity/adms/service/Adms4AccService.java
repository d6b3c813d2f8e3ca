package com.quanetia.zkbiosecurity.adms.service;

import java.util.Map;

/**
 * Access control device callbacks, each keyed by the device serial number. The sn is the only
 * device identity these methods receive. Board ids and board types for cascaded boards arrive as
 * plain strings.
 */
public interface Adms4AccService {
    /**
     * 门禁设备连接设备验证时调用，生成token
     *
     * @param sn
     * @return
     */
    boolean addDevice(String sn);

    /**
     * 修改门禁设备门状态
     *
     * @param sn
     */
    void updateAccDeviceDoorStates(String sn);

    /**
     * #10修改门禁设备运行状态
     *
     * @param sn
     */
    void updateAccDeviceRunState(String sn);

    /**
     * 修改门禁设备设置
     *
     * @param options
     * @param sn
     * @param hideOption
     * @return
     */
    boolean updateDeviceOptions(Map<String, String> options, String sn, String hideOption);


    /**
     * #29级联主板注册子板
     *
     * @param sn      主控SN
     * @param boardId 板ID前面加上"RS485-ID"，以用来区别扣下位设备的id
     * @param types   板类型用<p /> #	Letter	Description<p /> 1	R	Reader<p /> 2	A	Auxiliary Input<p /> 3	L	Lock Control<p /> 4	Aux R|点前加上"RS485-"，共0x64位<p />
     */
    void authChildList(String sn, String boardId, String types);

    /**
     * #31级联主板获取子板状态
     *
     * @param sn 主控sn
     */
    void getChildDevStatus(String sn);

    /**
     * 设备发送自动回传事件数据包接口
     *
     * @param sn
     * @param content 以下是0xff数据包之前的报文字段
     */
    void sendAutoBioData(String sn, String content);

    /**
     * 二代证信息
     *
     * @param sn
     * @param idNo     身份证号码
     * @param name     姓名
     * @param idFinger 二代证指纹
     * @param idPhoto  照片
     */
    void sendIDCardInfo(String sn, String idNo, String name, String idFinger, String idPhoto);

    /**
     * 停用设备
     *
     * @param sn
     */
    void disableDev(String sn);

    /**
     * Keeps a real-time event that an access device sends, for the access module to take.
     */
    void setAccImmeRTLogToCache(String sn, String data);

    /**
     * @return the time zone that the access devices take when none is set for them (+0800)
     */
    String getDefaultTimeZone();
}

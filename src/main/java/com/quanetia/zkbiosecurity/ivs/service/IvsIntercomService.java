package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsIntercomMsgItem;

import java.util.List;
import java.util.Map;

/**
 * 对讲监控 Service
 */
public interface IvsIntercomService {

    /**
     * 发送消息到设备上
     *
     * @param devSn    设备序列号
     * @param jsonNode 事件消息报文
     */
    void sendMessageToDeviceBySn(String devSn, IvsIntercomMsgItem jsonNode);

    /**
     * 获取客户端数据
     *
     * @param clientId 客户端ID
     * @return 根据客户端获取数据信息
     */
    List<String> getCallDataByClientId(String clientId);

    /**
     * 回复呼叫事件
     *
     * @param devSn       设备序列号
     * @param clientId    设备端ID
     * @param dialogKeyId dialogKeyId
     * @return 返回回复呼叫事件，是否呼叫成功
     */
    boolean answerIntercomCall(String devSn, String clientId, String dialogKeyId);

    /**
     * Watch the argument order: clientId comes first here, while answerIntercomCall takes devSn
     * first.
     */
    void ignoreCallByClientId(String clientId, String devSn);

    boolean updateTransactionWhenHangup(String devSN, String userId, String deviceId);

    Map<String, String> getUserAuthInformation(String userId);

    /**
     * doorId is an int, and the result is returned as a String.
     */
    String operateDoor(String devSn, String userId, int doorId, String clientId);

    void removeVideoIntercomWebSocket(String userId);

    /**
     * The boxed Boolean admits null, so callers that unbox it should check for null.
     */
    Boolean snaShot(String userId, String deviceId);

    ZKResultMsg getPhoto(String userId);

    Map<String, String> getDevIpInformation();

    void delFailSNList(String userId);


}

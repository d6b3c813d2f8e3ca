package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.service.IvsIntercomService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsIntercomMsgItem;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsIntercomService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsIntercomServiceImpl implements IvsIntercomService {

    @Override
    public void sendMessageToDeviceBySn(String devSn, IvsIntercomMsgItem jsonNode) {
        throw new UnsupportedOperationException("IvsIntercomService.sendMessageToDeviceBySn");
    }

    @Override
    public List<String> getCallDataByClientId(String clientId) {
        throw new UnsupportedOperationException("IvsIntercomService.getCallDataByClientId");
    }

    @Override
    public boolean answerIntercomCall(String devSn, String clientId, String dialogKeyId) {
        throw new UnsupportedOperationException("IvsIntercomService.answerIntercomCall");
    }

    @Override
    public void ignoreCallByClientId(String clientId, String devSn) {
        throw new UnsupportedOperationException("IvsIntercomService.ignoreCallByClientId");
    }

    @Override
    public boolean updateTransactionWhenHangup(String devSN, String userId, String deviceId) {
        throw new UnsupportedOperationException("IvsIntercomService.updateTransactionWhenHangup");
    }

    @Override
    public Map<String, String> getUserAuthInformation(String userId) {
        throw new UnsupportedOperationException("IvsIntercomService.getUserAuthInformation");
    }

    @Override
    public String operateDoor(String devSn, String userId, int doorId, String clientId) {
        throw new UnsupportedOperationException("IvsIntercomService.operateDoor");
    }

    @Override
    public void removeVideoIntercomWebSocket(String userId) {
        throw new UnsupportedOperationException("IvsIntercomService.removeVideoIntercomWebSocket");
    }

    @Override
    public Boolean snaShot(String userId, String deviceId) {
        throw new UnsupportedOperationException("IvsIntercomService.snaShot");
    }

    @Override
    public ZKResultMsg getPhoto(String userId) {
        throw new UnsupportedOperationException("IvsIntercomService.getPhoto");
    }

    @Override
    public Map<String, String> getDevIpInformation() {
        throw new UnsupportedOperationException("IvsIntercomService.getDevIpInformation");
    }

    @Override
    public void delFailSNList(String userId) {
        throw new UnsupportedOperationException("IvsIntercomService.delFailSNList");
    }
}

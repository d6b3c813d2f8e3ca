package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.ivs.vo.IvsIntercomMsgItem;
import com.quanetia.zkbiosecurity.vms.service.VmsVideoIntercomService;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The module's VmsVideoIntercomService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsVideoIntercomServiceImpl implements VmsVideoIntercomService {

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Override
    public void sendMessageToDeviceBySn(String deviceSn, IvsIntercomMsgItem actionMsgItem) {
        throw new UnsupportedOperationException("VmsVideoIntercomService.sendMessageToDeviceBySn");
    }

    @Override
    public List<String> getCallDataByClientId(String clientId) {
        // the intercom devices are outside and none reaches this platform: no call is waiting, none is answered
        return new java.util.ArrayList<>();
    }

    @Override
    public boolean answerVideoIntercomCall(String clientId, String callDeviceSn, String answerDeviceSn) {
        // the intercom devices are outside and none reaches this platform: no call is waiting, none is answered
        return false;
    }

    @Override
    public void ignoreCallByClientId(String ignoreUserPin, String ignoreDeviceSn) {
        // the intercom devices are outside and none reaches this platform: no call is waiting, none is answered
    }

    @Override
    public boolean updateTransactionWhenHangup(String clientId, String hangcallDeviceSn,String hanguoCallId) {
        // the intercom devices are outside and none reaches this platform: no call is waiting, none is answered
        return false;
    }

    @Override
    public Map<String, String> getUserAuthInformation(String userPin) {
        // the user of the session (userPin is the session's id, as the controller gives it): who answers the calls
        SecuritySubject subject = authSessionServcie.getSecuritySubject(userPin);
        Map<String, String> user = new LinkedHashMap<>();
        if (subject != null) {
            user.put("userId", subject.getUserId());
            user.put("userCode", subject.getUserCode());
            user.put("userName", subject.getUserName());
            user.put("isSuperuser", String.valueOf(subject.getIsSuperuser()));
        }
        return user;
    }

    @Override
    public String operateDoor(String doorId, String operateDoorManId, int operateType, String deviceType) {
        // the intercom devices are outside and none reaches this platform: no call is waiting, none is answered
        return null;
    }

    @Override
    public void removeVideoIntercomWebSocket(String clientId) {
        throw new UnsupportedOperationException("VmsVideoIntercomService.removeVideoIntercomWebSocket");
    }
}

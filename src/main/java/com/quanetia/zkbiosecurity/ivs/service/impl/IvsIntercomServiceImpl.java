package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsDeviceDao;
import com.quanetia.zkbiosecurity.ivs.service.IvsIntercomService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsIntercomMsgItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsIntercomService. The intercom devices are the cameras of form type 9; their calls,
 * answers, hang-ups, door openings and snapshots go to the device through its video server, which does not
 * answer here: no call comes in, and each command to a device fails.
 */
@Service
public class IvsIntercomServiceImpl implements IvsIntercomService {

    @Autowired
    private IvsDeviceDao ivsDeviceDao;

    @Override
    public void sendMessageToDeviceBySn(String devSn, IvsIntercomMsgItem jsonNode) {
        // the device does not answer
    }

    @Override
    public List<String> getCallDataByClientId(String clientId) {
        return new ArrayList<>();
    }

    @Override
    public boolean answerIntercomCall(String devSn, String clientId, String dialogKeyId) {
        return false;
    }

    @Override
    public void ignoreCallByClientId(String clientId, String devSn) {
        // no call comes in, so none is ignored
    }

    @Override
    public boolean updateTransactionWhenHangup(String devSN, String userId, String deviceId) {
        return false;
    }

    @Override
    public Map<String, String> getUserAuthInformation(String userId) {
        // nothing says which of the user's details the intercom client takes
        return new HashMap<>();
    }

    @Override
    public String operateDoor(String devSn, String userId, int doorId, String clientId) {
        return null;
    }

    @Override
    public void removeVideoIntercomWebSocket(String userId) {
        // no call holds a socket of the user
    }

    @Override
    public Boolean snaShot(String userId, String deviceId) {
        return false;
    }

    @Override
    public ZKResultMsg getPhoto(String userId) {
        // the picture of a call record (its path, as the controller hands it), as base64
        return StringUtils.isBlank(userId) ? ZKResultMsg.failMsg() : new ZKResultMsg(FileEncryptUtil.getDecryptFileBase64(userId));
    }

    @Override
    public Map<String, String> getDevIpInformation() {
        // the intercom devices' addresses by their serial numbers
        Map<String, String> ips = new HashMap<>();
        ivsDeviceDao.findAll().stream().filter(device -> "9".equals(device.getDevFormType()) && device.getSn() != null)
            .forEach(device -> ips.put(device.getSn(), device.getIp()));
        return ips;
    }

    @Override
    public void delFailSNList(String userId) {
        // no command failed to be kept
    }
}

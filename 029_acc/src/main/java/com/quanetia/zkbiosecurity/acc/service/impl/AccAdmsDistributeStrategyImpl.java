package com.quanetia.zkbiosecurity.acc.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccReaderService;
import com.quanetia.zkbiosecurity.acc.service.AccTransactionService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderItem;
import com.quanetia.zkbiosecurity.adms.bean.DeviceDoorState;
import com.quanetia.zkbiosecurity.adms.distributor.push.constants.PushConstants;
import com.quanetia.zkbiosecurity.adms.service.AdmsDistributeService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDistributeStrategy;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.BioPhotoDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.TransactionDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.WifiInfoDTO;

import java.util.Objects;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * What the device server hands access control of its devices of the MQTT protocol (module type "acc"):
 * their real-time events become access records, as those of the push devices do. The devices'
 * registration goes through Adms4AccService; the other uploads are left.
 */
@Service
public class AccAdmsDistributeStrategyImpl implements AdmsDistributeStrategy {

    @Autowired
    private AccTransactionService accTransactionService;
    @Autowired
    private AccDeviceService accDeviceService;
    @Autowired
    private AccReaderService accReaderService;

    @PostConstruct
    void register() {
        AdmsDistributeService.registerProvider(PushConstants.ACC, AccAdmsDistributeStrategyImpl.class);
    }

    @Override
    public ZKResultMsg regInfo(String sn, JSONObject params) {
        return null;
    }

    @Override
    public void updateParams(String sn, JSONObject params) {
    }

    @Override
    public void uploadPerson(JSONObject data) {
    }

    @Override
    public void uploadBioData(JSONObject data) {
    }

    @Override
    public void dealRemoteRegBioData(JSONObject data) {
    }

    @Override
    public void uploadBioPhoto(String sn, BioPhotoDTO dto) {
    }

    /**
     * The event as the records' service reads a device's real-time record (time, pin, cardno, sitecode,
     * linkid, eventaddr, event, inoutstatus, verifytype, index); the direction is that of the device's
     * reader of the event's reader number.
     */
    @Override
    public void uploadRTLog(String sn, TransactionDTO dto) {
        AccDeviceItem device = accDeviceService.getItemByDevSn(sn);
        AccReaderItem reader = device == null ? null : accReaderService.getReaderByReaderNoAndDevId(dto.getReaderAddr(), device.getId());
        accTransactionService.handleRTLog(sn, "time=" + StringUtils.defaultString(dto.getTime()) + "\tpin=" + StringUtils.defaultString(dto.getOperator())
            + "\tcardno=" + StringUtils.defaultString(dto.getCardNum()) + "\tsitecode=" + StringUtils.defaultString(dto.getSiteCode())
            + "\tlinkid=" + StringUtils.defaultString(dto.getLinkageId()) + "\teventaddr=" + Objects.toString(dto.getAddress(), "")
            + "\tevent=" + Objects.toString(dto.getEventType(), "") + "\tinoutstatus=" + (reader == null ? "" : Objects.toString(reader.getReaderState(), ""))
            + "\tverifytype=" + Objects.toString(dto.getVerify(), "") + "\tindex=" + Objects.toString(dto.getLogId(), ""));
    }

    @Override
    public void uploadTransaction(JSONObject transactions) {
    }

    @Override
    public void uploadRealStatus(String sn, DeviceDoorState devState) {
    }

    @Override
    public void uploadWifiInfo(String sn, WifiInfoDTO wifiInfoDTO) {
    }

    @Override
    public void uploadWGTestData(String sn, String json) {
    }

    @Override
    public void uploadMultiCard(JSONObject multiCard) {
    }

    @Override
    public JSONObject backgroundVerify(String sn, JSONObject param) {
        return null;
    }

    @Override
    public void uploadDevInfo(String devSn, JSONObject json) {
    }
}

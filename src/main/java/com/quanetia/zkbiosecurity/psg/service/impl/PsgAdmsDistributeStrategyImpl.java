package com.quanetia.zkbiosecurity.psg.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.bean.DeviceDoorState;
import com.quanetia.zkbiosecurity.adms.distributor.push.constants.PushConstants;
import com.quanetia.zkbiosecurity.adms.service.AdmsDistributeService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDistributeStrategy;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.BioPhotoDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.TransactionDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.WifiInfoDTO;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceService;
import com.quanetia.zkbiosecurity.psg.service.PsgReaderService;
import com.quanetia.zkbiosecurity.psg.service.PsgTransactionService;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceItem;

import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * What the device server hands the passage module of the gates of the MQTT protocol (module type "psg"):
 * their real-time events become passage records, and so do the records that they upload for a query; the
 * persons that they upload for one go to the persons' service. The gates' registration goes through
 * Adms4PsgService; the other uploads are none of a gate's, and are left.
 */
@Service
public class PsgAdmsDistributeStrategyImpl implements AdmsDistributeStrategy {

    @Autowired
    private PsgTransactionService psgTransactionService;
    @Autowired
    private PsgDeviceService psgDeviceService;
    @Autowired
    private PsgReaderService psgReaderService;
    @Autowired
    private Adms4PsgServiceImpl adms4PsgService;
    @Autowired
    private AdmsDistributeService admsDistributeService;

    @PostConstruct
    void register() {
        AdmsDistributeService.registerProvider(PushConstants.PSG, PsgAdmsDistributeStrategyImpl.class);
    }

    @Override
    public ZKResultMsg regInfo(String sn, JSONObject params) {
        return null;
    }

    @Override
    public void updateParams(String sn, JSONObject params) {
    }

    /**
     * The persons (each its pin) of a pack that the gate uploaded for a query.
     */
    @Override
    public void uploadPerson(JSONObject data) {
        adms4PsgService.takePersons(data.getString("sn"), data.getString("cmdId"), data.getLongValue("packIndex"), data.getLongValue("packCount"),
            data.getJSONArray("users").stream().map(user -> ((JSONObject)user).getString("pin")).collect(Collectors.toList()));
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
     * The event as the records' service reads a device's real-time record (time, pin, cardno, eventaddr,
     * event, inoutstatus, verifytype, index); the direction is that of the gate's reader of the event's
     * reader number.
     */
    @Override
    public void uploadRTLog(String sn, TransactionDTO dto) {
        PsgDeviceItem device = psgDeviceService.getItemByDevSn(sn);
        Short readerState = device == null ? null : psgReaderService.getItemListByDevId(device.getId()).stream()
            .filter(reader -> Objects.equals(reader.getReaderNo(), dto.getReaderAddr())).map(reader -> reader.getReaderState()).findFirst().orElse(null);
        psgTransactionService.handleRTLog(sn, "time=" + StringUtils.defaultString(dto.getTime()) + "\tpin=" + StringUtils.defaultString(dto.getOperator())
            + "\tcardno=" + StringUtils.defaultString(dto.getCardNum()) + "\teventaddr=" + Objects.toString(dto.getAddress(), "")
            + "\tevent=" + Objects.toString(dto.getEventType(), "") + "\tinoutstatus=" + Objects.toString(readerState, "")
            + "\tverifytype=" + Objects.toString(dto.getVerify(), "") + "\tindex=" + Objects.toString(dto.getLogId(), ""));
    }

    /**
     * The records of a pack that the gate uploaded for a query: kept as its real-time events are.
     */
    @Override
    public void uploadTransaction(JSONObject transactions) {
        JSONArray records = Objects.requireNonNullElse(transactions.getJSONArray("transactions"), new JSONArray());
        admsDistributeService.devDataUploadRTLog(PushConstants.PSG, transactions.getString("sn"), records);
        adms4PsgService.keepQueryProgress(transactions.getString("sn"), "transaction", transactions.getString("cmdId"), transactions.getLongValue("packIndex"),
            transactions.getLongValue("packCount"), records.size(), records.size(), 0);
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

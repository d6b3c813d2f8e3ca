package com.quanetia.zkbiosecurity.acc.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccReaderService;
import com.quanetia.zkbiosecurity.acc.service.AccTransactionService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderItem;
import com.quanetia.zkbiosecurity.adms.bean.DeviceDoorState;
import com.quanetia.zkbiosecurity.adms.distributor.push.constants.PushConstants;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDistributeService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDistributeStrategy;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.BioPhotoDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.TransactionDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.WifiInfoDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * What the device server hands access control of its devices of the MQTT protocol (module type "acc"),
 * taken as the push devices' equivalents are: their real-time events become access records, their door
 * states go to the monitors, their options to the device's options, and what they upload for a query
 * (records, persons, cards, templates) to the records and persons, with the query's progress kept for the
 * devices' screen, the results of their Wiegand test to the test's dialog. The devices' registration goes through
 * Adms4AccService; the other uploads are left.
 */
@Service
public class AccAdmsDistributeStrategyImpl implements AdmsDistributeStrategy {

    @Autowired
    private AccTransactionService accTransactionService;
    @Autowired
    private AccDeviceService accDeviceService;
    @Autowired
    private AccReaderService accReaderService;
    @Autowired
    private Adms4AccServiceImpl adms4AccService;
    @Autowired
    private AdmsDistributeService admsDistributeService;
    @Autowired
    private AdmsDeviceService admsDeviceService;

    @PostConstruct
    void register() {
        AdmsDistributeService.registerProvider(PushConstants.ACC, AccAdmsDistributeStrategyImpl.class);
    }

    @Override
    public ZKResultMsg regInfo(String sn, JSONObject params) {
        return null;
    }

    /**
     * The options that the device tells of itself (those it was asked for among them).
     */
    @Override
    public void updateParams(String sn, JSONObject params) {
        Map<String, String> options = new HashMap<>();
        params.forEach((name, value) -> options.put(name, String.valueOf(value)));
        adms4AccService.updateDeviceOptions(options, sn, null);
    }

    /**
     * The persons (pin, firstName) of a pack that the device uploaded for a query.
     */
    @Override
    public void uploadPerson(JSONObject data) {
        adms4AccService.takeRows(query(data, "user"), rows(data.getJSONArray("users"), user -> Map.of("Pin", StringUtils.defaultString(user.getString("pin")), "Name",
            StringUtils.defaultString(user.getString("firstName")))));
    }

    /**
     * The templates (pin, no, index, duress, type, majorVer, minorVer, tmp) of a pack that the device uploaded for a query.
     */
    @Override
    public void uploadBioData(JSONObject data) {
        adms4AccService.takeRows(query(data, "biodata"), rows(data.getJSONArray("bioDatas"), bio -> Map.of("pin", StringUtils.defaultString(bio.getString("pin")),
            "templateNo", StringUtils.defaultString(bio.getString("no")), "templateIndex", StringUtils.defaultString(bio.getString("index")),
            "duress", StringUtils.defaultString(bio.getString("duress")), "bioType", StringUtils.defaultString(bio.getString("type")),
            "version", bio.getString("majorVer") + "." + bio.getString("minorVer"), "template", StringUtils.defaultString(bio.getString("tmp")))));
    }

    /**
     * @return what a pack that the device uploaded for a query is, as the push devices' queries are kept
     */
    private static JSONObject query(JSONObject data, String table) {
        return new JSONObject().fluentPut("sn", data.getString("sn")).fluentPut("table", table).fluentPut("cmdId", data.getString("cmdId"))
            .fluentPut("packIdx", data.getString("packIndex")).fluentPut("packcnt", data.getString("packCount"));
    }

    /**
     * @return the pack's rows, each with the push protocol's fields
     */
    private static List<Map<String, String>> rows(JSONArray array, Function<JSONObject, Map<String, String>> row) {
        return array == null ? new ArrayList<>() : array.stream().map(item -> row.apply((JSONObject)item)).collect(Collectors.toList());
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

    /**
     * The records of a pack that the device uploaded for a query: kept as its real-time events are.
     */
    @Override
    public void uploadTransaction(JSONObject transactions) {
        JSONArray records = Objects.requireNonNullElse(transactions.getJSONArray("transactions"), new JSONArray());
        admsDistributeService.devDataUploadRTLog(PushConstants.ACC, transactions.getString("sn"), records);
        adms4AccService.keepProgress(query(transactions, "transaction"), records.size(), records.size(), 0);
    }

    /**
     * The state of the device's doors: kept by the device server and shown on the monitors.
     */
    @Override
    public void uploadRealStatus(String sn, DeviceDoorState devState) {
        admsDeviceService.updateDeviceDoorStates(sn, devState);
    }

    @Override
    public void uploadWifiInfo(String sn, WifiInfoDTO wifiInfoDTO) {
    }

    /**
     * A result of the device's Wiegand test (its JSON text): kept as the push devices' test data is, for the test's dialog.
     */
    @Override
    public void uploadWGTestData(String sn, String json) {
        admsDeviceService.cacheWGTestData(sn, json);
    }

    /**
     * The cards (pin, card) of a pack that the device uploaded for a query: each its person's.
     */
    @Override
    public void uploadMultiCard(JSONObject multiCard) {
        adms4AccService.takeRows(query(multiCard, "mulcarduser"), rows(multiCard.getJSONArray("multiCards"), card -> Map.of("Pin", StringUtils.defaultString(card.getString("pin")),
            "CardNo", StringUtils.defaultString(card.getString("card")))));
    }

    @Override
    public JSONObject backgroundVerify(String sn, JSONObject param) {
        return null;
    }

    @Override
    public void uploadDevInfo(String devSn, JSONObject json) {
    }
}

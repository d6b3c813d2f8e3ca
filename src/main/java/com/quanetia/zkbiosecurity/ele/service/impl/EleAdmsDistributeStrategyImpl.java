package com.quanetia.zkbiosecurity.ele.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.bean.DeviceDoorState;
import com.quanetia.zkbiosecurity.adms.cache.AdmsCacheManager;
import com.quanetia.zkbiosecurity.adms.distributor.push.constants.PushConstants;
import com.quanetia.zkbiosecurity.adms.service.Adms4EleService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDistributeService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDistributeStrategy;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.BioPhotoDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.TransactionDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.WifiInfoDTO;
import com.quanetia.zkbiosecurity.ele.constants.EleCacheKeyConstants;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleElevatorAddressOutMapService;
import com.quanetia.zkbiosecurity.ele.service.ElePersonService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleElevatorAddressOutMapItem;

import java.util.Objects;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * What the device server hands the lift module of its devices of the MQTT protocol (module type "ele"): their
 * real-time events, and the records that they upload for a query, become lift records as those of the push devices do
 * (through Adms4EleService's queue); the persons that they upload for a query become persons; their state is kept as
 * the lift devices' real-time state. Each query's progress is kept for the device screen that waits on it
 * (ele:queryData:&lt;command id&gt;). The devices' registration goes through Adms4EleService; the other uploads are left.
 */
@Service
public class EleAdmsDistributeStrategyImpl implements AdmsDistributeStrategy {

    @Autowired
    private Adms4EleService adms4EleService;
    @Autowired
    private ElePersonService elePersonService;
    @Autowired
    private EleDeviceService eleDeviceService;
    @Autowired
    private EleElevatorAddressOutMapService eleElevatorAddressOutMapService;
    @Autowired
    private AdmsDistributeService admsDistributeService;
    @Autowired
    private AdmsCacheManager admsCacheManager;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @PostConstruct
    void register() {
        AdmsDistributeService.registerProvider(PushConstants.ELE, EleAdmsDistributeStrategyImpl.class);
    }

    @Override
    public ZKResultMsg regInfo(String sn, JSONObject params) {
        return null;
    }

    @Override
    public void updateParams(String sn, JSONObject params) {
    }

    /**
     * The persons (each its pin) of a pack that the device uploaded for a query: a pin that no person has becomes one.
     */
    @Override
    public void uploadPerson(JSONObject data) {
        JSONArray users = data.getJSONArray("users");
        int insert = 0;
        for (int i = 0; i < users.size(); i++) {
            insert += elePersonService.dealPersonInfo(users.getJSONObject(i).getString("pin"), null, null, null).getOrDefault("personCount", 0);
        }
        keepQueryProgress(data, "user", users.size(), insert);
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
     * The event as the records' service reads a lift device's real-time record (time, pin, cardno, event, verifytype,
     * index, floorno); the floor is the one that the elevator car maps to the event's door (the device's output), else
     * the door's number.
     */
    @Override
    public void uploadRTLog(String sn, TransactionDTO dto) {
        EleDeviceItem device = dto.getAddress() == null ? null : eleDeviceService.getItemBySn(sn);
        Short floorNo = device == null ? dto.getAddress() : eleElevatorAddressOutMapService.getByCondition(new EleElevatorAddressOutMapItem()
            .setDeviceId(device.getId()).setAddress(dto.getAddress().intValue())).stream().map(EleElevatorAddressOutMapItem::getFloorNo)
            .filter(Objects::nonNull).findFirst().orElse(dto.getAddress());
        adms4EleService.setEleImmeRTLogToCache(sn, "time=" + StringUtils.defaultString(dto.getTime()) + "\tpin=" + StringUtils.defaultString(dto.getOperator())
            + "\tcardno=" + StringUtils.defaultString(dto.getCardNum()) + "\tevent=" + Objects.toString(dto.getEventType(), "")
            + "\tverifytype=" + Objects.toString(dto.getVerify(), "") + "\tindex=" + Objects.toString(dto.getLogId(), "")
            + "\tfloorno=" + Objects.toString(floorNo, ""));
    }

    /**
     * The records of a pack that the device uploaded for a query: kept as its real-time events are.
     */
    @Override
    public void uploadTransaction(JSONObject transactions) {
        JSONArray records = Objects.requireNonNullElse(transactions.getJSONArray("transactions"), new JSONArray());
        admsDistributeService.devDataUploadRTLog(PushConstants.ELE, transactions.getString("sn"), records);
        keepQueryProgress(transactions, "transaction", records.size(), records.size());
    }

    /**
     * Keeps the progress of a query's command for the device screen that waits on it (ele:queryData:&lt;command id&gt;): the
     * device, the table, the pack that came of how many, and the rows counted and inserted so far.
     */
    private void keepQueryProgress(JSONObject pack, String table, int count, int insert) {
        String key = EleCacheKeyConstants.QUERY_DATA + pack.getString("cmdId");
        JSONObject progress = JSON.parseObject(StringUtils.defaultIfBlank(stringRedisTemplate.opsForValue().get(key), "{}"));
        stringRedisTemplate.opsForValue().set(key, progress.fluentPut("sn", pack.getString("sn")).fluentPut("table", table)
            .fluentPut("packIdx", pack.getLongValue("packIndex")).fluentPut("packCnt", pack.getLongValue("packCount"))
            .fluentPut("count", progress.getIntValue("count") + count).fluentPut("insert", progress.getIntValue("insert") + insert)
            .fluentPut("update", 0).toJSONString());
    }

    /**
     * The device's state is kept as its real-time state, which its elevator car shows.
     */
    @Override
    public void uploadRealStatus(String sn, DeviceDoorState devState) {
        admsCacheManager.cacheEleRtState(sn, JSON.toJSONString(devState));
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

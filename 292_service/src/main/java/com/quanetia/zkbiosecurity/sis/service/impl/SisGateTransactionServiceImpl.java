package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.sis.dao.SisGateTransactionDao;
import com.quanetia.zkbiosecurity.sis.model.SisGateTransaction;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.service.SisGateTransactionService;
import com.quanetia.zkbiosecurity.sis.vo.SisGateTransactionItem;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisGateTransactionServiceImpl implements SisGateTransactionService {

    @Autowired
    private SisGateTransactionDao sisGateTransactionDao;
    @Autowired
    private SisDeviceService sisDeviceService;
    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public void handleQueryId(String ip, JSONObject obj) {
        // the gate that connected at this address answers its ID, which becomes its serial number
        SisDeviceItem gate = sisDeviceService.findByTypeAndIp("GateDevice", ip);
        if (gate != null) {
            sisDeviceService.saveItem(gate.setSn(obj.getJSONObject("data").getString("device_id")));
        }
    }

    @Override
    public void handleWorkParamRTLog(String ip, JSONObject obj) {
        // the gate's counters (persons passed, alarms, the last alarm's time) become one gate record
        JSONObject data = obj.getJSONObject("data");
        SisGateTransaction record = new SisGateTransaction().setDeviceIp(ip).setEventTime(new Timestamp(System.currentTimeMillis()))
            .setPersonNum(data.getInteger("person_count")).setAlarmCount(data.getInteger("alarm_times")).setAlarmTime(data.getString("alarm_time"))
            .setSystemZone(data.getInteger("zone_count")).setWorkChannel(data.getInteger("work_channel"));
        SisDeviceItem gate = sisDeviceService.findByTypeAndIp("GateDevice", ip);
        if (gate != null) {
            AuthAreaItem area = StringUtils.isBlank(gate.getAuthAreaId()) ? null : authAreaService.getItemById(gate.getAuthAreaId());
            record.setDevId(gate.getId()).setDeviceSn(gate.getSn()).setDeviceName(gate.getName()).setDeviceModel(gate.getModel())
                .setType(gate.getType()).setAreaId(gate.getAuthAreaId()).setAreaName(area == null ? null : area.getName());
        }
        sisGateTransactionDao.save(record);
    }

    @Override
    public void handleAlarmLightRTLog(String sn, JSONObject obj) {
        throw new UnsupportedOperationException("SisGateTransactionService.handleAlarmLightRTLog");
    }

    @Override
    public void handleReadSystemParam(String sn, JSONObject obj) {
        throw new UnsupportedOperationException("SisGateTransactionService.handleReadSystemParam");
    }

    @Override
    public void handleReadZoneSencitivity(String sn, JSONObject obj) {
        throw new UnsupportedOperationException("SisGateTransactionService.handleReadZoneSencitivity");
    }

    @Override
    public Pager getItemsByPage(BaseItem item, int start, int limit) {
        return sisGateTransactionDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), start, limit);
    }

    @Override
    public void deleteByIds(String ids) {
        sisGateTransactionDao.deleteAllById(StrUtil.strToList(ids));
    }

    @Override
    public List<SisGateTransactionItem> getItemData(Class class1, BaseItem item, int start, int limit) {
        int size = Math.max(limit - start + 1, 1);
        return sisGateTransactionDao.getItemsBySql(class1, SQLUtil.getSqlByItem(item), start / size, size).getData();
    }

    @Override
    public void save(SisGateTransactionItem sisGateTransactionItem) {
        throw new UnsupportedOperationException("SisGateTransactionService.save");
    }

    @Override
    public JSONObject setGateDoardDate() {
        throw new UnsupportedOperationException("SisGateTransactionService.setGateDoardDate");
    }

    @Override
    public void handleModelVersion(JSONObject obj) {
        JSONObject data = obj.getJSONObject("data");
        SisDeviceItem gate = sisDeviceService.findByDevSn(data.getString("device_id"));
        if (gate != null) {
            sisDeviceService.saveItem(gate.setModel(data.getString("device_model")));
        }
    }

    @Override
    public List<SisGateTransactionItem> getItemsByEventTimeGroupBySn(Timestamp afterTime) {
        throw new UnsupportedOperationException("SisGateTransactionService.getItemsByEventTimeGroupBySn");
    }

    @Override
    public JSONObject getGateTransactionBySns(String devSns) {
        throw new UnsupportedOperationException("SisGateTransactionService.getGateTransactionBySns");
    }

    @Override
    public JSONObject getGateWarnInfoById(String id) {
        throw new UnsupportedOperationException("SisGateTransactionService.getGateWarnInfoById");
    }

    @Override
    public JSONObject getTherInfosAndPackagesByGateTransId(String id) {
        throw new UnsupportedOperationException("SisGateTransactionService.getTherInfosAndPackagesByGateTransId");
    }

    @Override
    public Pager getVmsPlayBackList(String devSn) {
        throw new UnsupportedOperationException("SisGateTransactionService.getVmsPlayBackList");
    }

    @Override
    public JSONObject getGateTrancatEchart() {
        throw new UnsupportedOperationException("SisGateTransactionService.getGateTrancatEchart");
    }

    @Override
    public List getItemAfterTime(Date startTime, int start, int limit) {
        throw new UnsupportedOperationException("SisGateTransactionService.getItemAfterTime");
    }

    @Override
    public List<SisGateTransactionItem> getItemList(Class class1, BaseItem item) {
        throw new UnsupportedOperationException("SisGateTransactionService.getItemList");
    }

    @Override
    public JSONObject getSendGateData(String startTime, String endTime, String deviceId) {
        SisGateTransactionItem condition = new SisGateTransactionItem();
        condition.setEquals(true);
        condition.setDeviceSn(StringUtils.defaultIfBlank(deviceId, null));
        condition.setStartTime(DateUtil.stringToDate(startTime));
        condition.setEndTime(DateUtil.stringToDate(endTime));
        List<SisGateTransactionItem> rows = sisGateTransactionDao.getItemsBySql(SisGateTransactionItem.class, SQLUtil.getSqlByItem(condition));
        return new JSONObject().fluentPut("total", rows.size()).fluentPut("rows", rows);
    }

    @Override
    public JSONObject getBdingGateList(Integer start, Integer end, String ids, String type) {
        throw new UnsupportedOperationException("SisGateTransactionService.getBdingGateList");
    }

    @Override
    public Integer getBdingGateCount(String ids) {
        throw new UnsupportedOperationException("SisGateTransactionService.getBdingGateCount");
    }

    @Override
    public Integer getBdingGateCountAll(String ids, String type) {
        throw new UnsupportedOperationException("SisGateTransactionService.getBdingGateCountAll");
    }

    @Override
    public Integer getBdingGateCountLikeName(String type) {
        throw new UnsupportedOperationException("SisGateTransactionService.getBdingGateCountLikeName");
    }
}

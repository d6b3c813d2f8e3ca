/*
 * Handles the messages gates send and serves the queries over gate records. Each handle method
 * gets a gate's address or serial and its parsed JSON message. Counter reports become new
 * SisGateTransaction rows, ID and model replies update the device, alarm lights go to a Redis
 * hash, and parameter reports are merged into the gate's stored SisDeviceParamsItem. The dashboard
 * and chart methods share todayRecords, whose newest-first order lets them keep each gate's latest
 * record by taking the first one seen. The other queries build an item condition, turn it into SQL
 * with SQLUtil.getSqlByItem and run it through the DAO.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.sis.constants.SisConstUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisGateTransactionDao;
import com.quanetia.zkbiosecurity.sis.dao.SisThermographyInfoDao;
import com.quanetia.zkbiosecurity.sis.model.SisGateTransaction;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceParamsService;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisPackageTransactionService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceParamsItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPackageTransactionItem;
import com.quanetia.zkbiosecurity.sis.vo.SisThermographyInfoItem;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.service.SisGateTransactionService;
import com.quanetia.zkbiosecurity.sis.vo.SisGateTransactionItem;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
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
    @Autowired
    private SisDeviceParamsService sisDeviceParamsService;
    @Autowired
    private SisPackageTransactionService sisPackageTransactionService;
    @Autowired
    private SisThermographyInfoDao sisThermographyInfoDao;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public void handleQueryId(String ip, JSONObject obj) {
        // the gate that connected at this address answers its ID, which becomes its serial number
        SisDeviceItem gate = sisDeviceService.findByTypeAndIp("GateDevice", ip);
        if (gate != null) {
            // setSn returns the gate itself, so the updated item is saved in one call; a reply
            // from an address with no registered gate is dropped.
            sisDeviceService.saveItem(gate.setSn(obj.getJSONObject("data").getString("device_id")));
        }
    }

    @Override
    public void handleWorkParamRTLog(String ip, JSONObject obj) {
        // the gate's counters (persons passed, alarms, the last alarm's time) become one gate record
        JSONObject data = obj.getJSONObject("data");
        // The event time is the server's receive time, while alarm_time is kept as the gate's own
        // string.
        SisGateTransaction record = new SisGateTransaction().setDeviceIp(ip).setEventTime(new Timestamp(System.currentTimeMillis()))
            .setPersonNum(data.getInteger("person_count")).setAlarmCount(data.getInteger("alarm_times")).setAlarmTime(data.getString("alarm_time"))
            .setSystemZone(data.getInteger("zone_count")).setWorkChannel(data.getInteger("work_channel"));
        SisDeviceItem gate = sisDeviceService.findByTypeAndIp("GateDevice", ip);
        if (gate != null) {
            // The area is looked up only when the gate has a non-blank area id; otherwise the area
            // name stays null.
            AuthAreaItem area = StringUtils.isBlank(gate.getAuthAreaId()) ? null : authAreaService.getItemById(gate.getAuthAreaId());
            record.setDevId(gate.getId()).setDeviceSn(gate.getSn()).setDeviceName(gate.getName()).setDeviceModel(gate.getModel())
                .setType(gate.getType()).setAreaId(gate.getAuthAreaId()).setAreaName(area == null ? null : area.getName());
        }
        // The record is saved even when no gate is registered at the address, and then holds only
        // the address, the time and the counters.
        sisGateTransactionDao.save(record);
    }

    /**
     * Each report replaces the hash value stored for that key, so only the latest light state per
     * gate is kept.
     */
    @Override
    public void handleAlarmLightRTLog(String sn, JSONObject obj) {
        // the gate's alarm lights (one bit a zone each, SicmGateSocketThread.ledGroupData), kept by its address
        stringRedisTemplate.opsForHash().put(SisConstUtil.SIS_ALARM_LIGHT_LIST, sn, obj.getString("data"));
    }

    @Override
    public void handleReadSystemParam(String sn, JSONObject obj) {
        // the parameters the gate reports, in the order the device parameters' form sends them back
        JSONObject data = obj.getJSONObject("data");
        JSONObject values = new JSONObject();
        for (String[] name : SYSTEM_PARAMS) {
            // Each pair reads the gate's key name[0] and stores it under the field name name[1]; a
            // key missing from the report gives null.
            values.put(name[1], data.get(name[0]));
        }
        saveParams(sn, values);
    }

    @Override
    public void handleReadZoneSencitivity(String sn, JSONObject obj) {
        JSONObject data = obj.getJSONObject("data");
        JSONObject values = new JSONObject();
        // Zones run from 1 to 12: zone_sencitivity_1 fills zoneSencitivity1, and so on up to
        // zone_sencitivity_12 into zoneSencitivity12.
        for (int zone = 1; zone <= 12; zone++) {
            values.put("zoneSencitivity" + zone, data.get("zone_sencitivity_" + zone));
        }
        saveParams(sn, values);
    }

    /** The gate's report (its names) and the parameters' fields they fill. */
    private static final String[][] SYSTEM_PARAMS = {{"sensitivity_level", "sencitivityLevel"}, {"df_sensitivity", "shockSensitivity"},
        {"alarm_sound_duration", "audibleAlarmTime"}, {"alarm_led_duration", "ledAlarmTime"}, {"alarm_volume", "alarmVolume"},
        {"alarm_tone", "ledAlarmTone"}, {"defence_zone", "systemDefenseZone"}, {"language", "language"}, {"power_on", "powerOn"},
        {"work_channel", "workChannel"}, {"detection_speed", "workSpeed"}, {"dispaly_mode", "displayMode"}, {"led_brightness", "ledBacklight"},
        {"overall_sencitivity", "overallSensitivity"}};

    /** The values a gate at this address reports join the parameters kept for it. */
    private void saveParams(String ip, JSONObject values) {
        // A report from an address with no registered gate changes nothing.
        SisDeviceItem gate = sisDeviceService.findByTypeAndIp("GateDevice", ip);
        if (gate != null) {
            // The stored parameters are looked up by the gate's id and model.
            SisDeviceParamsItem params = sisDeviceParamsService.findById(gate.getId(), gate.getModel());
            // The reported values become a SisDeviceParamsItem by matching the JSON keys to its
            // field names, and that item is merged with the stored one by
            // ModelUtil.copyPropertiesIgnoreNull before saving.
            sisDeviceParamsService.saveItem(ModelUtil.copyPropertiesIgnoreNull(values.toJavaObject(SisDeviceParamsItem.class), params));
        }
    }

    @Override
    public Pager getItemsByPage(BaseItem item, int start, int limit) {
        // The row type is the condition's runtime class.
        return sisGateTransactionDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), start, limit);
    }

    @Override
    public void deleteByIds(String ids) {
        sisGateTransactionDao.deleteAllById(StrUtil.strToList(ids));
    }

    @Override
    public List<SisGateTransactionItem> getItemData(Class class1, BaseItem item, int start, int limit) {
        return sisGateTransactionDao.getRowsBySql(class1, SQLUtil.getSqlByItem(item), start, limit);
    }

    @Override
    public void save(SisGateTransactionItem sisGateTransactionItem) {
        throw new UnsupportedOperationException("SisGateTransactionService.save");
    }

    @Override
    public JSONObject setGateDoardDate() {
        // today's gates: the persons passed and alarms that each gate's latest record counts, summed
        Map<String, SisGateTransactionItem> latest = new LinkedHashMap<>();
        // Records come newest first, so putIfAbsent keeps each serial's latest record: a gate with
        // records at 11:00 (8 persons) and 10:00 (5) contributes 8.
        todayRecords().forEach(record -> latest.putIfAbsent(record.getDeviceSn(), record));
        // Null counters count as 0, and gates is the number of distinct serials seen today.
        return new JSONObject().fluentPut("people", latest.values().stream().mapToInt(record -> Objects.requireNonNullElse(record.getPersonNum(), 0)).sum())
            .fluentPut("alarm", latest.values().stream().mapToInt(record -> Objects.requireNonNullElse(record.getAlarmCount(), 0)).sum())
            .fluentPut("gates", latest.size());
    }

    @Override
    public void handleModelVersion(JSONObject obj) {
        JSONObject data = obj.getJSONObject("data");
        // The gate is found by the serial in device_id, not by address, so nothing is updated
        // unless a gate with that serial is registered.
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
        // each gate's latest record, by its serial number
        JSONObject latest = new JSONObject();
        // There is one query per serial, each reading the first row of a one-row page. A serial
        // with no record is left out of the result, and a repeated serial only writes its key
        // again.
        for (String sn : StrUtil.strToList(devSns)) {
            SisGateTransactionItem condition = new SisGateTransactionItem();
            condition.setDeviceSn(sn);
            condition.setEquals(true);
            ((List<SisGateTransactionItem>) sisGateTransactionDao.getItemsBySql(SisGateTransactionItem.class,
                SQLUtil.getSqlByItem(condition), 0, 1).getData()).stream().findFirst().ifPresent(record -> latest.put(sn, record));
        }
        return latest;
    }

    @Override
    public JSONObject getGateWarnInfoById(String id) {
        // the gate record of the id
        SisGateTransactionItem condition = new SisGateTransactionItem();
        condition.setId(id);
        // A blank id returns an empty object without any query. Otherwise the first match is
        // turned into JSON, or an empty object is returned when nothing matches.
        return StringUtils.isBlank(id) ? new JSONObject() : sisGateTransactionDao.getItemsBySql(SisGateTransactionItem.class,
            SQLUtil.getSqlByItem(condition)).stream().findFirst().map(record -> (JSONObject) JSONObject.toJSON(record)).orElse(new JSONObject());
    }

    @Override
    public JSONObject getTherInfosAndPackagesByGateTransId(String id) {
        // the temperatures taken and the packages checked in the gate's area within a minute of the gate record
        SisGateTransaction record = sisGateTransactionDao.findById(id).orElse(null);
        // Both keys start as empty lists, so callers still get them when the record, its time or
        // its area is missing.
        JSONObject data = new JSONObject().fluentPut("therInfos", List.of()).fluentPut("packages", List.of());
        if (record != null && record.getEventTime() != null && record.getAreaId() != null) {
            // The window is 60000 ms on either side, so a record at 12:00:00 takes in 11:59:00 to
            // 12:01:00.
            Date from = new Date(record.getEventTime().getTime() - 60000), to = new Date(record.getEventTime().getTime() + 60000);
            SisThermographyInfoItem therInfo = new SisThermographyInfoItem();
            // Temperatures are matched by their inId against the gate record's area id.
            therInfo.setInId(record.getAreaId());
            therInfo.setStartTime2(from);
            therInfo.setEndTime2(to);
            SisPackageTransactionItem packages = new SisPackageTransactionItem();
            packages.setEquals(true);
            packages.setAuthAreaId(record.getAreaId());
            packages.setStartTime(from);
            packages.setEndTime(to);
            data.put("therInfos", sisThermographyInfoDao.getItemsBySql(SisThermographyInfoItem.class, SQLUtil.getSqlByItem(therInfo)));
            data.put("packages", sisPackageTransactionService.getByCondition(packages));
        }
        return data;
    }

    @Override
    public Pager getVmsPlayBackList(String devSn) {
        // the recordings are the video server's, which nothing here reaches: none is listed
        Pager pager = new Pager();
        pager.setData(new ArrayList<>());
        return pager;
    }

    @Override
    public JSONObject getGateTrancatEchart() {
        // today's gate records by hour: the persons passed and the alarms that each gate's latest record of the hour counts
        int[] people = new int[24];
        int[] alarms = new int[24];
        // The key is serial plus hour, so each gate counts at most once per hour.
        Set<String> seen = new HashSet<>();
        for (SisGateTransactionItem record : todayRecords()) {
            // The hour comes from the event time through toLocalDateTime, that is, in the server's
            // default time zone.
            int hour = record.getEventTime().toLocalDateTime().getHour();
            // Records come newest first, so the first one per gate and hour is that gate's latest
            // of the hour: records at 09:10 (5 persons), 09:50 (7) and 10:05 (9) give people[9] =
            // 7 and people[10] = 9.
            if (!seen.add(record.getDeviceSn() + "/" + hour)) {
                continue;
            }
            people[hour] += Objects.requireNonNullElse(record.getPersonNum(), 0);
            alarms[hour] += Objects.requireNonNullElse(record.getAlarmCount(), 0);
        }
        JSONArray hours = new JSONArray();
        for (int hour = 0; hour < 24; hour++) {
            // The labels 00:00 to 23:00 line up by index with the people and alarms arrays.
            hours.add(String.format("%02d:00", hour));
        }
        return new JSONObject().fluentPut("hours", hours).fluentPut("people", people).fluentPut("alarms", alarms);
    }

    @Override
    public List getItemAfterTime(Date startTime, int start, int limit) {
        throw new UnsupportedOperationException("SisGateTransactionService.getItemAfterTime");
    }

    @Override
    public List<SisGateTransactionItem> getItemList(Class class1, BaseItem item) {
        return sisGateTransactionDao.getItemsBySql(class1, SQLUtil.getSqlByItem(item));
    }

    @Override
    public JSONObject getSendGateData(String startTime, String endTime, String deviceId) {
        SisGateTransactionItem condition = new SisGateTransactionItem();
        condition.setEquals(true);
        // A blank deviceId becomes null, which leaves the serial unset in the condition.
        condition.setDeviceSn(StringUtils.defaultIfBlank(deviceId, null));
        // Both bounds are parsed by DateUtil.stringToDate. Every matching row is returned, and
        // total is their count rather than a paged total.
        condition.setStartTime(DateUtil.stringToDate(startTime));
        condition.setEndTime(DateUtil.stringToDate(endTime));
        List<SisGateTransactionItem> rows = sisGateTransactionDao.getItemsBySql(SisGateTransactionItem.class, SQLUtil.getSqlByItem(condition));
        return new JSONObject().fluentPut("total", rows.size()).fluentPut("rows", rows);
    }

    @Override
    public JSONObject getBdingGateList(Integer start, Integer end, String ids, String type) {
        // the gates' monitor page (its size, then its number from 1) of the gates of the area (and those below it) whose name
        // has the text given, each with its online state and its latest record's counters
        SisDeviceItem condition = new SisDeviceItem();
        condition.setInType("GateDevice");
        // When area ids are given, the condition takes those areas and their child areas joined
        // into one string; blank ids leave the area unset.
        condition.setAuthAreaId(StringUtils.isBlank(ids) ? null : StrUtil.collectionToStr(authAreaService.getChildAreaIdsByAreaIds(ids)));
        condition.setName(StringUtils.defaultIfBlank(type, null));
        // end is the page number counted from 1 and start is the page size, defaulting to 1 and
        // 20. A page below 1 becomes 1 and is then made zero-based, so end 3 with start 10 asks
        // for page index 2 of 10 gates.
        Pager pager = sisDeviceService.getItemsByPage(condition, Math.max(end == null ? 1 : end, 1) - 1, start == null ? 20 : start);
        List<JSONObject> rows = new ArrayList<>();
        for (SisDeviceItem gate : (List<SisDeviceItem>) pager.getData()) {
            SisGateTransactionItem latest = new SisGateTransactionItem();
            latest.setEquals(true);
            latest.setDevId(gate.getId());
            // The online state is set on the gate before it is turned into JSON, so each row
            // carries it.
            JSONObject row = (JSONObject) JSON.toJSON(gate.setOnlineStatus(sisDeviceService.checkOnlineStatus(gate)));
            // The first row of a one-row page for the gate's id supplies personNum and alarmCount;
            // a gate with no record has neither key.
            sisGateTransactionDao.getItemsBySql(SisGateTransactionItem.class, SQLUtil.getSqlByItem(latest), 0, 1).getData().stream().findFirst()
                .ifPresent(record -> row.fluentPut("personNum", ((SisGateTransactionItem) record).getPersonNum())
                    .fluentPut("alarmCount", ((SisGateTransactionItem) record).getAlarmCount()));
            rows.add(row);
        }
        // total is the pager's total of matching gates, not the number of rows on this page.
        return new JSONObject().fluentPut("total", pager.getTotal()).fluentPut("rows", rows);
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

    /** today's gate records, newest first */
    private List<SisGateTransactionItem> todayRecords() {
        SisGateTransactionItem condition = new SisGateTransactionItem();
        // Only a start bound of today's local midnight is set, so every record from midnight on is
        // included.
        condition.setStartTime(Timestamp.valueOf(LocalDate.now().atStartOfDay()));
        // Records without an event time are dropped because the comparator and the hourly chart
        // both read it. The dashboard and chart rely on the newest-first order to keep each gate's
        // latest record.
        return sisGateTransactionDao.getItemsBySql(SisGateTransactionItem.class, SQLUtil.getSqlByItem(condition)).stream()
            .filter(record -> record.getEventTime() != null).sorted(Comparator.comparing(SisGateTransactionItem::getEventTime).reversed())
            .collect(Collectors.toList());
    }
}

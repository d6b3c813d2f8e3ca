/*
 * Serves the real-time temperature monitor. The alarm threshold and its display unit are kept as
 * system parameters, and formatRTMonitorInfo converts both a record's temperature and the
 * threshold to Fahrenheit when the unit asks for it. New records are counted per status in Redis
 * under a key prefix and pushed over the message broker when one is configured;
 * countCacheCountByType reads those counters back. getRTMonitorData stores the number of a user's
 * records for today in Redis as a separate per-user total.
 */
package com.quanetia.zkbiosecurity.hep.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.hep.constants.HepConstants;
import com.quanetia.zkbiosecurity.hep.dao.HepTransactionDao;
import com.quanetia.zkbiosecurity.hep.service.HepRTMonitorService;
import com.quanetia.zkbiosecurity.hep.service.HepTransactionService;
import com.quanetia.zkbiosecurity.hep.vo.HepRtmonitorItem;
import com.quanetia.zkbiosecurity.hep.vo.HepTransactionItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.stereotype.Service;

/**
 * The real-time monitor: the alarm temperature (kept in Celsius), today's records in the user's
 * areas, and each new record sent to the monitor page (/topic/hep/rtMonitor) and counted by status.
 */
@Service
public class HepRTMonitorServiceImpl implements HepRTMonitorService {

    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private HepTransactionService hepTransactionService;
    @Autowired
    private HepTransactionDao hepTransactionDao;
    @Autowired
    private AuthSessionProvider authSessionProvider;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    /**
     * Not required: without a messaging template, records are still counted but not pushed.
     */
    @Autowired(required = false)
    private SimpMessagingTemplate messagingTemplate;

    @Override
    public String getAlarmTemperature() {
        // Falls back to HEP_TEMPERATURE_DEFAULT when the parameter is unset or blank.
        return StringUtils.defaultIfBlank(baseSysParamService.getValByName("hep.alarmTemperature"), String.valueOf(HepConstants.HEP_TEMPERATURE_DEFAULT));
    }

    /**
     * A temperature given in Fahrenheit (unit 1) is kept in Celsius.
     */
    @Override
    public ZKResultMsg saveAlarmTemperature(String alarmTemperature, String unit) {
        double temperature;
        try {
            // A null or non-numeric value fails with a message key and saves nothing.
            temperature = Double.parseDouble(alarmTemperature);
        } catch (NumberFormatException | NullPointerException e) {
            return ZKResultMsg.failMsg("common_jqMsg_number");
        }
        if (HepConstants.HEP_TEMPERATURE_UNIT_F.equals(unit)) {
            // Example: 99.5 F gives (99.5 - 32) / 1.8 = 37.5 C; the result is rounded half up to
            // two decimals, so 100 F is stored as 37.78.
            temperature = BigDecimal.valueOf((temperature - 32) / 1.8).setScale(2, RoundingMode.HALF_UP).doubleValue();
        }
        baseSysParamService.saveValueByName("hep.alarmTemperature", String.valueOf(temperature));
        // Any unit other than Fahrenheit is stored as Celsius, so this method writes only one of
        // the two unit constants.
        baseSysParamService.saveValueByName("hep.alarmTemperatureUnit", HepConstants.HEP_TEMPERATURE_UNIT_F.equals(unit) ? unit : HepConstants.HEP_TEMPERATURE_UNIT_C);
        return ZKResultMsg.successMsg();
    }

    /**
     * Counts the record under its status and sends it to the monitor page.
     */
    @Override
    public void sendTransactionToMonitor(HepTransactionItem transactionItem) {
        // The record is formatted before the counter is incremented. The counter key is the prefix
        // plus the status, so a null status increments a key ending in "null".
        JSONObject record = formatRTMonitorInfo(transactionItem, new HepRtmonitorItem(), getAlarmUnit());
        stringRedisTemplate.opsForValue().increment(HepConstants.HEP_MONITOR_CLIENT_RTLOG + transactionItem.getStatus());
        if (messagingTemplate != null) {
            messagingTemplate.convertAndSend("/topic/hep/rtMonitor", record.toJSONString());
        }
    }

    /**
     * @return today's records of the given status (all when none is given) in the user's areas, as the monitor shows them
     */
    @Override
    public ZKResultMsg getAreasByUser(String type) {
        // The unit is read once and shared by every row of the result.
        String unit = getAlarmUnit();
        HepTransactionItem condition = todayCondition(type);
        return new ZKResultMsg(hepTransactionService.getByCondition(condition).stream()
            .map(item -> formatRTMonitorInfo(item, new HepRtmonitorItem(), unit)).collect(Collectors.toList()));
    }

    @Override
    public String getAlarmUnit() {
        return StringUtils.defaultIfBlank(baseSysParamService.getValByName("hep.alarmTemperatureUnit"), HepConstants.HEP_TEMPERATURE_UNIT_C);
    }

    @Override
    public Long countCacheCountByType(String type) {
        String count = stringRedisTemplate.opsForValue().get(HepConstants.HEP_MONITOR_CLIENT_RTLOG + type);
        // A missing or non-numeric counter reads as 0; StringUtils.isNumeric is false for null,
        // for an empty string and for signed values.
        return StringUtils.isNumeric(count) ? Long.valueOf(count) : 0L;
    }

    /**
     * @return today's abnormal records in the areas that the item names (areaNameIn)
     */
    @Override
    public List<HepTransactionItem> getByCondition(HepTransactionItem item) {
        // The item passed in is changed: whatever date window and status filter it held are
        // overwritten with today and abnormal.
        fillTodayAbnormal(item);
        return hepTransactionService.getByCondition(item);
    }

    @Override
    public List getHepTransactionItemByPage(HepTransactionItem item, int page, int limit) {
        fillTodayAbnormal(item);
        // Only the page's data is returned, not the pager's totals.
        return hepTransactionDao.getItemsBySql(HepTransactionItem.class, SQLUtil.getSqlByItem(item), page, limit).getData();
    }

    private void fillTodayAbnormal(HepTransactionItem item) {
        item.setBeginDate(DateUtil.getTodayBeginTime());
        item.setEndDate(DateUtil.getTodayEndTime());
        item.setStatusIn(HepConstants.HEP_TEMPERATURE_EXCEPT);
    }

    private HepTransactionItem todayCondition(String status) {
        HepTransactionItem condition = new HepTransactionItem();
        condition.setBeginDate(DateUtil.getTodayBeginTime());
        condition.setEndDate(DateUtil.getTodayEndTime());
        // A blank status becomes null, so blank and absent are treated alike.
        condition.setStatusIn(StringUtils.defaultIfBlank(status, null));
        return condition;
    }

    @Override
    public JSONObject formatRTMonitorInfo(HepTransactionItem transactionItem, HepRtmonitorItem realTimeMonitor, String unit) {
        Double temperature = transactionItem.getTemperature();
        // Example: 37.5 C becomes 37.5 * 1.8 + 32 = 99.5 F; rounding the value times 100 keeps two
        // decimals. A null temperature is shown as an empty string.
        if (temperature != null && HepConstants.HEP_TEMPERATURE_UNIT_F.equals(unit)) {
            temperature = Math.round((temperature * 1.8 + 32) * 100) / 100d;
        }
        realTimeMonitor.setId(transactionItem.getId());
        realTimeMonitor.setEventTime(transactionItem.getEventTime() == null ? "" : DateUtil.dateToString(transactionItem.getEventTime(), "yyyy-MM-dd HH:mm:ss"));
        realTimeMonitor.setAreaName(transactionItem.getAreaName());
        realTimeMonitor.setDevAlias(transactionItem.getDevAlias());
        realTimeMonitor.setDevSn(transactionItem.getDevSn());
        realTimeMonitor.setEventPointName(transactionItem.getEventPointName());
        realTimeMonitor.setPin(transactionItem.getPin());
        realTimeMonitor.setName(transactionItem.getName());
        realTimeMonitor.setDept(transactionItem.getDeptName());
        realTimeMonitor.setTemperature(temperature == null ? "" : String.valueOf(temperature));
        realTimeMonitor.setMaskFlag(transactionItem.getMaskFlag());
        realTimeMonitor.setStatus(transactionItem.getStatus());
        realTimeMonitor.setTemperatureUnit(unit);
        // The stored threshold goes through the same conversion as the temperature, so both fields
        // of the result share one unit.
        String threshold = getAlarmTemperature();
        if (HepConstants.HEP_TEMPERATURE_UNIT_F.equals(unit)) {
            threshold = String.valueOf(Math.round((Double.parseDouble(threshold) * 1.8 + 32) * 100) / 100d);
        }
        realTimeMonitor.setTemperatureThreshold(threshold);
        // The cast holds because fastjson maps a plain bean to a JSONObject through its getters;
        // sendTransactionToMonitor sends this object as JSON text.
        return (JSONObject) JSONObject.toJSON(realTimeMonitor);
    }

    @Override
    public void putCountToRedis(String userId, Long count) {
        // Overwrites the user's total on each call; the key is the prefix plus the user id.
        stringRedisTemplate.opsForValue().set(HepConstants.HEP_TRANSACTIONSTOTAL + userId, String.valueOf(count));
    }

    /**
     * @return today's records in the areas of the user (session), newest first
     */
    @Override
    public List<HepTransactionItem> getRTMonitorData(String userId) {
        HepTransactionItem condition = todayCondition(null);
        String areaNames = authSessionProvider.getAreaNamesByAuthFilter(userId);
        // When the area names are blank no area filter is set, so the query is not limited by
        // area.
        if (StringUtils.isNotBlank(areaNames)) {
            condition.setAreaNameIn(areaNames);
        }
        List<HepTransactionItem> items = hepTransactionService.getByCondition(condition);
        // The count written to Redis is the number of records just fetched, so each call refreshes
        // it.
        putCountToRedis(userId, (long) items.size());
        return items;
    }
}

package com.quanetia.zkbiosecurity.acc.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.constants.AccCacheKeyConstants;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.service.AccCacheService;
import com.quanetia.zkbiosecurity.acc.service.AccDSTimeService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceMonitorService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.acc.service.AccTransactionService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.adms.distributor.utils.DeviceDataUtil;
import com.quanetia.zkbiosecurity.adms.service.Adms4AccService;
import com.quanetia.zkbiosecurity.adms.service.AdmsCacheService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDeviceItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

/**
 * What the device server (adms) hands access control of its devices: a device that registers is added
 * (with what the user chose for it when he let it in), its options, door states and run state are kept,
 * and its real-time records wait in Redis (acc:rtLogs:&lt;sn&gt;) until the records' service takes them.
 * The data that devices upload for a query (adms:device:query) go to the persons' and records' services,
 * with the progress kept under acc:queryData:&lt;command id&gt; for the pages that wait on it.
 */
@Service
public class Adms4AccServiceImpl implements Adms4AccService {

    private static final Logger log = LoggerFactory.getLogger(Adms4AccServiceImpl.class);

    /** the queue of the data that the devices upload for a query (filled by the device server) */
    private static final String ADMS_QUERY_DATA = "adms:device:query";

    /** the queue of the tables that the devices upload of themselves (filled by the device server) */
    private static final String ADMS_UPLOAD_DATA = "adms:uploadAccData";

    @Autowired
    private AccDeviceServiceImpl accDeviceService;
    @Autowired
    private AccDeviceOptionService accDeviceOptionService;
    @Autowired
    private AccDeviceMonitorService accDeviceMonitorService;
    @Autowired
    private AccCacheService accCacheService;
    @Autowired
    private AccRTMonitorService accRTMonitorService;
    @Autowired
    private AccTransactionService accTransactionService;
    @Autowired
    private AccPersonService accPersonService;
    @Autowired
    private AccDSTimeService accDSTimeService;
    @Autowired
    private AdmsCacheService admsCacheService;
    @Autowired
    private AdmsDeviceService admsDeviceService;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * A device that the device server let in registers: a known device is brought up to date, a new one
     * added with what it reported, what the user chose for it and the way it came in (the push protocol,
     * or MQTT).
     *
     * @return whether the device is an access device of the platform now
     */
    @Override
    public boolean addDevice(String sn) {
        Map<String, String> options = deviceInfo(sn);
        AccDeviceItem dev = accDeviceService.getItemByDevSn(sn);
        if (dev != null) {
            dev.setFwVersion(StringUtils.defaultIfBlank(options.get("FirmVer"), dev.getFwVersion()));
            dev.setIpAddress(StringUtils.defaultIfBlank(options.get("IPAddress"), dev.getIpAddress()));
            accDeviceService.saveItem(dev);
            return true;
        }
        AccDeviceItem item = new AccDeviceItem();
        item.setSn(sn);
        AdmsDeviceItem adms = admsDeviceService.getItemBySn(sn);
        item.setCommType(adms == null || adms.getCommType() == null ? AccConstants.COMM_TYPE_PUSH_HTTP : adms.getCommType());
        item.setIpPort(NumberUtils.createInteger(StringUtils.defaultIfBlank(options.get("IpPort"), null)));
        options.keySet().removeIf(AccConstants.DEV_COMM_KEY_PARAM_LIST::contains);
        accDeviceService.addDevice(item, options, accCacheService.getTempDevFromCache(sn));
        return true;
    }

    /**
     * @return what the device server keeps of the device (its registration's options)
     */
    private Map<String, String> deviceInfo(String sn) {
        Map<String, String> options = new LinkedHashMap<>();
        String info = admsCacheService.getDeviceInfo(sn);
        if (StringUtils.isNotBlank(info)) {
            JSON.parseObject(info).forEach((name, value) -> options.put(name, value == null ? "" : String.valueOf(value)));
        }
        options.remove("enabled");
        options.remove("module");
        return options;
    }

    @Override
    public void updateAccDeviceDoorStates(String sn) {
        accRTMonitorService.updateAccDeviceDoorStates(sn);
    }

    @Override
    public void updateAccDeviceRunState(String sn) {
        AccDeviceItem dev = accDeviceService.getItemByDevSn(sn);
        if (dev != null) {
            accDeviceMonitorService.updateAccDeviceRunState(dev.getId());
        }
    }

    /**
     * Keeps the options that the device reports of itself (its firmware and address with the device);
     * what it answers to count commands (hideOption "count") goes to the commands that wait for it.
     */
    @Override
    public boolean updateDeviceOptions(Map<String, String> options, String sn, String hideOption) {
        AccDeviceItem dev = accDeviceService.getItemByDevSn(sn);
        if (dev == null) {
            return false;
        }
        if ("count".equals(hideOption)) {
            accDeviceService.putDataCounts(sn, options);
            return true;
        }
        options.forEach((name, value) -> accDeviceOptionService.updateDevOptions(sn, name, value));
        if (StringUtils.isNotBlank(options.get("FirmVer")) || StringUtils.isNotBlank(options.get("IPAddress"))) {
            dev.setFwVersion(StringUtils.defaultIfBlank(options.get("FirmVer"), dev.getFwVersion()));
            dev.setIpAddress(StringUtils.defaultIfBlank(options.get("IPAddress"), dev.getIpAddress()));
            accDeviceService.saveItem(dev);
        }
        return true;
    }

    /**
     * Keeps what a board behind the device (RS485-&lt;id&gt;) is: its kinds (R reader, A auxiliary input, L
     * lock, ...), as an option of the device.
     */
    @Override
    public void authChildList(String sn, String boardId, String types) {
        accDeviceOptionService.updateDevOptions(sn, boardId, types);
    }

    @Override
    public void getChildDevStatus(String sn) {
        accDeviceService.getChildDevStatus(sn);
    }

    /**
     * A template that the device enrolled for a person (PIN=..\tType=..\t...): kept for the remote
     * enrolment that waits on it and handed to the persons' templates.
     */
    @Override
    public void sendAutoBioData(String sn, String content) {
        Map<String, String> template = fields(content);
        String pin = StringUtils.defaultIfBlank(template.get("PIN"), template.get("Pin"));
        if (StringUtils.isNotBlank(pin)) {
            stringRedisTemplate.opsForValue().set(AccCacheKeyConstants.ACC_REMOTE_TEMPLATE + pin, content);
        }
        accPersonService.dealBioTemplate(sn, Collections.singletonList(template));
    }

    /**
     * The identity card that the device read (the last argument: the card's record), kept for the page
     * that asked for it.
     */
    @Override
    public void sendIDCardInfo(String sn, String idNo, String name, String idFinger, String idPhoto) {
        JSONObject card = new JSONObject();
        card.putAll(fields(idPhoto));
        card.put("sn", sn);
        stringRedisTemplate.opsForValue().set(AccCacheKeyConstants.IDENTITY_CARD_INFO_KEY + sn, card.toJSONString());
    }

    /**
     * The device server disabled the device.
     */
    @Override
    public void disableDev(String sn) {
        AccDeviceItem dev = accDeviceService.getItemByDevSn(sn);
        if (dev != null) {
            accDeviceService.setDevDisable(dev.getId());
        }
    }

    /**
     * Queues the real-time record of the device for the records' service.
     */
    @Override
    public void setAccImmeRTLogToCache(String sn, String data) {
        stringRedisTemplate.opsForList().rightPush(AccCacheKeyConstants.ACC_RTLOGS + sn, data);
        stringRedisTemplate.opsForSet().add(AccCacheKeyConstants.ACC_RTLOG_QUENE_NAME_SET, sn);
    }

    /**
     * Hands the queued real-time records, each device's in the order they came, to the records'
     * service.
     */
    @Scheduled(fixedDelay = 1000)
    public void takeRtLogs() {
        Set<String> sns = stringRedisTemplate.opsForSet().members(AccCacheKeyConstants.ACC_RTLOG_QUENE_NAME_SET);
        for (String sn : sns == null ? Collections.<String>emptySet() : sns) {
            String rtLog;
            while ((rtLog = stringRedisTemplate.opsForList().leftPop(AccCacheKeyConstants.ACC_RTLOGS + sn)) != null) {
                try {
                    accTransactionService.handleRTLog(sn, rtLog);
                } catch (RuntimeException e) {
                    log.error("real-time record of {} not taken: {}", sn, rtLog, e);
                }
            }
        }
    }

    @Override
    public String getDefaultTimeZone() {
        return accDSTimeService.getDefaultTimeZone();
    }

    /**
     * Takes the data that the devices uploaded for a query, or of themselves: the records, persons and templates go to
     * their services, the Wi-Fi networks, child devices and identity cards are kept for the pages; the
     * progress of each command (sn, table, packIdx, packCnt, count, insert, update) is kept under
     * acc:queryData:&lt;command id&gt;.
     */
    @Scheduled(fixedDelay = 1000)
    public void takeQueryData() {
        String data;
        while ((data = stringRedisTemplate.opsForList().leftPop(ADMS_QUERY_DATA)) != null
            || (data = stringRedisTemplate.opsForList().leftPop(ADMS_UPLOAD_DATA)) != null) {
            JSONObject query = JSON.parseObject(data);
            try {
                takeQueryData(query);
            } catch (RuntimeException e) {
                log.error("query data of {} not taken", query.getString("sn"), e);
                JSONObject progress = progress(query);
                progress.put("exception", "common_progress_getDataFailed");
                stringRedisTemplate.opsForValue().set(AccCacheKeyConstants.QUERY_DATA + query.getString("cmdId"), progress.toJSONString());
            }
        }
    }

    private void takeQueryData(JSONObject query) {
        String table = StringUtils.defaultString(query.getString("table"));
        List<Map<String, String>> rows = new ArrayList<>();
        for (String line : StringUtils.defaultString(query.getString("data")).split("\r?\n")) {
            if (StringUtils.isNotBlank(line)) {
                rows.add(fields(StringUtils.removeStartIgnoreCase(line.trim(), table + " ")));
            }
        }
        takeRows(query, rows);
    }

    /**
     * Takes the rows of a table that a device uploaded for a query (sn, table, cmdId, packIdx, packcnt),
     * each with the push protocol's fields: the records, the persons (Pin, Name, CardNo, also a person's
     * cards) and the templates; and keeps the query's progress.
     */
    void takeRows(JSONObject query, List<Map<String, String>> rows) {
        String sn = query.getString("sn");
        String table = StringUtils.defaultString(query.getString("table"));
        String cmdId = query.getString("cmdId");
        int insert = 0;
        int update = 0;
        switch (table.toLowerCase()) {
            case "transaction":
                for (Map<String, String> row : rows) {
                    accTransactionService.handleRTLog(sn, DeviceDataUtil.rtLog(row));
                }
                insert += rows.size();
                break;
            case "user":
            case "mulcarduser":
                for (Map<String, String> row : rows) {
                    Map<String, Integer> counts = accPersonService.dealPersonInfo(row.get("Pin"), row.get("Name"), row.get("CardNo"), null);
                    int persons = counts == null ? 0 : counts.getOrDefault("personCount", 0);
                    insert += persons;
                    update += persons == 0 && counts != null ? counts.getOrDefault("cardCount", 0) : 0;
                }
                break;
            case "templatev10":
            case "biodata":
            case "biophoto":
                Map<String, Integer> counts = accPersonService.dealBioTemplate(sn, rows);
                insert += counts == null ? 0 : counts.getOrDefault("templateCount", 0);
                break;
            case "aplist":
                stringRedisTemplate.opsForValue().set(AccCacheKeyConstants.SEARCH_WIFI_LIST + cmdId, JSON.toJSONString(rows));
                break;
            case "deviceauthorize":
                JSONObject children = new JSONObject();
                children.put("data", JSONArray.parseArray(JSON.toJSONString(rows)));
                stringRedisTemplate.opsForValue().set(AccCacheKeyConstants.DEVICE_AUTHORIZE_KEY + sn, children.toJSONString());
                break;
            case AccConstants.IDENTITY_CARD_INFO:
                if (!rows.isEmpty()) {
                    sendIDCardInfo(sn, null, null, null, rows.get(0).entrySet().stream()
                        .map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("\t")));
                }
                break;
            default:
                break;
        }
        keepProgress(query, rows.size(), insert, update);
    }

    /**
     * Keeps the progress of a query's command (acc:queryData:&lt;command id&gt;) brought to this pack, with the rows
     * that it counted, inserted and updated added.
     */
    void keepProgress(JSONObject query, int count, int insert, int update) {
        JSONObject progress = progress(query);
        progress.put("count", progress.getIntValue("count") + count);
        progress.put("insert", progress.getIntValue("insert") + insert);
        progress.put("update", progress.getIntValue("update") + update);
        stringRedisTemplate.opsForValue().set(AccCacheKeyConstants.QUERY_DATA + query.getString("cmdId"), progress.toJSONString());
    }

    /**
     * @return the progress kept of the query's command so far, brought to this pack
     */
    private JSONObject progress(JSONObject query) {
        String kept = stringRedisTemplate.opsForValue().get(AccCacheKeyConstants.QUERY_DATA + query.getString("cmdId"));
        JSONObject progress = StringUtils.isBlank(kept) ? new JSONObject() : JSON.parseObject(kept);
        progress.put("sn", query.getString("sn"));
        progress.put("table", query.getString("table"));
        progress.put("packIdx", NumberUtils.toInt(query.getString("packIdx"), 1));
        progress.put("packCnt", NumberUtils.toInt(query.getString("packcnt"), 1));
        return progress;
    }

    /**
     * @return the fields of a record ("key=value", tab separated)
     */
    private static Map<String, String> fields(String record) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String field : StringUtils.defaultString(record).split("\t")) {
            if (field.contains("=")) {
                fields.put(StringUtils.substringBefore(field, "=").trim(), StringUtils.substringAfter(field, "=").trim());
            }
        }
        return fields;
    }
}

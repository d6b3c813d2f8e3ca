package com.quanetia.zkbiosecurity.psg.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.distributor.utils.DeviceDataUtil;
import com.quanetia.zkbiosecurity.adms.service.Adms4PsgService;
import com.quanetia.zkbiosecurity.psg.constants.PsgCacheKeyConstants;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceMonitorService;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceService;
import com.quanetia.zkbiosecurity.psg.service.PsgPersonService;
import com.quanetia.zkbiosecurity.psg.service.PsgRTMonitorService;
import com.quanetia.zkbiosecurity.psg.service.PsgTransactionService;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
 * What the device server tells the passage module of its devices: a passage device registered, its
 * options and counts, its gates' and running state changed, the real-time records that it sent, and the records
 * and persons that it uploaded for a query, whose progress the screen that asked waits on
 * (psg:queryData:&lt;command id&gt;).
 */
@Service
public class Adms4PsgServiceImpl implements Adms4PsgService {

    private static final Logger log = LoggerFactory.getLogger(Adms4PsgServiceImpl.class);
    /** the device server's queue of the gates' real-time records (AdmsCacheManager.cachePsgRtLog) */
    private static final String PSG_RT_LOGS = "adms:psgLog";
    /** the device server's queue of the tables that the gates of the push protocol upload for a query (AdmsCacheManager.cachePsgQueryData) */
    private static final String PSG_QUERY_DATA = "adms:psgDevice:query";

    @Autowired
    private PsgDeviceService psgDeviceService;
    @Autowired
    private PsgRTMonitorService psgRTMonitorService;
    @Autowired
    private PsgDeviceMonitorService psgDeviceMonitorService;
    @Autowired
    private PsgTransactionService psgTransactionService;
    @Autowired
    private PsgPersonService psgPersonService;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public boolean addDevice(String sn) {
        return psgDeviceService.addDevice(sn);
    }

    @Override
    public void updatePsgDeviceGateStates(String sn) {
        psgRTMonitorService.updatePsgDeviceGateStates(sn);
    }

    @Override
    public void updatePsgDeviceRunState(String sn) {
        PsgDeviceItem device = psgDeviceService.getItemByDevSn(sn);
        if (device != null) {
            psgDeviceMonitorService.updatePsgDeviceRunState(device.getId());
        }
    }

    /**
     * Keeps the options that the device reported; what it answers to count commands (newOptionKey "count") goes to
     * the commands that wait for it (psg:dataCount:&lt;command id&gt;).
     */
    @Override
    public boolean updateDeviceOptions(Map<String, String> options, String sn, String newOptionKey) {
        if (psgDeviceService.getItemByDevSn(sn) == null) {
            return false;
        }
        if ("count".equals(newOptionKey)) {
            options.forEach((table, count) -> {
                String cmdId = stringRedisTemplate.opsForList().leftPop(PsgCacheKeyConstants.DATA_COUNT_CMD + sn + ":" + table);
                if (cmdId != null) {
                    stringRedisTemplate.opsForValue().set(PsgCacheKeyConstants.QUERY_DATA_COUNT + cmdId, new JSONObject().fluentPut(table, count).toJSONString());
                }
            });
            return true;
        }
        Map<String, String> reported = new HashMap<>(options);
        reported.put("SN", sn);
        psgDeviceService.updateDevOptions(reported);
        return true;
    }

    @Override
    public void updatePsgDeviceIrStates(String sn) {
        psgRTMonitorService.updatePsgDeviceIrStates(sn);
    }

    /**
     * Hands the real-time records that the gates sent over the push protocol, queued by the device
     * server as "sn:record" in the order they came, to the records' service.
     */
    @Scheduled(fixedDelay = 1000)
    public void takeRtLogs() {
        String queued;
        while ((queued = stringRedisTemplate.opsForList().leftPop(PSG_RT_LOGS)) != null) {
            try {
                psgTransactionService.handleRTLog(StringUtils.substringBefore(queued, ":"), StringUtils.substringAfter(queued, ":"));
            } catch (RuntimeException e) {
                log.error("real-time record not taken: {}", queued, e);
            }
        }
    }

    /**
     * Takes the tables that the gates of the push protocol uploaded for a query ("table Field=value\t..." a line):
     * the records (transaction) become passage records as the real-time ones do, the persons (user) go to the
     * persons' service; the query's progress is kept, or its failure.
     */
    @Scheduled(fixedDelay = 1000)
    public void takeQueryData() {
        String queued;
        while ((queued = stringRedisTemplate.opsForList().leftPop(PSG_QUERY_DATA)) != null) {
            JSONObject query = JSON.parseObject(queued);
            String sn = query.getString("sn");
            String table = StringUtils.defaultString(query.getString("table"));
            int packIdx = NumberUtils.toInt(query.getString("packIdx"), 1);
            int packCnt = NumberUtils.toInt(query.getString("packcnt"), 1);
            List<Map<String, String>> rows = new ArrayList<>();
            for (String line : StringUtils.defaultString(query.getString("data")).split("\r?\n")) {
                if (StringUtils.isNotBlank(line)) {
                    rows.add(DeviceDataUtil.formateStrToMap(StringUtils.removeStart(line.trim(), table + " "), "\t"));
                }
            }
            try {
                if ("user".equals(table)) {
                    takePersons(sn, query.getString("cmdId"), packIdx, packCnt, rows.stream().map(row -> row.get("Pin")).collect(Collectors.toList()));
                } else {
                    for (Map<String, String> row : rows) {
                        psgTransactionService.handleRTLog(sn, DeviceDataUtil.rtLog(row));
                    }
                    keepQueryProgress(sn, table, query.getString("cmdId"), packIdx, packCnt, rows.size(), rows.size(), 0);
                }
            } catch (RuntimeException e) {
                log.error("query data of {} not taken", sn, e);
                stringRedisTemplate.opsForValue().set(PsgCacheKeyConstants.QUERY_DATA + query.getString("cmdId"),
                    new JSONObject().fluentPut("sn", sn).fluentPut("exception", "common_progress_getDataFailed").toJSONString());
            }
        }
    }

    /**
     * Hands the persons (their numbers) that the gate uploaded for a query to the persons' service, and keeps the
     * query's progress.
     */
    void takePersons(String sn, String cmdId, long packIdx, long packCnt, List<String> pins) {
        PsgDeviceItem device = psgDeviceService.getItemByDevSn(sn);
        int insert = 0;
        int update = 0;
        for (String pin : pins) {
            Map<String, Integer> counts = psgPersonService.dealPersonInfo(null, pin, device == null ? null : device.getId(), device == null ? null : device.getAuthAreaId());
            insert += counts.getOrDefault("insert", 0);
            update += counts.getOrDefault("update", 0);
        }
        keepQueryProgress(sn, "user", cmdId, packIdx, packCnt, pins.size(), insert, update);
    }

    /**
     * Keeps the progress of a query's command for the screen that waits on it (psg:queryData:&lt;command id&gt;): the
     * gate, the table, the pack that came of how many, and the rows counted, inserted and updated so far.
     */
    void keepQueryProgress(String sn, String table, String cmdId, long packIdx, long packCnt, int count, int insert, int update) {
        String key = PsgCacheKeyConstants.QUERY_DATA + cmdId;
        JSONObject progress = JSON.parseObject(StringUtils.defaultIfBlank(stringRedisTemplate.opsForValue().get(key), "{}"));
        stringRedisTemplate.opsForValue().set(key, progress.fluentPut("sn", sn).fluentPut("table", table).fluentPut("packIdx", packIdx)
            .fluentPut("packCnt", packCnt).fluentPut("count", progress.getIntValue("count") + count).fluentPut("insert", progress.getIntValue("insert") + insert)
            .fluentPut("update", progress.getIntValue("update") + update).toJSONString());
    }
}

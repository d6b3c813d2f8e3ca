package com.quanetia.zkbiosecurity.ele.service.impl;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.adms.service.Adms4EleService;
import com.quanetia.zkbiosecurity.adms.service.AdmsCacheService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDeviceItem;
import com.quanetia.zkbiosecurity.ele.constants.EleCacheKeyConstants;
import com.quanetia.zkbiosecurity.ele.constants.EleConstants;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceMonitorService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceOptionService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleTransactionService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

/**
 * What the device server (adms) hands the lifts of their devices: a device that registers is added (with
 * what the user chose for it when he let it in, kept under ele:tempDevice:&lt;sn&gt;), its options and run state
 * are kept, and its real-time records wait in Redis (ele:rtLogs:&lt;sn&gt;) until the records' service takes them.
 */
@Service
public class Adms4EleServiceImpl implements Adms4EleService {

    private static final Logger log = LoggerFactory.getLogger(Adms4EleServiceImpl.class);

    /** the real-time records of a device that wait for the records' service */
    private static final String ELE_RTLOGS = "ele:rtLogs:";

    /** the devices whose real-time records wait */
    private static final String ELE_RTLOG_QUEUE_SET = "ele:rtLogQueues";

    @Autowired
    private EleDeviceService eleDeviceService;
    @Autowired
    private EleDeviceOptionService eleDeviceOptionService;
    @Autowired
    private EleDeviceMonitorService eleDeviceMonitorService;
    @Autowired
    private EleTransactionService eleTransactionService;
    @Autowired
    private EleDeviceEventServiceImpl eleDeviceEventService;
    @Autowired
    private AdmsCacheService admsCacheService;
    @Autowired
    private AdmsDeviceService admsDeviceService;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Keeps the options that the device reports of itself (its firmware and address with the device).
     */
    @Override
    public boolean updateDeviceOptions(Map<String, String> options, String sn, String hideOption) {
        EleDeviceItem dev = eleDeviceService.getItemBySn(sn);
        if (dev == null) {
            return false;
        }
        options.forEach((name, value) -> eleDeviceOptionService.updateDevOptions(sn, name, value));
        if (StringUtils.isNotBlank(options.get("FirmVer")) || StringUtils.isNotBlank(options.get("IPAddress"))) {
            dev.setFwVersion(StringUtils.defaultIfBlank(options.get("FirmVer"), dev.getFwVersion()));
            dev.setIpAddress(StringUtils.defaultIfBlank(options.get("IPAddress"), dev.getIpAddress()));
            eleDeviceService.saveItem(dev);
        }
        return true;
    }

    @Override
    public void updateEleDeviceRunState(String sn) {
        eleDeviceMonitorService.updateEleDeviceRunState(sn);
    }

    /**
     * A device that the device server let in registers: a known device is brought up to date, a new one added
     * with what it reported and what the user chose for it; it has the lift events.
     */
    @Override
    public boolean addDevice(String sn) {
        Map<String, String> options = new LinkedHashMap<>();
        String info = admsCacheService.getDeviceInfo(sn);
        if (StringUtils.isNotBlank(info)) {
            JSON.parseObject(info).forEach((name, value) -> options.put(name, value == null ? "" : String.valueOf(value)));
        }
        EleDeviceItem dev = eleDeviceService.getItemBySn(sn);
        if (dev == null) {
            String chosen = stringRedisTemplate.opsForValue().get(EleCacheKeyConstants.TEMP_DEV + sn);
            dev = StringUtils.isNotBlank(chosen) ? JSON.parseObject(chosen, EleDeviceItem.class) : new EleDeviceItem();
            dev.setSn(sn);
            AdmsDeviceItem adms = admsDeviceService.getItemBySn(sn);
            dev.setCommType(adms == null || adms.getCommType() == null ? EleConstants.COMM_TYPE_PUSH_HTTP : adms.getCommType());
            dev.setEnabled(true);
            dev.setAlias(StringUtils.defaultIfBlank(dev.getAlias(), sn));
            dev.setDeviceName(StringUtils.defaultIfBlank(options.get("~DeviceName"), dev.getDeviceName()));
            dev.setIpPort(StringUtils.defaultIfBlank(options.get("IpPort"), dev.getIpPort()));
        }
        dev.setFwVersion(StringUtils.defaultIfBlank(options.get("FirmVer"), dev.getFwVersion()));
        dev.setIpAddress(StringUtils.defaultIfBlank(options.get("IPAddress"), dev.getIpAddress()));
        eleDeviceService.addPullDevice(dev);
        eleDeviceEventService.syncAllDeviceEvent(dev.getId());
        stringRedisTemplate.delete(EleCacheKeyConstants.TEMP_DEV + sn);
        options.forEach((name, value) -> eleDeviceOptionService.updateDevOptions(sn, name, value));
        return true;
    }

    /**
     * Queues the real-time record of the device for the records' service.
     */
    @Override
    public void setEleImmeRTLogToCache(String sn, String data) {
        stringRedisTemplate.opsForList().rightPush(ELE_RTLOGS + sn, data);
        stringRedisTemplate.opsForSet().add(ELE_RTLOG_QUEUE_SET, sn);
    }

    /**
     * Hands the queued real-time records, each device's in the order they came, to the records' service.
     */
    @Scheduled(fixedDelay = 1000)
    public void takeRtLogs() {
        Set<String> sns = stringRedisTemplate.opsForSet().members(ELE_RTLOG_QUEUE_SET);
        for (String sn : sns == null ? Collections.<String>emptySet() : sns) {
            String rtLog;
            while ((rtLog = stringRedisTemplate.opsForList().leftPop(ELE_RTLOGS + sn)) != null) {
                try {
                    eleTransactionService.handleRTLog(rtLog, sn);
                } catch (RuntimeException e) {
                    log.error("real-time record of {} not taken: {}", sn, rtLog, e);
                }
            }
        }
    }
}

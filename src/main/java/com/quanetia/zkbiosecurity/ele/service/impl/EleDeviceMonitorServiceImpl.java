/*
 * Builds the device monitor rows: the lift devices that the auth filter allows, each joined with
 * its connection state, its queued command count and its last error from a Redis hash.
 * filterDeviceState pages the devices in memory after a single query. updateEleDeviceRunState
 * records a heartbeat through the ADMS cache.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.adms.service.AdmsCacheService;
import com.quanetia.zkbiosecurity.ele.constants.EleCacheKeyConstants;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceMonitorService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceMonitorItem;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The devices' monitor: each lift device's state and its waiting commands.
 */
@Service
@Transactional
public class EleDeviceMonitorServiceImpl implements EleDeviceMonitorService {

    @Autowired
    private EleDeviceService eleDeviceService;
    @Autowired
    private AdmsCacheService admsCacheService;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public List<EleDeviceMonitorItem> getDeviceMonitor(String authFilter) {
        return eleDeviceService.getItemsByAuthFilter(authFilter).stream().map(this::monitor).collect(Collectors.toList());
    }

    @Override
    public void updateEleDeviceRunState(String sn) {
        // Only the heartbeat is refreshed; the state that monitor shows comes from
        // getDevConnectState.
        admsCacheService.updateDevHeartbeat(sn);
    }

    @Override
    public List<EleDeviceMonitorItem> filterDeviceState(EleDeviceItem eleDevice, int pageSize, int pageName, String authFilter) {
        // The allowed area ids are set on the caller's item, replacing any it held.
        eleDevice.setAreaIdIn(eleDeviceService.getAreaIdsByAuthFilter(authFilter));
        List<EleDeviceItem> devices = eleDeviceService.getByCondition(eleDevice);
        // pageName is a zero-based page index: with pageSize 20, pageName 2 skips 40 devices and
        // takes the next 20; the long cast keeps the product from overflowing int.
        return devices.stream().skip((long) pageName * pageSize).limit(pageSize).map(this::monitor).collect(Collectors.toList());
    }

    /**
     * @return the device's state, its waiting commands and its last error
     */
    private EleDeviceMonitorItem monitor(EleDeviceItem dev) {
        EleDeviceMonitorItem item = new EleDeviceMonitorItem();
        item.setId(dev.getId());
        item.setDevName(dev.getAlias());
        item.setDevSn(dev.getSn());
        item.setAreaId(dev.getAuthAreaId());
        item.setAreaName(dev.getAuthAreaName());
        // Each device costs one state lookup and one count lookup, so a list of n devices makes 2n
        // service calls plus n Redis reads.
        item.setDevStatus(String.valueOf(eleDeviceService.getDevConnectState(dev.getSn())));
        item.setCmdCount(eleDeviceService.getCmdCount(dev.getSn()));
        // A device with no cached error shows an empty string instead of null.
        item.setLastError(Objects.toString(stringRedisTemplate.opsForHash().get(EleCacheKeyConstants.DEV_LAST_ERROR, dev.getSn()), ""));
        return item;
    }
}

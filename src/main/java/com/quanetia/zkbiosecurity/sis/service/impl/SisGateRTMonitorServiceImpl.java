/*
 * Feeds a gate monitor page by polling. getEventData keeps each client's last poll time in Redis
 * under its client id and returns the gate records stored since then. getDevStateData returns
 * every gate with a freshly checked online state, together with the counts for them. Any call to
 * the two push methods or to the delete and paging methods throws UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisGateRTMonitorService;
import com.quanetia.zkbiosecurity.sis.service.SisGateTransactionService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.SisGateTransactionItem;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class SisGateRTMonitorServiceImpl implements SisGateRTMonitorService {

    @Autowired
    private SisGateTransactionService sisGateTransactionService;
    @Autowired
    private SisDeviceService sisDeviceService;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public JSONObject getEventData(String up_area_id) {
        // the gate records that came since the monitor (its client id) asked last; none the first time it asks
        String key = "sis:sis_gate_rt_monitor_client_" + up_area_id;
        long now = System.currentTimeMillis();
        // getAndSet stores this poll's time and returns the previous one in a single Redis step,
        // so two overlapping polls from one client never get the same start time.
        String last = stringRedisTemplate.opsForValue().getAndSet(key, String.valueOf(now));
        // The key expires an hour after each poll, so a client that stays silent for longer finds
        // it gone and again gets an empty first answer.
        stringRedisTemplate.expire(key, 1, TimeUnit.HOURS);
        List<?> rows = List.of();
        if (last != null) {
            SisGateTransactionItem condition = new SisGateTransactionItem();
            condition.setStartTime(new Date(Long.parseLong(last)));
            // The window ends a millisecond before now because the next poll starts at now: polls
            // at 1000 and 5000 ms ask for 1000 to 4999, and the following poll starts from 5000.
            condition.setEndTime(new Date(now - 1));
            rows = sisGateTransactionService.getItemList(SisGateTransactionItem.class, condition);
        }
        return new JSONObject().fluentPut("rows", rows);
    }

    @Override
    public JSONObject getDevStateData(String up_area_id) {
        // the gates, each with its online state, and their counts
        List<SisDeviceItem> gates = sisDeviceService.getAllGateDevice();
        // Each gate's online state is checked one by one and set on its item before the list is
        // counted and returned.
        gates.forEach(gate -> gate.setOnlineStatus(sisDeviceService.checkOnlineStatus(gate)));
        return sisDeviceService.getDeviceStatusCount(gates).fluentPut("rows", gates);
    }

    @Override
    public void addRTEventToClient(SisGateTransactionItem data) {
        throw new UnsupportedOperationException("SisGateRTMonitorService.addRTEventToClient");
    }

    @Override
    public void addRTDevStateToClient(JSONObject data) {
        throw new UnsupportedOperationException("SisGateRTMonitorService.addRTDevStateToClient");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("SisGateRTMonitorService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("SisGateRTMonitorService.getItemsByPage");
    }
}

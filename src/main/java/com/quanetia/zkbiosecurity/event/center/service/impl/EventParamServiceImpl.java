/*
 * Thin wrapper over BaseSysParamService for the event module's system parameters: saveItem stores
 * the given name/value map, and getEventParams reads back the parameters filed under the "event"
 * module.
 */
package com.quanetia.zkbiosecurity.event.center.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.event.center.service.EventParamService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 事件参数（系统参数event.*）
 */
@Service
@Transactional
public class EventParamServiceImpl implements EventParamService {

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public ZKResultMsg saveItem(Map<String, String> map) {
        baseSysParamService.saveParams(map);
        // This line is reached only after saveParams returns; a failure there propagates as an
        // exception instead of producing a failure message.
        return ZKResultMsg.successMsg();
    }

    @Override
    public Map<String, String> getEventParams() {
        return baseSysParamService.getParamsByModule("event");
    }
}

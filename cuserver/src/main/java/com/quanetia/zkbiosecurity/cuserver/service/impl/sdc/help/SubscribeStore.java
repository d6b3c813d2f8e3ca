/*
 * Keeps subscription entries and alarm request info per session in two static concurrent maps, so
 * every instance shares the same data.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.help;

import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

@Component
public class SubscribeStore {

    /**
     * The first registration for a session wins: add uses putIfAbsent, so a new entry for a
     * session already present is ignored until remove is called.
     */
    public static Map<String, SubscribeInfo> SUBSCRIBE_VCM_INFO_MAP = new ConcurrentHashMap<>();

    private static final Map<String, VcmReqBaseInfo> ALARM_MAP = new ConcurrentHashMap<>();

    public void add (String session, SubscribeInfo subscribeInfo) {
        SUBSCRIBE_VCM_INFO_MAP.putIfAbsent(session, subscribeInfo);
    }

    public void remove(String session) {
        SUBSCRIBE_VCM_INFO_MAP.remove(session);
    }

    public SubscribeInfo get(String domainCode) {
        return SUBSCRIBE_VCM_INFO_MAP.get(domainCode);
    }

    public VcmReqBaseInfo getAlarmSubInfo(String session){
        return ALARM_MAP.get(session);
    }

    /**
     * Same rule as add: an existing entry for the session is kept.
     */
    public void addAlarmInfo(String session, VcmReqBaseInfo vcmReqBaseInfo) {
        ALARM_MAP.putIfAbsent(session, vcmReqBaseInfo);
    }

    public void removeAlarmInfo(String session){
        ALARM_MAP.remove(session);
    }
}

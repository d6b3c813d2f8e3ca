/*
 * Follows alarm events, those whose isAlarm is true, from raised to acknowledged, and pushes the
 * current list to topic subscribers. Reads come straight from BolidEventDao as BolidEventItem
 * copies, newest first. saveItem writes through BolidEventService and then broadcasts the
 * unacknowledged list. checkAlarmMonitor marks a set of ids acknowledged, skipping events that are
 * not alarms or are already acknowledged. Alarm mails and a per-item alarm flag map complete the
 * service.
 */
package com.quanetia.zkbiosecurity.bolid.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.bolid.constants.BolidConstants;
import com.quanetia.zkbiosecurity.bolid.dao.BolidDeviceItemsDao;
import com.quanetia.zkbiosecurity.bolid.dao.BolidEventDao;
import com.quanetia.zkbiosecurity.bolid.model.BolidEvent;
import com.quanetia.zkbiosecurity.bolid.service.BolidAlarmMonitorService;
import com.quanetia.zkbiosecurity.bolid.service.BolidEventService;
import com.quanetia.zkbiosecurity.bolid.vo.BolidEventItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSendMailService;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The alarms among the panels' events, until a user acknowledges them.
 */
@Service
@Transactional
public class BolidAlarmMonitorServiceImpl implements BolidAlarmMonitorService {

    @Autowired
    private BolidEventDao bolidEventDao;
    @Autowired
    private BolidEventService bolidEventService;
    @Autowired
    private BolidDeviceItemsDao bolidDeviceItemsDao;
    @Autowired
    private BaseSendMailService baseSendMailService;
    @Autowired
    private SimpMessagingTemplate messagingTemplate;

    @Override
    public void sendAlarmMail(String mailTo, String mailSubject, BolidEventItem bolidEventItem, String devName) {
        // The mail body is one line: the device name, a colon, the description, and the event
        // date's string form in parentheses, for example "Panel 1: Fire (…)"; the last argument is
        // passed as null.
        baseSendMailService.sendSampleHtmlMail(mailTo, mailSubject,
            devName + ": " + bolidEventItem.getDescription() + " (" + bolidEventItem.getEventDate() + ")", null);
    }

    @Override
    public List<BolidEventItem> getAll() {
        // Only unacknowledged alarms, newest first; acknowledged ones come through
        // getAllJson(true).
        return ModelUtil.copyListProperties(bolidEventDao.findByIsAlarmTrueAndIsAcknowledgeFalseOrderByEventDateDesc(),
            BolidEventItem.class);
    }

    @Override
    public BolidEventItem saveItem(BolidEventItem bolidEventItem) {
        // Persisting goes through the event service. A blank or unknown id creates an event, and
        // an existing one gets only the item's non-null fields.
        bolidEventService.saveItem(bolidEventItem);
        // Broadcasts the unacknowledged list after the save so that screens on the topic see the
        // change; the acknowledged list is not pushed here.
        sendAllAlarmMonitorWS(false);
        // The same object is returned, with its id already set by the event service's save.
        return bolidEventItem;
    }

    /**
     * The alarms acknowledged or not, newest first, under "rows".
     */
    @Override
    public JSONObject getAllJson(boolean isAcknowledged) {
        List<BolidEvent> events = isAcknowledged ? bolidEventDao.findByIsAlarmTrueAndIsAcknowledgeTrueOrderByEventDateDesc()
            : bolidEventDao.findByIsAlarmTrueAndIsAcknowledgeFalseOrderByEventDateDesc();
        JSONObject json = new JSONObject();
        json.put("rows", ModelUtil.copyListProperties(events, BolidEventItem.class));
        return json;
    }

    @Override
    public void sendAllAlarmMonitorWS(boolean isAcknowledged) {
        // Each call sends the full list, not just the change, as the same JSON that getAllJson
        // builds, to every subscriber of this topic.
        messagingTemplate.convertAndSend("/topic/bolidAlarmMonitor/getEventData", getAllJson(isAcknowledged));
    }

    /**
     * Acknowledges the alarms of these ids.
     *
     * @return the ids of the alarms acknowledged now, comma separated
     */
    @Override
    public String checkAlarmMonitor(String bolidLastEventId) {
        // Ids that match no event drop out in the lookup. Of the events found, only alarms not yet
        // acknowledged are kept, and a null flag counts as false: a null isAlarm excludes the
        // event, a null isAcknowledge keeps it.
        List<BolidEvent> alarms = bolidEventDao.findAllById(StrUtil.strToList(bolidLastEventId)).stream()
            .filter(event -> Boolean.TRUE.equals(event.getIsAlarm()) && !Boolean.TRUE.equals(event.getIsAcknowledge()))
            .collect(Collectors.toList());
        alarms.forEach(event -> event.setIsAcknowledge(true));
        bolidEventDao.saveAll(alarms);
        // Example: for ids a, b and c, where b is already acknowledged and c is not an alarm, only
        // a changes and the result is "a". An empty string means nothing changed; unlike saveItem,
        // no broadcast follows.
        return alarms.stream().map(BolidEvent::getId).collect(Collectors.joining(","));
    }

    @Override
    public Map<String, Boolean> getDevItemState() {
        // Maps each item's devItemsId to whether its status equals the alarm status constant, so a
        // null status gives false. Two items sharing a devItemsId make toMap throw
        // IllegalStateException.
        return bolidDeviceItemsDao.findAll().stream().collect(Collectors.toMap(item -> item.getDevItemsId(),
            item -> Objects.equals(item.getStatus(), BolidConstants.BOLID_DEV_ITEM_STATUS_ALARM)));
    }
}

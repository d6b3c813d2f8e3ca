/*
 * Serves the states of the panels' items and takes in the events of the panels' server.
 * getDeviceItems queries items through BolidDevItemsService and turns each one into a small JSON
 * record. accDeviceUpload fetches event rows over SOAP through BolidServerSync, copies each row
 * onto a BolidEventItem by property name, stores it with the alarm monitor and passes alarms on to
 * the linkages. updateDeviceItemStatus writes a state that getDeviceItems later reports.
 */
package com.quanetia.zkbiosecurity.bolid.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.bolid.constants.BolidConstants;
import com.quanetia.zkbiosecurity.bolid.service.BolidAlarmMonitorService;
import com.quanetia.zkbiosecurity.bolid.service.BolidDevItemsService;
import com.quanetia.zkbiosecurity.bolid.service.BolidLinkageService;
import com.quanetia.zkbiosecurity.bolid.service.BolidRTMonitorService;
import com.quanetia.zkbiosecurity.bolid.vo.BolidDevItemsItem;
import com.quanetia.zkbiosecurity.bolid.vo.BolidEventItem;

import java.util.List;
import java.util.Map;

import javax.xml.soap.SOAPException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The states of the panels' items for the real-time monitor and the maps, and the events that the
 * panels' server hands on.
 */
@Service
public class BolidRTMonitorServiceImpl implements BolidRTMonitorService {

    private static final Logger log = LoggerFactory.getLogger(BolidRTMonitorServiceImpl.class);

    @Autowired
    private BolidDevItemsService bolidDevItemsService;
    @Autowired
    private BolidAlarmMonitorService bolidAlarmMonitorService;
    @Autowired
    private BolidLinkageService bolidLinkageService;
    /**
     * Each call builds a new SOAP client from the bolid.serverAddress parameter, so a changed
     * address takes effect at the next poll.
     */
    @Autowired
    private BolidServerSync bolidServerSync;

    /**
     * @param devId the items' ids, comma separated; all items when blank
     * @return the items with their states under "doorStates"
     */
    @Override
    public JSONObject getDeviceItems(String devId) {
        BolidDevItemsItem condition = new BolidDevItemsItem();
        if (StringUtils.isNotBlank(devId)) {
            condition.setInId(devId);
        }
        JSONArray states = new JSONArray();
        for (BolidDevItemsItem item : bolidDevItemsService.getByCondition(condition)) {
            JSONObject state = new JSONObject();
            state.put("id", item.getId());
            state.put("name", item.getName());
            state.put("address", item.getAddress());
            state.put("itemType", item.getItemType());
            // An item with no stored status is reported with BOLID_DEV_ITEM_STATUS_NORMAL instead
            // of null.
            state.put("status", item.getStatus() == null ? BolidConstants.BOLID_DEV_ITEM_STATUS_NORMAL : item.getStatus());
            states.add(state);
        }
        JSONObject json = new JSONObject();
        json.put("doorStates", states);
        return json;
    }

    /**
     * Takes the events that the panels' server has: an alarm goes to the alarm monitor and
     * triggers the linkages.
     */
    @Override
    public void accDeviceUpload() {
        try {
            // The whole event list is fetched before the loop starts, so a SOAP failure here means
            // no row is stored in that run.
            for (Map<String, String> row : bolidServerSync.call("GetEvents")) {
                BeanWrapper event = PropertyAccessorFactory.forBeanPropertyAccess(new BolidEventItem());
                row.forEach((name, value) -> {
                    // Row keys with no writable property on BolidEventItem are skipped. For the
                    // rest, Spring converts the string to the property's type, and a failed
                    // conversion throws a BeansException, which the catch below does not take.
                    if (event.isWritableProperty(name)) {
                        event.setPropertyValue(name, value);
                    }
                });
                BolidEventItem item = (BolidEventItem)event.getWrappedInstance();
                // Each event is stored before the alarm check, so events that are not alarms are
                // kept too.
                bolidAlarmMonitorService.saveItem(item);
                // Boolean.TRUE.equals gives false for a null flag, so only an explicit true
                // triggers the linkages.
                if (Boolean.TRUE.equals(item.getIsAlarm())) {
                    bolidLinkageService.trigger(item);
                }
            }
        } catch (SOAPException e) {
            log.warn("bolid events: {}", e.getMessage());
        }
    }

    @Override
    public void updateDeviceItemStatus(List<String> devItemsIds, int state) {
        // The service takes the state first and the ids second, the reverse of this method's
        // order.
        bolidDevItemsService.updateStatusByDevItemsIds(state, devItemsIds);
    }
}

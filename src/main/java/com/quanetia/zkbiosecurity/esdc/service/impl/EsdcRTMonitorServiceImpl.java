/*
 * Fills in the display fields of each event in the given list, in place, from two lookups. The
 * first is the event type's config, found by the event's config id. The second is the channel,
 * found through the transaction service by the event's device id. The same list is returned, so
 * callers see the changes through either reference. A missing config or channel leaves that
 * event's fields as they were.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcRTMonitorService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionConfigService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem;

import java.util.List;

/** The real-time monitor's events, each given the names it shows: its event type's and its channel's. */
@Service
public class EsdcRTMonitorServiceImpl implements EsdcRTMonitorService {
    @Autowired
    private EsdcTransactionService esdcTransactionService;
    @Autowired
    private EsdcTransactionConfigService esdcTransactionConfigService;

    @Override
    public List<EsdcTransactionItem> initCrosslineData(List<EsdcTransactionItem> transactionList) {
        // An empty list is returned at once, and a null list throws NullPointerException from the
        // loop.
        for (EsdcTransactionItem event : transactionList) {
            EsdcTransactionConfigItem config = esdcTransactionConfigService.getItemById(event.getTransactionConfigId());
            if (config != null) {
                event.setEventName(config.getEventName());
                event.setEventType(config.getEventType());
                event.setEventLevel(config.getEventLevel());
            }
            // The channel lookup runs for every event, even when the same device appears many
            // times in the list.
            EsdcChannelItem channel = esdcTransactionService.getItemsByChannelId(event.getDeviceId());
            if (channel != null) {
                event.setDeviceName(channel.getName());
                event.setIpAddress(channel.getIpAddress());
            }
        }
        return transactionList;
    }
}

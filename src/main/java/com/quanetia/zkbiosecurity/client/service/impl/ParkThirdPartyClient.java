/*
 * Returns every third-party parameter found by ParkThirdPartyService as a flat key-to-value map in
 * a ZKResultMsg, using a blank ParkThirdPartyItem as the query condition.
 */
package com.quanetia.zkbiosecurity.client.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;
import com.quanetia.zkbiosecurity.park.service.ParkThirdPartyService;
import com.quanetia.zkbiosecurity.park.vo.ParkThirdPartyItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @program: ZKBioSecurity
 * @description: park third party parameters
 **/
@Component
public class ParkThirdPartyClient {

    private static final Logger log = LoggerFactory.getLogger(ParkThirdPartyClient.class);

    @Autowired
    private ParkThirdPartyService parkThirdPartyService;

    public ZKResultMsg getParkThirdParty(ZKMessage msg) {
        List<ParkThirdPartyItem> parkThirdPartyItemList = parkThirdPartyService.getByCondition(new ParkThirdPartyItem());
        Map<String, Object> params = new HashMap<>();
        // An empty or null list leaves the map empty, so the reply always carries a map, never
        // null.
        if (CollectionUtils.isNotEmpty(parkThirdPartyItemList)) {
            for (ParkThirdPartyItem parkThirdPartyItem : parkThirdPartyItemList) {
                // Keys come from getParamKey; if two rows share a key, the later row in the list
                // overwrites the earlier value in the HashMap.
                params.put(parkThirdPartyItem.getParamKey(), parkThirdPartyItem.getParamValue());
            }
        }
        return new ZKResultMsg(params);
    }
}

/*
 * Answers an app request for the license plates registered to a person, identified by the pin in
 * the message content. A blank pin, or a pin that matches no park person, gives a null payload.
 * Otherwise the plate lookup filters by that pin and returns the list.
 */
package com.quanetia.zkbiosecurity.client.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.client.utils.ParkClientCommonUtil;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;
import com.quanetia.zkbiosecurity.park.service.ParkCarNumberService;
import com.quanetia.zkbiosecurity.park.service.ParkPersonService;
import com.quanetia.zkbiosecurity.park.vo.ParkCarNumberItem;
import com.quanetia.zkbiosecurity.park.vo.ParkPersonItem;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ParkCarNumberHandle {
    private static final Logger log = LoggerFactory.getLogger(ParkCarNumberHandle.class);

    @Autowired
    private ParkPersonService parkPersonService;
    @Autowired
    private ParkCarNumberService parkCarNumberService;

    /**
     * app端根据人员获取车牌
     */
    public ZKResultMsg getByAppIdAndPin(ZKMessage msg) {
        log.info("PARK_CLOUD ParkCarNumberHandle getByAppIdAndPin msg = {}", msg);
        Map<String, Object> retMap = msg.getContent();
        String pin = ParkClientCommonUtil.getStringValue(retMap,"pin");
        ParkCarNumberItem item = new ParkCarNumberItem();

        // A blank or unknown pin returns a null payload, which differs from the empty list
        // returned for a known person with no cars.
        if(StringUtils.isBlank(pin)){
            return new ZKResultMsg(null);
        }
        if(StringUtils.isNotBlank(pin)){
            ParkPersonItem parkPersonItem = parkPersonService.getByPin(pin);
            if(parkPersonItem == null){
                return new ZKResultMsg(null);
            }
            // The person lookup only checks that the pin exists; the plate query filters by the
            // pin itself, not by the person's id.
            item.setPersPersonPin(pin);
        }

        // For a known person with no plates, this returns an empty list from the service.
        List<ParkCarNumberItem> list = parkCarNumberService.getByCondition(item);
        return new ZKResultMsg(list);
    }
}

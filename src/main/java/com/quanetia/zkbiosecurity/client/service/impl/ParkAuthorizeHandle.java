/*
 * Handles cloud messages about vehicle authorizations. authorizeDelay applies a renewal to an
 * authorization. The other two methods return a person's authorizations for an app, as a full list
 * or as a page. Each method reads its inputs from the ZKMessage content map and wraps its result
 * in a ZKResultMsg. Both lookups exclude the car type code tempA and first resolve the pin to a
 * park person.
 */
package com.quanetia.zkbiosecurity.client.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.client.utils.ParkClientCommonUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;
import com.quanetia.zkbiosecurity.park.service.ParkAuthorizeDelayService;
import com.quanetia.zkbiosecurity.park.service.ParkAuthorizeService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkPersonService;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkPersonItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ParkAuthorizeHandle {
    private static final Logger log = LoggerFactory.getLogger(ParkAuthorizeHandle.class);

    @Autowired
    private ParkAuthorizeDelayService parkAuthorizeDelayService;
    @Autowired
    private ParkParamsService parkParamsService;
    @Autowired
    private ParkPersonService parkPersonService;
    @Autowired
    private ParkAuthorizeService parkAuthorizeService;

    /**
     * 车辆延期
     */
    public ZKResultMsg authorizeDelay(ZKMessage msg) {
        log.info("PARK_CLOUD ParkAuthorizeHandle authorizeDelay msg = {}", msg);
        Map<String, Object> retMap = msg.getContent();

        // The keys parkAuthorizeId, debt and endTime must be present, since toString is called on
        // their values directly. parkParkingSpaceId is optional and stays null when absent.
        String parkAuthorizeId = retMap.get("parkAuthorizeId").toString();
        String parkParkingSpaceId = null;
        if(retMap.containsKey("parkParkingSpaceId")) {
            parkParkingSpaceId = retMap.get("parkParkingSpaceId").toString();
        }
        // Going through toString accepts a numeric value or a numeric string such as "12.5"; text
        // that is not a number throws NumberFormatException.
        Double debt = Double.valueOf(retMap.get("debt").toString());
        Date endTime = null;
        try {
            // endTime arrives as epoch milliseconds and is formatted, then parsed with the same
            // pattern, so the resulting Date keeps only what that pattern prints. If parsing
            // fails, the stack trace is printed and endTime is passed on as null.
            SimpleDateFormat format = new SimpleDateFormat(DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS.getValue());
            String endTimeStr = format.format(Long.valueOf(retMap.get("endTime").toString()));
            endTime = format.parse(endTimeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // This extra log line is written only when the park logger parameter is on.
        if(parkParamsService.printParkLogger()){
            log.info("PARK_CLOUD == Receiving AuthorizeDelay: parkAuthorizeId=" + parkAuthorizeId
                    + " debt=" + debt);
        }
        parkAuthorizeDelayService.authorizeDelay(parkAuthorizeId,parkParkingSpaceId,debt,endTime);

        // Success is returned whenever the delay service returns without throwing.
        return ZKResultMsg.successMsg();
    }

    /**
     * app获取车辆授权信息
     */
    public ZKResultMsg getByAppIdAndPin(ZKMessage msg) {
        log.info("PARK_CLOUD ParkAuthorizeHandle getByAppIdAndPin msg = {}", msg);
        Map<String, Object> retMap = msg.getContent();
        String pin = ParkClientCommonUtil.getStringValue(retMap,"pin");
        ParkAuthorizeItem item = new ParkAuthorizeItem();
        // Authorizations with car type code tempA are left out of the app result.
        item.setCarTypeCodeNot("tempA");

        // A blank or unknown pin returns a null payload instead of an empty list.
        if(StringUtils.isBlank(pin)){
            return new ZKResultMsg(null);
        }
        if(StringUtils.isNotBlank(pin)){
            ParkPersonItem parkPersonItem = parkPersonService.getByPin(pin);
            if(parkPersonItem == null){
                return new ZKResultMsg(null);
            }
            // Filters by pin, whereas the paged variant filters by the person's persPersonId.
            item.setPersPersonPin(pin);
        }

        List<ParkAuthorizeItem> list = parkAuthorizeService.getByCondition(item);
        return new ZKResultMsg(list);
    }

    /**
     * app获取车辆授权信息 分页
     */
    public ZKResultMsg getPagerByAppIdAndPin(ZKMessage msg) {
        log.info("PARK_CLOUD ParkAuthorizeHandle getPagerByAppIdAndPin msg = {}", msg);

        Map<String, Object> retMap = msg.getContent();
        String pin = ParkClientCommonUtil.getStringValue(retMap,"pin");
        int page = ParkClientCommonUtil.getIntValue(retMap,"page");
        int size = ParkClientCommonUtil.getIntValue(retMap,"size");
        // The value must be a fastjson JSONObject, or the cast throws ClassCastException.
        JSONObject json = (JSONObject) retMap.get("parkCloudAuthorizeItem");
        ParkAuthorizeItem parkAuthorizeItem = JSONObject.toJavaObject(json, ParkAuthorizeItem.class);
        // When the conversion yields null, an empty filter is used instead.
        if(parkAuthorizeItem == null){
            parkAuthorizeItem = new ParkAuthorizeItem();
        }
        // Set after conversion, so it overrides any carTypeCodeNot the client sent.
        parkAuthorizeItem.setCarTypeCodeNot("tempA");

        // A blank pin is allowed here and means no person filter. This differs from
        // getByAppIdAndPin, which returns a null payload for a blank pin.
        if(StringUtils.isNotBlank(pin)){
            ParkPersonItem parkPersonItem = parkPersonService.getByPin(pin);
            if(parkPersonItem == null){
                return new ZKResultMsg(null);
            }
            parkAuthorizeItem.setPersPersonId(parkPersonItem.getPersPersonId());
        }

        // page and size are passed through exactly as getIntValue read them.
        Pager pager = parkAuthorizeService.getItemsByPageForApp(parkAuthorizeItem, page, size);
        return new ZKResultMsg(pager);
    }

}

/*
 * Answers a cloud request for the amount a parked car owes for online payment, keyed by the entry
 * record id in the message content. It first looks for a temporary billing row for that entry.
 * With none, the fee is computed from the entry record, after clearing an earlier online payment
 * for a car that is still inside. With one, the stored amount is returned and the row is marked as
 * an online charge. When no suitable entry exists, an 'unmatched' result is returned, and every
 * branch fills one ParkWeChatCharge that is wrapped in the returned ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.client.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.client.utils.ParkClientCommonUtil;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;
import com.quanetia.zkbiosecurity.park.bean.ParkWeChatCharge;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingMeterService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordinService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordoutService;
import com.quanetia.zkbiosecurity.park.service.ParkTempBillingService;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingMeterItem;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordinItem;
import com.quanetia.zkbiosecurity.park.vo.ParkTempBillingItem;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ParkWechatCharge {

    private static final Logger log = LoggerFactory.getLogger(ParkWechatCharge.class);

    @Autowired
    private ParkTempBillingService parkTempBillingService;
    @Autowired
    private ParkParkingMeterService parkingMeterService;
    @Autowired
    private ParkRecordinService parkRecordinService;
    @Autowired
    private ParkRecordoutService parkRecordoutService;
    @Autowired
    private ParkParamsService parkParamsService;

    /**
     * The message content must hold a non-null recordinId value, since toString is called on it
     * before any lookup is made.
     */
    public ZKResultMsg wechatCharge(ZKMessage msg) {
        //参数解析
        String recordinId = msg.getContent().get("recordinId").toString();
        // This result object is filled by whichever branch runs below and is returned even if that
        // branch set only some of its fields.
        ParkWeChatCharge weChatCharge = new ParkWeChatCharge();
        if(parkParamsService.printParkLogger()) {
            log.info("PARK_ONLINE_PAY == Receive Cloud Parking Charge Request, recordinId = " + recordinId);
        }
        // 查询是否已经离场
        ParkTempBillingItem tempBillingItem = parkTempBillingService.getByRecordinId(recordinId);
        // With no temporary billing row, the car has no exit bill yet, so the fee is worked out
        // here from its entry record.
        if(Objects.isNull(tempBillingItem)) {
            if (parkParamsService.printLogger()) {
                log.info("PARK_ONLINE_PAY == In Parking Payment");
            }
            // A car counts as still inside when its entry status is IN or OUT_IF, and both lookups
            // below test against this same list.
            List<Short> statusList = Arrays.asList(ParkConstants.CAR_STATUS_IN, ParkConstants.CAR_STATUS_OUT_IF);
            ParkRecordinItem recordinItem = parkRecordinService.getItemById(recordinId);
            // These are entries whose checkin id equals the requested id; when this list is not
            // empty, its first element overrides the record found by id.
            List<ParkRecordinItem> recordinAry = parkRecordinService.getByCheckinIdAndStatusIn(recordinId, statusList);
            // The charge proceeds when the record found by id has an allowed status, or when any
            // checkin-linked entry exists. For example, a record by id with another status still
            // proceeds if recordinAry has one element.
            if ((Objects.nonNull(recordinItem) && statusList.contains(recordinItem.getStatus())) || CollectionUtils.isNotEmpty(recordinAry)) {
                if (parkParamsService.printLogger()) {
                    log.info("PARK_ONLINE_PAY == Start This Charge");
                }
                if (CollectionUtils.isNotEmpty(recordinAry)) {
                    ParkRecordinItem newRecordinItem = recordinAry.get(0);
                    // The linked entry was already paid online, so its meter, exit and entry rows
                    // are deleted and the charge is computed afresh from the entry that the meter
                    // pointed back to.
                    if (ParkConstants.EVENT_ONLINE_CHARGE.equals(newRecordinItem.getEventType())) {
                        ParkParkingMeterItem parkingMeter = parkingMeterService.getItemById(newRecordinItem.getParkingMeterId());
                        if (Objects.nonNull(parkingMeter)) {
                            // 本车未离场，但已缴费，清除本车已缴费记录
                            String recordinIdTemp = parkingMeter.getRecordinId();
                            parkRecordinService.deleteByIds(newRecordinItem.getId());
                            parkingMeterService.deleteByIds(parkingMeter.getId());
                            parkRecordoutService.deleteByIds(parkingMeter.getRecordoutId());
                            // The entry referenced by the deleted meter is reloaded; it becomes
                            // the record that is reset and charged.
                            newRecordinItem = parkRecordinService.getItemById(recordinIdTemp);
                        }
                        // The status is forced back to IN before saving, so the car counts as
                        // inside again, and the saved item replaces recordinItem for charging.
                        newRecordinItem.setStatus(ParkConstants.CAR_STATUS_IN);
                        recordinItem = parkRecordinService.saveItem(newRecordinItem);

                    } else {
                        // Without an earlier online charge, the first linked entry is charged as
                        // it is.
                        recordinItem = recordinAry.get(0);
                    }
                }
                if (Objects.nonNull(recordinItem)) {
                    // Parking time runs from check-in to now, and weChatCheckoutCharge then works
                    // out the charge for this entry into weChatCharge.
                    weChatCharge.setParkingTime(ParkClientCommonUtil.getParkingTime(recordinItem.getCheckInTime(), new Date()));
                    parkRecordoutService.weChatCheckoutCharge(recordinItem, weChatCharge);
                    log.info("PARK_ONLINE_PAY == {} Charge=={}", recordinItem.getCarNumber(), weChatCharge);
                }
            } else {
                //未匹配
                weChatCharge.setFinalAmount(parkParamsService.getChargeOpen());
                weChatCharge.setChargeType("unmatched");
                weChatCharge.setRecordinId(recordinId);
                log.info("PARK_ONLINE_PAY == NoRecordin=={}", weChatCharge);
            }
        } else {
            log.info("PARK_ONLINE_PAY == Exit Parking Payment ==={}===", tempBillingItem);
            // The helper fills weChatCharge from the event type stored on the billing row.
            ParkClientCommonUtil.getCarTypeByEvent(tempBillingItem.getEventType(), weChatCharge);
            // 已有临时缴费记录缴费方式为中心直接缴费,需在缴费记录表中改为微信缴费
            if(ParkConstants.PAY_METHOD_CENTERPAY.equals(tempBillingItem.getPaymentMethod())){
                if(parkParamsService.printParkLogger()){
                    log.info("PARK_ONLINE_PAY == Exit Parking Payment ===PAY_METHOD_CENTERPAY===");
                }
                // The car's IN entry for this checkin id is tagged as an online charge and linked
                // to the bill's meter, which is the state the in-parking branch above checks
                // before clearing an earlier payment.
                List<ParkRecordinItem> recordinList= parkRecordinService.getByCheckinIdAndStatus(recordinId,ParkConstants.CAR_STATUS_IN);
                if(CollectionUtils.isNotEmpty(recordinList)){
                    ParkRecordinItem recordin = recordinList.get(0);
                    recordin.setEventType(ParkConstants.EVENT_ONLINE_CHARGE);
                    recordin.setParkingMeterId(tempBillingItem.getParkingMeterId());
                    parkRecordinService.saveItem(recordin);
                }
            }
            // Whatever the earlier method was, every existing bill is marked as an online charge
            // and saved before its amount is returned.
            tempBillingItem.setPaymentMethod(ParkConstants.PAY_ONLINE_CHARGE);
            parkTempBillingService.saveItem(tempBillingItem);
            if(parkParamsService.printLogger()){
                log.info("PARK_ONLINE_PAY === Save tempBillingService ===");
            }
            // The amount is taken from the stored received amount, not recomputed, and
            // 'tempCharge' marks it as an exit-billed figure.
            weChatCharge.setFinalAmount(String.valueOf(tempBillingItem.getReceiveAmount()));
            weChatCharge.setChargeType("tempCharge");
            weChatCharge.setRecordinId(recordinId);
            // Parking time is measured up to the bill's creation time rather than now, so it stays
            // fixed at the moment the exit bill was made.
            ParkRecordinItem  parkRecordinItem =parkRecordinService.getItemById(tempBillingItem.getRecordinId());
            //设置停车时长
            weChatCharge.setParkingTime(ParkClientCommonUtil.getParkingTime(parkRecordinItem.getCheckInTime(),tempBillingItem.getCreateTime()));
            if(parkParamsService.printLogger()){
                log.info("PARK_ONLINE_PAY ===Recordin {} ===",parkRecordinItem);
            }
        }
        return new ZKResultMsg(weChatCharge);
    }
}

/*
 * Applies a payment result that the cloud reports for one entry record, within one transaction
 * rolled back on any exception. The pay type picks a pair of event and payment-method constants:
 * ALIPAY in any case selects the ALIPAY pair, and any other value keeps the WXPAY pair. In
 * unmanned mode with a channel id, the exit is completed here: the bill is dropped, the entry is
 * marked OUT and the meter is tagged. It then pushes car info to the booth, opens the gate, frees
 * a space, plays voice and uploads the exit. Otherwise only the bill, entry and meter rows are
 * updated, and success is returned either way.
 */
package com.quanetia.zkbiosecurity.client.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;
import com.quanetia.zkbiosecurity.park.bean.ParkProcessParameter;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.service.ParkCloudService;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingMeterService;
import com.quanetia.zkbiosecurity.park.service.ParkPavilioService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordinService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordoutService;
import com.quanetia.zkbiosecurity.park.service.ParkTempBillingService;
import com.quanetia.zkbiosecurity.park.service.ParkVoiceViewService;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingMeterItem;
import com.quanetia.zkbiosecurity.park.vo.ParkPavilioItem;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordinItem;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordoutItem;
import com.quanetia.zkbiosecurity.park.vo.ParkTempBillingItem;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class ParkWechatResult {

    private static final Logger log = LoggerFactory.getLogger(ParkWechatResult.class);

    @Autowired
    private ParkParkingMeterService parkingMeterService;
    @Autowired
    private ParkRecordinService parkRecordinService;
    @Autowired
    private ParkTempBillingService parkTempBillingService;
    @Autowired
    private ParkParamsService parkParamsService;
    @Autowired
    private ParkDeviceService parkDeviceService;
    @Autowired
    private ParkCloudService parkCloudService;
    @Autowired
    private ParkRecordoutService parkRecordoutService;
    @Autowired
    private ParkVoiceViewService parkVoiceViewService;
    @Autowired
    private ParkPavilioService parkPavilioService;

    /**
     * rollbackFor = Exception.class extends rollback to checked exceptions, so any failure undoes
     * the saves and deletes made below.
     */
    @Transactional(rollbackFor = Exception.class)
    public ZKResultMsg wechatResult(ZKMessage msg) {
        if (parkParamsService.printLogger()) {
            log.info("PARK_ONLINE_PAY == Receiving Charge Result Start");
        }
        //参数解析
        Map<String, Object> retMap = msg.getContent();
        // The content must carry checkinId and payType; channelId is optional and stays null when
        // absent, which sends the request to the manned branch.
        String recordinId = retMap.get("checkinId").toString();
        String payType = retMap.get("payType").toString();
        String channelId = null;
        if (retMap.containsKey("channelId")) {
            channelId = retMap.get("channelId").toString();
        }
        log.info("PARK_ONLINE_PAY == Receiving Charge Result, RecordinId=" + recordinId + " ChannelId=" + channelId);

        // For example, payType 'alipay' switches both values to the ALIPAY constants, while
        // 'WXPAY', an empty string or anything else keeps these defaults.
        Short eventType = ParkConstants.EVENT_ONLINE_WXPAY;
        Short paymentMethod = ParkConstants.PAY_ONLINE_WXPAY;
        if ("ALIPAY".equalsIgnoreCase(payType)) {
            eventType = ParkConstants.EVENT_ONLINE_ALIPAY;
            paymentMethod = ParkConstants.PAY_ONLINE_ALIPAY;
        }

        //查询是否已经离场
        ParkTempBillingItem tempBillingItem = parkTempBillingService.getByRecordinId(recordinId);
        //是否为无人值守模式
        boolean operationMode = parkParamsService.isUnmanned();
        // Both conditions must hold: unmanned mode with a blank channel id still falls through to
        // the manned branch.
        if (operationMode && StringUtils.isNotBlank(channelId)) {
            if (parkParamsService.printLogger()) {
                log.info("PARK_ONLINE_PAY == Receiving Charge Result Unmanned Start");
            }

            // The bill row is deleted here but still read below for its meter id.
            if (Objects.nonNull(tempBillingItem)) {
                parkTempBillingService.deleteByIds(tempBillingItem.getId());
            }

            // 移出出场放行车辆列表
            ParkRecordinItem recordinItem = parkRecordinService.getItemById(recordinId);
            // Status OUT takes the entry out of the IN and OUT_IF set that charge requests treat
            // as still parked.
            recordinItem.setStatus(ParkConstants.CAR_STATUS_OUT);
            parkRecordinService.saveItem(recordinItem);

            ParkParkingMeterItem parkingMeterItem;
            // The meter comes from the bill when one existed, otherwise from the entry's own meter
            // link.
            if (Objects.nonNull(tempBillingItem)) {
                parkingMeterItem = parkingMeterService.getItemById(tempBillingItem.getParkingMeterId());
            } else {
                parkingMeterItem = parkingMeterService.getItemById(recordinItem.getParkingMeterId());
            }
            // Without a meter, nothing else happens: no gate, space release, voice or upload, and
            // only the entry status change remains.
            if (Objects.nonNull(parkingMeterItem)) {
                if (parkParamsService.printLogger()) {
                    log.info("PARK_ONLINE_PAY == Receiving Charge Result Unmanned Meter");
                }
                // 更新缴费方式
                parkingMeterItem.setPaymentMethod(paymentMethod);
                parkingMeterService.saveItem(parkingMeterItem);
                //向岗亭推送出场车辆信息
                ParkRecordoutItem recordoutItem = parkRecordoutService.getItemById(parkingMeterItem.getRecordoutId());
                if (Objects.nonNull(recordoutItem)) {
                    // The booth push happens only when both the exit record and its booth are
                    // found, and the booth's IP address goes into the parameter passed to
                    // returnFrontResults.
                    ParkProcessParameter parameter = new ParkProcessParameter();
                    parameter.setLicense(recordoutItem.getCarNumber());
                    parameter.setCheckinTime(recordinItem.getCheckInTime());
                    parameter.setCheckoutTime(recordoutItem.getCheckOutTime());
                    parameter.setParkChannelId(channelId);
                    ParkPavilioItem parkPavilioItem = parkPavilioService.getItemById(recordoutItem.getParkPavilioId());
                    if (Objects.nonNull(parkPavilioItem)) {
                        parameter.setPavilioIP(parkPavilioItem.getIpAddress());
                        parkRecordoutService.returnFrontResults("carInfo", "", recordoutItem.getCarTypeCode(), recordoutItem.getUserName(), parameter, recordoutItem.getEventType());
                    }
                }
                //查询出场通道
                ParkDeviceItem parkDeviceItem = parkDeviceService.getByChannelIdAndPriorities(channelId, ParkConstants.DEVICE_MASTER);
                // A result of 0 counts as opened; any other value is logged and retried once,
                // unless it is -2, in which case no retry is made.
                int openRet = parkRecordinService.openChannelGate(parkDeviceItem, null);
                if (0 != openRet) {
                    log.info("PARK_ONLINE_PAY == Receiving Charge Result >>> Open Gate failure --- Plate:{} --- ChannelId:{}", recordinItem.getCarNumber(), channelId);
                    if (-2 != openRet) {
                        openRet = parkRecordinService.openChannelGate(parkDeviceItem, null);
                        if (0 != openRet) {
                            log.info("PARK_ONLINE_PAY == Receiving Charge Result >>> Again Open Gate failure --- Plate:{} --- ChannelId:{}", recordinItem.getCarNumber(), channelId);
                        }
                    }
                }
                // 释放车位
                parkRecordinService.parkingLotIncr(recordinItem.getParkingAreaId());
                //发送语音
                parkVoiceViewService.peace(parkDeviceItem, recordinItem.getCarNumber(),  false, null, "tempVehicle");

                // Both calls run only after the gate, space and voice steps, and only on the meter
                // path: sendCheckoutData is keyed by the exit record id, insertRecordinToSide by
                // the entry id.
                parkCloudService.sendCheckoutData(parkingMeterItem.getRecordoutId());
                parkRecordoutService.insertRecordinToSide(recordinId);
            }
            if (parkParamsService.printLogger()) {
                log.info("PARK_ONLINE_PAY == Receiving Charge Result Unmanned End");
            }
        } else {
            if (parkParamsService.printLogger()) {
                log.info("PARK_ONLINE_PAY == Receiving Charge Result Manned Start {}", tempBillingItem);
            }
            // This stays null when no IN entry matches and there is no bill, and then only the
            // Invalid log line is written.
            ParkRecordinItem recordinItem = null;
            // With no bill, the payment is attached to the car's IN entry for this checkin id.
            if (Objects.isNull(tempBillingItem)) {
                // 修改入场数据
                List<ParkRecordinItem> recordinItemAry = parkRecordinService.getByCheckinIdAndStatus(recordinId, ParkConstants.CAR_STATUS_IN);
                if (CollectionUtils.isNotEmpty(recordinItemAry)) {
                    recordinItem = recordinItemAry.get(0);
                }
            } else {
                //人工缴费，更新缴费方式
                tempBillingItem.setPaymentMethod(paymentMethod);
                ParkRecordinItem parkRecordinItem = parkRecordinService.getItemById(tempBillingItem.getRecordinId());
                // The bill copies the event type of its own entry, read before that event type is
                // overwritten below.
                tempBillingItem.setEventType(parkRecordinItem.getEventType());
                parkTempBillingService.saveItem(tempBillingItem);
                // 更新入场数据
                List<ParkRecordinItem> recordinItemAry = parkRecordinService.getByCheckinIdAndStatus(recordinId, ParkConstants.CAR_STATUS_IN);
                // When no IN entry matches the checkin id, the bill's own entry is used instead,
                // so the payment is still recorded.
                if (CollectionUtils.isNotEmpty(recordinItemAry)) {
                    recordinItem = recordinItemAry.get(0);
                } else {
                    recordinItem = parkRecordinItem;
                }
            }
            if (Objects.nonNull(recordinItem)) {
                // The entry gets the pay-type event and its meter gets the payment method. For
                // example, payType ALIPAY sets EVENT_ONLINE_ALIPAY here and PAY_ONLINE_ALIPAY on
                // the meter.
                recordinItem.setEventType(eventType);
                parkRecordinService.saveItem(recordinItem);
                //查询停车表，修改缴费方式
                ParkParkingMeterItem parkingMeterItem = parkingMeterService.getItemById(recordinItem.getParkingMeterId());
                parkingMeterItem.setPaymentMethod(paymentMethod);
                parkingMeterService.saveItem(parkingMeterItem);
                log.info("PARK_ONLINE_PAY == Receiving Charge Result Manned {}--{}--{}--{}", parkingMeterItem.getCarNumber(), parkingMeterItem.getPaymentMethod(), parkingMeterItem.getChargeTime(), parkingMeterItem.getReceiveAmount());
            } else {
                if (parkParamsService.printParkLogger()) {
                    log.info("PARK_ONLINE_PAY == Receiving Charge Result Invalid {}", recordinId);
                }
            }
        }
        if (parkParamsService.printLogger()) {
            log.info("PARK_ONLINE_PAY == Receiving Charge Result End");
        }
        // Success is returned on every path, including the Invalid case and the unmanned case with
        // no meter, where little or nothing was updated.
        return ZKResultMsg.successMsg();
    }

}

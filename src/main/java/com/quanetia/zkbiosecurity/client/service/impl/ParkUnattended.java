/*
 * Handles unattended check-in and check-out requests for unlicensed vehicles. Check-in finds the
 * channel's master device and takes a snapshot with it. It records an entry only when the channel
 * is in the CHANNEL_STATE_CART_IN state, and otherwise sends a warning for the channel. Check-out
 * picks one of two paths by billing method: one prices a known entry record after rolling back any
 * pending temporary billing on the channel, and the other turns a temporary billing already
 * pending on the channel into an online payment. Both paths return a ParkWeChatCharge carrying
 * channel, entry record, amount or authorization state.
 */
package com.quanetia.zkbiosecurity.client.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.client.utils.ParkClientCommonUtil;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;
import com.quanetia.zkbiosecurity.park.bean.ParkCheckOutInfo;
import com.quanetia.zkbiosecurity.park.bean.ParkProcessParameter;
import com.quanetia.zkbiosecurity.park.bean.ParkWeChatCharge;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.service.ParkChannelService;
import com.quanetia.zkbiosecurity.park.service.ParkCloudService;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingMeterService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordinService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordoutService;
import com.quanetia.zkbiosecurity.park.service.ParkTempBillingService;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingMeterItem;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordinItem;
import com.quanetia.zkbiosecurity.park.vo.ParkTempBillingItem;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @program: ZKBioSecurity
 * @description: Unattended - unlicensed vehicle check-in and check-out
 **/
@Component
public class ParkUnattended {
    private static final Logger log = LoggerFactory.getLogger(ParkUnattended.class);

    @Autowired
    private ParkDeviceService parkDeviceService;
    @Autowired
    private ParkRecordinService parkRecordinService;
    @Autowired
    private ParkChannelService parkChannelService;
    @Autowired
    private ParkRecordoutService parkRecordoutService;
    @Autowired
    private ParkCloudService parkCloudService;
    @Autowired
    private ParkTempBillingService parkTempBillingService;
    @Autowired
    private ParkParkingMeterService parkingMeterService;
    @Autowired
    private ParkParamsService parkParamsService;

    /**
     * Billing method values compared by unlicensedCheckout. unlicensedCar and tempCarCheckout
     * select getUnattended, while any other value, tempCarBilling included, goes to
     * getTempCarCharge.
     */
    private static final String UNLICENSEDCAR = "unlicensedCar";
    private static final String TEMPCARBILLING = "tempCarBilling";
    private static final String TEMPCARCHECKOUT = "tempCarCheckout";

    public ZKResultMsg unlicensedCheckin(ZKMessage msg) {
        if (parkParamsService.printLogger()) {
            log.info("PARK_ONLINE_PAY == Unlicensed CheckIn, Start ==");
        }
        // Both channelId and license must be present in the content, since toString is called on
        // each directly.
        String channelId = msg.getContent().get("channelId").toString();
        String license = msg.getContent().get("license").toString();
        if (parkParamsService.printParkLogger()) {
            log.info("PARK_ONLINE_PAY == Unlicensed CheckIn, ChannelId = " + channelId);
        }
        // Stays true unless the check-in is actually performed, so both a missing master device
        // and a channel in the wrong state lead to the warning below.
        boolean isError = true;
        ParkDeviceItem deviceItem = parkDeviceService.getByChannelIdAndPriorities(channelId, ParkConstants.DEVICE_MASTER);
        if (Objects.nonNull(deviceItem)) {
            log.info("PARK_ONLINE_PAY == Unlicensed CheckIn, Correct {}", channelId);
            // The snapshot is taken from the master device's IP address, and the returned path is
            // stored on the entry parameters.
            String photoPath = parkRecordinService.snapImage(deviceItem.getIpAddress(), license);
            if (parkParamsService.printLogger()) {
                log.info("PARK_ONLINE_PAY == Unlicensed CheckIn, snapImage {}", photoPath);
            }
            Timestamp onTime = new Timestamp(System.currentTimeMillis());
            // The parameter carries mode scr, the master device, photo path, current time, license
            // and channel, with the confirm flag set.
            ParkProcessParameter parameter = new ParkProcessParameter();
            parameter.setCheckinMode("scr");
            parameter.setDevice(deviceItem);
            parameter.setPhotoPath(photoPath);
            parameter.setCheckinTime(onTime);
            parameter.setLicense(license);
            parameter.setParkChannelId(channelId);
            parameter.setConfirmFlag(true);
            ParkChannelItem channelItem = parkChannelService.getItemById(channelId);
            // channelItem is used without a null check, so channelId must match a stored channel.
            Short state = channelItem.getState();
            // Only a channel whose state equals CHANNEL_STATE_CART_IN accepts the check-in; any
            // other state leaves isError true.
            if (ParkConstants.CHANNEL_STATE_CART_IN.equals(state)) {
                isError = false;
                parkRecordinService.unlicensedCheckin(parameter);
                log.info("PARK_ONLINE_PAY == Unlicensed CheckIn, Success");
            }
        }
        if (isError) {
            log.info("PARK_ONLINE_PAY == Unlicensed CheckIn, Not Correct {}", channelId);
            // The warning is sent through ParkCloudService with message type warning, the text key
            // below and the channel id.
            ParkCheckOutInfo cheOutInfo = new ParkCheckOutInfo();
            cheOutInfo.setMsgType("warning");
            cheOutInfo.setMsgInfo("park_unattended_noCheckSmallPakring");
            cheOutInfo.setParkChannelId(channelId);
            parkCloudService.sendUnattendedMsg(cheOutInfo);
        }
        if (parkParamsService.printLogger()) {
            log.info("PARK_ONLINE_PAY == Unlicensed CheckIn, End ==");
        }
        // The reply is success in every case, even when the check-in was refused; a refusal shows
        // only in the warning message.
        return ZKResultMsg.successMsg();
    }

    public ZKResultMsg unlicensedCheckout(ZKMessage msg) {
        if (parkParamsService.printLogger()) {
            log.info("PARK_ONLINE_PAY == Unlicensed CheckOut, Start ==");
        }
        String channelId = msg.getContent().get("channelId").toString();
        // All three keys must be present in the content, since toString is called on each.
        String recordinId = msg.getContent().get("recordinId").toString();
        String billingMethod = msg.getContent().get("billingMethod").toString();
        if (parkParamsService.printParkLogger()) {
            log.info("PARK_ONLINE_PAY == Unlicensed CheckOut, ChannelId = " + channelId);
        }
        ParkWeChatCharge weChatCharge;
        // For example, billingMethod tempCarCheckout takes the first branch and prices recordinId,
        // while tempCarBilling takes the second, ignores recordinId and looks only at the
        // channel's pending temporary billing.
        if (UNLICENSEDCAR.equals(billingMethod) || TEMPCARCHECKOUT.equals(billingMethod)) {
            if (parkParamsService.printLogger()) {
                log.info("PARK_ONLINE_PAY == Unlicensed CheckOut, billingMethod 1 = " + billingMethod);
            }
            weChatCharge = getUnattended(recordinId, channelId);
        } else {
            if (parkParamsService.printLogger()) {
                log.info("PARK_ONLINE_PAY == Unlicensed CheckOut, billingMethod 2 = " + billingMethod);
            }
            weChatCharge = getTempCarCharge(channelId);
        }
        log.info("PARK_ONLINE_PAY == Unlicensed CheckOut, End =={}==", weChatCharge);
        return new ZKResultMsg(weChatCharge);
    }

    /**
     * Builds the charge for a given entry record. With no such record it returns the open charge
     * amount and chargeType unmatched. With a record for which checkTempAuthArea is false it
     * returns isAuth noAuth. Otherwise it clears any pending temporary billing on the channel and
     * passes the charge to ParkRecordoutService.unattendedCharge.
     */
    private ParkWeChatCharge getUnattended(String recordinId, String channelId) {
        if (parkParamsService.printParkLogger()) {
            log.info("PARK_ONLINE_PAY == Unlicensed CheckOut,Unattended Start ChannelId = " + channelId);
        }
        ParkWeChatCharge weChatCharge = new ParkWeChatCharge();
        weChatCharge.setParkChannelId(channelId);
        ParkRecordinItem recordinItem = parkRecordinService.getItemById(recordinId);
        if (Objects.nonNull(recordinItem)) {
            log.info("PARK_ONLINE_PAY == Unlicensed CheckOut,Unattended Yes recordinId ={} ", recordinId);
            // Parking time runs from the recorded check-in time to the current time, computed by
            // ParkClientCommonUtil.
            weChatCharge.setParkingTime(ParkClientCommonUtil.getParkingTime(recordinItem.getCheckInTime(), new Date()));
            // checkTempAuthArea is called with tempA and this channel; only a true result leads to
            // the charge below.
            if (parkRecordinService.checkTempAuthArea("tempA", channelId)) {
                if (parkParamsService.printLogger()) {
                    log.info("PARK_ONLINE_PAY == Unlicensed CheckOut,Unattended Yes Auth ==");
                }
                weChatCharge.setIsAuth("temp");
                weChatCharge.setRecordinId(recordinItem.getId());
                // A temporary billing already pending on this channel is undone before charging,
                // so it does not remain beside the new charge.
                ParkTempBillingItem tempBillingItem = parkTempBillingService.getByChannelId(channelId);
                if (Objects.nonNull(tempBillingItem)) {
                    if (parkParamsService.printParkLogger()) {
                        log.info("PARK_ONLINE_PAY == Unlicensed CheckOut,tempBilling Rollback ==");
                    }
                    String parkMeterId = tempBillingItem.getParkingMeterId();
                    ParkParkingMeterItem parkingMeterItem = parkingMeterService.getItemById(parkMeterId);
                    // The exit-record id is read from the meter item before any deletion. The
                    // three calls below then remove the temporary billing, its exit record and the
                    // meter entry, in that order.
                    String recordoutId = parkingMeterItem.getRecordoutId();
                    parkTempBillingService.deleteByIds(tempBillingItem.getId());
                    parkRecordoutService.deleteByIds(recordoutId);
                    parkingMeterService.deleteByIds(parkMeterId);
                    // If the rolled-back billing belonged to a different entry record, that
                    // record's status is set back to CAR_STATUS_IN and saved.
                    if (!tempBillingItem.getRecordinId().equals(recordinItem.getId())) {
                        if (parkParamsService.printParkLogger()) {
                            log.info("PARK_ONLINE_PAY == Unlicensed CheckOut,tempBilling And recordin Id Not Same==");
                        }
                        ParkRecordinItem parkRecordinItem = parkRecordinService.getItemById(tempBillingItem.getRecordinId());
                        parkRecordinItem.setStatus(ParkConstants.CAR_STATUS_IN);
                        parkRecordinService.saveItem(parkRecordinItem);
                    }
                }
                // weChatCharge is handed to the service together with the entry record and
                // channel, with null as the last argument, and is returned afterwards.
                parkRecordoutService.unattendedCharge(recordinItem, weChatCharge, channelId, null);
                log.info("PARK_ONLINE_PAY == Unlicensed CheckOut,Unattended Success {}", weChatCharge);
            } else {
                weChatCharge.setIsAuth("noAuth");
                weChatCharge.setRecordinId(recordinId);
            }
        } else {
            log.info("PARK_ONLINE_PAY == Unlicensed CheckOut,Unattended No recordinId = " + recordinId);
            // The amount comes from getChargeOpen, and the requested recordinId is echoed back
            // even though no record matched.
            weChatCharge.setFinalAmount(parkParamsService.getChargeOpen());
            weChatCharge.setChargeType("unmatched");
            weChatCharge.setRecordinId(recordinId);
        }
        if (parkParamsService.printLogger()) {
            log.info("PARK_ONLINE_PAY == Unlicensed CheckOut,Unattended End ChannelId = " + channelId);
        }
        return weChatCharge;
    }

    /**
     * Turns a temporary billing already pending on the channel into an online payment. It sets the
     * payment method to PAY_ONLINE_CHARGE, saves the billing, and copies car type, received
     * amount, entry id and parking time into the charge. With no pending billing it sends a check
     * message for the channel and returns a charge that holds only the channel id.
     */
    private ParkWeChatCharge getTempCarCharge(String channelId) {
        if (parkParamsService.printParkLogger()) {
            log.info("PARK_ONLINE_PAY == Unlicensed CheckOut,TempCarCharge Start ChannelId = " + channelId);
        }
        ParkWeChatCharge weChatCharge = new ParkWeChatCharge();
        weChatCharge.setParkChannelId(channelId);
        ParkTempBillingItem tempBillingItem = parkTempBillingService.getByChannelId(channelId);
        if (Objects.nonNull(tempBillingItem)) {
            if (parkParamsService.printLogger()) {
                log.info("PARK_ONLINE_PAY == Unlicensed CheckOut,TempCarCharge Start == {} ==", tempBillingItem);
            }
            // The payment method is changed and saved before the charge is built, so the stored
            // billing is marked as paid online even though this method only reads the amount.
            tempBillingItem.setPaymentMethod(ParkConstants.PAY_ONLINE_CHARGE);
            parkTempBillingService.saveItem(tempBillingItem);
            // The car type on the charge is derived from the billing's event type by
            // ParkClientCommonUtil.
            ParkClientCommonUtil.getCarTypeByEvent(tempBillingItem.getEventType(), weChatCharge);
            weChatCharge.setFinalAmount(String.valueOf(tempBillingItem.getReceiveAmount()));
            weChatCharge.setRecordinId(tempBillingItem.getRecordinId());
            // The entry record is fetched by the billing's own recordin id, not by any id from the
            // message, and is used without a null check.
            ParkRecordinItem parkRecordinItem = parkRecordinService.getItemById(tempBillingItem.getRecordinId());
            weChatCharge.setParkingTime(ParkClientCommonUtil.getParkingTime(parkRecordinItem.getCheckInTime(), new Date()));
            if (parkParamsService.printLogger()) {
                log.info("PARK_ONLINE_PAY == Unlicensed CheckOut,TempCarCharge End ==");
            }
        } else {
            if (parkParamsService.printLogger()) {
                log.info("PARK_ONLINE_PAY == Unlicensed CheckOut,TempCarCharge Not Match ==");
            }
            ParkCheckOutInfo cheOutInfo = new ParkCheckOutInfo();
            // The check message carries only its type and the channel id, with no text key, unlike
            // the check-in warning.
            cheOutInfo.setMsgType("check");
            cheOutInfo.setParkChannelId(channelId);
            parkCloudService.sendUnattendedMsg(cheOutInfo);
        }
        if (parkParamsService.printLogger()) {
            log.info("PARK_ONLINE_PAY == Unlicensed CheckOut,TempCarCharge End ChannelId = " + channelId);
        }
        return weChatCharge;
    }


}

/*
 * Records cars leaving the park and the charges for their exits. The main exit path is
 * tempCarProcess: it finds the latest entry for the plate, prices the stay by the car type's
 * temporary rule, and saves the exit row plus a parking-meter charge net of relief and earlier
 * payments. It then moves the entry to the entry report and deletes it. The booth actions
 * fixCheckoutConfirm, tempCheckoutConfirm, licenseCorrection and centerCharge each build a
 * ParkProcessParameter and go through it. Cars with no entry leave through exitThrough, with or
 * without a flat charge; restoreData undoes an exit by rebuilding the entry from the report;
 * recharge reprices a charge when the booth changes the car type or grants free minutes; and gate
 * drives a channel's cameras to open or close the barrier.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.park.service.ParkAuthorizeService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.bean.ParkChargingResults;
import com.quanetia.zkbiosecurity.park.dao.ParkCarTypeDao;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordinSideDao;
import com.quanetia.zkbiosecurity.park.model.ParkRecordinSide;
import com.quanetia.zkbiosecurity.park.dao.ParkTempBillingDao;
import com.quanetia.zkbiosecurity.park.model.ParkTempBilling;
import com.quanetia.zkbiosecurity.park.bean.ParkCheckOutInfo;
import com.quanetia.zkbiosecurity.park.bean.ParkProcessParameter;
import com.quanetia.zkbiosecurity.park.service.ParkChannelService;
import com.quanetia.zkbiosecurity.park.bean.ParkWeChatCharge;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordoutDao;
import com.quanetia.zkbiosecurity.park.model.ParkRecordout;
import com.quanetia.zkbiosecurity.park.service.ParkRecordoutService;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkCarTypeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingMeterItem;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordinItem;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordoutItem;
import com.quanetia.zkbiosecurity.park.vo.ParkTicketRecordItem;
import java.sql.Timestamp;
import com.quanetia.zkbiosecurity.park.service.ParkRecordinService;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceService;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import java.util.Date;
import java.util.function.ToIntFunction;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordinDao;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingMeterDao;
import com.quanetia.zkbiosecurity.park.model.ParkCarType;
import com.quanetia.zkbiosecurity.park.model.ParkParkingMeter;
import com.quanetia.zkbiosecurity.park.model.ParkRecordin;
import com.quanetia.zkbiosecurity.park.service.ParkTemporaryChargeService;
import java.text.SimpleDateFormat;
import com.quanetia.zkbiosecurity.park.service.ParkRecordinSideService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import com.quanetia.zkbiosecurity.park.service.ParkWebsocketService;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.park.websocketService.ChannelService;
import com.quanetia.zkbiosecurity.park.websocketService.sendToCS.ParkCSPavilioMsg;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkRecordoutServiceImpl implements ParkRecordoutService {

    @Autowired
    private ParkAuthorizeService parkAuthorizeService;

    @Autowired
    private ParkRecordinSideService parkRecordinSideService;

    @Autowired
    private ParkRecordinDao parkRecordinDao;

    @Autowired
    private ParkParkingMeterDao parkParkingMeterDao;

    @Autowired
    private ParkTempBillingDao parkTempBillingDao;

    @Autowired
    private ParkTemporaryChargeService parkTemporaryChargeService;

    @Autowired
    private ParkCarTypeDao parkCarTypeDao;

    @Autowired
    private ParkRecordinSideDao parkRecordinSideDao;

    @Autowired
    private ParkRecordoutDao parkRecordoutDao;

    @Autowired
    private ParkDeviceService parkDeviceService;

    @Autowired
    private ParkRecordinService parkRecordinService;

    @Autowired
    private ParkChannelService parkChannelService;

    @Autowired
    private ParkParamsService parkParamsService;

    @Autowired
    private ParkCacheService parkCacheService;

    @Autowired
    private ParkWebsocketService parkWebsocketService;

    @Autowired
    private ChannelService channelService;

    @Autowired
    private ParkCSPavilioMsg parkCSPavilioMsg;

    /** The gate of the channel, through its cameras: done when one of them answers 0; -2 is a camera off line. */
    private ZKResultMsg gate(ParkCheckOutInfo info, ToIntFunction<ParkDeviceItem> command) {
        // ret starts at -1, so a channel with no cameras reports the plain failure message.
        int ret = -1;
        // Cameras are tried in the order returned, and the first that answers 0 ends the loop, so
        // later cameras get no command.
        for (ParkDeviceItem device : parkDeviceService.getByChannelId(info.getParkChannelId())) {
            ret = command.applyAsInt(device);
            if (ret == 0) {
                return new ZKResultMsg();
            }
        }
        // Only the last camera's answer decides the message. E.g. answers -2 then -1 give the
        // plain failure, while -1 then -2 give the offline prompt.
        return ZKResultMsg.getFailMsg(ret == -2 ? "common_dev_offlinePrompt" : "common_op_failed");
    }

    /** The exit of the car that the booth names at its channel, paid as given. */
    private ParkProcessParameter exitParameter(ParkCheckOutInfo parkCheckOutInfo, Short paymentMethod) {
        // The device is looked up by the booth's IP address; if that lookup gives null,
        // tempCarProcess records no source IP for the exit.
        return new ParkProcessParameter().setLicense(parkCheckOutInfo.getLicense()).setParkChannelId(parkCheckOutInfo.getParkChannelId())
            .setPhotoPath(parkCheckOutInfo.getPhotoPath()).setPaymentMethod(paymentMethod)
            .setDevice(parkDeviceService.getByIpAddress(parkCheckOutInfo.getIpAddress()));
    }

    @Override
    public ParkRecordoutItem saveItem(ParkRecordoutItem item) {
        // A blank id, or an id with no row, makes a new exit row; the saved id is written back to
        // the item.
        ParkRecordout model = StringUtils.isBlank(item.getId()) ? new ParkRecordout()
            : parkRecordoutDao.findById(item.getId()).orElseGet(ParkRecordout::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        parkRecordoutDao.save(model);
        return item.setId(model.getId());
    }

    @Override
    public List<ParkRecordoutItem> getByCondition(ParkRecordoutItem item) {
        // Not paged: every row matching the item's filled fields is returned.
        return parkRecordoutDao.getItemsBySql(ParkRecordoutItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ParkRecordoutItem getItemById(String id) {
        // A blank id returns null without querying.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkRecordoutItem condition = new ParkRecordoutItem();
        condition.setId(id);
        condition.setEquals(true);
        // Only the first match is returned, or null when the id matches no row.
        return parkRecordoutDao.getItemsBySql(ParkRecordoutItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public ParkRecordoutItem getOne(String id) {
        // Gives the same result as getItemById, including null for a blank id.
        return getItemById(id);
    }

    /**
     * Only scanType is used, as the exit's id, and port picks the column. Any port other than
     * photoPathIn gives the exit photo; an unknown id gives null.
     */
    @Override
    public String getPhotoByRecordoutId(String id, String scanType, String port) {
        // Its caller hands the session, the exit's id and the photo's column: the path of the
        // entry's photo (photoPathIn) or of the exit's.
        return parkRecordoutDao.findById(scanType)
            .map(out -> "photoPathIn".equals(port) ? out.getPhotoPathIn() : out.getPhotoPathOut()).orElse(null);
    }

    @Override
    public List<ParkRecordoutItem> getByChannelIdAndLicenseAndTime(String deviceId, String carNumber, Timestamp cur_time) {
        throw new UnsupportedOperationException("ParkRecordoutService.getByChannelIdAndLicenseAndTime");
    }

    @Override
    public void returnWarningTip(String deviceId, String carNumber, ParkProcessParameter para) {
        throw new UnsupportedOperationException("ParkRecordoutService.returnWarningTip");
    }

    @Override
    public void returnFrontResults(String deviceId, String carNumber, String warningLevel, String warningEvent, ParkProcessParameter para, Short channelState) {
        // the booth of the channel (para's booth address) is sent the message (its type in deviceId) of the car:
        // its plate, car type (warningLevel), user (warningEvent), times and event
        ParkCheckOutInfo info = new ParkCheckOutInfo().setMsgType(deviceId).setLicense(StringUtils.defaultIfBlank(carNumber, para.getLicense()))
            .setCarTypeCode(warningLevel).setCarUser(warningEvent).setParkChannelId(para.getParkChannelId())
            .setRecordinTime(para.getCheckinTime()).setRecordoutTime(para.getCheckoutTime()).setEventType(channelState);
        // The message goes to the booth address held in para. The plate falls back to para's
        // licence when carNumber is blank.
        parkWebsocketService.sendWebsocketMsg(para.getPavilioIP(), info);
    }

    @Override
    public ParkRecordoutItem saveRecordout(ParkProcessParameter para, ParkChannelItem channel, ParkCarTypeItem carType, Short recordType, ParkRecordinItem recordin) {
        throw new UnsupportedOperationException("ParkRecordoutService.saveRecordout");
    }

    @Override
    public void pushCheckoutTransaction(ParkRecordoutItem recordout) {
        throw new UnsupportedOperationException("ParkRecordoutService.pushCheckoutTransaction");
    }

    @Override
    public void manualReleaseOut(ParkCheckOutInfo parkCheckOutInfo, Short channelState) {
        // the car let out by hand at the channel: its exit kept as a gate opened by hand, with the release
        // reason and no charge; the car inside under the plate leaves
        ParkRecordout recordout = exitThrough(parkCheckOutInfo, ParkConstants.EVENT_ARTIFICIAL_GATE);
        // This is the latest entry under the plate. When there is none, the exit row saved above
        // stays, linked to no entry.
        ParkRecordin recordin = parkRecordinDao.findFirstByCarNumberOrderByCheckInTimeDesc(parkCheckOutInfo.getLicense());
        if (recordin != null) {
            // The exit is saved a second time, now carrying the entry's id, time, channel and
            // photo so reports can pair it with its entry.
            parkRecordoutDao.save(recordout.setRecordinId(recordin.getId()).setCheckInTime(recordin.getCheckInTime())
                .setChannelInId(recordin.getChannelInId()).setPhotoPathIn(recordin.getPhotoPathIn()));
            // The order matters: the entry is copied to the report while it still exists, then
            // deleted. Reversed, insertRecordinToSide would find nothing and the entry's data
            // would be gone.
            parkRecordinSideService.insertRecordinToSide(recordin.getId());
            parkRecordinDao.delete(recordin);
        }
    }

    @Override
    public void unlicensedCheckout(ParkProcessParameter para) {
        throw new UnsupportedOperationException("ParkRecordoutService.unlicensedCheckout");
    }

    @Override
    public boolean multipleInOut(Short channelType) {
        throw new UnsupportedOperationException("ParkRecordoutService.multipleInOut");
    }

    @Override
    public boolean checkoutModle(ParkChargingResults chargingResults, ParkProcessParameter para, String channelId, ParkParkingMeterItem parkingMeter, ParkAuthorizeItem parkAuth) {
        throw new UnsupportedOperationException("ParkRecordoutService.checkoutModle");
    }

    @Override
    public boolean fixedCarCentralPay(ParkProcessParameter para, ParkAuthorizeItem parkAuth) {
        throw new UnsupportedOperationException("ParkRecordoutService.fixedCarCentralPay");
    }

    @Override
    public boolean fixedCarProcess(ParkAuthorizeItem parkAuth, ParkChannelItem channel, ParkProcessParameter para) {
        throw new UnsupportedOperationException("ParkRecordoutService.fixedCarProcess");
    }

    @Override
    public boolean tempCarCentralPay(ParkProcessParameter para, ParkAuthorizeItem parkAuth) {
        throw new UnsupportedOperationException("ParkRecordoutService.tempCarCentralPay");
    }

    @Override
    public boolean tempCarProcess(ParkChannelItem channel, ParkProcessParameter para, ParkAuthorizeItem parkAuth) {
        // The car's entry: without one, the exit is not matched and the car is not let out here.
        ParkRecordin recordin = parkRecordinDao.findFirstByCarNumberOrderByCheckInTimeDesc(para.getLicense());
        if (recordin == null) {
            return false;
        }
        // A missing checkout time means now.
        Date checkoutTime = para.getCheckoutTime() == null ? new Date() : para.getCheckoutTime();
        ParkCarType carType = recordin.getParkCarType();
        // The charge service takes its times as text in this pattern, so both ends of the stay are
        // formatted alike.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A car with no type is priced with a null type id.
        ParkChargingResults fee = parkTemporaryChargeService.testTemporaryCharge(carType == null ? null : carType.getId(),
            format.format(recordin.getCheckInTime()), format.format(checkoutTime));
        String deviceIp = para.getDevice() == null ? null : para.getDevice().getIpAddress();
        // A missing event type is stored as 0.
        Short eventType = para.getEventType() == null ? Short.valueOf((short) 0) : para.getEventType();
        // Plate, card, user and car type come from the entry; channel, area and booth come from
        // the exit channel, so channel must not be null here.
        ParkRecordout recordout = new ParkRecordout().setCarNumber(recordin.getCarNumber()).setPlateColor(recordin.getPlateColor())
            .setCardNumber(recordin.getCardNumber()).setCarTypeId(carType == null ? null : carType.getId())
            .setCarTypeCode(carType == null ? null : carType.getCode()).setCarTypeName(carType == null ? null : carType.getName())
            .setUserName(recordin.getUserName()).setCheckOutTime(checkoutTime).setPhotoPathOut(para.getPhotoPath())
            .setChannelOutId(channel.getId()).setChannelOutName(channel.getName()).setParkingAreaId(channel.getParkingAreaId())
            .setParkingAreaType(channel.getParkingAreaType()).setParkPavilioId(channel.getPavilioId())
            .setParkPavilioName(channel.getPavilioName()).setSourceDevIp(deviceIp).setEventType(eventType)
            .setReleaseReasonId(para.getReleaseReasonId()).setRecordinId(recordin.getId())
            .setCheckInTime(recordin.getCheckInTime()).setChannelInId(recordin.getChannelInId())
            .setPhotoPathIn(recordin.getPhotoPathIn());
        // Saved before the charge row, which links to it through recordout.getId().
        parkRecordoutDao.save(recordout);
        // A missing final amount or relief counts as zero.
        double amount = fee.getFinalAmount() == null ? 0d : fee.getFinalAmount();
        double relief = para.getReliefAmount() == null ? 0d : para.getReliefAmount();
        // what the car paid before its exit (the API's payment notice) is not charged again
        double paid = parkTempBillingDao.findByRecordinId(recordin.getId()).stream().mapToDouble(ParkTempBilling::getReceiveAmount).sum();
        // The received amount is receivable minus relief minus earlier payments, floored at zero.
        // E.g. 20 due, 5 relief and 10 paid gives 5, while 20 due, 5 relief and 18 paid gives 0.
        // The discount is stored as 0.
        parkParkingMeterDao.save(new ParkParkingMeter().setRecordinId(recordin.getId()).setRecordoutId(recordout.getId())
            .setChargingType(fee.getChargingType()).setAmountReceivable(amount).setDiscountAmount(0d).setReliefAmount(relief)
            .setReceiveAmount(Math.max(0d, amount - relief - paid)).setCarTypeId(recordout.getCarTypeId())
            .setCarTypeName(recordout.getCarTypeName()).setCarNumber(recordout.getCarNumber())
            .setRecordinTime(recordin.getCheckInTime()).setRecordoutTime(checkoutTime).setPhotoPathIn(recordin.getPhotoPathIn())
            .setPhotoPathOut(recordout.getPhotoPathOut()).setChargeTime(new Date()).setPaymentMethod(para.getPaymentMethod())
            .setParkingAreaId(recordout.getParkingAreaId()).setSourceDevIp(deviceIp));
        // The car has left: its entry goes to the entry report and it is no longer among the cars inside.
        parkRecordinSideService.insertRecordinToSide(recordin.getId());
        // Deleted only after the copy. The copy keeps the entry's id, which restoreData uses to
        // bring the entry back.
        parkRecordinDao.delete(recordin);
        // True means an entry was found and the exit and charge were recorded; the only false
        // return is when no entry matches the plate.
        return true;
    }

    @Override
    public boolean overTimeProcess(String recordinId, ParkProcessParameter para) {
        throw new UnsupportedOperationException("ParkRecordoutService.overTimeProcess");
    }

    @Override
    public boolean carTeamProcess(ParkChannelItem channel, ParkProcessParameter para, ParkAuthorizeItem parkAuth) {
        throw new UnsupportedOperationException("ParkRecordoutService.carTeamProcess");
    }

    @Override
    public boolean tempChargeCenter(ParkChannelItem channel, ParkRecordinItem recordin, ParkProcessParameter para, ParkAuthorizeItem parkAuth) {
        throw new UnsupportedOperationException("ParkRecordoutService.tempChargeCenter");
    }

    @Override
    public void restoreData(ParkParkingMeterItem parkingMeterItem) {
        // the booth cancelled the charge: the exit and its charge are dropped, and the car is inside
        // again with its entry (under its own id) taken back from the entry report
        ParkRecordinSide side = parkRecordinSideDao.findFirstByParkRecordinId(parkingMeterItem.getRecordinId());
        // With no report row, the rebuild is skipped, but the exit and the charge below are still
        // deleted.
        if (side != null) {
            // A null car type id is turned into an empty string before findById; an unknown type
            // leaves the rebuilt entry without a type.
            ParkRecordin recordin = new ParkRecordin().setCarNumber(side.getCarNumber()).setPlateColor(side.getPlateColor())
                .setCardNumber(side.getCardNumber()).setParkCarType(parkCarTypeDao.findById(StringUtils.defaultString(side.getCarTypeId())).orElse(null))
                .setUserName(side.getUserName()).setCheckInTime(side.getCheckInTime()).setPhotoPathIn(side.getPhotoPathIn())
                .setChannelInId(side.getChannelInId()).setChannelState(side.getChannelState()).setParkingAreaId(side.getParkingAreaId())
                .setSourceDevIp(side.getSourceDevIp()).setEventType(side.getEventType()).setReleaseReasonId(side.getReleaseReasonId());
            // The entry keeps its old id, so payments recorded in the temp billing table under
            // that id still match it.
            recordin.setId(side.getParkRecordinId());
            parkRecordinDao.save(recordin);
            // The report row is removed so the car is not both inside and in the report.
            parkRecordinSideDao.delete(side);
        }
        // A null exit id becomes an empty string, so the lookup runs and finds nothing instead of
        // receiving null.
        parkRecordoutDao.findById(StringUtils.defaultString(parkingMeterItem.getRecordoutId())).ifPresent(parkRecordoutDao::delete);
        parkParkingMeterDao.deleteById(parkingMeterItem.getId());
    }

    @Override
    public void unattendedCharge(ParkRecordinItem recordin, ParkWeChatCharge charge, String carNumber, ParkAuthorizeItem parkAuth) {
        // the fee that an unattended exit's channel asks of the car
        weChatCheckoutCharge(recordin, charge).setParkChannelId(carNumber);
    }

    @Override
    public ParkWeChatCharge weChatCheckoutCharge(ParkRecordinItem recordIn, ParkWeChatCharge charge) {
        // the fee of the car's stay until now by its type's temporary rule, less what it has paid
        ParkRecordin recordin = parkRecordinDao.findById(StringUtils.defaultString(recordIn.getId())).orElse(null);
        // An unknown entry leaves the fee at 0, which is still returned.
        double fee = 0d;
        if (recordin != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            ParkChargingResults result = parkTemporaryChargeService.testTemporaryCharge(
                recordin.getParkCarType() == null ? null : recordin.getParkCarType().getId(),
                format.format(recordin.getCheckInTime()), format.format(new Date()));
            double paid = parkTempBillingDao.findByRecordinId(recordin.getId()).stream().mapToDouble(ParkTempBilling::getReceiveAmount).sum();
            // E.g. a rule amount of 15 with 6 already paid gives 9; with 20 paid it gives 0.
            fee = Math.max(0d, (result.getFinalAmount() == null ? 0d : result.getFinalAmount()) - paid);
        }
        // The amount is returned as text, e.g. 9.0. chargeType is tempCharge even when no entry
        // was found.
        return charge.setRecordinId(recordIn.getId()).setChargeType("tempCharge").setFinalAmount(String.valueOf(fee));
    }

    @Override
    public void fixCheckoutConfirm(ParkCheckOutInfo parkCheckOutInfo) {
        // the booth confirms the exit of a car of a long-term (fixed) type: it leaves through the channel by
        // its authorisation in force, which its temporary charge does not charge
        ParkChannelItem channel = parkChannelService.getItemById(parkCheckOutInfo.getParkChannelId());
        // An unknown channel does nothing and raises no error.
        if (channel != null) {
            // No payment method is passed. The authorisation is looked up by plate with true as
            // its second argument and handed on.
            tempCarProcess(channel, exitParameter(parkCheckOutInfo, null), parkAuthorizeService.getByCarNumber(parkCheckOutInfo.getLicense(), true));
        }
    }

    @Override
    public void tempCheckoutConfirm(ParkCheckOutInfo parkCheckOutInfo, ParkTicketRecordItem ticketRecord) {
        // The booth took the car's fee: a car still inside leaves through the channel, and the charge
        // of its exit keeps what the booth gives as receivable, discount and received.
        String meterId = parkCheckOutInfo.getParkingMeterId();
        ParkRecordin recordin = parkRecordinDao.findFirstByCarNumberOrderByCheckInTimeDesc(parkCheckOutInfo.getLicense());
        // The exit is made here only when the booth gives no charge id and the car is still
        // inside. When a charge id is given, only that charge is updated.
        if (StringUtils.isBlank(meterId) && recordin != null) {
            ParkProcessParameter para = new ParkProcessParameter().setLicense(recordin.getCarNumber())
                .setParkChannelId(parkCheckOutInfo.getParkChannelId()).setCheckoutTime(parkCheckOutInfo.getRecordoutTime())
                .setDevice(parkDeviceService.getByIpAddress(parkCheckOutInfo.getIpAddress()));
            // The channel is passed as looked up. No payment method is set, so the new charge has
            // none.
            tempCarProcess(parkChannelService.getItemById(parkCheckOutInfo.getParkChannelId()), para, null);
            // The charge that tempCarProcess just made is found through the entry id held in
            // memory, since the entry row is now deleted.
            meterId = parkParkingMeterDao.findFirstByRecordinId(recordin.getId()).getId();
        }
        // Each amount the booth leaves null keeps the charge's current value; e.g. receivable 20
        // with a null discount keeps the old discount. An unknown charge id updates nothing.
        parkParkingMeterDao.findById(StringUtils.defaultString(meterId)).ifPresent(meter -> parkParkingMeterDao.save(meter
            .setAmountReceivable(ObjectUtils.defaultIfNull(parkCheckOutInfo.getAmountReceivable(), meter.getAmountReceivable()))
            .setDiscountAmount(ObjectUtils.defaultIfNull(parkCheckOutInfo.getAmountDiscount(), meter.getDiscountAmount()))
            .setReceiveAmount(ObjectUtils.defaultIfNull(parkCheckOutInfo.getAmountReceiveble(), meter.getReceiveAmount()))));
    }

    @Override
    public void tempCheckoutFree(ParkCheckOutInfo parkCheckOutInfo) {
        // the booth lets the car out free: the charge of its exit takes nothing (a free exit of the shift)
        parkParkingMeterDao.findById(StringUtils.defaultString(parkCheckOutInfo.getParkingMeterId()))
            .ifPresent(meter -> parkParkingMeterDao.save(meter.setReceiveAmount(0d)));
    }

    @Override
    public void openGateWrapper(ParkProcessParameter para, ParkDeviceItem device, ParkChannelItem channel, Short channelStatus2) {
        throw new UnsupportedOperationException("ParkRecordoutService.openGateWrapper");
    }

    @Override
    public void addSpacesByCarType(Short carTypeId, Short carNumber, String parkingAreaId) {
        throw new UnsupportedOperationException("ParkRecordoutService.addSpacesByCarType");
    }

    @Override
    public ZKResultMsg manualCorrect(ParkCheckOutInfo parkCheckOutInfo) {
        // the booth matched the plate read at the exit to a car inside: its entry takes that plate
        ParkRecordin recordin = parkRecordinDao.findById(StringUtils.defaultString(parkCheckOutInfo.getRecordinId())).orElse(null);
        // An unknown entry id fails before anything changes.
        if (recordin == null) {
            return ZKResultMsg.getFailMsg("common_op_failed");
        }
        // Saved before licenseCorrection runs, because tempCarProcess looks entries up by plate
        // and takes the latest one, and must find this entry under its new plate.
        parkRecordinDao.save(recordin.setCarNumber(parkCheckOutInfo.getLicense()));
        return licenseCorrection(parkCheckOutInfo);
    }

    @Override
    public ZKResultMsg licenseCorrection(ParkCheckOutInfo parkCheckOutInfo) {
        // the plate corrected, the car leaves through the channel and its exit is charged
        ParkChannelItem channel = parkChannelService.getItemById(parkCheckOutInfo.getParkChannelId());
        // Fails when the channel is unknown or no entry matches the plate. The exit is marked as a
        // licence correction and keeps the release reason.
        return ZKResultMsg.msg(channel != null && tempCarProcess(channel, new ParkProcessParameter().setLicense(parkCheckOutInfo.getLicense())
            .setParkChannelId(channel.getId()).setPhotoPath(parkCheckOutInfo.getPhotoPath())
            .setReleaseReasonId(parkCheckOutInfo.getReleaseReasonId()).setEventType(ParkConstants.EVENT_LICENSE_CORRECTION)
            .setDevice(parkDeviceService.getByIpAddress(parkCheckOutInfo.getIpAddress())), null));
    }

    @Override
    public ZKResultMsg unMatch(ParkCheckOutInfo parkCheckOutInfo) {
        // the car that no entry matches is let out free
        unMatchFree(parkCheckOutInfo);
        // Success is reported whether or not the channel is known, because exitThrough saves the
        // row in both cases.
        return new ZKResultMsg();
    }

    @Override
    public void unMatchFree(ParkCheckOutInfo parkCheckOutInfo) {
        // a car that no entry matches is let out free: its exit is kept without an entry or a charge
        exitThrough(parkCheckOutInfo, ParkConstants.EVENT_LICENSE_UNMATCH);
    }

    /** The exit of the car, with no entry, through the booth's channel. */
    private ParkRecordout exitThrough(ParkCheckOutInfo parkCheckOutInfo, Short eventType) {
        // An unknown channel still records the exit, with its channel, area and booth fields left
        // null.
        ParkChannelItem channel = parkChannelService.getItemById(parkCheckOutInfo.getParkChannelId());
        // The checkout time is the present moment, not a time from the booth. The saved row is
        // returned so callers can link a charge to its id.
        return parkRecordoutDao.save(new ParkRecordout().setCarNumber(parkCheckOutInfo.getLicense()).setCheckOutTime(new Date())
            .setPhotoPathOut(parkCheckOutInfo.getPhotoPath()).setSourceDevIp(parkCheckOutInfo.getIpAddress())
            .setReleaseReasonId(parkCheckOutInfo.getReleaseReasonId()).setEventType(eventType)
            .setChannelOutId(channel == null ? null : channel.getId()).setChannelOutName(channel == null ? null : channel.getName())
            .setParkingAreaId(channel == null ? null : channel.getParkingAreaId()).setParkPavilioId(channel == null ? null : channel.getPavilioId())
            .setParkPavilioName(channel == null ? null : channel.getPavilioName()));
    }

    @Override
    public ZKResultMsg unMatchCharge(ParkCheckOutInfo parkCheckOutInfo) {
        // a car that no entry matches pays the parking's fee for unmatched cars (park.chargeOpen) at its exit
        ParkRecordout recordout = exitThrough(parkCheckOutInfo, ParkConstants.EVENT_LICENSE_UNMATCH);
        // The configured amount is text. A blank or non-numeric value gives 0 through NumberUtils,
        // so the car is then charged nothing.
        double amount = NumberUtils.toDouble(parkParamsService.getChargeOpen());
        // The charge has no entry id or entry time. Receivable and received are the same flat
        // amount, with no discount or relief.
        parkParkingMeterDao.save(new ParkParkingMeter().setRecordoutId(recordout.getId()).setChargingType(ParkConstants.CHARGE_TYPE_NORMAL)
            .setAmountReceivable(amount).setDiscountAmount(0d).setReliefAmount(0d).setReceiveAmount(amount)
            .setCarNumber(recordout.getCarNumber()).setRecordoutTime(recordout.getCheckOutTime()).setPhotoPathOut(recordout.getPhotoPathOut())
            .setChargeTime(new Date()).setParkingAreaId(recordout.getParkingAreaId()).setSourceDevIp(recordout.getSourceDevIp()));
        // The amount is returned in the result so the booth can show it.
        return new ZKResultMsg(amount);
    }

    @Override
    public ZKResultMsg changeCarTypeCharge(ParkCheckOutInfo parkCheckOutInfo) {
        // the booth charges the exit as the car type that it chose: that type's temporary-car rule over the car's stay
        ParkParkingMeter meter = parkParkingMeterDao.findById(StringUtils.defaultString(parkCheckOutInfo.getParkingMeterId())).orElse(null);
        ParkCarType carType = parkCarTypeDao.findById(StringUtils.defaultString(parkCheckOutInfo.getCarTypeId())).orElse(null);
        // Both the charge and the chosen type must exist; otherwise nothing changes.
        if (meter == null || carType == null) {
            return ZKResultMsg.getFailMsg("common_op_failed");
        }
        // Repriced from the charge's own entry time, so the stay is unchanged and only the pricing
        // rule differs.
        ParkChargingResults fee = recharge(meter, carType, meter.getRecordinTime());
        // The exit row also takes the new type, so it agrees with its charge.
        parkRecordoutDao.findById(StringUtils.defaultString(meter.getRecordoutId())).ifPresent(recordout -> parkRecordoutDao
            .save(recordout.setCarTypeId(carType.getId()).setCarTypeCode(carType.getCode()).setCarTypeName(carType.getName())));
        return new ZKResultMsg(fee);
    }

    /** The exit's charge again, by the car type's temporary-car rule over the stay from the given time, less what the car paid. */
    private ParkChargingResults recharge(ParkParkingMeter meter, ParkCarType carType, Date from) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date to = meter.getRecordoutTime();
        // A start later than the exit time is clamped to the exit time, making the stay zero. E.g.
        // entry 10:00, exit 10:20 and 30 free minutes give a start of 10:30, so 10:20 to 10:20 is
        // priced.
        ParkChargingResults fee = parkTemporaryChargeService.testTemporaryCharge(carType.getId(), format.format(from.after(to) ? to : from),
            format.format(to));
        double amount = fee.getFinalAmount() == null ? 0d : fee.getFinalAmount();
        double relief = meter.getReliefAmount() == null ? 0d : meter.getReliefAmount();
        // Earlier payments made under the charge's entry id are summed and subtracted.
        double paid = parkTempBillingDao.findByRecordinId(meter.getRecordinId()).stream().mapToDouble(ParkTempBilling::getReceiveAmount).sum();
        // The relief already on the charge is kept and subtracted again, the discount is left
        // untouched, and the received amount is floored at zero.
        parkParkingMeterDao.save(meter.setCarTypeId(carType.getId()).setCarTypeName(carType.getName()).setChargingType(fee.getChargingType())
            .setAmountReceivable(amount).setReceiveAmount(Math.max(0d, amount - relief - paid)));
        return fee;
    }

    @Override
    public ZKResultMsg freeMinutesCharge(ParkCheckOutInfo parkCheckOutInfo, String freeMinutes) {
        // the booth gives the car free minutes: the exit is charged by its car type's rule over the stay
        // less those minutes, and the booth is sent the charge's new amounts
        ParkParkingMeter meter = parkParkingMeterDao.findById(StringUtils.defaultString(parkCheckOutInfo.getParkingMeterId())).orElse(null);
        // A blank type id from the booth falls back to the charge's own type. A missing charge or
        // type fails.
        ParkCarType carType = meter == null ? null : parkCarTypeDao.findById(StringUtils.defaultIfBlank(parkCheckOutInfo.getCarTypeId(),
            StringUtils.defaultString(meter.getCarTypeId()))).orElse(null);
        if (carType == null) {
            return ZKResultMsg.getFailMsg("common_op_failed");
        }
        // A non-numeric freeMinutes counts as 0, so the stay is priced in full.
        ParkChargingResults fee = recharge(meter, carType, DateUtils.addMinutes(meter.getRecordinTime(), NumberUtils.toInt(freeMinutes)));
        // The booth's message takes the new amounts, read back from the charge after recharge has
        // updated it.
        parkCheckOutInfo.setAmountReceivable(meter.getAmountReceivable()).setAmountReceiveble(meter.getReceiveAmount())
            .setCarTypeName(carType.getName());
        // Without a booth address, the charge is still updated but no message is sent.
        if (StringUtils.isNotBlank(parkCheckOutInfo.getPavilioIP())) {
            channelService.single(parkCheckOutInfo.getPavilioIP(), parkCSPavilioMsg.sendMsgToPavilio("freeMinutes", parkCheckOutInfo));
        }
        return new ZKResultMsg(fee);
    }

    @Override
    public ZKResultMsg centerCharge(ParkCheckOutInfo parkCheckOutInfo) {
        // the car paid at the central pay station: it leaves through the channel and its charge is kept as paid there
        ParkChannelItem channel = parkChannelService.getItemById(parkCheckOutInfo.getParkChannelId());
        // The payment method is the central-pay constant. Fails when the channel is unknown or no
        // entry matches the plate.
        return ZKResultMsg.msg(channel != null && tempCarProcess(channel, exitParameter(parkCheckOutInfo, ParkConstants.PAY_METHOD_CENTERPAY), null));
    }

    @Override
    public void delCheckouInfo() {
        throw new UnsupportedOperationException("ParkRecordoutService.delCheckouInfo");
    }

    @Override
    public boolean removeOnSiteCar(String recordinIds, SecuritySubject remoteUser) {
        // the cars inside of the ids (the callers give the entries' ids) have left through a gate opened by hand:
        // their exits are kept without a charge and their entries go to the entry report
        for (ParkRecordin recordin : parkRecordinDao.findAllById(StrUtil.strToList(recordinIds))) {
            // No exit channel, exit photo or charge is recorded. The given user, when present, is
            // stored as the one on duty.
            parkRecordoutDao.save(new ParkRecordout().setCarNumber(recordin.getCarNumber()).setPlateColor(recordin.getPlateColor())
                .setCardNumber(recordin.getCardNumber()).setUserName(recordin.getUserName()).setCheckOutTime(new Date())
                .setParkingAreaId(recordin.getParkingAreaId()).setEventType(ParkConstants.EVENT_ARTIFICIAL_GATE)
                .setDutyId(remoteUser == null ? null : remoteUser.getUserId()).setDutyName(remoteUser == null ? null : remoteUser.getUserName())
                .setRecordinId(recordin.getId()).setCheckInTime(recordin.getCheckInTime()).setChannelInId(recordin.getChannelInId())
                .setPhotoPathIn(recordin.getPhotoPathIn()));
            // Copied to the report before deletion, in the same order as manualReleaseOut.
            parkRecordinSideService.insertRecordinToSide(recordin.getId());
            parkRecordinDao.delete(recordin);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ParkRecordoutItem> getItemData(ParkRecordoutItem item, int pageIndex, int pageSize) {
        // Only the page's data list is returned, not the pager.
        return (List<ParkRecordoutItem>) parkRecordoutDao.getItemsBySql(ParkRecordoutItem.class, SQLUtil.getSqlByItem(item), pageIndex, pageSize).getData();
    }

    @Override
    public List<Map<String, Object>> getItemByDeviceIdAndBetweenTime(String recordInId, Date startDate, Date endDate) {
        throw new UnsupportedOperationException("ParkRecordoutService.getItemByDeviceIdAndBetweenTime");
    }

    @Override
    public void insertRecordinToSide(String recordoutId) {
        // the entry of the exit (or the entry that the caller names) goes to the entry report, and the car is no longer inside
        String recordinId = parkRecordoutDao.findById(StringUtils.defaultString(recordoutId)).map(ParkRecordout::getRecordinId).orElse(recordoutId);
        // An entry that is unknown or already moved does nothing.
        parkRecordinDao.findById(StringUtils.defaultString(recordinId)).ifPresent(recordin -> {
            parkRecordinSideService.insertRecordinToSide(recordin.getId());
            parkRecordinDao.delete(recordin);
        });
    }

    @Override
    public void viewInfo(String recordOutId, String scanType, String pathType) {
        // Its callers hand the plate, the camera's address and the amount receivable: the camera's
        // display shows them, queued for the display thread as its other contents are.
        ParkDeviceItem device = parkDeviceService.getByIpAddress(scanType);
        // When no camera has that address, nothing is shown.
        if (device == null) {
            return;
        }
        JSONObject view = new JSONObject();
        view.put("devIp", scanType);
        view.put("devType", device.getDisplayType());
        view.put("content1", recordOutId);
        view.put("content2", pathType);
        view.put("isVoiceCarNumber", false);
        // The view is stored under a key made from the camera's address, and the display thread is
        // started only after that so the thread can find it.
        parkCacheService.setJson(ParkConstants.PARK_CALLBACK_VOICEVIEW + scanType, view, 0L);
        parkWebsocketService.startVoiceAndViewThread();
    }

    @Override
    public void saveRecordoutByLog(String lastLogId) {
        throw new UnsupportedOperationException("ParkRecordoutService.saveRecordoutByLog");
    }

    @Override
    public List<ParkRecordoutItem> getByCarNumberAndRecordinTime(String carNumber, Timestamp recordinTime) {
        throw new UnsupportedOperationException("ParkRecordoutService.getByCarNumberAndRecordinTime");
    }

    @Override
    public List<Object[]> getCheckoutByDutyId(String parkingAreaId, String checkoutItem, String isTeamExist, String startDate, String endDate) {
        throw new UnsupportedOperationException("ParkRecordoutService.getCheckoutByDutyId");
    }

    @Override
    public boolean updatePhotoPath(String id, String photoPath) {
        throw new UnsupportedOperationException("ParkRecordoutService.updatePhotoPath");
    }

    @Override
    public boolean whetherPay(String id) {
        // the callers give the plate: whether the car inside has paid its stay before its exit
        ParkRecordin recordin = parkRecordinDao.findFirstByCarNumberOrderByCheckInTimeDesc(id);
        // True when any payment row exists for the latest entry under the plate, whatever its
        // amount. No entry gives false.
        return recordin != null && !parkTempBillingDao.findByRecordinId(recordin.getId()).isEmpty();
    }

    @Override
    public ZKResultMsg getChargeByRecordinIdForPay(String id) {
        throw new UnsupportedOperationException("ParkRecordoutService.getChargeByRecordinIdForPay");
    }

    @Override
    public void handlerTransfer(List<ParkRecordoutItem> recordoutItemList) {
        throw new UnsupportedOperationException("ParkRecordoutService.handlerTransfer");
    }

    @Override
    public ZKResultMsg openGateByChannelId(ParkCheckOutInfo parkCheckOutInfo) {
        // The plate is sent with the open command to each camera in turn until one succeeds.
        return gate(parkCheckOutInfo, device -> parkRecordinService.openChannelGate(device, parkCheckOutInfo.getLicense()));
    }

    @Override
    public ZKResultMsg closeGateByChannelId(ParkCheckOutInfo parkCheckOutInfo) {
        // The close command is sent to each camera in turn until one succeeds.
        return gate(parkCheckOutInfo, device -> parkRecordinService.closeChannelGate(device));
    }

    @Override
    public String getRecordLastTimeByChannelId(String deviceSerialNo) {
        // the caller gives the channel: the time of its last exit
        ParkRecordout last = parkRecordoutDao.findFirstByChannelOutIdOrderByCheckOutTimeDesc(deviceSerialNo);
        // When the channel has no exit, the result is an empty string.
        return last == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(last.getCheckOutTime());
    }

    @Override
    public String upgradeTo_300() {
        throw new UnsupportedOperationException("ParkRecordoutService.upgradeTo_300");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no exit row are skipped, and true is returned in every case.
        parkRecordoutDao.deleteAll(parkRecordoutDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is used as the row type of the returned page.
        return parkRecordoutDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

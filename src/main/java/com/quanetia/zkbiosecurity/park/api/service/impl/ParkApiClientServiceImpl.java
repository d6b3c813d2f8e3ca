/*
 * Serves the booth (pavilion) client of a parking lot. Nearly every endpoint first checks the
 * caller's parking code against the parking lot table and returns that refusal unchanged if the
 * check fails. Only then does it read or write the data through the park services and DAOs. The
 * booth client binds itself to its booth by registration code and address, fetches parameters,
 * areas, channels, devices, car types, lists, persons and authorisations, and reports cars
 * entering and leaving. On an exit, the booth's amounts are written over the meter row that the
 * temporary-car process leaves for that entry. Every refusal is built by one helper from an error
 * enum and its localised message.
 */
package com.quanetia.zkbiosecurity.park.api.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.park.api.service.ParkApiClientService;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiClientPavilionLoginItem;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiClientRecordInOutItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.park.bean.ParkProcessParameter;
import com.quanetia.zkbiosecurity.park.dao.ParkCarTypeDao;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingLotDao;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingMeterDao;
import com.quanetia.zkbiosecurity.park.dao.ParkPersonDao;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordinDao;
import com.quanetia.zkbiosecurity.park.model.ParkParkingMeter;
import com.quanetia.zkbiosecurity.park.model.ParkRecordin;
import com.quanetia.zkbiosecurity.park.service.ParkRecordoutService;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelItem;
import com.quanetia.zkbiosecurity.park.vo.ParkPersonItem;
import com.quanetia.zkbiosecurity.park.enums.ParkApiCodeErrorEnum;
import com.quanetia.zkbiosecurity.park.service.ParkAuthorizeService;
import com.quanetia.zkbiosecurity.park.service.ParkBlackWhiteService;
import com.quanetia.zkbiosecurity.park.service.ParkCarTypeService;
import com.quanetia.zkbiosecurity.park.service.ParkChannelService;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceService;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingAreaService;
import com.quanetia.zkbiosecurity.park.service.ParkPavilioService;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingAreaItem;
import com.quanetia.zkbiosecurity.park.vo.ParkPavilioItem;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkBlackWhiteItem;
import com.quanetia.zkbiosecurity.park.vo.ParkCarTypeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ParkApiClientServiceImpl implements ParkApiClientService {

    /**
     * Read only by verifyParkCode, which every parking-code check in this class goes through.
     */
    @Autowired
    private ParkParkingLotDao parkParkingLotDao;
    @Autowired
    private ParkParamsService parkParamsService;
    @Autowired
    private ParkCarTypeService parkCarTypeService;
    @Autowired
    private ParkChannelService parkChannelService;
    @Autowired
    private ParkDeviceService parkDeviceService;
    @Autowired
    private ParkBlackWhiteService parkBlackWhiteService;

    @Autowired
    private ParkPavilioService parkPavilioService;

    @Autowired
    private ParkParkingAreaService parkParkingAreaService;

    @Autowired
    private ParkAuthorizeService parkAuthorizeService;

    @Autowired
    private ParkRecordoutService parkRecordoutService;

    @Autowired
    private ParkRecordinDao parkRecordinDao;

    @Autowired
    private ParkParkingMeterDao parkParkingMeterDao;

    @Autowired
    private ParkCarTypeDao parkCarTypeDao;

    @Autowired
    private ParkPersonDao parkPersonDao;

    /**
     * Turns an error enum into a result with the enum's numeric code and the localised text of its
     * message key, so every refusal in this class has the same form.
     */
    private ApiResultMessage error(ParkApiCodeErrorEnum code) {
        return ApiResultMessage.message(code.getCode(), I18nUtil.i18nCode(code.getMessageKey()));
    }

    @Override
    public ApiResultMessage commActive() {
        // Answers success without checking any parking code, so a client can test that the server
        // is reachable.
        return ApiResultMessage.successMessage();
    }

    @Override
    public ApiResultMessage pavilionActive(ParkApiClientPavilionLoginItem loginItem) {
        // the booth client started: its booth found by the registration code takes the client's
        // address, as the websocket's registration does, with its answers
        ApiResultMessage verified = verifyParkCode(loginItem.getParkCode());
        // A code other than 0 means the parking code was refused; every endpoint except commActive
        // and heartBeat returns that result as it is before doing anything else.
        if (verified.getCode() != 0) {
            return verified;
        }
        String ip = loginItem.getPavilionIp();
        // The booth is looked up twice: once by its registration code, and once by the address the
        // client reports, to see whether that address already belongs to some booth.
        ParkPavilioItem booth = parkPavilioService.getPavilioByCode(loginItem.getPavilionCode());
        ParkPavilioItem atIp = parkPavilioService.getPavilioByIpAddress(ip);
        // The checks run in order and stop at the first failure: the code must match a booth; the
        // address must not belong to a web-mode booth, or to a different booth; and a booth
        // already bound to another address refuses. For example, a booth bound to address X that
        // is activated from a free address Y gets RegisterCodeUse_Error, while a booth with no
        // address is bound to Y.
        if (booth == null) {
            return error(ParkApiCodeErrorEnum.RegisterCode_Error);
        } else if (atIp != null && ParkConstants.PAVILIO_WEB.equals(atIp.getClientMode())) {
            return error(ParkApiCodeErrorEnum.PavilionIpRepeat_Error);
        } else if (atIp != null && !atIp.getId().equals(booth.getId())) {
            return error(ParkApiCodeErrorEnum.PavilionIpExisted_Error);
        } else if (StringUtils.isNotBlank(booth.getIpAddress()) && !ip.equals(booth.getIpAddress())) {
            return error(ParkApiCodeErrorEnum.RegisterCodeUse_Error);
        }
        // The client's address is stored only after every check has passed, so a refused
        // activation leaves the booth as it was.
        parkPavilioService.updatePavilioState(booth.getId(), ip);
        // The booth is read again after the update, so the answer shows the address and state just
        // written.
        return ApiResultMessage.successMessage(parkPavilioService.getItemById(booth.getId()));
    }

    @Override
    public ApiResultMessage getParkingParams(String header) {
        // the caller gives the parking's code
        ApiResultMessage verified = verifyParkCode(header);
        return verified.getCode() != 0 ? verified : ApiResultMessage.successMessage(parkParamsService.getParkParams());
    }

    @Override
    public ApiResultMessage getParkingArea(String header, String params) {
        // the parking's code and the area's id
        ApiResultMessage verified = verifyParkCode(header);
        if (verified.getCode() != 0) {
            return verified;
        }
        // An id that matches no area is answered with the area code error, not with an empty
        // success.
        ParkParkingAreaItem area = parkParkingAreaService.getItemById(params);
        return area == null ? error(ParkApiCodeErrorEnum.AreaCode_Error) : ApiResultMessage.successMessage(area);
    }

    @Override
    public ApiResultMessage postParkingPavilionInfo(ParkApiClientPavilionLoginItem pavilionLoginItem) {
        // the booth client asks for its booth's data, by the booth's registration code
        ApiResultMessage verified = verifyParkCode(pavilionLoginItem.getParkCode());
        if (verified.getCode() != 0) {
            return verified;
        }
        // Unlike pavilionActive, this only reads the booth; it does not check or bind the caller's
        // address.
        ParkPavilioItem booth = parkPavilioService.getPavilioByCode(pavilionLoginItem.getPavilionCode());
        return booth == null ? error(ParkApiCodeErrorEnum.RegisterCode_Error) : ApiResultMessage.successMessage(booth);
    }

    @Override
    public ApiResultMessage getParkingChannelList(String header, String params) {
        // the callers give the parking's code and the booth's address
        ApiResultMessage verified = verifyParkCode(header);
        return verified.getCode() != 0 ? verified : ApiResultMessage.successMessage(parkChannelService.getByParkPavilioIp(params));
    }

    @Override
    public ApiResultMessage getParkingDeviceList(String header, String params) {
        ApiResultMessage verified = verifyParkCode(header);
        if (verified.getCode() != 0) {
            return verified;
        }
        List<ParkDeviceItem> devices = new ArrayList<>();
        // The devices of each channel at the booth's address are gathered into one list, in the
        // order the channels come back; an address with no channels gives an empty list.
        parkChannelService.getByParkPavilioIp(params).forEach(channel -> devices.addAll(parkDeviceService.getByChannelId(channel.getId())));
        return ApiResultMessage.successMessage(devices);
    }

    @Override
    public ApiResultMessage getParkingCarType(String header) {
        ApiResultMessage verified = verifyParkCode(header);
        // An empty condition item matches every car type.
        return verified.getCode() != 0 ? verified : ApiResultMessage.successMessage(parkCarTypeService.getByCondition(new ParkCarTypeItem()));
    }

    @Override
    public ApiResultMessage getParkingAllowForbiddenList(String header, String params) {
        ApiResultMessage verified = verifyParkCode(header);
        if (verified.getCode() != 0) {
            return verified;
        }
        // The valid allow list comes first and the valid forbidden list is appended after it, so
        // the client receives both in a single list.
        List<ParkBlackWhiteItem> list = new ArrayList<>(parkBlackWhiteService.getValidWhiteList());
        list.addAll(parkBlackWhiteService.getValidBlackList());
        return ApiResultMessage.successMessage(list);
    }

    @Override
    public ApiResultMessage getParkingPersonList(String header, String params) {
        // the parking's code and the area's id: the persons authorised in the area's entrance areas
        ApiResultMessage verified = verifyParkCode(header);
        // The DAO query walks from person through authorisation and entrance area to the parking
        // area id, returning each person once; the persons are then copied into items for the
        // answer.
        return verified.getCode() != 0 ? verified : ApiResultMessage.successMessage(ModelUtil.copyListProperties(
            parkPersonDao.findDistinctByParkAuthorizeSet_ParkEntranceAreaSet_ParkParkingArea_Id(params), ParkPersonItem.class));
    }

    @Override
    public ApiResultMessage getParkingFixedAuthList(String header, String params) {
        // the parking's code and the entrance area's id: the authorisations in that entrance area
        ApiResultMessage verified = verifyParkCode(header);
        // The entrance area id is the only field set on the condition, so the service filters
        // authorisations by that area alone.
        return verified.getCode() != 0 ? verified
            : ApiResultMessage.successMessage(parkAuthorizeService.getByCondition(new ParkAuthorizeItem().setParkEntranceAreaId(params)));
    }

    @Override
    public ApiResultMessage parkingRecordIn(ParkApiClientRecordInOutItem recordInOutItem) {
        // the booth client's entry of a car: the car is among the cars inside
        ApiResultMessage verified = verifyParkCode(recordInOutItem.getParkCode());
        if (verified.getCode() != 0) {
            return verified;
        }
        // A check-in time that DateUtil cannot turn into a date comes back null, and the entry is
        // then stamped with the server's current time.
        Date checkInTime = DateUtil.stringToDate(recordInOutItem.getCheckInTime());
        // A null car type id is looked up as an empty string, and an id that matches no car type
        // leaves the entry without a type instead of failing.
        parkRecordinDao.save(new ParkRecordin().setCarNumber(recordInOutItem.getCarNumber()).setPlateColor(recordInOutItem.getPlateColor())
            .setSourceDevIp(recordInOutItem.getSourceDevIp()).setChannelInId(recordInOutItem.getChannelId())
            .setParkingAreaId(recordInOutItem.getParkingAreaId()).setRecordinLogId(recordInOutItem.getRecordinLogId())
            .setParkCarType(parkCarTypeDao.findById(StringUtils.defaultString(recordInOutItem.getCarTypeId())).orElse(null))
            .setCheckInTime(checkInTime == null ? new Date() : checkInTime).setPhotoPathIn(recordInOutItem.getPhotoPathIn())
            .setReleaseReasonId(recordInOutItem.getReleaseReasonId()).setStatus(recordInOutItem.getStatus()));
        return ApiResultMessage.successMessage();
    }

    @Override
    public ApiResultMessage parkingRecordOut(ParkApiClientRecordInOutItem recordInOutItem) {
        // the booth client's exit of a car inside: it leaves through the channel, and the charge of
        // its exit keeps what the booth gives as receivable, discount, relief and received
        ApiResultMessage verified = verifyParkCode(recordInOutItem.getParkCode());
        if (verified.getCode() != 0) {
            return verified;
        }
        // The car is matched to its latest entry by plate, ordered by check-in time, so the most
        // recent stay is the one closed.
        ParkChannelItem channel = parkChannelService.getItemById(recordInOutItem.getChannelId());
        ParkRecordin recordin = parkRecordinDao.findFirstByCarNumberOrderByCheckInTimeDesc(recordInOutItem.getCarNumber());
        // The channel is checked before the entry, so a request with both wrong gets the channel
        // error.
        if (channel == null) {
            return error(ParkApiCodeErrorEnum.ParkChannel_Error);
        } else if (recordin == null) {
            return error(ParkApiCodeErrorEnum.CarNumberNotExists_Error);
        }
        // The plate passed to the exit process is the one stored on the entry, and the device is
        // found by the source address the booth gives. The process has to run first, because the
        // meter row read next belongs to this entry.
        parkRecordoutService.tempCarProcess(channel, new ParkProcessParameter().setLicense(recordin.getCarNumber())
            .setParkChannelId(channel.getId()).setCheckoutTime(DateUtil.stringToDate(recordInOutItem.getCheckOutTime()))
            .setPhotoPath(recordInOutItem.getPhotoPathOut()).setReleaseReasonId(recordInOutItem.getReleaseReasonId())
            .setPaymentMethod(recordInOutItem.getPaymentMethod()).setDevice(parkDeviceService.getByIpAddress(recordInOutItem.getSourceDevIp())), null);
        ParkParkingMeter meter = parkParkingMeterDao.findFirstByRecordinId(recordin.getId());
        // Each booth amount replaces the stored one only when the booth sends it; blank fields
        // keep the meter's value. This lets the booth report just the charges it changed.
        parkParkingMeterDao.save(meter.setAmountReceivable(amount(recordInOutItem.getAmountReceivable(), meter.getAmountReceivable()))
            .setDiscountAmount(amount(recordInOutItem.getDiscountAmount(), meter.getDiscountAmount()))
            .setReliefAmount(amount(recordInOutItem.getReliefAmount(), meter.getReliefAmount()))
            .setReceiveAmount(amount(recordInOutItem.getReceiveAmount(), meter.getReceiveAmount())));
        return ApiResultMessage.successMessage();
    }

    /** the amount that the booth gives, else the one kept */
    private static Double amount(String given, Double kept) {
        // A blank value keeps the stored amount, even if that is null. A number is parsed as
        // given: "12.5" over 10 gives 12.5. Text that does not parse falls back to the stored
        // amount, or to 0 when none is stored, so "abc" over null gives 0.0.
        return StringUtils.isBlank(given) ? kept : NumberUtils.toDouble(given, ObjectUtils.defaultIfNull(kept, 0d));
    }

    @Override
    public ApiResultMessage parkingRecordInOutPicture(JSONObject pictureJson) {
        // nothing names the keys of an uploaded picture: after the parking's code it is refused
        ApiResultMessage verified = verifyParkCode(pictureJson.getString("parkCode"));
        // Even with a valid parking code, the answer is always the picture parameter error.
        return verified.getCode() != 0 ? verified : error(ParkApiCodeErrorEnum.PictureParam_Error);
    }

    @Override
    public ApiResultMessage getParkingMoveRecordInList(String header, String content) {
        // the parking's code and the booth's address: no service moves an entry, so none is listed
        ApiResultMessage verified = verifyParkCode(header);
        // A valid parking code always gets an empty list.
        return verified.getCode() != 0 ? verified : ApiResultMessage.successMessage(new ArrayList<>());
    }

    @Override
    public ApiResultMessage heartBeat(JSONObject paramItem) {
        // the booth is alive: it is given the server's time
        return ApiResultMessage.successMessage(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
    }

    @Override
    public ApiResultMessage syncTime(String parkCode) {
        ApiResultMessage verified = verifyParkCode(parkCode);
        // Uses the same time format as heartBeat, but only after the parking code has passed.
        return verified.getCode() != 0 ? verified : ApiResultMessage.successMessage(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
    }

    @Override
    public ApiResultMessage verifyParkCode(String parkCode) {
        // The parking code is the one credential these endpoints check: a code with no parking lot
        // row is refused, and any existing row is accepted.
        return parkParkingLotDao.findByParkCode(parkCode) == null ? error(ParkApiCodeErrorEnum.ParkCode_Error) : ApiResultMessage.successMessage();
    }
}

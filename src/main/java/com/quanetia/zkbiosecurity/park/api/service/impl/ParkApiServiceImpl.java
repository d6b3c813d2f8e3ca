/*
 * Handles the open parking API. It maintains the allow and forbidden lists, persons' plates and
 * fixed-vehicle authorisations, serves paged lists of areas, spaces, entrances, car types,
 * channels and discounts, opens gates, and bills and settles temporary stays. Plate and person
 * requests all pass through one checker, which requires a pin, a plate and a known person, and
 * requires that any car found belongs to that person. List dates are whole days, from the first
 * day's midnight to 23:59:59 of the last day. Billing and payment both take the unpaid fee of the
 * latest stay from the exit service's charge computation.
 */
package com.quanetia.zkbiosecurity.park.api.service.impl;

import com.quanetia.zkbiosecurity.park.bean.ParkWeChatCharge;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordinItem;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.park.api.service.ParkApiService;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiCarNumberItem;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiFixedVehicleItem;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiPayNotifyItem;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiPlateItem;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiVehicleBillingItem;
import com.quanetia.zkbiosecurity.park.dao.ParkCarNumberDao;
import com.quanetia.zkbiosecurity.park.dao.ParkPersonDao;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordinDao;
import com.quanetia.zkbiosecurity.park.model.ParkCarNumber;
import com.quanetia.zkbiosecurity.park.model.ParkPerson;
import com.quanetia.zkbiosecurity.park.service.ParkAuthorizeService;
import com.quanetia.zkbiosecurity.park.service.ParkCarNumberService;
import com.quanetia.zkbiosecurity.park.vo.ParkCarNumberItem;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeItem;
import com.quanetia.zkbiosecurity.park.dao.ParkTempBillingDao;
import com.quanetia.zkbiosecurity.park.model.ParkRecordin;
import com.quanetia.zkbiosecurity.park.model.ParkTempBilling;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.bean.ParkCheckOutInfo;
import com.quanetia.zkbiosecurity.park.service.ParkCarTypeService;
import com.quanetia.zkbiosecurity.park.service.ParkChannelService;
import com.quanetia.zkbiosecurity.park.service.ParkDiscountStrategyService;
import com.quanetia.zkbiosecurity.park.service.ParkEntranceAreaService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingAreaService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingSpaceService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordoutService;
import com.quanetia.zkbiosecurity.park.vo.ParkCarTypeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDiscountStrategyItem;
import com.quanetia.zkbiosecurity.park.vo.ParkEntranceAreaItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingAreaItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingSpaceItem;
import com.quanetia.zkbiosecurity.park.enums.ParkApiCodeErrorEnum;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.park.service.ParkBlackWhiteService;
import com.quanetia.zkbiosecurity.park.vo.ParkBlackWhiteItem;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ParkApiServiceImpl implements ParkApiService {

    @Autowired
    private ParkParkingAreaService parkParkingAreaService;
    @Autowired
    private ParkParkingSpaceService parkParkingSpaceService;
    @Autowired
    private ParkEntranceAreaService parkEntranceAreaService;
    @Autowired
    private ParkCarTypeService parkCarTypeService;
    @Autowired
    private ParkChannelService parkChannelService;
    @Autowired
    private ParkDiscountStrategyService parkDiscountStrategyService;
    @Autowired
    private ParkRecordoutService parkRecordoutService;
    @Autowired
    private ParkBlackWhiteService parkBlackWhiteService;
    @Autowired
    private ParkRecordinDao parkRecordinDao;
    @Autowired
    private ParkPersonDao parkPersonDao;
    @Autowired
    private ParkCarNumberDao parkCarNumberDao;

    @Autowired
    private ParkCarNumberService parkCarNumberService;
    @Autowired
    private ParkAuthorizeService parkAuthorizeService;
    @Autowired
    private ParkTempBillingDao parkTempBillingDao;

    /**
     * Builds a result from the enum's code and the localised message of its key; every refusal in
     * this class comes from here.
     */
    private ApiResultMessage error(ParkApiCodeErrorEnum code) {
        return ApiResultMessage.message(code.getCode(), I18nUtil.i18nCode(code.getMessageKey()));
    }

    /** The plate on the list of its type (0 allowed, 1 forbidden) from the first day to the last (yyyy-MM-dd). */
    private ApiResultMessage saveBlackWhite(ParkBlackWhiteItem item, String type, String carNumber, String fromTime, String toTime) {
        // The checks run in order, type, then plate, then dates, and the first failure is
        // returned. A type such as "2", or a null type, is refused before the plate is looked at.
        if (!"0".equals(type) && !"1".equals(type)) {
            return error(ParkApiCodeErrorEnum.WrongType_Error);
        }
        if (StringUtils.isBlank(carNumber)) {
            return error(ParkApiCodeErrorEnum.WrongCarNumber_Error);
        }
        Date start;
        Date end;
        try {
            // Strict parsing rejects days such as month 13 instead of rolling them over. The end
            // day is moved to 23:59:59 by adding one day less one second, so equal first and last
            // days cover that whole day. A null day makes parse throw, which is also answered as a
            // format error.
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            day.setLenient(false);
            start = day.parse(fromTime);
            end = new Date(day.parse(toTime).getTime() + 24L * 3600 * 1000 - 1000);
        } catch (ParseException | NullPointerException e) {
            return error(ParkApiCodeErrorEnum.FormatTime_Error);
        }
        // Only a last day earlier than the first is refused; equal days pass because the end lies
        // at 23:59:59 of that day.
        if (start.after(end)) {
            return error(ParkApiCodeErrorEnum.StartTimeGtEndTime_Error);
        }
        // The item is filled only after every check has passed. On an edit, the stored entry is
        // overwritten, and its plate may change to the new number.
        item.setCarNumber(carNumber);
        item.setState(Short.valueOf(type));
        item.setStartTime(start);
        item.setEndTime(end);
        parkBlackWhiteService.saveItem(item);
        return ApiResultMessage.successMessage();
    }

    /** A page (from 0) of the service's items, in the caller's size. */
    private ApiResultMessage page(BaseService service, BaseItem condition, Integer pageIndex, Integer pageSize) {
        // A missing page index means the first page (0) and a missing size means 20; only the
        // page's data is returned, without the total.
        return ApiResultMessage.successMessage(service.getItemsByPage(condition, pageIndex == null ? 0 : pageIndex, pageSize == null ? 20 : pageSize).getData());
    }

    @Override
    public ApiResultMessage addBlackWhite(String type, String carNumber, String fromTime, String toTime) {
        // A plate already on either list is refused, so each plate has at most one list entry.
        if (parkBlackWhiteService.getItemByCarNumber(carNumber) != null) {
            return error(ParkApiCodeErrorEnum.BlackWhiteExists_Error);
        }
        return saveBlackWhite(new ParkBlackWhiteItem(), type, carNumber, fromTime, toTime);
    }

    /**
     * A blank old plate means an add, with the duplicate check; otherwise the entry found under
     * the old plate is edited and given the new number.
     */
    @Override
    public ApiResultMessage addBlackWhite(String type, String carNumber, String oldCarNumber, String parkCode, String fromTime, String toTime) {
        // a plate that was on the list under another number is changed
        return StringUtils.isBlank(oldCarNumber) ? addBlackWhite(type, carNumber, fromTime, toTime)
            : editBlackWhite(type, carNumber, oldCarNumber, fromTime, toTime);
    }

    @Override
    public ApiResultMessage editBlackWhite(String type, String carNumber, String oldCarNumber, String fromTime, String toTime) {
        // The entry is found by its old plate; if none exists, nothing is created.
        ParkBlackWhiteItem item = parkBlackWhiteService.getItemByCarNumber(oldCarNumber);
        if (item == null) {
            return error(ParkApiCodeErrorEnum.BlackWhiteIsNotExists_Error);
        }
        return saveBlackWhite(item, type, carNumber, fromTime, toTime);
    }

    @Override
    public ApiResultMessage delBlackWhite(String carNumber) {
        // The entry is found by its plate and removed by its id, and an unknown plate gets the
        // not-exists error.
        ParkBlackWhiteItem item = parkBlackWhiteService.getItemByCarNumber(carNumber);
        if (item == null) {
            return error(ParkApiCodeErrorEnum.BlackWhiteIsNotExists_Error);
        }
        parkBlackWhiteService.deleteByIds(item.getId());
        return ApiResultMessage.successMessage();
    }

    @Override
    public ApiResultMessage addCarNumber(ParkApiCarNumberItem carNumberItem) {
        // Plates added this way are recorded with the source type "api".
        return addCarNumber(carNumberItem, "api");
    }

    @Override
    public ApiResultMessage addCarNumber(ParkApiCarNumberItem carNumberItem, String source) {
        // the person's plate is added, or its old plate (oldCarNumber) takes the new one
        ParkPerson person = parkPersonDao.findFirstByPersPersonPin(carNumberItem.getPin());
        // The new plate is looked up first. If it exists and belongs to the person, the call
        // succeeds without any change. If it belongs to someone else, the check refuses it.
        ParkCarNumber car = parkCarNumberDao.findFirstByCarNumber(carNumberItem.getCarNumber());
        ApiResultMessage wrong = checkPersonCar(carNumberItem.getPin(), carNumberItem.getCarNumber(), person, car, false);
        if (wrong != null || car != null) {
            return wrong != null ? wrong : ApiResultMessage.successMessage();
        }
        // With an old plate given, that car must exist and belong to the person. Its record is
        // then kept, including its source type, and given the new number instead of a new record
        // being made.
        if (StringUtils.isNotBlank(carNumberItem.getOldCarNumber())) {
            car = parkCarNumberDao.findFirstByCarNumber(carNumberItem.getOldCarNumber());
            wrong = checkPersonCar(carNumberItem.getPin(), carNumberItem.getOldCarNumber(), person, car, true);
            if (wrong != null) {
                return wrong;
            }
        }
        // With no old plate, a new record is created for the person with the caller's source type.
        parkCarNumberDao.save((car == null ? new ParkCarNumber().setParkPerson(person).setSourceType(source) : car)
            .setCarNumber(carNumberItem.getCarNumber()));
        return ApiResultMessage.successMessage();
    }

    @Override
    public ApiResultMessage getCarNumber(String pin) {
        ParkPerson person = parkPersonDao.findFirstByPersPersonPin(pin);
        // A blank pin gets the empty-pin error, and a pin that matches no person gets the
        // wrong-pin error.
        if (person == null) {
            return error(StringUtils.isBlank(pin) ? ParkApiCodeErrorEnum.PinNotEmpty_Error : ParkApiCodeErrorEnum.PinError_Error);
        }
        ParkCarNumberItem condition = new ParkCarNumberItem();
        condition.setPersPersonPin(pin);
        // The pin is the only field set, with the equality flag switched on before the service is
        // queried.
        condition.setEquals(true);
        return ApiResultMessage.successMessage(parkCarNumberService.getByCondition(condition));
    }

    @Override
    public ApiResultMessage delCarNumber(String carNumberId, String parkCode) {
        // the controllers hand on the pin and the plate: the person's car goes with its authorisations
        ParkCarNumber car = parkCarNumberDao.findFirstByCarNumber(parkCode);
        // The car must exist and belong to the pin's person before anything is removed.
        ApiResultMessage wrong = checkPersonCar(carNumberId, parkCode, parkPersonDao.findFirstByPersPersonPin(carNumberId), car, true);
        if (wrong != null) {
            return wrong;
        }
        // The car's authorisations are deleted first and the car record after them, so no
        // authorisation is left pointing at a removed car.
        parkAuthorizeService.getByCarNumberId(car.getId()).forEach(a -> parkAuthorizeService.deleteByIds(a.getId()));
        parkCarNumberService.deleteByIds(car.getId());
        return ApiResultMessage.successMessage();
    }

    @Override
    public ApiResultMessage addFixedVehicle(ParkApiFixedVehicleItem carNumberItem) {
        ParkPerson person = parkPersonDao.findFirstByPersPersonPin(carNumberItem.getPin());
        ParkCarNumber car = parkCarNumberDao.findFirstByCarNumber(carNumberItem.getCarNumber());
        // Unlike the delete and get calls, an unknown plate passes here, because the car is
        // created below.
        ApiResultMessage wrong = checkPersonCar(carNumberItem.getPin(), carNumberItem.getCarNumber(), person, car, false);
        if (wrong != null) {
            return wrong;
        }
        // The authorisation takes the car type, space, entrance ids and person from the request;
        // the car id is added last, once the car is known.
        ParkAuthorizeItem authorize = new ParkAuthorizeItem().setCarTypeId(carNumberItem.getCarTypeId())
            .setParkingSpaceId(carNumberItem.getSpaceId()).setParkEntZoneIds(carNumberItem.getEntranceIds()).setParkPersonId(person.getId());
        try {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            day.setLenient(false);
            // The same day rule as the lists applies: strict yyyy-MM-dd, with the end moved to
            // 23:59:59 of its day.
            authorize.setStartTime(day.parse(carNumberItem.getStartTime()));
            authorize.setEndTime(new Date(day.parse(carNumberItem.getEndTime()).getTime() + 24L * 3600 * 1000 - 1000));
        } catch (ParseException | NullPointerException e) {
            return error(ParkApiCodeErrorEnum.FormatTime_Error);
        }
        // The car is created only after the dates have parsed, so a bad date leaves no new car
        // record behind.
        if (car == null) {
            car = parkCarNumberDao.save(new ParkCarNumber().setCarNumber(carNumberItem.getCarNumber()).setParkPerson(person).setSourceType("api"));
        }
        parkAuthorizeService.saveItem(authorize.setCarNumberId(car.getId()));
        return ApiResultMessage.successMessage();
    }

    /** The pin and the plate are given, the person is known and the car, if known, is the person's (and must be known). */
    private ApiResultMessage checkPersonCar(String pin, String carNumber, ParkPerson person, ParkCarNumber car, boolean carKnown) {
        // Returns null when everything fits. The checks run in order: pin, plate, person, then
        // car. With carKnown false, a missing car is accepted; a car with no person, or with
        // another person, is a mismatch.
        if (StringUtils.isBlank(pin)) {
            return error(ParkApiCodeErrorEnum.PinNotEmpty_Error);
        }
        if (StringUtils.isBlank(carNumber)) {
            return error(ParkApiCodeErrorEnum.CarNumberNotEmpty_Error);
        }
        if (person == null) {
            return error(ParkApiCodeErrorEnum.PinError_Error);
        }
        if (car == null) {
            return carKnown ? error(ParkApiCodeErrorEnum.CarNumberNotExists_Error) : null;
        }
        return car.getParkPerson() == null || !person.getId().equals(car.getParkPerson().getId())
            ? error(ParkApiCodeErrorEnum.PinAndCarNumberMismatch_Error) : null;
    }

    @Override
    public ApiResultMessage delFixedVehicle(String carNumberId, String parkCode) {
        // the controller hands on the pin and the plate
        ParkCarNumber car = parkCarNumberDao.findFirstByCarNumber(parkCode);
        ApiResultMessage wrong = checkPersonCar(carNumberId, parkCode, parkPersonDao.findFirstByPersPersonPin(carNumberId), car, true);
        if (wrong != null) {
            return wrong;
        }
        // Only the car's authorisations are removed; the car record and its link to the person are
        // kept, unlike in delCarNumber.
        parkAuthorizeService.getByCarNumberId(car.getId()).forEach(a -> parkAuthorizeService.deleteByIds(a.getId()));
        return ApiResultMessage.successMessage();
    }

    @Override
    public ApiResultMessage getFixedVehicle(String carNumber, String personId) {
        // the controller hands on the pin and the plate
        ParkCarNumber car = parkCarNumberDao.findFirstByCarNumber(personId);
        // The first argument is used as the pin and the second as the plate, the same way the
        // delete calls use theirs.
        ApiResultMessage wrong = checkPersonCar(carNumber, personId, parkPersonDao.findFirstByPersPersonPin(carNumber), car, true);
        return wrong != null ? wrong : ApiResultMessage.successMessage(parkAuthorizeService.getByCarNumberId(car.getId()));
    }

    @Override
    public ApiResultMessage getParkingAreaList(Integer pageIndex, Integer pageSize, String parkCode) {
        // An empty condition item pages through every parking area.
        return page(parkParkingAreaService, new ParkParkingAreaItem(), pageIndex, pageSize);
    }

    @Override
    public ApiResultMessage getParkingSpaceList(Integer pageIndex, Integer pageSize, String parkCode, String areaId) {
        ParkParkingSpaceItem condition = new ParkParkingSpaceItem();
        // The area id is the only filter, so the page holds that area's spaces.
        condition.setParkingAreaId(areaId);
        return page(parkParkingSpaceService, condition, pageIndex, pageSize);
    }

    @Override
    public ApiResultMessage getParkingEntranceList(Integer pageIndex, Integer pageSize, String parkCode) {
        return page(parkEntranceAreaService, new ParkEntranceAreaItem(), pageIndex, pageSize);
    }

    @Override
    public ApiResultMessage getParkingCarTypeList(Integer pageIndex, Integer pageSize, String parkCode) {
        return page(parkCarTypeService, new ParkCarTypeItem(), pageIndex, pageSize);
    }

    @Override
    public ApiResultMessage getParkChannelList(Integer pageIndex, Integer pageSize, String parkCode) {
        // Every channel is paged, with the same defaults as the other lists.
        return page(parkChannelService, new ParkChannelItem(), pageIndex, pageSize);
    }

    @Override
    public ApiResultMessage openGateChannel(String channelId) {
        ParkCheckOutInfo info = new ParkCheckOutInfo();
        info.setParkChannelId(channelId);
        ZKResultMsg msg = parkRecordoutService.openGateByChannelId(info);
        // A failed gate opening is answered with -1 and the localised text of the message key that
        // the exit service returned.
        return msg.isSuccess() ? ApiResultMessage.successMessage() : ApiResultMessage.message(-1, I18nUtil.i18nCode(msg.getMsg()));
    }

    @Override
    public ApiResultMessage getParkingDiscountList(Integer pageIndex, Integer pageSize, String parkCode) {
        return page(parkDiscountStrategyService, new ParkDiscountStrategyItem(), pageIndex, pageSize);
    }

    @Override
    public ApiResultMessage vehicleBilling(ParkApiPlateItem plateItem) {
        // A missing request or a blank plate is treated the same as a plate with no entry, and the
        // latest entry by check-in time is billed.
        ParkRecordin recordin = plateItem == null || StringUtils.isBlank(plateItem.getCarNumber()) ? null
            : parkRecordinDao.findFirstByCarNumberOrderByCheckInTimeDesc(plateItem.getCarNumber());
        if (recordin == null) {
            return error(ParkApiCodeErrorEnum.CarNumberNotExists_Error);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The parking time is in hours with two decimals; for example, a stay of 90 minutes gives
        // 5400000 / 3600000 = "1.50". The amount is the unpaid fee at this moment.
        ParkApiVehicleBillingItem bill = new ParkApiVehicleBillingItem().setCarAuth(recordin.getCarNumber())
            .setFinalAmount(String.valueOf(unpaidFee(recordin))).setChargeType("0")
            .setCheckInTime(format.format(recordin.getCheckInTime()))
            .setParkingTime(String.format("%.2f", (System.currentTimeMillis() - recordin.getCheckInTime().getTime()) / 3600000d));
        bill.setRecordId(recordin.getId());
        return ApiResultMessage.successMessage(bill);
    }

    @Override
    public ApiResultMessage payNotify(ParkApiPayNotifyItem body) {
        // A missing record id is looked up as an empty string instead of null, so it ends in the
        // field error.
        ParkRecordin recordin = parkRecordinDao.findById(StringUtils.defaultString(body.getRecordId())).orElse(null);
        if (recordin == null) {
            return error(ParkApiCodeErrorEnum.FieldNotExist_Error);
        }
        // what the car owes now is paid: its exit charges only the fee that its stay adds after this
        parkTempBillingDao.save(new ParkTempBilling().setLicense(recordin.getCarNumber()).setStatus((short) 1)
            .setReceiveAmount(unpaidFee(recordin)).setRecordinId(recordin.getId()));
        return ApiResultMessage.successMessage();
    }

    /** The fee of the car's stay until now by its type's temporary rule, less what it has paid. */
    private double unpaidFee(ParkRecordin recordin) {
        // The exit service's final amount comes back as text and is parsed to a double, so the
        // charge and the payment use the same figure.
        return Double.parseDouble(parkRecordoutService.weChatCheckoutCharge(new ParkRecordinItem().setId(recordin.getId()),
            new ParkWeChatCharge()).getFinalAmount());
    }

    @Override
    public ApiResultMessage checkParams(Integer pageIndex, Integer pageSize, String areaId, String parkCode) {
        // the callers give the page, its size and the start and end dates: null when they fit
        if (pageIndex == null || pageSize == null || pageIndex <= 0 || pageSize <= 0) {
            // Index and size must both be given and both be at least 1; an index of 0 is refused
            // here.
            return error(ParkApiCodeErrorEnum.WrongPage_Error);
        } else if (pageSize > 1000) {
            // A size of 1000 still passes, and 1001 is refused as oversize.
            return error(ParkApiCodeErrorEnum.Oversize_Error);
        } else if (StringUtils.isNotBlank(areaId) && StringUtils.isNotBlank(parkCode)) {
            // The dates are checked only when both are given; with either one blank, the dates are
            // skipped and only the page is checked.
            Date start = DateUtil.stringToDate(areaId);
            Date end = DateUtil.stringToDate(parkCode);
            if (start == null || end == null) {
                return error(ParkApiCodeErrorEnum.FormatTime_Error);
            } else if (start.after(end)) {
                return error(ParkApiCodeErrorEnum.StartTimeGtEndTime_Error);
            }
        }
        // Null tells the caller that nothing is wrong; any other result is the refusal to send
        // back.
        return null;
    }
}

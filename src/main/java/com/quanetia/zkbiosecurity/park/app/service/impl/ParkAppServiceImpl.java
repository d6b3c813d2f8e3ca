/*
 * Serves the app's parking calls by turning their parameters into conditions or items for the
 * parking services, then wrapping what comes back in AppResultMessage. List calls go through page,
 * which returns the pager's rows and total. Id lookups wrap the service's item as it comes. Edits
 * build an item from the app's fields and answer success, or fail when a time cannot be read.
 * Times come either from time, which maps bad input to null, or from inline strict parsing, which
 * fails the call. The class keeps no state besides its injected services.
 */
package com.quanetia.zkbiosecurity.park.app.service.impl;

import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.park.app.service.ParkAppService;
import com.quanetia.zkbiosecurity.park.app.vo.ParkAppChannelItem;
import com.quanetia.zkbiosecurity.park.app.vo.ParkAppFixCarLienceItem;
import com.quanetia.zkbiosecurity.park.app.vo.ParkAppPavilioItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.bean.ParkCheckOutInfo;
import com.quanetia.zkbiosecurity.park.service.ParkAccDoorService;
import com.quanetia.zkbiosecurity.park.service.ParkAuthorizeDelayService;
import com.quanetia.zkbiosecurity.park.service.ParkAuthorizeService;
import com.quanetia.zkbiosecurity.park.service.ParkCarTypeService;
import com.quanetia.zkbiosecurity.park.service.ParkChannelService;
import com.quanetia.zkbiosecurity.park.service.ParkEntranceAreaService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingMeterService;
import com.quanetia.zkbiosecurity.park.service.ParkPavilioService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordinService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordoutService;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeDelayItem;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkCarTypeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkPersonItem;
import com.quanetia.zkbiosecurity.park.vo.ParkProvinceItem;
import com.quanetia.zkbiosecurity.park.service.ParkPersonService;
import com.quanetia.zkbiosecurity.park.service.ParkProvinceService;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelItem;
import com.quanetia.zkbiosecurity.park.vo.ParkEntranceAreaItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingMeterItem;
import com.quanetia.zkbiosecurity.park.vo.ParkPavilioItem;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordinItem;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingSpaceService;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingSpaceItem;
import java.util.Date;
import java.util.HashMap;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.lang3.time.DateUtils;
import java.text.ParseException;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.service.ParkCarNumberService;
import com.quanetia.zkbiosecurity.park.service.ParkFixedChargeService;
import com.quanetia.zkbiosecurity.park.vo.ParkCarNumberItem;
import com.quanetia.zkbiosecurity.park.vo.ParkFixedChargeItem;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean behind ParkAppService; its fields are only injected services, so no
 * call leaves anything behind for the next one.
 */
@Service
public class ParkAppServiceImpl implements ParkAppService {

    /**
     * Used only by getParkDoorFilterByChannel, for the doors that a channel may take.
     */
    @Autowired
    private ParkAccDoorService parkAccDoorService;

    /**
     * Backs the parameter calls and both parking-lot-model calls, so getParkingLotModel and
     * isModelExist read the same value.
     */
    @Autowired
    private ParkParamsService parkParamsService;
    @Autowired
    private ParkCarTypeService parkCarTypeService;
    @Autowired
    private ParkParkingMeterService parkParkingMeterService;
    @Autowired
    private ParkRecordinService parkRecordinService;
    /**
     * Used only to open a gate by channel, not to read exit records.
     */
    @Autowired
    private ParkRecordoutService parkRecordoutService;
    @Autowired
    private ParkChannelService parkChannelService;
    @Autowired
    private ParkPavilioService parkPavilioService;
    @Autowired
    private ParkEntranceAreaService parkEntranceAreaService;
    @Autowired
    private ParkAuthorizeService parkAuthorizeService;
    @Autowired
    private ParkFixedChargeService parkFixedChargeService;
    @Autowired
    private ParkCarNumberService parkCarNumberService;
    @Autowired
    private ParkAuthorizeDelayService parkAuthorizeDelayService;
    @Autowired
    private ParkParkingSpaceService parkParkingSpaceService;
    @Autowired
    private ParkDeviceService parkDeviceService;
    @Autowired
    private ParkProvinceService parkProvinceService;
    @Autowired
    private ParkPersonService parkPersonService;

    /** A page (from 0) of the service's items: its rows and their count. */
    private AppResultMessage page(BaseService service, BaseItem condition, int pageIndex, int pageSize) {
        // The page index and size are passed to the service unchanged, so callers that count from
        // 1 must convert first, as getParkPerson does.
        Pager pager = service.getItemsByPage(condition, pageIndex, pageSize);
        // Every paged call returns this same data shape: a map with exactly the keys rows and
        // total.
        Map<String, Object> data = new HashMap<>();
        data.put("rows", pager.getData());
        data.put("total", pager.getTotal());
        return new AppResultMessage(data);
    }

    @Override
    public AppResultMessage getParkParam() {
        return new AppResultMessage(parkParamsService.getParkParams());
    }

    @Override
    public AppResultMessage setParkParam(Map<String, String> paramMap) {
        // The whole map goes to saveParkParams as given, and the answer is success unless that
        // call throws.
        parkParamsService.saveParkParams(paramMap);
        return AppResultMessage.successMessage();
    }

    @Override
    public AppResultMessage getParkCarType() {
        // A fresh item with no field set is the condition, so no filter value comes from the
        // caller.
        return new AppResultMessage(parkCarTypeService.getByCondition(new ParkCarTypeItem()));
    }

    @Override
    public AppResultMessage getParkCarLicensePlate() {
        // the plates' provinces
        return new AppResultMessage(parkProvinceService.getByCondition(new ParkProvinceItem()));
    }

    /** A time that the app gives (yyyy-MM-dd HH:mm:ss or yyyy-MM-dd); none when blank or unreadable. */
    private static Date time(String text) {
        try {
            // Blank text, null included, is caught before parsing, because parseDateStrictly
            // throws IllegalArgumentException on null. The full pattern is tried first, then the
            // date-only one, which gives midnight of that day. Strict parsing rejects out-of-range
            // fields, such as a month of 13, instead of rolling them over.
            return StringUtils.isBlank(text) ? null : DateUtils.parseDateStrictly(text, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        } catch (ParseException e) {
            // An unreadable time becomes null rather than failing the call, so a bad bound reaches
            // the condition as if none had been given.
            return null;
        }
    }

    @Override
    public AppResultMessage getParkChargeDetail(String keyword, String startDate, String endDate, int pageIndex, int pageSize) {
        // The keyword is matched as the car number, and both period bounds go through time.
        ParkParkingMeterItem condition = new ParkParkingMeterItem().setTimeBegin(time(startDate)).setTimeEnd(time(endDate));
        condition.setCarNumber(keyword);
        return page(parkParkingMeterService, condition, pageIndex, pageSize);
    }

    @Override
    public AppResultMessage getParkChargeDetailById(String chargeRule) {
        // The parameter named chargeRule is used as the id of a parking meter item.
        return new AppResultMessage(parkParkingMeterService.getItemById(chargeRule));
    }

    @Override
    public AppResultMessage getParkRecordinById(String id) {
        return new AppResultMessage(parkRecordinService.getItemById(id));
    }

    @Override
    public AppResultMessage getParkChannel(int pageIndex, int pageSize) {
        return page(parkChannelService, new ParkChannelItem(), pageIndex, pageSize);
    }

    @Override
    public AppResultMessage getParkChannelById(String id) {
        return new AppResultMessage(parkChannelService.getItemById(id));
    }

    @Override
    public AppResultMessage delParkChannel(String ids) {
        parkChannelService.deleteByIds(ids);
        return AppResultMessage.successMessage();
    }

    @Override
    public AppResultMessage manualChannelOpening(String channelId) {
        ParkCheckOutInfo info = new ParkCheckOutInfo();
        info.setParkChannelId(channelId);
        // The gate is opened through the exit records' service, with only the channel id set on
        // the check-out info.
        ZKResultMsg msg = parkRecordoutService.openGateByChannelId(info);
        // On failure the service's message text is treated as an i18n key and translated before it
        // is returned.
        return msg.isSuccess() ? AppResultMessage.successMessage() : AppResultMessage.failMessage(I18nUtil.i18nCode(msg.getMsg()));
    }

    @Override
    public AppResultMessage editParkChannel(ParkAppChannelItem item) {
        // the channel's name, booth, state and open types, as its screen saves them
        ParkChannelItem channel = new ParkChannelItem().setName(item.getName()).setPavilioId(item.getParkPavilioId())
            .setState(item.getState()).setMonthCarOpenType(item.getMonthCarOpenType()).setTempCarOpenType(item.getTempCarOpenType());
        // A blank id becomes null, so an empty string from the app is never set as the channel's
        // id.
        channel.setId(StringUtils.defaultIfBlank(item.getId(), null));
        parkChannelService.saveItem(channel);
        return AppResultMessage.successMessage();
    }

    @Override
    public AppResultMessage getParkDeviceIps(String keyWord) {
        // the caller gives the channel's id: the addresses of its cameras
        return new AppResultMessage(parkDeviceService.getByChannelId(keyWord).stream().map(ParkDeviceItem::getIpAddress).collect(Collectors.toList()));
    }

    @Override
    public AppResultMessage getParkPavilio(int pageIndex, int pageSize) {
        return page(parkPavilioService, new ParkPavilioItem(), pageIndex, pageSize);
    }

    @Override
    public AppResultMessage getParkPavilioById(String id) {
        return new AppResultMessage(parkPavilioService.getItemById(id));
    }

    @Override
    public AppResultMessage delParkPavilio(String ids) {
        parkPavilioService.deleteByIds(ids);
        return AppResultMessage.successMessage();
    }

    /** a switch that the app gives as text */
    private static Short flag(String value) {
        // A blank value gives null. Other text must be a number: "1" gives 1, while text such as
        // "yes" throws NumberFormatException, which is not caught here and leaves editParkPavilio
        // without saving.
        return StringUtils.isBlank(value) ? null : Short.valueOf(value);
    }

    @Override
    public AppResultMessage editParkPavilio(ParkAppPavilioItem item) {
        // the booth's settings, its switches given as text, as its screen saves them
        ParkPavilioItem pavilio = new ParkPavilioItem().setId(StringUtils.defaultIfBlank(item.getId(), null)).setName(item.getName())
            .setIpAddress(item.getIpAddress()).setEntranceAreaId(item.getParkEntranceAreaId())
            .setTemporaryCarFree(flag(item.getTemporaryCarFree()))
            .setReplacement(flag(item.getReplacement()))
            .setOpengagebyhandFlag(flag(item.getOpengagebyhandFlag()))
            .setTempcarQuickoutFlag(flag(item.getTempcarQuickoutFlag()))
            .setOnechannelFlag(flag(item.getOnechannelFlag()));
        // The id is also passed on its own, and is null for a booth the app sends without an id.
        parkPavilioService.saveItem(pavilio, pavilio.getId());
        return AppResultMessage.successMessage();
    }

    @Override
    public AppResultMessage getParkEntranceArea(String entranceId, String areaId, String parkCode, int pageIndex, int pageSize) {
        // A page of entrance areas with an empty condition.
        return page(parkEntranceAreaService, new ParkEntranceAreaItem(), pageIndex, pageSize);
    }

    @Override
    public AppResultMessage getParkLotandAreaById(String id) {
        // the caller gives the entrance area's id: the entrance area with its parking area
        return new AppResultMessage(parkEntranceAreaService.getItemById(id));
    }

    @Override
    public AppResultMessage getParkCarDelay(String carNumber, int pageIndex, int pageSize) {
        // the caller gives the app's token (as to getParkPerson), not a plate: a page of all the delays
        return page(parkAuthorizeDelayService, new ParkAuthorizeDelayItem(), pageIndex, pageSize);
    }

    @Override
    public AppResultMessage getParkCarDelayById(String id) {
        return new AppResultMessage(parkAuthorizeDelayService.getItemById(id));
    }

    @Override
    public AppResultMessage editParkCarDelay(String carNumberId, String ids, String parkAreas, String day) {
        // the caller gives the token, the authorisation, its debt and its new end, as the delays' screen saves them
        ParkAuthorizeDelayItem delay = new ParkAuthorizeDelayItem().setDelayDebt(NumberUtils.createDouble(StringUtils.defaultIfBlank(parkAreas, null)));
        // The parameter named ids is the single id of the delay that is saved.
        delay.setId(ids);
        try {
            // A null day makes parseDateStrictly throw IllegalArgumentException, so a missing end
            // time and an unreadable one both fail the call before anything is saved.
            delay.setDelayEndTime(DateUtils.parseDateStrictly(day, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        } catch (ParseException | IllegalArgumentException e) {
            return AppResultMessage.failMessage(I18nUtil.i18nCode("park_api_timeFormatOrEmpty"));
        }
        parkAuthorizeDelayService.saveItem(delay);
        return AppResultMessage.successMessage();
    }

    @Override
    public AppResultMessage getParkAuthorize(String name, int pageIndex, int pageSize) {
        // the caller gives the app's token, not a name: a page of all the authorisations
        return page(parkAuthorizeService, new ParkAuthorizeItem(), pageIndex, pageSize);
    }

    @Override
    public AppResultMessage getParkAuthorizeById(String id) {
        return new AppResultMessage(parkAuthorizeService.getItemById(id));
    }

    @Override
    public AppResultMessage editFixCarLience(ParkAppFixCarLienceItem fixCarLienceItem) {
        ParkAuthorizeItem authorize = new ParkAuthorizeItem().setParkingSpaceId(fixCarLienceItem.getParkSpaceId())
            .setParkPersonId(fixCarLienceItem.getPersonId()).setCarNumberId(fixCarLienceItem.getCarNumberId())
            .setParkEntZoneIds(fixCarLienceItem.getEntranceAreaId()).setCarTypeId(fixCarLienceItem.getParkCarTypeId());
        authorize.setId(StringUtils.defaultIfBlank(fixCarLienceItem.getId(), null));
        try {
            // Both times must parse. If either fails, the call returns the same time-format
            // failure and nothing is saved, and the debt is only set once both succeed.
            authorize.setStartTime(DateUtils.parseDateStrictly(fixCarLienceItem.getStratTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"))
                .setEndTime(DateUtils.parseDateStrictly(fixCarLienceItem.getEndTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        } catch (ParseException | IllegalArgumentException e) {
            return AppResultMessage.failMessage(I18nUtil.i18nCode("park_api_timeFormatOrEmpty"));
        }
        parkAuthorizeService.saveItem(authorize.setDebt(fixCarLienceItem.getDebt()));
        return AppResultMessage.successMessage();
    }

    @Override
    public AppResultMessage editTempCarLience(String token, String entranceAreaId) {
        // the caller gives the app's token and the entrance areas: the temporary cars' authorisation (of the temporary
        // car type, with no car) lets them into these entrance areas
        ParkAuthorizeItem condition = new ParkAuthorizeItem().setCarTypeCode(ParkConstants.CAR_TYPE_TEMPA_TXT);
        // The condition holds the temporary car type's code with equals set. The filter then keeps
        // only authorisations that have no car number id.
        condition.setEquals(true);
        // The first matching authorisation is reused. If there is none, a new empty item is saved,
        // carrying only the entrance areas.
        ParkAuthorizeItem temp = parkAuthorizeService.getByCondition(condition).stream().filter(auth -> StringUtils.isBlank(auth.getCarNumberId()))
            .findFirst().orElseGet(ParkAuthorizeItem::new);
        // A null entrance area list is stored as an empty string, so the zone ids are never null.
        parkAuthorizeService.saveTempCarItem(temp.setParkEntZoneIds(StringUtils.defaultString(entranceAreaId)));
        return AppResultMessage.successMessage();
    }

    @Override
    public AppResultMessage isTempCarExist() {
        // True when at least one car type has the temporary type, false when the service returns
        // an empty list.
        return new AppResultMessage(!parkCarTypeService.getByCondition(new ParkCarTypeItem().setType(ParkConstants.CAR_TYPE_TEMP)).isEmpty());
    }

    @Override
    public AppResultMessage getFixCarChargeByCarTypeId(String id) {
        ParkFixedChargeItem condition = new ParkFixedChargeItem();
        condition.setCarTypeId(id);
        // The fixed charges whose car type id equals the given one, with equals set as in the
        // other exact lookups here.
        condition.setEquals(true);
        return new AppResultMessage(parkFixedChargeService.getByCondition(condition));
    }

    @Override
    public AppResultMessage getCarNumberByPersonPin(String personid) {
        ParkCarNumberItem condition = new ParkCarNumberItem();
        // The parameter named personid is used as the person's pin.
        condition.setPersPersonPin(personid);
        condition.setEquals(true);
        return new AppResultMessage(parkCarNumberService.getByCondition(condition));
    }

    @Override
    public AppResultMessage getParkParkingSpace(String parkingSpace, String keyword, int pageIndex, int pageSize) {
        // the callers give the parking area's id and a part of the space's name
        ParkParkingSpaceItem condition = new ParkParkingSpaceItem();
        condition.setParkingAreaId(parkingSpace);
        // A blank keyword becomes null, while the parking area id is passed as given.
        condition.setSpaceName(StringUtils.isBlank(keyword) ? null : keyword);
        return page(parkParkingSpaceService, condition, pageIndex, pageSize);
    }

    @Override
    public AppResultMessage getParkingLotModel() {
        return new AppResultMessage(parkParamsService.getParkingLotModel());
    }

    @Override
    public AppResultMessage isModelExist() {
        // True only when the stored model text has a non-whitespace character, so an empty model
        // counts as absent.
        return new AppResultMessage(StringUtils.isNotBlank(parkParamsService.getParkingLotModel()));
    }

    @Override
    public AppResultMessage getParkRecordin(String keyword, String channelId, String lotId, int pageIndex, int pageSize) {
        // the caller gives the plate and the period of the entries (from, to)
        ParkRecordinItem condition = new ParkRecordinItem().setTimeBegin(time(channelId)).setTimeEnd(time(lotId));
        // Unreadable period bounds become null through time, as in getParkChargeDetail.
        condition.setCarNumber(keyword);
        return page(parkRecordinService, condition, pageIndex, pageSize);
    }

    @Override
    public AppResultMessage fixCarCancel(String id, String policy) {
        // the token and the authorisation: it is no longer in force
        ParkAuthorizeItem authorize = parkAuthorizeService.getItemById(policy);
        // A missing item, or one without an id, fails with no message text and changes nothing.
        if (authorize == null || authorize.getId() == null) {
            return AppResultMessage.failMessage();
        }
        // The authorisation is kept and saved with the invalid status, not deleted.
        parkAuthorizeService.saveItem(authorize.setStatus(ParkConstants.AUTHORIZE_INVALID));
        return AppResultMessage.successMessage();
    }

    @Override
    public AppResultMessage getParkPerson(String personPin, String carNumber, int pageIndex, int pageSize) {
        // the caller gives the token, a part of the person's name and its page number from 1
        return page(parkPersonService, new ParkPersonItem().setLikeName(StringUtils.defaultIfBlank(carNumber, null)), Math.max(pageIndex - 1, 0), pageSize);
    }

    @Override
    public AppResultMessage getParkDoorFilterByChannel(String parkAccDoorId) {
        // the parking's doors that no channel holds, and the door that the caller gives (its channel's)
        return new AppResultMessage(parkAccDoorService.getSelectItem(parkAccDoorId));
    }

    @Override
    public AppResultMessage getChannelInfo(String id) {
        // The same lookup as getParkChannelById.
        return new AppResultMessage(parkChannelService.getItemById(id));
    }
}

/*
 * Records cars' entries into the parking lot as ParkRecordin rows and answers queries about them.
 * New entries are written by saveRecordin, which tempCarProcess, fixedCarProcess and
 * manualReleaseIn call. An earlier entry found for the plate refuses an authorised car always, and
 * a temporary car unless the parameters allow repeat entry. confirmIn and unlicensedCheckin reach
 * the temporary-car path through tempCarProcessTest, which resolves the channel first. The gate
 * commands and snapshots first check that the camera at the address is online, then reach it
 * through the handle the cache keeps for that address.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.park.dao.ParkAuthorizeDao;
import com.quanetia.zkbiosecurity.park.sdkClient.ParkWebSocketSDKFun;
import com.quanetia.zkbiosecurity.park.utils.ParkWebCommonUtil;
import org.apache.commons.lang3.math.NumberUtils;
import java.util.Collections;
import java.util.ArrayList;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiClientRecordInOutItem;
import com.quanetia.zkbiosecurity.park.bean.ParkCheckOutInfo;
import com.quanetia.zkbiosecurity.park.bean.ParkProcessParameter;
import com.quanetia.zkbiosecurity.park.dao.ParkCarTypeDao;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingMeterDao;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordinDao;
import com.quanetia.zkbiosecurity.park.model.ParkParkingMeter;
import com.quanetia.zkbiosecurity.park.model.ParkRecordin;
import com.quanetia.zkbiosecurity.park.service.ParkRecordinService;
import com.quanetia.zkbiosecurity.park.websocketService.ChannelService;
import com.quanetia.zkbiosecurity.park.websocketService.sendToCS.ParkCSPavilioMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkCarTypeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingAreaItem;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordinItem;
import java.sql.Timestamp;
import com.quanetia.zkbiosecurity.park.service.ParkWebsocketService;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceService;
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.park.model.ParkCarType;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkChannelService;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkRecordinServiceImpl implements ParkRecordinService {

    /**
     * Used only by checkTempAuthArea, to ask whether a valid authorisation covers an area.
     */
    @Autowired
    private ParkAuthorizeDao parkAuthorizeDao;

    /**
     * Takes the camera snapshot in snapImage.
     */
    @Autowired
    private ParkWebSocketSDKFun parkWebSocketSDKFun;

    /**
     * Supplies the repeat-entry setting for temporary cars and recounts an area's free spaces.
     */
    @Autowired
    private ParkParamsService parkParamsService;

    /**
     * Resolves channels by id for new entries and for area checks.
     */
    @Autowired
    private ParkChannelService parkChannelService;

    @Autowired
    private ParkRecordinDao parkRecordinDao;

    /**
     * Read only to fetch a meter entry's photo path.
     */
    @Autowired
    private ParkParkingMeterDao parkParkingMeterDao;

    /**
     * Tells whether a camera address is online and finds the device for an address.
     */
    @Autowired
    private ParkDeviceService parkDeviceService;

    /**
     * Sends the open and close gate commands.
     */
    @Autowired
    private ParkWebsocketService parkWebsocketService;

    /**
     * Holds each camera's handle by address, a snapshot's result under its key, and each area's
     * free-space count.
     */
    @Autowired
    private ParkCacheService parkCacheService;

    /**
     * Finds car types by id or code, both for saving entries and for telling a type code from a
     * plate.
     */
    @Autowired
    private ParkCarTypeDao parkCarTypeDao;

    /**
     * Pushes the free-space message through its group push.
     */
    @Autowired
    private ChannelService channelService;

    /**
     * Builds the free-space message that sendMsgFreeParkingSpace pushes.
     */
    @Autowired
    private ParkCSPavilioMsg parkCSPavilioMsg;

    @Override
    public ParkRecordinItem saveItem(ParkRecordinItem item) {
        // A blank id, or an id with no row, makes a new entry; null item fields keep the loaded
        // values.
        ParkRecordin model = StringUtils.isBlank(item.getId()) ? new ParkRecordin()
            : parkRecordinDao.findById(item.getId()).orElseGet(ParkRecordin::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // The car type is set from carTypeId on every save, so a save with a blank carTypeId
        // leaves the entry with no type.
        model.setParkCarType(StringUtils.isBlank(item.getCarTypeId()) ? null : parkCarTypeDao.findById(item.getCarTypeId()).orElse(null));
        parkRecordinDao.save(model);
        // The item goes back carrying the entry's id, which tells the caller the id of a new
        // entry.
        return item.setId(model.getId());
    }

    @Override
    public List<ParkRecordinItem> getByCondition(ParkRecordinItem item) {
        return parkRecordinDao.getItemsBySql(ParkRecordinItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ParkRecordinItem getItemById(String id) {
        // A null or blank id gives null without running a query.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkRecordinItem condition = new ParkRecordinItem();
        condition.setId(id);
        // Of the rows the SQL returns for this id condition, only the first is kept, or null when
        // there are none.
        condition.setEquals(true);
        return parkRecordinDao.getItemsBySql(ParkRecordinItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public ParkRecordinItem getOne(String id) {
        // Same result as getItemById, including null for a blank id.
        return getItemById(id);
    }

    @Override
    public Pager getItemsByPageReport(BaseItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("ParkRecordinService.getItemsByPageReport");
    }

    @Override
    public @Deprecated List<ParkRecordinItem> getByParkAreaId(String parkAreaId) {
        throw new UnsupportedOperationException("ParkRecordinService.getByParkAreaId");
    }

    @Override
    public int getCountByParkAreaId(String parkAreaId) {
        throw new UnsupportedOperationException("ParkRecordinService.getCountByParkAreaId");
    }

    @Override
    public @Deprecated List<ParkRecordinItem> getByParkAreaIdAndCarType(String parkAreaId, Short carTypeId) {
        throw new UnsupportedOperationException("ParkRecordinService.getByParkAreaIdAndCarType");
    }

    @Override
    public List<String> getCarNumbersByParkAreaIdAndCarType(String parkAreaId, Short carTypeId) {
        throw new UnsupportedOperationException("ParkRecordinService.getCarNumbersByParkAreaIdAndCarType");
    }

    @Override
    public int getCountByParkAreaIdAndCarType(String parkAreaId, Short carTypeId) {
        throw new UnsupportedOperationException("ParkRecordinService.getCountByParkAreaIdAndCarType");
    }

    @Override
    public ParkRecordinItem getByParkingMeterIdAndStatus(String parkingMeterId, Short channelStatus) {
        throw new UnsupportedOperationException("ParkRecordinService.getByParkingMeterIdAndStatus");
    }

    @Override
    public List<ParkRecordinItem> getByCheckinIdAndStatus(String checkinId, Short channelStatus) {
        // The single status is wrapped in a list; a null status matches only entries whose status
        // is null.
        return getByCheckinIdAndStatusIn(checkinId, Collections.singletonList(channelStatus));
    }

    @Override
    public List<ParkRecordinItem> getByCheckinIdAndStatusIn(String checkinId, List<Short> channelStatuses) {
        // the car inside of the entry that the cloud names (its id, or its check-in id), in one of the states
        List<ParkRecordinItem> recordins = new ArrayList<>();
        // A blank id returns an empty list, never null.
        if (StringUtils.isNotBlank(checkinId)) {
            ParkRecordinItem condition = new ParkRecordinItem().setCheckinId(checkinId);
            condition.setEquals(true);
            // Entries whose check-in id equals the value are gathered first.
            recordins.addAll(getByCondition(condition));
            // The value is also tried as an entry's own id. That entry is added unless the
            // check-in query already returned it, so each entry appears once. For example, an
            // entry whose id and check-in id are both "a" is listed a single time.
            ParkRecordinItem byId = getItemById(checkinId);
            if (byId != null && recordins.stream().noneMatch(recordin -> recordin.getId().equals(byId.getId()))) {
                recordins.add(byId);
            }
            // The status filter runs last, so it applies to entries from both sources.
            recordins.removeIf(recordin -> !channelStatuses.contains(recordin.getStatus()));
        }
        return recordins;
    }

    @Override
    public ParkRecordinItem getByIdAndStatusIn(String id, List<Short> channelStatuses) {
        throw new UnsupportedOperationException("ParkRecordinService.getByIdAndStatusIn");
    }

    @Override
    public List<ParkRecordinItem> getByChannelIdAndLicenseAndTime(String channelId, String license, Timestamp cur_time) {
        throw new UnsupportedOperationException("ParkRecordinService.getByChannelIdAndLicenseAndTime");
    }

    @Override
    public List<ParkRecordinItem> getRecordinByLicensesAndParkingAreaIds(List<String> licenses, List<String> parkingAreaId) {
        throw new UnsupportedOperationException("ParkRecordinService.getRecordinByLicensesAndParkingAreaIds");
    }

    @Override
    public List<ParkRecordinItem> getByLicenses(List<String> licenses) {
        throw new UnsupportedOperationException("ParkRecordinService.getByLicenses");
    }

    @Override
    public ParkRecordinItem getRecordinByLicenseAndParkingAreaId(String carNumber, String parkingAreaId) {
        throw new UnsupportedOperationException("ParkRecordinService.getRecordinByLicenseAndParkingAreaId");
    }

    @Override
    public ParkRecordinItem getRecordinByRecordinLogIdAndParkingAreaId(Integer recordinLogId, String parkingAreaId) {
        throw new UnsupportedOperationException("ParkRecordinService.getRecordinByRecordinLogIdAndParkingAreaId");
    }

    @Override
    public void returnFrontTip(String carNumber, String deviceSerialNo, String warningLevel, String warningEvent, ParkProcessParameter para, Short channelState) {
        throw new UnsupportedOperationException("ParkRecordinService.returnFrontTip");
    }

    @Override
    public void whiteOpenGateAndView(ParkDeviceItem device, ParkProcessParameter para, String channelId) {
        throw new UnsupportedOperationException("ParkRecordinService.whiteOpenGateAndView");
    }

    /**
     * Otherwise the result is whatever the websocket call returns, using the address and the
     * handle cached for it. The online check comes first, so an offline camera gets no command.
     */
    @Override
    public int openChannelGate(ParkDeviceItem device, String carNumber) {
        // a camera that is not on line does not answer: -2
        return !parkDeviceService.isOnline(device.getIpAddress()) ? -2
            : parkWebsocketService.openChannelGate(device.getIpAddress(), parkCacheService.getHandleByIp(device.getIpAddress()), 0);
    }

    /**
     * Works like openChannelGate: -2 for an offline camera, else the websocket service's result.
     */
    @Override
    public int closeChannelGate(ParkDeviceItem device) {
        return !parkDeviceService.isOnline(device.getIpAddress()) ? -2
            : parkWebsocketService.closeChannelGate(device.getIpAddress(), parkCacheService.getHandleByIp(device.getIpAddress()), 0);
    }

    @Override
    public String saveEntity(ParkChannelItem channel, ParkCarTypeItem carType, Short recordType, ParkProcessParameter para, Short outdevType, ParkParkingAreaItem parkingArea) {
        throw new UnsupportedOperationException("ParkRecordinService.saveEntity");
    }

    @Override
    public void pushCheckinTransaction(ParkRecordinItem recordin) {
        throw new UnsupportedOperationException("ParkRecordinService.pushCheckinTransaction");
    }

    @Override
    public List<ParkRecordinItem> getRecordinInfo(String cardData, Short exittime, List<Short> status) {
        throw new UnsupportedOperationException("ParkRecordinService.getRecordinInfo");
    }

    @Override
    public boolean checkFixedAuthArea(ParkAuthorizeItem parkAuth, String parkingAreaId) {
        throw new UnsupportedOperationException("ParkRecordinService.checkFixedAuthArea");
    }

    @Override
    public boolean checkTempAuthArea(String carNumber, String parkingAreaId) {
        // the temporary cars' authorisations in force (of the car type's code, or of a car's plate) whose
        // entrance areas lie in the parking area, or in the area of the channel that the caller gives
        ParkChannelItem channel = parkChannelService.getItemById(parkingAreaId);
        // The argument is first tried as a channel id: a hit uses that channel's area, a miss
        // keeps the argument as the area id itself. For example, channel c1 lying in area A leads
        // to a check of area A.
        String areaId = channel == null ? parkingAreaId : channel.getParkingAreaId();
        // No area, whether from a channel without one or from a blank argument, means no
        // authorisation.
        if (StringUtils.isBlank(areaId)) {
            return false;
        }
        // When the value passed as carNumber is also a car type's code, the question is whether
        // that type has an authorisation. Otherwise it is whether the plate itself has one under
        // the temporary-car type code. Both branches require the valid status and an entrance area
        // lying in areaId.
        return parkCarTypeDao.findByCode(carNumber) != null
            ? parkAuthorizeDao.existsByParkCarType_CodeAndStatusAndParkEntranceAreaSet_ParkParkingArea_Id(carNumber,
                ParkConstants.AUTHORIZE_VALID, areaId)
            : parkAuthorizeDao.existsByParkCarNumber_CarNumberAndParkCarType_CodeAndStatusAndParkEntranceAreaSet_ParkParkingArea_Id(carNumber,
                ParkConstants.CAR_TYPE_TEMPA_TXT, ParkConstants.AUTHORIZE_VALID, areaId);
    }

    @Override
    public boolean checkFullLot(String parkingAreaId) {
        throw new UnsupportedOperationException("ParkRecordinService.checkFullLot");
    }

    @Override
    public boolean checkoutModle(String channelId, ParkProcessParameter para, ParkAuthorizeItem parkAuth, String carType) {
        throw new UnsupportedOperationException("ParkRecordinService.checkoutModle");
    }

    @Override
    public boolean tempCarProcess(ParkChannelItem channel, ParkProcessParameter para) {
        // A car already inside comes in again only where the parameters let temporary cars in more
        // than once.
        ParkRecordin inside = parkRecordinDao.findFirstByCarNumberOrderByCheckInTimeDesc(para.getLicense());
        // When repeat entry is allowed, a second entry is saved beside the first and the result is
        // still true.
        if (inside != null && !parkParamsService.isTemporaryCarGoMore()) {
            return false;
        }
        saveRecordin(channel, para);
        return true;
    }

    /** The car's entry on the channel, of the car type that the parameter names. */
    private void saveRecordin(ParkChannelItem channel, ParkProcessParameter para) {
        // If no type has this code, the entry is saved without a car type.
        ParkCarType carType = parkCarTypeDao.findByCode(para.getCarTypeCode());
        // A missing check-in time means now; the same instant fills both check-in fields, once as
        // a Date and once as a Timestamp.
        Date checkinTime = para.getCheckinTime() == null ? new Date() : para.getCheckinTime();
        // An entry without a device keeps no source address.
        String deviceIp = para.getDevice() == null ? null : para.getDevice().getIpAddress();
        // A missing event type is saved as 0.
        Short eventType = para.getEventType() == null ? Short.valueOf((short) 0) : para.getEventType();
        // The plate also fills the user name. The entry takes the channel's area and state and the
        // inside status.
        ParkRecordin recordin = new ParkRecordin().setCarNumber(para.getLicense()).setPlateColor(para.getPlateColor())
            .setCardNumber(para.getCardNumber()).setParkCarType(carType).setUserName(para.getLicense())
            .setCheckInTime(checkinTime).setLastCheckInTime(new Timestamp(checkinTime.getTime()))
            .setPhotoPathIn(para.getPhotoPath()).setChannelInId(channel.getId()).setSourceDevIp(deviceIp)
            .setParkingAreaId(channel.getParkingAreaId()).setEventType(eventType)
            .setReleaseReasonId(para.getReleaseReasonId()).setChannelState(channel.getState()).setStatus(ParkConstants.CAR_STATUS_IN);
        parkRecordinDao.save(recordin);
    }

    @Override
    public boolean carTeamProcess(ParkChannelItem channel, ParkProcessParameter parameter, ParkAuthorizeItem parkAuth) {
        throw new UnsupportedOperationException("ParkRecordinService.carTeamProcess");
    }

    @Override
    public boolean tempCarProcessTest(ParkProcessParameter parameter) {
        // Resolves the parameter's channel id to its channel, then takes the temporary-car path;
        // manual confirmation and plateless entry both come through here.
        return tempCarProcess(parkChannelService.getItemById(parameter.getParkChannelId()), parameter);
    }

    @Override
    public boolean updateRecordinState(ParkRecordinItem recordin) {
        throw new UnsupportedOperationException("ParkRecordinService.updateRecordinState");
    }

    @Override
    public void manualReleaseIn(ParkCheckOutInfo parkCheckOutInfo, Short channelState) {
        // the car let in by hand at the channel: its entry kept as a gate opened by hand, with the release reason
        ParkChannelItem channel = parkChannelService.getItemById(parkCheckOutInfo.getParkChannelId());
        // An unknown channel saves nothing and raises nothing.
        if (channel != null) {
            // The parameter carries no car type code, check-in time or card, so the entry gets no
            // type, the current time and no card number.
            saveRecordin(channel, new ParkProcessParameter().setLicense(parkCheckOutInfo.getLicense()).setPhotoPath(parkCheckOutInfo.getPhotoPath())
                .setReleaseReasonId(parkCheckOutInfo.getReleaseReasonId()).setEventType(ParkConstants.EVENT_ARTIFICIAL_GATE)
                .setDevice(parkDeviceService.getByIpAddress(parkCheckOutInfo.getIpAddress())));
        }
    }

    /**
     * The check-in time is set to now, and the boolean from the temporary-car path, false when a
     * repeat entry is refused, is not passed back.
     */
    @Override
    public void confirmIn(ParkCheckOutInfo parkCheckOutInfo) {
        // the booth lets in the car that its channel held: the car's entry, as a temporary car's
        tempCarProcessTest(new ParkProcessParameter().setLicense(parkCheckOutInfo.getLicense()).setPhotoPath(parkCheckOutInfo.getPhotoPath())
            .setParkChannelId(parkCheckOutInfo.getParkChannelId()).setCheckinTime(new Date())
            .setDevice(parkDeviceService.getByIpAddress(parkCheckOutInfo.getIpAddress())));
    }

    /**
     * Unlike confirmIn, the caller's parameter is used as it stands, with its own channel id,
     * plate and time.
     */
    @Override
    public void unlicensedCheckin(ParkProcessParameter para) {
        // a car without a plate let in at an unattended entrance: its entry under the plate that it was given
        tempCarProcessTest(para);
    }

    @Override
    public List<ParkRecordinItem> getRecordinByCarNumberAndChannelState(String carNumber, Short channelStatusExit) {
        throw new UnsupportedOperationException("ParkRecordinService.getRecordinByCarNumberAndChannelState");
    }

    @Override
    public void parkingLotIncr(String parkingAreaId) {
        // the free spaces of the area, its spaces less the cars inside, counted again
        if (StringUtils.isNotBlank(parkingAreaId)) {
            // Only a non-blank area is recounted; unlike sendMsgFreeParkingSpace, nothing is
            // pushed to the clients.
            parkParamsService.totalParkingSpacesByAreaId(parkingAreaId);
        }
    }

    @Override
    public void parkingLotDecr(String parkingAreaId) {
        throw new UnsupportedOperationException("ParkRecordinService.parkingLotDecr");
    }

    @Override
    public String snapImage(String channId, String parkingNumb) {
        // the caller gives the camera's address and the plate: the camera saves its picture in today's photo
        // folder; one not on line takes none ("offine") and one that does not answer fails ("fail"), as the
        // photos' paths mark them
        if (!parkDeviceService.isOnline(channId)) {
            return "offine";
        }
        // The folder is the SDK file path followed by today's photo subpath, and it is created
        // before the snapshot so the camera has somewhere to write.
        String folder = ParkWebCommonUtil.getSystemFilePathForSDK() + ParkWebCommonUtil.getDatePhotoPath();
        ParkWebCommonUtil.createDir(folder);
        // The file name is the plate, an underscore and the current milliseconds; plate P at time
        // 1000 gives the folder followed by P_1000.jpg.
        String path = folder + parkingNumb + "_" + System.currentTimeMillis() + ".jpg";
        // saveSnapImage returns a cache key, and the value stored under it decides the result: 0
        // returns the path, anything else returns "fail".
        return parkCacheService.searchRedisByKey(parkWebSocketSDKFun.saveSnapImage(parkCacheService.getHandleByIp(channId), path)) == 0
            ? path : "fail";
    }

    @Override
    public String printTicketInfo(String recordInId, String deviceSerialNo) {
        throw new UnsupportedOperationException("ParkRecordinService.printTicketInfo");
    }

    @Override
    public String printTicketInfo(String recordInId, String deviceSerialNo, String license) {
        throw new UnsupportedOperationException("ParkRecordinService.printTicketInfo");
    }

    /**
     * Only the second argument is used, as the entry's id; an unknown id gives null.
     */
    @Override
    public String getPhotoByRecordinId(String id, String type) {
        // Its caller hands the session and the entry's id: the path of the entry's photo.
        return parkRecordinDao.findById(type).map(ParkRecordin::getPhotoPathIn).orElse(null);
    }

    @Override
    public String getPhotoByParkingMeterId(String id, String type) {
        // Here too the second argument is the meter entry's id; a blank one returns null before
        // any lookup.
        return StringUtils.isBlank(type) ? null : parkParkingMeterDao.findById(type).map(ParkParkingMeter::getPhotoPathIn).orElse(null);
    }

    /**
     * The condition sets only the plate filter and no status.
     */
    @Override
    public List<ParkRecordinItem> searchRecordinInfo(ParkCheckOutInfo parkCheckOutInfo) {
        // the cars inside whose plate holds what the booth typed
        return getByCondition(new ParkRecordinItem().setLikeCarNumber(parkCheckOutInfo.getLicense()));
    }

    @Override
    public List<Short> getChannelStateForOut(Short status) {
        throw new UnsupportedOperationException("ParkRecordinService.getChannelStateForOut");
    }

    @Override
    public void delCheckinInfo() {
        throw new UnsupportedOperationException("ParkRecordinService.delCheckinInfo");
    }

    @Override
    public @Deprecated List<ParkRecordinItem> getByCarNumAndStatus(List<String> carNumber) {
        throw new UnsupportedOperationException("ParkRecordinService.getByCarNumAndStatus");
    }

    @Override
    public int getCountByCarNumberList(List<String> license) {
        throw new UnsupportedOperationException("ParkRecordinService.getCountByCarNumberList");
    }

    @Override
    public void sendMsgFreeParkingSpace(String parkingAreaId) {
        // the area's free spaces counted again and sent to the booths' clients
        parkParamsService.totalParkingSpacesByAreaId(StringUtils.defaultString(parkingAreaId));
        // The free-space count is read from the cache key formed by PARK_PARKINGLOT followed by
        // the area id as given. The recount just above gets an empty string in place of a null
        // area.
        ParkCheckOutInfo info = new ParkCheckOutInfo().setAreaId(parkingAreaId)
            .setParkLot(parkCacheService.getStr(ParkConstants.PARK_PARKINGLOT + parkingAreaId));
        // The message is typed parkingLot and leaves through the channel service's group push.
        channelService.groupPush(parkCSPavilioMsg.sendMsgToPavilio("parkingLot", info));
    }

    @Override
    public void updateRecordinStatus(String recordinId, String channelId, Short oldState, Short newState) {
        throw new UnsupportedOperationException("ParkRecordinService.updateRecordinStatus");
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ParkRecordinItem> getItemData(ParkRecordinItem recordinItem, int pageIndex, int pageSize) {
        // Only the page's rows come back and the rest of the Pager is dropped; the cast relies on
        // the rows having been mapped to ParkRecordinItem.
        return (List<ParkRecordinItem>) parkRecordinDao.getItemsBySql(ParkRecordinItem.class, SQLUtil.getSqlByItem(recordinItem), pageIndex, pageSize).getData();
    }

    @Override
    public String getUserNameByCarNumber(String search) {
        throw new UnsupportedOperationException("ParkRecordinService.getUserNameByCarNumber");
    }

    @Override
    public @Deprecated List<Map<String, Object>> getItemByDeviceIdAndBetweenTime(String deviceId, Date startDate, Date endDate) {
        throw new UnsupportedOperationException("ParkRecordinService.getItemByDeviceIdAndBetweenTime");
    }

    @Override
    public void saveRecordinByLog(String lastLogId) {
        throw new UnsupportedOperationException("ParkRecordinService.saveRecordinByLog");
    }

    @Override
    public boolean updatePhotoPath(String id, String photoPath) {
        throw new UnsupportedOperationException("ParkRecordinService.updatePhotoPath");
    }

    @Override
    public List<ParkRecordinItem> getOnSiteVehicle(String carNumber, String parkingAreaId, String paramCarTypeId, String paramIsOverTime) {
        throw new UnsupportedOperationException("ParkRecordinService.getOnSiteVehicle");
    }

    @Override
    public ParkRecordinItem getByCardNumber(String search) {
        // the car inside with the card
        ParkRecordinItem condition = new ParkRecordinItem().setCardNumber(search).setStatus(ParkConstants.CAR_STATUS_IN);
        // Matching is on the card and the inside status; a blank card gives null without running
        // the query.
        condition.setEquals(true);
        return StringUtils.isBlank(search) ? null : getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isExistPass(String cardNumber, String channelState) {
        // its caller gives the car's card or plate and the channel's state: at an entrance the car has passed
        // when it is inside, at an exit when it is no longer
        boolean inside = StringUtils.isNotBlank(cardNumber) && (parkRecordinDao.findFirstByCarNumberOrderByCheckInTimeDesc(cardNumber) != null
            || getByCardNumber(cardNumber) != null);
        // The car counts as inside when some entry carries the value as its plate, or an inside
        // entry carries it as its card. The state text is parsed to a short, with 0 when it is not
        // a number, and isEntrance judges it. The result is true when the side matches: inside at
        // an entrance, not inside at an exit.
        return ParkDeviceServiceImpl.isEntrance(NumberUtils.toShort(channelState, (short) 0)) == inside;
    }

    /**
     * Map.of builds an immutable map with one entry for each of the four snapshot result codes.
     */
    @Override
    public Map<String, String> converPhotoMap() {
        // an export shows the text of a photo that was not taken instead of its code
        return Map.of(ParkConstants.SAVESNAPIMAGE_OFFINE, "park_offlineSet_notSupportCapture",
            ParkConstants.SAVESNAPIMAGE_UNMATCH, "park_recordin_notMatchPhoto", ParkConstants.SAVESNAPIMAGE_FAIL,
            "park_recordin_captureFailed", ParkConstants.SAVESNAPIMAGE_NOVIDCHANNEL, "park_recordin_noVidChannel");
    }

    @Override
    public String manual(String channelId, String carNumber) {
        // Its caller hands the plate typed in and the entry whose plate it corrects; null once it is kept.
        ParkRecordin recordin = parkRecordinDao.findById(carNumber).orElse(null);
        // An unknown entry or a blank new plate returns the message key common_prompt_dataError
        // and changes nothing.
        if (recordin == null || StringUtils.isBlank(channelId)) {
            return "common_prompt_dataError";
        }
        // Only the plate number changes; the user name, which saveRecordin filled from the plate
        // at entry, keeps the old plate.
        parkRecordinDao.save(recordin.setCarNumber(channelId));
        return null;
    }

    @Override
    public List<ParkRecordinItem> searchManualInfo(String search) {
        // Same plate filter as searchRecordinInfo, built from the typed string.
        return getByCondition(new ParkRecordinItem().setLikeCarNumber(search));
    }

    @Override
    public void eventJudgeDeal(String[] eventCodes, String channelId) {
        throw new UnsupportedOperationException("ParkRecordinService.eventJudgeDeal");
    }

    @Override
    public void saveTransactionRecord(ParkProcessParameter recordin, String recordInId, String channelId) {
        throw new UnsupportedOperationException("ParkRecordinService.saveTransactionRecord");
    }

    @Override
    public boolean licenseAbnormalEventDeal(String carNumber, String channelId, String parkId, String photoAddress, Integer evtcode, String capPicture, String remark, Date curTime) {
        throw new UnsupportedOperationException("ParkRecordinService.licenseAbnormalEventDeal");
    }

    @Override
    public String getPhotoByBase64(String capPicture) {
        throw new UnsupportedOperationException("ParkRecordinService.getPhotoByBase64");
    }

    @Override
    public boolean licenseAbnormalEventDeal(ParkApiClientRecordInOutItem apiClientRecordInOutItem, String cardNumber, String deviceSerialNo, String pictureFullPath, String remark, Date recordTime) {
        throw new UnsupportedOperationException("ParkRecordinService.licenseAbnormalEventDeal");
    }

    @Override
    public void invalidCard(String cardNumber, String deviceSerialNo, ParkProcessParameter para) {
        throw new UnsupportedOperationException("ParkRecordinService.invalidCard");
    }

    @Override
    public void deleteAll() {
        throw new UnsupportedOperationException("ParkRecordinService.deleteAll");
    }

    @Override
    public boolean repeatCheckinLicense(Short status, String carNumber) {
        throw new UnsupportedOperationException("ParkRecordinService.repeatCheckinLicense");
    }

    @Override
    public boolean verifyValidTime(ParkAuthorizeItem parkAuth, ParkChannelItem channel, ParkProcessParameter para) {
        throw new UnsupportedOperationException("ParkRecordinService.verifyValidTime");
    }

    @Override
    public boolean fixedCarProcess(ParkAuthorizeItem parkAuth, ParkChannelItem channel, ParkProcessParameter para) {
        // An authorised car comes in once, as its authorisation's car type.
        if (parkRecordinDao.findFirstByCarNumberOrderByCheckInTimeDesc(para.getLicense()) != null) {
            return false;
        }
        // The authorisation's type code overwrites the one in the caller's parameter object before
        // saving, so the caller sees the change as well.
        para.setCarTypeCode(parkAuth.getCarTypeCode());
        saveRecordin(channel, para);
        return true;
    }

    @Override
    public void handlerTransfer(List<ParkRecordinItem> recodinItemList) {
        throw new UnsupportedOperationException("ParkRecordinService.handlerTransfer");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Returns true whatever happens; ids with no row are absent from findAllById and so are
        // skipped.
        parkRecordinDao.deleteAll(parkRecordinDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is the type the rows are mapped into.
        return parkRecordinDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

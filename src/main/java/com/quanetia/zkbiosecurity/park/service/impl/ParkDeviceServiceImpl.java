package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.adms.service.AdmsBestCmdService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.cmd.best.bean.CmdBest;
import com.quanetia.zkbiosecurity.cmd.best.park.control.CmdControlConstructor;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkDualDeviceSettingsDao;
import com.quanetia.zkbiosecurity.park.model.ParkDualDeviceSettings;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordinSideService;
import java.util.ArrayList;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeItem;
import com.quanetia.zkbiosecurity.park.service.ParkAuthorizeService;
import com.quanetia.zkbiosecurity.park.service.ParkBlackWhiteService;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.bean.ParkVehiclePlateInfo;
import com.quanetia.zkbiosecurity.park.dao.ParkDeviceDao;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordinDao;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordinSideDao;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordoutDao;
import com.quanetia.zkbiosecurity.park.model.ParkRecordin;
import com.quanetia.zkbiosecurity.park.model.ParkRecordinSide;
import com.quanetia.zkbiosecurity.park.model.ParkRecordout;
import com.quanetia.zkbiosecurity.park.model.ParkDevice;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceService;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceSelectItem;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.ToIntFunction;
import com.quanetia.zkbiosecurity.park.sdkClient.ParkWebSocketSDKFun;
import com.quanetia.zkbiosecurity.park.service.ParkWebsocketService;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceOpRecordService;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.park.bean.ParkProcessParameter;
import com.quanetia.zkbiosecurity.park.service.ParkChannelService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordinService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordoutService;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelItem;
import java.util.Date;
import com.quanetia.zkbiosecurity.park.dao.ParkChannelDao;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * The parking devices. A device of the BEST protocol (best-w) is reached through the device server, on line while
 * the device server hears it; the others through the SDK service, as their cache says.
 */
@Service
@Transactional
public class ParkDeviceServiceImpl implements ParkDeviceService {

    /** the protocol of the devices that the device server reaches over its BEST WebSocket */
    static final String PROTYPE_BEST = "best-w";

    /** the seconds that a command's answer is waited for, as the SDK service's replies are */
    private static final int BEST_ANSWER_SECONDS = 10;

    @Autowired
    private ParkDualDeviceSettingsDao parkDualDeviceSettingsDao;

    @Autowired
    private ParkRecordinSideService parkRecordinSideService;

    @Autowired
    private ParkCacheService parkCacheService;

    @Autowired
    private ParkChannelDao parkChannelDao;

    @Autowired
    private ParkChannelService parkChannelService;

    @Autowired
    private ParkRecordinService parkRecordinService;

    @Autowired
    private ParkAuthorizeService parkAuthorizeService;

    @Autowired
    private ParkBlackWhiteService parkBlackWhiteService;

    @Autowired
    private ParkRecordoutService parkRecordoutService;

    @Autowired
    private ParkDeviceDao parkDeviceDao;

    @Autowired
    private ParkRecordinDao parkRecordinDao;

    @Autowired
    private ParkRecordinSideDao parkRecordinSideDao;

    @Autowired
    private ParkRecordoutDao parkRecordoutDao;

    @Autowired
    private ParkWebsocketService parkWebsocketService;

    @Autowired
    private ParkWebSocketSDKFun parkWebSocketSDKFun;

    @Autowired
    private ParkDeviceOpRecordService parkDeviceOpRecordService;

    @Autowired
    private AdmsBestCmdService admsBestCmdService;

    @Autowired
    private AdmsDevCmdService admsDevCmdService;

    @Autowired
    private AdmsDeviceService admsDeviceService;

    /**
     * The command given to each device of the ids, with its operation record; a device that is not on line does not
     * answer, and its record says so (-2).
     */
    private List<ParkDeviceOpRecordItem> operate(String ids, String opType, ToIntFunction<ParkDeviceItem> command) {
        List<ParkDeviceOpRecordItem> records = new ArrayList<>();
        for (ParkDeviceItem device : getParkDeviceItemsByIds(StrUtil.strToList(ids))) {
            ParkDeviceOpRecordItem record = new ParkDeviceOpRecordItem().setDevIpAddress(device.getIpAddress())
                .setDevName(device.getName()).setOpType(opType).setOpTypeName(opType);
            parkDeviceOpRecordService.saveDeviceOpRecord(record, isOnline(device) ? command.applyAsInt(device) : -2);
            records.add(record);
        }
        return records;
    }

    /** A device of the BEST protocol is on line while the device server hears it, another as its cache says. */
    private boolean isOnline(ParkDeviceItem device) {
        return PROTYPE_BEST.equals(device.getProtype()) ? Boolean.TRUE.equals(admsDeviceService.isOnline(device.getSn()))
            : isOnline(device.getIpAddress());
    }

    /**
     * Gives the device server the command for the device of the BEST protocol of that serial number and waits for
     * its answer, outside a transaction: the command is kept before the device answers it.
     *
     * @return the device's result (0 done), -1 where no answer comes in time, -2 where the device is not on line
     */
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public int sendBestCmd(String sn, CmdBest cmd) {
        if (!Boolean.TRUE.equals(admsDeviceService.isOnline(sn))) {
            return -2;
        }
        Map<String, String> answer = admsDevCmdService.waitForResult(admsBestCmdService.addCmdAndSend(sn, cmd), BEST_ANSWER_SECONDS);
        return answer == null ? -1 : NumberUtils.toInt(answer.get("result"), -1);
    }

    /** The cameras that no channel holds, with the edited one and without the other one. */
    private static List<SelectItem> freeCameras(List<ParkDeviceItem> devices, String editId, String otherId) {
        return devices.stream().filter(device -> (StringUtils.isBlank(device.getChannelId()) || device.getId().equals(editId))
            && !device.getId().equals(otherId)).map(device -> new SelectItem(device.getName(), device.getId())).collect(Collectors.toList());
    }

    @Override
    public String saveItem(ParkDeviceItem deviceItem) {
        ParkDevice device = StringUtils.isBlank(deviceItem.getId()) ? new ParkDevice()
            : parkDeviceDao.findById(deviceItem.getId()).orElseGet(ParkDevice::new);
        ModelUtil.copyPropertiesIgnoreNull(deviceItem, device);
        device.setParkChannel(StringUtils.isBlank(deviceItem.getChannelId()) ? null
            : parkChannelDao.findById(deviceItem.getChannelId()).orElse(null));
        parkDeviceDao.save(device);
        deviceItem.setId(device.getId());
        // a camera new to the cache is off line there until it connects, as those loaded at start
        if (StringUtils.isNotBlank(device.getIpAddress()) && parkCacheService.getCacheDevInfo(device.getIpAddress()) == null) {
            cacheOffLine(getItemById(device.getId()));
        }
        return null;
    }

    @Override
    public List<ParkDeviceItem> getByCondition(ParkDeviceItem deviceItem) {
        return parkDeviceDao.getItemsBySql(ParkDeviceItem.class, SQLUtil.getSqlByItem(deviceItem));
    }

    @Override
    public ParkDeviceItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkDeviceItem condition = new ParkDeviceItem();
        condition.setId(id);
        condition.setEquals(true);
        return parkDeviceDao.getItemsBySql(ParkDeviceItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isNotExist(String name) {
        // the forms' check sends the camera's name
        ParkDeviceItem condition = new ParkDeviceItem();
        condition.setName(name);
        condition.setEquals(true);
        return StringUtils.isBlank(name) || getByCondition(condition).isEmpty();
    }

    @Override
    public boolean isNotExistIP(String ip) {
        ParkDeviceItem condition = new ParkDeviceItem();
        condition.setIpAddress(ip);
        condition.setEquals(true);
        return StringUtils.isBlank(ip) || getByCondition(condition).isEmpty();
    }

    @Override
    public boolean isNotExistSn(String sn) {
        ParkDeviceItem condition = new ParkDeviceItem();
        condition.setSn(sn);
        condition.setEquals(true);
        return StringUtils.isBlank(sn) || getByCondition(condition).isEmpty();
    }

    @Override
    public List<SelectItem> getByEditIdAndOtherId(String id, String deviceTypeIds) {
        return getByEditIdAndOtherId(id, deviceTypeIds, (Short)null);
    }

    @Override
    public List<SelectItem> getByEditIdAndOtherId(String id, String deviceTypeIds, Short interactionMode) {
        // the cameras (of the device type given) that no channel holds, the edited one and not the other one of the form
        ParkDeviceItem condition = new ParkDeviceItem().setDeviceType(interactionMode);
        condition.setEquals(true);
        return freeCameras(getByCondition(condition), id, deviceTypeIds);
    }

    @Override
    public List<ParkDeviceItem> findAll() {
        return ModelUtil.copyListProperties(parkDeviceDao.findAll(), ParkDeviceItem.class);
    }

    @Override
    public void setAllDeviceDetailToCache() {
        // Each camera's details under its address, off line until it connects, and the addresses of all of them.
        List<String> ips = new ArrayList<>();
        for (ParkDeviceItem device : getByCondition(new ParkDeviceItem())) {
            if (StringUtils.isNotBlank(device.getIpAddress())) {
                cacheOffLine(device);
                ips.add(device.getIpAddress());
            }
        }
        parkCacheService.set("park:alldev_ip", String.join(",", ips), 0);
    }

    /** The camera's details in the cache under its address, off line. */
    private void cacheOffLine(ParkDeviceItem device) {
        JSONObject devObj = (JSONObject)JSON.toJSON(device);
        devObj.put("ipAddr", device.getIpAddress());
        parkCacheService.updateDevOffLine(devObj);
    }

    @Override
    public long getCount() {
        throw new UnsupportedOperationException("ParkDeviceService.getCount");
    }

    @Override
    public void startSearchDev() {
        parkWebSocketSDKFun.startFindDevice();
    }

    @Override
    public void stopSearchDev() {
        parkWebSocketSDKFun.stopFindDevice();
    }

    @Override
    public List<ParkDeviceOpRecordItem> disable(String id) {
        return setStatus(id, (short) 0);
    }

    @Override
    public List<ParkDeviceOpRecordItem> enable(String id) {
        return setStatus(id, (short) 1);
    }

    /** The devices' enabled state (1 enabled, 0 disabled); no command is sent to them from here. */
    private List<ParkDeviceOpRecordItem> setStatus(String ids, Short status) {
        List<ParkDevice> devices = parkDeviceDao.findAllById(StrUtil.strToList(ids));
        devices.forEach(d -> d.setStatus(status));
        parkDeviceDao.saveAll(devices);
        return new ArrayList<>();
    }

    @Override
    public ParkDeviceOpRecordItem setNormallyOpen(String sn, int type) {
        throw new UnsupportedOperationException("ParkDeviceService.setNormallyOpen");
    }

    @Override
    public void getNormallyOpenStatus(String id) {
        throw new UnsupportedOperationException("ParkDeviceService.getNormallyOpenStatus");
    }

    @Override
    public List<ParkDeviceOpRecordItem> getParameter(String id) {
        return operate(id, "common_dev_getDevOpt", device -> parkCacheService.searchRedisByKey(
            parkWebSocketSDKFun.getFunlist(parkCacheService.getHandleByIp(device.getIpAddress()))));
    }

    @Override
    public List<ParkDeviceOpRecordItem> readDevVerInfo(String id) {
        return operate(id, "park_device_getVersion", device -> parkCacheService.searchRedisByKey(
            parkWebSocketSDKFun.getDevVerInfo(parkCacheService.getHandleByIp(device.getIpAddress()))));
    }

    @Override
    public List<ParkDeviceOpRecordItem> deleteCmd(String id) {
        // the commands kept for the cameras (the booths' and the http cameras') are dropped
        for (ParkDeviceItem device : getParkDeviceItemsByIds(StrUtil.strToList(id))) {
            parkCacheService.del(ParkConstants.PARK_HTTP_CMD + ":" + device.getIpAddress());
        }
        return operate(id, "park_device_deleteCmd", device -> 0);
    }

    /** As sendBestCmd, outside a transaction. */
    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public List<ParkDeviceOpRecordItem> rebootDevice(String id) {
        return operate(id, "common_dev_reboot", device -> {
            if (PROTYPE_BEST.equals(device.getProtype())) {
                return sendBestCmd(device.getSn(), CmdControlConstructor.setCmdControlReboot());
            }
            JSONObject param = new JSONObject();
            param.put("Handle", parkCacheService.getHandleByIp(device.getIpAddress()));
            return parkCacheService.searchRedisByKey(parkWebSocketSDKFun.rebootDevice(param));
        });
    }

    @Override
    public @Deprecated List<String> getAllDevByChan() {
        throw new UnsupportedOperationException("ParkDeviceService.getAllDevByChan");
    }

    @Override
    public void isCreateFun() {
        // The database functions that an earlier installation made are not needed: the grids'
        // queries read the tables themselves.
    }

    @Override
    public void routeBusiness(ParkVehiclePlateInfo plateInfo, String sn, String cameraNo, String plateNo) {
        // The plate of a camera (at the address sn) on its channel: an entry on an entrance channel,
        // an exit on an exit channel. cameraNo carries the snapshot's path.
        ParkDeviceItem device = getByIpAddress(sn);
        if (device == null || StringUtils.isBlank(device.getChannelId())) {
            return;
        }
        ParkChannelItem channel = parkChannelService.getItemById(device.getChannelId());
        ParkProcessParameter para = new ParkProcessParameter();
        para.setLicense(StringUtils.defaultIfBlank(plateNo, plateInfo.getLicense()));
        if (StringUtils.isNotBlank(plateInfo.getPlateColor())) {
            para.setPlateColor(plateInfo.getPlateColor());
        }
        para.setDevice(device);
        para.setParkChannelId(channel.getId());
        para.setPhotoPath(StringUtils.defaultString(cameraNo));
        Date now = new Date();
        // A car with an authorisation in force of another type than the temporary one is a fixed car.
        ParkAuthorizeItem auth = parkAuthorizeService.getByCarNumber(para.getLicense(), true);
        boolean fixed = auth != null && !"tempA".equals(auth.getCarTypeCode());
        if (isEntrance(channel.getState())) {
            para.setCheckinTime(now);
            // A car on the black list is not let in.
            if (parkBlackWhiteService.checkBlackWhite(para.getLicense(), ParkConstants.OPEN_TYPE_BLACK)) {
                return;
            }
            if (fixed) {
                parkRecordinService.fixedCarProcess(auth, channel, para);
            } else {
                parkRecordinService.tempCarProcess(channel, para);
            }
        } else {
            para.setCheckoutTime(now);
            parkRecordoutService.tempCarProcess(channel, para, auth);
        }
    }

    @Override
    public List<ParkDeviceItem> getByPavilioIpAddress(String pavilioIpAddress) {
        // the cameras of the booth's channels
        List<ParkDeviceItem> devices = new ArrayList<>();
        parkChannelService.getByParkPavilioIp(pavilioIpAddress).forEach(channel -> devices.addAll(getByChannelId(channel.getId())));
        return devices;
    }

    @Override
    public List<ParkDeviceItem> getOnlineByPavilioIpAddress(String pavilioIpAddress) {
        return getByPavilioIpAddress(pavilioIpAddress).stream().filter(device -> isOnline(device)).collect(Collectors.toList());
    }

    @Override
    public ParkDeviceItem getByIpAddress(String ipAddress) {
        if (StringUtils.isBlank(ipAddress)) {
            return null;
        }
        ParkDeviceItem condition = new ParkDeviceItem();
        condition.setIpAddress(ipAddress);
        condition.setEquals(true);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<ParkDeviceItem> getByChannelId(String channelId) {
        ParkDeviceItem condition = new ParkDeviceItem();
        condition.setChannelId(channelId);
        condition.setEquals(true);
        return StringUtils.isBlank(channelId) ? new ArrayList<>() : getByCondition(condition);
    }

    @Override
    public ParkDeviceItem getByChannelIdAndPriorities(String channelId, Short priorities) {
        // the channel's camera of the priority (1 the master, 2 the slave)
        return getByChannelId(channelId).stream().filter(device -> Objects.equals(device.getPriorities(), priorities)).findFirst().orElse(null);
    }

    @Override
    public @Deprecated int getBeforeLicensedCount() {
        throw new UnsupportedOperationException("ParkDeviceService.getBeforeLicensedCount");
    }

    @Override
    public int getBeforeLicensedCount(Short deviceType) {
        throw new UnsupportedOperationException("ParkDeviceService.getBeforeLicensedCount");
    }

    @Override
    public List<ParkDeviceItem> getByPavilioId(String id) {
        // the cameras of the booth's channels
        List<ParkDeviceItem> devices = new ArrayList<>();
        if (StringUtils.isNotBlank(id)) {
            parkChannelService.getByPavilioId(id).forEach(channel -> devices.addAll(getByChannelId(channel.getId())));
        }
        return devices;
    }

    @Override
    public List<ParkDeviceItem> getByEntranceId(String id) {
        throw new UnsupportedOperationException("ParkDeviceService.getByEntranceId");
    }

    @Override
    public List<ParkDeviceItem> getByEntranceAreaIdIn(Collection<String> collection) {
        throw new UnsupportedOperationException("ParkDeviceService.getByEntranceAreaIdIn");
    }

    @Override
    public Pager getParkDeviceSelectItems(ParkDeviceSelectItem item, int page, int rows) {
        throw new UnsupportedOperationException("ParkDeviceService.getParkDeviceSelectItems");
    }

    @Override
    public List<ParkDeviceItem> getParkDeviceItemsByIds(Collection<String> collection) {
        return ModelUtil.copyListProperties(parkDeviceDao.findAllById(collection), ParkDeviceItem.class);
    }

    @Override
    public void saveDevFunWithCS(String sn, String dealId) {
        // the function list that the booth client's camera (its address) gives is kept with its details in the cache
        JSONObject devObj = parkCacheService.getCacheDevInfo(sn);
        if (devObj != null) {
            devObj.put("funList", dealId);
            parkCacheService.setJson(ParkConstants.PARK_DEVICE_INFO + sn, devObj, 0L);
        }
    }

    @Override
    public @Deprecated boolean isOnlineByRedis(ParkDeviceOpRecordItem deviceOpRecordItem, String sn) {
        throw new UnsupportedOperationException("ParkDeviceService.isOnlineByRedis");
    }

    @Override
    public boolean isOnline(String ipAddress) {
        JSONObject devObj = StringUtils.isBlank(ipAddress) ? null : parkCacheService.getCacheDevInfo(ipAddress);
        return devObj != null && "onLine".equals(devObj.getString("state"));
    }

    @Override
    public List<ParkDeviceOpRecordItem> syncParams(String sn) {
        // the cameras' off line parameters: nothing describes their content, so a camera on line is sent none
        // and answers as one that did not (-1); one off line does not answer (-2)
        return operate(sn, "park_offlineSet_syncParams", device -> -1);
    }

    @Override
    public List<ParkDeviceOpRecordItem> syncTicketParams(String sn) {
        return operate(sn, "park_offlineSet_syncParams", device -> -1);
    }

    @Override
    public List<ParkDeviceOpRecordItem> syncBlack(String sn) {
        return parkBlackWhiteService.syncBlackByDeviceItems(getParkDeviceItemsByIds(StrUtil.strToList(sn)));
    }

    @Override
    public List<ParkDeviceOpRecordItem> syncWhite(String sn) {
        return parkBlackWhiteService.syncWhiteByDeviceItems(getParkDeviceItemsByIds(StrUtil.strToList(sn)));
    }

    @Override
    public List<ParkDeviceOpRecordItem> syncAuth(String sn) {
        return parkAuthorizeService.syncAuthByDeviceItems(getParkDeviceItemsByIds(StrUtil.strToList(sn)));
    }

    @Override
    public List<ParkDeviceOpRecordItem> syncCharging(String sn) {
        // nothing describes the charging data of the cameras: as syncParams
        return operate(sn, "park_offlineSet_syncCharging", device -> -1);
    }

    @Override
    public List<ParkDeviceOpRecordItem> syncChargeRule(String sn) {
        throw new UnsupportedOperationException("ParkDeviceService.syncChargeRule");
    }

    @Override
    public List<ParkDeviceOpRecordItem> syncTime(String sn) {
        return operate(sn, "park_device_syncTime", device -> parkWebsocketService.setDeviceTime(device.getIpAddress()));
    }

    @Override
    public List<ParkDeviceOpRecordItem> readParams(String sn) {
        return operate(sn, "park_offlineSet_readParams", device -> -1);
    }

    @Override
    public List<ParkDeviceOpRecordItem> readPlateList(String sn, int count) {
        // the list (0 white, 1 black, 2 authorisations) that the camera keeps, exported through the SDK service
        return operate(sn, count == 1 ? "park_offlineSet_readBlack" : count == 0 ? "park_offlineSet_readWhite" : "park_offlineSet_readAuth",
            device -> {
                JSONObject param = new JSONObject();
                param.put("Handle", parkCacheService.getHandleByIp(device.getIpAddress()));
                param.put("Type", count);
                return parkCacheService.searchRedisByKey(parkWebSocketSDKFun.exportPlateList(param.toJSONString()));
            });
    }

    @Override
    public List<ParkDeviceOpRecordItem> readCharging(String sn) {
        return operate(sn, "park_offlineSet_readCharging", device -> -1);
    }

    @Override
    public List<ParkDeviceOpRecordItem> readVersion() {
        // the SDK service's version, start and time (ZKWebSvrInfo); a service not reached answers so (-2), with none
        JSONObject reply = parkCacheService.searchRedisJsonByKey(parkWebSocketSDKFun.getSysInfo());
        ParkDeviceOpRecordItem record = new ParkDeviceOpRecordItem().setOpType("park_device_getVersion").setOpTypeName("park_device_getVersion");
        parkDeviceOpRecordService.setDeviceOpRecordRet(record, reply == null ? -2 : NumberUtils.toInt(reply.getString("Ret"), -1));
        record.setData(reply != null && reply.get("Data") instanceof JSONObject ? reply.getJSONObject("Data") : new JSONObject());
        return new ArrayList<>(List.of(record));
    }

    @Override
    public List<ParkDeviceOpRecordItem> cleanBlack(String sn) {
        return operate(sn, "park_offlineSet_cleanBlack", device -> parkWebsocketService.sendBlackWhites(
            parkCacheService.getHandleByIp(device.getIpAddress()), ParkConstants.OPEN_TYPE_BLACK, new ArrayList<>(), "ImportPlateList"));
    }

    @Override
    public List<ParkDeviceOpRecordItem> cleanWhite(String sn) {
        return operate(sn, "park_offlineSet_cleanWhite", device -> parkWebsocketService.sendBlackWhites(
            parkCacheService.getHandleByIp(device.getIpAddress()), ParkConstants.OPEN_TYPE_WHITE, new ArrayList<>(), "ImportPlateList"));
    }

    @Override
    public List<ParkDeviceOpRecordItem> cleanAuth(String sn) {
        return operate(sn, "park_offlineSet_cleanAuth", device -> parkWebsocketService.sendAuthorizes(
            parkCacheService.getHandleByIp(device.getIpAddress()), new ArrayList<>(), "ImportPlateList"));
    }

    @Override
    public List<ParkDeviceOpRecordItem> cleanCharging(String sn) {
        return operate(sn, "park_offlineSet_cleanCharging", device -> -1);
    }

    @Override
    public List<ParkDeviceOpRecordItem> recovery(String sn) {
        // the cameras back to their factory settings, through the SDK service
        return operate(sn, "park_offlineSet_recovery", device -> {
            JSONObject param = new JSONObject();
            param.put("Handle", parkCacheService.getHandleByIp(device.getIpAddress()));
            return parkWebsocketService.resetFactory(param.toJSONString());
        });
    }

    @Override
    public @Deprecated void sendCarInfoToAtt(String carId, Timestamp startTime, ParkDeviceItem deviceItem) {
        throw new UnsupportedOperationException("ParkDeviceService.sendCarInfoToAtt");
    }

    @Override
    public List<ParkDeviceItem> getSupportOffline() {
        throw new UnsupportedOperationException("ParkDeviceService.getSupportOffline");
    }

    @Override
    public List<ParkDeviceItem> getSupportOfflineByChannelId(String channelId) {
        throw new UnsupportedOperationException("ParkDeviceService.getSupportOfflineByChannelId");
    }

    @Override
    public List<ParkDeviceItem> getSupportOfflineByPavilioId(String pavilioId) {
        throw new UnsupportedOperationException("ParkDeviceService.getSupportOfflineByPavilioId");
    }

    @Override
    public @Deprecated List<ParkDeviceItem> getSupportOfflineByAuthorizeId(String id) {
        throw new UnsupportedOperationException("ParkDeviceService.getSupportOfflineByAuthorizeId");
    }

    @Override
    public List<ParkDeviceOpRecordItem> readInOutRecord(String id) {
        throw new UnsupportedOperationException("ParkDeviceService.readInOutRecord");
    }

    @Override
    public List<ParkDeviceOpRecordItem> readChargeRecord(String id) {
        throw new UnsupportedOperationException("ParkDeviceService.readChargeRecord");
    }

    @Override
    public JSONObject getDoubleCheck(String sn, String plate, long openTime) {
        throw new UnsupportedOperationException("ParkDeviceService.getDoubleCheck");
    }

    @Override
    public boolean isCsClient(String sn) {
        // the callers give the device's address: a camera of a booth client's booth ("cs" in its cache)
        JSONObject devObj = StringUtils.isBlank(sn) ? null : parkCacheService.getCacheDevInfo(sn);
        return devObj != null && "cs".equals(devObj.getString("pavilioMode"));
    }

    @Override
    public int getMaxRecordLogId(String sn) {
        // the callers give the device's address: the last log id of its records, for the client to carry on from
        ParkRecordin recordin = parkRecordinDao.findFirstBySourceDevIpAndRecordinLogIdNotNullOrderByRecordinLogIdDesc(sn);
        ParkRecordinSide side = parkRecordinSideDao.findFirstBySourceDevIpAndRecordinLogIdNotNullOrderByRecordinLogIdDesc(sn);
        ParkRecordout recordout = parkRecordoutDao.findFirstBySourceDevIpAndRecordoutLogIdNotNullOrderByRecordoutLogIdDesc(sn);
        return Math.max(recordin == null ? 0 : recordin.getRecordinLogId(), Math.max(side == null ? 0 : side.getRecordinLogId(),
            recordout == null ? 0 : recordout.getRecordoutLogId()));
    }

    @Override
    public String getLastTimeRecordByChannelId(Short channelOperate, String channelNumber) {
        // the time of the channel's last entry (an entrance) or exit
        return isEntrance(channelOperate) ? parkRecordinSideService.getRecordLastTimeByChannelId(channelNumber)
            : parkRecordoutService.getRecordLastTimeByChannelId(channelNumber);
    }

    @Override
    public void syncDeviceToCloud() {
        throw new UnsupportedOperationException("ParkDeviceService.syncDeviceToCloud");
    }

    @Override
    public void deleteAll() {
        throw new UnsupportedOperationException("ParkDeviceService.deleteAll");
    }

    @Override
    public List<ParkDeviceItem> findByStatus(Short status) {
        throw new UnsupportedOperationException("ParkDeviceService.findByStatus");
    }

    @Override
    public @Deprecated String checkDevLicense() {
        throw new UnsupportedOperationException("ParkDeviceService.checkDevLicense");
    }

    @Override
    public void startSaveOfflineRecordThread(String sn) {
        // nothing describes the records that a camera kept off line: none is asked of it
    }

    @Override
    public void startSaveOfflineRecordCallBackThread(String sn, String plate) {
        // nothing describes the records that a camera kept off line: the ones it sends are not kept
    }

    @Override
    public void onLineGateStatusFun(JSONObject object) {
        throw new UnsupportedOperationException("ParkDeviceService.onLineGateStatusFun");
    }

    @Override
    public void searchAdmsAuthDevice() {
        throw new UnsupportedOperationException("ParkDeviceService.searchAdmsAuthDevice");
    }

    @Override
    public ZKResultMsg authDevice(ParkDeviceItem deviceItem) {
        // the camera's licence is the SDK service's (not here): the camera is not reached
        return I18nUtil.i18nMsg(ZKResultMsg.failMsg("common_dev_offlinePrompt"));
    }

    /**
     * What a device of the BEST protocol reports of itself (serial number, address, firmware): the device of that
     * serial number is brought up to date, reached through the device server from now on, and on line in the cache
     * of its address.
     */
    @Override
    public ZKResultMsg devBestReport(ParkDeviceItem deviceItem) {
        ParkDeviceItem condition = new ParkDeviceItem().setSn(deviceItem.getSn());
        condition.setEquals(true);
        ParkDevice device = StringUtils.isBlank(deviceItem.getSn()) ? null : getByCondition(condition).stream().findFirst()
            .flatMap(item -> parkDeviceDao.findById(item.getId())).orElse(null);
        if (device == null) {
            return ZKResultMsg.failMsg();
        }
        device.setIpAddress(StringUtils.defaultIfBlank(deviceItem.getIpAddress(), device.getIpAddress()));
        device.setFirmVersion(StringUtils.defaultIfBlank(deviceItem.getFirmVersion(), device.getFirmVersion()));
        device.setProtype(PROTYPE_BEST);
        parkDeviceDao.save(device);
        if (StringUtils.isNotBlank(device.getIpAddress())) {
            JSONObject devObj = parkCacheService.cacheDevInfo(getItemById(device.getId()));
            devObj.put("state", ParkConstants.DEVICE_ONLINE);
            parkCacheService.setJson(ParkConstants.PARK_DEVICE_INFO + device.getIpAddress(), devObj, 0L);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public void devType(ParkDeviceItem deviceItem) {
        throw new UnsupportedOperationException("ParkDeviceService.devType");
    }

    @Override
    public void devSeries(ParkDeviceItem deviceItem, String transNo) {
        throw new UnsupportedOperationException("ParkDeviceService.devSeries");
    }

    @Override
    public String getIpAddressBySn(String sn) {
        throw new UnsupportedOperationException("ParkDeviceService.getIpAddressBySn");
    }

    @Override
    public boolean delDeviceCache(String sn) {
        // the camera's details and handle leave the cache, to be connected anew
        JSONObject devObj = StringUtils.isBlank(sn) ? null : parkCacheService.getCacheDevInfo(sn);
        if (devObj == null) {
            return false;
        }
        parkCacheService.delExistsKey(ParkConstants.PARK_DEVICE_HANDLE + devObj.getString("handle"));
        parkCacheService.delExistsKey(ParkConstants.PARK_DEVICE_INFO + sn);
        return true;
    }

    @Override
    public List<SelectItem> getByEditIdAndOtherIdList(String id, String deviceTypeIds, String interactionModes) {
        // as getByEditIdAndOtherId, among the cameras of the parking lots that the user sees
        return freeCameras(getByCondition(new ParkDeviceItem().setParkingLotInfIdIn(interactionModes)), id, deviceTypeIds);
    }

    @Override
    public void updateCommType(String communication) {
        throw new UnsupportedOperationException("ParkDeviceService.updateCommType");
    }

    @Override
    public List<SelectItem> findByDeviceType(Short deviceType) {
        ParkDeviceItem condition = new ParkDeviceItem().setDeviceType(deviceType);
        condition.setEquals(true);
        return getByCondition(condition).stream().map(device -> new SelectItem(device.getName(), device.getId())).collect(Collectors.toList());
    }

    @Override
    public List<SelectItem> findByDeviceType(Short deviceType, String carType) {
        // the caller gives the edited setting's camera: the cameras of the type that no dual-device setting holds, and it
        Set<String> bound = parkDualDeviceSettingsDao.findAll().stream().map(ParkDualDeviceSettings::getParkDeviceId)
            .filter(Objects::nonNull).collect(Collectors.toSet());
        bound.remove(carType);
        return findByDeviceType(deviceType).stream().filter(device -> !bound.contains(device.getValue())).collect(Collectors.toList());
    }

    @Override
    public JSONObject handleDeviceCmd(String message) {
        throw new UnsupportedOperationException("ParkDeviceService.handleDeviceCmd");
    }

    @Override
    public JSONObject handleOfflineData(String sn, String data) {
        throw new UnsupportedOperationException("ParkDeviceService.handleOfflineData");
    }

    @Override
    public void handlerTransfer(List<ParkDeviceItem> data) {
        throw new UnsupportedOperationException("ParkDeviceService.handlerTransfer");
    }

    @Override
    public List<ParkDeviceItem> findByInteType(Short inteType) {
        ParkDeviceItem condition = new ParkDeviceItem().setInteType(inteType);
        condition.setEquals(true);
        return getByCondition(condition);
    }

    @Override
    public boolean deleteByIds(String ids) {
        parkDeviceDao.deleteAll(parkDeviceDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    /**
     * The page of the condition's rows; a device's row with its state (onLine, offLine).
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        Pager pager = parkDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        for (Object row : pager.getData()) {
            if (row instanceof ParkDeviceItem) {
                ParkDeviceItem device = (ParkDeviceItem) row;
                device.setDeviceStatus(isOnline(device) ? ParkConstants.DEVICE_ONLINE : ParkConstants.DEVICE_OFFLINE);
            }
        }
        return pager;
    }

    /** The channel states of the parkChannelState dictionary: 1 and 3 let cars in, 2 and 4 let them out. */
    static boolean isEntrance(Short channelState) {
        return channelState != null && channelState % 2 == 1;
    }
}

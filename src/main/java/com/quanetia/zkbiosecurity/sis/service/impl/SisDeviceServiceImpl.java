/*
 * Manages the security-inspection devices: their rows through SisDeviceDao, their online state
 * from Redis keys, and the commands and status pushes sent to them and to screens. Devices arrive
 * by registryDevice or saveLd5000Device, which find a device by serial number, or by type and
 * address, and create it in the root area if unknown. checkOnlineStatus then decides online or
 * offline from a heartbeat time or a socket status key. getDeviceStatusCount turns any device list
 * into total, online and offline counts, which the status methods return or broadcast over the
 * messaging template. Methods taking an id string act on each device that forEachDevice finds,
 * mostly handing it to SisDevCmdService.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.security.SessionManager;
import com.quanetia.zkbiosecurity.sis.dao.SisDeviceDao;
import com.quanetia.zkbiosecurity.sis.model.SisDevice;
import com.quanetia.zkbiosecurity.sis.service.SisCarUnderService;
import com.quanetia.zkbiosecurity.sis.service.SisDevCmdService;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceBindingTreeService;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisPackageTransactionService;
import com.quanetia.zkbiosecurity.sis.service.SisTipStrategyService;
import com.quanetia.zkbiosecurity.sis.service.SisTransactionService;
import com.quanetia.zkbiosecurity.sis.util.SicmDeviceDataUtil;
import com.quanetia.zkbiosecurity.sis.constants.SisConstUtil;
import com.quanetia.zkbiosecurity.sis.util.SicmConstUtil;
import com.quanetia.zkbiosecurity.sis.vo.SisCarUnderItem;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPackageTransactionItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPerceptionParamsItem;
import com.quanetia.zkbiosecurity.sis.vo.SisTipStrategyItem;
import com.quanetia.zkbiosecurity.sis.vo.SisVideoPlayBackItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeSet;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisDeviceServiceImpl implements SisDeviceService {

    @Autowired
    private SisDeviceDao sisDeviceDao;
    @Autowired
    private SisDeviceBindingTreeService sisDeviceBindingTreeService;
    @Autowired
    private SessionManager sessionManager;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private SimpMessagingTemplate messagingTemplate;
    @Autowired
    private SisCarUnderService sisCarUnderService;
    @Autowired
    private SisTransactionService sisTransactionService;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private SisDevCmdService sisDevCmdService;
    @Autowired
    private SisTipStrategyService sisTipStrategyService;
    @Autowired
    private SisPackageTransactionService sisPackageTransactionService;

    /**
     * Ids with no device are skipped, and the found devices get the new state and are saved
     * together. Success is returned even when none matched.
     */
    private ZKResultMsg setState(String ids, boolean state) {
        List<SisDevice> devices = sisDeviceDao.findAllById(StrUtil.strToList(ids));
        devices.forEach(device -> device.setState(state));
        sisDeviceDao.saveAll(devices);
        return ZKResultMsg.successMsg();
    }

    /** Each device of the ids given. */
    private void forEachDevice(String ids, Consumer<SisDeviceItem> command) {
        // Each found row is copied into an item before the command sees it; ids without a row are
        // skipped without error.
        sisDeviceDao.findAllById(StrUtil.strToList(ids)).forEach(model -> command.accept(toItem(model)));
    }

    @Override
    public SisDeviceItem saveItem(SisDeviceItem sisDeviceItem) {
        // A blank or unknown id starts a new device. The item's values go onto the model, and the
        // saved id is written back on the item, which registryDevice and saveLd5000Device rely on
        // for new devices.
        SisDevice model = StringUtils.isNotBlank(sisDeviceItem.getId()) ? sisDeviceDao.findById(sisDeviceItem.getId()).orElse(new SisDevice()) : new SisDevice();
        ModelUtil.copyPropertiesIgnoreNull(sisDeviceItem, model);
        sisDeviceDao.save(model);
        sisDeviceItem.setId(model.getId());
        return sisDeviceItem;
    }

    @Override
    public Pager loadPagerByAuthFilter(String authId, SisDeviceItem item, int start, int limit) {
        // The item's area filter is replaced, not combined, with the user's areas before paging.
        item.setAreaIdIn(getAreaIdsByAuthFilter(authId));
        return getItemsByPage(item, start, limit);
    }

    @Override
    public String getAreaIdsByAuthFilter(String authId) {
        SecuritySubject user = sessionManager.getCurrentSubject(authId);
        // A missing session, a superuser and a null area list each give null; otherwise the user's
        // area ids are joined into one string.
        if (user == null || Boolean.TRUE.equals(user.getIsSuperuser()) || user.getAreaIds() == null) {
            return null;
        }
        return StrUtil.collectionToStr(user.getAreaIds());
    }

    @Override
    public JSONObject getDeviceStatusCount(List<SisDeviceItem> list) {
        // Each device is checked once, and offline is total minus online, so five devices with
        // three online give the counts 5, 3 and 2.
        long online = list.stream().filter(this::checkOnlineStatus).count();
        JSONObject count = new JSONObject();
        count.put("total", list.size());
        count.put("online", online);
        count.put("offline", list.size() - online);
        return count;
    }

    @Override
    public SisDeviceItem findById(String id) {
        // A blank id gives null without a query, and an unknown id also gives null.
        return StringUtils.isBlank(id) ? null : sisDeviceDao.findById(id).map(model -> ModelUtil.copyProperties(model, new SisDeviceItem())).orElse(null);
    }

    @Override
    public SisDeviceItem findByDevSn(String devSn) {
        return StringUtils.isBlank(devSn) ? null : toItem(sisDeviceDao.findFirstBySn(devSn));
    }

    @Override
    public SisDeviceItem findByIp(String ip) {
        return StringUtils.isBlank(ip) ? null : toItem(sisDeviceDao.findFirstByIp(ip));
    }

    private SisDeviceItem toItem(SisDevice model) {
        // A null model maps to null, so the finder methods can pass DAO results straight through.
        return model == null ? null : ModelUtil.copyProperties(model, new SisDeviceItem());
    }

    @Override
    public List<SisDeviceItem> getByCondition(SisDeviceItem item) {
        return sisDeviceDao.getItemsBySql(SisDeviceItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public String registryDevice(JSONObject obj) {
        // a device that logs in unknown is added by what its login tells (an inspection machine its type), in the root area; one that
        // connects to a socket (a gate, a third-party X-ray machine) tells only its address and is online while connected
        boolean socket = !obj.containsKey("sn");
        String type = obj.containsKey("XRayThird") ? "XRayThird" : socket ? "GateDevice" : obj.getString("type");
        String ip = obj.getString("ip_address");
        // Socket devices are matched by type and address, and logged-in devices by serial number;
        // a blank address gives no match and so a new device.
        SisDeviceItem device = socket ? findByTypeAndIp(type, ip) : findByDevSn(obj.getString("sn"));
        if (device == null) {
            device = new SisDeviceItem();
            // a socket device tells no serial number: an empty one, as the device monitor looks each device's up by it
            device.setSn(StringUtils.defaultString(obj.getString("sn")));
            // The name falls back to the address when the serial is blank, as it is for every
            // socket device.
            device.setName(StringUtils.defaultIfBlank(device.getSn(), ip));
            device.setType(type);
            device.setState(true);
            // This is the first root area id, or null when there is none.
            device.setAuthAreaId(authAreaService.findRootAreaId().stream().findFirst().orElse(null));
        }
        // The login's data is passed to SicmDeviceDataUtil.updateDevice with the device, new or
        // found, before the save.
        SicmDeviceDataUtil.updateDevice(obj, device);
        saveItem(device);
        if (socket) {
            // Status "0" under the type's key plus the address is what checkOnlineStatus reads as
            // online, and it is written on every socket login.
            stringRedisTemplate.opsForValue().set(statusKey(type) + ip, "0");
        }
        return "success";
    }

    @Override
    public Map<String, Collection<String>> getAllIPSn() {
        // the addresses and serial numbers of the devices there are (the search marks those it finds among them)
        Map<String, Collection<String>> known = new HashMap<>();
        // TreeSets keep each list sorted and free of duplicates, and a device with a null address
        // or serial adds nothing to that list.
        known.put("ip", new TreeSet<>());
        known.put("sn", new TreeSet<>());
        for (SisDeviceItem device : getAllDevice()) {
            Optional.ofNullable(device.getIp()).ifPresent(known.get("ip")::add);
            Optional.ofNullable(device.getSn()).ifPresent(known.get("sn")::add);
        }
        return known;
    }

    @Override
    public boolean isExistName(String name) {
        return sisDeviceDao.existsByName(name);
    }

    @Override
    public boolean isExistSn(String sn) {
        return sisDeviceDao.existsBySn(sn);
    }

    @Override
    public boolean checkOnlineStatus(SisDeviceItem sisDeviceItem) {
        // A device is online while its last heartbeat is younger than the heartbeat gap, a socket's device while its status is 0.
        if (statusKey(sisDeviceItem.getType()) != null) {
            // Types with a status key (gate, third-party X-ray, liquid) are online only while the
            // key plus the device's address holds exactly "0"; a missing key means offline.
            return "0".equals(stringRedisTemplate.opsForValue().get(statusKey(sisDeviceItem.getType()) + sisDeviceItem.getIp()));
        }
        // Every other type is looked up by its serial under the heartbeat prefix, and the stored
        // value is read as a time in milliseconds.
        String beat = stringRedisTemplate.opsForValue().get(SicmConstUtil.SICM_SISDEV_HEARTBEAT + sisDeviceItem.getSn());
        // A missing or non-numeric value means offline. A beat stored 1000 ms ago counts as online
        // only when the gap constant is above 1000.
        return StringUtils.isNumeric(beat) && System.currentTimeMillis() - Long.parseLong(beat) < SicmConstUtil.SISDEV_HEARTBEAT_DIF;
    }

    private static String statusKey(String type) {
        // Only these three types have a status key; null tells checkOnlineStatus to use the
        // heartbeat instead.
        return "GateDevice".equals(type) ? "sis:sis_gate_device_status_" : "XRayThird".equals(type) ? "sis:sis_xraythird_status_"
            : "liquid".equals(type) ? "sis:sis_zk-ld5000_device_status_time_" : null;
    }

    @Override
    public ZKResultMsg enable(String ids) {
        return setState(ids, true);
    }

    @Override
    public ZKResultMsg disable(String ids) {
        return setState(ids, false);
    }

    @Override
    public List<SisDeviceItem> getItemsBySql(SisDeviceItem device) {
        throw new UnsupportedOperationException("SisDeviceService.getItemsBySql");
    }

    @Override
    public SisDeviceItem findByDevSnAndIp(String devSn, String clientAddress) {
        throw new UnsupportedOperationException("SisDeviceService.findByDevSnAndIp");
    }

    @Override
    public List<SisDeviceItem> getAllDevice() {
        // An empty condition fetches every device, and the type lookups and status pushes below
        // filter this full list in memory.
        return getByCondition(new SisDeviceItem());
    }

    @Override
    public List<SisDeviceItem> getAllGateDevice() {
        return getItemByType("GateDevice");
    }

    @Override
    public void saveLd5000Device(String devSn, String ip) {
        // a liquid analyser that logs in on its socket, added by its serial number in the root area
        SisDeviceItem device = findByDevSn(devSn);
        if (device == null) {
            // A new analyser gets its serial as its name, the model "ZK-LD5000" and the type
            // "liquid", the type whose status key checkOnlineStatus reads.
            device = new SisDeviceItem().setSn(devSn).setName(devSn).setModel("ZK-LD5000").setType("liquid");
            device.setState(true);
            device.setAuthAreaId(authAreaService.findRootAreaId().stream().findFirst().orElse(null));
        }
        // The address is refreshed on every login, for new and known devices alike, since the
        // liquid status key is read by address.
        saveItem(device.setIp(ip));
    }

    @Override
    public String setADToDev(String devId, String adId) {
        // The same ad id goes to every device found, and the answer is "success" even when no id
        // matched.
        forEachDevice(devId, device -> sisDevCmdService.setAd(device, adId));
        return "success";
    }

    @Override
    public String delADToDev(String devId) {
        forEachDevice(devId, sisDevCmdService::delAd);
        return "success";
    }

    @Override
    public String setTipStrategyToDev(String devId, String strategyId) {
        // The strategy is looked up once, and the same item is sent to every device.
        SisTipStrategyItem strategy = sisTipStrategyService.findById(strategyId);
        forEachDevice(devId, device -> sisDevCmdService.setStrategyToDevice(device, strategy));
        return "success";
    }

    @Override
    public String delTipStrategy(String devId) {
        forEachDevice(devId, sisDevCmdService::delStrategyInDevice);
        return "success";
    }

    /**
     * The type must be a whole number, or Integer.parseInt throws NumberFormatException as soon as
     * the first device is reached; the times are parsed by DateUtil.
     */
    @Override
    public String uploadTransactionFromDev(String sn, String type, String beginTime, String endTime) {
        // the devices (their ids) are asked for their records of the kind and period given
        forEachDevice(sn, device -> sisDevCmdService.getDeviceTrasactionByType(device, Integer.parseInt(type),
            DateUtil.stringToDate(beginTime), DateUtil.stringToDate(endTime)));
        return "success";
    }

    @Override
    public void convertAndSend(String address, String message) {
        messagingTemplate.convertAndSend(address, message);
    }

    @Override
    public void sendRTLog(String message, JSONObject rTLogJson) {
        // a machine's maintenance state (SicmDataAnalyUtil.deviceMaintenance): no screen shows it, nothing is handed on
    }

    /**
     * A device matches when the pattern occurs anywhere in its type or its model, and a null type
     * or model never matches; so "5030" finds a device whose model contains it, whatever its type.
     */
    @Override
    public List<SisDeviceItem> getItemByType(String typePattern) {
        // the callers name a kind ("GateDevice", "XRayThird") or a model ("5030", "4330")
        return getAllDevice().stream().filter(dev -> StringUtils.contains(dev.getType(), typePattern) || StringUtils.contains(dev.getModel(), typePattern))
            .collect(Collectors.toList());
    }

    @Override
    public Integer getOnLineDevCount(List<SisDeviceItem> list) {
        throw new UnsupportedOperationException("SisDeviceService.getOnLineDevCount");
    }

    @Override
    public Integer getOnLineGataCount(List<SisDeviceItem> list) {
        throw new UnsupportedOperationException("SisDeviceService.getOnLineGataCount");
    }

    @Override
    public JSONObject getDeviceStatusData(List<SisDeviceItem> list) {
        // Device, gate and thermography data all share this one count.
        return getDeviceStatusCount(list);
    }

    @Override
    public JSONObject getGateStatusData(List<SisDeviceItem> list) {
        return getDeviceStatusCount(list);
    }

    @Override
    public void setBoradDevStatusData(String areaId) {
        // Counts over every device are broadcast to the screens subscribed to the device-state
        // topic.
        messagingTemplate.convertAndSend("/topic/sisRTMonitor/getDeviceState", getDeviceStatusCount(getAllDevice()));
    }

    @Override
    public void setBoradGateStatusData() {
        messagingTemplate.convertAndSend("/topic/sisRTMonitor/getGateState", getDeviceStatusCount(getAllGateDevice()));
    }

    @Override
    public JSONObject getVidDevStateData() {
        return getDeviceStatusCount(getItemByType(SisConstUtil.SIS_DEV_TYPE_VID));
    }

    @Override
    public JSONObject getDevAllData(List<SisDeviceItem> devList, List<SisDeviceItem> gateList) {
        // the home page's counts: the inspection machines' and the gates'
        return new JSONObject().fluentPut("device", getDeviceStatusCount(devList)).fluentPut("gate", getDeviceStatusCount(gateList));
    }

    @Override
    public JSONObject getMapDevAllData(String areaId) {
        // the devices of the area (and those below it), each with its online state, and their counts
        SisDeviceItem condition = new SisDeviceItem();
        // A blank area gives a null area condition; otherwise the area and its child areas, as
        // authAreaService lists them, are joined into one string.
        condition.setAuthAreaId(StringUtils.isBlank(areaId) ? null : StrUtil.collectionToStr(authAreaService.getChildAreaIdsByAreaIds(areaId)));
        List<SisDeviceItem> devices = getByCondition(condition);
        // Each row carries its online state for the map, and the counts are then taken over the
        // same list.
        devices.forEach(device -> device.setOnlineStatus(checkOnlineStatus(device)));
        return getDeviceStatusCount(devices).fluentPut("rows", devices);
    }

    @Override
    public void delAllTip(String devSn) {
        // The devSn argument is read as device ids, as every forEachDevice caller's is.
        forEachDevice(devSn, sisDevCmdService::delAllTipInDev);
    }

    @Override
    public SisDeviceItem findByTypeAndIp(String type, String ip) {
        // A blank address gives null, and the type must match as well as the address.
        return StringUtils.isBlank(ip) ? null : toItem(sisDeviceDao.findFirstByTypeAndIp(type, ip));
    }

    @Override
    public List<SisDeviceItem> getThermographyDevice() {
        return getItemByType("Thermography");
    }

    @Override
    public void setBoradThermographyStatusData(String areaId) {
        messagingTemplate.convertAndSend("/topic/sisRTMonitor/getThermographyState", getDeviceStatusCount(getThermographyDevice()));
    }

    @Override
    public Integer getOnLineThermographyCount(List<SisDeviceItem> list) {
        throw new UnsupportedOperationException("SisDeviceService.getOnLineThermographyCount");
    }

    @Override
    public JSONObject getThermographyStatusData(List<SisDeviceItem> list) {
        throw new UnsupportedOperationException("SisDeviceService.getThermographyStatusData");
    }

    @Override
    public void saveThermography(SisDeviceItem item) {
        throw new UnsupportedOperationException("SisDeviceService.saveThermography");
    }

    @Override
    public List<SisDeviceItem> getGateAndMachineDevice() {
        throw new UnsupportedOperationException("SisDeviceService.getGateAndMachineDevice");
    }

    @Override
    public List<SisDeviceItem> getSecondaryDevice(Boolean flag, String areaId) {
        throw new UnsupportedOperationException("SisDeviceService.getSecondaryDevice");
    }

    @Override
    public JSONObject getDevBySn(String machineSn) {
        throw new UnsupportedOperationException("SisDeviceService.getDevBySn");
    }

    @Override
    public void setWarnMessage(String message) {
        throw new UnsupportedOperationException("SisDeviceService.setWarnMessage");
    }

    @Override
    public ZKResultMsg search2180Dev() {
        throw new UnsupportedOperationException("SisDeviceService.search2180Dev");
    }

    @Override
    public ZKResultMsg searchDevByIp(String ip, String serverIp) {
        // the devices known at the address (a gate that went offline is looked up by it)
        SisDeviceItem condition = new SisDeviceItem();
        condition.setEquals(true);
        condition.setIp(ip);
        // The address is matched alone, whatever the device's type.
        return new ZKResultMsg(getByCondition(condition));
    }

    @Override
    public boolean isPermission(String userId, String permissionCode) {
        // whether the user (the session given) holds the permission
        SecuritySubject user = sessionManager.getCurrentSubject(userId);
        // An unknown session is refused, and a superuser holds every permission; anyone else needs
        // the exact code in their permission list.
        return user != null && (Boolean.TRUE.equals(user.getIsSuperuser()) || user.getPermissions().contains(permissionCode));
    }

    @Override
    public ZKResultMsg stopAutoUploadSystemParams(String items) {
        forEachDevice(items, sisDevCmdService::stopAutoUploadSystemParams);
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg enableAutoUploadSystemParams(String items) {
        forEachDevice(items, sisDevCmdService::enableAutoUploadSystemParams);
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg manualCleaning() {
        // the package records older than the days the devices' records are kept (sis.deviceSaveDataDay) go, with their photos
        int days = NumberUtils.toInt(baseSysParamService.getValByName(SisConstUtil.SIS_DEVICE_SAVEDATA_DAY));
        // A missing or unparsable setting gives 0 days, and 0 or fewer deletes nothing.
        if (days > 0) {
            SisPackageTransactionItem condition = new SisPackageTransactionItem();
            // Records ending before now minus the kept days are selected; with 30 days kept, that
            // is anything ending more than 30 days ago.
            condition.setEndTime(DateUtil.addDay(new Date(), -days));
            String ids = StrUtil.collectionToStr(sisPackageTransactionService.getPhotoFilePathList(condition).stream()
                .map(SisPackageTransactionItem::getId).collect(Collectors.toList()));
            // Photos are deleted by the ids before the rows with those ids, and nothing is deleted
            // when no record matched.
            if (StringUtils.isNotBlank(ids)) {
                sisPackageTransactionService.deletePhotoByIds(ids);
                sisPackageTransactionService.deleteByIds(ids);
            }
        }
        return new ZKResultMsg();
    }

    @Override
    public void saveDateParams(String paramsName, String paramsValue) {
        throw new UnsupportedOperationException("SisDeviceService.saveDateParams");
    }

    @Override
    public void saveImgParams(String paramsName, String paramsValue) {
        // the training pictures' parameters screen hands its two values, the most kept and the most sent
        baseSysParamService.saveValueByName(SisConstUtil.SIS_TRAINING_SAVE_MAX_IMG, paramsName);
        // The first argument goes to the saved-image limit and the second to the sent-image limit,
        // whatever their names say.
        baseSysParamService.saveValueByName(SisConstUtil.SIS_TRAINING_SEND_MAX_IMG, paramsValue);
    }

    @Override
    public Boolean checkdeviceLink() {
        throw new UnsupportedOperationException("SisDeviceService.checkdeviceLink");
    }

    @Override
    public ZKResultMsg getMapCity() {
        throw new UnsupportedOperationException("SisDeviceService.getMapCity");
    }

    @Override
    public List<SisDeviceItem> getItemByAuthAreaId(String authId, String areaIds) {
        throw new UnsupportedOperationException("SisDeviceService.getItemByAuthAreaId");
    }

    @Override
    public JSONObject getItemByAuthAreaIdCount(String authId) {
        throw new UnsupportedOperationException("SisDeviceService.getItemByAuthAreaIdCount");
    }

    @Override
    public void getMapWarScatter(String areaId) {
        throw new UnsupportedOperationException("SisDeviceService.getMapWarScatter");
    }

    @Override
    public JSONObject getAreaNameAndId() {
        throw new UnsupportedOperationException("SisDeviceService.getAreaNameAndId");
    }

    @Override
    public JSONObject getArea(String areaId) {
        throw new UnsupportedOperationException("SisDeviceService.getArea");
    }

    @Override
    public void xRayThirdUpload(String upload) {
        // The upload string is parsed as JSON and handed to the transaction service to save.
        sisTransactionService.saveXRayThirdUpload(JSONObject.parseObject(upload));
    }

    @Override
    public ZKResultMsg saveBollardDev(SisDeviceItem sisDeviceItem) throws Exception {
        throw new UnsupportedOperationException("SisDeviceService.saveBollardDev");
    }

    @Override
    public ZKResultMsg saveSentinelDev(SisDeviceItem sisDeviceItem) throws Exception {
        throw new UnsupportedOperationException("SisDeviceService.saveSentinelDev");
    }

    @Override
    public ZKResultMsg contrlBollardDev(String sn, String ctl) throws Exception {
        throw new UnsupportedOperationException("SisDeviceService.contrlBollardDev");
    }

    @Override
    public ZKResultMsg antiDevState(String sn) throws Exception {
        throw new UnsupportedOperationException("SisDeviceService.antiDevState");
    }

    @Override
    public ApiResultMessage antiDevApiState(String sn) throws Exception {
        // an anti-terrorist device's state is its own server's, which nothing here describes: it does not answer
        return ApiResultMessage.message(-1, I18nUtil.i18nCode("sis_dev_offLineOrDisable"));
    }

    @Override
    public String trainingUpdate(String devId, int uid, String name, String privilege) {
        throw new UnsupportedOperationException("SisDeviceService.trainingUpdate");
    }

    @Override
    public SisVideoPlayBackItem getRtspPlayBack(String startTime, String endTime, String channelId, String addressRtps, String type) {
        throw new UnsupportedOperationException("SisDeviceService.getRtspPlayBack");
    }

    @Override
    public List<SisDeviceItem> getAvd() {
        return getItemByType(SisConstUtil.SIS_BINDING_TYPE_AVD);
    }

    @Override
    public void cmdQueryParams(String sn) {
        throw new UnsupportedOperationException("SisDeviceService.cmdQueryParams");
    }

    @Override
    public void savePerceptionParams(JSONObject data, String sn) {
        // the parameters a perception gate reports (system or metal detector) join those kept with it
        SisDeviceItem device = findByDevSn(sn);
        // An unknown serial is ignored, and nothing is saved.
        if (device == null) {
            return;
        }
        // Kept parameters are a JSON string, and a blank one starts an empty object.
        JSONObject params = StringUtils.isBlank(device.getParams()) ? new JSONObject() : JSONObject.parseObject(device.getParams());
        // Reported keys replace kept ones and the rest stay, so kept {"a":1,"b":2} with reported
        // {"b":3} becomes {"a":1,"b":3}.
        params.putAll(data.getJSONObject("data").getJSONObject("params"));
        saveItem(device.setParams(params.toJSONString()));
    }

    @Override
    public void cmdUpdateParams(SisPerceptionParamsItem sisPerceptionParamsItem) {
        // a perception gate is reached in frames that nothing describes (as its other commands): it is not reached
        throw new ZKBusinessException("sis_dev_offLineOrDisable");
    }

    @Override
    public List<JSONObject> getSendGateDev(String sn) {
        // Gates are the models 4330 and 3180, passed as one comma-joined list.
        return sendDevices(sn, "4330,3180");
    }

    @Override
    public List<JSONObject> getSendXDev(String sn) {
        return sendDevices(sn, "5030");
    }

    /** The devices of the models given (all of them, or the one of the serial number given), as the API sends them. */
    private List<JSONObject> sendDevices(String sn, String models) {
        SisDeviceItem condition = new SisDeviceItem();
        condition.setEquals(true);
        // A blank serial becomes null, the case in which every device of the models is sent.
        condition.setSn(StringUtils.defaultIfBlank(sn, null));
        condition.setInModel(models);
        // Each device is sent as JSON with its online state freshly checked.
        return getByCondition(condition).stream().map(dev -> (JSONObject) JSON.toJSON(dev.setOnlineStatus(checkOnlineStatus(dev))))
            .collect(Collectors.toList());
    }

    @Override
    public List<JSONObject> getSendCarUnderDev(String sn) {
        SisCarUnderItem condition = new SisCarUnderItem();
        condition.setEquals(true);
        condition.setSbbm(StringUtils.defaultIfBlank(sn, null));
        // The password is cleared on each item before it is turned into JSON, so it is not sent.
        return sisCarUnderService.getByCondition(condition).stream().map(dev -> (JSONObject) JSON.toJSON(dev.setPassword(null)))
            .collect(Collectors.toList());
    }

    @Override
    public List<JSONObject> getSendAntiDev(String sn) {
        throw new UnsupportedOperationException("SisDeviceService.getSendAntiDev");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // a device's bindings in the binding tree go with it
        sisDeviceBindingTreeService.deleteTreeById(ids);
        // The tree nodes go first, inside the same transaction, so an unchecked failure in either
        // step rolls back both.
        sisDeviceDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

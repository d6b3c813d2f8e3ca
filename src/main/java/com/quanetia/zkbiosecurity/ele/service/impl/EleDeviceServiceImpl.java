/*
 * Keeps the lift controller records and turns operations on a device into queued commands. Records
 * are saved through the DAO, and they are read back with SQL that SQLUtil builds from the fields
 * of an item object. Every device command passes through sendCmd(key, mqtt, push). That method
 * finds the device by id or serial number and picks the MQTT builder when the device's comm type
 * is the MQTT one, or the push string otherwise. It hands the result to addCmd and returns the
 * queued command's id, which callers can wait on with getCmdResultById. Device options come from
 * the option service and feed both the MQTT view (proDevice) and the push view (cmdDevice).
 * Authorizing a device stores the chosen settings in Redis and marks the serial number as
 * authorized with the device server's service.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.service.AdmsAuthDeviceService;
import com.quanetia.zkbiosecurity.adms.service.AdmsCacheService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdHoliday;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.biodata.MqttCmdBioDataConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.MqttCmdDeviceConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.HolidayDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.OptionDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.TimeSegDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.TimezoneDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.holiday.MqttCmdHolidayConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.option.MqttCmdOptionConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.timezone.MqttCmdTimezoneConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.transaction.MqttCmdTransactionConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.user.MqttCmdUserConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.biodata.CmdBiodataConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.sec.holiday.CmdHolidayConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.timezone.CmdTimezone;
import com.quanetia.zkbiosecurity.cmd.sec.timezone.CmdTimezoneConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.transaction.CmdTransactionConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.utils.CmdSecUtil;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDeviceConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.user.CmdUserConstructor;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.constants.EleCacheKeyConstants;
import com.quanetia.zkbiosecurity.ele.constants.EleConstants;
import com.quanetia.zkbiosecurity.ele.constants.EleMqttConstants;
import com.quanetia.zkbiosecurity.ele.dao.EleDeviceDao;
import com.quanetia.zkbiosecurity.ele.dao.EleLevelFloorDao;
import com.quanetia.zkbiosecurity.ele.model.EleDSTime;
import com.quanetia.zkbiosecurity.ele.model.EleDevice;
import com.quanetia.zkbiosecurity.ele.model.EleElevator;
import com.quanetia.zkbiosecurity.ele.model.EleHoliday;
import com.quanetia.zkbiosecurity.ele.model.EleTimeSeg;
import com.quanetia.zkbiosecurity.ele.service.Ele4VidChannelService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceOptionService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.service.EleLevelService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceExportItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceParamItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceSelectItem;
import com.quanetia.zkbiosecurity.ele.vo.EleExtBoardSelectDevItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageSelectDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleQueryDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleSearchAddDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleSearchDeviceItem;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.license.vo.bean.ResultCode;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * The lift devices: kept with their area, elevator and daylight saving time; the commands for a device
 * (reboot, time, address, password, options) are queued for the device server as access control's are, and
 * a device that the user lets in waits under ele:tempDevice:&lt;sn&gt; until it registers.
 */
@Service
@Transactional
public class EleDeviceServiceImpl implements EleDeviceService {

    /**
     * Reported as the firmware server's port by getUpgradeFirmwareServerIpAndPort; it is 8098 when
     * the property is not set.
     */
    @Value("${server.port:8098}")
    private int serverPort;

    /**
     * Used only by modifyDeviceOptions, which passes the whole option string on for the matched
     * serial number.
     */
    @Autowired
    private AdmsDeviceService admsDeviceService;

    /** the video module's channels; absent until the video module joins */
    @Autowired(required = false)
    private Ele4VidChannelService ele4VidChannelService;
    /**
     * Asked by validPushDevCount whether one more lift device still fits the licensed count.
     */
    @Autowired
    private BaseLicenseProvider baseLicenseProvider;

    /**
     * Options are stored per serial number. They make up the MQTT device view, supply
     * MachineTZFunOn for the push view and the capacities in queryDevInfo, and are written by
     * updateDevOptions and updateDevExtendParam.
     */
    @Autowired
    private EleDeviceOptionService eleDeviceOptionService;
    /**
     * Queues commands (addCmd), waits for their results and clears a device's pending commands.
     */
    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    /**
     * Source of each device's online flag, its cached info JSON and its count of pending commands.
     */
    @Autowired
    private AdmsCacheService admsCacheService;
    /**
     * The device server's list of discovered devices, used for searching, for authorizing and for
     * matching a MAC address to a serial number.
     */
    @Autowired
    private AdmsAuthDeviceService admsAuthDeviceService;
    @Autowired
    private AuthAreaService authAreaService;
    /**
     * Turns a session id into its subject, so the superuser flag can be read.
     */
    @Autowired
    private AuthSessionServcie authSessionServcie;
    /**
     * Holds the temp-device entries written by authDevice, and the query data that getQueryData
     * and delQueryData read and remove by key.
     */
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    /**
     * Gives references to the daylight saving time and elevator rows without loading them, and
     * runs the JPQL reads of all time segments and holidays.
     */
    @PersistenceContext
    private EntityManager entityManager;

    @Autowired
    private EleDeviceDao eleDeviceDao;
    @Autowired
    private EleLevelFloorDao eleLevelFloorDao;
    /**
     * Injected as a proxy, so the floor service is resolved on its first call rather than when
     * this bean is built.
     */
    @Autowired
    @Lazy
    private EleFloorService eleFloorService;
    /**
     * Also a lazy proxy; used only when levels are synced to a device.
     */
    @Autowired
    @Lazy
    private EleLevelService eleLevelService;

    /** the kinds of data that a lift controller is sent anew: time segments with holidays, and levels */
    private static final List<String> SYNC_DATA_TYPES = List.of("timeZoneAndHoliday", "eleLevel");
    /** the days of the time segments' slots (SunTime1 ... Hol3Time3), in the order of the MQTT protocol's time types */
    private static final List<String> SLOT_DAYS = List.of("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Hol1", "Hol2", "Hol3");

    /**
     * Creates a record when the item has no id and updates one when it has. Non-null item fields
     * are copied onto the entity, and the numeric strings are then parsed. A missing DST time or
     * elevator id leaves the current link as it is. Returns the same item with its id set.
     */
    @Override
    public EleDeviceItem saveItem(EleDeviceItem item) {
        // An id that is present but matches no row still gives a fresh entity, which is then saved
        // under that id.
        boolean edit = StringUtils.isNotBlank(item.getId());
        EleDevice model = edit ? eleDeviceDao.findById(item.getId()).orElse(new EleDevice()) : new EleDevice();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // An item without an id gets a null id here, so any value the copy brought along cannot
        // turn the save into an update.
        model.setId(edit ? item.getId() : null);
        // isDigits accepts only unsigned digits: "4370" becomes 4370, while "", null, "-1" and
        // "80a" all become null and overwrite what the copy set. A digit string beyond the range
        // of Short, such as "40000" for a comPort, passes the check and then throws
        // NumberFormatException.
        model.setIpPort(NumberUtils.isDigits(item.getIpPort()) ? Integer.valueOf(item.getIpPort()) : null);
        model.setComPort(NumberUtils.isDigits(item.getComPort()) ? Short.valueOf(item.getComPort()) : null);
        model.setBaudrate(NumberUtils.isDigits(item.getBaudrate()) ? Integer.valueOf(item.getBaudrate()) : null);
        model.setComAddress(NumberUtils.isDigits(item.getComAddress()) ? Short.valueOf(item.getComAddress()) : null);
        model.setDeviceMode(NumberUtils.isDigits(item.getDeviceMode()) ? Short.valueOf(item.getDeviceMode()) : null);
        // Reads the area after the copy, so the item's area or the stored one wins; only a blank
        // area falls back to the initial area.
        model.setAuthAreaId(StringUtils.defaultIfBlank(model.getAuthAreaId(), authAreaService.getInitArea().getId()));
        if (StringUtils.isNotBlank(item.getEleDSTimeId())) {
            // getReference does not check that the row exists; a wrong id only shows up when the
            // reference is first used or flushed.
            model.setEleDSTime(entityManager.getReference(EleDSTime.class, item.getEleDSTimeId()));
        }
        if (StringUtils.isNotBlank(item.getElevatorId())) {
            model.setEleElevator(entityManager.getReference(EleElevator.class, item.getElevatorId()));
        }
        // A business id is given only once: with the highest at 7 the new device gets 8, and in an
        // empty table it gets 1.
        if (model.getBusinessId() == null) {
            Long max = eleDeviceDao.findMaxBusinessId();
            model.setBusinessId(max == null ? 1L : max + 1);
        }
        eleDeviceDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<EleDeviceItem> getByCondition(EleDeviceItem item) {
        // Each non-null field of the item becomes a condition, so an empty item returns every
        // device.
        return eleDeviceDao.getItemsBySql(EleDeviceItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public Pager getSimpleItemsByPage(BaseItem tempItem, int pageOffset, int pageSize) {
        return getItemsByPage(tempItem, pageOffset, pageSize);
    }

    @Override
    public EleDeviceItem getItemById(String id) {
        // A blank id returns null without a query; otherwise the first matching row is returned,
        // or null.
        return StringUtils.isBlank(id) ? null : getByCondition(new EleDeviceItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public void setDevEnbale(String serialNumber) {
        // The key may be an id or a serial number; an unknown key changes nothing.
        EleDevice dev = device(serialNumber);
        if (dev != null) {
            eleDeviceDao.save(dev.setEnabled(true));
        }
    }

    @Override
    public void setDevDisable(String serialNumber) {
        EleDevice dev = device(serialNumber);
        if (dev != null) {
            eleDeviceDao.save(dev.setEnabled(false));
        }
    }

    @Override
    public String getAllIPSn() {
        return eleDeviceDao.findAll().stream().filter(dev -> StringUtils.isNotBlank(dev.getIpAddress()))
            .map(dev -> dev.getIpAddress() + "_" + dev.getSn()).collect(Collectors.joining(","));
    }

    @Override
    public boolean isComAddressExist(String serialNumber, String id, String comAddress) {
        // Compares the text of each device's comPort with the serialNumber parameter and the text
        // of its comAddress with comAddress, skipping the record with the given id. A null port
        // becomes "null", so it matches only that text. Example: port 2 and address 5 on another
        // record match ("2", "5").
        return eleDeviceDao.findAll().stream().anyMatch(dev -> !Objects.equals(dev.getId(), id)
            && String.valueOf(dev.getComPort()).equals(serialNumber) && String.valueOf(dev.getComAddress()).equals(comAddress));
    }

    @Override
    public Set<String> syncAllDataByDevType(String cmdType, String serialNumber) {
        // Returns a new set on each call, so the caller may change it; the order is time segments
        // first, then levels.
        return EleConstants.CONTROL.equals(cmdType) ? new LinkedHashSet<>(SYNC_DATA_TYPES) : new LinkedHashSet<>();
    }

    @Override
    public List<EleDeviceItem> getItemListByIds(String id) {
        // A blank id list returns an empty list without a query; otherwise the ids go into the
        // idIn condition.
        return StringUtils.isBlank(id) ? new ArrayList<>() : getByCondition(new EleDeviceItem().setIdIn(id));
    }

    @Override
    public short getDevConnectState(String sn) {
        EleDevice dev = eleDeviceDao.findBySn(sn);
        // An unknown device, or one whose enabled flag is null or false, counts as disabled
        // whatever the cache says.
        if (dev == null || !Boolean.TRUE.equals(dev.getEnabled())) {
            return EleConstants.DEV_STATE_DISABLE;
        }
        return admsCacheService.isOnline(sn) ? EleConstants.DEV_STATE_ONLINE : EleConstants.DEV_STATE_OFFLINE;
    }

    @Override
    public void syncDataToDev(String sn, String[] uids) {
        EleDevice dev = eleDeviceDao.findBySn(sn);
        // uids must not be null, because the set is built before the device check; type names that
        // are not in SYNC_DATA_TYPES are ignored.
        Set<String> types = new HashSet<>(Arrays.asList(uids));
        if (dev == null) {
            return;
        }
        // Time segments and holidays are queued before the levels, so they reach the device first.
        if (types.contains(SYNC_DATA_TYPES.get(0))) {
            sendTimeZonesAndHolidays(dev);
        }
        if (types.contains(SYNC_DATA_TYPES.get(1))) {
            // Goes from the device's floors to their level links to the distinct level ids; with
            // no floors the IN query is skipped and an empty list is synced.
            List<String> floorIds = eleFloorService.getFloorIdsByDevId(dev.getId());
            List<String> levelIds = floorIds.isEmpty() ? new ArrayList<>()
                : eleLevelFloorDao.findByEleFloor_IdIn(floorIds).stream().map(link -> link.getEleLevel().getId()).distinct().collect(Collectors.toList());
            eleLevelService.syncVisitorToDevByLevelIdsAndDevId(levelIds, dev.getId());
        }
    }

    /**
     * Sends the device the time segments (each as the time zone of its business id, a slot that is
     * not stored closed; over MQTT each slot with its day's time type) and the holidays.
     */
    private void sendTimeZonesAndHolidays(EleDevice dev) {
        // Both protocol forms are built in one pass over the segments, because sendCmd picks one
        // of them only later.
        List<CmdTimezone> timezones = new ArrayList<>();
        List<TimeSegDTO> segs = new ArrayList<>();
        for (EleTimeSeg seg : entityManager.createQuery("SELECT s FROM EleTimeSeg s", EleTimeSeg.class).getResultList()) {
            // Maps each slot type to its formatted start and end; if two slots share a type, the
            // later one wins.
            timezones.add(CmdTimezoneConstructor.timezone(seg.getBusinessId(), seg.getTimeList().stream().collect(Collectors.toMap(
                zone -> zone.getType(), zone -> CmdSecUtil.formatTime(zone.getStartTime(), zone.getEndTime()), (a, b) -> b))));
            // The day index is the slot's prefix before "Time", looked up in SLOT_DAYS: "MonTime2"
            // gives "Mon", which is 1, and "Hol3Time1" gives 9. A prefix that is not in the list
            // gives -1.
            segs.add(new TimeSegDTO(seg.getBusinessId(), seg.getTimeList().stream().map(zone -> new TimezoneDTO(seg.getBusinessId(),
                SLOT_DAYS.indexOf(StringUtils.substringBefore(zone.getType(), "Time")), zone.getStartTime(), zone.getEndTime())).collect(Collectors.toList())));
        }
        // The push form, including cmdDevice and its option read, is built even when the device
        // takes MQTT.
        sendCmd(dev.getSn(), device -> MqttCmdTimezoneConstructor.setTimezone(device, segs), CmdTimezoneConstructor.setTimezone(cmdDevice(dev), timezones));
        List<CmdHoliday> holidays = new ArrayList<>();
        for (EleHoliday eleHoliday : entityManager.createQuery("SELECT h FROM EleHoliday h", EleHoliday.class).getResultList()) {
            CmdHoliday holiday = new CmdHoliday();
            holiday.setHolidayType(eleHoliday.getHolidayType());
            holiday.setStartDate(eleHoliday.getStartDate());
            holiday.setEndDate(eleHoliday.getEndDate());
            // A null loop flag counts as false.
            holiday.setLoopByYear(Boolean.TRUE.equals(eleHoliday.getIsLoopByYear()));
            holidays.add(holiday);
        }
        // The holiday DTOs are built from the same CmdHoliday list, so both forms carry the same
        // holidays in the same order.
        sendCmd(dev.getSn(), device -> MqttCmdHolidayConstructor.setHoliday(device, holidays.stream().map(holiday -> new HolidayDTO(holiday.getHolidayType(),
            holiday.getStartDate(), holiday.getEndDate(), holiday.getLoopByYear())).collect(Collectors.toList())), CmdHolidayConstructor.setHoliday(holidays));
    }

    /**
     * Sets the device's address (the parameters are the device's id, address, mask and gateway); the MQTT protocol has no
     * command for it, nor for the password and the RS485 address below.
     */
    @Override
    public Long changeDevIp(String sn, String oldip, String newip, String serialids) {
        // A device over MQTT gets FUNCTION_UNSUPPORT back and nothing is queued.
        return sendCmd(sn, null, CmdDeviceConstructor.setDeviceIP(oldip, newip, serialids));
    }

    @Override
    public Long changeDevPwd(String sn, String password) {
        // A null password is sent as "". The stored password is then updated as given, whether or
        // not the command was queued or later carried out.
        Long cmdId = sendCmd(sn, null, CmdDeviceConstructor.setCommPwd(StringUtils.defaultString(password)));
        updateCommPwdToAdms(sn, password);
        return cmdId;
    }

    @Override
    public boolean checkPwd(String sn, String password) {
        EleDevice dev = eleDeviceDao.findBySn(sn);
        // Null and "" count as equal on both sides; an unknown serial number gives false.
        return dev != null && StringUtils.defaultString(dev.getCommPwd()).equals(StringUtils.defaultString(password));
    }

    @Override
    public Long updateRs485Addr(String serialNumber, String newComAddress) {
        EleDevice dev = device(serialNumber);
        // An unknown device, or an address that is not unsigned digits, returns null and saves
        // nothing.
        if (dev == null || !NumberUtils.isDigits(newComAddress)) {
            return null;
        }
        // The database takes the new address before the command is queued, and it keeps it even
        // when the device is over MQTT and nothing is sent.
        eleDeviceDao.save(dev.setComAddress(Short.valueOf(newComAddress)));
        return sendCmd(serialNumber, null, CmdDeviceConstructor.setRS485Addr(Short.valueOf(newComAddress)));
    }

    /**
     * Sets the fingerprint threshold (a device over MQTT: its option fpVerifyThreshold).
     */
    @Override
    public Long changeDevMThreshold(String sn, String newMinAlarmRecord) {
        // A value that is not unsigned digits gives null. MQTT gets the value as text and push as
        // an int; a value beyond the int range throws.
        return NumberUtils.isDigits(newMinAlarmRecord) ? sendCmd(sn, device -> MqttCmdOptionConstructor.setOption(device,
            new OptionDTO(EleMqttConstants.DEV_OPT_FPTHRESHOLD, newMinAlarmRecord)), CmdDeviceConstructor.setMThreshold(Integer.valueOf(newMinAlarmRecord))) : null;
    }

    @Override
    public List<EleSearchDeviceItem> searchDeviceList() {
        List<EleSearchDeviceItem> items = new ArrayList<>();
        // Keeps devices with no type reported as well as those whose type is "ele" in any case.
        for (AdmsAuthDeviceItem auth : admsAuthDeviceService.searchDevice(null)) {
            if (StringUtils.isNotBlank(auth.getDeviceType()) && !"ele".equalsIgnoreCase(auth.getDeviceType())) {
                continue;
            }
            EleSearchDeviceItem item = new EleSearchDeviceItem();
            ModelUtil.copyPropertiesIgnoreNull(auth, item);
            // The address and MAC are set explicitly after the null-ignoring copy.
            item.setIp(auth.getIp());
            item.setMacAddress(auth.getMacAddress());
            items.add(item);
        }
        return items;
    }

    @Override
    public String getAreaIdsByAuthFilter(String sessionId) {
        return authAreaService.getAreaIdsByAuthFilter(sessionId);
    }

    /** @return the user whose areas limit the rows; none for a superuser */
    @Override
    public String getUserIdBySessionId(String sessionId) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(sessionId);
        // A null subject or a superuser both give null, meaning no area limit.
        return subject == null || Boolean.TRUE.equals(subject.getIsSuperuser()) ? null : subject.getUserId();
    }

    @Override
    public ZKResultMsg getDevInfo(EleDeviceParamItem paramItem) {
        JSONObject data = new JSONObject();
        // Every stored device is queried; one with no cached info gets an empty object, keyed by
        // its serial number.
        for (EleDevice device : eleDeviceDao.findAll()) {
            String info = admsCacheService.getDeviceInfo(device.getSn());
            data.put(device.getSn(), StringUtils.isBlank(info) ? new JSONObject() : JSON.parseObject(info));
        }
        return new ZKResultMsg(data);
    }

    @Override
    public void addPullDevice(EleDeviceItem item) {
        // A null enabled flag becomes true; an explicit false is kept.
        saveItem(item.setEnabled(item.getEnabled() == null || item.getEnabled()));
    }

    @Override
    public List<EleDeviceItem> filterDevsByEnabled(boolean enabled) {
        return getByCondition(new EleDeviceItem().setEnabled(enabled));
    }

    @Override
    public String getStatus(String string) {
        return String.valueOf(getDevConnectState(string));
    }

    /**
     * Runs outside any transaction; the second argument goes to waitForResult unchanged.
     */
    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public Map<String, String> getCmdResultById(Long id, int pageOffset) {
        return admsDevCmdService.waitForResult(id, pageOffset);
    }

    @Override
    public EleQueryDeviceItem getQueryItemBySn(String string) {
        EleDevice dev = eleDeviceDao.findBySn(string);
        // An unknown serial number gives null.
        return dev == null ? null : ModelUtil.copyProperties(dev, new EleQueryDeviceItem());
    }

    @Override
    public void updateAuxInCache(EleQueryDeviceItem item) {
        // Always throws; lift devices keep no such cache.
        throw new UnsupportedOperationException("updateAuxInCache");
    }

    @Override
    public void updateReaderCache(EleQueryDeviceItem item) {
        throw new UnsupportedOperationException("updateReaderCache");
    }

    @Override
    public void updateFloorCache(EleQueryDeviceItem item) {
        throw new UnsupportedOperationException("updateFloorCache");
    }

    @Override
    public void updateExtBoardCache(EleQueryDeviceItem item) {
        throw new UnsupportedOperationException("updateExtBoardCache");
    }

    @Override
    public Map<String, String> getDevEvent(String sn) {
        throw new UnsupportedOperationException("getDevEvent");
    }

    @Override
    public Map<String, String> getVerifyMode(String param) {
        throw new UnsupportedOperationException("getVerifyMode");
    }

    /**
     * Returns only the rows between beginIndex and endIndex of the same condition SQL.
     */
    @Override
    public List<EleDeviceExportItem> getExportItemList(EleDeviceExportItem item, int beginIndex, int endIndex) {
        return eleDeviceDao.getRowsBySql(EleDeviceExportItem.class, SQLUtil.getSqlByItem(item), beginIndex, endIndex);
    }

    @Override
    public Map<String, String> getAuthAreaByDev(List<EleDeviceExportItem> deviceList) {
        // Areas are looked up once for each distinct non-null id; if no device has an area, an
        // empty map is returned without a query.
        List<String> areaIds = deviceList.stream().map(EleDeviceExportItem::getAuthAreaId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        return areaIds.isEmpty() ? new HashMap<>()
            : authAreaService.getItemsByIds(areaIds).stream().collect(Collectors.toMap(AuthAreaItem::getId, AuthAreaItem::getName));
    }

    @Override
    public List<Long> rebootDevice(List<String> serialnumbers, boolean real) {
        List<Long> cmdIds = new ArrayList<>();
        for (String devId : serialnumbers) {
            // Each entry may be an id or a serial number. Both lookups run, because orElse takes a
            // value, and a match by id wins.
            EleDevice dev = eleDeviceDao.findById(devId).orElse(eleDeviceDao.findBySn(devId));
            // An unknown device adds null, so the returned list stays in step with the input.
            cmdIds.add(dev == null ? null : sendCmd(dev.getSn(), device -> MqttCmdDeviceConstructor.reboot(device, ""), CmdDeviceConstructor.reboot(cmdDevice(dev))));
        }
        return cmdIds;
    }

    /**
     * Sets the device's clock to the server's.
     */
    @Override
    public Long syncTime(String serialnumberStr) {
        // Push gets the server's time at the moment of the call; MQTT builds its own from the
        // device view.
        return sendCmd(serialnumberStr, MqttCmdDeviceConstructor::syncTime, CmdDeviceConstructor.setTime(new Date()));
    }

    /**
     * Asks the devices for their options (a device over MQTT for all those that it told).
     */
    @Override
    public List<Long> getOptFromDev(String serialnumbers, boolean reallyTime) {
        List<Long> cmdIds = new ArrayList<>();
        // A null string gives no devices. MQTT asks for the option names already stored for that
        // device, while push asks for a fixed list.
        for (String sn : StrUtil.strToList(StringUtils.defaultString(serialnumbers))) {
            cmdIds.add(sendCmd(sn, device -> MqttCmdOptionConstructor.getOption(device, new ArrayList<>(eleDeviceOptionService.getDevOptionBySn(sn).keySet())),
                "GET OPTIONS ~DeviceName,FirmVer,IPAddress,NetMask,GATEIPAddress,~SerialNumber,LockCount,ReaderCount,AuxInCount,AuxOutCount\r\n"));
        }
        return cmdIds;
    }

    @Override
    public void clearCmdCache(String mSnCache) {
        admsDevCmdService.cleanCmdBySn(mSnCache);
    }

    @Override
    public List<EleQueryDeviceItem> getQueryItemsByAuth(String authFilter) {
        return ModelUtil.copyListProperties(getItemsByAuthFilter(authFilter), EleQueryDeviceItem.class);
    }

    @Override
    public Map<String, String> getPersonInfoFromDev(String sn, String pin) {
        Map<String, String> data = new HashMap<>();
        EleDevice dev = device(sn);
        // An unknown device, or a pin that is not unsigned digits, gives only an empty cmdIds and
        // no devName.
        if (dev == null || !NumberUtils.isDigits(pin)) {
            data.put("cmdIds", "");
            return data;
        }
        // "0" asks for all users; any other number is taken as the biometric type, so "1" asks for
        // type 1 over push.
        boolean users = "0".equals(pin);
        Long cmdId = sendCmd(dev.getSn(), device -> users ? MqttCmdUserConstructor.queryUser(device) : MqttCmdBioDataConstructor.queryBioData(device, pin),
            users ? CmdUserConstructor.getAllUser() : CmdBiodataConstructor.getAllBiodataByType(cmdDevice(dev), Short.valueOf(pin)));
        // A null or non-positive id is reported as "".
        data.put("cmdIds", cmdId != null && cmdId > 0 ? String.valueOf(cmdId) : "");
        data.put("devName", dev.getAlias());
        return data;
    }

    /** @return what is kept under the key (the device screen names the whole key), "" for nothing */
    @Override
    public String getQueryData(String key) {
        // A missing key gives "" rather than null.
        return StringUtils.defaultString(stringRedisTemplate.opsForValue().get(key));
    }

    @Override
    public void delQueryData(String key) {
        stringRedisTemplate.delete(key);
    }

    /**
     * Asks the device (id or serial number) how many persons (type 0), or biometric templates of the type, it holds.
     *
     * @return cmdIds: the command's id ("" when none went); devName: the device's name
     */
    @Override
    public Map<String, String> sendCmdAndGetDataCount(Short cmdType, String sn) {
        Map<String, String> data = new HashMap<>();
        EleDevice dev = device(sn);
        // The count of persons is chosen by DEV_TYPE_ZERO; any other type counts biometric data,
        // and the MQTT form takes no type.
        boolean users = EleConstants.DEV_TYPE_ZERO.equals(cmdType);
        Long cmdId = dev == null ? null : sendCmd(dev.getSn(), device -> users ? MqttCmdUserConstructor.getUserCount(device)
            : MqttCmdBioDataConstructor.countBioData(device), users ? CmdUserConstructor.getUserCount() : CmdBiodataConstructor.getBiodataCountByType(cmdDevice(dev), cmdType));
        data.put("cmdIds", cmdId == null ? "" : String.valueOf(cmdId));
        // An unknown device still gives a row, with an empty cmdIds and the key as given in place
        // of the name.
        data.put("devName", dev == null ? sn : dev.getAlias());
        return data;
    }

    @Override
    public Map<String, String> uploadEleLogs(String sn, String cmd) {
        Map<String, String> data = new HashMap<>();
        EleDevice dev = device(sn);
        // "3" asks for a count, and "1" sets the flag that both forms pass. A null command id is
        // written as the text "null", and an unknown device gives an empty map.
        if (dev != null) {
            // the MQTT protocol has no command that counts the records (3)
            data.put("cmdId", String.valueOf(sendCmd(dev.getSn(), "3".equals(cmd) ? null
                : device -> MqttCmdTransactionConstructor.queryTransacrion(device, List.of(dev.getSn()), "1".equals(cmd)),
                "3".equals(cmd) ? CmdTransactionConstructor.getTransactionCount() : CmdTransactionConstructor.getTransaction("1".equals(cmd), null))));
            data.put("alias", dev.getAlias());
        }
        return data;
    }

    @Override
    public List<EleDeviceItem> getDevIdByAuthAndTrigger(List<Integer> triggerMode, List<String> areaFilter) {
        throw new UnsupportedOperationException("getDevIdByAuthAndTrigger");
    }

    @Override
    public void updateIpAddrToAdms(String sn, String oldIP, String newIp, String netMask) {
        EleDevice dev = eleDeviceDao.findBySn(sn);
        if (dev != null) {
            // A blank mask keeps the stored one; the address is replaced as given.
            eleDeviceDao.save(dev.setIpAddress(newIp).setSubnetMask(StringUtils.defaultIfBlank(netMask, dev.getSubnetMask())));
        }
    }

    @Override
    public void updateCommPwdToAdms(String sn, String comKey) {
        EleDevice dev = eleDeviceDao.findBySn(sn);
        if (dev != null) {
            eleDeviceDao.save(dev.setCommPwd(comKey));
        }
    }

    @Override
    public void updateItemByParam(EleDeviceItem eleDeviceItem) {
        saveItem(eleDeviceItem);
    }

    @Override
    public boolean isExistVid() {
        // False when the video module's bean is absent, or when its answer's data is anything but
        // TRUE.
        return ele4VidChannelService != null && Boolean.TRUE.equals(ele4VidChannelService.isExistVidChannel().getData());
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, EleDeviceItem eleDeviceItem, int firstNumber, int pageSize) {
        // Writes the area filter into the caller's item before paging.
        eleDeviceItem.setAreaIdIn(getAreaIdsByAuthFilter(authFilter));
        return getItemsByPage(eleDeviceItem, firstNumber, pageSize);
    }

    @Override
    public void updateDevOptions(Map<String, String> paramMap) {
        // The "SN" entry names the device and every other entry is stored as an option; without
        // "SN" the options are stored under a null serial number.
        String sn = paramMap.get("SN");
        paramMap.forEach((name, value) -> {
            if (!"SN".equals(name)) {
                eleDeviceOptionService.updateDevOptions(sn, name, value);
            }
        });
    }

    @Override
    public Map<Short, Set<String>> getDevSnsByRedis() {
        // Groups serial numbers by comm type read from the database; devices with no comm type are
        // left out.
        return eleDeviceDao.findAll().stream().filter(dev -> dev.getCommType() != null)
            .collect(Collectors.groupingBy(EleDevice::getCommType, Collectors.mapping(EleDevice::getSn, Collectors.toSet())));
    }

    @Override
    public List<EleDeviceItem> getItemsByAuthFilter(String authFilter) {
        return getByCondition(new EleDeviceItem().setAreaIdIn(getAreaIdsByAuthFilter(authFilter)));
    }

    @Override
    public void updateAdmsDevIpAddr(String sn, String oldip, String newip, String netMask) {
        updateIpAddrToAdms(sn, oldip, newip, netMask);
    }

    @Override
    public int modifyDeviceOptions(String serialNumber, String productStyle) {
        // The parameter is a comma-separated option string. Wrapping it in commas lets the first
        // and last items match too: "MAC=M1,IP=x" gives "M1". With no MAC item the result is null,
        // which matches only a device whose MAC is null.
        String mac = StringUtils.substringBetween("," + serialNumber + ",", ",MAC=", ",");
        AdmsAuthDeviceItem auth = admsAuthDeviceService.searchDevice(null).stream()
            .filter(device -> StringUtils.equalsIgnoreCase(mac, device.getMacAddress())).findFirst().orElse(null);
        // Gives -1 when no discovered device matches; otherwise the whole option string goes to
        // the matched serial number.
        return auth == null ? -1 : admsDeviceService.modifyDeviceOptions(auth.getSn(), serialNumber);
    }

    @Override
    public boolean isExistIpAddress(String ipAddress) {
        // A null address never matches.
        return eleDeviceDao.findAll().stream().anyMatch(dev -> ipAddress != null && ipAddress.equals(dev.getIpAddress()));
    }

    @Override
    public int getEleDeviceCount() {
        return (int) eleDeviceDao.count();
    }

    @Override
    public void handlerTransfer(List<EleDeviceItem> transferItemBodys) {
        // Saves each item in turn within this service's transaction.
        transferItemBodys.forEach(this::saveItem);
    }

    @Override
    public List<Long> upgradeFirmware(String sn, File upFile, String moduleType, int planTime) {
        // the devices (ids), the firmware file and the address (host, port) that the devices fetch it from
        List<Long> cmdIds = new ArrayList<>();
        String url = String.format("http://%s:%s/upload/%s", moduleType, planTime, StringUtils.substringAfter(upFile.getPath().replace('\\', '/'), "upload/"));
        // The sn parameter holds device ids, comma-separated.
        for (EleDeviceItem dev : getItemListByIds(sn)) {
            try {
                cmdIds.add(sendCmd(dev.getSn(), device -> MqttCmdDeviceConstructor.upgradeFirmware(device, url, upFile.getName(), null, null),
                    CmdDeviceConstructor.upgradeFirmware(upFile, url)));
            } catch (Exception e) {
                // A failure for one device adds null and goes on, so the ids stay in step with the
                // devices.
                cmdIds.add(null);
            }
        }
        return cmdIds;
    }

    @Override
    public EleDeviceItem getItemBySn(String sn) {
        return StringUtils.isBlank(sn) ? null : getByCondition(new EleDeviceItem().setSn(sn)).stream().findFirst().orElse(null);
    }

    @Override
    public EleDeviceItem getItemByDeviceModeAndComAddress(Short csDeviceMode, Short csDoorId) {
        // Scans all devices. Objects.equals lets a null mode or address match a null argument, and
        // the first match is reloaded as an item.
        return eleDeviceDao.findAll().stream().filter(dev -> Objects.equals(dev.getDeviceMode(), csDeviceMode) && Objects.equals(dev.getComAddress(), csDoorId))
            .findFirst().map(dev -> getItemById(dev.getId())).orElse(null);
    }

    @Override
    public void informOtherModuleSyncData(List<String> snList) {
        // no other module keeps data of its own on the lift devices
    }

    @Override
    public List<EleDeviceItem> getDevItemByFloorIds(List<String> floorIds) {
        throw new UnsupportedOperationException("getDevItemByFloorIds");
    }

    @Override
    public boolean setPushDevice(String serialNumber) {
        // An unknown serial number gives false; otherwise the comm type is set to the push type.
        EleDevice dev = eleDeviceDao.findBySn(serialNumber);
        if (dev == null) {
            return false;
        }
        eleDeviceDao.save(dev.setCommType(EleConstants.COMM_TYPE_PUSH_HTTP));
        return true;
    }

    @Override
    public void grantAuthority(EleSearchAddDeviceItem eleSearchAddDeviceItem) {
        // The item's own serial number is used, so a blank one gives false and nothing is stored.
        authDevice(eleSearchAddDeviceItem.getSn(), eleSearchAddDeviceItem);
    }

    @Override
    public boolean authDevice(String serialnumber, EleSearchAddDeviceItem item) {
        if (StringUtils.isBlank(serialnumber)) {
            return false;
        }
        item.setSn(serialnumber);
        EleDeviceItem chosen = new EleDeviceItem().setSn(serialnumber).setAlias(item.getDevName()).setAuthAreaId(item.getAuthAreaId())
            .setCommPwd(item.getCommPwd()).setClearAllData(item.getClearAllData());
        // Written before the device server is asked, under the temp-device prefix plus the serial
        // number, with no expiry set here.
        stringRedisTemplate.opsForValue().set(EleCacheKeyConstants.TEMP_DEV + serialnumber, JSON.toJSONString(chosen));
        // If the device server does not return an entry for the serial number, a new one is
        // created and stored, typed "ele" and marked authorized; the method returns true either
        // way.
        AdmsAuthDeviceItem auth = admsAuthDeviceService.authDevice(serialnumber);
        if (auth == null) {
            auth = new AdmsAuthDeviceItem();
            auth.setSn(serialnumber);
            auth.setDeviceName(item.getDevName());
            auth.setDeviceType("ele");
            auth.setAuthFlag(true);
            admsAuthDeviceService.setAuthDeviceInfo(auth);
        }
        return true;
    }

    @Override
    public boolean isExistAlias(String alias) {
        // The rows are checked again for exact equality, so only an identical alias counts.
        return getByCondition(new EleDeviceItem().setAlias(alias)).stream().anyMatch(dev -> alias.equals(dev.getAlias()));
    }

    @Override
    /**
     * @return one row a device of the ids: alias, serial number, model, firmware, address, the persons'
     *         and the records' capacities, id, and "" when it can be asked, else why not
     */
    public List<List<String>> queryDevInfo(String ids) {
        List<List<String>> info = new ArrayList<>();
        for (String id : StrUtil.strToList(ids)) {
            EleDevice dev = device(id);
            // Unknown keys are skipped, so there may be fewer rows than ids.
            if (dev != null) {
                Map<String, String> options = eleDeviceOptionService.getDevOptionBySn(dev.getSn());
                short state = getDevConnectState(dev.getSn());
                // The capacities come from the stored options and are null when the device never
                // reported them. The last column is "" when online, or a message key for offline
                // or disabled.
                info.add(Arrays.asList(dev.getAlias(), dev.getSn(), dev.getDeviceName(), dev.getFwVersion(), dev.getIpAddress(),
                    options.get("~MaxUserCount"), options.get("~MaxAttLogCount"), dev.getId(), state == EleConstants.DEV_STATE_ONLINE ? ""
                        : state == EleConstants.DEV_STATE_OFFLINE ? "common_dev_offlinePrompt" : "common_dev_disabled"));
            }
        }
        return info;
    }

    @Override
    public Map<String, Long> getDevUserAndTempCounts(String serialNumberStr) {
        // Holds only the "user" entry; an unknown device gives an empty map.
        Map<String, Long> cmdIds = new java.util.LinkedHashMap<>();
        EleDevice dev = device(serialNumberStr);
        if (dev != null) {
            cmdIds.put("user", sendCmd(dev.getSn(), MqttCmdUserConstructor::getUserCount, CmdUserConstructor.getUserCount()));
        }
        return cmdIds;
    }

    @Override
    public List<EleDeviceItem> getItemsByDevSns(List<String> serialNumberStr) {
        if (serialNumberStr == null || serialNumberStr.isEmpty()) {
            return new ArrayList<>();
        }
        // Each serial number is looked up on its own, and unknown ones are dropped.
        return serialNumberStr.stream().map(this::getItemBySn).filter(Objects::nonNull).collect(Collectors.toList());
    }

    @Override
    public Pager getDeviceSelectItem(String parentId, EleExtBoardSelectDevItem extBoardSelectDevItem, int page, int pageRow) {
        // parentId is passed as the auth filter; a blank list of areas becomes null rather than
        // "".
        extBoardSelectDevItem.setAuthAreaIdIn(StringUtils.defaultIfBlank(getAreaIdsByAuthFilter(parentId), null));
        return eleDeviceDao.getItemsBySql(extBoardSelectDevItem.getClass(), SQLUtil.getSqlByItem(extBoardSelectDevItem), page, pageRow);
    }

    @Override
    public TreeItem getCancelEmergencySupportDeviceTree(String type) {
        // A flat tree: a root with id "0" and one leaf for each device in the filter's areas.
        TreeItem root = new TreeItem("0", new ArrayList<>());
        for (EleDeviceItem dev : getItemsByAuthFilter(type)) {
            root.getItem().add(new TreeItem(dev.getId(), dev.getAlias()));
        }
        return root;
    }

    /**
     * Sets the extended options on the device and keeps them once it took them; it waits for the device's answer
     * outside a transaction, so that each look reads it anew.
     */
    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public ZKResultMsg updateDevExtendParam(Map<String, String> map) {
        // Works on a copy, so the caller's map keeps its entries.
        Map<String, String> options = new LinkedHashMap<>(map);
        // Both removes run before the choice, so neither "devId" nor "id" is ever sent as an
        // option; devId wins when it is not blank.
        EleDevice dev = device(StringUtils.defaultIfBlank(options.remove("devId"), options.remove("id")));
        options.remove("alias");
        // Drops form fields that start with "_" and the session id, so that only device options
        // remain.
        options.keySet().removeIf(name -> name.startsWith("_") || "sessionId".equals(name));
        if (dev == null || options.isEmpty()) {
            return ZKResultMsg.failMsg("common_op_failed");
        }
        // Waits on the last command queued; over MQTT the earlier options are not awaited.
        Map<String, String> result = getCmdResultById(setOptions(dev, options), 20);
        // A missing or unparsable result counts as -1. Any negative value fails, while "0"
        // succeeds.
        if (result == null || NumberUtils.toInt(result.get("result"), -1) < 0) {
            return ZKResultMsg.failMsg("common_op_failed");
        }
        // Options are stored only after the device accepted them, so a failure leaves the stored
        // values as they were.
        options.forEach((name, value) -> eleDeviceOptionService.updateDevOptions(dev.getSn(), name, value));
        return ZKResultMsg.successMsg();
    }

    /**
     * Sets the device's second network card (the parameters are the device's id, address, mask and gateway).
     */
    @Override
    public Long updateIpAddrEx(String serialNumber, String oldip, String newip, String netMask) {
        EleDevice dev = device(serialNumber);
        // An unknown device gives null and sends nothing.
        if (dev == null) {
            return null;
        }
        // The insertion order is kept, so the options reach the device in this order.
        Map<String, String> options = new LinkedHashMap<>();
        options.put("IPAddress1", oldip);
        options.put("NetMask1", newip);
        options.put("GATEIPAddress1", netMask);
        return setOptions(dev, options);
    }

    /**
     * Sets the options on the device (a device over MQTT takes one option a command).
     *
     * @return the last command's id
     */
    private Long setOptions(EleDevice dev, Map<String, String> options) {
        // An empty map queues nothing and returns null.
        Long cmdId = null;
        if (isMqttDevBySn(dev.getSn())) {
            for (Map.Entry<String, String> option : options.entrySet()) {
                // Over MQTT each option is its own command; the ids before the last one are not
                // returned.
                cmdId = sendCmd(dev.getSn(), device -> MqttCmdOptionConstructor.setOption(device, new OptionDTO(option.getKey(), option.getValue())), null);
            }
            return cmdId;
        }
        // Push queues each string that the builder returns, in the order given.
        for (String cmd : CmdDeviceConstructor.setOptions(options)) {
            cmdId = sendCmd(dev.getSn(), cmd);
        }
        return cmdId;
    }

    /** the device's settings are read from the database on each use: nothing is kept aside */
    @Override
    public void updateCacheDevInfoBySn(String serialNumber) {
    }

    @Override
    public ZKResultMsg validPushDevCount(String areaFilter) {
        // Checks whether the current count plus one fits the license; on failure, the result
        // code's name becomes the message.
        ResultCode resultCode = baseLicenseProvider.isCountOutRangeEle((int) eleDeviceDao.count() + 1);
        return ResultCode.SUCCESS.equals(resultCode) ? ZKResultMsg.successMsg() : ZKResultMsg.getFailMsg(resultCode.name());
    }

    @Override
    public List<EleDeviceItem> getAllDeviceItems() {
        // An empty condition returns every device.
        return getByCondition(new EleDeviceItem());
    }

    @Override
    public EleQueryDeviceItem updateCacheDeviceInfo(EleDeviceItem deviceItem) {
        // Reads the record anew from the database; the item serves only for its serial number.
        return getQueryItemBySn(deviceItem.getSn());
    }

    @Override
    public void addOfflineDevice(EleDeviceItem device) {
        // Offline devices are always saved disabled, whatever the item said.
        device.setEnabled(false);
        saveItem(device);
    }

    @Override
    public long getOfflineDeviceCount() {
        // Checks each device in turn; disabled devices count as disabled, not offline.
        return eleDeviceDao.findAll().stream().filter(dev -> getDevConnectState(dev.getSn()) == EleConstants.DEV_STATE_OFFLINE).count();
    }

    @Override
    public Pager getGlobalLinkageSelectDevices(EleGlobalLinkageSelectDeviceItem elevatorSelectItem, int pageSize, int pageRow) {
        return eleDeviceDao.getItemsBySql(elevatorSelectItem.getClass(), SQLUtil.getSqlByItem(elevatorSelectItem), pageSize, pageRow);
    }

    @Override
    public void upgradeEleDeviceBusinessId() {
        throw new UnsupportedOperationException("upgradeEleDeviceBusinessId");
    }

    @Override
    public Long getCmdCount(String serialNumberStr) {
        return admsCacheService.getDevCmdCount(serialNumberStr);
    }

    @Override
    public void updateAdmsDevOption(EleDeviceItem deviceItem) {
        // No old address is passed; the mask falls back to the stored one when blank.
        updateIpAddrToAdms(deviceItem.getSn(), null, deviceItem.getIpAddress(), deviceItem.getSubnetMask());
    }

    @Override
    public int getCountByDSTimeId(String dsTimeId) {
        // Scans all devices; one with no DST time never counts.
        return (int) eleDeviceDao.findAll().stream().filter(dev -> dev.getEleDSTime() != null && dev.getEleDSTime().getId().equals(dsTimeId)).count();
    }

    @Override
    public boolean isMqttDev(String devId) {
        // An unknown id gives false.
        return eleDeviceDao.findById(devId).map(dev -> Objects.equals(dev.getCommType(), EleConstants.COMM_TYPE_BEST_MQTT)).orElse(false);
    }

    @Override
    public boolean isMqttDevBySn(String devSn) {
        EleDevice dev = eleDeviceDao.findBySn(devSn);
        return dev != null && Objects.equals(dev.getCommType(), EleConstants.COMM_TYPE_BEST_MQTT);
    }

    @Override
    public Map<String, String> getUpgradeFirmwareServerIpAndPort() {
        Map<String, String> address = new HashMap<>();
        String ip;
        try {
            // The local host's address, or the loopback address when it cannot be resolved.
            ip = java.net.InetAddress.getLocalHost().getHostAddress();
        } catch (java.net.UnknownHostException e) {
            ip = "127.0.0.1";
        }
        address.put("serverIp", ip);
        address.put("port", String.valueOf(serverPort));
        return address;
    }

    @Override
    public Pager getDeviceSelectItem(String sessionId, EleDeviceSelectItem condition, int page, int pageRow) {
        condition.setAuthAreaIdIn(StringUtils.defaultIfBlank(getAreaIdsByAuthFilter(sessionId), null));
        return eleDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, pageRow);
    }

    @Override
    public boolean deleteByIds(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            // A blank string deletes nothing; the result is true in every case.
            eleDeviceDao.deleteAllById(StrUtil.strToList(ids));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class chooses both the SQL and the type of the rows.
        return eleDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * @param key the device's id or serial number
     */
    private EleDevice device(String key) {
        // A blank key gives null. Otherwise the key is tried as an id and then as a serial number,
        // and both queries run because orElse takes a value.
        return StringUtils.isBlank(key) ? null : eleDeviceDao.findById(key).orElse(eleDeviceDao.findBySn(key));
    }

    private Long sendCmd(String sn, String cmd) {
        // A blank command or serial number queues nothing and gives null, which is how a push form
        // that was not built is skipped.
        if (StringUtils.isBlank(cmd) || StringUtils.isBlank(sn)) {
            return null;
        }
        return admsDevCmdService.addCmd(sn, cmd, true);
    }

    /**
     * Queues the command for the device (its id or serial number) in the form of its protocol: a device that came in
     * over MQTT takes the MQTT form, and is not sent one that its protocol has no form for (mqtt null) or that it does
     * not take (FUNCTION_UNSUPPORT).
     *
     * @param mqtt the MQTT form, built for the device as the MQTT builders take it
     * @param push the push protocol's form
     */
    Long sendCmd(String key, Function<CmdProDevice, String> mqtt, String push) {
        // An unknown device gives null. A device not over MQTT takes the push string, and one over
        // MQTT goes through the builder. Callers build the push string before this call, so it is
        // built even for an MQTT device.
        EleDevice dev = device(key);
        CmdProDevice device = proDevice(dev);
        if (device == null) {
            return dev == null ? null : sendCmd(dev.getSn(), push);
        }
        String cmd = mqtt == null ? null : mqtt.apply(device);
        // When there is no MQTT builder, or the builder returns null, FUNCTION_UNSUPPORT comes
        // back as a long and nothing is queued; changeDevIp on an MQTT device is one such case.
        return cmd == null ? EleConstants.FUNCTION_UNSUPPORT.longValue() : sendCmd(device.getSn(), cmd);
    }

    /**
     * @param key the device's id or serial number
     * @return the device as the MQTT builders take it; none when it did not come in over MQTT
     */
    CmdProDevice proDevice(String key) {
        return proDevice(device(key));
    }

    private CmdProDevice proDevice(EleDevice dev) {
        // Only the MQTT comm type gives a view; it carries the device's stored options for the
        // builders.
        return dev == null || !Objects.equals(dev.getCommType(), EleConstants.COMM_TYPE_BEST_MQTT) ? null
            : CmdProDevice.of(dev.getSn(), dev.getId(), dev.getBusinessId(), eleDeviceOptionService.getDevOptionBySn(dev.getSn()));
    }

    /**
     * @return the device as the push commands' builders take it
     */
    private CmdDevice cmdDevice(EleDevice dev) {
        Map<String, String> options = eleDeviceOptionService.getDevOptionBySn(dev.getSn());
        CmdDevice cmdDevice = new CmdDevice();
        cmdDevice.setDeviceId(dev.getId());
        cmdDevice.setMachineType(dev.getMachineType());
        cmdDevice.setCommType(dev.getCommType());
        cmdDevice.setDeviceName(dev.getDeviceName());
        cmdDevice.setFwVersion(dev.getFwVersion());
        // A device that never reported MachineTZFunOn is treated as "0".
        cmdDevice.setMachineTZFunOn(StringUtils.defaultString(options.get("MachineTZFunOn"), "0"));
        return cmdDevice;
    }
}

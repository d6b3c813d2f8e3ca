package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.adms.service.AdmsAuthDeviceService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.att.dao.AttAreaPersonDao;
import com.quanetia.zkbiosecurity.att.dao.AttDeviceDao;
import com.quanetia.zkbiosecurity.att.model.AttAreaPerson;
import com.quanetia.zkbiosecurity.att.model.AttDevice;
import com.quanetia.zkbiosecurity.att.service.AttDeviceOptionService;
import com.quanetia.zkbiosecurity.att.service.AttDeviceService;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.vo.AttDeviceCloudItem;
import com.quanetia.zkbiosecurity.att.vo.AttDeviceItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttSearchDeviceItem;
import com.quanetia.zkbiosecurity.att.vo.AttShortcutKeyInfoItem;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.cmd.att.attlog.CmdAttLogConstructor;
import com.quanetia.zkbiosecurity.cmd.att.attlog.CmdAttLogInfo;
import com.quanetia.zkbiosecurity.cmd.att.biodata.CmdBioDataConstructor;
import com.quanetia.zkbiosecurity.cmd.att.biodata.CmdBioDataInfo;
import com.quanetia.zkbiosecurity.cmd.att.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.att.device.CmdDeviceConstructor;
import com.quanetia.zkbiosecurity.cmd.att.shortcutkey.CmdShortcutKeyConstructor;
import com.quanetia.zkbiosecurity.cmd.att.shortcutkey.CmdShortcutKeyInfo;
import com.quanetia.zkbiosecurity.cmd.att.sms.CmdSmsConstructor;
import com.quanetia.zkbiosecurity.cmd.att.sms.CmdSmsInfo;
import com.quanetia.zkbiosecurity.cmd.att.userinfo.CmdUserInfo;
import com.quanetia.zkbiosecurity.cmd.att.userinfo.CmdUserInfoConstructor;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersBioTemplateService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersBioTemplateItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * The attendance devices and their commands, which the device server (adms) keeps and hands to the
 * devices; a device is online while the device server hears from it. The device commands take the
 * device ids that the device grid gives (or serial numbers).
 */
@Service
@Transactional
public class AttDeviceServiceImpl implements AttDeviceService {

    /** the tag of a message for all the persons of a device */
    private static final String SMS_TAG_PUBLIC = "253";

    /** when the devices were last sent to the cloud (milliseconds) */
    private static final String LAST_PUSH_TIME = "att:device:lastPushTime";

    /** the card states (shortcut keys) of the attendance rule, "keyId,statusCode,name" each */
    private static final String CARD_STATUS_PARAM = "att.cardStatus.";

    @Autowired
    private AttDeviceDao attDeviceDao;
    @Autowired
    private AttAreaPersonDao attAreaPersonDao;
    @Autowired
    private AttDeviceOptionService attDeviceOptionService;
    @Autowired
    private AttPersonService attPersonService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private PersBioTemplateService persBioTemplateService;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    @Autowired
    private AdmsDeviceService admsDeviceService;
    @Autowired
    private AdmsAuthDeviceService admsAuthDeviceService;

    @Override
    public ZKResultMsg saveItem(AttDeviceItem attDeviceItem) {
        AttDevice device = StringUtils.isBlank(attDeviceItem.getId()) ? null : attDeviceDao.findById(attDeviceItem.getId()).orElse(null);
        if (device == null) {
            device = new AttDevice();
        }
        ModelUtil.copyPropertiesIgnoreNull(attDeviceItem, device);
        attDeviceDao.save(device);
        attDeviceItem.setId(device.getId());
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<AttDeviceItem> getByCondition(AttDeviceItem attDeviceItem) {
        return attDeviceDao.getItemsBySql(AttDeviceItem.class, SQLUtil.getSqlByItem(attDeviceItem));
    }

    @Override
    public AttDeviceItem getItemById(String attDeviceId) {
        return StringUtils.isBlank(attDeviceId) ? null : getByCondition(new AttDeviceItem(attDeviceId)).stream().findFirst().orElse(null);
    }

    /**
     * @return true when no device has that name yet
     */
    @Override
    public boolean vaildName(String deviceName) {
        return !attDeviceDao.existsByDevName(deviceName);
    }

    @Override
    public boolean vaildSn(String sn) {
        return attDeviceDao.findByDevSn(sn) == null;
    }

    @Override
    public boolean vaildIpAdress(String ipAdress) {
        return !attDeviceDao.existsByIpAddress(ipAdress);
    }

    @Override
    public ZKResultMsg enable(String attDeviceId) {
        return setStatus(attDeviceId, true);
    }

    @Override
    public ZKResultMsg disable(String attDeviceId) {
        return setStatus(attDeviceId, false);
    }

    /**
     * Sends the persons of the devices' areas to the devices (ids); with isSyncClearData "1" or "true"
     * the devices first clear the persons they hold.
     */
    @Override
    public ZKResultMsg syncDev(String ids, String isSyncClearData) {
        for (AttDevice device : devices(ids)) {
            if ("1".equals(isSyncClearData) || "true".equals(isSyncClearData)) {
                addCmd(device.getDevSn(), CmdUserInfoConstructor.clearAllUserInfo());
            }
            List<String> personIds = attAreaPersonDao.findByAreaId(device.getAreaId()).stream().map(AttAreaPerson::getPersonId)
                .collect(Collectors.toList());
            setPersonToDev(List.of(device.getDevSn()), new ArrayList<>(persPersonService.getPinsByPersonIds(personIds).values()));
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Asks the devices (ids) to upload again their punches between the two times.
     */
    @Override
    public ZKResultMsg verify(String ids, String startTime, String endTime) {
        CmdAttLogInfo info = new CmdAttLogInfo();
        info.setStartTime(startTime);
        info.setEndTime(endTime);
        return addCmdToDevices(ids, CmdAttLogConstructor.queryAttlog(info));
    }

    /**
     * Asks the devices (ids) for the data of the person pin (all persons when blank).
     */
    @Override
    public ZKResultMsg getPersonInfo(String ids, String pin) {
        return addCmdToDevices(ids, CmdUserInfoConstructor.getUserInfo(StringUtils.defaultIfBlank(pin, "*")));
    }

    /**
     * Asks the devices (ids) to upload again, from the start, the kinds that are "1": punches,
     * operation logs, punch photos; the stamps of those kinds that the device server gives the devices
     * go back to 0 and the devices check them.
     */
    @Override
    public ZKResultMsg reUpload(String ids, String isUploadAttLog, String isUploadOperLog, String isUploadAttPhoto) {
        List<String> tables = new ArrayList<>();
        addIfOne(tables, isUploadAttLog, "ATTLOG");
        addIfOne(tables, isUploadOperLog, "OPERLOG");
        addIfOne(tables, isUploadAttPhoto, "ATTPHOTO");
        for (AttDevice device : devices(ids)) {
            tables.forEach(table -> admsDeviceService.updateAttStamp(device.getDevSn(), "0", table, null));
            addCmd(device.getDevSn(), CmdDeviceConstructor.check());
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg deleteCmd(String ids) {
        devices(ids).forEach(device -> admsDevCmdService.cleanCmdBySn(device.getDevSn()));
        return ZKResultMsg.successMsg();
    }

    /**
     * Sends a public message to the devices (ids): its text, its start time and how many minutes it
     * shows.
     */
    @Override
    public ZKResultMsg addSms(String ids, String startTime, String msg, String min) {
        return addCmdToDevices(ids, CmdSmsConstructor.updateSmsMsg(smsInfo(SMS_TAG_PUBLIC, String.valueOf(admsDevCmdService.createCmdId()), msg, min, startTime)));
    }

    @Override
    public ZKResultMsg clearAttPic(String attDeviceId) {
        return addCmdToDevices(attDeviceId, CmdAttLogConstructor.clearLogPhoto());
    }

    @Override
    public ZKResultMsg clearAttLog(String attDeviceId) {
        return addCmdToDevices(attDeviceId, CmdAttLogConstructor.clearLog());
    }

    @Override
    public ZKResultMsg clearAttPers(String attDeviceId) {
        return addCmdToDevices(attDeviceId, CmdUserInfoConstructor.clearAllUserInfo());
    }

    @Override
    public ZKResultMsg reboot(String attDeviceId) {
        return addCmdToDevices(attDeviceId, CmdDeviceConstructor.reboot());
    }

    @Override
    public ZKResultMsg getDevOpt(String attDeviceId) {
        return addCmdToDevices(attDeviceId, CmdDeviceConstructor.info());
    }

    /**
     * @return the devices that answered a search of the network: none, since the device server's
     *         communication library reaches no device
     */
    @Override
    public List<AttSearchDeviceItem> searchDeviceList() {
        return new ArrayList<>();
    }

    @Override
    public Map<String, Collection<String>> getAllIPSn() {
        List<AttDevice> devices = attDeviceDao.findAll();
        Map<String, Collection<String>> ipSn = new HashMap<>();
        ipSn.put("ipAddress", devices.stream().map(AttDevice::getIpAddress).filter(Objects::nonNull).collect(Collectors.toList()));
        ipSn.put("sn", devices.stream().map(AttDevice::getDevSn).collect(Collectors.toList()));
        return ipSn;
    }

    /**
     * A device that registers for the first time is added with what it sends (SN, IPAddress,
     * ~DeviceName as its name and model, FWVersion), enabled, in the default area.
     */
    @Override
    public Map<String, String> addDevice(Map<String, String> params) {
        String sn = params.get("SN");
        if (StringUtils.isNotBlank(sn) && attDeviceDao.findByDevSn(sn) == null) {
            AttDeviceItem item = new AttDeviceItem();
            item.setDevSn(sn);
            item.setDevName(StringUtils.defaultIfBlank(params.get("~DeviceName"), sn));
            item.setDevModel(params.get("~DeviceName"));
            item.setFwVersion(params.get("FWVersion"));
            item.setIpAddress(params.get("IPAddress"));
            item.setStatus(true);
            item.setIsRegDevice(false);
            authDevice(item);
        }
        return params;
    }

    /**
     * Keeps a device that the user adds or edits; a device without an area goes into the default
     * area, one without a name takes its serial number. The device server lets it register.
     */
    @Override
    public ZKResultMsg authDevice(AttDeviceItem attDeviceItem) {
        AttDevice known = attDeviceDao.findByDevSn(attDeviceItem.getDevSn());
        if (known != null && !known.getId().equals(attDeviceItem.getId())) {
            return ZKResultMsg.failMsg("common_dev_snExist");
        }
        if (StringUtils.isBlank(attDeviceItem.getAreaId()) && (known == null || StringUtils.isBlank(known.getAreaId()))) {
            attDeviceItem.setAreaId(authAreaService.getInitArea().getId());
        }
        attDeviceItem.setDevName(StringUtils.defaultIfBlank(attDeviceItem.getDevName(), attDeviceItem.getDevSn()));
        admsAuthDeviceService.authDevice(attDeviceItem.getDevSn());
        return saveItem(attDeviceItem);
    }

    /**
     * What a known device reports of itself (its counts, versions, address) is kept.
     */
    @Override
    public void updateUploadInfo(AttDeviceItem attDeviceItem) {
        updateCacheDeviceInfo(attDeviceItem);
    }

    @Override
    public Integer getWaitCmdCount(String attDeviceId) {
        AttDevice device = StringUtils.isBlank(attDeviceId) ? null : attDeviceDao.findById(attDeviceId).orElse(null);
        return device == null ? 0 : admsDevCmdService.getWaitCmdCount(device.getDevSn());
    }

    /**
     * Stores the options that a device (SN) reports, and the versions and counts among them on the
     * device.
     */
    @Override
    public boolean updateDeviceOptions(Map<String, String> params) {
        AttDevice device = attDeviceDao.findByDevSn(params.get("SN"));
        if (device == null) {
            return false;
        }
        attDeviceOptionService.updateDeviceOption(device.getId(), params);
        device.setFwVersion(StringUtils.defaultIfBlank(params.get("FWVersion"), device.getFwVersion()));
        device.setFpVersion(StringUtils.defaultIfBlank(params.get("FPVersion"), device.getFpVersion()));
        device.setFaceVersion(StringUtils.defaultIfBlank(params.get("FaceVersion"), device.getFaceVersion()));
        device.setIpAddress(StringUtils.defaultIfBlank(params.get("IPAddress"), device.getIpAddress()));
        device.setDevModel(StringUtils.defaultIfBlank(params.get("~DeviceName"), device.getDevModel()));
        device.setPersonCount(count(params.get("UserCount"), device.getPersonCount()));
        device.setFpCount(count(params.get("FPCount"), device.getFpCount()));
        device.setFaceCount(count(params.get("FaceCount"), device.getFaceCount()));
        device.setRecordCount(count(params.get("TransactionCount"), device.getRecordCount()));
        attDeviceDao.save(device);
        return true;
    }

    @Override
    public boolean checkIsRegDevice(String sn) {
        AttDevice device = attDeviceDao.findByDevSn(sn);
        return device != null && Boolean.TRUE.equals(device.getIsRegDevice());
    }

    /**
     * Stores what the edit page changes of a known device: its name, area, time zone and whether it
     * registers persons.
     */
    @Override
    public void updateEditInfo(String id, String devName, String areaId, String timeZone, Boolean isRegDevice) {
        attDeviceDao.findById(id).ifPresent(device -> {
            device.setDevName(devName);
            device.setAreaId(areaId);
            device.setTimeZone(timeZone);
            device.setIsRegDevice(isRegDevice);
            attDeviceDao.save(device);
        });
    }

    /**
     * @return whether the devices (ids) are all enabled and online
     */
    @Override
    public boolean checkDeviceStatus(String ids) {
        List<AttDevice> devices = devices(ids);
        return !devices.isEmpty() && devices.stream().allMatch(device -> "1".equals(getDevStatus(device.getDevSn())));
    }

    @Override
    public int getDeviceCount() {
        return (int) attDeviceDao.count();
    }

    /**
     * The devices in the areas that the user of the session may see, with their area, state and
     * number of waiting commands.
     */
    @Override
    public Pager getItemsByAuthUserPage(String sessionId, BaseItem baseItem, int pageIndex, int pageSize) {
        AttDeviceItem condition = (AttDeviceItem) baseItem;
        if (StringUtils.isBlank(condition.getInAreaId())) {
            condition.setInAreaId(authAreaService.getAreaIdsByAuthFilter(sessionId));
        }
        Pager pager = getItemsByPage(condition, pageIndex, pageSize);
        fill(pager.getData());
        return pager;
    }

    @Override
    public Long getAllDeviceCount() {
        return attDeviceDao.count();
    }

    @Override
    public List<AttDeviceCloudItem> getDeviceCloudItems(AttDeviceCloudItem attDeviceCloudItem, int pageIndex, int pageSize) {
        List<AttDeviceCloudItem> items =
            attDeviceDao.getItemsBySql(AttDeviceCloudItem.class, SQLUtil.getSqlByItem(attDeviceCloudItem), pageIndex, pageSize).getData();
        return fillCloud(items);
    }

    /**
     * @return whether any of the devices (ids) registers persons
     */
    @Override
    public boolean checkExitIsRegDevice(String ids) {
        return devices(ids).stream().anyMatch(device -> Boolean.TRUE.equals(device.getIsRegDevice()));
    }

    @Override
    public AttDeviceItem getItemBySn(String sn) {
        if (StringUtils.isBlank(sn)) {
            return null;
        }
        AttDeviceItem condition = new AttDeviceItem(true);
        condition.setDevSn(sn);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /**
     * Takes over the devices of an earlier installation: a known serial number is brought up to date.
     */
    @Override
    public void handlerTransfer(List<AttDeviceItem> attDeviceItems) {
        for (AttDeviceItem item : attDeviceItems) {
            AttDevice known = attDeviceDao.findByDevSn(item.getDevSn());
            item.setId(known == null ? null : known.getId());
            authDevice(item);
        }
    }

    /**
     * Sends the persons (pins) to the devices (serial numbers): each person with his card, password,
     * device privilege and verification mode, and his biometric templates.
     */
    @Override
    public void setPersonToDev(List<String> sns, List<String> pins) {
        if (sns == null || sns.isEmpty() || pins == null || pins.isEmpty()) {
            return;
        }
        List<PersPersonItem> persons = persPersonService.getItemsByPins(pins);
        Map<String, AttPersonItem> attPersons = attPersonService.getItemByPersonPins(pins).stream()
            .collect(Collectors.toMap(AttPersonItem::getPersonPin, Function.identity(), (a, b) -> a));
        Map<String, List<PersBioTemplateItem>> templates = persBioTemplateService
            .getItemByPersonIdList(persons.stream().map(PersPersonItem::getId).collect(Collectors.toList())).stream()
            .collect(Collectors.groupingBy(PersBioTemplateItem::getPersonId));
        List<String> cmds = new ArrayList<>();
        for (PersPersonItem person : persons) {
            AttPersonItem attPerson = attPersons.get(person.getPin());
            cmds.add(CmdUserInfoConstructor.setUserInfo(new CmdUserInfo(person.getPin(), StringUtils.defaultString(person.getName()),
                StringUtils.defaultString(person.getPersonPwd()), StringUtils.substringBefore(person.getCardNos(), ","),
                attPerson == null || attPerson.getPerDevAuth() == null ? 0 : attPerson.getPerDevAuth(),
                attPerson == null || attPerson.getVerifyMode() == null ? 0 : attPerson.getVerifyMode())));
            for (PersBioTemplateItem template : templates.getOrDefault(person.getId(), new ArrayList<>())) {
                cmds.add(CmdBioDataConstructor.setBioData(new CmdBioDataInfo(person.getPin(), String.valueOf(template.getTemplateNo()),
                    String.valueOf(template.getTemplateNoIndex()), String.valueOf(template.getValidType()),
                    Boolean.TRUE.equals(template.getDuress()) ? "1" : "0", String.valueOf(template.getBioType()),
                    StringUtils.defaultString(template.getVersion()), template.getTemplate())));
            }
        }
        sns.forEach(sn -> cmds.forEach(cmd -> addCmd(sn, cmd)));
    }

    @Override
    public List<AttDeviceItem> getAllItems() {
        return getByCondition(new AttDeviceItem());
    }

    @Override
    public List<AttDeviceItem> getItemsByIds(Collection<String> ids) {
        return ids == null ? new ArrayList<>() : ModelUtil.copyListProperties(attDeviceDao.findAllById(ids), AttDeviceItem.class);
    }

    @Override
    public Long getLastPushTime() {
        String time = stringRedisTemplate.opsForValue().get(LAST_PUSH_TIME);
        return time == null ? null : Long.valueOf(time);
    }

    /**
     * @return the devices changed after that time, with their areas
     */
    @Override
    public List<AttDeviceCloudItem> getUploadCloudDevicesByLastPushTime(Date lastPushTime) {
        AttDeviceCloudItem condition = new AttDeviceCloudItem();
        condition.setLastUpdateDate(lastPushTime);
        return fillCloud(attDeviceDao.getItemsBySql(AttDeviceCloudItem.class, SQLUtil.getSqlByItem(condition)));
    }

    /**
     * Keeps now as the time the devices were last sent to the cloud.
     */
    @Override
    public void setLastPushTime() {
        stringRedisTemplate.opsForValue().set(LAST_PUSH_TIME, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Puts the devices (ids) into the area; they are given the persons of that area in place of
     * those they held.
     */
    @Override
    public ZKResultMsg authArea(String authAreaId, String deviceIds) {
        for (AttDevice device : devices(deviceIds)) {
            device.setAreaId(authAreaId);
            attDeviceDao.save(device);
        }
        return syncDev(deviceIds, "1");
    }

    /**
     * @return the rows beginIndex to endIndex (both counted from 0, both included) of what the user of
     *         the session may see, as the export asks
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<AttDeviceItem> loadListByAuthFilter(AttDeviceItem attDeviceItem, int beginIndex, int endIndex, String sessionId) {
        return Pager.rows((p, s) -> getItemsByAuthUserPage(sessionId, attDeviceItem, p, s), beginIndex, endIndex);
    }

    /**
     * Asks the devices (ids) to upgrade to the firmware file, which they fetch from the platform at
     * host:port.
     *
     * @return the ids of the commands
     */
    @Override
    public List<Long> upgradeFirmware(String devIds, File firmware, String host, int port) {
        String url = "http://" + host + ":" + port + "/upload/att/fireware/" + firmware.getName();
        List<Long> cmdIds = new ArrayList<>();
        for (AttDevice device : devices(devIds)) {
            CmdDevice cmdDevice = new CmdDevice();
            cmdDevice.setSubcontractingUpgradeFunOn(attDeviceOptionService.isSupportFunction(device.getId(), "SubcontractingUpgradeFunOn") ? "1" : "0");
            try {
                cmdIds.add(addCmd(device.getDevSn(), CmdDeviceConstructor.upgradeFirmware(cmdDevice, firmware, url, null)));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return cmdIds;
    }

    /**
     * @return the device's answer to the command (result, remark) and the device's serial number (sn),
     *         waited for up to timeout seconds (outside a transaction, so that each look reads the answer
     *         anew); null when none came
     */
    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public Map<String, String> getCmdResultById(long cmdId, int timeout) {
        for (int waited = 0; ; waited++) {
            Map<String, String> result = admsDevCmdService.getResultMap(cmdId);
            if (result != null) {
                result.put("sn", admsDevCmdService.getItemListByCmdIds(Set.of(cmdId)).get(cmdId).getSn());
                return result;
            }
            if (waited >= timeout) {
                return null;
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
    }

    @Override
    public List<AttDeviceItem> getByAreaId(String areaId) {
        if (StringUtils.isBlank(areaId)) {
            return new ArrayList<>();
        }
        AttDeviceItem condition = new AttDeviceItem(true);
        condition.setAreaId(areaId);
        return getByCondition(condition);
    }

    /**
     * Keeps what a known device reports of itself (what it leaves empty stays as it was).
     */
    @Override
    public AttDeviceItem updateCacheDeviceInfo(AttDeviceItem attDeviceItem) {
        AttDevice device = attDeviceDao.findByDevSn(attDeviceItem.getDevSn());
        if (device != null) {
            attDeviceItem.setId(device.getId());
            saveItem(attDeviceItem);
        }
        return attDeviceItem;
    }

    @Override
    public boolean isOnline(String attDeviceId) {
        AttDevice device = StringUtils.isBlank(attDeviceId) ? null : attDeviceDao.findById(attDeviceId).orElse(null);
        return device != null && "1".equals(getDevStatus(device.getDevSn()));
    }

    /**
     * @return "2" for a disabled device, "1" for one that is online, "0" for one that is not
     */
    @Override
    public String getDevStatus(String sn) {
        AttDevice device = StringUtils.isBlank(sn) ? null : attDeviceDao.findByDevSn(sn);
        if (device != null && Boolean.FALSE.equals(device.getStatus())) {
            return "2";
        }
        return device != null && Boolean.TRUE.equals(admsDeviceService.isOnline(sn)) ? "1" : "0";
    }

    /**
     * @return for each person (pin) the devices that hold him: those of the areas he is in
     */
    @Override
    public Map<String, List<AttDeviceItem>> getPinAndDeviceListMap(Collection<String> pins) {
        Map<String, String> personIds = persPersonService.getPinsAndIdsByPins(pins);
        Map<String, List<String>> areaIds = attAreaPersonDao.findByPersonIdIn(personIds.values()).stream()
            .collect(Collectors.groupingBy(AttAreaPerson::getPersonId, Collectors.mapping(AttAreaPerson::getAreaId, Collectors.toList())));
        List<AttDeviceItem> devices = getAllItems();
        Map<String, List<AttDeviceItem>> pinDevices = new HashMap<>();
        personIds.forEach((pin, personId) -> {
            List<String> areas = areaIds.getOrDefault(personId, new ArrayList<>());
            pinDevices.put(pin, devices.stream().filter(device -> areas.contains(device.getAreaId())).collect(Collectors.toList()));
        });
        return pinDevices;
    }

    /**
     * Sets a shortcut key (card state) on the devices (ids).
     */
    @Override
    public ZKResultMsg setShortcutKey(AttShortcutKeyInfoItem item) {
        return addCmdToDevices(item.getIds(), CmdShortcutKeyConstructor.updateShortcutKey(ModelUtil.copyProperties(item, new CmdShortcutKeyInfo())));
    }

    /**
     * @return the card states of the attendance rule (parameters att.cardStatus.f1 to f6): key
     *         number to name
     */
    @Override
    public Map<String, String> getShortcutKeyNameMap() {
        BaseSysParamItem condition = new BaseSysParamItem();
        condition.setParamName(CARD_STATUS_PARAM);
        Map<String, String> names = new LinkedHashMap<>();
        baseSysParamService.getByCondition(condition).stream().sorted(Comparator.comparing(BaseSysParamItem::getParamName))
            .map(param -> param.getParamValue().split(",", 3)).filter(value -> value.length == 3)
            .forEach(value -> names.put(value[0], value[2]));
        return names;
    }

    /**
     * Removes the devices, their options and the commands waiting for them; the device server forgets
     * them.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (AttDevice device : devices(ids)) {
            attDeviceOptionService.deleteByDevId(device.getId());
            admsDevCmdService.cleanCmdBySn(device.getDevSn());
            admsDeviceService.delBySn(device.getDevSn());
            attDeviceDao.delete(device);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return attDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * @return the id of the command, queued by the device server for the device of that serial number
     */
    private long addCmd(String sn, String content) {
        return admsDevCmdService.addCmd(sn, content, false);
    }

    /**
     * @return a message of the devices: for all their persons (tag 253) or for those it names (254)
     */
    static CmdSmsInfo smsInfo(String tag, String uid, String msg, String min, String startTime) {
        CmdSmsInfo info = new CmdSmsInfo();
        info.setTag(tag);
        info.setUid(uid);
        info.setMsg(msg);
        info.setMin(min);
        info.setStartTime(startTime);
        return info;
    }

    private ZKResultMsg addCmdToDevices(String ids, String content) {
        devices(ids).forEach(device -> addCmd(device.getDevSn(), content));
        return ZKResultMsg.successMsg();
    }

    /**
     * @return the devices of those ids (comma-separated), or of those serial numbers, as the interface
     *         names them for some commands
     */
    private List<AttDevice> devices(String ids) {
        List<String> values = StrUtil.strToList(ids);
        List<AttDevice> devices = new ArrayList<>(attDeviceDao.findAllById(values));
        values.stream().filter(value -> devices.stream().noneMatch(device -> device.getId().equals(value))).map(attDeviceDao::findByDevSn)
            .filter(Objects::nonNull).forEach(devices::add);
        return devices;
    }

    private ZKResultMsg setStatus(String ids, boolean status) {
        for (AttDevice device : devices(ids)) {
            device.setStatus(status);
            attDeviceDao.save(device);
            if (status) {
                admsDeviceService.enableDevice(device.getDevSn());
            } else {
                admsDeviceService.disableDevice(device.getDevSn());
            }
        }
        return ZKResultMsg.successMsg();
    }

    private static Integer count(String value, Integer current) {
        return NumberUtils.isDigits(value) ? Integer.valueOf(value) : current;
    }

    private static void addIfOne(List<String> tables, String flag, String table) {
        if ("1".equals(flag)) {
            tables.add(table);
        }
    }

    private void fill(List<?> rows) {
        Map<String, AuthAreaItem> areas = areas(rows.stream().map(row -> ((AttDeviceItem) row).getAreaId()).collect(Collectors.toList()));
        for (Object row : rows) {
            AttDeviceItem device = (AttDeviceItem) row;
            AuthAreaItem area = areas.get(device.getAreaId());
            device.setAuthAreaName(area == null ? null : area.getName());
            device.setAuthAreaCode(area == null ? null : area.getCode());
            device.setOnlineStatus(getDevStatus(device.getDevSn()));
            device.setWaitCmdCount(admsDevCmdService.getWaitCmdCount(device.getDevSn()));
        }
    }

    private List<AttDeviceCloudItem> fillCloud(List<AttDeviceCloudItem> items) {
        Map<String, AuthAreaItem> areas = areas(items.stream().map(AttDeviceCloudItem::getAreaId).collect(Collectors.toList()));
        for (AttDeviceCloudItem item : items) {
            AuthAreaItem area = areas.get(item.getAreaId());
            if (area != null) {
                item.setAuthAreaName(area.getName()).setAuthAreaCode(area.getCode()).setParentAreaCode(area.getParentAreaCode());
            }
        }
        return items;
    }

    private Map<String, AuthAreaItem> areas(List<String> areaIds) {
        List<String> ids = areaIds.stream().filter(Objects::nonNull).distinct().collect(Collectors.toList());
        return ids.isEmpty() ? new HashMap<>()
            : authAreaService.getItemsByIds(ids).stream().collect(Collectors.toMap(AuthAreaItem::getId, Function.identity(), (a, b) -> a));
    }
}

package com.quanetia.zkbiosecurity.locker.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.cache.AdmsCacheManager;
import com.quanetia.zkbiosecurity.adms.service.AdmsBestCmdService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.cmd.best.bean.CmdBest;
import com.quanetia.zkbiosecurity.cmd.best.locker.control.CmdControlAdResource;
import com.quanetia.zkbiosecurity.cmd.best.locker.control.CmdControlConstructor;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.locker.constants.LockerCacheKeyConstants;
import com.quanetia.zkbiosecurity.locker.constants.LockerConstants;
import com.quanetia.zkbiosecurity.locker.dao.LockerDeviceDao;
import com.quanetia.zkbiosecurity.locker.dao.LockerDevicePersonDao;
import com.quanetia.zkbiosecurity.locker.dao.LockerLockDao;
import com.quanetia.zkbiosecurity.locker.dao.LockerLockPersonDao;
import com.quanetia.zkbiosecurity.locker.model.LockerDevice;
import com.quanetia.zkbiosecurity.locker.model.LockerDevicePerson;
import com.quanetia.zkbiosecurity.locker.model.LockerLock;
import com.quanetia.zkbiosecurity.locker.model.LockerLockPerson;
import com.quanetia.zkbiosecurity.locker.service.LockerCacheService;
import com.quanetia.zkbiosecurity.locker.service.LockerDeviceService;
import com.quanetia.zkbiosecurity.locker.service.LockerParamsService;
import com.quanetia.zkbiosecurity.locker.vo.LockerDeviceItem;
import com.quanetia.zkbiosecurity.locker.vo.LockerLinkageSelectDeviceItem;
import com.quanetia.zkbiosecurity.locker.vo.LockerLockItem;
import com.quanetia.zkbiosecurity.locker.vo.LockerQueryDeviceItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The locker devices. A command for a device goes to the device server (a command of its BEST
 * protocol, with a command id), which hands it to the device's connection; the device's answer comes
 * back by the command id (LockerCacheService). A device is online while its last report is younger than
 * ONLINE_SECONDS or the device server has heard it (its heartbeats) within its heartbeat's time.
 */
@Service
@Transactional
public class LockerDeviceServiceImpl implements LockerDeviceService {

    /** the last report of a device, by serial number: there while the device is online */
    static final String ONLINE = "locker:deviceOnline:";

    private static final long ONLINE_SECONDS = 300;

    @Autowired
    private LockerDeviceDao lockerDeviceDao;

    @Autowired
    private LockerLockDao lockerLockDao;

    @Autowired
    private LockerDevicePersonDao lockerDevicePersonDao;

    @Autowired
    private LockerLockPersonDao lockerLockPersonDao;

    @Autowired
    private LockerCacheService lockerCacheService;

    @Autowired
    private LockerParamsService lockerParamsService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private AdmsBestCmdService admsBestCmdService;

    @Autowired
    private AdmsCacheManager admsCacheManager;

    @Autowired
    private AdmsDeviceService admsDeviceService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    /** the device server's push port, which serves the files under upload/ to the devices */
    @Value("${adms.push.port:8088}")
    private int pushPort;

    @Value("${security.require-ssl:false}")
    private boolean requireSsl;

    @Override
    public Pager loadPagerByAuthFilter(String sessionId, LockerDeviceItem item, int page, int size) {
        item.setUserId(filterUserId(authSessionServcie, sessionId));
        Pager pager = getItemsByPage(item, page, size);
        for (Object row : pager.getData()) {
            LockerDeviceItem dev = (LockerDeviceItem) row;
            dev.setConnectState(getStatus(dev.getSn()));
        }
        return pager;
    }

    @Override
    public boolean isExistAlias(String alias) {
        return lockerDeviceDao.existsByAlias(alias);
    }

    @Override
    public boolean isExistIpAddress(String ipAddress) {
        return lockerDeviceDao.existsByIpAddress(ipAddress);
    }

    @Override
    public boolean isExistSn(String sn) {
        return lockerDeviceDao.existsBySn(sn);
    }

    @Override
    public boolean isExistDeviceSecret(String deviceSecret) {
        return lockerDeviceDao.existsByDeviceSecret(deviceSecret);
    }

    @Override
    public LockerDeviceItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new LockerDeviceItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public List<LockerDeviceItem> getByCondition(LockerDeviceItem item) {
        return lockerDeviceDao.getItemsBySql(LockerDeviceItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<LockerDeviceItem> getItemsByIds(String devIds) {
        if (StringUtils.isBlank(devIds)) {
            return new ArrayList<>();
        }
        LockerDeviceItem condition = new LockerDeviceItem();
        condition.setIdIn(devIds);
        return getByCondition(condition);
    }

    @Override
    public LockerDeviceItem saveItem(LockerDeviceItem item) {
        LockerDevice device = StringUtils.isBlank(item.getId()) ? null : lockerDeviceDao.findById(item.getId()).orElse(null);
        if (device == null) {
            device = new LockerDevice();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, device);
        lockerDeviceDao.save(device);
        item.setId(device.getId());
        return item;
    }

    /**
     * What a device reports of itself (serial number, address, model, firmware and its locks): a
     * known device is brought up to date, its locks added or resized by number, and it counts as
     * online.
     */
    @Override
    public ZKResultMsg devBestReport(LockerDeviceItem item) {
        LockerDevice device = lockerDeviceDao.findBySn(item.getSn());
        if (device == null) {
            lockerCacheService.setJson(LockerCacheKeyConstants.TEMP_DEV + item.getSn(), (JSONObject) JSONObject.toJSON(item), ONLINE_SECONDS);
            return ZKResultMsg.failMsg();
        }
        device.setIpAddress(StringUtils.defaultIfBlank(item.getIpAddress(), device.getIpAddress()));
        device.setDeviceName(StringUtils.defaultIfBlank(item.getDeviceName(), device.getDeviceName()));
        device.setFwVersion(StringUtils.defaultIfBlank(item.getFwVersion(), device.getFwVersion()));
        lockerDeviceDao.save(device);
        if (item.getLockerLockItems() != null) {
            Map<Integer, LockerLock> locks = lockerLockDao.findByDevice_IdOrderByLockNoAsc(device.getId()).stream()
                .collect(Collectors.toMap(LockerLock::getLockNo, lock -> lock));
            for (LockerLockItem lockItem : item.getLockerLockItems()) {
                LockerLock lock = locks.get(lockItem.getLockNo());
                if (lock == null) {
                    lock = new LockerLock().setDevice(device).setLockNo(lockItem.getLockNo()).setEnabled(true);
                }
                lockerLockDao.save(lock.setLockSize(lockItem.getLockSize()));
            }
        }
        lockerCacheService.setJson(ONLINE + item.getSn(), new JSONObject().fluentPut("sn", item.getSn()), ONLINE_SECONDS);
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<SelectItem> getDevciceList(String notContainsId) {
        return lockerDeviceDao.findAll().stream().filter(dev -> !dev.getId().equals(notContainsId))
            .map(dev -> new SelectItem(dev.getAlias(), dev.getId())).collect(Collectors.toList());
    }

    /**
     * Takes the administrators from the devices, here and on the devices.
     */
    @Override
    public ZKResultMsg clearAdministrator(String devIds) {
        for (LockerDevice device : devices(devIds)) {
            lockerDevicePersonDao.deleteAll(lockerDevicePersonDao.findByDevice_IdAndPersType(device.getId(), LockerConstants.PERS_TYPE_ADMIN));
            sendCmd(device.getSn(), "cmd.data.delete.admin", null);
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * @return "1" when the device of that serial number is online, else "0"
     */
    @Override
    public String getStatus(String sn) {
        boolean online = StringUtils.isNotBlank(sn)
            && (lockerCacheService.getJson(ONLINE + sn) != null || Boolean.TRUE.equals(admsDeviceService.isOnline(sn)));
        return String.valueOf(online ? LockerConstants.DEV_STATE_ONLINE : LockerConstants.DEV_STATE_OFFLINE);
    }

    @Override
    public ZKResultMsg rebootDevice(String ids) {
        devices(ids).forEach(device -> sendCmd(device.getSn(), "cmd.control.reboot", null));
        return ZKResultMsg.successMsg();
    }

    /**
     * @return the id of the command that sets the time of the device of that serial number
     */
    @Override
    public long syncTime(String sn, String timeZone) {
        return sendCmd(sn, "cmd.control.syncTime",
            new JSONObject().fluentPut("timeZone", timeZone).fluentPut("dateTime", System.currentTimeMillis() / 1000));
    }

    @Override
    public ZKResultMsg syncAllData(String devIds) {
        devices(devIds).forEach(device -> syncDataToDev(device.getSn(), null));
        return ZKResultMsg.successMsg();
    }

    /**
     * Empties the command queue of the device of that serial number, but for the commands of the ids
     * kept.
     */
    @Override
    public void clearCmdCache(String sn, String... keptCmdIds) {
        for (String cmd : admsCacheManager.getAllCommCmd(sn)) {
            if (!List.of(keptCmdIds).contains(cmd.split(":", 3)[1])) {
                admsCacheManager.removeCommCmd(sn, cmd);
            }
        }
    }

    /**
     * Sends the device of that serial number all it holds: the locker parameters, its administrators
     * and the persons of its locks. With clearData "1" the device is emptied first.
     */
    @Override
    public void syncDataToDev(String sn, String clearData) {
        LockerDevice device = lockerDeviceDao.findBySn(sn);
        if (device == null) {
            return;
        }
        if (LockerConstants.CLEAR_ALL_DATA.equals(clearData)) {
            sendCmd(sn, "cmd.data.delete.devData", null);
        }
        sendCmd(sn, "cmd.control.issuedParams", new JSONObject(new HashMap<>(lockerParamsService.getLockerParams())));
        JSONArray persons = new JSONArray();
        for (LockerDevicePerson devicePerson : device.getLockerDevicePersonList()) {
            persons.add(personData(devicePerson.getPersPersonId(), null).fluentPut("persType", devicePerson.getPersType()));
        }
        sendCmd(sn, "cmd.control.addPerson", new JSONObject().fluentPut("dataList", persons));
        JSONArray lockPersons = new JSONArray();
        for (LockerLock lock : device.getLockerLockList()) {
            for (LockerLockPerson lockPerson : lock.getLockerLockPersonList()) {
                lockPersons.add(personData(lockPerson.getPersPersonId(), lock.getLockNo()));
            }
        }
        sendCmd(sn, "cmd.control.addLockPerson", new JSONObject().fluentPut("dataList", lockPersons));
    }

    @Override
    public String getDefaultTimeZone() {
        return TimeZone.getDefault().getID();
    }

    @Override
    public ZKResultMsg clearAllAds(String devIds) {
        devices(devIds).forEach(device -> sendCmd(device.getSn(), "cmd.data.delete.allAdvertise", null));
        return ZKResultMsg.successMsg();
    }

    /**
     * Sends the devices the advertising files saved on the server (upload/locker/adResource), pictures and
     * videos: each with the way (http or https, as PushServer opens the push port) and the port to fetch it
     * from the device server's push port, which serves the files under upload/.
     */
    @Override
    public void issuedAdRes(String devIds, List<File> adFiles) {
        boolean https = requireSsl && "true".equals(StringUtils.defaultIfEmpty(baseSysParamService.getValByName("adms.netty.protocol"), "true"));
        List<CmdControlAdResource> resources = new ArrayList<>();
        for (File file : adFiles) {
            String name = file.getName().toLowerCase();
            boolean video = name.endsWith(".mp4") || name.endsWith(".avi") || name.endsWith(".mkv");
            resources.add(new CmdControlAdResource(video ? LockerConstants.AD_RESOURCE_VEDIO : LockerConstants.AD_RESOURCE_IMG,
                "/upload/locker/adResource/" + file.getName(), https ? "https" : "http", String.valueOf(pushPort)));
        }
        devices(devIds).forEach(device -> admsBestCmdService.addCmdAndSend(device.getSn(), CmdControlConstructor.setCmdControlAdResource(resources)));
    }

    @Override
    public Pager loadSelectPagerByAuthFilter(String sessionId, LockerLinkageSelectDeviceItem item, int page, int size) {
        item.setUserId(filterUserId(authSessionServcie, sessionId));
        return getItemsByPage(item, page, size);
    }

    /**
     * Video channels come from the video module, which is not in this platform.
     */
    @Override
    public boolean isExistVid() {
        return false;
    }

    /**
     * Asks the device of that id for its transactions (records "1": only the new ones).
     *
     * @return the command id (cmdId) and the device's name (alias)
     */
    @Override
    public Map<String, String> uploadTransaction(String devId, String records) {
        Map<String, String> ret = new HashMap<>();
        LockerDevice device = lockerDeviceDao.findById(devId).orElse(null);
        if (device != null) {
            ret.put("cmdId", String.valueOf(sendCmd(device.getSn(), "cmd.data.query.allTransaction",
                new JSONObject().fluentPut("newRecord", records))));
            ret.put("alias", device.getAlias());
        }
        return ret;
    }

    /**
     * Forgets what the devices answered to their account queries.
     */
    @Override
    public void dealAccountDataFromRedis(List<String> snList) {
        for (String sn : snList) {
            stringRedisTemplate.delete(stringRedisTemplate.keys(String.format(LockerCacheKeyConstants.ACCOUNT_DATA_LOCKER, sn, "*")));
        }
    }

    /**
     * @return the device's answer to the command of that id, its fields as text; empty while it has
     *         not answered
     */
    @Override
    public Map<String, String> getCmdResultById(Long id, int cmdType) {
        Map<String, String> ret = new HashMap<>();
        JSONObject answer = id == null ? null : lockerCacheService.getJson(LockerCacheKeyConstants.QUERY_DATA + id);
        if (answer != null) {
            answer.forEach((key, value) -> ret.put(key, String.valueOf(value)));
        }
        return ret;
    }

    @Override
    public LockerQueryDeviceItem getQueryItemBySn(String serialNumber) {
        LockerDevice device = lockerDeviceDao.findBySn(serialNumber);
        return device == null ? null : ModelUtil.copyProperties(device, new LockerQueryDeviceItem());
    }

    /**
     * Empties all the locks of the devices: their persons leave them, here and on the devices.
     */
    @Override
    public void clearLocker(String devIds) {
        for (LockerDevice device : devices(devIds)) {
            for (LockerLock lock : device.getLockerLockList()) {
                lockerLockPersonDao.deleteAll(lock.getLockerLockPersonList());
                lock.getLockerLockPersonList().clear();
            }
            sendCmd(device.getSn(), "cmd.control.clearLocker", null);
        }
    }

    /**
     * Opens the locks of those ids from afar.
     */
    @Override
    public void openLocker(String lockIds) {
        for (LockerLock lock : lockerLockDao.findAllById(StrUtil.strToList(lockIds))) {
            sendCmd(lock.getDevice().getSn(), "cmd.control.openLocker", new JSONObject().fluentPut("lockNo", String.valueOf(lock.getLockNo())));
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        lockerDeviceDao.deleteAll(devices(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return lockerDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * Gives the device server a command for the device of that serial number.
     *
     * @return the command's id, by which the device answers
     */
    public long sendCmd(String sn, String funcId, JSONObject params) {
        CmdBest cmd = "cmd.control.syncTime".equals(funcId) ? CmdBest.urgentCmd(funcId) : CmdBest.generalCmd(funcId);
        if (params != null) {
            cmd.setPayload(new JSONObject().fluentPut("params", params));
        }
        return admsBestCmdService.addCmdAndSend(sn, cmd);
    }

    /**
     * What a device is told of a person: pin, name, cards and, for a lock, its number.
     */
    public JSONObject personData(String personId, Integer lockNo) {
        PersPersonItem person = persPersonService.getItemById(personId);
        JSONObject data = new JSONObject().fluentPut("personId", personId).fluentPut("lockNo", lockNo);
        if (person != null) {
            data.fluentPut("pin", person.getPin()).fluentPut("name", person.getName()).fluentPut("lastName", person.getLastName())
                .fluentPut("cardNo", person.getCardNos());
        }
        return data;
    }

    private List<LockerDevice> devices(String ids) {
        return StringUtils.isBlank(ids) ? new ArrayList<>() : lockerDeviceDao.findByIdIn(StrUtil.strToList(ids));
    }

    /**
     * @return the id of the session's user when what he sees is limited to his areas or departments,
     *         null for a superuser
     */
    static String filterUserId(AuthSessionServcie authSessionServcie, String sessionId) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(sessionId);
        return subject == null || Boolean.TRUE.equals(subject.getIsSuperuser()) ? null : subject.getUserId();
    }
}

/*
 * Keeps the server's record of devices and routes what they send and receive. Registration for
 * each protocol and module saves the device and its options to the database, merges them into the
 * JSON info cached by serial number, and notifies the module's hook when one is present. Uploaded
 * records, events and states are pushed into per-module cache queues, and stamps are written back
 * as options so that an upload picks up after the last item sent. Commands wait in cache queues:
 * HTTP devices pull them through getCmd, while MQTT devices get one at a time from sendCmdToDev
 * and the next only through ackAndSendCmdToDev. Most option updates go through updateDevOptions,
 * which drops blank values before saving, and initCacheInfo rebuilds the cached info from the
 * database.
 */
package com.quanetia.zkbiosecurity.adms.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.bean.Adms2AttDevUploadInfo;
import com.quanetia.zkbiosecurity.adms.bean.Adms2InsDevUploadInfo;
import com.quanetia.zkbiosecurity.adms.bean.Adms2PsgDevGateState;
import com.quanetia.zkbiosecurity.adms.bean.AdmsBestRequest;
import com.quanetia.zkbiosecurity.adms.bean.DeviceDoorState;
import com.quanetia.zkbiosecurity.adms.bean.DeviceRunState;
import com.quanetia.zkbiosecurity.adms.cache.AdmsCacheManager;
import com.quanetia.zkbiosecurity.adms.dao.AdmsDeviceDao;
import com.quanetia.zkbiosecurity.adms.distributor.mqtt.MqttClientServer;
import com.quanetia.zkbiosecurity.adms.distributor.mqtt.constants.MqttConstants;
import com.quanetia.zkbiosecurity.adms.distributor.push.constants.PushConstants;
import com.quanetia.zkbiosecurity.adms.distributor.utils.DeviceDataUtil;
import com.quanetia.zkbiosecurity.adms.model.AdmsDevice;
import com.quanetia.zkbiosecurity.adms.service.Adms4AccService;
import com.quanetia.zkbiosecurity.adms.service.Adms4AiService;
import com.quanetia.zkbiosecurity.adms.service.Adms4AttService;
import com.quanetia.zkbiosecurity.adms.service.Adms4EleService;
import com.quanetia.zkbiosecurity.adms.service.Adms4InsService;
import com.quanetia.zkbiosecurity.adms.service.Adms4PidService;
import com.quanetia.zkbiosecurity.adms.service.Adms4PosIDService;
import com.quanetia.zkbiosecurity.adms.service.Adms4PosService;
import com.quanetia.zkbiosecurity.adms.service.Adms4PsgService;
import com.quanetia.zkbiosecurity.adms.service.AdmsAttDeviceLogService;
import com.quanetia.zkbiosecurity.adms.service.AdmsAuthDeviceService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceOptionService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDistributeService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDeviceItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDeviceOptionItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The devices of the device server. A device that registers is kept (ADMS_DEVICE and its options) and its
 * information cached by serial number: the options it reported and those the server gave it, its module and
 * whether it is enabled. The module it serves is told through its hook (Adms4XxxService), where that module
 * is in the platform. What a device uploads for a module waits in the module's queue of the cache
 * (AdmsCacheManager) until the module takes it; the events and records are also kept as the device's log.
 */
@Service
@Transactional
public class AdmsDeviceServiceImpl implements AdmsDeviceService {

    private static final Logger log = LoggerFactory.getLogger(AdmsDeviceServiceImpl.class);

    /** the MQTT devices' login state, by serial number */
    private static final String LOGIN_STATE = "adms:" + MqttConstants.DEV_LOGIN_FLAG + ":";

    @Autowired
    private AdmsDeviceDao admsDeviceDao;
    @Autowired
    private AdmsDeviceOptionService admsDeviceOptionService;
    @Autowired
    private AdmsCacheManager admsCacheManager;
    @Autowired
    private AdmsAuthDeviceService admsAuthDeviceService;
    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    @Autowired
    private AdmsAttDeviceLogService admsAttDeviceLogService;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private MqttClientServer mqttClientServer;
    @Autowired
    private AdmsDistributeService admsDistributeService;

    /**
     * Module hooks are optional: each stays null when its module is not in the platform, so every
     * call to one is guarded by a null check and that step is skipped.
     */
    @Autowired(required = false)
    private Adms4AccService adms4AccService;
    @Autowired(required = false)
    private Adms4AttService adms4AttService;
    @Autowired(required = false)
    private Adms4InsService adms4InsService;
    @Autowired(required = false)
    private Adms4EleService adms4EleService;
    @Autowired(required = false)
    private Adms4AiService adms4AiService;
    @Autowired(required = false)
    private Adms4PosService adms4PosService;
    @Autowired(required = false)
    private Adms4PosIDService adms4PosIDService;
    @Autowired(required = false)
    private Adms4PidService adms4PidService;
    @Autowired(required = false)
    private Adms4PsgService adms4PsgService;

    /** the options that a pos device takes at its registration */
    private static final List<String> POS_OPTIONS = Arrays.asList("Stamp", "OpStamp", "PosLogStamp", "FullLogStamp", "AllowLogStamp",
        "PosLogStampId", "FullLogStampId", "AllowLogStampId", "PosBakLogStampId", "FullBakLogStampId", "AllowBakLogStampId", "UseStampId",
        "TableNameStamp", "ErrorDelay", "Delay", "TransTimes", "TransInterval", "Realtime", "Encrypt", "SyncTime", "UseSection", "BackSection",
        "ServerVer");

    /** how many devices may register at the same time */
    @Value("${adms.maxConcurrentRegCount:100}")
    private long maxConcurrentRegCount;

    @Override
    public AdmsDeviceItem saveItem(AdmsDeviceItem deviceItem) {
        // A blank id means the item is matched by serial number, otherwise by id; an id that finds
        // nothing creates a new device, just like a serial number with no match.
        AdmsDevice device = StringUtils.isBlank(deviceItem.getId()) ? admsDeviceDao.findBySn(deviceItem.getSn())
            : admsDeviceDao.findById(deviceItem.getId()).orElse(null);
        if (device == null) {
            // New devices default to HTTP communication and enabled; the property copy below can
            // still override both when the item carries them.
            device = new AdmsDevice().setCommType(PushConstants.COMM_HTTP).setEnabled(true);
        }
        // Only non-null fields of the item overwrite the entity, so a partial item edits just the
        // fields it sets.
        ModelUtil.copyPropertiesIgnoreNull(deviceItem, device);
        // An alias left blank falls back to the serial number, e.g. sn ABC with no alias is shown
        // as ABC.
        if (StringUtils.isBlank(device.getAlias())) {
            device.setAlias(device.getSn());
        }
        admsDeviceDao.save(device);
        // The id is copied back so that a caller passing a new item learns the generated id.
        deviceItem.setId(device.getId());
        // The cached info is read and written back whole, so options already cached survive; only
        // enabled and the display name ~DeviceName are refreshed from the saved entity.
        JSONObject info = deviceInfo(device.getSn());
        info.put("enabled", String.valueOf(device.getEnabled()));
        info.put("~DeviceName", device.getAlias());
        admsCacheManager.cacheDeviceInfo(device.getSn(), info.toJSONString());
        return deviceItem;
    }

    @Override
    public List<AdmsDeviceItem> getByCondition(AdmsDeviceItem example) {
        return admsDeviceDao.getItemsBySql(AdmsDeviceItem.class, SQLUtil.getSqlByItem(example));
    }

    @Override
    public AdmsDeviceItem getItemById(String id) {
        // A blank id gives null without querying the database.
        return StringUtils.isBlank(id) ? null : admsDeviceDao.findById(id).map(this::toItem).orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The page query runs for the condition's own class, so the rows come back as that item
        // type.
        return admsDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no device are skipped, and each device found goes through delBySn so that its
        // options and cache entry go too; the result is true whatever was found.
        admsDeviceDao.findAllById(StrUtil.strToList(ids)).forEach(device -> delBySn(device.getSn()));
        return true;
    }

    @Override
    public boolean delBySn(String sn) {
        AdmsDevice device = admsDeviceDao.findBySn(sn);
        if (device == null) {
            return false;
        }
        // Options are removed before the device itself, and child devices are detached rather than
        // deleted, so they remain with no parent.
        admsDeviceOptionService.deleteByDevId(sn);
        device.getAdmsDevices().forEach(child -> child.setParent(null));
        admsDeviceDao.delete(device);
        // The cache is cleared once the device is gone from the database; existDevice checks the
        // cache first, so a cache entry left behind would still report the device.
        admsCacheManager.removeDeviceBySn(sn);
        return true;
    }

    /**
     * A device already registering always may; another may while fewer than the largest number register.
     */
    @Override
    public boolean allowConcurrentReg(String devSn) {
        // A device already counted passes without being counted again, so a device that repeats a
        // request during its registration is not refused.
        if (admsCacheManager.existRegDev(devSn)) {
            return true;
        }
        // Example: with the default limit of 100 and 100 devices registering, a new serial number
        // is refused until regFinish frees a slot.
        if (admsCacheManager.concurrentRegCount() >= getMaxConcurrentRegCount()) {
            return false;
        }
        // Recording the device here is what makes it count toward the limit and pass the first
        // check on its next request.
        admsCacheManager.setAllowRegDevice(devSn);
        return true;
    }

    @Override
    public long getMaxConcurrentRegCount() {
        return maxConcurrentRegCount;
    }

    @Override
    public void regFinish(String sn) {
        // Frees the slot taken in allowConcurrentReg; a device for which this is never called
        // keeps its slot for as long as the cache holds it.
        admsCacheManager.removeConcurrentReg(sn);
    }

    /**
     * Registers an access device of the protocol 3 from the options it sent ("key=value", comma
     * separated).
     *
     * @return the registry code that the device keeps
     */
    @Override
    public String regAccDevice(String sn, String sessionId, int serverPort, String regContent) {
        return registerPush(PushConstants.ACC, sn, sessionId, serverPort, regContent);
    }

    @Override
    public String regAiDevice(String sn, String sessionId, int serverPort, String regContent) {
        return registerPush(PushConstants.AI, sn, sessionId, serverPort, regContent);
    }

    @Override
    public String regEleDevice(String sn, String sessionId, int serverPort, String regContent) {
        return registerPush(PushConstants.ELE, sn, sessionId, serverPort, regContent);
    }

    @Override
    public String regPsgDevice(String devType, String sn, int authCode, String deviceInfo) {
        // Passage devices send no session or port, so their options carry an empty SessionID and
        // IpPort 0.
        return registerPush(PushConstants.PSG, sn, null, 0, deviceInfo);
    }

    /**
     * @return the registry code: kept with the device, given again while it stays registered
     */
    private String registerPush(String module, String sn, String sessionId, int serverPort, String regContent) {
        // The device's own options are parsed from the comma separated text; the server's values
        // below then overwrite any of the same name, so the device cannot set them.
        Map<String, String> options = DeviceDataUtil.formateStrToMap(regContent, ",");
        JSONObject known = deviceInfo(sn);
        // An existing registry code is reused so that the device keeps the one it stored; a first
        // registration takes the first 10 of the 32 hex characters of a random UUID with its
        // dashes removed.
        String registryCode = StringUtils.defaultIfBlank(known.getString("RegistryCode"),
            UUID.randomUUID().toString().replace("-", "").substring(0, 10));
        options.put("RegistryCode", registryCode);
        options.put("ServerVersion", PushConstants.SERVER_VERSION);
        options.put("ServerName", PushConstants.SERVER_NAME);
        options.put("PushVersion", PushConstants.PUSH_VERSION);
        options.put("ErrorDelay", PushConstants.ERROR_DELAY);
        options.put("RequestDelay", PushConstants.REQUEST_DELAY);
        options.put("TransTimes", PushConstants.TRANS_TIMES);
        options.put("TransInterval", PushConstants.TRANS_INTERVAL);
        options.put("TransTables", PushConstants.TRANS_TABLES);
        options.put("Realtime", PushConstants.REALTIME);
        // A null session becomes an empty value rather than the text null.
        options.put("SessionID", StringUtils.defaultString(sessionId));
        options.put("TimeoutSec", PushConstants.TIMEOUT_SEC);
        options.put("IpPort", String.valueOf(serverPort));
        // The merged map, server values included, is what register saves and caches as the
        // device's options.
        register(module, sn, options, PushConstants.COMM_HTTP);
        return registryCode;
    }

    @Override
    public String regAttDevice(String sn, Map<String, String> auth) {
        register(PushConstants.ATT, sn, auth, PushConstants.COMM_HTTP);
        // The reply is built from the same map the device registered with, so values the caller
        // put in it (such as those from createAttDeviceOpt) are what the device gets back.
        return optionReply(sn, auth);
    }

    @Override
    public String regInsDevice(String sn, Map<String, String> devinfo) {
        register(PushConstants.INS, sn, devinfo, PushConstants.COMM_HTTP);
        return optionReply(sn, devinfo);
    }

    @Override
    public String regPidDevice(String sn, Map<String, String> auth) {
        register(PushConstants.PID, sn, auth, PushConstants.COMM_HTTP);
        return optionReply(sn, auth);
    }

    /**
     * The pos device registers with the options that its processor built (or those kept from its last registration) and
     * takes those that tell it where its records' stamps stand and how it sends them.
     */
    @Override
    public String regPosDevice(String devSn, Map<String, String> data) {
        register(PushConstants.POS, devSn, data, PushConstants.COMM_HTTP);
        StringBuilder reply = new StringBuilder("GET OPTION FROM: ").append(devSn);
        // Each POS_OPTIONS name becomes a name=value line in the list's order; a missing value
        // gives a line such as Delay= with nothing after the sign.
        POS_OPTIONS.forEach(name -> reply.append('\n').append(name).append('=').append(StringUtils.defaultString(data.get(name))));
        return reply.append('\n').toString();
    }

    @Override
    public String regPosIDDevice(String sn, Map<String, String> data) {
        register(PushConstants.POSID, sn, data, PushConstants.COMM_HTTP);
        return optionReply(sn, data);
    }

    /**
     * The answer to the first request of the devices of the protocol 2: the options that they take.
     */
    private String optionReply(String sn, Map<String, String> options) {
        // Example: for sn S1 with only ATTLOGStamp=5 given, the reply starts with GET OPTION FROM:
        // S1, then ATTLOGStamp=5, then OPERLOGStamp= with an empty value, and so on for each name,
        // ending with a newline.
        StringBuilder reply = new StringBuilder("GET OPTION FROM: ").append(sn);
        for (String name : Arrays.asList("ATTLOGStamp", "OPERLOGStamp", "BIODATAStamp", "ATTPHOTOStamp", "ErrorDelay", "Delay",
            "TransTimes", "TransInterval", "TransFlag", "TimeZone", "Realtime", "Encrypt", "ServerVer")) {
            reply.append('\n').append(name).append('=').append(StringUtils.defaultString(options.get(name)));
        }
        // The PushOptions line is added only when PushOptionsFlag is exactly 1; createAttDeviceOpt
        // defaults the flag to 0, which leaves it out.
        if ("1".equals(options.get("PushOptionsFlag"))) {
            reply.append("\nPushOptions=RegDeviceType,FingerFunOn,FaceFunOn,FPVersion,FaceVersion,BioPhotoFun,BioDataFun");
        }
        return reply.append('\n').toString();
    }

    /**
     * Keeps the device of that module with its options (adding it at its first registration), caches its
     * information and tells its module.
     */
    private AdmsDevice register(String module, String sn, Map<String, String> options, short commType) {
        // The device is matched by serial number; a new one starts enabled, while an existing one
        // keeps its enabled state.
        AdmsDevice device = admsDeviceDao.findBySn(sn);
        if (device == null) {
            device = new AdmsDevice().setSn(sn).setEnabled(true);
        }
        // Module and communication type are always replaced; other fields take the reported value
        // only when it is non-blank and otherwise keep the stored one. The alias goes the other
        // way: a stored alias wins over ~DeviceName, which wins over the serial number. Firmware
        // prefers FirmVer, then FWVersion, then the stored value; a missing or non-numeric IpPort
        // keeps the stored port, or 0 when none is stored.
        device.setModule(module).setCommType(commType)
            .setAlias(StringUtils.defaultIfBlank(device.getAlias(), StringUtils.defaultIfBlank(options.get("~DeviceName"), sn)))
            .setDeviceName(StringUtils.defaultIfBlank(options.get("DeviceType"), device.getDeviceName()))
            .setFwVersion(StringUtils.defaultIfBlank(options.get("FirmVer"), StringUtils.defaultIfBlank(options.get("FWVersion"), device.getFwVersion())))
            .setPushVersion(StringUtils.defaultIfBlank(options.get("PushProtVer"), device.getPushVersion()))
            .setIpAddress(StringUtils.defaultIfBlank(options.get("IPAddress"), device.getIpAddress()))
            .setIpPort(NumberUtils.toInt(options.get("IpPort"), device.getIpPort() == null ? 0 : device.getIpPort()))
            .setSubnetMask(StringUtils.defaultIfBlank(options.get("NetMask"), device.getSubnetMask()))
            .setGateway(StringUtils.defaultIfBlank(options.get("GATEIPAddress"), device.getGateway()));
        admsDeviceDao.save(device);
        admsDeviceOptionService.updateDevOptions(sn, options);
        // Reported options are merged over the cached info; enabled and module are written after
        // them, so an option of the same name cannot replace them.
        JSONObject info = deviceInfo(sn);
        info.putAll(options);
        info.put("enabled", String.valueOf(device.getEnabled()));
        info.put("module", module);
        admsCacheManager.cacheDeviceInfo(sn, info.toJSONString());
        // Module type, push protocol type and a heartbeat are set on each registration;
        // addDevToPull replaces the protocol type afterwards for devices the server connects to.
        admsCacheManager.setDevModuleType(sn, module);
        admsCacheManager.setDevProtype(sn, PushConstants.PROTYPE_PUSH);
        admsCacheManager.updateDevHeartbeat(sn);
        // The module hook is told last, after the database and the cache are written.
        addToModule(module, sn, options);
        return device;
    }

    private void addToModule(String module, String sn, Map<String, String> options) {
        // Hooks that take a map get a copy with SN added, so the caller's map is not changed; the
        // others receive only the serial number. A module with no matching branch, or whose hook
        // is absent, is not notified.
        Map<String, String> args = new HashMap<>(options);
        args.put("SN", sn);
        if (PushConstants.ACC.equals(module) && adms4AccService != null) {
            adms4AccService.addDevice(sn);
        } else if (PushConstants.ATT.equals(module) && adms4AttService != null) {
            adms4AttService.addDevice(args);
        } else if (PushConstants.INS.equals(module) && adms4InsService != null) {
            adms4InsService.addDevice(args);
        } else if (PushConstants.ELE.equals(module) && adms4EleService != null) {
            adms4EleService.addDevice(sn);
        } else if (PushConstants.AI.equals(module) && adms4AiService != null) {
            adms4AiService.addDevice(sn);
        } else if (PushConstants.POS.equals(module) && adms4PosService != null) {
            adms4PosService.addDevice(args);
        } else if (PushConstants.POSID.equals(module) && adms4PosIDService != null) {
            adms4PosIDService.addDevice(args);
        } else if (PushConstants.PID.equals(module) && adms4PidService != null) {
            adms4PidService.addDevice(args);
        } else if (PushConstants.PSG.equals(module) && adms4PsgService != null) {
            adms4PsgService.addDevice(sn);
        }
    }

    /**
     * @return the cached information of the device, empty when there is none
     */
    private JSONObject deviceInfo(String sn) {
        // Each call parses a new object, so callers may change it freely; nothing reaches the
        // cache until they pass it to cacheDeviceInfo.
        String info = admsCacheManager.getDeviceInfo(sn);
        JSONObject json = StringUtils.isBlank(info) ? null : JSON.parseObject(info);
        // A text that parses to null is treated like a missing one, so callers never get null.
        return json == null ? new JSONObject() : json;
    }

    /**
     * Stores the events, each line an event, as the device's log, and hands them to the access module.
     */
    @Override
    public String dealRTLog(String devSn, String dataS) {
        // The batch is split on CRLF and each line queued as one event; an empty batch still
        // queues one empty line.
        for (String line : dataS.split("\r\n")) {
            admsCacheManager.cacheAccRtLog(devSn, line);
        }
        // Recording the GET_RT_LOG action also refreshes the heartbeat, through
        // updateDevOperateState.
        updateDevOperateState(devSn, "GET_RT_LOG", "0");
        return PushConstants.RESPONSE_OK;
    }

    @Override
    public String dealRtState(String sn, String stateValue) {
        admsCacheManager.cacheAccRtState(sn, stateValue);
        return PushConstants.RESPONSE_OK;
    }

    /**
     * Keeps what the device is doing (its action and the commands it has waiting); every request of a
     * device counts as its heartbeat.
     */
    @Override
    public void updateDevOperateState(String sn, String content, String nID) {
        // The count of waiting commands is read at the moment of the call and stored inside the
        // JSON state, so it is a snapshot rather than a live value.
        DeviceRunState state = new DeviceRunState(content, nID);
        state.setCmdCount(admsCacheManager.getDevCmdCount(sn));
        admsCacheManager.setDevRunState(sn, JSON.toJSONString(state));
        admsCacheManager.updateDevHeartbeat(sn);
    }

    @Override
    public DeviceRunState getDeviceRunState(String sn) {
        String state = admsCacheManager.getDevRunState(sn);
        // A device with no recorded state yields null, not an empty state.
        return StringUtils.isBlank(state) ? null : JSON.parseObject(state, DeviceRunState.class);
    }

    @Override
    public boolean checkAuth(String sn) {
        // Only an auth record whose flag is Boolean TRUE passes; a missing record or a null flag
        // counts as not authorised.
        AdmsAuthDeviceItem authInfo = admsAuthDeviceService.getAuthDeviceInfo(sn);
        return authInfo != null && Boolean.TRUE.equals(authInfo.getAuthFlag());
    }

    @Override
    public String getAttLanguage(String sn) {
        // Reads the language entry of the cached info, which createAttDeviceOpt puts there; null
        // when the device has none.
        return deviceInfo(sn).getString("language");
    }

    /**
     * @return the commands waiting for the device, ten at the most
     */
    @Override
    public String getCmd(String devSn) {
        return getCmd(devSn, 10);
    }

    /**
     * Hands the device the commands that wait for it, the immediate ones first, at most that many, one a
     * line ("C:id:command"); they leave the queue. A disabled device gets none.
     *
     * @return the commands, "" when none waits
     */
    @Override
    public String getCmd(String devSn, int count) {
        // The enabled state comes from the cache, so a device disabled through setEnabled gets no
        // commands on its next request, while its queues are left as they are.
        if (!admsCacheManager.getDevEnabledState(devSn)) {
            return "";
        }
        StringBuilder cmds = new StringBuilder();
        int left = count;
        // Immediate commands go first; each id is removed from the device's list and from the id
        // store even when its text is gone, so a dangling id does not stay in the queue.
        for (String cmdId : admsCacheManager.getTopNImmeCmdIds(devSn, count)) {
            String cmd = admsCacheManager.getImmeCmdById(cmdId);
            admsCacheManager.removeImmeCmdListId(devSn, cmdId);
            admsCacheManager.removeImmeCmdId(cmdId);
            if (StringUtils.isNotBlank(cmd)) {
                cmds.append(cmd).append('\n');
                // Only non-blank commands use up the budget. Example: count 10 with 3 immediate
                // commands found leaves 7 for the common queue below.
                left--;
            }
        }
        // When the immediate commands fill the budget, the common queue is not read at all.
        if (left > 0) {
            for (String cmd : admsCacheManager.getTopNCommCmd(devSn, left)) {
                // Common commands are removed as they are handed out, so each is sent once and is
                // not sent again if the device loses the reply.
                admsCacheManager.removeCommCmd(devSn, cmd);
                cmds.append(cmd).append('\n');
            }
        }
        return cmds.toString();
    }

    @Override
    public String getCmdEx(String deviceSerial) {
        return getCmd(deviceSerial);
    }

    @Override
    public String getChildDevCmd(String subModuleSign) {
        // Child devices use the same queues, keyed by their own identifier.
        return getCmd(subModuleSign);
    }

    @Override
    public boolean clearDevCmd(String sn, String... cmds) {
        // Clears the device's whole command cache at once.
        admsCacheManager.clearCmdCache(sn);
        return true;
    }

    /**
     * @return the character set that the pos device gave at its registration (char_code), as its options keep it
     */
    @Override
    public String getPosCharCode(String sn) {
        // Null when the cached info lacks charCode.
        return deviceInfo(sn).getString("charCode");
    }

    @Override
    public void setAttOperLog(String sn, String content, String tableName, String devJson) {
        // Operation logs are only queued for the attendance module; unlike saveAttLog, nothing is
        // written to the device log.
        admsCacheManager.cacheAttOperLog(sn, content);
    }

    @Override
    public void setInsOperLog(String sn, String content, String tableName) {
        admsCacheManager.cacheInsOperLog(sn, content);
    }

    @Override
    public void setAttOpLog(String sn, String content, String path, String devJson) {
        admsCacheManager.cacheOpLog(sn, content);
    }

    @Override
    public void setBioData(String devSn, String content, String dt, String devJson) {
        admsCacheManager.cacheAttBioData(devSn, content);
    }

    @Override
    public void setInsBioData(String sn, String data, String dt) {
        admsCacheManager.cacheInsBioData(sn, data);
    }

    /**
     * Keeps the attendance records that the device uploads (one a line) as its log, for the attendance
     * module, and remembers the stamp of the last, so that the device sends what follows.
     */
    @Override
    public void saveAttLog(String sn, String content, String stamp, String devJson) {
        // The records go both to the stored device log and to the module's cache queue; the stamp
        // is saved last, and only when non-blank.
        admsAttDeviceLogService.saveRtLog(sn, content);
        admsCacheManager.cacheAttLog(sn, content);
        setStamp(sn, "ATTLOGStamp", stamp);
    }

    /**
     * Keeps the records of a business centre device as its log, for the business centre, and the stamp of
     * the last.
     */
    @Override
    public void saveInsLog(String devSerial, String data, String stamp, String devJson) {
        admsAttDeviceLogService.saveRtLog(devSerial, data);
        admsCacheManager.cacheInsLog(devSerial, data);
        // Business centre records share the stamp name ATTLOGStamp, the name optionReply sends
        // back to the device.
        setStamp(devSerial, "ATTLOGStamp", stamp);
    }

    private void setStamp(String sn, String name, String stamp) {
        // A blank stamp leaves the previous one in place, so an upload without a stamp does not
        // reset the device's position. Both the stored option and its cached copy are set.
        if (StringUtils.isNotBlank(stamp)) {
            admsDeviceOptionService.updateDevOptionVal(sn, name, stamp);
            admsDeviceOptionService.updateDevOptionCache(sn, name, stamp);
        }
    }

    @Override
    public void saveAttPhoto(String sn, String content, String stamp, String devJson) {
        // The photo content is queued as sent; unlike saveInsPhoto, no file is written.
        admsCacheManager.cacheAttPhoto(sn, content);
        setStamp(sn, "ATTPHOTOStamp", stamp);
    }

    /**
     * Writes the photo of a record (its name, yyyyMMddHHmmss-pin.jpg, and its bytes in Base64, as JSON)
     * under upload/ins/transactionPhoto/SN/yyyy-MM-dd/, where the business centre finds it.
     */
    @Override
    public void saveInsPhoto(String sn, String content, String stamp) {
        // The queue receives the path of the written file, or an empty string when nothing was
        // written, rather than the photo data.
        admsCacheManager.cacheInsPhoto(sn, savePhoto("upload/ins/transactionPhoto/", sn, content));
        setStamp(sn, "ATTPHOTOStamp", stamp);
    }

    /**
     * @return the path of the photo written, "" when the content holds none
     */
    private String savePhoto(String folder, String sn, String content) {
        // The content must be a JSON object with non-blank photo and PIN; otherwise nothing is
        // written and the result is empty.
        JSONObject photo = StringUtils.isBlank(content) ? null : JSON.parseObject(content);
        if (photo == null || StringUtils.isBlank(photo.getString("photo")) || StringUtils.isBlank(photo.getString("PIN"))) {
            return "";
        }
        String name = photo.getString("PIN");
        // A name with a slash, a backslash or .. is refused, so the file cannot be written outside
        // the device's folder.
        if (name.contains("/") || name.contains("\\") || name.contains("..")) {
            return "";
        }
        // The day folder comes from the name's first eight characters split 4-2-2, so
        // yyyyMMddHHmmss-pin.jpg lands in yyyy-MM-dd; a name shorter than 8 characters gives an
        // empty day segment and the file goes directly under the serial number's folder.
        String day = name.length() >= 8 ? name.substring(0, 4) + "-" + name.substring(4, 6) + "-" + name.substring(6, 8) : "";
        String path = folder + sn + "/" + day + "/" + name;
        File file = new File(FileUtil.getLocalFullPath(path));
        try {
            // Missing parent folders are created first; bad Base64 throws
            // IllegalArgumentException, which, like a write failure, is logged and yields an empty
            // path.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), Base64.getDecoder().decode(photo.getString("photo")));
        } catch (IOException | IllegalArgumentException e) {
            log.error("cannot write the photo " + path, e);
            return "";
        }
        return path;
    }

    /**
     * Sets the options of the device ("key=value", comma separated) with a command.
     *
     * @return 0
     */
    @Override
    public int modifyDeviceOptions(String sn, String options) {
        // The options are only queued as a SET OPTION command for the device to fetch; 0 comes
        // back whether the device applies them or not.
        admsDevCmdService.addCmd(sn, "SET OPTION " + options, false);
        return 0;
    }

    /**
     * No module verifies cards for the devices in this platform: the device is told none was found.
     */
    @Override
    public String remoteVerify(String sn, String cardNo) {
        return PushConstants.RESPONSE_NOT_FOUND;
    }

    @Override
    public String onLineConsume(String devSn, String data) {
        // Without the pos ID module the device is told the consumption was not found.
        return adms4PosIDService == null ? PushConstants.RESPONSE_NOT_FOUND : adms4PosIDService.onLineConsume(devSn, data);
    }

    /**
     * A device is online while it has asked within the heartbeat's time (60 seconds).
     */
    @Override
    public Boolean isOnline(String sn) {
        // The local heartbeat map is checked first; HEART_EXPIRE_TIME is in seconds, so it is
        // multiplied by 1000 to compare with the difference in milliseconds.
        Long last = admsCacheManager.GET_ADMS_DEV_HEARTBEAT_MAP().get(sn);
        if (last != null) {
            return System.currentTimeMillis() - last < AdmsCacheManager.HEART_EXPIRE_TIME * 1000L;
        }
        // A device with no local entry is decided by the cache manager's own check.
        return admsCacheManager.isOnline(sn);
    }

    @Override
    public void updateAttLoadInfo(Adms2AttDevUploadInfo uploadInfo) {
        // Null fields of the upload are put too; updateDevOptions drops them, so they never erase
        // stored values.
        Map<String, String> options = new HashMap<>();
        options.put("FWVersion", uploadInfo.getFwVersion());
        options.put("IPAddress", uploadInfo.getIpAddress());
        options.put("AttSupportFunList", uploadInfo.getAttSupportFunList());
        updateDevOptions(uploadInfo.getSn(), options);
    }

    @Override
    public void updateInsLoadInfo(Adms2InsDevUploadInfo uploadInfo) {
        Map<String, String> options = new HashMap<>();
        options.put("FWVersion", uploadInfo.getFwVersion());
        options.put("IPAddress", uploadInfo.getIpAddress());
        options.put("InsSupportFunList", uploadInfo.getInsSupportFunList());
        updateDevOptions(uploadInfo.getSn(), options);
    }

    /**
     * Keeps the options (those given) of the device and its cached information; its address and firmware
     * go to the device itself.
     */
    private void updateDevOptions(String sn, Map<String, String> options) {
        // Blank values are removed from the map passed in, which is why callers hand over a copy
        // when they still need the original. Example: {IPAddress=, FWVersion=X} saves only
        // FWVersion and leaves the stored address.
        options.values().removeIf(StringUtils::isBlank);
        admsDeviceOptionService.updateDevOptions(sn, options);
        AdmsDevice device = admsDeviceDao.findBySn(sn);
        // Options are saved even when no device row exists for the serial number; only the entity
        // update is skipped then.
        if (device != null) {
            device.setIpAddress(StringUtils.defaultIfBlank(options.get("IPAddress"), device.getIpAddress()))
                .setFwVersion(StringUtils.defaultIfBlank(options.get("FWVersion"), device.getFwVersion()));
            admsDeviceDao.save(device);
        }
    }

    @Override
    public boolean disableDevice(String sn) {
        return setEnabled(sn, false);
    }

    @Override
    public boolean enableDevice(String sn) {
        return setEnabled(sn, true);
    }

    private boolean setEnabled(String sn, boolean enabled) {
        AdmsDevice device = admsDeviceDao.findBySn(sn);
        if (device == null) {
            return false;
        }
        // The database is written first, then the cached flag, which getCmd reads to decide
        // whether to hand out commands.
        admsDeviceDao.save(device.setEnabled(enabled));
        if (enabled) {
            admsCacheManager.enableDevInfo(sn);
        } else {
            admsCacheManager.disableDevInfo(sn);
        }
        return true;
    }

    /**
     * Enables ("1", "true" or "enable") or else disables the devices of the serial numbers (comma
     * separated).
     */
    @Override
    public String updateAccDeviceDisableBySn(String sns, String deviceStatus) {
        // The status is lowercased first, so TRUE or Enable count; anything else, null included,
        // disables. Unknown serial numbers are skipped and the reply is OK regardless.
        boolean enable = Arrays.asList("1", "true", "enable").contains(StringUtils.lowerCase(deviceStatus));
        StrUtil.strToList(sns).forEach(sn -> setEnabled(sn, enable));
        return PushConstants.RESPONSE_OK;
    }

    /**
     * @return "1" for a device online, "0" for one offline
     */
    @Override
    public String getDevStatus(String sn) {
        // A null online state counts as offline.
        return Boolean.TRUE.equals(isOnline(sn)) ? "1" : "0";
    }

    @Override
    public DeviceDoorState getDeviceDoorState(String sn) {
        String state = admsCacheManager.getAccRtState(sn);
        // A device with no cached door state yields null.
        return StringUtils.isBlank(state) ? null : JSON.parseObject(state, DeviceDoorState.class);
    }

    @Override
    public boolean existDevice(String sn) {
        // The cache is checked before the database, so a device that is cached but not saved still
        // counts as existing.
        return admsCacheManager.hasDeviceInfo(sn) || admsDeviceDao.existsBySn(sn);
    }

    @Override
    public void updatePidLoadInfo(String profilePhoto, String sn) {
        // Only the stored option changes here; its cached copy is not set.
        admsDeviceOptionService.updateDevOptionVal(sn, "ProfilePhoto", profilePhoto);
    }

    @Override
    public void savePidLog(String deviceSerialNo, String content, String tableName) {
        // PID records are queued in the cache by device and table name for the PID module.
        admsCacheManager.cachePidLog(deviceSerialNo, tableName, content);
    }

    @Override
    public void savePidPhoto(String deviceSerialNo, String content, String tableName) {
        admsCacheManager.cachePidPhoto(deviceSerialNo, tableName, content);
    }

    @Override
    public void setPidOperLog(String sn, String content, String tableName) {
        admsCacheManager.cachePidOperLog(sn, tableName, content);
    }

    @Override
    public void savePidIdCard(String sn, String content, String path) {
        admsCacheManager.cachePidIdCard(sn, path, content);
    }

    /**
     * Keeps the options that the device reports (SN names it).
     */
    @Override
    public void updateAttDeviceOptions(Map<String, String> devInfo) {
        // A copy is passed because updateDevOptions removes blank entries; SN itself is saved
        // among the options.
        updateDevOptions(devInfo.get("SN"), new HashMap<>(devInfo));
    }

    @Override
    public void updateAttStamp(String deviceSerialNo, String content, String tableName, String path) {
        // The option name is the table name plus Stamp, e.g. OPERLOG gives OPERLOGStamp, one of
        // the names optionReply sends; a blank content leaves the stamp unchanged.
        setStamp(deviceSerialNo, tableName + "Stamp", content);
    }

    @Override
    public void updateAccDeviceDoorStates(String module, String devSn, DeviceDoorState data) {
        // Door states of every module are kept and reported as access door states.
        updateDeviceDoorStates(devSn, data);
    }

    /**
     * Keeps the state of the doors of the device (the state names its device) and tells the access module.
     */
    @Override
    public void updateDeviceDoorStates(String sn, DeviceDoorState deviceDoorState) {
        // A serial number inside the state wins over the one passed, so a state reported for a
        // child device is stored under the child.
        String devSn = StringUtils.defaultIfBlank(deviceDoorState.getSn(), sn);
        admsCacheManager.cacheAccRtState(devSn, JSON.toJSONString(deviceDoorState));
        if (adms4AccService != null) {
            adms4AccService.updateAccDeviceDoorStates(devSn);
        }
    }

    /**
     * Keeps the encoding of the texts of the device: GB2312 for the language 83 (simplified Chinese), UTF-8
     * for the others.
     */
    @Override
    public void setDevEncoding(String module, String sn, String language) {
        // Example: 83 stores GB2312, while 69 or a null language stores UTF-8; getDevEncoding also
        // falls back to UTF-8 when nothing is stored.
        admsCacheManager.setDevEncoding(sn, "83".equals(language) ? "GB2312" : "UTF-8");
    }

    @Override
    public String getDevEncoding(String sn) {
        return StringUtils.defaultIfBlank(admsCacheManager.getDevEncoding(sn), "UTF-8");
    }

    /**
     * Caches the information of the devices kept: their options, module and state.
     */
    @Override
    public void initCacheInfo() {
        // The cached info is replaced rather than merged: it holds only the stored options plus
        // enabled and module, written after the options so they take precedence.
        for (AdmsDevice device : admsDeviceDao.findAll()) {
            JSONObject info = new JSONObject();
            device.getAdmsDeviceOptions().forEach(option -> info.put(option.getName(), option.getValue()));
            info.put("enabled", String.valueOf(device.getEnabled()));
            info.put("module", device.getModule());
            admsCacheManager.cacheDeviceInfo(device.getSn(), info.toJSONString());
            // A device with no module is given no module type here.
            if (StringUtils.isNotBlank(device.getModule())) {
                admsCacheManager.setDevModuleType(device.getSn(), device.getModule());
            }
        }
    }

    @Override
    public void updateAccDeviceOptions(String devSn, Map<String, String> options, String revoveSign, String type) {
        // The original map, blanks included, goes to the hooks; only the copy is stripped of blank
        // values. Both the access and the passage hooks are told when present.
        updateDevOptions(devSn, new HashMap<>(options));
        if (adms4AccService != null) {
            adms4AccService.updateDeviceOptions(options, devSn, revoveSign);
        }
        if (adms4PsgService != null) {
            adms4PsgService.updateDeviceOptions(options, devSn, revoveSign);
        }
    }

    @Override
    public boolean cacheDevQueryData(String sData) {
        admsCacheManager.cacheQueryData(sData);
        return true;
    }

    @Override
    public boolean cachePsgDevQueryData(String devSn, String sData) {
        admsCacheManager.cachePsgQueryData(sData);
        return true;
    }

    @Override
    public boolean cacheEleDevQueryData(String sData) {
        admsCacheManager.cacheEleQueryData(sData);
        return true;
    }

    /**
     * The business centre answers the remote punch of its devices, attendance that of the others; without
     * the module there is none.
     */
    @Override
    public String remoteAtt(String sn, String type) {
        // The module is read from the cached module type that register set; any other or missing
        // type goes to attendance, and an absent hook yields an empty reply.
        if (PushConstants.INS.equals(admsCacheManager.getDevModuleType(sn))) {
            return adms4InsService == null ? "" : adms4InsService.remoteAtt(sn, type);
        }
        return adms4AttService == null ? "" : adms4AttService.remoteAtt(sn, type);
    }

    @Override
    public Map<String, String> createAttDeviceOpt(String devSn, String pushver, String language, String ipAddress, int port,
        String pushOptionsFlag, String serverHost) {
        // The LinkedHashMap keeps the insertion order, with the cached info first so that stored
        // stamps and settings survive.
        Map<String, String> options = new LinkedHashMap<>();
        JSONObject known = deviceInfo(devSn);
        known.forEach((name, value) -> options.put(name, String.valueOf(value)));
        // Defaults fill only names the cache lacks, so a new device starts every stamp at 0 and
        // sends all its records.
        options.putIfAbsent("ATTLOGStamp", "0");
        options.putIfAbsent("OPERLOGStamp", "0");
        options.putIfAbsent("BIODATAStamp", "0");
        options.putIfAbsent("ATTPHOTOStamp", "0");
        options.putIfAbsent("ErrorDelay", PushConstants.ERROR_DELAY);
        options.putIfAbsent("Delay", PushConstants.ATT_DELAY);
        options.putIfAbsent("TransTimes", PushConstants.TRANS_TIMES);
        options.putIfAbsent("TransInterval", PushConstants.TRANS_INTERVAL);
        options.putIfAbsent("TransFlag", PushConstants.TRANS_FLAG);
        options.putIfAbsent("TimeZone", PushConstants.TIMEZONE);
        options.putIfAbsent("Realtime", PushConstants.REALTIME);
        options.putIfAbsent("Encrypt", PushConstants.ENCRYPT);
        options.putIfAbsent("ServerVer", "adms2.0");
        // These entries always overwrite cached ones because they describe the current request
        // rather than stored settings; null arguments become empty strings.
        options.put("SN", devSn);
        options.put("DeviceType", PushConstants.ATT);
        options.put("language", StringUtils.defaultString(language));
        options.put("IPAddress", StringUtils.defaultString(ipAddress));
        options.put("IpPort", String.valueOf(port));
        options.put("PushProtVer", StringUtils.defaultString(pushver));
        // A blank flag becomes 0, which keeps the PushOptions line out of optionReply.
        options.put("PushOptionsFlag", StringUtils.defaultIfBlank(pushOptionsFlag, "0"));
        options.put("ServerHost", StringUtils.defaultString(serverHost));
        return options;
    }

    /**
     * Keeps what a device answers to the query of its sub devices (the lines of the table it names).
     */
    @Override
    public void analysDeviceAuthorize(String cmdId, String table, String data, String sn, int port, String sessionId) {
        Map<String, String> options = new HashMap<>();
        // Each CRLF line is split on tabs into name and value pairs, and a name repeated on a
        // later line overwrites the earlier value; null data gives one empty line.
        for (String line : StringUtils.defaultString(data).split("\r\n")) {
            options.putAll(DeviceDataUtil.formateStrToMap(line, "\t"));
        }
        updateDevOptions(sn, options);
    }

    @Override
    public void updatePsgDeviceOptions(String sn, Map<String, String> callback, String tableName, String path) {
        // A copy is stripped of blanks and saved, while the passage hook receives the original
        // callback map.
        updateDevOptions(sn, new HashMap<>(callback));
        if (adms4PsgService != null) {
            adms4PsgService.updateDeviceOptions(callback, sn, tableName);
        }
    }

    /**
     * A child device that connects (state 1) is alive; one that does not is not.
     */
    @Override
    public void updateAccChildDevConnState(int devType, String sn, String subModuleSign) {
        // Only type 1 counts as connected; any other value removes the heartbeat.
        if (devType == 1) {
            admsCacheManager.updateDevHeartbeat(sn);
        } else {
            admsCacheManager.delDevHeartbeat(sn);
        }
    }

    @Override
    public Adms2PsgDevGateState getPsgDeviceIrStates(String sn) {
        String state = admsCacheManager.getPsgRtIrState(sn);
        return StringUtils.isBlank(state) ? null : JSON.parseObject(state, Adms2PsgDevGateState.class);
    }

    @Override
    public void updatePidPhotoStamp(String devSn) {
        // The stamp is the current Unix time in whole seconds.
        setStamp(devSn, "PIDPHOTOStamp", String.valueOf(System.currentTimeMillis() / 1000));
    }

    /**
     * @return the devices that the server connects to itself (TCP/IP or RS485)
     */
    @Override
    public List<AdmsDeviceItem> getPullList() {
        // Devices with no communication type are left out, as are those of any type but TCP/IP and
        // RS485; each kept device is converted with its options and parent id.
        return admsDeviceDao.findAll().stream()
            .filter(device -> device.getCommType() != null
                && (device.getCommType() == PushConstants.COMM_TCPIP || device.getCommType() == PushConstants.COMM_RS485))
            .map(this::toItem).collect(Collectors.toList());
    }

    @Override
    public AdmsDeviceItem getItemBySn(String sn) {
        AdmsDevice device = admsDeviceDao.findBySn(sn);
        return device == null ? null : toItem(device);
    }

    private AdmsDeviceItem toItem(AdmsDevice device) {
        // The parent becomes just its id, null for a device with no parent, and each option is
        // copied into a new option item.
        AdmsDeviceItem item = ModelUtil.copyProperties(device, new AdmsDeviceItem());
        item.setParentId(device.getParent() == null ? null : device.getParent().getId());
        item.setAdmsDeviceOptionItems(device.getAdmsDeviceOptions().stream()
            .map(option -> new AdmsDeviceOptionItem(option.getId(), option.getName(), option.getValue(), option.getType()))
            .collect(Collectors.toList()));
        return item;
    }

    @Override
    public ZKResultMsg getDevInfo(AdmsDeviceItem deviceItem) {
        // Returns the cached info, an empty object when none is cached.
        return new ZKResultMsg(deviceInfo(deviceItem.getSn()));
    }

    @Override
    public void addDeviceInfo(Map<String, String> deviceInfo) {
        // The given entries overwrite cached ones of the same name and the rest stay; nothing is
        // written to the database, and SN must be among the entries to pick the device.
        String sn = deviceInfo.get("SN");
        JSONObject info = deviceInfo(sn);
        info.putAll(deviceInfo);
        admsCacheManager.cacheDeviceInfo(sn, info.toJSONString());
    }

    /**
     * Keeps a device that the server connects to itself, with the options given (its module under
     * DeviceType, its communication under CommType).
     */
    @Override
    public void addDevToPull(String sn, Map<String, String> data) {
        // The module defaults to access, and the communication type to TCP/IP when it is missing
        // or non-numeric; the number is cast to short.
        register(StringUtils.defaultIfBlank(data.get("DeviceType"), PushConstants.ACC), sn, data,
            (short)NumberUtils.toInt(data.get(PushConstants.COMM_TYPE), PushConstants.COMM_TCPIP));
        // Set after register, which marks the device as push, so the device ends up as pull.
        admsCacheManager.setDevProtype(sn, PushConstants.PROTYPE_PULL);
    }

    @Override
    public void updateIpAddr(String sn, String ip, String IPAddress, String comValue) {
        AdmsDevice device = admsDeviceDao.findBySn(sn);
        if (device != null) {
            // A non-blank IPAddress wins over the request's ip; the saved value is then copied
            // into the cached option.
            admsDeviceDao.save(device.setIpAddress(StringUtils.defaultIfBlank(IPAddress, ip)));
            admsDeviceOptionService.updateDevOptionCache(sn, PushConstants.IPADDRESS, device.getIpAddress());
        }
    }

    @Override
    public void updateCommPwd(String sn, String commPwd) {
        AdmsDevice device = admsDeviceDao.findBySn(sn);
        if (device != null) {
            admsDeviceDao.save(device.setCommPwd(commPwd));
            admsDeviceOptionService.updateDevOptionCache(sn, PushConstants.PWD, commPwd);
        }
    }

    @Override
    public void updateComAddress(String sn, Short address) {
        AdmsDevice device = admsDeviceDao.findBySn(sn);
        if (device != null) {
            admsDeviceDao.save(device.setComAddress(address));
            admsDeviceOptionService.updateDevOptionCache(sn, PushConstants.COM_ADDRESS, String.valueOf(address));
        }
    }

    @Override
    public void updateDeviceOptions(String sn, Map<String, String> deviceOptions, String hideOption, String data) {
        updateDevOptions(sn, new HashMap<>(deviceOptions));
        if (adms4AccService != null) {
            adms4AccService.updateDeviceOptions(deviceOptions, sn, hideOption);
        }
    }

    @Override
    public void updateEleDeviceOptions(String sn, Map<String, String> devOptions, String identity, String data) {
        updateDevOptions(sn, new HashMap<>(devOptions));
        if (adms4EleService != null) {
            adms4EleService.updateDeviceOptions(devOptions, sn, identity);
        }
    }

    @Override
    public void handlerTransfer(List<AdmsDeviceItem> adCmdItems) {
        // Each item goes through saveItem, so an item with an id updates that device and the rest
        // are matched or created by serial number.
        adCmdItems.forEach(this::saveItem);
    }

    /**
     * Hands the biometric data that a device sends of itself (JSON: sn, PIN, data) to the access module.
     */
    @Override
    public void sendAutoBioData(String content) {
        // Only sn and data are passed on; content that parses to null is ignored.
        JSONObject bioData = JSON.parseObject(content);
        if (adms4AccService != null && bioData != null) {
            adms4AccService.sendAutoBioData(bioData.getString("sn"), bioData.getString("data"));
        }
    }

    @Override
    public void updatePsgDeviceGateStates(String sn, DeviceDoorState deviceDoorState) {
        admsCacheManager.cachePsgRtState(sn, JSON.toJSONString(deviceDoorState));
        if (adms4PsgService != null) {
            adms4PsgService.updatePsgDeviceGateStates(sn);
        }
    }

    @Override
    public DeviceDoorState getPsgDeviceGateState(String sn) {
        String state = admsCacheManager.getPsgRtState(sn);
        return StringUtils.isBlank(state) ? null : JSON.parseObject(state, DeviceDoorState.class);
    }

    /**
     * @return whether both the country and the user id are given
     */
    @Override
    public boolean checkCountryAndPid(String sn, String country, String pid) {
        return StringUtils.isNoneBlank(country, pid);
    }

    @Override
    public void setPidBioData(String pin, String bioData, String sn) {
        admsCacheManager.cachePidBioData(sn, pin, bioData);
    }

    @Override
    public void updatePsgDeviceIrStates(String sn, Adms2PsgDevGateState irState) {
        admsCacheManager.cachePsgRtIrState(sn, JSON.toJSONString(irState));
        if (adms4PsgService != null) {
            adms4PsgService.updatePsgDeviceIrStates(sn);
        }
    }

    @Override
    public boolean isAuthIp(String queryIp, String logicIps) {
        // Addresses authorised in the cache pass first; otherwise the address must be in the given
        // list.
        return admsCacheManager.isAuthIp(queryIp) || isAccessIp(queryIp, logicIps);
    }

    /**
     * @return whether the address is among those given (comma separated)
     */
    @Override
    public boolean isAccessIp(String queryIp, String logicIps) {
        // Matching is exact per list entry; a blank address never matches, and a null list is
        // treated as empty.
        return StringUtils.isNotBlank(queryIp) && StrUtil.strToList(StringUtils.defaultString(logicIps)).contains(queryIp);
    }

    @Override
    public List<AdmsDeviceItem> getAllAdmsDeviceItems() {
        return admsDeviceDao.findAll().stream().map(this::toItem).collect(Collectors.toList());
    }

    @Override
    public void cacheWGTestData(String sn, String data) {
        admsCacheManager.cacheWGTestData(data, sn);
    }

    /**
     * A device that reports itself over the JSON protocol is kept (its parameters as its options).
     *
     * @return the code of the answer
     */
    @Override
    public String devReportResult(String sn, AdmsBestRequest request, ZKResultMsg devBestResponseMsg) {
        // Without a payload or params nothing is registered, but the response code is still
        // returned; the device type defaults to access.
        JSONObject params = request.getPayload() == null ? null : request.getPayload().getJSONObject("params");
        if (params != null) {
            devReport(StringUtils.defaultIfBlank(request.getDevType(), PushConstants.ACC), sn, params);
        }
        // A missing response gives null.
        return devBestResponseMsg == null ? null : devBestResponseMsg.getRet();
    }

    @Override
    public void devReportResult(AdmsBestRequest request, Map<String, String> devDetail, ZKResultMsg devBestResponseMsg) {
        // Only the cached info changes, through addDeviceInfo, which takes the device from the SN
        // entry of the details.
        addDeviceInfo(devDetail);
    }

    /**
     * @return whether a device waits to be replaced by that serial number
     */
    @Override
    public boolean checkReplaceDev(String sn, String module) {
        // The answer rests only on the cache's replacement record for that serial number.
        return admsCacheManager.existReplaceDevInfo(sn);
    }

    /**
     * Sets the options of a four door device that runs as two doors of two directions.
     */
    @Override
    public ZKResultMsg setDoor4ToDoor2(AdmsDeviceItem item, String params) {
        // The command is only queued, so success means it waits for the device, not that the
        // device applied it.
        admsDevCmdService.addCmd(item.getSn(), "SET OPTIONS " + params, false);
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean isBestBySn(String sn) {
        String protype = admsCacheManager.getDevProtype(sn);
        // The protocol type is matched by prefix and without regard to case; a device with no
        // protocol type is not counted.
        return protype != null && protype.toLowerCase().startsWith(PushConstants.PROTYPE_BEST);
    }

    @Override
    public String getCurrentMqttsPort() {
        return mqttClientServer.getMqttsPort();
    }

    @Override
    public void cacheSipConnStatus(String sn, String status) {
        // The status is kept in the cache under adms:sipConnStatus: plus the serial number.
        admsCacheManager.set("adms:sipConnStatus:" + sn, status);
    }

    @Override
    public void updateChildDevHeartbeatByParentSn(String sn) {
        AdmsDevice parent = admsDeviceDao.findBySn(sn);
        if (parent != null) {
            // One call refreshes the heartbeat of every child found under the parent's id; an
            // unknown parent changes nothing.
            admsDeviceDao.findByParentId(parent.getId()).forEach(child -> admsCacheManager.updateDevHeartbeat(child.getSn()));
        }
    }

    @Override
    public short getDevLoginState(String sn) {
        String state = stringRedisTemplate.opsForValue().get(LOGIN_STATE + sn);
        // A missing or non-numeric value reads as DEV_LOGIN_WAIT_LOGIN, so a device never seen
        // counts as waiting to log in.
        return (short)NumberUtils.toInt(state, MqttConstants.DEV_LOGIN_WAIT_LOGIN);
    }

    @Override
    public void setDevLoginState(String sn, Short state) {
        // The value is stored with no expiry set here.
        stringRedisTemplate.opsForValue().set(LOGIN_STATE + sn, String.valueOf(state));
    }

    /**
     * Publishes the first command waiting for the MQTT device on its control topic, the command's id in its
     * parameters; the command stays waiting until the device answers it. A command that is no JSON object (one in
     * another protocol's form) is dropped.
     */
    @Override
    public void sendCmdToDev(String sn) {
        // Only the first command is read, and it stays in the queue; ackAndSendCmdToDev removes it
        // once the device confirms it.
        String cmd = admsCacheManager.getFirstCommCmd(sn);
        AdmsAuthDeviceItem authInfo = admsAuthDeviceService.getAuthDeviceInfo(sn);
        // The auth record supplies the product key of the topic, so without it nothing is
        // published and the command keeps waiting.
        if (StringUtils.isBlank(cmd) || authInfo == null) {
            return;
        }
        // Commands are stored as C:id:text; the limit of 3 keeps colons inside the JSON in the
        // third part. Example: C:42:{"a":1} gives the id 42 and the text {"a":1}.
        String[] parts = cmd.split(":", 3);
        JSONObject content = parts.length == 3 ? mqttCommand(parts[2]) : null;
        if (content == null) {
            // Dropping an unusable command keeps it from blocking every later one, since only the
            // first is ever sent.
            admsCacheManager.removeCommCmd(sn, cmd);
            return;
        }
        // Missing payload and params objects are created, so the command id always has a place.
        JSONObject payload = content.getJSONObject("payload");
        if (payload == null) {
            payload = new JSONObject();
            content.put("payload", payload);
        }
        JSONObject params = payload.getJSONObject("params");
        if (params == null) {
            params = new JSONObject();
            payload.put("params", params);
        }
        // ackAndSendCmdToDev matches acknowledgements by this id.
        params.put("cmdId", parts[1]);
        // For product key P and sn S the topic is P/S/control.
        mqttClientServer.publish(authInfo.getProductKey() + "/" + sn + "/control", content.toJSONString());
    }

    /**
     * @return the command as the MQTT protocol gives it, null when the text is no JSON object
     */
    private static JSONObject mqttCommand(String text) {
        try {
            // Text that is not valid JSON throws JSONException and gives null; text that parses to
            // null gives null as well.
            return JSON.parseObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Keeps the options that an MQTT device notifies of itself, and hands them to its module where it takes them.
     */
    @Override
    public void devDataNotifyInfo(String module, String sn, JSONObject params) {
        if (params != null) {
            Map<String, String> options = new HashMap<>();
            // Every parameter is turned into text with String.valueOf, so nested objects become
            // their JSON text.
            params.forEach((name, value) -> options.put(name, String.valueOf(value)));
            // updateDevOptions strips blank values from this map in place, so the cached info
            // below receives only the non-blank ones, with SN added.
            updateDevOptions(sn, options);
            addDeviceInfo(withSn(sn, options));
            // Parameters are forwarded only to modules present in the distributor's providers map.
            if (AdmsDistributeService.providers.containsKey(module)) {
                admsDistributeService.updateParams(module, sn, params);
            }
        }
    }

    private Map<String, String> withSn(String sn, Map<String, String> options) {
        // Changes and returns the same map rather than a copy.
        options.put("SN", sn);
        return options;
    }

    /**
     * Records the child devices (each with its sn) that an MQTT device reports as devices waiting to be
     * authorised under it.
     */
    @Override
    public void childDevReport(String module, String sn, JSONArray authInfos) {
        if (authInfos == null) {
            return;
        }
        // The parent's address and protocol type are copied to each child; without a parent record
        // the address is empty and the type null.
        AdmsAuthDeviceItem parent = admsAuthDeviceService.getAuthDeviceInfo(sn);
        for (int i = 0; i < authInfos.size(); i++) {
            JSONObject child = authInfos.getJSONObject(i);
            // Entries that are null or lack an sn are skipped.
            if (child != null && StringUtils.isNotBlank(child.getString("sn"))) {
                AdmsAuthDeviceItem item = new AdmsAuthDeviceItem();
                item.setSn(child.getString("sn")).setDeviceType(module).setIp(parent == null ? "" : parent.getIp())
                    .setProtype(parent == null ? null : parent.getProtype()).setDeviceName(child.getString("devModel"));
                admsAuthDeviceService.setAuthDeviceInfo(item);
            }
        }
    }

    /**
     * The child devices that are online (state 1) are alive, the others not.
     */
    @Override
    public void updateChildHeartByOnline(String module, JSONArray childStates) {
        if (childStates == null) {
            return;
        }
        for (int i = 0; i < childStates.size(); i++) {
            JSONObject child = childStates.getJSONObject(i);
            if (child != null && StringUtils.isNotBlank(child.getString("sn"))) {
                // Only state 1 counts as online; a null or any other state removes the heartbeat.
                updateAccChildDevConnState("1".equals(child.getString("state")) ? 1 : 0, child.getString("sn"), null);
            }
        }
    }

    /**
     * The device answered the command of that id: it leaves the queue, and the next is sent.
     */
    @Override
    public void ackAndSendCmdToDev(String sn, String publishSn, Long cmdId) {
        // The trailing colon keeps id 4 from matching the commands of id 42.
        String prefix = "C:" + cmdId + ":";
        // The list is copied before removing from it, and every command with that id is removed,
        // not only the first.
        for (String cmd : new ArrayList<>(admsCacheManager.getAllCommCmd(sn))) {
            if (cmd.startsWith(prefix)) {
                admsCacheManager.removeCommCmd(sn, cmd);
            }
        }
        // The next command goes to publishSn when it is given, else to sn, and is read from that
        // serial number's queue.
        sendCmdToDev(StringUtils.defaultIfBlank(publishSn, sn));
    }

    /**
     * Registers the MQTT device with the parameters it reports; it then counts as logged in and reported.
     */
    @Override
    public ZKResultMsg devReport(String module, String sn, JSONObject params) {
        Map<String, String> options = new HashMap<>();
        // Parameters become text options; ip and fwVer fill IPAddress and FWVersion only when the
        // device did not send those names itself.
        params.forEach((name, value) -> options.put(name, String.valueOf(value)));
        options.putIfAbsent("IPAddress", params.getString("ip"));
        options.putIfAbsent("FWVersion", params.getString("fwVer"));
        // The device is registered as MQTT under the module, access when none is given, and is
        // marked as reported only after register returns.
        register(StringUtils.defaultIfBlank(module, PushConstants.ACC), sn, options, PushConstants.COMM_MQTT);
        setDevLoginState(sn, MqttConstants.DEV_LOGIN_ALREADY_REPORT);
        return ZKResultMsg.successMsg();
    }
}

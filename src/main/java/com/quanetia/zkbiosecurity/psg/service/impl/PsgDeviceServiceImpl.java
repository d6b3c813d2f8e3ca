package com.quanetia.zkbiosecurity.psg.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.service.AdmsAuthDeviceService;
import com.quanetia.zkbiosecurity.adms.service.AdmsCacheService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDeviceItem;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.adms.distributor.push.constants.PushConstants;
import com.quanetia.zkbiosecurity.adms.distributor.utils.DeviceDataUtil;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.MqttCmdDeviceConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.OptionDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.option.MqttCmdOptionConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.transaction.MqttCmdTransactionConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.user.MqttCmdUserConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDeviceConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.transaction.CmdTransactionConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.user.CmdUserConstructor;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.psg.constants.PsgCacheKeyConstants;
import com.quanetia.zkbiosecurity.psg.constants.PsgConstants;
import com.quanetia.zkbiosecurity.psg.dao.PsgAntiPassbackDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgAuxInDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgDSTimeDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgDeviceDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgDeviceEventDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgGateDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgGatePassRuleDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgLevelGateDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgPassageDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgReaderDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgSwingGateDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgThreeRollerGateDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgWingGateDao;
import com.quanetia.zkbiosecurity.psg.model.PsgAuxIn;
import com.quanetia.zkbiosecurity.psg.model.PsgDevice;
import com.quanetia.zkbiosecurity.psg.model.PsgDeviceEvent;
import com.quanetia.zkbiosecurity.psg.model.PsgGate;
import com.quanetia.zkbiosecurity.psg.model.PsgGatePassRule;
import com.quanetia.zkbiosecurity.psg.model.PsgSwingGate;
import com.quanetia.zkbiosecurity.psg.model.PsgThreeRollerGate;
import com.quanetia.zkbiosecurity.psg.model.PsgWingGate;
import com.quanetia.zkbiosecurity.psg.model.PsgReader;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceOptionService;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceService;
import com.quanetia.zkbiosecurity.psg.vo.PsgDSTimeItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceExportItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgGateOptionItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgQueryDeviceItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgQueryGateItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgQueryReaderItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgSearchAddDeviceItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgSearchDeviceItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.annotation.Propagation;

/**
 * The passage devices (gate controllers): they reach the platform through the device server, which keeps
 * their connection and hands them the commands that this service gives.
 */
@Service
@Transactional
public class PsgDeviceServiceImpl implements PsgDeviceService {

    static final String MODULE_PSG = "psg";
    /** what the user chose for a device until it registers */
    private static final String TEMP_DEVICE = "psg:tempDevice:";

    @Autowired
    private PsgDeviceDao psgDeviceDao;
    @Autowired
    private PsgGateDao psgGateDao;
    @Autowired
    private PsgReaderDao psgReaderDao;
    @Autowired
    private PsgAuxInDao psgAuxInDao;
    @Autowired
    private PsgPassageDao psgPassageDao;
    @Autowired
    private PsgDSTimeDao psgDSTimeDao;
    @Autowired
    private PsgDeviceEventDao psgDeviceEventDao;
    @Autowired
    private PsgDeviceOptionService psgDeviceOptionService;
    @Autowired
    private PsgGatePassRuleDao psgGatePassRuleDao;
    @Autowired
    private PsgLevelGateDao psgLevelGateDao;
    @Autowired
    private PsgAntiPassbackDao psgAntiPassbackDao;
    @Autowired
    private PsgWingGateDao psgWingGateDao;
    @Autowired
    private PsgSwingGateDao psgSwingGateDao;
    @Autowired
    private PsgThreeRollerGateDao psgThreeRollerGateDao;
    @Autowired
    private AdmsDeviceService admsDeviceService;
    @Autowired
    private AdmsAuthDeviceService admsAuthDeviceService;
    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    @Autowired
    private AdmsCacheService admsCacheService;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public PsgDeviceItem saveItem(PsgDeviceItem item) {
        PsgDevice model = StringUtils.isBlank(item.getId()) ? new PsgDevice() : psgDeviceDao.findById(item.getId()).orElse(new PsgDevice());
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (NumberUtils.isDigits(item.getCommType())) {
            model.setCommType(Short.valueOf(item.getCommType()));
        }
        if (item.getPassageId() != null) {
            model.setPsgPassage(StringUtils.isBlank(item.getPassageId()) ? null : psgPassageDao.findById(item.getPassageId()).orElse(null));
        }
        if (item.getPsgDSTimeId() != null) {
            model.setPsgDSTime(StringUtils.isBlank(item.getPsgDSTimeId()) ? null : psgDSTimeDao.findById(item.getPsgDSTimeId()).orElse(null));
        }
        if (model.getBusinessId() == null) {
            Long max = psgDeviceDao.findMaxBusinessId();
            model.setBusinessId(max == null ? 1L : max + 1);
        }
        if (model.getEnabled() == null) {
            model.setEnabled(true);
        }
        if (model.getIsRegistrationDevice() == null) {
            model.setIsRegistrationDevice(false);
        }
        if (model.getMachineType() == null) {
            model.setMachineType((short)0);
        }
        psgDeviceDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<PsgDeviceItem> getByCondition(PsgDeviceItem item) {
        return psgDeviceDao.getItemsBySql(PsgDeviceItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PsgDeviceItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new PsgDeviceItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * @return the passage devices that asked the device server to register and are not added yet
     */
    @Override
    public List<PsgSearchDeviceItem> searchDeviceList() {
        List<PsgSearchDeviceItem> items = new ArrayList<>();
        for (AdmsAuthDeviceItem auth : admsAuthDeviceService.searchDevice(null)) {
            if (!MODULE_PSG.equalsIgnoreCase(auth.getDeviceType()) || psgDeviceDao.findBySn(auth.getSn()) != null) {
                continue;
            }
            PsgSearchDeviceItem item = new PsgSearchDeviceItem();
            ModelUtil.copyPropertiesIgnoreNull(auth, item);
            item.setIp(auth.getIp());
            item.setMacAddress(auth.getMacAddress());
            items.add(item);
        }
        return items;
    }

    @Override
    public void enableDevice(String ids) {
        setEnabled(ids, true);
    }

    @Override
    public void disableDevice(String ids) {
        setEnabled(ids, false);
    }

    private void setEnabled(String ids, boolean enabled) {
        for (PsgDevice device : psgDeviceDao.findAllById(StrUtil.strToList(ids))) {
            psgDeviceDao.save(device.setEnabled(enabled));
            if (enabled) {
                admsDeviceService.enableDevice(device.getSn());
            } else {
                admsDeviceService.disableDevice(device.getSn());
            }
        }
    }

    @Override
    public boolean authDevice(String sn, PsgSearchAddDeviceItem item) {
        item.setSn(sn);
        grantAuthority(item);
        return true;
    }

    /**
     * Sets options ("MAC=..,key=value,...") on the device of that MAC address; a gate over MQTT takes them (its MAC
     * address aside) in the form of its protocol.
     *
     * @return 0, -1 when no device has the MAC address or the gate takes no options
     */
    @Override
    public int modifyDeviceOptions(String options, String commPwd) {
        String mac = StringUtils.substringBetween("," + options + ",", ",MAC=", ",");
        AdmsAuthDeviceItem auth = admsAuthDeviceService.searchDevice(null).stream()
            .filter(device -> StringUtils.equalsIgnoreCase(mac, device.getMacAddress())).findFirst().orElse(null);
        if (auth != null && isMqtt(psgDeviceDao.findBySn(auth.getSn()))) {
            Map<String, String> set = DeviceDataUtil.formateStrToMap(options, ",");
            set.remove("MAC");
            return setOptions(auth.getSn(), set) < 0 ? -1 : 0;
        }
        return auth == null ? -1 : admsDeviceService.modifyDeviceOptions(auth.getSn(), options);
    }

    /**
     * Adds the device of that serial number, which registered through the device server, with what the
     * user chose for it (name, area, passage, gate type), its gate and its entry and exit readers; a gate over MQTT
     * names its model devModel.
     */
    @Override
    public boolean addDevice(String sn) {
        PsgDevice device = psgDeviceDao.findBySn(sn);
        AdmsDeviceItem adms = admsDeviceService.getItemBySn(sn);
        String chosen = stringRedisTemplate.opsForValue().get(TEMP_DEVICE + sn);
        PsgSearchAddDeviceItem temp = chosen == null ? new PsgSearchAddDeviceItem() : JSONObject.parseObject(chosen, PsgSearchAddDeviceItem.class);
        boolean added = device == null;
        Map<String, String> reported = new LinkedHashMap<>();
        String info = admsCacheService.getDeviceInfo(sn);
        if (StringUtils.isNotBlank(info)) {
            JSONObject.parseObject(info).forEach((name, value) -> reported.put(name, value == null ? "" : String.valueOf(value)));
        }
        if (added) {
            PsgDeviceItem item = new PsgDeviceItem();
            item.setSn(sn);
            item.setAlias(StringUtils.defaultIfBlank(temp.getDevName(), adms == null ? sn : adms.getAlias()));
            item.setAuthAreaId(StringUtils.defaultIfBlank(temp.getAuthAreaId(), authAreaService.getInitArea().getId()));
            item.setPassageId(StringUtils.defaultIfBlank(temp.getPassageId(), null));
            item.setGateType(StringUtils.defaultIfBlank(temp.getGateType(), "1"));
            item.setCommType(adms == null || adms.getCommType() == null ? "3" : String.valueOf(adms.getCommType()));
            item.setMachineType((short)NumberUtils.toInt(reported.get("MachineType"), 0));
            item.setEnabled(true);
            device = psgDeviceDao.findById(saveItem(item).getId()).get();
        }
        if (adms != null) {
            device.setIpAddress(adms.getIpAddress());
            device.setFwVersion(adms.getFwVersion());
            device.setDeviceName(StringUtils.defaultIfBlank(adms.getDeviceName(), reported.get("devModel")));
            device.setIpPort(adms.getIpPort());
        }
        psgDeviceDao.save(device);
        reported.forEach((name, value) -> psgDeviceOptionService.updateOptByDevSnAndName(name, value, sn));
        if (added) {
            int gates = Math.max(1, NumberUtils.toInt(psgDeviceOptionService.getOptVal(sn, "LockCount"), 1));
            for (short no = 1; no <= gates; no++) {
                PsgGate gate = new PsgGate();
                gate.setGateNo(no);
                gate.setName(device.getAlias() + "-" + no);
                gate.setDevice(device);
                gate.setVerifyMode((short)0);
                gate.setEnabled(true);
                psgGateDao.save(gate);
                for (short state = 0; state <= 1; state++) {
                    PsgReader reader = new PsgReader();
                    reader.setPsgGate(gate);
                    reader.setReaderNo((short)(no * 2 - 1 + state));
                    reader.setReaderState(state);
                    reader.setName(gate.getName() + (state == 0 ? "-In" : "-Out"));
                    psgReaderDao.save(reader);
                }
            }
            for (short no = 1; no <= NumberUtils.toInt(psgDeviceOptionService.getOptVal(sn, "AuxInCount"), 0); no++) {
                psgAuxInDao.save(new PsgAuxIn().setPsgDevice(device).setAuxNo(no).setPrinterNumber(PsgConstants.AUX_IN_PRINTER_NAME + no)
                    .setName(PsgConstants.AUX_IN_PRINTER_NAME + no));
            }
            addGateSettings(device);
            PsgDevice added0 = device;
            PsgConstants.PUBLIC_EVENT.forEach((no, name) -> psgDeviceEventDao.save(new PsgDeviceEvent(no.shortValue(), name, added0, (short)0)));
            stringRedisTemplate.delete(TEMP_DEVICE + sn);
        }
        return true;
    }

    /**
     * Makes the settings of the device's kind of gate (1 three-roller, 2 wing, 3 swing gate), under the
     * platform's own pass rule.
     */
    private void addGateSettings(PsgDevice device) {
        PsgGatePassRule rule = psgGatePassRuleDao.findByInitFlagTrue().stream().findFirst().orElse(null);
        if ("2".equals(device.getGateType())) {
            PsgWingGate gate = new PsgWingGate();
            gate.setName(device.getAlias());
            gate.setPsgDevice(device);
            gate.setAuthAreaId(device.getAuthAreaId());
            gate.setPsgGatePassRule(rule);
            psgWingGateDao.save(gate);
        } else if ("3".equals(device.getGateType())) {
            PsgSwingGate gate = new PsgSwingGate();
            gate.setName(device.getAlias());
            gate.setPsgDevice(device);
            gate.setAuthAreaId(device.getAuthAreaId());
            gate.setPsgGatePassRule(rule);
            psgSwingGateDao.save(gate);
        } else {
            PsgThreeRollerGate gate = new PsgThreeRollerGate();
            gate.setName(device.getAlias());
            gate.setPsgDevice(device);
            gate.setAuthAreaId(device.getAuthAreaId());
            gate.setPsgGatePassRule(rule);
            psgThreeRollerGateDao.save(gate);
        }
    }

    /**
     * @return 0 offline, 1 online, 2 disabled
     */
    @Override
    public String getStatus(String sn) {
        PsgDevice device = StringUtils.isBlank(sn) ? null : psgDeviceDao.findBySn(sn);
        if (device != null && !Boolean.TRUE.equals(device.getEnabled())) {
            return "2";
        }
        return StringUtils.isBlank(sn) ? "0" : StringUtils.defaultIfBlank(admsDeviceService.getDevStatus(sn), "0");
    }

    /**
     * @return true when no device has the address (it is free)
     */
    @Override
    public boolean isExistIpAddress(String ipAddress) {
        return !psgDeviceDao.existsByIpAddress(ipAddress);
    }

    /**
     * @return true when no device has the name (it is free)
     */
    @Override
    public boolean isExistAlias(String alias) {
        return !psgDeviceDao.existsByAlias(alias);
    }

    @Override
    public List<PsgDeviceItem> getItemByIds(String ids) {
        if (StringUtils.isBlank(ids)) {
            return new ArrayList<>();
        }
        PsgDeviceItem condition = new PsgDeviceItem();
        condition.setDevIdIn(ids);
        return getByCondition(condition);
    }

    @Override
    public List<PsgDeviceExportItem> getExportItemList(PsgDeviceExportItem exportItem, int pageIndex, int pageSize) {
        return rows(psgDeviceDao.getItemsBySql(PsgDeviceExportItem.class, SQLUtil.getSqlByItem(exportItem)), pageIndex, pageSize);
    }

    /**
     * @return the rows from the first index to the last (both counted from 0) of an export
     */
    static <T> List<T> rows(List<T> all, int beginIndex, int endIndex) {
        return all.subList(Math.min(Math.max(beginIndex, 0), all.size()), Math.min(endIndex + 1, all.size()));
    }

    @Override
    public Map<String, String> getAuthAreaByDev(List<PsgDeviceExportItem> list) {
        return authAreaService.getItemsByIds(list.stream().map(PsgDeviceExportItem::getAuthAreaId).filter(Objects::nonNull)
            .collect(Collectors.toSet())).stream().collect(Collectors.toMap(AuthAreaItem::getId, AuthAreaItem::getName, (a, b) -> a));
    }

    /**
     * @param devId the device's serial number (the device screens give it)
     */
    @Override
    public boolean isEnabled(String devId) {
        PsgDevice device = psgDeviceDao.findBySn(devId);
        return device == null ? psgDeviceDao.findById(devId).map(dev -> Boolean.TRUE.equals(dev.getEnabled())).orElse(false)
            : Boolean.TRUE.equals(device.getEnabled());
    }

    /**
     * Gives the device again what the platform holds for it: its time, and the options of its gates.
     */
    @Override
    public void syncDataToDev(String devSn, String[] types) {
        syncTime(devSn);
        setOptions(devSn, Map.of("DateTime", String.valueOf(System.currentTimeMillis() / 1000)));
    }

    @Override
    public void clearCmdCache(String devSn, String... devCmds) {
        admsDeviceService.clearDevCmd(devSn, devCmds);
    }

    @Override
    public void rebootDevice(List<String> devIdList, boolean msgType) {
        psgDeviceDao.findAllById(devIdList).forEach(device -> sendCmd(device.getSn(),
            isMqtt(device) ? MqttCmdDeviceConstructor.reboot(proDevice(device), "") : CmdDeviceConstructor.reboot(cmdDevice(device))));
    }

    /**
     * Asks the device for its records: the new ones (type 1), else all.
     */
    @Override
    public Map<String, String> uploadTransaction(String devId, String type) {
        Map<String, String> result = new HashMap<>();
        PsgDevice device = psgDeviceDao.findById(devId).orElse(null);
        if (device != null) {
            boolean newLog = "1".equals(type);
            String cmd = isMqtt(device) ? MqttCmdTransactionConstructor.queryTransacrion(proDevice(device), List.of(device.getSn()), newLog)
                : CmdTransactionConstructor.getTransaction(newLog, null);
            result.put("cmdId", String.valueOf(sendCmd(device.getSn(), cmd)));
            result.put("alias", device.getAlias());
        }
        return result;
    }

    /**
     * @param devSn the device's serial number
     */
    @Override
    public Long syncTime(String devSn) {
        PsgDevice device = psgDeviceDao.findBySn(devSn);
        return sendCmd(devSn, isMqtt(device) ? MqttCmdDeviceConstructor.syncTime(proDevice(device)) : CmdDeviceConstructor.setTime(new Date()));
    }

    /**
     * Waits (outside a transaction, so that each look reads the device's answer anew) up to the seconds given for
     * the command's result.
     *
     * @return the result and the device's serial number (sn), or null when the device did not answer in time
     */
    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public Map<String, String> getCmdResultById(Long id, int seconds) {
        return admsDevCmdService.waitForResult(id, seconds);
    }

    /**
     * Keeps the options that a device reported (its serial number under "SN").
     */
    @Override
    public void updateDevOptions(Map<String, String> optMap) {
        String sn = optMap.get("SN");
        optMap.forEach((name, value) -> {
            if (!"SN".equals(name)) {
                psgDeviceOptionService.updateOptByDevSnAndName(name, value, sn);
            }
        });
    }

    @Override
    public ZKResultMsg getDetailDevSn(String devSn) {
        return new ZKResultMsg(getItemByDevSn(devSn));
    }

    /**
     * @return the events of the device: their numbers and names
     */
    @Override
    public Map<String, String> getDevEvent(String devSn) {
        Map<String, String> events = new LinkedHashMap<>();
        psgDeviceEventDao.findByPsgDevice_SnOrderByEventNoAsc(devSn).forEach(event -> events.put(String.valueOf(event.getEventNo()), event.getName()));
        return events;
    }

    /**
     * @return the verify modes of the device (its serial number), by their numbers
     */
    @Override
    public Map<String, String> getVerifyMode(String devSn) {
        Map<String, String> modes = new LinkedHashMap<>();
        PsgDevice device = psgDeviceDao.findBySn(devSn);
        if (device != null) {
            device.getPsgDeviceVerifyModeList().forEach(mode -> modes.put(String.valueOf(mode.getVerifyNo()), mode.getName()));
        }
        return modes;
    }

    @Override
    public PsgDeviceItem getItemByDevSn(String devSn) {
        PsgDevice device = StringUtils.isBlank(devSn) ? null : psgDeviceDao.findBySn(devSn);
        return device == null ? null : getItemById(device.getId());
    }

    /**
     * A gate over MQTT has no communication password in its protocol: it is not sent the command (-1).
     */
    @Override
    public Long updateCommPwd(String devId, String commPwd) {
        return psgDeviceDao.findById(devId)
            .map(device -> sendCmd(device.getSn(), isMqtt(device) ? null : CmdDeviceConstructor.setCommPwd(StringUtils.defaultString(commPwd))))
            .orElse(null);
    }

    @Override
    public void updateItemByParam(PsgDeviceItem item) {
        saveItem(item);
    }

    /**
     * Asks the device for its persons (the dialog's data type 0) in the form of its protocol.
     *
     * @return the command's id (cmdIds, none when the gate takes no such command) and the device's name (devName)
     */
    @Override
    public Map<String, String> getPersonInfoFromDev(String devId, String dataType) {
        Map<String, String> result = new HashMap<>();
        psgDeviceDao.findById(devId).ifPresent(device -> {
            Long cmdId = sendCmd(device.getSn(), isMqtt(device) ? MqttCmdUserConstructor.queryUser(proDevice(device)) : CmdUserConstructor.getAllUser());
            result.put("cmdIds", cmdId != null && cmdId > 0 ? String.valueOf(cmdId) : "");
            result.put("devName", device.getAlias());
        });
        return result;
    }

    @Override
    public void dealAccountDataFromRedis(List<String> keys) {
        keys.forEach(key -> stringRedisTemplate.delete(key));
    }

    @Override
    public String getQueryData(String key) {
        return StringUtils.defaultString(stringRedisTemplate.opsForValue().get(key));
    }

    @Override
    public void delQueryData(String key) {
        stringRedisTemplate.delete(key);
    }

    /**
     * Asks the device (its id) for the number of its records of that type (0 users, else records); a gate over MQTT
     * counts its users only.
     *
     * @return the command's id (cmdIds) and the device's name (devName)
     */
    @Override
    public Map<String, String> sendCmdAndGetDataCount(Short type, String devId) {
        Map<String, String> result = new HashMap<>();
        psgDeviceDao.findById(devId).ifPresent(device -> {
            boolean users = PsgConstants.DEV_TYPE_ZERO.equals(type);
            Long cmdId = !isMqtt(device) ? countCmd(device.getSn(), users ? "user" : "transaction")
                : sendCmd(device.getSn(), users ? MqttCmdUserConstructor.getUserCount(proDevice(device)) : null);
            result.put("cmdIds", String.valueOf(cmdId));
            result.put("devName", device.getAlias());
        });
        return result;
    }

    /**
     * Sends the push protocol's count of that table; its id waits (psg:dataCountCmd:&lt;sn&gt;:&lt;table&gt;, in the
     * order sent) for the count that the device answers, which is then kept under psg:dataCount:&lt;command id&gt;.
     */
    private Long countCmd(String sn, String table) {
        Long cmdId = sendCmd(sn, "DATA COUNT " + table + "\r\n");
        stringRedisTemplate.opsForList().rightPush(PsgCacheKeyConstants.DATA_COUNT_CMD + sn + ":" + table, String.valueOf(cmdId));
        return cmdId;
    }

    @Override
    public String getAreaIdsByAuthFilter(String authFilter) {
        return authAreaService.getAreaIdsByAuthFilter(authFilter);
    }

    @Override
    public String getAreaNamesByAuthFilter(String authFilter) {
        String areaIds = getAreaIdsByAuthFilter(authFilter);
        return StringUtils.isBlank(areaIds) ? "" : authAreaService.getItemsByIds(areaIds).stream().map(AuthAreaItem::getName)
            .collect(Collectors.joining(","));
    }

    /**
     * @return whether another device than that one has the address
     */
    @Override
    public boolean isExistsIp(String devId, String ipAddress) {
        return psgDeviceDao.existsByIpAddressAndIdNot(ipAddress, devId);
    }

    /**
     * A gate over MQTT has no command in its protocol that sets its address: it is not sent the command (-1).
     */
    @Override
    public Long updateIpAddr(String devId, String ipAddress, String subnetMask, String gateway) {
        return psgDeviceDao.findById(devId)
            .map(device -> sendCmd(device.getSn(), isMqtt(device) ? null : CmdDeviceConstructor.setDeviceIP(ipAddress, subnetMask, gateway)))
            .orElse(null);
    }

    /**
     * Sets the fingerprint threshold (a gate over MQTT: its option fpVerifyThreshold).
     */
    @Override
    public Long updateMThreshold(String devId, String value) {
        return psgDeviceDao.findById(devId).map(device -> isMqtt(device) ? setOptions(device.getSn(), Map.of("fpVerifyThreshold", value))
            : sendCmd(device.getSn(), CmdDeviceConstructor.setMThreshold(NumberUtils.toInt(value)))).orElse(null);
    }

    /**
     * @return per device (ids, comma separated): its name, serial number, model, firmware, address, user
     *         capacity, id (6) and why it cannot be asked (7: blank when it is online)
     */
    @Override
    public List<List<String>> queryDevUsage(String devIds) {
        List<List<String>> rows = new ArrayList<>();
        for (PsgDevice device : psgDeviceDao.findAllById(StrUtil.strToList(devIds))) {
            Map<String, String> options = psgDeviceOptionService.getDevOptionBySn(device.getSn());
            String status = getStatus(device.getSn());
            rows.add(Arrays.asList(device.getAlias(), device.getSn(), device.getDeviceName(), device.getFwVersion(), device.getIpAddress(),
                StringUtils.defaultString(options.get("~MaxUserCount"), "-"), device.getId(),
                "1".equals(status) ? "" : "2".equals(status) ? "common_commStatus_disable" : "common_dev_offlinePrompt"));
        }
        return rows;
    }

    @Override
    public Map<String, Long> getDevUserAndTempCounts(String devId) {
        Map<String, Long> cmdIds = new HashMap<>();
        psgDeviceDao.findById(devId).ifPresent(device -> cmdIds.put("user",
            isMqtt(device) ? sendCmd(device.getSn(), MqttCmdUserConstructor.getUserCount(proDevice(device))) : countCmd(device.getSn(), "user")));
        return cmdIds;
    }

    /**
     * The push devices are not limited by number here: every one may be added.
     */
    @Override
    public ZKResultMsg validPushDevCount(String devId) {
        return ZKResultMsg.successMsg();
    }

    /**
     * @param devSn the device's serial number
     * @param type the options asked for: basic (1), functions (2) or extended functions (3)
     */
    @Override
    public List<Long> getOptFromDev(String devSn, int type) {
        String names = type == PsgConstants.BASECMD ? PsgConstants.DEV_PSG_BASEOPTION
            : type == PsgConstants.FUNCMD ? PsgConstants.DEV_PSG_FUNOPTION : PsgConstants.DEV_PSG_EXFUNOPTION;
        PsgDevice device = psgDeviceDao.findBySn(devSn);
        List<String> cmds = isMqtt(device) ? Arrays.asList(MqttCmdOptionConstructor.getOption(proDevice(device), Arrays.asList(names.split(","))))
            : CmdDeviceConstructor.getOptions(Arrays.asList(names.split(",")));
        return cmds.stream().map(cmd -> sendCmd(devSn, cmd)).collect(Collectors.toList());
    }

    @Override
    public void updateAdmsDevIpAddr(String sn, String ipAddress, String subnetMask, String gateway) {
        admsDeviceService.updateIpAddr(sn, ipAddress, ipAddress, null);
    }

    @Override
    public void updateAdmsDeviecPwd(String sn, String commPwd) {
        admsDeviceService.updateCommPwd(sn, commPwd);
    }

    @Override
    public PsgQueryDeviceItem getQueryItemBySn(String devSn) {
        PsgDevice device = psgDeviceDao.findBySn(devSn);
        return device == null ? null : toQueryItem(device);
    }

    private PsgQueryDeviceItem toQueryItem(PsgDevice device) {
        PsgQueryDeviceItem item = ModelUtil.copyProperties(device, new PsgQueryDeviceItem());
        item.setPassageId(device.getPsgPassage() == null ? null : device.getPsgPassage().getId());
        item.setPassageName(device.getPsgPassage() == null ? null : device.getPsgPassage().getName());
        List<PsgQueryGateItem> gates = new ArrayList<>();
        for (PsgGate gate : psgGateDao.findByDevice_IdOrderByGateNoAsc(device.getId())) {
            PsgQueryGateItem gateItem = ModelUtil.copyProperties(gate, new PsgQueryGateItem());
            gateItem.setPsgReaderItemList(ModelUtil.copyListProperties(psgReaderDao.findByPsgGate_Id(gate.getId()), PsgQueryReaderItem.class));
            gates.add(gateItem);
        }
        item.setPsgGateItemList(gates);
        return item;
    }

    /**
     * Keeps the names of the gates that the item gives.
     */
    @Override
    public void updateGateByQueryItem(PsgQueryDeviceItem queryItem) {
        if (queryItem.getPsgGateItemList() != null) {
            queryItem.getPsgGateItemList().forEach(gateItem -> psgGateDao.findById(gateItem.getId())
                .ifPresent(gate -> psgGateDao.save(gate.setName(StringUtils.defaultIfBlank(gateItem.getName(), gate.getName())))));
        }
    }

    /**
     * Has the devices fetch the firmware file from the server (serverAddr, its port flag) and upgrade.
     */
    @Override
    public List<Long> upgradeFirmware(String devIds, File file, String serverAddr, int flag) {
        List<Long> cmdIds = new ArrayList<>();
        String url = String.format("http://%s:%s/upload/psg/%s", serverAddr, flag,
            StringUtils.substringAfter(file.getPath().replace('\\', '/'), "upload/psg/"));
        for (PsgDevice device : psgDeviceDao.findAllById(StrUtil.strToList(devIds))) {
            try {
                cmdIds.add(sendCmd(device.getSn(), isMqtt(device) ? MqttCmdDeviceConstructor.upgradeFirmware(proDevice(device), url, file.getName(), null, null)
                    : CmdDeviceConstructor.upgradeFirmware(file, url)));
            } catch (Exception e) {
                cmdIds.add(-1L);
            }
        }
        return cmdIds;
    }

    @Override
    public List<String> getDevicesId() {
        return psgDeviceDao.findAll().stream().map(PsgDevice::getId).collect(Collectors.toList());
    }

    @Override
    public List<PsgDeviceItem> getItemsByDevIds(List<String> deviceIds) {
        return getItemByIds(StrUtil.collectionToStr(deviceIds));
    }

    @Override
    public void setRegistrationDevice(String devId, boolean registration) {
        psgDeviceDao.findById(devId).ifPresent(device -> {
            psgDeviceDao.save(device.setIsRegistrationDevice(registration));
            setOptions(device.getSn(), Map.of("IsSupportRegistration", registration ? "1" : "0"));
        });
    }

    @Override
    public boolean isRegistrationDevice(String devSn, String devId) {
        PsgDevice device = StringUtils.isNotBlank(devId) ? psgDeviceDao.findById(devId).orElse(null) : psgDeviceDao.findBySn(devSn);
        return device != null && Boolean.TRUE.equals(device.getIsRegistrationDevice());
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, PsgDeviceItem item, int pageIndex, int pageSize) {
        String areaIds = getAreaIdsByAuthFilter(authFilter);
        if (StringUtils.isNotBlank(areaIds)) {
            item.setAreaIdIn(areaIds);
        }
        Pager pager = getItemsByPage(item, pageIndex, pageSize);
        for (Object row : pager.getData()) {
            PsgDeviceItem dev = (PsgDeviceItem)row;
            dev.setConnectState(getStatus(dev.getSn()));
            AuthAreaItem area = StringUtils.isBlank(dev.getAuthAreaId()) ? null : authAreaService.getItemById(dev.getAuthAreaId());
            dev.setAuthAreaName(area == null ? null : area.getName());
        }
        return pager;
    }

    /**
     * @return the serial numbers of the enabled devices, offline (0) and online (1)
     */
    @Override
    public Map<Short, Set<String>> getDevSnsByRedis() {
        Map<Short, Set<String>> sns = new HashMap<>();
        sns.put((short)0, new HashSet<>());
        sns.put((short)1, new HashSet<>());
        psgDeviceDao.findAll().stream().filter(device -> Boolean.TRUE.equals(device.getEnabled()))
            .forEach(device -> sns.get("1".equals(getStatus(device.getSn())) ? (short)1 : (short)0).add(device.getSn()));
        return sns;
    }

    @Override
    public long getPsgSimpleDevNumber() {
        return psgDeviceDao.count();
    }

    /**
     * Keeps what the user chose for the device until it registers, and authorises it to the device server.
     */
    @Override
    public void grantAuthority(PsgSearchAddDeviceItem item) {
        if (StringUtils.isBlank(item.getSn())) {
            return;
        }
        stringRedisTemplate.opsForValue().set(TEMP_DEVICE + item.getSn(), JSONObject.toJSONString(item));
        if (admsAuthDeviceService.authDevice(item.getSn()) == null) {
            AdmsAuthDeviceItem auth = new AdmsAuthDeviceItem();
            auth.setSn(item.getSn());
            auth.setDeviceName(item.getDevName());
            auth.setDeviceType(MODULE_PSG);
            auth.setAuthFlag(true);
            admsAuthDeviceService.setAuthDeviceInfo(auth);
        }
    }

    @Override
    public List<PsgQueryDeviceItem> getQueryItemsByAuth(String authFilter) {
        PsgDeviceItem condition = new PsgDeviceItem();
        condition.setAreaIdIn(getAreaIdsByAuthFilter(authFilter));
        return getByCondition(condition).stream().map(item -> toQueryItem(psgDeviceDao.findById(item.getId()).get())).collect(Collectors.toList());
    }

    /**
     * Sets the device to the time zone and the daylight saving time.
     */
    @Override
    public void setDeviceTimeZoneToDev(PsgDeviceItem item, String dsTimeId) {
        psgDeviceDao.findById(item.getId()).ifPresent(device -> {
            device.setTimeZone(StringUtils.defaultIfBlank(item.getTimeZone(), device.getTimeZone()));
            psgDeviceDao.save(device);
            if (StringUtils.isNotBlank(device.getTimeZone())) {
                setOptions(device.getSn(), Map.of("TZAdj", device.getTimeZone()));
            }
        });
    }

    @Override
    public int getCountByDSTimeId(String dstId) {
        return psgDeviceDao.countByPsgDSTime_Id(dstId);
    }

    /**
     * Gives the device the daylight saving time ("set"), or turns it off ("del").
     */
    @Override
    public void setOrDelDST(PsgDeviceItem item, PsgDSTimeItem dstItem, String op) {
        Map<String, String> options = new LinkedHashMap<>();
        if ("set".equals(op) && dstItem != null) {
            options.put("DaylightSavingTimeOn", "1");
            options.put("DaylightSavingTime", StringUtils.defaultString(dstItem.getStartTime()));
            options.put("StandardTime", StringUtils.defaultString(dstItem.getEndTime()));
        } else {
            options.put("DaylightSavingTimeOn", "0");
        }
        setOptions(item.getSn(), options);
    }

    @Override
    public void saveDSTime(PsgDeviceItem item, PsgDSTimeItem dstItem) {
        psgDeviceDao.findById(item.getId()).ifPresent(device -> psgDeviceDao.save(
            device.setPsgDSTime(dstItem == null ? null : psgDSTimeDao.findById(dstItem.getId()).orElse(null))));
    }

    /**
     * @return the biometric functions that the device has on (finger, finger vein, face), comma separated
     */
    @Override
    public String getFingerFvFaceFunOn(String devSn) {
        List<String> on = new ArrayList<>();
        for (String fun : Arrays.asList(PsgConstants.FINGER_FUN_ON, PsgConstants.FV_FUN_ON, PsgConstants.FACE_FUN_ON)) {
            if (psgDeviceOptionService.isSupportFun(devSn, fun)) {
                on.add(fun);
            }
        }
        return String.join(",", on);
    }

    /**
     * Gives the device (its id) the options of its gates that the item sets.
     */
    @Override
    public void updateDeviceOption(String id, PsgGateOptionItem gateItem) {
        psgDeviceDao.findById(id).ifPresent(device -> {
            Map<String, String> options = new LinkedHashMap<>();
            JSONObject.parseObject(JSONObject.toJSONString(gateItem)).forEach((name, value) -> {
                if (value != null && !"sn".equals(name)) {
                    options.put(name, value instanceof Boolean ? ((Boolean)value ? "1" : "0") : String.valueOf(value));
                }
            });
            options.forEach((name, value) -> psgDeviceOptionService.updateOptByDevSnAndName(name, value, device.getSn()));
            setOptions(device.getSn(), options);
        });
    }

    /**
     * @param sn the serial number of the device whose display board takes the files (options: filePath, interval,
     *     areaType, accessType, fileType)
     */
    @Override
    public Map<String, String> setLcdDisplayFiles(String sn, Map<String, String> options) {
        Map<String, String> result = new HashMap<>();
        if (psgDeviceDao.findBySn(sn) != null) {
            result.put("cmdId", String.valueOf(setOptions(sn, options)));
        }
        return result;
    }

    /**
     * A gate over MQTT has no command in its protocol that resets its count: it is not sent the command.
     */
    @Override
    public void clearLCDCountArea(List<String> devIds, boolean msgTip) {
        psgDeviceDao.findAllById(devIds)
            .forEach(device -> sendCmd(device.getSn(), isMqtt(device) ? null : CmdDeviceConstructor.ctrlPsgResetCount(cmdDevice(device), 1)));
    }

    /**
     * Clears the files of an area (areaType) of the display board on a side (accessType) of the device (sn): the
     * area is set with no files.
     */
    @Override
    public ZKResultMsg clearLCDAreaFile(String sn, String accessType, String areaType) {
        Map<String, String> options = new HashMap<>();
        options.put("filePath", "");
        options.put("areaType", areaType);
        options.put("accessType", accessType);
        return setLcdDisplayFiles(sn, options).isEmpty() ? ZKResultMsg.failMsg() : ZKResultMsg.successMsg();
    }

    /**
     * The display board's firmware is upgraded by its own tool, which the platform does not hold.
     */
    @Override
    public List<Long> upgradeLCDFirmware(String devId, String file) {
        return new ArrayList<>();
    }

    @Override
    public List<PsgDeviceItem> getItemsByPassageId(String pid) {
        return psgDeviceDao.findByPsgPassage_Id(pid).stream().map(device -> getItemById(device.getId())).collect(Collectors.toList());
    }

    @Override
    public ZKResultMsg getListItems(String authFilter, PsgDeviceItem item) {
        return new ZKResultMsg(loadPagerByAuthFilter(authFilter, item, 0, Integer.MAX_VALUE).getData());
    }

    @Override
    public void updateCacheDevInfoBySn(String sn) {
        PsgDevice device = psgDeviceDao.findBySn(sn);
        if (device != null) {
            admsDeviceService.updateIpAddr(sn, device.getIpAddress(), device.getIpAddress(), null);
        }
    }

    @Override
    public List<PsgDeviceItem> getAllDeviceItems() {
        return getByCondition(new PsgDeviceItem());
    }

    @Override
    public PsgQueryDeviceItem updateCacheDeviceInfo(PsgDeviceItem item) {
        return getQueryItemBySn(item.getSn());
    }

    @Override
    public Long getCmdCount(String sn) {
        Integer count = admsDevCmdService.getWaitCmdCount(sn);
        return count == null ? 0L : count.longValue();
    }

    /**
     * Deletes the devices with their gates, readers and options, here and in the device server.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (PsgDevice device : psgDeviceDao.findAllById(StrUtil.strToList(ids))) {
            psgGateDao.findByDevice_IdOrderByGateNoAsc(device.getId()).forEach(gate -> psgReaderDao.deleteAll(psgReaderDao.findByPsgGate_Id(gate.getId())));
            psgLevelGateDao.deleteAll(psgLevelGateDao.findByPsgGate_Device_Id(device.getId()));
            psgAntiPassbackDao.deleteAll(psgAntiPassbackDao.findByPsgDevice_Id(device.getId()));
            psgDeviceDao.delete(device);
            admsDeviceService.delBySn(device.getSn());
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return psgDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * Queues the command; a command that the gate does not support (none) is not sent (-1).
     */
    private Long sendCmd(String sn, String cmd) {
        return StringUtils.isBlank(sn) ? null : StringUtils.isBlank(cmd) ? -1L : admsDevCmdService.addCmd(sn, cmd, false);
    }

    /**
     * Sets the options on the device (a gate over MQTT takes one option a command).
     */
    Long setOptions(String sn, Map<String, String> options) {
        PsgDevice device = psgDeviceDao.findBySn(sn);
        List<String> cmds = CmdDeviceConstructor.setOptions(options);
        if (isMqtt(device)) {
            CmdProDevice proDevice = proDevice(device);
            cmds = options.entrySet().stream().map(option -> MqttCmdOptionConstructor.setOption(proDevice, new OptionDTO(option.getKey(), option.getValue())))
                .collect(Collectors.toList());
        }
        Long cmdId = null;
        for (String cmd : cmds) {
            cmdId = sendCmd(sn, cmd);
        }
        return cmdId;
    }

    /**
     * @return whether the gate came in over MQTT (communication type 4): it takes the commands of the MQTT protocol
     */
    static boolean isMqtt(PsgDevice device) {
        return device != null && Objects.equals(device.getCommType(), PushConstants.COMM_MQTT);
    }

    /**
     * @return the gate as the MQTT commands' builders take it: the functions it supports are its options set to "1"
     */
    CmdProDevice proDevice(PsgDevice device) {
        return CmdProDevice.of(device.getSn(), device.getId(), device.getBusinessId(), psgDeviceOptionService.getDevOptionBySn(device.getSn()));
    }

    private CmdDevice cmdDevice(PsgDevice device) {
        CmdDevice cmdDevice = new CmdDevice();
        cmdDevice.setCommType(device.getCommType() == null ? (short)3 : device.getCommType());
        cmdDevice.setMachineType(device.getMachineType());
        return cmdDevice;
    }
}

package com.quanetia.zkbiosecurity.adms.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.cache.AdmsCacheManager;
import com.quanetia.zkbiosecurity.adms.dao.AdmsAuthDeviceDao;
import com.quanetia.zkbiosecurity.adms.dao.AdmsProductDao;
import com.quanetia.zkbiosecurity.adms.distributor.mqtt.MqttClientServer;
import com.quanetia.zkbiosecurity.adms.model.AdmsAuthDevice;
import com.quanetia.zkbiosecurity.adms.model.AdmsProduct;
import com.quanetia.zkbiosecurity.adms.service.AdmsAuthDeviceFunctionCtrlService;
import com.quanetia.zkbiosecurity.adms.service.AdmsAuthDeviceService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceSimpleItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDeviceKeyItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDeviceServerInfoItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The devices that may connect: a device that asks and is not known is recorded unauthorised; the user
 * authorises it (or adds it beforehand). A device that connects by key gets its product's key and a secret of
 * its own; the device server knows its connection (BEST) and, for MQTT, listens to its events.
 */
@Service
@Transactional
public class AdmsAuthDeviceServiceImpl implements AdmsAuthDeviceService {

    private static final Logger log = LoggerFactory.getLogger(AdmsAuthDeviceServiceImpl.class);

    private static final String MQTT = "Spada-MQTT";
    private static final String DEVICE_KEY = "adms.deviceAuthKey";
    private static final String PROJECT_NO = "adms.projectNo";
    private static final String PROJECT_VERSION = "adms.projectVersion";

    @Autowired
    private AdmsAuthDeviceDao admsAuthDeviceDao;
    @Autowired
    private AdmsProductDao admsProductDao;
    @Autowired
    private AdmsCacheManager admsCacheManager;
    @Autowired
    private AdmsDeviceService admsDeviceService;
    @Autowired
    private MqttClientServer mqttClientServer;
    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * Records what a device tells of itself (the fields given); a device not known yet is recorded with the
     * authorisation given (a module that lets it in before it ever asked), else unauthorised.
     *
     * @return the device's record, with its authorisation
     */
    @Override
    public AdmsAuthDeviceItem setAuthDeviceInfo(AdmsAuthDeviceItem authDeviceItem) {
        AdmsAuthDevice device = admsAuthDeviceDao.findBySn(authDeviceItem.getSn());
        if (device == null) {
            device = new AdmsAuthDevice().setAuthFlag(Boolean.TRUE.equals(authDeviceItem.getAuthFlag())).setIp("");
        }
        Boolean authFlag = device.getAuthFlag();
        ModelUtil.copyPropertiesIgnoreNull(authDeviceItem, device);
        device.setAuthFlag(authFlag == null ? Boolean.FALSE : authFlag).setIp(StringUtils.defaultString(device.getIp()));
        admsAuthDeviceDao.save(device);
        forgetModuleIfAuthorised(device);
        return toItem(device);
    }

    /**
     * A device let in registers with the module of its authorisation at its next request, not with the one that
     * answered the requests it made before (the access control registry answers every unknown device).
     */
    private void forgetModuleIfAuthorised(AdmsAuthDevice device) {
        if (Boolean.TRUE.equals(device.getAuthFlag()) && !admsDeviceService.existDevice(device.getSn())) {
            admsCacheManager.delDevModuleType(device.getSn());
        }
    }

    private AdmsAuthDeviceItem toItem(AdmsAuthDevice device) {
        return ModelUtil.copyProperties(device, new AdmsAuthDeviceItem());
    }

    @Override
    public AdmsAuthDeviceItem getAuthDeviceInfo(String sn) {
        AdmsAuthDevice device = StringUtils.isBlank(sn) ? null : admsAuthDeviceDao.findBySn(sn);
        return device == null ? null : toItem(device);
    }

    /**
     * Authorises the device: its next request registers it.
     */
    @Override
    public AdmsAuthDeviceItem authDevice(String sn) {
        return setAuthFlag(sn, true);
    }

    @Override
    public AdmsAuthDeviceItem resetAuthDevice(String sn) {
        return setAuthFlag(sn, false);
    }

    private AdmsAuthDeviceItem setAuthFlag(String sn, boolean authFlag) {
        AdmsAuthDevice device = admsAuthDeviceDao.findBySn(sn);
        if (device == null) {
            return null;
        }
        admsAuthDeviceDao.save(device.setAuthFlag(authFlag));
        forgetModuleIfAuthorised(device);
        return toItem(device);
    }

    @Override
    public List<AdmsAuthDeviceItem> searchDevice(String search) {
        AdmsAuthDeviceItem condition = new AdmsAuthDeviceItem();
        condition.setSn(search);
        return getByCondition(condition);
    }

    /**
     * @return the address and port of the server as the device has them
     */
    @Override
    public AdmsDeviceServerInfoItem getServerInfoItem(String sn) {
        JSONObject info = JSONObject.parseObject(StringUtils.defaultIfBlank(admsCacheManager.getDeviceInfo(sn), "{}"));
        AdmsDeviceServerInfoItem item = new AdmsDeviceServerInfoItem();
        item.setSn(sn);
        item.setServerAddr(StringUtils.defaultIfBlank(info.getString("ServerHost"), info.getString("WebServerURL")));
        item.setServerPort(info.getString("IpPort"));
        return item;
    }

    @Override
    public AdmsDeviceServerInfoItem saveServerInfo(AdmsDeviceServerInfoItem serverInfoItem) {
        Map<String, String> info = new HashMap<>();
        info.put("SN", serverInfoItem.getSn());
        info.put("ServerHost", serverInfoItem.getServerAddr());
        info.put("IpPort", serverInfoItem.getServerPort());
        admsDeviceService.addDeviceInfo(info);
        return serverInfoItem;
    }

    /**
     * Removes the device's record, the device and what the device server knows of it.
     */
    @Override
    public void deleteAuthDevice(String sn) {
        AdmsAuthDevice device = admsAuthDeviceDao.findBySn(sn);
        if (device == null) {
            return;
        }
        admsAuthDeviceDao.delete(device);
        admsDeviceService.delBySn(sn);
        admsCacheManager.delConnectAuthInfo(sn);
        if (MQTT.equals(device.getProtype())) {
            mqttClientServer.unsubscribeTopic(device.getProductKey() + "/" + sn + "/event");
            mqttClientServer.delClientAuth(device.getProductKey() + sn);
        }
        AdmsAuthDeviceFunctionCtrlService.getInstanceByProtype(device.getProtype()).afterAuthDeviceDelete(toItem(device));
    }

    @Override
    public void initCacheInfo() {
        initConnectAuthInfo();
    }

    @Override
    public void saveDeviceAuthKeyItem(AdmsDeviceKeyItem keyItem) {
        baseSysParamService.saveValueByName(DEVICE_KEY, keyItem.getKey());
    }

    @Override
    public AdmsDeviceKeyItem getAdmsDeviceKeyItem() {
        AdmsDeviceKeyItem item = new AdmsDeviceKeyItem();
        item.setKey(baseSysParamService.getValByName(DEVICE_KEY));
        return item;
    }

    @Override
    public void delAuthDeviceKey() {
        baseSysParamService.deleteValByName(DEVICE_KEY);
    }

    @Override
    public String getCurrentProjectNo() {
        return baseSysParamService.getValByName(PROJECT_NO);
    }

    /**
     * The project's device control file is encrypted with a key of its maker, which the platform does not
     * hold: it cannot be read.
     *
     * @return none
     */
    @Override
    public byte[] parseProjectDeviceControl(InputStream inputStream) {
        return null;
    }

    /**
     * No project's device control is in force: every device may connect.
     */
    @Override
    public ZKResultMsg isInProjectDeviceList(String sn) {
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg saveProjectDeviceFile(InputStream stream) {
        return ZKResultMsg.failMsg("adms_projectDevCtrl_jsonErr");
    }

    @Override
    public ZKResultMsg saveProjectId(String projectId) {
        baseSysParamService.saveValueByName(PROJECT_NO, projectId);
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg saveProjectVersion(String version) {
        baseSysParamService.saveValueByName(PROJECT_VERSION, version);
        return ZKResultMsg.successMsg();
    }

    @Override
    public String getProjectIdFromDB() {
        return StringUtils.defaultString(getCurrentProjectNo());
    }

    @Override
    public boolean isPojectCtrlEnable() {
        return false;
    }

    /**
     * @return the project and the version of its device control file, "" while none is imported
     */
    @Override
    public String getPojectCtrlFileVersion() {
        String projectNo = getCurrentProjectNo();
        return StringUtils.isBlank(projectNo) ? "" : projectNo + " " + StringUtils.defaultString(baseSysParamService.getValByName(PROJECT_VERSION));
    }

    @Override
    public AdmsAuthDeviceItem getItemBySn(String sn) {
        return getAuthDeviceInfo(sn);
    }

    @Override
    public List getItemsByPage(BaseItem args) {
        return admsAuthDeviceDao.getItemsBySql(args.getClass(), SQLUtil.getSqlByItem(args));
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return admsAuthDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public AdmsAuthDeviceItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : admsAuthDeviceDao.findById(id).map(this::toItem).orElse(null);
    }

    @Override
    public AdmsAuthDeviceItem saveItem(AdmsAuthDeviceItem authDeviceItem) {
        AdmsAuthDevice device = StringUtils.isBlank(authDeviceItem.getId()) ? admsAuthDeviceDao.findBySn(authDeviceItem.getSn())
            : admsAuthDeviceDao.findById(authDeviceItem.getId()).orElse(null);
        if (device == null) {
            device = new AdmsAuthDevice().setAuthFlag(false).setIp("");
        }
        ModelUtil.copyPropertiesIgnoreNull(authDeviceItem, device);
        admsAuthDeviceDao.save(device);
        authDeviceItem.setId(device.getId());
        return authDeviceItem;
    }

    @Override
    public List<AdmsAuthDeviceItem> getItemByIdList(List<String> ids) {
        return admsAuthDeviceDao.findAllById(ids).stream().map(this::toItem).collect(Collectors.toList());
    }

    @Override
    public int countByProductId(String productId) {
        return admsAuthDeviceDao.countByProductId(productId);
    }

    /**
     * Saves the device that the user adds or edits (or that asks in the easy mode of MQTT): it is authorised;
     * it gets its product's key and, once, a secret. The device server then knows its connection.
     */
    @Override
    public AdmsAuthDeviceItem saveAuthItem(AdmsAuthDeviceItem authDeviceItem) {
        AdmsAuthDevice device = StringUtils.isBlank(authDeviceItem.getId()) ? admsAuthDeviceDao.findBySn(authDeviceItem.getSn())
            : admsAuthDeviceDao.findById(authDeviceItem.getId()).orElse(null);
        boolean isNew = device == null;
        if (isNew) {
            device = new AdmsAuthDevice().setIp("");
        }
        ModelUtil.copyPropertiesIgnoreNull(authDeviceItem, device);
        device.setAuthFlag(true);
        AdmsProduct product = StringUtils.isBlank(device.getProductId()) ? null : admsProductDao.findById(device.getProductId()).orElse(null);
        device.setProductKey(product == null ? device.getProductKey() : product.getProductKey());
        if (StringUtils.isBlank(device.getDeviceSecret())) {
            device.setDeviceSecret(UUID.randomUUID().toString().replace("-", ""));
        }
        admsAuthDeviceDao.save(device);
        forgetModuleIfAuthorised(device);
        connect(device);
        AdmsAuthDeviceItem item = toItem(device);
        if (isNew) {
            AdmsAuthDeviceFunctionCtrlService.getInstanceByProtype(device.getProtype()).afterAuthDeviceCreate(item);
        }
        authDeviceItem.setId(device.getId());
        return item;
    }

    /**
     * The device server knows the device's connection; for MQTT it listens to the device's events.
     */
    private void connect(AdmsAuthDevice device) {
        if (StringUtils.isBlank(device.getProductKey()) || StringUtils.isBlank(device.getDeviceSecret())) {
            return;
        }
        admsCacheManager.setConnectAuthInfo(device.getSn(), device.getDeviceSecret(), device.getProductKey());
        if (MQTT.equals(device.getProtype())) {
            mqttClientServer.subscribeTopic(device.getProductKey() + "/" + device.getSn() + "/event");
            mqttClientServer.addClientAuth(device.getProductKey() + device.getSn(), device.getSn(), device.getDeviceSecret());
        }
    }

    @Override
    public boolean isNotExistSn(String originSn) {
        return !admsAuthDeviceDao.existsBySn(originSn);
    }

    @Override
    public Pager getSimpleItemsByPage(AdmsAuthDeviceSimpleItem authDeviceSimpleItem, int pageNo, int pageSize) {
        return admsAuthDeviceDao.getItemsBySql(AdmsAuthDeviceSimpleItem.class, SQLUtil.getSqlByItem(authDeviceSimpleItem), pageNo, pageSize);
    }

    /**
     * @return what a device needs to connect: its serial number, product key, secret and protocol, and how
     *         long the file is valid
     */
    @Override
    public JSONObject getElementJsonByAuthDeviceItem(AdmsAuthDeviceItem authDeviceItem, Integer activeTime) {
        JSONObject element = new JSONObject();
        element.put("sn", authDeviceItem.getSn());
        element.put("productKey", authDeviceItem.getProductKey());
        element.put("deviceSecret", authDeviceItem.getDeviceSecret());
        element.put("protype", authDeviceItem.getProtype());
        element.put("activeTime", activeTime);
        return element;
    }

    /**
     * @return the elements encrypted with the installation's key and compressed (gzip)
     */
    @Override
    public byte[] getEncryptionBytes(JSONObject connElements) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(baseSysParamService.createEncryptAESB64(connElements.toJSONString()).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    @Override
    public boolean existsByProductId(String productId) {
        return admsAuthDeviceDao.existsByProductId(productId);
    }

    @Override
    public List<AdmsAuthDeviceItem> getByCondition(AdmsAuthDeviceItem example) {
        return admsAuthDeviceDao.getItemsBySql(AdmsAuthDeviceItem.class, SQLUtil.getSqlByItem(example));
    }

    /**
     * The device server knows the connections of all the devices that connect by key.
     */
    @Override
    public void initConnectAuthInfo() {
        admsAuthDeviceDao.findAll().forEach(device -> {
            if (StringUtils.isNotBlank(device.getProductKey()) && StringUtils.isNotBlank(device.getDeviceSecret())) {
                admsCacheManager.setConnectAuthInfo(device.getSn(), device.getDeviceSecret(), device.getProductKey());
            }
        });
    }

    /**
     * Adds the devices of the list that are not known yet (those without serial number are left out).
     */
    @Override
    public ZKResultMsg importData(List<AdmsAuthDeviceSimpleItem> authDeviceSimpleItems) {
        for (AdmsAuthDeviceSimpleItem simpleItem : authDeviceSimpleItems) {
            if (StringUtils.isNotBlank(simpleItem.getSn()) && isNotExistSn(simpleItem.getSn())) {
                AdmsAuthDeviceItem item = new AdmsAuthDeviceItem();
                item.setSn(simpleItem.getSn()).setProductId(simpleItem.getProductId()).setProtype(simpleItem.getProtype())
                    .setDeviceType(simpleItem.getModule()).setRemark(simpleItem.getRemark());
                saveAuthItem(item);
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public String getDeviceSecret(String sn) {
        AdmsAuthDevice device = admsAuthDeviceDao.findBySn(sn);
        return device == null ? null : device.getDeviceSecret();
    }

    @Override
    public List<AdmsAuthDeviceSimpleItem> loadDeviceByProtocolType(String protype) {
        return admsAuthDeviceDao.findByProtype(protype).stream().map(device -> {
            AdmsAuthDeviceSimpleItem item = new AdmsAuthDeviceSimpleItem();
            item.setSn(device.getSn());
            item.setProductKey(device.getProductKey());
            item.setDeviceSecret(device.getDeviceSecret());
            item.setProtype(device.getProtype());
            return item;
        }).collect(Collectors.toList());
    }

    /**
     * @return the content encrypted with AES (ECB, PKCS5 padding) under the key, null when it cannot be
     */
    @Override
    public byte[] getEncryptionByAES(String content, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            log.error("AES encryption failed", e);
            return null;
        }
    }

    /**
     * Removes the devices of those ids and all that is kept of them.
     */
    @Override
    public boolean deleteByIds(String ids) {
        admsAuthDeviceDao.findAllById(StrUtil.strToList(ids)).forEach(device -> deleteAuthDevice(device.getSn()));
        return true;
    }
}

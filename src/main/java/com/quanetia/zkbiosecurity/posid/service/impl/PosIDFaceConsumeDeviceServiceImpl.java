package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.adms.cache.AdmsCacheManager;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.posid.service.PosIDAccountService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDHandConsumeItem;
import com.quanetia.zkbiosecurity.posid.service.PosIDHandConsumeService;
import java.util.Date;
import java.text.SimpleDateFormat;
import org.apache.commons.codec.digest.DigestUtils;
import java.util.ArrayList;
import java.util.TreeMap;
import java.util.stream.Collectors;
import com.quanetia.zkbiosecurity.posid.dao.PosIDAccountDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDFaceDeviceCommandDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDAccount;
import com.quanetia.zkbiosecurity.posid.service.PosIDFaceConsumeDeviceCommandService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceConsumeDeviceCommandItem;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.posid.dao.PosIDDiningHallDao;
import org.apache.commons.lang3.StringUtils;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.posid.model.PosIDDevice;
import com.quanetia.zkbiosecurity.posid.model.PosIDDeviceOption;
import com.quanetia.zkbiosecurity.posid.dao.PosIDDeviceOptionDao;
import com.quanetia.zkbiosecurity.posid.constants.PosIDConstants;
import com.quanetia.zkbiosecurity.posid.service.PosIDCloudService;
import com.quanetia.zkbiosecurity.posid.service.PosIDPayOrderService;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDDeviceDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDFaceConsumeDeviceService;
import com.quanetia.zkbiosecurity.posid.vo.PodIDFaceDeviceOptionItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceConsumeDeviceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceConsumeDeviceMessage;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceDeviceApiItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceDeviceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceDeviceUpdateItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPayOrderItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDProductConsumeItem;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import com.quanetia.zkbiosecurity.posid.dao.PosIDStoreDetailDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDStoreDetailDeviceDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDStoreDetailDevice;
import com.quanetia.zkbiosecurity.posid.vo.PosIDStoreDetailItem;
import java.util.List;
import java.util.Set;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDFaceConsumeDeviceService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDFaceConsumeDeviceServiceImpl implements PosIDFaceConsumeDeviceService {

    @Autowired
    private PosIDDeviceDao posIDDeviceDao;

    @Autowired
    private PosIDStoreDetailDeviceDao posIDStoreDetailDeviceDao;

    @Autowired
    private PosIDStoreDetailDao posIDStoreDetailDao;

    @Autowired
    private PosIDHandConsumeService posIDHandConsumeService;

    @Autowired
    private PosIDAccountService posIDAccountService;

    @Autowired
    private PosIDDiningHallDao posIDDiningHallDao;

    @Autowired
    private PersCardService persCardService;

    @Autowired
    private AdmsCacheManager admsCacheManager;

    @Autowired
    private PosIDFaceConsumeDeviceCommandService posIDFaceConsumeDeviceCommandService;

    @Autowired
    private PosIDFaceDeviceCommandDao posIDFaceDeviceCommandDao;

    @Autowired
    private PosIDAccountDao posIDAccountDao;

    @Autowired
    private PosIDDeviceOptionDao posIDDeviceOptionDao;

    @Autowired
    private PosIDPayOrderService posIDPayOrderService;

    @Autowired
    private PosIDCloudService posIDCloudService;

    /** The seconds that a face device's last call keeps it online: its heartbeat's time. */
    private static final long FACE_HEARTBEAT_SECONDS = 30;

    /** The devices that the person synchronising dialog was opened for. */
    private volatile String syncPersonDataToDevIds;

    /** The palm devices that the person synchronising dialog was opened for. */
    private volatile String syncPersonDataToDevPalmIds;

    /** The devices by serial number, as they were last loaded or registered. */
    private final Map<String, PosIDFaceConsumeDeviceItem> deviceCache = new ConcurrentHashMap<>();

    @Override
    public ZKResultMsg auth(PosIDFaceConsumeDeviceItem item) {
        // A registered device is let in under the name and dining hall given.
        PosIDDevice device = StringUtils.isBlank(item.getSn()) ? null : posIDDeviceDao.findFirstBySn(item.getSn());
        if (device == null || StringUtils.isBlank(item.getDevAlias())) {
            return ZKResultMsg.failMsg("posid_device_not_exist");
        }
        device.setDevAlias(item.getDevAlias()).setState(true).setPosIDDiningHall(StringUtils.isBlank(item.getDiningHallId()) ? null
            : posIDDiningHallDao.findById(item.getDiningHallId()).orElse(null));
        posIDDeviceDao.save(device);
        deviceCache.put(device.getSn(), ModelUtil.copyProperties(device, new PosIDFaceConsumeDeviceItem()));
        return ZKResultMsg.successMsg();
    }

    @Override
    public void autoSwitchConsume(String sn) {
        throw new UnsupportedOperationException("PosIDFaceConsumeDeviceService.autoSwitchConsume");
    }

    @Override
    public void cacheSyncPersonDataToDevIds(String ids) {
        syncPersonDataToDevIds = ids;
    }

    @Override
    public void cacheSyncPersonDataToDevPalmIds(String ids) {
        syncPersonDataToDevPalmIds = ids;
    }

    @Override
    public boolean checkOnlineStatus(String devSn) {
        // Online while the device server hears a push device, or while a face device's last call
        // (registration, heartbeat) lies within its heartbeat's time.
        PosIDDevice device = StringUtils.isBlank(devSn) ? null : posIDDeviceDao.findFirstBySn(devSn);
        return device != null && admsCacheManager.isOnline(devSn) || device != null && device.getLastActivityTime() != null
            && System.currentTimeMillis() - device.getLastActivityTime().getTime() <= FACE_HEARTBEAT_SECONDS * 1000;
    }

    @Override
    public PosIDFaceConsumeDeviceMessage checkOrderPay(String orderId) {
        // The order as it is kept here; only the cloud's pay result changes it.
        PosIDPayOrderItem order = StringUtils.isBlank(orderId) ? null : posIDPayOrderService.getItemByPayOrderId(orderId);
        return order == null ? PosIDFaceConsumeDeviceMessage.failMessage("posid_pay_order_out_trade_no_notFound")
            : PosIDFaceConsumeDeviceMessage.successMessage(order);
    }

    @Override
    public PosIDFaceConsumeDeviceMessage confirmPos(String deviceSn, PosIDFaceDeviceApiItem posIDFaceDeviceApiItem, String faceCode) {
        // The device's charge of a person (pin) by an amount: taken from the account as an online consumption.
        return onlineCosume(deviceSn, posIDFaceDeviceApiItem.getPin(), posIDFaceDeviceApiItem.getMoney());
    }

    @Override
    public PosIDFaceConsumeDeviceMessage confirmPosScanBox(String sn, String tranNo, Integer time, Integer totalPrice, List<PosIDProductConsumeItem> productItems, String consumeCode) {
        // The controller hands on the scanned code and the amount: the cloud platform's barcode payment takes it.
        return cloudAnswer(posIDCloudService.cloudBarcodePay(time, tranNo, sn));
    }

    /** The device's answer to a payment through the cloud platform. */
    private PosIDFaceConsumeDeviceMessage cloudAnswer(ZKResultMsg result) {
        return result.isSuccess() ? PosIDFaceConsumeDeviceMessage.successMessage(result.getData())
            : PosIDFaceConsumeDeviceMessage.failMessage(result.getMsg());
    }

    @Override
    public boolean deleteByIds(String ids) {
        posIDDeviceDao.deleteAll(posIDDeviceDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public void deleteFaceDevice(String ids) {
        posIDDeviceDao.findAllById(StrUtil.strToList(ids)).forEach(device -> deviceCache.remove(device.getSn()));
        deleteByIds(ids);
    }

    @Override
    public PosIDFaceConsumeDeviceMessage deviceUpdate(String sn, PosIDFaceDeviceUpdateItem posIDFaceDeviceUpdateItem) {
        // The device's firmware version, and its face algorithm's version as a device option.
        PosIDDevice device = posIDDeviceDao.findFirstBySn(sn);
        if (device == null) {
            return PosIDFaceConsumeDeviceMessage.failMessage("posid_device_not_exist");
        }
        if (StringUtils.isNotBlank(posIDFaceDeviceUpdateItem.getDevFirmwareVersion())) {
            posIDDeviceDao.save(device.setFwVersion(posIDFaceDeviceUpdateItem.getDevFirmwareVersion()));
        }
        if (StringUtils.isNotBlank(posIDFaceDeviceUpdateItem.getDeviceFaceVersion())) {
            PosIDDeviceOption option = posIDDeviceOptionDao.findFirstByPosIDDevice_IdAndName(device.getId(), PosIDConstants.POSID_FACE_DEVICE_VERSION);
            posIDDeviceOptionDao.save((option == null ? new PosIDDeviceOption(PosIDConstants.POSID_FACE_DEVICE_VERSION, null, device) : option)
                .setValue(posIDFaceDeviceUpdateItem.getDeviceFaceVersion()));
        }
        return PosIDFaceConsumeDeviceMessage.successMessage();
    }

    @Override
    public void disable(String faceConsumeDevIds) {
        posIDDeviceDao.findAllById(StrUtil.strToList(faceConsumeDevIds)).forEach(device -> device.setState(false));
    }

    @Override
    public void enable(String faceConsumeDevIds) {
        posIDDeviceDao.findAllById(StrUtil.strToList(faceConsumeDevIds)).forEach(device -> device.setState(true));
    }

    @Override
    public List<SelectItem> getAutoSwitchConsumeMode(Integer currentType) {
        // the consumption modes a device may switch to by itself are the modes that the module names
        return getConsumeMode(currentType);
    }

    @Override
    public List<PosIDFaceConsumeDeviceItem> getByCondition(PosIDFaceConsumeDeviceItem item) {
        return posIDDeviceDao.getItemsBySql(PosIDFaceConsumeDeviceItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<SelectItem> getConsumeMode(Integer currentType) {
        // The consumption modes that the module names (PosIDConstants.POSID_CONSUME_MODE), by number.
        List<SelectItem> items = new ArrayList<>();
        new TreeMap<>(PosIDConstants.POSID_CONSUME_MODE).forEach((mode, name) -> items.add(new SelectItem(name, String.valueOf(mode))));
        return items;
    }

    @Override
    public List<SelectItem> getConsumeOrder(Integer currentType) {
        // The wallets' orders of a consumption, as the consumption records name them (0 to 7).
        String[] names = {"posid_system_onlyCash", "posid_system_onlySubsidy", "posid_system_firstCash", "posid_system_firstSubsidy",
            "posid_system_onlyWechat", "posid_system_firstCash_secondWechat", "posid_system_firstCash_laseWechat", "posid_system_firstSubsidy_laseWechat"};
        List<SelectItem> items = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            items.add(new SelectItem(I18nUtil.i18nCode(names[i]), String.valueOf(i)));
        }
        return items;
    }

    @Override
    public List<PodIDFaceDeviceOptionItem> getFaceDeviceOption(String sn) {
        throw new UnsupportedOperationException("PosIDFaceConsumeDeviceService.getFaceDeviceOption");
    }

    @Override
    public Object getItemById(String id) {
        throw new UnsupportedOperationException("PosIDFaceConsumeDeviceService.getItemById");
    }

    @Override
    public PosIDFaceConsumeDeviceItem getItemForAdd(String sn, String signature) {
        PosIDDevice device = posIDDeviceDao.findFirstBySn(sn);
        return device == null ? new PosIDFaceConsumeDeviceItem().setSn(sn).setDevAlias(sn).setIpAddress(signature)
            : ModelUtil.copyProperties(device, new PosIDFaceConsumeDeviceItem());
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posIDDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public String getMd5CheckSum(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return DigestUtils.md5Hex(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getOnlineStatus(String devSn, boolean isOnline) {
        return checkOnlineStatus(devSn) ? "1" : "0";
    }

    @Override
    public ZKResultMsg getPinByCardNo(String cardNo) {
        // the pin of the person who holds the card
        PersCardItem card = persCardService.getItemByCardNo(cardNo);
        return card == null ? ZKResultMsg.failMsg("posid_not_found_person") : new ZKResultMsg(card.getPersonPin());
    }

    @Override
    public PosIDFaceConsumeDeviceMessage getProduct(String deviceSn) {
        // the store's products that the device sells
        if (StringUtils.isBlank(deviceSn) || posIDDeviceDao.findFirstBySn(deviceSn) == null) {
            return PosIDFaceConsumeDeviceMessage.failMessage("posid_device_not_exist");
        }
        List<String> productIds = posIDStoreDetailDeviceDao.findByPosIDDeviceSn(deviceSn).stream().map(PosIDStoreDetailDevice::getStoreDetailId).collect(Collectors.toList());
        return PosIDFaceConsumeDeviceMessage.successMessage(posIDStoreDetailDao.findAllById(productIds).stream()
            .map(product -> ModelUtil.copyProperties(product, new PosIDStoreDetailItem())).collect(Collectors.toList()));
    }

    @Override
    public List<SelectItem> getValidationModeNameList(String modeName) {
        // A face device's ways of knowing the person (PosIDConstants.POSID_FACE_VERIFYTYPE_*): face, payment code, card.
        List<SelectItem> items = new ArrayList<>();
        items.add(new SelectItem(I18nUtil.i18nCode("posid_face_verifyType_face"), PosIDConstants.POSID_FACE_VERIFYTYPE_FACE));
        items.add(new SelectItem(I18nUtil.i18nCode("posid_face_verifyType_barcode"), PosIDConstants.POSID_FACE_VERIFYTYPE_BARCODE));
        items.add(new SelectItem(I18nUtil.i18nCode("posid_face_verifyType_card"), PosIDConstants.POSID_FACE_VERIFYTYPE_CARD));
        return items;
    }

    @Override
    public PosIDFaceConsumeDeviceMessage heartBeat(String deviceSn) {
        PosIDDevice device = posIDDeviceDao.findFirstBySn(deviceSn);
        if (device == null) {
            return PosIDFaceConsumeDeviceMessage.failMessage("posid_device_not_exist");
        }
        setFaceConsumeDevLastAccessTime(deviceSn);
        // the commands queued for the device are handed on, once
        List<PosIDFaceConsumeDeviceCommandItem> cmds = new ArrayList<>();
        posIDFaceDeviceCommandDao.findBySnAndAvailableTrueOrderByCreateTime(deviceSn)
            .forEach(cmd -> cmds.add(ModelUtil.copyProperties(cmd, new PosIDFaceConsumeDeviceCommandItem())));
        posIDFaceConsumeDeviceCommandService.cacheHeartBeatIds(cmds.stream().map(PosIDFaceConsumeDeviceCommandItem::getId).collect(Collectors.toList()));
        return PosIDFaceConsumeDeviceMessage.successMessage(cmds);
    }

    @Override
    public void initDeviceCache() {
        deviceCache.clear();
        for (PosIDDevice device : posIDDeviceDao.findAll()) {
            deviceCache.put(device.getSn(), ModelUtil.copyProperties(device, new PosIDFaceConsumeDeviceItem()));
        }
    }

    @Override
    public Pager listPosIDFaceConsumeDeviceItem(PosIDFaceDeviceItem filtItem, int startIndex, int pagerSize, String oprderByColName) {
        Pager pager = posIDDeviceDao.getItemsBySql(filtItem.getClass(), SQLUtil.getSqlByItem(filtItem), startIndex, pagerSize);
        ((List<PosIDFaceDeviceItem>) pager.getData()).forEach(item -> item.setOnLineState(Boolean.TRUE.equals(item.getState()) ? getOnlineStatus(item.getSn(), true) : "2"));
        return pager;
    }

    @Override
    public PosIDFaceConsumeDeviceMessage networkRecharge(PosIDPayOrderItem posIDPayOrderItem) {
        // The top-up order is kept, and the cloud platform's QR code payment is asked for it.
        PosIDPayOrderItem order = posIDPayOrderService.saveItem(posIDPayOrderItem);
        return cloudAnswer(posIDCloudService.cloudQrcodePay(order, I18nUtil.i18nCode("posid_module")));
    }

    @Override
    public PosIDFaceConsumeDeviceMessage onlineCosume(String sn, String content, Integer model) {
        // The controller hands on the person's pin and the amount (in hundredths): it is taken from the
        // account's wallets as a consumption of the device's dining hall.
        PosIDDevice device = posIDDeviceDao.findFirstBySn(sn);
        if (device == null) {
            return PosIDFaceConsumeDeviceMessage.failMessage("posid_device_not_exist");
        }
        PosIDHandConsumeItem consume = new PosIDHandConsumeItem();
        consume.setPersonPin(content);
        consume.setMoney(model);
        consume.setHallingId(device.getPosIDDiningHall() == null ? null : device.getPosIDDiningHall().getId());
        consume.setDeviceSn(sn);
        consume.setDeviceAlias(device.getDevAlias());
        ZKResultMsg result = posIDHandConsumeService.handConsumeItem(consume);
        return result.isSuccess() ? posIDAccountService.getBalance(content) : PosIDFaceConsumeDeviceMessage.failMessage(result.getMsg());
    }

    @Override
    public ZKResultMsg persCardLoss(String cardNo) {
        // the card is reported lost
        PersCardItem card = persCardService.getItemByCardNo(cardNo);
        if (card == null) {
            return ZKResultMsg.failMsg("posid_not_found_person");
        }
        persCardService.batchCardLoss(card.getId());
        return ZKResultMsg.successMsg();
    }

    @Override
    public PosIDFaceConsumeDeviceMessage registry(String sn, String signature, Integer fingerCount, String pushProtocolVer) {
        // The controller hands on the device's address, type and name. A device that registers the first
        // time is kept (disabled, as the devices' screen lets it in); each registration marks it online.
        PosIDDevice device = posIDDeviceDao.findFirstBySn(sn);
        if (device == null) {
            device = new PosIDDevice().setSn(sn).setDevAlias(pushProtocolVer != null ? pushProtocolVer : sn)
                .setDeviceName(pushProtocolVer).setDeviceType(fingerCount).setState(false);
        }
        device.setIpAddress(signature).setLastActivityTime(new Date());
        posIDDeviceDao.save(device);
        PosIDFaceConsumeDeviceItem item = ModelUtil.copyProperties(device, new PosIDFaceConsumeDeviceItem());
        deviceCache.put(sn, item);
        return PosIDFaceConsumeDeviceMessage.successMessage(item);
    }

    @Override
    public void saveFaceDeviceItem(PosIDFaceDeviceItem item) {
        // The edit dialog adds a device or changes the one of the id; its dining hall is the one given.
        PosIDDevice device = StringUtils.isBlank(item.getId()) ? new PosIDDevice()
            : posIDDeviceDao.findById(item.getId()).orElseThrow(() -> new IllegalArgumentException("posid_device_not_exist"));
        ModelUtil.copyPropertiesIgnoreNull(item, device);
        if (StringUtils.isNotBlank(item.getDiningHallId())) {
            device.setPosIDDiningHall(posIDDiningHallDao.findById(item.getDiningHallId()).orElse(null));
        }
        posIDDeviceDao.save(device);
        deviceCache.put(device.getSn(), ModelUtil.copyProperties(device, new PosIDFaceConsumeDeviceItem()));
    }

    @Override
    public void saveItem(PosIDFaceConsumeDeviceItem item) {
        throw new UnsupportedOperationException("PosIDFaceConsumeDeviceService.saveItem");
    }

    @Override
    public ZKResultMsg searchFaceConsumeDev(Long timeout) {
        // The devices that registered (registry) and are not let in yet: disabled, with no dining hall.
        JSONArray devices = new JSONArray();
        for (PosIDDevice device : posIDDeviceDao.findAll()) {
            if (!Boolean.TRUE.equals(device.getState()) && device.getPosIDDiningHall() == null) {
                JSONObject row = new JSONObject();
                row.put("IP", device.getIpAddress());
                row.put("SN", device.getSn());
                row.put("Device", device.getDeviceName());
                devices.add(row);
            }
        }
        JSONObject result = new JSONObject();
        result.put("devCount", devices.size());
        result.put("devData", devices);
        result.put("nowTime", timeout);
        return new ZKResultMsg(result);
    }

    @Override
    public void setFaceConsumeDevLastAccessTime(String sn) {
        PosIDDevice device = posIDDeviceDao.findFirstBySn(sn);
        if (device != null) {
            posIDDeviceDao.save(device.setLastActivityTime(new Date()));
        }
    }

    @Override
    public void syncAllDataToDev(String ids, Boolean isSaveUserId, Boolean isAddDataRegistry) {
        // the persons of all accounts go to each enabled device given
        queuePersons(ids, posIDAccountDao.findAll(), "1");
    }

    @Override
    public void syncAllDataToDevPalm(String sn) {
        // the controller hands on the devices' ids: the persons of all accounts go to each enabled palm device
        queuePersons(sn, posIDAccountDao.findAll(), "13");
    }

    @Override
    public void syncMealsToDev(Set<String> deviceSn) {
        throw new UnsupportedOperationException("PosIDFaceConsumeDeviceService.syncMealsToDev");
    }

    @Override
    public ZKResultMsg syncPersonData(String sn) {
        // the controller hands on the accounts chosen in the dialog, for the devices it was opened for
        if (StringUtils.isBlank(syncPersonDataToDevIds) || StringUtils.isBlank(sn)) {
            return ZKResultMsg.failMsg("common_prompt_selectObj");
        }
        queuePersons(syncPersonDataToDevIds, posIDAccountDao.findAllById(StrUtil.strToList(sn)), "1");
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg syncPersonDataPalm(String sn) {
        // the accounts chosen in the dialog, for the palm devices it was opened for
        if (StringUtils.isBlank(syncPersonDataToDevPalmIds) || StringUtils.isBlank(sn)) {
            return ZKResultMsg.failMsg("common_prompt_selectObj");
        }
        queuePersons(syncPersonDataToDevPalmIds, posIDAccountDao.findAllById(StrUtil.strToList(sn)), "12");
        return ZKResultMsg.successMsg();
    }

    @Override
    public void syncTime(String sn) {
        // the controller hands on the devices' ids: each enabled one is sent the server's time
        queueToEnabled(sn, "{\"time\":\"" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "\"}", "0");
    }

    @Override
    public void updateConsumeOrderByAliDevice() {
        // Once the enterprise pays through Alipay, the Alipay face devices take their consumptions by Alipay only.
        posIDDeviceDao.findByDeviceType(PosIDConstants.POSID_FACE_CONSUME_ALI_PAY_FACE).forEach(device -> device.setConsumeOrder(PosIDConstants.POSID_SYSTEM_ONLYALI));
    }

    @Override
    public void upgradeFirmware(String ids, String cmd, String fileName) {
        // cmd is the saved file's address and its checksum: each enabled device is sent both
        String[] file = StringUtils.defaultString(cmd).split(",");
        JSONObject firmware = new JSONObject();
        firmware.put("url", file[0]);
        firmware.put("md5", file.length > 1 ? file[1] : "");
        firmware.put("name", fileName);
        queueToEnabled(ids, firmware.toJSONString(), "14");
    }

    /** queues the persons of the accounts (pin and name) for each enabled device of the ids, as a command of the type */
    private void queuePersons(String deviceIds, List<PosIDAccount> accounts, String type) {
        JSONArray persons = new JSONArray();
        for (PosIDAccount account : accounts) {
            JSONObject person = new JSONObject();
            person.put("pin", account.getPersonPin());
            person.put("name", account.getPersonName());
            persons.add(person);
        }
        queueToEnabled(deviceIds, persons.toJSONString(), type);
    }

    /** queues the command of the type and data for each enabled device of the ids */
    private void queueToEnabled(String deviceIds, String data, String type) {
        for (PosIDDevice device : posIDDeviceDao.findAllById(StrUtil.strToList(deviceIds))) {
            if (Boolean.TRUE.equals(device.getState())) {
                posIDFaceConsumeDeviceCommandService.checkDeviceCommand(device.getSn(), data, type, true);
            }
        }
    }
}

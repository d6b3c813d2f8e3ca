/*
 * Runs the consumption devices for both sides. The admin pages add, enable, disable, edit and
 * query device rows and queue commands, and the device server calls back with registrations,
 * reported options and consumptions. Commands built here go through sendToOnline or
 * upgradeFirmware, which check the device server's online cache before queuing by serial number.
 * putSystemParamToFaceDevice instead hands parameters to the face-device command service. Device
 * bodies are tab-separated text parsed into maps by DeviceDataUtil, the person is resolved by
 * pin(), and the work goes to the transaction, offline, face and cloud services. authDevice saves
 * a row and admits the serial before the device's next request reaches addDevice.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.adms.distributor.push.constants.PushConstants;
import com.quanetia.zkbiosecurity.adms.distributor.utils.DeviceDataUtil;
import com.quanetia.zkbiosecurity.adms.service.AdmsAuthDeviceService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.service.PersBioTemplateService;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiBioTemplateItem;
import com.quanetia.zkbiosecurity.base.constants.BaseConstants;
import com.quanetia.zkbiosecurity.posid.dao.PosIDAccountDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDWalletDao;
import com.quanetia.zkbiosecurity.posid.constants.PosIDConstants;
import com.quanetia.zkbiosecurity.posid.dao.PosIDPayOrderDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDAccount;
import com.quanetia.zkbiosecurity.posid.model.PosIDPayOrder;
import com.quanetia.zkbiosecurity.posid.service.PosIDCloudService;
import com.quanetia.zkbiosecurity.posid.service.PosIDHandConsumeService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAliOfflineFaceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDHandConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOfflineFaceItem;
import java.util.UUID;
import com.quanetia.zkbiosecurity.posid.dao.PosIDDeviceOptionDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDDiningHallDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDDeviceOption;
import com.quanetia.zkbiosecurity.posid.service.PosIDFaceConsumeDeviceService;
import com.quanetia.zkbiosecurity.posid.service.PosIDOfflineConsumeService;
import com.quanetia.zkbiosecurity.posid.service.PosIDTransactionService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOfflineConsumeItem;
import com.quanetia.zkbiosecurity.posid.model.PosIDDiningHall;
import com.quanetia.zkbiosecurity.posid.model.PosIDDevice;
import com.quanetia.zkbiosecurity.adms.service.Adms4PosIDService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDDeviceDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDDeviceService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAliPayFaceConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDCloudDeviceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceConsumeDeviceMessage;
import com.quanetia.zkbiosecurity.posid.vo.PosIDSearchDeviceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDWxPayFaceConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosPerItem;
import com.quanetia.zkbiosecurity.adms.cache.AdmsCacheManager;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.cmd.posid.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.posid.device.CmdDeviceConstructor;
import com.quanetia.zkbiosecurity.cmd.posid.userinfo.CmdUserInfoConstructor;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import java.io.File;
import java.util.ArrayList;
import java.util.function.Function;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import com.quanetia.zkbiosecurity.posid.service.PosIDSystemParamService;
import com.quanetia.zkbiosecurity.posid.service.PosIDFaceConsumeDeviceCommandService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDDeviceService (and the device server's Adms4PosIDService, whose calls it answers: the devices' options and the
 * consumptions that their push routes bring): the reads and writes of its items; the calls that are not written yet
 * answer that they are not supported.
 */
@Service
@Transactional
public class PosIDDeviceServiceImpl implements PosIDDeviceService, Adms4PosIDService {

    @Autowired
    private PosIDDeviceDao posIDDeviceDao;

    @Autowired
    private PosIDSystemParamService posIDSystemParamService;

    @Autowired
    private PosIDFaceConsumeDeviceCommandService posIDFaceConsumeDeviceCommandService;

    /**
     * This is the device server's command queue. Commands are added, counted and cleared here by
     * serial number.
     */
    @Autowired
    private AdmsDevCmdService admsDevCmdService;

    /**
     * Holds the online state per serial number. sendToOnline and upgradeFirmware check it before
     * queuing.
     */
    @Autowired
    private AdmsCacheManager admsCacheManager;

    @Autowired
    private AdmsAuthDeviceService admsAuthDeviceService;

    @Autowired
    private PosIDDiningHallDao posIDDiningHallDao;

    @Autowired
    private PosIDDeviceOptionDao posIDDeviceOptionDao;

    @Autowired
    private PosIDFaceConsumeDeviceService posIDFaceConsumeDeviceService;

    @Autowired
    private PosIDTransactionService posIDTransactionService;

    @Autowired
    private PosIDOfflineConsumeService posIDOfflineConsumeService;

    @Autowired
    private PersCardService persCardService;

    @Autowired
    private PersBioTemplateService persBioTemplateService;

    @Autowired
    private PosIDCloudService posIDCloudService;

    @Autowired
    private PosIDPayOrderDao posIDPayOrderDao;

    @Autowired
    private PosIDAccountDao posIDAccountDao;

    /**
     * Read only by offlineface, for the balance of the person's money wallet.
     */
    @Autowired
    private PosIDWalletDao posIDWalletDao;

    /**
     * offlineface takes the wallets' share through it, so that share goes through the usual
     * consumption rules, discount included.
     */
    @Autowired
    private PosIDHandConsumeService posIDHandConsumeService;

    /**
     * The string is split by StrUtil.strToList and read as device ids, even where a caller names
     * its parameter sn or deviceSn. findAllById returns only rows that exist, so unknown ids drop
     * out silently.
     */
    private List<PosIDDevice> devices(String ids) {
        return posIDDeviceDao.findAllById(StrUtil.strToList(ids));
    }

    /**
     * Queues the command for each online device of ids through the device server; an offline device gets none and is
     * named in the answer.
     */
    private ZKResultMsg sendToOnline(String ids, Function<PosIDDevice, String> cmd) {
        // Collects the aliases, not the serial numbers, of the devices that got nothing, for the
        // message.
        List<String> offline = new ArrayList<>();
        for (PosIDDevice device : devices(ids)) {
            if (!admsCacheManager.isOnline(device.getSn())) {
                offline.add(device.getDevAlias());
            } else {
                // The command text is built per device, so it can read that device's own stored
                // settings.
                admsDevCmdService.addCmd(device.getSn(), cmd.apply(device), false);
            }
        }
        // Example: given the ids of A (online) and B (offline), A's command is queued and the
        // answer fails with the translated offline text followed by ": B". A fail answer therefore
        // does not mean that nothing was sent.
        return offline.isEmpty() ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg(I18nUtil.i18nCode("common_dev_offline") + ": " + String.join(", ", offline));
    }

    @Override
    public Map<String, String> addDevice(Map<String, String> paramMap) {
        // A device that the device server lets in is kept here with what it told of itself.
        String sn = paramMap.get("SN");
        // Devices are matched by serial number. A known device keeps its alias, and a new one
        // takes ~DeviceName, falling back to the serial.
        PosIDDevice device = posIDDeviceDao.findFirstBySn(sn);
        if (device == null) {
            device = new PosIDDevice().setSn(sn).setDevAlias(StringUtils.defaultIfBlank(paramMap.get("~DeviceName"), sn));
        }
        // These fields are overwritten on every registration, and a key the request lacks stores
        // null. FirmVer is taken first, and FWVersion only when FirmVer is blank.
        device.setIpAddress(paramMap.get("IPAddress")).setDeviceName(paramMap.get("DeviceType")).setFwVersion(StringUtils.defaultIfBlank(paramMap.get("FirmVer"), paramMap.get("FWVersion")));
        posIDDeviceDao.save(device);
        // The request map goes back unchanged.
        return paramMap;
    }

    @Override
    public PosIDFaceConsumeDeviceMessage aliFaceConsume(String deviceSn, PosIDAliPayFaceConsumeItem aliPayFaceConsumeItem) {
        // An Alipay face payment: the cloud platform's group meal face payment is asked for the whole amount of a new order.
        PosIDAliOfflineFaceItem order = new PosIDAliOfflineFaceItem();
        order.setMoney(aliPayFaceConsumeItem.getMoney());
        // The money and the Alipay share are the same amount, so this path takes no wallet share.
        order.setAliPayMoney(aliPayFaceConsumeItem.getMoney());
        // The order time is the server's clock, not the device's.
        order.setPosTime(DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        // Each call makes a fresh order number, a random UUID with its hyphens removed (32 hex
        // characters), so a repeated request becomes a second order.
        ZKResultMsg result = posIDCloudService.alipayGroupFace(UUID.randomUUID().toString().replace("-", ""), order, aliPayFaceConsumeItem, null);
        // On success the device gets the cloud result's data, and on failure its message.
        return result.isSuccess() ? PosIDFaceConsumeDeviceMessage.successMessage(result.getData()) : PosIDFaceConsumeDeviceMessage.failMessage(result.getMsg());
    }

    @Override
    public ZKResultMsg authDevice(PosIDDeviceItem posIDDeviceItem) {
        // A device found by the search is kept under the name and dining hall given, and the device server lets it in:
        // its next request registers it (addDevice).
        String sn = posIDDeviceItem.getSn();
        // A blank serial, a blank alias and a serial already kept all answer with
        // common_dev_snExist.
        if (StringUtils.isBlank(sn) || StringUtils.isBlank(posIDDeviceItem.getDevAlias()) || posIDDeviceDao.findFirstBySn(sn) != null) {
            return ZKResultMsg.failMsg("common_dev_snExist");
        }
        // Aliases are unique among the device rows.
        if (posIDDeviceDao.existsByDevAlias(posIDDeviceItem.getDevAlias())) {
            return ZKResultMsg.failMsg("common_dev_aliasExist");
        }
        // The device starts enabled. Its dining hall is left empty when no id is given or the id
        // has no row.
        posIDDeviceDao.save(new PosIDDevice().setSn(sn).setDevAlias(posIDDeviceItem.getDevAlias()).setIpAddress(posIDDeviceItem.getIpAddress())
            .setState(true).setPosIDDiningHall(StringUtils.isBlank(posIDDeviceItem.getDiningHallId()) ? null
                : posIDDiningHallDao.findById(posIDDeviceItem.getDiningHallId()).orElse(null)));
        // The serial is admitted only after the row is saved, so the registration that follows
        // finds this row and keeps its alias.
        admsAuthDeviceService.authDevice(sn);
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg authFaceConsumeDevice(PosIDDeviceItem deviceInfo) {
        throw new UnsupportedOperationException("PosIDDeviceService.authFaceConsumeDevice");
    }

    @Override
    public void autoSwitchConsume(String sn) {
        throw new UnsupportedOperationException("PosIDDeviceService.autoSwitchConsume");
    }

    @Override
    public PosIDDeviceItem buildItemByDevSn(String devSn) {
        throw new UnsupportedOperationException("PosIDDeviceService.buildItemByDevSn");
    }

    @Override
    public PosIDDeviceItem buildItemById(String deviceId) {
        // Gives null for a blank or unknown id, as getItemById does.
        return getItemById(deviceId);
    }

    @Override
    public PosIDDeviceItem buildItemBySn(String deviceSn) {
        throw new UnsupportedOperationException("PosIDDeviceService.buildItemBySn");
    }

    @Override
    public ZKResultMsg checkAccountKind(PosIDAccountItem accountItem, String posSn, Integer personInitStatus, Integer doorInOutStatus, Integer checkType, Date clientTime) {
        throw new UnsupportedOperationException("PosIDDeviceService.checkAccountKind");
    }

    @Override
    public ZKResultMsg checkMoneyAndCount(PosIDAccountItem accountItem, String posSn, Integer addValue, Date orderMealDate, String serviceName, Integer productCount) {
        throw new UnsupportedOperationException("PosIDDeviceService.checkMoneyAndCount");
    }

    @Override
    public ZKResultMsg clearData(String sn) {
        // The same clear-all-users command goes to every online device, and the argument is read
        // as device ids.
        return sendToOnline(sn, device -> CmdUserInfoConstructor.clearAllUserInfo());
    }

    @Override
    public boolean deleteByIds(String itemIds) {
        // Unknown ids are skipped, and the answer is true either way.
        posIDDeviceDao.deleteAll(posIDDeviceDao.findAllById(StrUtil.strToList(itemIds)));
        return true;
    }

    @Override
    public ZKResultMsg deleteCmd(String deviceSn) {
        // Each device's queued commands are cleared whether or not the device is online.
        devices(deviceSn).forEach(device -> admsDevCmdService.cleanCmdBySn(device.getSn()));
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg disable(String deviceSn) {
        // Only the state flag changes. putSystemParamToFaceDevice and upgradeFirmware send only to
        // devices whose state is true, so they pass over disabled devices.
        posIDDeviceDao.findAllById(StrUtil.strToList(deviceSn)).forEach(device -> posIDDeviceDao.save(device.setState(false)));
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg enable(String deviceSn) {
        // The argument is read as device ids, not serial numbers.
        posIDDeviceDao.findAllById(StrUtil.strToList(deviceSn)).forEach(device -> posIDDeviceDao.save(device.setState(true)));
        return ZKResultMsg.successMsg();
    }

    /**
     * The device's correction of a consumption (its body names the person): his last consumption at the device is given back.
     */
    @Override
    public String errorRecoveryData(String sn, String data) {
        // The body is split on tabs into keys, the person is resolved by pin(), and the service's
        // answer goes back as JSON text.
        return JSON.toJSONString(posIDTransactionService.deviceErrorRecovery(sn, pin(DeviceDataUtil.formateStrToMap(data, "\t"))));
    }

    @Override
    public List<PosIDDeviceItem> getAllPosidDevice() {
        throw new UnsupportedOperationException("PosIDDeviceService.getAllPosidDevice");
    }

    @Override
    public List<PosIDDeviceItem> getByCondition(PosIDDeviceItem posIDDeviceItem) {
        return posIDDeviceDao.getItemsBySql(PosIDDeviceItem.class, SQLUtil.getSqlByItem(posIDDeviceItem));
    }

    @Override
    public List<PosIDCloudDeviceItem> getCloudDeviceItems(PosIDCloudDeviceItem item, int type, int itemCountCls) {
        // type and itemCountCls go to the paged query in the page and size positions, and only the
        // page's data list is returned.
        return (List<PosIDCloudDeviceItem>) posIDDeviceDao.getItemsBySql(PosIDCloudDeviceItem.class, SQLUtil.getSqlByItem(item), type, itemCountCls).getData();
    }

    @Override
    public String getCmdCount(String deviceSn) {
        Integer count = admsDevCmdService.getWaitCmdCount(deviceSn);
        // A missing count is reported as "0".
        return String.valueOf(count == null ? 0 : count);
    }

    @Override
    public List<SelectItem> getDevSnList() {
        // The serial number serves as both the label and the value.
        return posIDDeviceDao.findAll().stream().map(device -> new SelectItem(device.getSn(), device.getSn())).collect(Collectors.toList());
    }

    @Override
    public List<PosIDDeviceItem> getDeviceByDeviceType(Integer devType) {
        throw new UnsupportedOperationException("PosIDDeviceService.getDeviceByDeviceType");
    }

    @Override
    public int getDeviceCount() {
        throw new UnsupportedOperationException("PosIDDeviceService.getDeviceCount");
    }

    @Override
    public long getDevicesCount() {
        throw new UnsupportedOperationException("PosIDDeviceService.getDevicesCount");
    }

    @Override
    public String getDiningHallDefaultValue() {
        // Returns the first hall in the order findAll returns them, or null when there are none.
        return posIDDiningHallDao.findAll().stream().findFirst().map(PosIDDiningHall::getId).orElse(null);
    }

    @Override
    public int getDoubleCash() {
        return posIDSystemParamService.getDoubleCash();
    }

    @Override
    public Set<String> getFaceConsumeDeviceSns() {
        throw new UnsupportedOperationException("PosIDDeviceService.getFaceConsumeDeviceSns");
    }

    @Override
    public PosIDDeviceItem getItemById(String id) {
        // Gives null for a blank id without a query, and for an id with no row.
        return StringUtils.isBlank(id) ? null : posIDDeviceDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosIDDeviceItem())).orElse(null);
    }

    @Override
    public List<PosIDDeviceItem> getItemByIds(String ids) {
        // Rows come in the order findAllById returns them, and unknown ids are left out.
        return devices(ids).stream().map(model -> ModelUtil.copyProperties(model, new PosIDDeviceItem())).collect(Collectors.toList());
    }

    @Override
    public PosIDDeviceItem getItemBySn(String deviceSn) {
        PosIDDeviceItem condition = new PosIDDeviceItem();
        condition.setEquals(true);
        condition.setSn(deviceSn);
        // Returns the first matching row, or null. The condition carries only the serial number,
        // with setEquals(true).
        return posIDDeviceDao.getItemsBySql(PosIDDeviceItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posIDDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<PosIDDeviceItem> getItemsBySns(Collection<String> sns) {
        throw new UnsupportedOperationException("PosIDDeviceService.getItemsBySns");
    }

    @Override
    public String getRecordComplete(String deviceSn) {
        throw new UnsupportedOperationException("PosIDDeviceService.getRecordComplete");
    }

    @Override
    public List<String> getSnsByIdList(String id) {
        throw new UnsupportedOperationException("PosIDDeviceService.getSnsByIdList");
    }

    @Override
    public String getStatus(String sn) {
        // Read from the device server's cache, not from the stored row.
        return admsCacheManager.getOnlineStatus(sn);
    }

    @Override
    public void handlerTransfer(List<PosIDDeviceItem> posIds) {
        throw new UnsupportedOperationException("PosIDDeviceService.handlerTransfer");
    }

    @Override
    public boolean isExistAlias(String devAlias) {
        return posIDDeviceDao.existsByDevAlias(devAlias);
    }

    @Override
    public boolean isExistIpAddress(String ipAddress) {
        return posIDDeviceDao.existsByIpAddress(ipAddress);
    }

    @Override
    public boolean isExistPosDevByDinHallIds(String itemIds) {
        // True when any device belongs to any of the listed dining halls.
        return posIDDeviceDao.existsByPosIDDiningHallIdIn(StrUtil.strToList(itemIds));
    }

    @Override
    public List<PosIDDeviceItem> loadListByAuthFilter(String beanName, PosIDDeviceItem obj) {
        return posIDDeviceDao.getItemsBySql(PosIDDeviceItem.class, SQLUtil.getSqlByItem(obj));
    }

    @Override
    public Pager loadPagerByAuthFilter(String defaultCondition, PosIDDeviceItem condItem, int startIndex, int pagerSize) {
        return posIDDeviceDao.getItemsBySql(condItem.getClass(), SQLUtil.getSqlByItem(condItem), startIndex, pagerSize);
    }

    /**
     * The consumptions that the device kept while it was offline, one a line (person, amount, consumption mode, time), are
     * kept under the device.
     */
    @Override
    public String offlineConsum(String posSn, String cardNo) {
        List<PosIDOfflineConsumeItem> records = new ArrayList<>();
        // Lines may end in a line feed with or without a carriage return, and a null body is read
        // as empty.
        for (String line : StringUtils.defaultString(cardNo).split("\r?\n")) {
            Map<String, String> record = DeviceDataUtil.formateStrToMap(line, "\t");
            // A line that gives an empty map, such as a blank line, is skipped.
            if (!record.isEmpty()) {
                // A blank posmoney or postype gives null rather than 0. Text that is not a number
                // makes createInteger throw NumberFormatException, which ends the whole batch.
                // Example: posmoney 500 gives 500, and an empty posmoney gives null.
                records.add(new PosIDOfflineConsumeItem().setPin(pin(record)).setMoney(NumberUtils.createInteger(StringUtils.defaultIfBlank(record.get("posmoney"), null)))
                    .setPosModel(NumberUtils.createInteger(StringUtils.defaultIfBlank(record.get("postype"), null))).setPosTime(DateUtil.stringToDate(record.get("time"))));
            }
        }
        // All lines go to the offline service at once, after every line has been parsed.
        posIDOfflineConsumeService.offline(posSn, records);
        // OK is returned once the offline service has returned.
        return PushConstants.RESPONSE_OK;
    }

    @Override
    public PosIDFaceConsumeDeviceMessage offlineface(String posSn, PosIDWxPayFaceConsumeItem posIDWxPayFaceConsumeItem) {
        // The device keeps an offline WeChat face payment: the person's wallets pay what they hold (by the account kind's
        // discount) and the cloud platform's face payment is asked for the rest; nothing is taken while it does not pay.
        PosIDAccount account = posIDAccountDao.findFirstByPersonPin(posIDWxPayFaceConsumeItem.getPin());
        Integer money = posIDWxPayFaceConsumeItem.getMoney();
        // A missing account and a missing or non-positive amount all answer with
        // posid_not_found_person.
        if (account == null || money == null || money <= 0) {
            return PosIDFaceConsumeDeviceMessage.failMessage("posid_not_found_person");
        }
        // No account kind, or no discount on it, means the full price.
        Integer discount = account.getPosIDAccountKind() == null ? null : account.getPosIDAccountKind().getDiscount();
        // The percent is applied in integer arithmetic and truncated: 999 at 85 gives 849.
        int amount = discount == null ? money : money * discount / 100;
        // platform is what the account can cover: its balance floored at 0 and capped at the
        // discounted amount.
        int platform = Math.min(Math.max(account.getBalance(), 0), amount);
        // fromMoney is the part of platform that comes from the money wallet, whose balance is
        // also floored at 0.
        int fromMoney = Math.min(platform, Math.max(posIDWalletDao.findFirstByPosIDAccountAndType(account, PosIDConstants.POSID_MONEY_WALLET).getBalance(), 0));
        // Example: 1000 at 80 gives amount 800. A balance of 500 gives platform 500, and a money
        // wallet of 300 gives fromMoney 300. The order is built from 1000, 300, 200 and 300, the
        // last being the part beyond what the account covers.
        PosIDOfflineFaceItem order = new PosIDOfflineFaceItem(money, fromMoney, platform - fromMoney, amount - platform);
        order.setUniqueId(posIDWxPayFaceConsumeItem.getUniqueId());
        order.setDiscount(discount);
        order.setPersonPin(account.getPersonPin());
        order.setPersonName(account.getPersonName());
        // The cloud is called only when some part is left beyond the account's cover.
        if (order.getWxPayMoney() > 0) {
            ZKResultMsg paid = posIDCloudService.offlineface(posIDWxPayFaceConsumeItem, order, I18nUtil.i18nCode("posid_module"), order.getUniqueId());
            if (!paid.isSuccess()) {
                return PosIDFaceConsumeDeviceMessage.failMessage(paid.getMsg());
            }
        }
        if (order.getPlatformMoney() > 0) {
            // the wallets' part, at the price before the discount that the consumption takes off again
            int price = order.getWxPayMoney() == 0 ? money : discount == null || discount == 0 ? order.getPlatformMoney() : order.getPlatformMoney() * 100 / discount;
            // The device's serial comes from the request body, not from posSn.
            posIDHandConsumeService.handConsumeItem(new PosIDHandConsumeItem().setPersonPin(account.getPersonPin()).setMoney(price).setDeviceSn(posIDWxPayFaceConsumeItem.getSn()));
        }
        // The account is read again so that the reply shows the balance after the wallets' part
        // was taken.
        order.setBalance(posIDAccountDao.findFirstByPersonPin(account.getPersonPin()).getBalance());
        return PosIDFaceConsumeDeviceMessage.successMessage(order);
    }

    @Override
    public PosIDFaceConsumeDeviceMessage offlinefaceCheck(String posSn, PosIDWxPayFaceConsumeItem posIDWxPayFaceConsumeItem) {
        // Whether the scanned payment's order (its unique id) is kept.
        PosIDPayOrder order = StringUtils.isBlank(posIDWxPayFaceConsumeItem.getUniqueId()) ? null : posIDPayOrderDao.findFirstByOrderNo(posIDWxPayFaceConsumeItem.getUniqueId());
        // A blank unique id answers not found without a query, and success carries the order
        // number.
        return order == null ? PosIDFaceConsumeDeviceMessage.failMessage("posid_pay_order_out_trade_no_notFound")
            : PosIDFaceConsumeDeviceMessage.successMessage(order.getOrderNo());
    }

    /**
     * The device's online consumption: its body is the request that PosIDOnlineConsumeCmdItem writes (verifytype,
     * UserPIN, posmoney, postype, token, and card or, for a payment code, barcode). A person's consumption is taken from
     * his account, a payment code goes to the cloud platform's barcode payment; the answer is the one that the
     * consumption devices read.
     */
    @Override
    public String onLineConsume(String posSn, String cardNo) {
        Map<String, String> request = DeviceDataUtil.formateStrToMap(cardNo, "\t");
        // A blank posmoney gives null.
        Integer money = NumberUtils.createInteger(StringUtils.defaultIfBlank(request.get("posmoney"), null));
        // A barcode takes precedence over any UserPIN or card in the same body. postype falls to 0
        // when it is missing or not a number. The answer from either service goes back as JSON
        // text.
        return JSON.toJSONString(StringUtils.isNotBlank(request.get("barcode"))
            ? posIDFaceConsumeDeviceService.confirmPosScanBox(posSn, request.get("barcode"), money, NumberUtils.toInt(request.get("postype")), null, request.get("token"))
            : posIDFaceConsumeDeviceService.onlineCosume(posSn, pin(request), money));
    }

    /**
     * @return the person that the device's request names: his pin (UserPIN), else the owner of its card
     */
    private String pin(Map<String, String> request) {
        // The card is looked up only when UserPIN is blank and a card number is given.
        PersCardItem card = StringUtils.isBlank(request.get("UserPIN")) && StringUtils.isNotBlank(request.get("card"))
            ? persCardService.getItemByCardNo(request.get("card")) : null;
        // When no card is found, UserPIN is returned as it was, blank or null included, so callers
        // can receive a blank person.
        return card == null ? request.get("UserPIN") : card.getPersonPin();
    }

    /**
     * The device asks after a payment (its order, outTradeNo) as it is kept here.
     */
    @Override
    public String posQuery(String sn, String data) {
        // Only outTradeNo is read from the body.
        return JSON.toJSONString(posIDFaceConsumeDeviceService.checkOrderPay(DeviceDataUtil.formateStrToMap(data, "\t").get("outTradeNo")));
    }

    @Override
    public PosIDDeviceItem putDeviceInfo2Cache(PosIDDeviceItem item) {
        throw new UnsupportedOperationException("PosIDDeviceService.putDeviceInfo2Cache");
    }

    @Override
    public void putSystemParamToFaceDevice() {
        // The parameters that the face devices' commands name go to each enabled device: a consumption's highest
        // amount (command 7) and the second confirmation (command 8).
        for (PosIDDevice device : posIDDeviceDao.findAll()) {
            // Only devices whose state is true are sent to; a null state counts as off.
            if (Boolean.TRUE.equals(device.getState())) {
                // The parameter is read again for each device, and a missing one goes out as an
                // empty string.
                posIDFaceConsumeDeviceCommandService.checkDeviceCommand(device.getSn(),
                    "{\"consumeMaxMoney\":\"" + StringUtils.defaultString(posIDSystemParamService.getValByName("posid.consumeMaxMoney")) + "\"}", "7", true);
                posIDFaceConsumeDeviceCommandService.checkDeviceCommand(device.getSn(),
                    "{\"secondaryConfirmation\":\"" + StringUtils.defaultString(posIDSystemParamService.getValByName("posid.secondaryConfirmation")) + "\"}", "8", true);
            }
        }
    }

    @Override
    public ZKResultMsg reboot(String deviceId) {
        // The same fixed control command goes to each online device, and the argument is read as
        // device ids.
        return sendToOnline(deviceId, device -> "CONTROL DEVICE 03000000");
    }

    @Override
    public ZKResultMsg saveItem(PosIDDeviceItem posIDDeviceItem) {
        // Only an existing device can be saved here. An unknown id throws IllegalArgumentException
        // with that code, and as a runtime exception it rolls the transaction back.
        PosIDDevice model = posIDDeviceDao.findById(posIDDeviceItem.getId()).orElseThrow(() -> new IllegalArgumentException("posid_device_notExist"));
        // Null fields of the item leave the stored values as they were.
        ModelUtil.copyPropertiesIgnoreNull(posIDDeviceItem, model);
        posIDDeviceDao.save(model);
        return ZKResultMsg.successMsg();
    }

    @Override
    public void savePerPeronList(String posSl, List<PosPerItem> posPerItems) {
        // A palm device's persons: each one's palm template (and its version) is kept with the person.
        for (PosPerItem person : posPerItems == null ? new ArrayList<PosPerItem>() : posPerItems) {
            // A null list is treated as empty, and persons without a palm template are skipped.
            if (StringUtils.isNotBlank(person.getPalm())) {
                PersApiBioTemplateItem template = new PersApiBioTemplateItem();
                template.setPin(person.getPin());
                template.setBioType(BaseConstants.BaseBioType.PALM_BIO_TYPE);
                template.setVersion(person.getVersion());
                template.setTemplate(person.getPalm());
                // Every template is stored as number 0, so each person has one palm slot.
                template.setTemplateNo("0");
                persBioTemplateService.addBioTemplateService(template);
            }
        }
    }

    @Override
    public List<PosIDSearchDeviceItem> searchDeviceList() {
        // The posid devices that asked the device server to be let in and are not added yet.
        List<PosIDSearchDeviceItem> items = new ArrayList<>();
        // Fetches every pending device the server knows of, unfiltered.
        for (AdmsAuthDeviceItem auth : admsAuthDeviceService.searchDevice(null)) {
            // The type is compared without regard to case. A serial already kept is left out, so a
            // device drops from this list once authDevice saves it.
            if ("posid".equalsIgnoreCase(auth.getDeviceType()) && posIDDeviceDao.findFirstBySn(auth.getSn()) == null) {
                PosIDSearchDeviceItem item = new PosIDSearchDeviceItem();
                item.setIp(auth.getIp());
                item.setSn(auth.getSn());
                item.setDeviceName(auth.getDeviceName());
                items.add(item);
            }
        }
        return items;
    }

    @Override
    public void sendDevCardStatus(String devSn, String cardStatus) {
        throw new UnsupportedOperationException("PosIDDeviceService.sendDevCardStatus");
    }

    @Override
    public void sendDevInfoCmd() {
        throw new UnsupportedOperationException("PosIDDeviceService.sendDevInfoCmd");
    }

    @Override
    public void sendWhiteListToDev(List<String> ids) {
        throw new UnsupportedOperationException("PosIDDeviceService.sendWhiteListToDev");
    }

    @Override
    public ZKResultMsg syncAllDataToDev(String id) {
        // The device's consumption settings (the cmd module's SET OPTIONS).
        return sendToOnline(id, device -> {
            // The options are built from the stored row, so the settings must be saved before
            // syncing. Offline devices get nothing and are named in the answer.
            CmdDevice options = new CmdDevice();
            options.setCheckOperate(device.getCheckOperate());
            options.setConsumeMode(device.getConsumeMode());
            options.setFixMoney(device.getFixAmount());
            options.setTimeSegMode(device.getTimeSegMode());
            options.setSendDataTimeOut(device.getSendDataTimeOut());
            options.setErrorDelay(device.getErrorDelay());
            return CmdDeviceConstructor.setDeviceInfo(options);
        });
    }

    @Override
    public void syncPosPersonToDevice(String sn) {
        throw new UnsupportedOperationException("PosIDDeviceService.syncPosPersonToDevice");
    }

    @Override
    public void syncPosPersonsToDevice(List<String> personIds) {
        throw new UnsupportedOperationException("PosIDDeviceService.syncPosPersonsToDevice");
    }

    @Override
    public void updateDevInfo(PosIDDeviceItem posIDDeviceItem) {
        throw new UnsupportedOperationException("PosIDDeviceService.updateDevInfo");
    }

    /**
     * Keeps the options that the device (SN) reported, its address and firmware on the device itself.
     *
     * @return false when no device has the serial number
     */
    @Override
    public boolean updateDeviceOptions(Map<String, String> condsMap) {
        // For an unknown serial, nothing is stored.
        PosIDDevice device = posIDDeviceDao.findFirstBySn(condsMap.get("SN"));
        if (device == null) {
            return false;
        }
        // Every key except SN becomes an option row of the device, IPAddress and FirmVer included.
        condsMap.forEach((name, value) -> {
            if (!"SN".equals(name)) {
                // Options are looked up by device id and name, so a reported option updates its
                // row and a new option adds a row.
                PosIDDeviceOption option = posIDDeviceOptionDao.findFirstByPosIDDevice_IdAndName(device.getId(), name);
                posIDDeviceOptionDao.save((option == null ? new PosIDDeviceOption(name, null, device) : option).setValue(value));
            }
        });
        // Unlike addDevice, a blank or missing value here keeps the stored address and firmware.
        posIDDeviceDao.save(device.setIpAddress(StringUtils.defaultIfBlank(condsMap.get("IPAddress"), device.getIpAddress()))
            .setFwVersion(StringUtils.defaultIfBlank(condsMap.get("FirmVer"), device.getFwVersion())));
        return true;
    }

    @Override
    public List<PosIDDeviceItem> upgradeFirmware(String posIds, String cmd, String fileName, File file, int devType) {
        // The enabled online devices get the push protocol's upgrade command for the file saved at the address cmd.
        List<PosIDDeviceItem> upgraded = new ArrayList<>();
        for (PosIDDevice device : devices(posIds)) {
            // Disabled or offline devices are skipped without notice and do not appear in the
            // result.
            if (Boolean.TRUE.equals(device.getState()) && admsCacheManager.isOnline(device.getSn())) {
                try {
                    // This constructor is the sec module's, named in full to keep it apart from
                    // the posid CmdDeviceConstructor imported above.
                    admsDevCmdService.addCmd(device.getSn(), com.quanetia.zkbiosecurity.cmd.sec.device.CmdDeviceConstructor.upgradeFirmware(file, cmd), false);
                } catch (Exception e) {
                    // The first failure ends the loop and reaches the caller as an unchecked
                    // exception.
                    throw new IllegalStateException(e);
                }
                // The result lists only the devices that were given the command.
                upgraded.add(ModelUtil.copyProperties(device, new PosIDDeviceItem()));
            }
        }
        return upgraded;
    }
}

package com.quanetia.zkbiosecurity.pos.service.impl;

import com.quanetia.zkbiosecurity.pos.model.PosDevice;
import com.quanetia.zkbiosecurity.adms.service.Adms4PosService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pos.dao.PosDeviceDao;
import com.quanetia.zkbiosecurity.pos.service.PosDeviceService;
import com.quanetia.zkbiosecurity.pos.vo.PosCloudDeviceItem;
import com.quanetia.zkbiosecurity.pos.vo.PosCardManageItem;
import com.quanetia.zkbiosecurity.pos.vo.PosDeviceItem;
import com.quanetia.zkbiosecurity.pos.vo.PosSearchDeviceItem;
import com.quanetia.zkbiosecurity.adms.cache.AdmsCacheManager;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.cmd.pos.userinfo.CmdUserInfoConstructor;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pos.constants.PosConstants;
import com.quanetia.zkbiosecurity.adms.service.AdmsAuthDeviceService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;
import com.quanetia.zkbiosecurity.pos.dao.PosCardManageDao;
import com.quanetia.zkbiosecurity.pos.dao.PosDiningHallDao;
import com.quanetia.zkbiosecurity.pos.model.PosDiningHall;
import com.quanetia.zkbiosecurity.pos.model.PosCardManage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import com.quanetia.zkbiosecurity.pos.service.PosSystemParamService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.pos.service.PosTransactionBakService;
import com.quanetia.zkbiosecurity.pos.service.PosTransactionService;
import java.util.function.BiConsumer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosDeviceService (and the device server's Adms4PosService, whose calls it answers): the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosDeviceServiceImpl implements PosDeviceService, Adms4PosService {

    @Autowired
    private PosDeviceDao posDeviceDao;

    @Autowired
    private PosSystemParamService posSystemParamService;

    @Autowired
    private PosCardManageDao posCardManageDao;

    @Autowired
    private AdmsDevCmdService admsDevCmdService;

    @Autowired
    private AdmsCacheManager admsCacheManager;

    @Autowired
    private AdmsAuthDeviceService admsAuthDeviceService;

    @Autowired
    private PosDiningHallDao posDiningHallDao;

    /** the queues of the device server in which the records that the pos devices upload wait (adms:posLog:<table>:<SN>) */
    private static final String POS_LOG = "adms:posLog:";

    private static final Logger log = LoggerFactory.getLogger(PosDeviceServiceImpl.class);

    @Autowired
    private AdmsDeviceService admsDeviceService;

    @Autowired
    private PosTransactionService posTransactionService;

    @Autowired
    private PosTransactionBakService posTransactionBakService;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Takes the records that the pos devices uploaded, as the device server queues them by table (its name in lower case) and
     * device: the consumption records and those kept aside, the top-ups and refunds at a cashier, the allowances at a subsidy
     * machine; an upload at a time, each in its own transaction. The tables that no handler takes stay queued.
     */
    @Scheduled(fixedDelay = 2000)
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public void takeUploadedLogs() {
        Map<String, BiConsumer<String, String>> handlers = Map.of("buylog", posTransactionService::handlerBuyLog, "buylogbak",
            posTransactionBakService::handlerBuyLogBak, "fulllog", posTransactionService::handlerFullLog, "allowlog", posTransactionService::handlerAllowLog);
        for (String key : stringRedisTemplate.keys(POS_LOG + "*")) {
            String[] tableSn = key.substring(POS_LOG.length()).split(":", 2);
            BiConsumer<String, String> handler = tableSn.length < 2 ? null : handlers.get(tableSn[0]);
            for (String data; handler != null && (data = stringRedisTemplate.opsForList().leftPop(key)) != null;) {
                try {
                    handler.accept(tableSn[1], data);
                } catch (RuntimeException e) {
                    log.error("cannot take the " + tableSn[0] + " of the pos device " + tableSn[1], e);
                    stringRedisTemplate.opsForList().rightPush(key, data);
                    break;
                }
            }
        }
    }

    private List<PosDevice> devices(String ids) {
        return posDeviceDao.findAllById(StrUtil.strToList(ids));
    }

    /**
     * Queues the command for each online device of ids through the device server; an offline device gets none and is
     * named in the answer.
     */
    private ZKResultMsg sendToOnline(String ids, Function<PosDevice, String> cmd) {
        List<String> offline = new ArrayList<>();
        for (PosDevice device : devices(ids)) {
            if (!admsCacheManager.isOnline(device.getSn())) {
                offline.add(device.getDevAlias());
            } else if (cmd.apply(device) != null) {
                admsDevCmdService.addCmd(device.getSn(), cmd.apply(device), false);
            }
        }
        return offline.isEmpty() ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg(I18nUtil.i18nCode("common_dev_offline") + ": " + String.join(", ", offline));
    }

    @Override
    public Map<String, String> addDevice(Map<String, String> params) {
        // A device that the device server lets in is kept here with what it told of itself.
        String sn = params.get("SN");
        PosDevice device = posDeviceDao.findFirstBySn(sn);
        if (device == null) {
            device = new PosDevice().setSn(sn).setDevAlias(StringUtils.defaultIfBlank(params.get("~DeviceName"), sn));
        }
        device.setIpAddress(params.get("IPAddress")).setDeviceName(params.get("DeviceType")).setFwVersion(params.get("fireVer"))
            .setPushVersion(params.get("pushVer"));
        posDeviceDao.save(device);
        return params;
    }

    @Override
    public ZKResultMsg authDevice(PosDeviceItem item) {
        // A device found by the search is kept under the name and dining hall given, and the device server lets it in:
        // its next request registers it (addDevice).
        if (StringUtils.isBlank(item.getSn()) || StringUtils.isBlank(item.getDevAlias()) || posDeviceDao.findFirstBySn(item.getSn()) != null) {
            return ZKResultMsg.failMsg("common_dev_snExist");
        }
        if (!isExistAlias(item.getDevAlias())) {
            return ZKResultMsg.failMsg("common_dev_aliasExist");
        }
        posDeviceDao.save(new PosDevice().setSn(item.getSn()).setDevAlias(item.getDevAlias()).setIpAddress(item.getIpAddress())
            .setUseType(item.getUseType()).setState(true)
            .setPosDiningHall(StringUtils.isBlank(item.getDiningHallId()) ? null : posDiningHallDao.findById(item.getDiningHallId()).orElse(null)));
        if (admsAuthDeviceService.authDevice(item.getSn()) == null) {
            AdmsAuthDeviceItem auth = new AdmsAuthDeviceItem();
            auth.setSn(item.getSn());
            auth.setDeviceType("pos");
            admsAuthDeviceService.setAuthDeviceInfo(auth);
            admsAuthDeviceService.authDevice(item.getSn());
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg clearConsumerSettings(String deviceNo) {
        return sendToOnline(deviceNo, device -> "CLEAR DATA");
    }

    @Override
    public void clearPosData(PosDeviceItem posDeviceItem, String[] pinParam) {
        // One command per option chosen: clear data as the consumption settings' clearing sends it, a kind of records
        // under its option's name (what the device answers is described nowhere).
        for (String opt : pinParam) {
            if (StringUtils.isNotBlank(opt)) {
                sendToOnline(posDeviceItem.getId(), device -> PosConstants.OPT_CLEAR_DATA.equals(opt) ? "CLEAR DATA" : "CLEAR " + opt);
            }
        }
    }

    /**
     * The devices go, from the device server too, which lets them in no more: a deleted device that asks again waits in the
     * search.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (PosDevice device : devices(ids)) {
            posDeviceDao.delete(device);
            admsDeviceService.delBySn(device.getSn());
            admsAuthDeviceService.resetAuthDevice(device.getSn());
        }
        return true;
    }

    @Override
    public ZKResultMsg deleteCmd(String deviceNo) {
        devices(deviceNo).forEach(device -> admsDevCmdService.cleanCmdBySn(device.getSn()));
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<PosDeviceItem> getByCondition(PosDeviceItem item) {
        return posDeviceDao.getItemsBySql(PosDeviceItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<PosCloudDeviceItem> getCloudDeviceItems(PosCloudDeviceItem posCloudDeviceItem, int pageIndex, int pageSize) {
        return (List<PosCloudDeviceItem>) posDeviceDao.getItemsBySql(PosCloudDeviceItem.class, SQLUtil.getSqlByItem(posCloudDeviceItem), pageIndex, pageSize).getData();
    }

    @Override
    public String getCmdCount(String deviceNo) {
        Integer count = admsDevCmdService.getWaitCmdCount(deviceNo);
        return String.valueOf(count == null ? 0 : count);
    }

    @Override
    public List<SelectItem> getDevSnList() {
        return posDeviceDao.findAll().stream().map(device -> new SelectItem(device.getSn(), device.getSn())).collect(Collectors.toList());
    }

    @Override
    public int getDeviceCount() {
        throw new UnsupportedOperationException("PosDeviceService.getDeviceCount");
    }

    @Override
    public long getDevicesCount() {
        throw new UnsupportedOperationException("PosDeviceService.getDevicesCount");
    }

    @Override
    public String getDiningHallDefaultValue() {
        return posDiningHallDao.findAll().stream().findFirst().map(PosDiningHall::getId).orElse(null);
    }

    @Override
    public int getDoubleCash() {
        return posSystemParamService.getDoubleCash();
    }

    @Override
    public PosDeviceItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : posDeviceDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosDeviceItem())).orElse(null);
    }

    @Override
    public List<PosDeviceItem> getItemByIds(String ids) {
        return posDeviceDao.findAllById(StrUtil.strToList(ids)).stream().map(model -> ModelUtil.copyProperties(model, new PosDeviceItem())).collect(Collectors.toList());
    }

    @Override
    public PosDeviceItem getItemBySn(String deviceNo) {
        PosDeviceItem condition = new PosDeviceItem();
        condition.setEquals(true);
        condition.setSn(deviceNo);
        return posDeviceDao.getItemsBySql(PosDeviceItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public String getRecordComplete(String deviceNo) {
        // The grid's column holds the device's sn: whether the device's records are all in.
        PosDevice device = posDeviceDao.findFirstBySn(deviceNo);
        return I18nUtil.i18nCode(device != null && Boolean.TRUE.equals(device.getIsRecordComplete()) ? "common_yes" : "common_no");
    }

    @Override
    public boolean getStatus(String onLine) {
        return admsCacheManager.isOnline(onLine);
    }

    @Override
    public String getUseType(Integer useType) {
        // The device's use by PosConstants.DEVICE_USE_TYPE_*: consumer, cashier or subsidy machine.
        String[] names = {"pos_dev_consumerMachine", "pos_dev_cashierMachine", "pos_dev_subsidyMachine"};
        return useType == null || useType < 0 || useType >= names.length ? "" : I18nUtil.i18nCode(names[useType]);
    }

    @Override
    public void handlerTransfer(List<PosDeviceItem> posDeviceItems) {
        throw new UnsupportedOperationException("PosDeviceService.handlerTransfer");
    }

    @Override
    public boolean isExistAlias(String alias) {
        return posDeviceDao.findFirstByDevAlias(alias) == null;
    }

    @Override
    public boolean isExistIpAddress(String ipAddress) {
        return posDeviceDao.findFirstByIpAddress(ipAddress) == null;
    }

    @Override
    public boolean isExistPosDevByDinHallIds(String posDinHallId) {
        return posDeviceDao.existsByPosDiningHallIdIn(StrUtil.strToList(posDinHallId));
    }

    @Override
    public List<PosDeviceItem> loadListByAuthFilter(String authFilter, PosDeviceItem item) {
        return posDeviceDao.getItemsBySql(PosDeviceItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, PosDeviceItem item, int pageIndex, int pageSize) {
        return posDeviceDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public ZKResultMsg reboot(String deviceNo) {
        return sendToOnline(deviceNo, device -> "CONTROL DEVICE 03000000");
    }

    @Override
    public ZKResultMsg requestCollectData(String deviceNo, String pin) {
        // One query per kind of records chosen (the options of the clearing), for each online device.
        ZKResultMsg result = ZKResultMsg.successMsg();
        for (String opt : StrUtil.strToList(pin)) {
            result = sendToOnline(deviceNo, device -> "DATA QUERY " + opt);
        }
        return result;
    }

    /**
     * A new device (the add dialog's) is added as one found by the search is (authDevice); a device kept takes what its dialog
     * gives, its dining hall too.
     */
    @Override
    public ZKResultMsg saveItem(PosDeviceItem item) {
        if (StringUtils.isBlank(item.getId())) {
            return authDevice(item);
        }
        PosDevice model = posDeviceDao.findById(item.getId()).orElseThrow(() -> new IllegalArgumentException("pos_device_notExist"));
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isNotBlank(item.getDiningHallId())) {
            model.setPosDiningHall(posDiningHallDao.findById(item.getDiningHallId()).orElse(model.getPosDiningHall()));
        }
        posDeviceDao.save(model);
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<PosSearchDeviceItem> searchDeviceList() {
        // The pos devices that asked the device server to be let in and are not added yet.
        List<PosSearchDeviceItem> items = new ArrayList<>();
        for (AdmsAuthDeviceItem auth : admsAuthDeviceService.searchDevice(null)) {
            if ("pos".equalsIgnoreCase(auth.getDeviceType()) && posDeviceDao.findFirstBySn(auth.getSn()) == null) {
                PosSearchDeviceItem item = new PosSearchDeviceItem();
                item.setIp(auth.getIp());
                item.setSn(auth.getSn());
                item.setDeviceName(auth.getDeviceName());
                items.add(item);
            }
        }
        return items;
    }

    @Override
    public void sendSysParamToDevices(Map<String, String> param) {
        throw new UnsupportedOperationException("PosDeviceService.sendSysParamToDevices");
    }

    @Override
    public void setPosInfoToDev(PosDeviceItem posDeviceItem) {
        throw new UnsupportedOperationException("PosDeviceService.setPosInfoToDev");
    }

    @Override
    public void setPosUserInfoToDev(PosDeviceItem posDeviceItem, Boolean changeCardFlag) {
        throw new UnsupportedOperationException("PosDeviceService.setPosUserInfoToDev");
    }

    @Override
    public ZKResultMsg syncAllDataToDev(String deviceNo) {
        // The valid cards go to the device as its user list (the cmd module's USERINFO update).
        StringBuilder users = new StringBuilder();
        for (PosCardManage card : posCardManageDao.findAll()) {
            if (PosConstants.CARD_STATUS_VALID.equals(card.getCardStatus())) {
                users.append(CmdUserInfoConstructor.setUserInfo(PosCardManageServiceImpl.userInfo(ModelUtil.copyProperties(card, new PosCardManageItem()))));
            }
        }
        return users.length() == 0 ? sendToOnline(deviceNo, device -> null) : sendToOnline(deviceNo, device -> users.toString());
    }

    @Override
    public void syncPosCardKindToDev(PosDeviceItem posDeviceItem) {
        throw new UnsupportedOperationException("PosDeviceService.syncPosCardKindToDev");
    }

    @Override
    public void updateDevInfo(PosDeviceItem posDeviceItem) {
        throw new UnsupportedOperationException("PosDeviceService.updateDevInfo");
    }

    @Override
    public void updateSection(String sn) {
        throw new UnsupportedOperationException("PosDeviceService.updateSection");
    }

    @Override
    public void updateUserInfoToDev(PosDeviceItem posDeviceItem) {
        throw new UnsupportedOperationException("PosDeviceService.updateUserInfoToDev");
    }
}

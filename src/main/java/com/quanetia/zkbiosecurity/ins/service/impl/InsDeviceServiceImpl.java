package com.quanetia.zkbiosecurity.ins.service.impl;

import com.quanetia.zkbiosecurity.adms.service.AdmsAuthDeviceService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.cmd.att.device.CmdDeviceConstructor;
import com.quanetia.zkbiosecurity.cmd.att.userinfo.CmdUserInfo;
import com.quanetia.zkbiosecurity.cmd.att.userinfo.CmdUserInfoConstructor;
import com.quanetia.zkbiosecurity.cmd.ins.qr.CmdQrConstructor;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ins.constants.InsConstant;
import com.quanetia.zkbiosecurity.ins.dao.InsAreaPersonDao;
import com.quanetia.zkbiosecurity.ins.dao.InsDeviceDao;
import com.quanetia.zkbiosecurity.ins.dao.InsPersonDao;
import com.quanetia.zkbiosecurity.ins.model.InsAreaPerson;
import com.quanetia.zkbiosecurity.ins.model.InsDevice;
import com.quanetia.zkbiosecurity.ins.model.InsPerson;
import com.quanetia.zkbiosecurity.ins.service.InsAdMediaDeviceService;
import com.quanetia.zkbiosecurity.ins.service.InsDeviceOptionService;
import com.quanetia.zkbiosecurity.ins.service.InsDeviceService;
import com.quanetia.zkbiosecurity.ins.service.InsTransactionService;
import com.quanetia.zkbiosecurity.ins.vo.InsDeviceExtItem;
import com.quanetia.zkbiosecurity.ins.vo.InsDeviceItem;
import com.quanetia.zkbiosecurity.ins.vo.InsDeviceSelectItem;
import com.quanetia.zkbiosecurity.ins.vo.InsSearchDeviceItem;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Devices of the business centre. The commands for a device wait in the device server until the device
 * fetches them; a device is online while the device server hears from it.
 */
@Service
@Transactional
public class InsDeviceServiceImpl implements InsDeviceService {

    private static final String QR_CODE_ADDRESS = "ins.qrCodeAddress";

    @Autowired
    private InsDeviceDao insDeviceDao;
    @Autowired
    private InsPersonDao insPersonDao;
    @Autowired
    private InsAreaPersonDao insAreaPersonDao;
    @Autowired
    private InsDeviceOptionService insDeviceOptionService;
    @Autowired
    private InsAdMediaDeviceService insAdMediaDeviceService;
    @Autowired
    private InsTransactionService insTransactionService;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    @Autowired
    private AdmsDeviceService admsDeviceService;
    @Autowired
    private AdmsAuthDeviceService admsAuthDeviceService;
    @Autowired
    private PersCardService persCardService;

    @Override
    public InsDeviceItem saveItem(InsDeviceItem item) {
        InsDevice device = StringUtils.isBlank(item.getId()) ? null : insDeviceDao.findById(item.getId()).orElse(null);
        if (device == null) {
            device = new InsDevice();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, device);
        insDeviceDao.save(device);
        item.setId(device.getId());
        return item;
    }

    @Override
    public List<InsDeviceItem> getByCondition(InsDeviceItem item) {
        return insDeviceDao.getItemsBySql(InsDeviceItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public InsDeviceItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new InsDeviceItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public Map<String, Collection<String>> getAllIPSn() {
        Map<String, Collection<String>> ipSn = new HashMap<>();
        List<InsDeviceItem> devices = getByCondition(new InsDeviceItem());
        ipSn.put("ipAddress", devices.stream().map(InsDeviceItem::getIpAddress).filter(Objects::nonNull).collect(Collectors.toList()));
        ipSn.put("sn", devices.stream().map(InsDeviceItem::getSn).collect(Collectors.toList()));
        return ipSn;
    }

    /**
     * @return the devices of the business centre that asked the device server to be let in and are not
     *         added yet
     */
    @Override
    public List<InsSearchDeviceItem> searchDeviceList() {
        List<InsSearchDeviceItem> items = new ArrayList<>();
        for (AdmsAuthDeviceItem auth : admsAuthDeviceService.searchDevice(null)) {
            if (InsConstant.MODULE_INS.equalsIgnoreCase(auth.getDeviceType()) && getDeviceBySn(auth.getSn()) == null) {
                InsSearchDeviceItem item = new InsSearchDeviceItem();
                item.setIp(auth.getIp());
                item.setSn(auth.getSn());
                item.setDeviceName(auth.getDeviceName());
                items.add(item);
            }
        }
        return items;
    }

    @Override
    public boolean isExistDevName(String name) {
        return insDeviceDao.findAll().stream().anyMatch(device -> StringUtils.equals(device.getDevName(), name));
    }

    @Override
    public boolean isExistSn(String sn) {
        return getDeviceBySn(sn) != null;
    }

    /**
     * Stores what the edit page changes of a device: its name, area, time zone and whether it registers
     * persons, as the device page hands them on.
     */
    @Override
    public void updateEditInfo(String devId, String name, String authAreaId, String timeZone, Boolean isRegDevice) {
        insDeviceDao.findById(devId).ifPresent(device -> {
            device.setDevName(name);
            device.setAuthAreaId(authAreaId);
            device.setTimeZone(timeZone);
            device.setIsRegDevice(isRegDevice);
            insDeviceDao.save(device);
        });
    }

    /**
     * Adds a device (a serial number not known yet) to the business centre, or keeps the changes of a known
     * one; a device without an area goes into the default area. The device server lets it in as a device
     * of the business centre: its next request registers it.
     */
    @Override
    public ZKResultMsg authDevice(InsDeviceItem item) {
        InsDevice known = getDeviceBySn(item.getSn());
        if (StringUtils.isBlank(item.getId()) && known != null) {
            return ZKResultMsg.failMsg("common_dev_snExist");
        }
        if (StringUtils.isBlank(item.getAuthAreaId())) {
            item.setAuthAreaId(authAreaService.getInitArea().getId());
        }
        saveItem(item);
        if (admsAuthDeviceService.authDevice(item.getSn()) == null) {
            AdmsAuthDeviceItem auth = new AdmsAuthDeviceItem();
            auth.setSn(item.getSn());
            auth.setDeviceType(InsConstant.MODULE_INS);
            admsAuthDeviceService.setAuthDeviceInfo(auth);
            admsAuthDeviceService.authDevice(item.getSn());
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public Pager getInsDeviceSelectItems(InsDeviceSelectItem selectItem, int pageIndex, int pageSize) {
        return insDeviceDao.getItemsBySql(InsDeviceSelectItem.class, SQLUtil.getSqlByItem(selectItem), pageIndex, pageSize);
    }

    @Override
    public List<InsDeviceItem> getInsDeviceItemsByIds(Collection<String> ids) {
        return ids.stream().map(this::getItemById).filter(Objects::nonNull).collect(Collectors.toList());
    }

    @Override
    public boolean checkIsRegDevice(String sn) {
        InsDevice device = getDeviceBySn(sn);
        return device != null && Boolean.TRUE.equals(device.getIsRegDevice());
    }

    @Override
    public Integer getWaitCmdCount(String sn) {
        return admsDevCmdService.getWaitCmdCount(sn);
    }

    /**
     * @return "1" for a device that is online, "0" for one that is not
     */
    @Override
    public String getDevStatus(String sn) {
        return isOnline(sn) ? "1" : "0";
    }

    /**
     * A device that reports for the first time is added with what it sends (SN, IPAddress, DeviceName).
     */
    @Override
    public Map<String, String> addDevice(Map<String, String> params) {
        String sn = params.get("SN");
        if (getDeviceBySn(sn) == null) {
            InsDeviceItem item = new InsDeviceItem();
            item.setSn(sn);
            item.setDevName(StringUtils.defaultIfBlank(params.get("DeviceName"), sn));
            item.setIpAddress(params.get("IPAddress"));
            item.setStatus(true);
            item.setIsRegDevice(false);
            authDevice(item);
        }
        return params;
    }

    @Override
    public void updateUploadInfo(InsDeviceItem device) {
        InsDevice known = getDeviceBySn(device.getSn());
        if (known != null) {
            device.setId(known.getId());
            saveItem(device);
        }
    }

    /**
     * Stores the options a device reports (SN names the device).
     */
    @Override
    public boolean updateDeviceOptions(Map<String, String> options) {
        InsDevice device = getDeviceBySn(options.get("SN"));
        if (device == null) {
            return false;
        }
        insDeviceOptionService.updateDeviceOption(device.getId(), options);
        return true;
    }

    @Override
    public int getDeviceCount() {
        return (int)insDeviceDao.count();
    }

    @Override
    public Pager loadPagerByAuthFilter(String account, InsDeviceExtItem extItem, int start, int rowCount) {
        extItem.setInAreaId(authAreaService.getAreaIdsByAuthFilter(account));
        return insDeviceDao.getItemsBySql(InsDeviceExtItem.class, SQLUtil.getSqlByItem(extItem), start, rowCount);
    }

    @Override
    public ZKResultMsg enable(String ids) {
        return setStatus(ids, true);
    }

    @Override
    public ZKResultMsg disable(String ids) {
        return setStatus(ids, false);
    }

    /**
     * Sends the persons of the devices' areas to the devices; with isSyncClearData set ("1" or "true") the
     * devices first clear the persons they hold.
     */
    @Override
    public ZKResultMsg syncDev(String ids, String isSyncClearData) {
        for (InsDevice device : insDeviceDao.findAllById(StrUtil.strToList(ids))) {
            if ("1".equals(isSyncClearData) || "true".equals(isSyncClearData)) {
                addCmd(device.getSn(), "DATA DELETE USERINFO PIN=*");
            }
            List<String> personIds = insAreaPersonDao.findAll().stream()
                .filter(areaPerson -> StringUtils.equals(areaPerson.getAuthAreaId(), device.getAuthAreaId()))
                .map(InsAreaPerson::getPersonId).collect(Collectors.toList());
            for (InsPerson person : insPersonDao.findAll()) {
                if (personIds.contains(person.getPersonId())) {
                    addCmd(device.getSn(), userInfoCmd(person));
                }
            }
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * The devices of the person's areas take him again, as syncDev gives them the persons of their areas.
     */
    public void setPersonToDevices(String personId) {
        InsPerson person = StringUtils.isBlank(personId) ? null : insPersonDao.findFirstByPersonId(personId);
        if (person == null) {
            return;
        }
        List<String> areaIds = insAreaPersonDao.findByPersonId(personId).stream().map(InsAreaPerson::getAuthAreaId).collect(Collectors.toList());
        insDeviceDao.findAll().stream().filter(device -> areaIds.contains(device.getAuthAreaId()))
            .forEach(device -> addCmd(device.getSn(), userInfoCmd(person)));
    }

    /**
     * @return the person of that pin as the device takes him for a remote punch (the fields of its
     *         persons' form), "" when he is no person of the device's area
     */
    public String getRemoteAttPersonData(String sn, String pin) {
        InsDevice device = getDeviceBySn(sn);
        InsPerson person = StringUtils.isBlank(pin) ? null : insPersonDao.findFirstByPersonPin(pin);
        if (device == null || person == null || insAreaPersonDao.findByPersonId(person.getPersonId()).stream()
            .noneMatch(link -> StringUtils.equals(link.getAuthAreaId(), device.getAuthAreaId()))) {
            return "";
        }
        return StringUtils.substringAfter(userInfoCmd(person), "USERINFO ").trim();
    }

    /**
     * Asks the devices for a person's data (pin) or, with no pin, for all persons.
     */
    @Override
    public ZKResultMsg getPersonInfo(String ids, String pin) {
        for (InsDevice device : insDeviceDao.findAllById(StrUtil.strToList(ids))) {
            addCmd(device.getSn(), "DATA QUERY USERINFO PIN=" + StringUtils.defaultIfBlank(pin, "*"));
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Asks the devices to upload again, from the start, the kinds that are "1": business records,
     * operation records, person photos; the stamps of those kinds that the device server gives the
     * devices go back to 0 and the devices check them.
     */
    @Override
    public ZKResultMsg reUpload(String ids, String isUploadInsLog, String isUploadOperLog, String isUploadPersonPhoto) {
        Map<String, String> flags = new HashMap<>();
        flags.put("ATTLOG", isUploadInsLog);
        flags.put("OPERLOG", isUploadOperLog);
        flags.put("ATTPHOTO", isUploadPersonPhoto);
        for (InsDevice device : insDeviceDao.findAllById(StrUtil.strToList(ids))) {
            flags.forEach((table, flag) -> {
                if ("1".equals(flag)) {
                    admsDeviceService.updateAttStamp(device.getSn(), "0", table, null);
                }
            });
            addCmd(device.getSn(), CmdDeviceConstructor.check());
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg reboot(String ids) {
        return addCmdToDevices(ids, "REBOOT");
    }

    @Override
    public ZKResultMsg getDevOpt(String ids) {
        return addCmdToDevices(ids, "INFO");
    }

    /**
     * @return whether all the devices (ids) are enabled and online
     */
    @Override
    public boolean checkDeviceStatus(String deviceId) {
        List<InsDevice> devices = insDeviceDao.findAllById(StrUtil.strToList(deviceId));
        return !devices.isEmpty()
            && devices.stream().allMatch(device -> Boolean.TRUE.equals(device.getStatus()) && isOnline(device.getSn()));
    }

    @Override
    public boolean checkIsRegDeviceById(String deviceId) {
        return insDeviceDao.findAllById(StrUtil.strToList(deviceId)).stream()
            .anyMatch(device -> Boolean.TRUE.equals(device.getIsRegDevice()));
    }

    @Override
    public ZKResultMsg deleteCmd(String ids) {
        insDeviceDao.findAllById(StrUtil.strToList(ids)).forEach(device -> admsDevCmdService.cleanCmdBySn(device.getSn()));
        return ZKResultMsg.successMsg();
    }

    /**
     * Clears the business records of the devices, on the devices and here.
     */
    @Override
    public ZKResultMsg clearInsLog(String ids) {
        insTransactionService.executeInsDataClean(ids);
        return addCmdToDevices(ids, "CLEAR LOG");
    }

    @Override
    public ZKResultMsg clearInsPic(String ids) {
        return addCmdToDevices(ids, "CLEAR PHOTO");
    }

    @Override
    public Pager loadPagerByAuthFilter(String account, InsDeviceItem filterItem, int pageIndex, int pageSize) {
        filterItem.setInAreaId(authAreaService.getAreaIdsByAuthFilter(account));
        Pager pager = getItemsByPage(filterItem, pageIndex, pageSize);
        for (Object row : pager.getData()) {
            InsDeviceItem device = (InsDeviceItem)row;
            AuthAreaItem area = StringUtils.isBlank(device.getAuthAreaId()) ? null : authAreaService.getItemById(device.getAuthAreaId());
            device.setAuthAreaName(area == null ? null : area.getName());
        }
        return pager;
    }

    @Override
    public List<InsDeviceItem> findByInsDevcieOptionNameAndValue(String optionName, String value) {
        return insDeviceDao.findAll().stream()
            .filter(device -> device.getInsDevcieOptionList().stream()
                .anyMatch(option -> StringUtils.equals(option.getName(), optionName) && StringUtils.equals(option.getValue(), value)))
            .map(device -> getItemById(device.getId())).collect(Collectors.toList());
    }

    @Override
    public String findAuthAreaIdByDeviceSn(String sn) {
        InsDevice device = getDeviceBySn(sn);
        return device == null ? null : device.getAuthAreaId();
    }

    /**
     * @return the QR code address last sent to the devices (the parameter ins.qrCodeAddress)
     */
    @Override
    public String getQrCode() {
        return StringUtils.defaultString(baseSysParamService.getValByName(QR_CODE_ADDRESS));
    }

    /**
     * Sends the QR code address to the devices (ids) and keeps it as the parameter ins.qrCodeAddress.
     */
    @Override
    public ZKResultMsg setQrCodeAddress(String devSns, String address) {
        baseSysParamService.saveValueByName(QR_CODE_ADDRESS, StringUtils.defaultString(address));
        return addCmdToDevices(devSns, CmdQrConstructor.setQrAddress(StringUtils.defaultString(address)));
    }

    @Override
    public long getDevicesCount() {
        return insDeviceDao.count();
    }

    @Override
    public InsDeviceItem updateCacheDeviceInfo(InsDeviceItem item) {
        return saveItem(item);
    }

    @Override
    public boolean isOnline(String sn) {
        return Boolean.TRUE.equals(admsDeviceService.isOnline(sn));
    }

    /**
     * Removes the devices, their options and media and the commands waiting for them.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (InsDevice device : insDeviceDao.findAllById(StrUtil.strToList(ids))) {
            insAdMediaDeviceService.deleteByDeviceId(device.getId());
            admsDevCmdService.cleanCmdBySn(device.getSn());
            insDeviceDao.delete(device);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return insDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    private InsDevice getDeviceBySn(String sn) {
        return StringUtils.isBlank(sn) ? null
            : insDeviceDao.findAll().stream().filter(device -> sn.equals(device.getSn())).findFirst().orElse(null);
    }

    private ZKResultMsg setStatus(String ids, boolean status) {
        for (InsDevice device : insDeviceDao.findAllById(StrUtil.strToList(ids))) {
            device.setStatus(status);
            insDeviceDao.save(device);
            if (status) {
                admsDeviceService.enableDevice(device.getSn());
            } else {
                admsDeviceService.disableDevice(device.getSn());
            }
        }
        return ZKResultMsg.successMsg();
    }

    private ZKResultMsg addCmdToDevices(String ids, String cmd) {
        insDeviceDao.findAllById(StrUtil.strToList(ids)).forEach(device -> addCmd(device.getSn(), cmd));
        return ZKResultMsg.successMsg();
    }

    private void addCmd(String sn, String cmd) {
        admsDevCmdService.addCmd(sn, cmd, false);
    }

    /**
     * @return the command that gives a device the person in the form of the business centre's devices:
     *         pin, name, no password, his card, a plain user's privilege and his category
     */
    private String userInfoCmd(InsPerson person) {
        PersCardItem card = persCardService.getMasterCardByPersonId(person.getPersonId());
        return CmdUserInfoConstructor.setInsUserInfo(new CmdUserInfo(person.getPersonPin(), StringUtils.defaultString(person.getPersonName()), "",
            card == null ? null : card.getCardNo(), (short)0, person.getCategory()));
    }
}

/*
 * Manages door readers: saves, lookups, checks and deletes. Every save goes through saveModel,
 * which writes the reader entity and then stores nine of its settings as named reader options
 * through the option service, making an option of type READER_OPT_TYPE_BEST where the reader has
 * none of that name. saveItem and deleteByReaderIds both collect the device ids of the readers
 * they touch and ask each device to sync its door options. Most queries fill an AccReaderItem or
 * another condition item and pass it to getByCondition or getItemsByPage, which turn it into SQL;
 * the many pager methods mostly differ only in the condition class.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.constants.AccMqttConstants;
import com.quanetia.zkbiosecurity.acc.dao.AccReaderDao;
import com.quanetia.zkbiosecurity.acc.dao.AccReaderVerifyModeRuleDao;
import com.quanetia.zkbiosecurity.acc.model.AccDoor;
import com.quanetia.zkbiosecurity.acc.model.AccReader;
import com.quanetia.zkbiosecurity.acc.service.Acc4AccReaderZoneService;
import com.quanetia.zkbiosecurity.acc.service.Acc4VidChannel2EntityService;
import com.quanetia.zkbiosecurity.acc.service.AccChannelService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccReaderOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccReaderService;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderOptionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderSelectDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderSelectItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectReaderRadioItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.guard.service.LicenseCheckService;

import java.util.ArrayList;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The readers of the doors. A reader comes with its device; its settings that the devices keep as
 * reader options (verify mode, encryption, background verification ...) are stored as its options,
 * and the device gets the door options again.
 */
@Service
@Transactional
public class AccReaderServiceImpl implements AccReaderService {

    @Autowired
    private AccReaderDao accReaderDao;
    @Autowired
    private AccReaderVerifyModeRuleDao accReaderVerifyModeRuleDao;
    @Autowired
    private AccReaderOptionService accReaderOptionService;
    @Autowired
    private AccDeviceService accDeviceService;
    @Autowired
    private AccChannelService accChannelService;
    @Autowired
    private LicenseCheckService licenseCheckService;
    /**
     * These beans are optional: when their module is absent they stay null and deleteByReaderIds
     * skips their clean-up.
     */
    @Autowired(required = false)
    private Acc4AccReaderZoneService acc4AccReaderZoneService;
    @Autowired(required = false)
    private Acc4VidChannel2EntityService acc4VidChannel2EntityService;
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public AccReaderItem saveItem(AccReaderItem item) {
        // An empty applyTo saves only this reader and syncs only its own device.
        return saveItem(item, "");
    }

    /**
     * Saves the reader and its settings; applyTo "device" gives the settings to the other readers
     * of its device, "all" to every other reader (name, number, address and door stay each one's own).
     */
    @Override
    public AccReaderItem saveItem(AccReaderItem item, String applyTo) {
        // The reader is saved first so its id and device are known before other readers are
        // touched.
        AccReader reader = saveModel(item);
        // A linked set holds each device once, so a device with several changed readers is synced
        // once.
        Set<String> devIds = new LinkedHashSet<>();
        devIds.add(deviceId(reader));
        if ("device".equals(applyTo) || "all".equals(applyTo)) {
            // A copy keeps the caller's item intact; nulling the identity, address and network
            // fields stops saveModel from writing them onto the other readers, and the null door
            // id skips the door relink.
            AccReaderItem settings = ModelUtil.copyProperties(item, new AccReaderItem());
            settings.setName(null).setDoorId(null).setReaderNo(null).setReaderState(null).setCommAddress(null).setIp(null).setPort(null)
                .setMac(null).setSn(null).setFwVersion(null).setExtDevId(null).setSerialPort(null);
            List<AccReader> others = "device".equals(applyTo) ? accReaderDao.findByAccDoor_Device_IdOrderByReaderNoAsc(deviceId(reader))
                : accReaderDao.findAll();
            for (AccReader other : others) {
                // The reader just saved is skipped; the one settings copy takes each other
                // reader's id in turn.
                if (!other.getId().equals(reader.getId())) {
                    settings.setId(other.getId());
                    // Each other reader's device joins the set, so with "all" the sync can reach
                    // every device with readers.
                    devIds.add(deviceId(saveModel(settings)));
                }
            }
        }
        // Readers without a door or device give a null id, which is removed before the ids are
        // joined for getItemByIds.
        devIds.remove(null);
        if (!devIds.isEmpty()) {
            // Each collected device is asked to sync its door options (DOOROPT), so the changed
            // reader settings reach it.
            accDeviceService.getItemByIds(StrUtil.collectionToStr(devIds)).forEach(dev -> accDeviceService.syncDataToDev(dev,
                new String[] {AccConstants.AccSyncDataType.DOOROPT.getValue()}, false));
        }
        item.setId(reader.getId());
        return item;
    }

    private static String deviceId(AccReader reader) {
        // A reader reaches its device only through its door, so a missing door or device gives
        // null.
        return reader.getAccDoor() == null || reader.getAccDoor().getDevice() == null ? null : reader.getAccDoor().getDevice().getId();
    }

    /** copies the item's values that are set onto the reader, and its settings onto its options */
    private AccReader saveModel(AccReaderItem item) {
        boolean edit = StringUtils.isNotBlank(item.getId());
        // An id with no row makes a new reader that keeps that id; a blank door id further down
        // keeps the current door.
        AccReader reader = edit ? accReaderDao.findById(item.getId()).orElse(new AccReader()) : new AccReader();
        ModelUtil.copyPropertiesIgnoreNull(item, reader);
        reader.setId(edit ? item.getId() : null);
        if (StringUtils.isNotBlank(item.getDoorId())) {
            reader.setAccDoor(entityManager.getReference(AccDoor.class, item.getDoorId()));
        }
        accReaderDao.save(reader);
        // The keys are the option names stored for the reader; a linked map keeps the saves in
        // this order.
        Map<String, Object> options = new LinkedHashMap<>();
        options.put("readerSwipCardInterval", item.getActionInterval());
        options.put("readerChannelSecureType", item.getReaderEncryptModel());
        options.put("readerChannelSecurePassword", item.getReaderEncryptPwd());
        options.put("readerVS", item.getVerifyMode());
        options.put("readerBGVerifyMode", item.getReaderBGVerifyMode());
        options.put("readerBGVerifyTimeout", item.getReaderBGVerifyTimeout());
        options.put("readerUserLock", item.getReaderUserLock());
        options.put("IsSupportInfoReveal", item.getUserInfoReveal());
        options.put("IdentityCardVerifyMode", item.getIdCardMode());
        options.forEach((name, value) -> {
            // A null setting is left out, so its option is neither made nor overwritten.
            if (value != null) {
                // An option of this name is updated in place, else a new one is made for this
                // reader; for example verifyMode 3 on a reader without a readerVS option saves a
                // new option readerVS with value "3".
                AccReaderOptionItem option = accReaderOptionService.getByOptName(reader.getId(), name);
                option = option != null ? option
                    : new AccReaderOptionItem(null, name, null, AccMqttConstants.READER_OPT_TYPE_BEST).setReaderId(reader.getId());
                accReaderOptionService.saveItem(option.setValue(String.valueOf(value)));
            }
        });
        return reader;
    }

    @Override
    public List<AccReaderItem> getByCondition(AccReaderItem item) {
        return accReaderDao.getItemsBySql(AccReaderItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccReaderItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new AccReaderItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * @return true when no reader has the name (the forms' check: an unchanged name passes too)
     */
    @Override
    public boolean isExist(String name) {
        return !accReaderDao.existsByName(name);
    }

    /**
     * @return whether the video module offers channels to bind
     */
    @Override
    public boolean isExistVid() {
        // Only Boolean.TRUE counts; a null or other data value gives false.
        return Boolean.TRUE.equals(accChannelService.isExistVidChannel().getData());
    }

    @Override
    public boolean accMapIsShowVid() {
        return isExistVid();
    }

    @Override
    public Pager getSelectItemByPage(AccSelectReaderItem item, int page, int pageSize) {
        return getItemsByPage(item, page, pageSize);
    }

    @Override
    public AccReaderItem getByReaderStateAndDoorId(short readerState, String id) {
        AccReader reader = accReaderDao.findFirstByReaderStateAndAccDoor_Id(readerState, id);
        return reader == null ? null : getItemById(reader.getId());
    }

    @Override
    public List<AccReaderItem> getItemListByDevId(String deviceId) {
        AccReaderItem condition = new AccReaderItem();
        // A blank device id becomes "-1" instead of an empty filter value.
        condition.setDevIdIn(StringUtils.defaultIfBlank(deviceId, "-1"));
        return getByCondition(condition);
    }

    @Override
    public boolean isExistIP(String ipAddress) {
        return accReaderDao.existsByIp(ipAddress);
    }

    /**
     * @return whether another reader of the device has the same communication type and address
     */
    @Override
    public boolean readerCommAddressExist(AccReaderItem item) {
        // For an edit without a device id the stored reader's device is used; a new reader without
        // one passes a null device id to the finder.
        AccReaderItem reader = StringUtils.isBlank(item.getId()) ? null : getItemById(item.getId());
        String devId = StringUtils.defaultIfBlank(item.getDeviceId(), reader == null ? null : reader.getDeviceId());
        // The reader being edited is excluded by id, so keeping its own address is no clash; for a
        // new reader the null id matches no row's id, so any row found counts.
        return accReaderDao.findByAccDoor_Device_IdAndCommTypeAndCommAddress(devId, item.getCommType(), item.getCommAddress()).stream()
            .anyMatch(other -> !other.getId().equals(item.getId()));
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, AccReaderItem item, int page, int pageSize) {
        // The page is limited to the areas the auth filter allows, then each row gets its online
        // status.
        item.setAreaIdIn(accDeviceService.getAreaIdsByAuthFilter(authFilter));
        Pager pager = getItemsByPage(item, page, pageSize);
        getReaderStatusForList(pager.getData());
        return pager;
    }


    /**
     * @return whether the card control module is licensed
     */
    @Override
    public boolean checkCardControl() {
        return licenseCheckService.checkCardControl();
    }

    /**
     * @return the readers of the Wiegand types (Wiegand, RS485 or Wiegand)
     */
    @Override
    public Pager getWGReaderFilterList(AccSelectReaderRadioItem item, int page, int pageSize) {
        return readersOfTypes(item, List.of(AccConstants.READER_TYPE_WGFMT, AccConstants.READER_TYPE_RS485_OR_WGFMT), page, pageSize);
    }

    private Pager readersOfTypes(AccSelectReaderRadioItem item, List<Short> types, int page, int pageSize) {
        // Example: inId "a,b" with readers [b, c] of these types leaves [b]; when nothing is left,
        // inId becomes "-1".
        List<String> ids = accReaderDao.findIdsByCommTypeIn(types);
        if (StringUtils.isNotBlank(item.getInId())) {
            ids.retainAll(StrUtil.strToList(item.getInId()));
        }
        // The item's inId is replaced, so the caller's condition object is changed by this call.
        item.setInId(ids.isEmpty() ? "-1" : StrUtil.collectionToStr(ids));
        return getItemsByPage(item, page, pageSize);
    }

    @Override
    public Pager getReaderZoneItemByPage(AccSelectReaderItem item, int page, int pageSize) {
        return getItemsByPage(item, page, pageSize);
    }

    /**
     * @return the readers of the devices that the platform polls (pull devices)
     */
    @Override
    public List<String> getPullReaderIds() {
        // Pull devices are those of the pull TCP/IP and pull RS485 comm types; their readers are
        // then found by device id.
        return getItemsByDevIdList(accDeviceService.getDevIdsByCommType(List.of(AccConstants.COMM_TYPE_PULL_TCPIP,
            AccConstants.COMM_TYPE_PULL_RS485))).stream().map(AccReaderItem::getId).collect(Collectors.toList());
    }

    private List<AccReaderItem> getItemsByDevIdList(List<String> devIds) {
        // An empty list returns at once, so no condition with an empty device list is built.
        if (devIds.isEmpty()) {
            return new ArrayList<>();
        }
        AccReaderItem condition = new AccReaderItem();
        condition.setDevIdIn(StrUtil.collectionToStr(devIds));
        return getByCondition(condition);
    }

    @Override
    public List<String> getDoorIdByReaderId(List<String> readerIds) {
        // Empty input gives a new empty list without a query.
        return readerIds.isEmpty() ? new ArrayList<>() : accReaderDao.findDoorIdsByIdIn(readerIds);
    }

    @Override
    public Pager selectReaderBindAiDeviceList(AccSelectReaderRadioItem item, int page, int pageSize) {
        return getItemsByPage(item, page, pageSize);
    }

    @Override
    public List<String> getDevIdByReaderId(List<String> readerIds) {
        return readerIds.isEmpty() ? new ArrayList<>() : accReaderDao.findDeviceIdsByIdIn(readerIds);
    }

    /**
     * Takes over the readers of another version: each is saved onto the reader of its door and number.
     */
    @Override
    public void handlerTransfer(List<AccReaderItem> acReaderMask) {
        for (AccReaderItem item : acReaderMask) {
            // The reader with the same door and number lends the item its id, so the save updates
            // it; without a match the item's own id is kept, and a blank id makes a new reader.
            accReaderDao.findByAccDoor_IdOrderByReaderNoAsc(item.getDoorId()).stream()
                .filter(reader -> Objects.equals(reader.getReaderNo(), item.getReaderNo())).findFirst()
                .ifPresent(reader -> item.setId(reader.getId()));
            // Only saveModel runs here, so no device is synced.
            saveModel(item);
        }
    }

    /**
     * @return the network (TCP) readers
     */
    @Override
    public Pager getTcpReaderFilterList(AccSelectReaderRadioItem item, int page, int pageSize) {
        return readersOfTypes(item, List.of(AccConstants.READER_TYPE_NETWORK), page, pageSize);
    }

    /**
     * Asks the reader's device for the identity card that is read.
     *
     * @return the id of the command, "-1" when the reader is not there
     */
    @Override
    public String startReaderIDCard(String param) {
        AccReaderItem reader = getItemById(param);
        // A reader id with no row gives "-1"; a null command id from the device service gives "-1"
        // too.
        Long cmdId = reader == null ? null : accDeviceService.getIdentityCardInfo(reader.getDeviceSn());
        return cmdId == null ? "-1" : String.valueOf(cmdId);
    }

    @Override
    public Pager getWGReaderFilterListByAuthFilter(String deptIds, AccSelectReaderRadioItem item, int page, int pageSize) {
        item.setAuthAreaIdIn(accDeviceService.getAreaIdsByAuthFilter(deptIds));
        return getWGReaderFilterList(item, page, pageSize);
    }

    @Override
    public List<AccReaderItem> getItemListByDevSnIn(List<String> devSnList) {
        // All readers are loaded and then kept only if their device serial is in the list.
        return getByCondition(new AccReaderItem()).stream().filter(reader -> devSnList.contains(reader.getDeviceSn()))
            .collect(Collectors.toList());
    }

    @Override
    public List<AccReaderItem> saveReaderItemList(List<AccReaderItem> addReaderList) {
        // saveSimpleItem sets each id in place, so the returned list carries the saved ids.
        addReaderList.forEach(this::saveSimpleItem);
        return addReaderList;
    }

    @Override
    public List<AccReaderItem> getItemsByIdList(List<String> readerIds) {
        if (readerIds == null || readerIds.isEmpty()) {
            return new ArrayList<>();
        }
        AccReaderItem condition = new AccReaderItem();
        condition.setIdIn(StrUtil.collectionToStr(readerIds));
        return getByCondition(condition);
    }

    @Override
    public Pager getSimpleItemsByPage(BaseItem item, int page, int pageSize) {
        return getItemsByPage(item, page, pageSize);
    }

    @Override
    public List<AccReaderItem> getItemsByAccDoorId(String firstDoorId) {
        AccReaderItem condition = new AccReaderItem();
        // The single door id is used as the doorIdIn condition; blank becomes "-1".
        condition.setDoorIdIn(StringUtils.defaultIfBlank(firstDoorId, "-1"));
        return getByCondition(condition);
    }

    /**
     * Saves the reader as given (the device service makes a device's readers with it).
     */
    @Override
    public AccReaderItem saveSimpleItem(AccReaderItem item) {
        // Unlike saveItem, no device sync happens here.
        item.setId(saveModel(item).getId());
        return item;
    }

    @Override
    public int countReaderNumByDevId(String devId) {
        return accReaderDao.countByAccDoor_Device_Id(devId);
    }

    @Override
    public AccReaderItem getReaderByReaderNoAndDevId(Short readerNo, String id) {
        AccReader reader = accReaderDao.findFirstByReaderNoAndAccDoor_Device_Id(readerNo, id);
        return reader == null ? null : getItemById(reader.getId());
    }

    @Override
    public String getAccReaderSimpleName() {
        return AccReader.class.getSimpleName();
    }

    @Override
    public Map<String, AccReaderItem> getItemsMapByReaderIds(List<String> readerIds) {
        // Collectors.toMap throws IllegalStateException if two rows share an id.
        return getItemsByIdList(readerIds).stream().collect(Collectors.toMap(AccReaderItem::getId, Function.identity()));
    }

    @Override
    public String getAccReaderBindVidChannel(String readerid) {
        return accChannelService.getBindChannelIds(List.of(readerid), getAccReaderSimpleName());
    }

    @Override
    public List<AccReaderItem> getItemsByDoorIdIn(String doorid) {
        return getItemsByAccDoorId(doorid);
    }

    /**
     * Deletes the readers (with their options, verify mode rules, reader zones and channel
     * bindings); their devices get the door options again.
     */
    @Override
    public ZKResultMsg deleteByReaderIds(String readerIds) {
        // An empty id string returns success without touching the database.
        List<String> ids = StrUtil.strToList(readerIds);
        if (ids.isEmpty()) {
            return ZKResultMsg.successMsg();
        }
        List<AccReader> readers = accReaderDao.findAllById(ids);
        // Device ids are taken before the delete, while the readers can still be followed to their
        // devices.
        Set<String> devIds = readers.stream().map(AccReaderServiceImpl::deviceId).filter(Objects::nonNull).collect(Collectors.toSet());
        // Verify mode rules of these readers are removed before the readers themselves.
        accReaderVerifyModeRuleDao.deleteAll(accReaderVerifyModeRuleDao.findByAccReaderIdIn(ids));
        for (AccReader reader : readers) {
            if (acc4AccReaderZoneService != null) {
                acc4AccReaderZoneService.delReaderZoneByReaderId(reader.getId());
            }
            if (acc4VidChannel2EntityService != null) {
                acc4VidChannel2EntityService.deleteByEntityIdAndAccReader(reader.getId());
            }
        }
        accReaderDao.deleteAll(readers);
        if (!devIds.isEmpty()) {
            // The devices that held the deleted readers sync their door options, as after a save.
            accDeviceService.getItemByIds(StrUtil.collectionToStr(devIds)).forEach(dev -> accDeviceService.syncDataToDev(dev,
                new String[] {AccConstants.AccSyncDataType.DOOROPT.getValue()}, false));
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Sets each reader online ("1") when its device is online, else offline ("0").
     */
    @Override
    public void getReaderStatusForList(List<AccReaderItem> readerItems) {
        Map<String, String> states = new LinkedHashMap<>();
        for (AccReaderItem reader : readerItems) {
            // States are cached per serial, so three readers on one device make one getStatus
            // call; a null serial is keyed as the empty string.
            String state = states.computeIfAbsent(StringUtils.defaultString(reader.getDeviceSn()), sn -> accDeviceService.getStatus(sn));
            // Any state other than DEV_STATE_ONLINE, null included, gives "0".
            reader.setOnlineStatus(String.valueOf(AccConstants.DEV_STATE_ONLINE).equals(state) ? "1" : "0");
        }
    }

    @Override
    public Pager getSelectPager(AccReaderSelectDoorItem condition, int pageNo, int pageSize) {
        return getItemsByPage(condition, pageNo, pageSize);
    }

    @Override
    public boolean isMqttDeviceByReaderId(String id) {
        AccReaderItem reader = getItemById(id);
        // A reader id with no row gives false without asking the device service.
        return reader != null && accDeviceService.isMqttDevBySn(reader.getDeviceSn());
    }

    @Override
    public Pager loadReaderSelectByFilter(String sessionId, AccReaderSelectItem condition, int pageNo, int pageSize) {
        condition.setAuthAreaIdIn(accDeviceService.getAreaIdsByAuthFilter(sessionId));
        return getItemsByPage(condition, pageNo, pageSize);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The result message is dropped and true is returned.
        deleteByReaderIds(ids);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is used as the row type of the page.
        return accReaderDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

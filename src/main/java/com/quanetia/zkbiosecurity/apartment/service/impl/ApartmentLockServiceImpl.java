/*
 * Manages door locks in several ways. It stores and queries their records, sends them commands
 * through the gateway each lock belongs to, checks whether locks can be upgraded, opens
 * firmware-upgrade records, and answers room-status checks. Commands pass through the private send
 * helper: it looks locks up by id, resolves each lock's gateway MAC and prefixes the lock MAC with
 * the command. Upgrade checks gather locks by id, MAC, room or person and require all of them
 * online through upgradable. Queries turn an item into SQL through SQLUtil, with exact-field
 * rechecks on the rows. Several operations throw UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import org.springframework.transaction.annotation.Transactional;
import org.springframework.beans.factory.annotation.Autowired;
import org.apache.commons.lang3.StringUtils;
import java.util.Objects;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.apartment.model.ApartmentLock;
import com.quanetia.zkbiosecurity.apartment.gateway.ApartmentGatewayClient;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentLockDao;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentOtaUpgradeRecordDetailDao;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentPersonDetailDao;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentRoomDao;
import com.quanetia.zkbiosecurity.apartment.model.ApartmentPersonOwnRoom;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentOtaUpgradeRecordService;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentGatewayDao;
import com.quanetia.zkbiosecurity.apartment.constants.ApartmentConstants;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentLockService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentLockItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentLockKeepOpenItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentOtaUpgradeRecordItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;
import java.util.Map;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class ApartmentLockServiceImpl implements ApartmentLockService {

    @Autowired
    private ApartmentLockDao apartmentLockDao;
    @Autowired
    private ApartmentGatewayDao apartmentGatewayDao;
    @Autowired
    private ApartmentGatewayClient apartmentGatewayClient;
    @Autowired
    private ApartmentRoomDao apartmentRoomDao;
    @Autowired
    private ApartmentPersonDetailDao apartmentPersonDetailDao;
    @Autowired
    private ApartmentOtaUpgradeRecordDetailDao apartmentOtaUpgradeRecordDetailDao;
    @Autowired
    private ApartmentOtaUpgradeRecordService apartmentOtaUpgradeRecordService;

    /** The type of a lock's upgrade record (0 gateway, 1 lock, 2 zigbee module). */
    private static final Short OTA_TYPE_LOCK = 1;
    /**
     * Room status codes that checkIsDirtyRoom and checkIsMaintainRoom compare against each room's
     * status.
     */
    private static final Short ROOM_STATUS_DIRTY = 6;
    private static final Short ROOM_STATUS_REPAIR = 7;

    /** Hands the command for each lock of the ids to its gateway; a lock whose gateway does not take it is offline. */
    private void send(String ids, String command) {
        // Locks come from the split id string, and unknown ids are dropped. Each command is
        // addressed to the lock's gateway, with the lock MAC after a colon, for example
        // "syncTime:" followed by that MAC.
        for (ApartmentLock lock : apartmentLockDao.findAllById(StrUtil.strToList(ids))) {
            String gatewayMac = apartmentGatewayDao.getMacAddressById(lock.getGatewayId());
            // A null gateway MAC is treated like a refused send. Locks are handled in order, so
            // when one fails, the earlier locks have already received the command.
            if (gatewayMac == null || !apartmentGatewayClient.send(gatewayMac, command + ":" + lock.getLockMacAddress())) {
                throw new ZKBusinessException("common_dev_offlinePrompt");
            }
        }
    }

    /** Whether every lock can take an upgrade: it is online. */
    private ZKResultMsg upgradable(List<ApartmentLock> locks) {
        // A null entry counts as not upgradable, which covers isUpgradeByMac wrapping a single
        // lookup result. An empty list passes, because allMatch over nothing is true.
        boolean online = locks.stream().allMatch(l -> l != null && ApartmentConstants.APARTMENT_DEVICE_STATUS_ONLINE.equals(l.getLockStatus()));
        return online ? new ZKResultMsg() : ZKResultMsg.failMsg("common_dev_offlinePrompt");
    }

    /** Whether one of the rooms of the ids stands in the status (the real-time room status's codes: 6 dirty, 7 under repair, 8 disabled). */
    private ZKResultMsg roomInStatus(String ids, Short status) {
        // The message wraps a boolean that is true when at least one found room has exactly the
        // given status. Unknown ids are dropped, so finding no rooms gives false.
        return new ZKResultMsg(apartmentRoomDao.findAllById(StrUtil.strToList(ids)).stream().anyMatch(r -> status.equals(r.getStatus())));
    }

    private List<ApartmentLockItem> setEnableStatus(String ids, Short status) {
        // Statuses are saved first. The same ids are then read back through getByCondition, using
        // the item built with true and setInId, so the caller gets the rows as stored after the
        // change.
        List<ApartmentLock> locks = apartmentLockDao.findAllById(StrUtil.strToList(ids));
        locks.forEach(l -> l.setEnableStatus(status));
        apartmentLockDao.saveAll(locks);
        ApartmentLockItem condition = new ApartmentLockItem(true);
        condition.setInId(ids);
        return getByCondition(condition);
    }

    @Override
    public boolean deleteByIds(String ids) {
        apartmentLockDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return apartmentLockDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public void saveItemNoPush(ApartmentLockItem lockItem) {
        // Delegates straight to saveItem, so the lock is stored exactly as saveItem stores it.
        saveItem(lockItem);
    }

    @Override
    public ApartmentLockItem saveItem(ApartmentLockItem item) {
        // A blank id creates a lock. An id with no stored row also starts from a fresh entity, so
        // the save inserts instead of failing.
        ApartmentLock model = StringUtils.isBlank(item.getId()) ? new ApartmentLock() : apartmentLockDao.findById(item.getId()).orElseGet(ApartmentLock::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank but non-null id carried over by the copy is reset to null, so the lock is not
        // stored under a blank key.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        apartmentLockDao.save(model);
        // The id held by the saved entity is written back so the returned item names the stored
        // row.
        item.setId(model.getId());
        return item;
    }

    @Override
    public void clearRoom(String roomId) {
        // The roomId string is split and matched against lock ids. Each lock found has its room
        // link cleared and is saved one at a time.
        apartmentLockDao.findAllById(StrUtil.strToList(roomId)).forEach(l -> apartmentLockDao.save(l.setRoomId(null)));
    }

    @Override
    public List<ApartmentLockItem> getByCondition(ApartmentLockItem queryItem) {
        return apartmentLockDao.getItemsBySql(ApartmentLockItem.class, SQLUtil.getSqlByItem(queryItem));
    }

    @Override
    public ApartmentLockItem getItemById(String id) {
        // A blank id gives null without querying; otherwise the first row found through the id
        // constructor, or null.
        return StringUtils.isBlank(id) ? null : getByCondition(new ApartmentLockItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public ApartmentLockItem getItemByMac(String mac) {
        ApartmentLockItem condition = new ApartmentLockItem();
        condition.setLockMacAddress(mac);
        // Rows are filtered to an exact MAC match in case the SQL condition matches more broadly.
        return getByCondition(condition).stream().filter(l -> Objects.equals(l.getLockMacAddress(), mac)).findFirst().orElse(null);
    }

    @Override
    public ApartmentLockItem getItemByCacheMac(String queryItem) {
        // Looks the lock up by MAC from the database in the same way as getItemByMac.
        return getItemByMac(queryItem);
    }

    @Override
    public boolean isNotExistLockName(String name) {
        ApartmentLockItem condition = new ApartmentLockItem();
        condition.setLockName(name);
        // The exact-name recheck excludes no id, so a lock's own current name counts as taken.
        return getByCondition(condition).stream().noneMatch(l -> Objects.equals(l.getLockName(), name));
    }

    @Override
    public List<ApartmentLockItem> enable(String enabledLockIds) {
        return setEnableStatus(enabledLockIds, ApartmentConstants.APARTMENT_DEVICE_STATUS_ENABLE);
    }

    @Override
    public List<ApartmentLockItem> disable(String disabledLockIds) {
        return setEnableStatus(disabledLockIds, ApartmentConstants.APARTMENT_DEVICE_STATUS_DISABLE);
    }

    @Override
    public List<ApartmentLockItem> getLockListAndSave(String roomId) {
        // Builds the query from roomId through setSelectId and returns the matching items; nothing
        // is written here.
        ApartmentLockItem condition = new ApartmentLockItem(true);
        condition.setSelectId(roomId);
        return getByCondition(condition);
    }

    @Override
    public void syncTime(String lockMac) {
        // The lockMac value reaches send as an id string, so it is matched against lock ids.
        send(lockMac, "syncTime");
    }

    @Override
    public void retryCmd(String id) {
        send(id, "retryCmd");
    }

    @Override
    public void saveDevice(String lockMac, JSONObject jsonObject) {
        throw new UnsupportedOperationException("ApartmentLockService.saveDevice");
    }

    @Override
    public void deleteByMacs(List<String> lockMacList) {
        throw new UnsupportedOperationException("ApartmentLockService.deleteByMacs");
    }

    @Override
    public String generateDynamicsPwd(String mac) {
        // The command goes through the lock's gateway, and the method returns null, not a
        // password.
        send(mac, "generateDynamicsPwd");
        return null;
    }

    @Override
    public void updateLockStateOnline(String lockMac) {
        throw new UnsupportedOperationException("ApartmentLockService.updateLockStateOnline");
    }

    @Override
    public void updateLockStateOffLine(String lockMac) {
        throw new UnsupportedOperationException("ApartmentLockService.updateLockStateOffLine");
    }

    @Override
    public void keepOpen(ApartmentLockKeepOpenItem lockKeepOpen) {
        // The lock is addressed by the keep-open item's lock id, matched as an id by send.
        send(lockKeepOpen.getLockId(), "keepOpen");
    }

    @Override
    public void cancelKeepOpen(String mac) {
        send(mac, "cancelKeepOpen");
    }

    @Override
    public void emergencyOpen(String macAddress, String address, boolean isClick) {
        // The command is addressed by macAddress, which send matches as a lock id.
        send(macAddress, "emergencyOpen");
    }

    @Override
    public ZKResultMsg otaUpgradeVersionRequest(String macAddress, String version, Integer type, String fileName) {
        // The macAddress argument is looked up as the lock's id. A missing lock throws, while an
        // offline one returns a failure without writing any record.
        ApartmentLock lock = apartmentLockDao.findById(macAddress).orElseThrow(() -> new ZKBusinessException("common_prompt_exception_datanoexists"));
        if (!ApartmentConstants.APARTMENT_DEVICE_STATUS_ONLINE.equals(lock.getLockStatus())) {
            return ZKResultMsg.failMsg("common_dev_offlinePrompt");
        }
        // One record of the lock type is saved, then a single detail row ties it to this lock's
        // MAC and name.
        String recordId = apartmentOtaUpgradeRecordService.saveRecord(fileName, OTA_TYPE_LOCK, null, version, type);
        apartmentOtaUpgradeRecordService.newRecordDetail(recordId, lock.getLockMacAddress(), lock.getLockName(), null);
        return new ZKResultMsg();
    }

    @Override
    public void otaUpgradeFileContent(String macAddress, Long transferBlockOffset, Integer dataSize) {
        throw new UnsupportedOperationException("ApartmentLockService.otaUpgradeFileContent");
    }

    @Override
    public void handleOtaUpgradeResult(String macAddress, Short result) {
        throw new UnsupportedOperationException("ApartmentLockService.handleOtaUpgradeResult");
    }

    @Override
    public Map<String, Object> otaUpgradeProgressSocketResult(String mac) {
        Map<String, Object> progress = new HashMap<>();
        progress.put("lockId", mac);
        // The mac value is matched as a lock id, and the newest upgrade detail for that lock's MAC
        // supplies the status. When there is no lock, or map yields an empty Optional because no
        // detail exists, only lockId is returned.
        apartmentLockDao.findById(mac).map(l -> apartmentOtaUpgradeRecordDetailDao.findFirstByMacOrderByCreateTimeDesc(l.getLockMacAddress()))
            .ifPresent(detail -> progress.put("status", detail.getStatus()));
        return progress;
    }

    @Override
    public ZKResultMsg isUpgradeByRoomId(String roomId) {
        // The single room id is wrapped in a list so it uses the same in-query as the person path.
        return upgradable(apartmentLockDao.findByRoomIdIn(Collections.singletonList(roomId)));
    }

    @Override
    public ZKResultMsg isUpgradeByPersonIds(String personId) {
        // Collects every room owned by the given persons, duplicates included, then checks the
        // locks in those rooms. Persons owning no rooms give an empty list, which passes.
        List<String> roomIds = apartmentPersonDetailDao.findByPersonIdIn(StrUtil.strToList(personId)).stream()
            .flatMap(d -> d.getApartmentPersonOwnRoomSet().stream()).map(ApartmentPersonOwnRoom::getRoomId).collect(Collectors.toList());
        return upgradable(apartmentLockDao.findByRoomIdIn(roomIds));
    }

    @Override
    public ZKResultMsg allIsUpgrade() {
        // Loads every stored lock and requires all of them to be online.
        return upgradable(apartmentLockDao.findAll());
    }

    @Override
    public ZKResultMsg isUpgrade(String deviceId) {
        throw new UnsupportedOperationException("ApartmentLockService.isUpgrade");
    }

    @Override
    public ZKResultMsg isUpgradeByMac(String mac) {
        // The single lookup result is wrapped even when null, and upgradable then reports offline.
        return upgradable(Collections.singletonList(apartmentLockDao.findByLockMacAddress(mac)));
    }

    @Override
    public ZKResultMsg batchIsUpgrade(String lockIds) {
        // Unknown ids are dropped by findAllById, so an id string that matches nothing reports
        // success.
        return upgradable(apartmentLockDao.findAllById(StrUtil.strToList(lockIds)));
    }

    @Override
    public void handleAwakeOtaUpgrade(String macAddress, String version) {
        throw new UnsupportedOperationException("ApartmentLockService.handleAwakeOtaUpgrade");
    }

    @Override
    public void continueOtaUpgradeFileContent(String macAddress, String version, short granularity) {
        throw new UnsupportedOperationException("ApartmentLockService.continueOtaUpgradeFileContent");
    }

    @Override
    public ZKResultMsg endOtaUpgrade(String macAddress) {
        // Success is reported only after every addressed lock's gateway took the command; a
        // refusal throws instead.
        send(macAddress, "endOtaUpgrade");
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg otaUpgradeTimeOut(String macAddress) {
        throw new UnsupportedOperationException("ApartmentLockService.otaUpgradeTimeOut");
    }

    @Override
    public ApartmentOtaUpgradeRecordItem getApartmentOtaUpgradeRecordItem() {
        ApartmentOtaUpgradeRecordItem record = apartmentOtaUpgradeRecordService.getLastOtaUpgradeRecord(ApartmentConstants.APARTMENT_OTA_UPGRADE_PENDING);
        // An empty item comes back when there is no pending record or it belongs to another device
        // type.
        return record != null && OTA_TYPE_LOCK.equals(record.getType()) ? record : new ApartmentOtaUpgradeRecordItem();
    }

    @Override
    public ZKResultMsg batchOtaUpgrade(String updatePackageId, String updatePackage, String md5NumValue, String md5Text, int length) {
        // md5NumValue fills the slot the single path uses for fileName, and md5Text and length
        // fill the version and type slots. A detail row is added for every stored lock returned by
        // findAll.
        String recordId = apartmentOtaUpgradeRecordService.saveRecord(md5NumValue, OTA_TYPE_LOCK, null, md5Text, length);
        apartmentLockDao.findAll().forEach(l -> apartmentOtaUpgradeRecordService.newRecordDetail(recordId, l.getLockMacAddress(), l.getLockName(), null));
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg cancelBatchOtaUpgrade(String md5Value) {
        // Cancelling is delegated to the record service, keyed by md5Value.
        return apartmentOtaUpgradeRecordService.cancelOtaUpgradeRecord(md5Value);
    }

    @Override
    public void continueOtaUpgrade(String lockMac, String topic, boolean fat75) {
        throw new UnsupportedOperationException("ApartmentLockService.continueOtaUpgrade");
    }

    @Override
    public ZKResultMsg otherLockUpgrade(String lockMac) {
        throw new UnsupportedOperationException("ApartmentLockService.otherLockUpgrade");
    }

    @Override
    public void antiPryingAlarm(String lockMac) {
        throw new UnsupportedOperationException("ApartmentLockService.antiPryingAlarm");
    }

    @Override
    public void multipleValidationAlarms(String lockMac) {
        throw new UnsupportedOperationException("ApartmentLockService.multipleValidationAlarms");
    }

    @Override
    public void initMcuUser(String lockMac) {
        throw new UnsupportedOperationException("ApartmentLockService.initMcuUser");
    }

    @Override
    public void handleTenantChangePwd(String lockMac, String personId, Short type) {
        // The lock is found by MAC and its id goes to send with the person id in the command, so
        // the gateway receives "tenantChangePwd:" + personId + ":" + the lock MAC.
        send(apartmentLockDao.findByLockMacAddress(lockMac).getId(), "tenantChangePwd:" + personId);
    }

    @Override
    public void handleTenantOpenDoor(String lockMac, String ope, String opeLog) {
        throw new UnsupportedOperationException("ApartmentLockService.handleTenantOpenDoor");
    }

    @Override
    public Map<String, String> handleUserManagement(String lockMac, String password, Short type) {
        throw new UnsupportedOperationException("ApartmentLockService.handleUserManagement");
    }

    @Override
    public void zeroLockCmdSeq(String lockMac) {
        // The lockMac value is matched against lock ids by send.
        send(lockMac, "zeroLockCmdSeq");
    }

    @Override
    public void handleLockReset(String gatewayId) {
        throw new UnsupportedOperationException("ApartmentLockService.handleLockReset");
    }

    @Override
    public Map<String, String> getOtaUpgradeInfo(String queryItem) {
        Map<String, String> info = new HashMap<>();
        // The queryItem value is used as a lock id. The map is empty when no lock has it;
        // otherwise it holds name, MAC and firmware version.
        apartmentLockDao.findById(queryItem).ifPresent(l -> {
            info.put("name", l.getLockName());
            info.put("mac", l.getLockMacAddress());
            info.put("version", l.getFwVersion());
        });
        return info;
    }

    @Override
    public void checkTenant(String roomId) {
        // roomId is passed to send, which matches it against lock ids.
        send(roomId, "checkTenant");
    }

    @Override
    public void sendIsOnline(String mac) {
        send(mac, "isOnline");
    }

    @Override
    public ZKResultMsg checkIsKeepOnAndHaveTenant(String roomId, String oldRoomId) {
        // True when at least one person detail owns the given room through its own-room set.
        return new ZKResultMsg(!apartmentPersonDetailDao.findByApartmentPersonOwnRoomSet_RoomId(roomId).isEmpty());
    }

    @Override
    public ZKResultMsg checkIsDirtyRoom(String ids) {
        return roomInStatus(ids, ROOM_STATUS_DIRTY);
    }

    @Override
    public ZKResultMsg checkIsMaintainRoom(String ids) {
        return roomInStatus(ids, ROOM_STATUS_REPAIR);
    }

    @Override
    public ZKResultMsg checkReceptionStopUsingRoom(String keepRoomId) {
        // Disabled rooms are compared against the shared constant instead of a local code.
        return roomInStatus(keepRoomId, ApartmentConstants.ROOM_STATUS_DISABLE);
    }

    @Override
    public void syncTimeByMac(String mac) {
        throw new UnsupportedOperationException("ApartmentLockService.syncTimeByMac");
    }

    @Override
    public boolean isInstallMqtt() throws Exception {
        // Returns true on every call; nothing in the body throws the declared Exception.
        return true;
    }
}

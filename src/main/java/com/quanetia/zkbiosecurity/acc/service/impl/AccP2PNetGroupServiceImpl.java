/*
 * Keeps the net group records that network point-to-point devices per global interlock or global
 * anti-passback, and keeps them in line as doors and reader links change. For an interlock the
 * devices come from the doors of every group joined to it; for an anti-passback they come from the
 * readers leading into or out of its zone. isP2PDevice keeps only devices whose bgVerifyMode
 * option is the point-to-point value. sync compares these serial numbers with the rule's stored
 * records, deletes the extra ones and adds the missing ones through setP2PNetGroup. The sync
 * methods read from the DAOs, so added doors or links must already be stored, and those being
 * removed are passed in to be left out.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.constants.AccMqttConstants;
import com.quanetia.zkbiosecurity.acc.dao.AccGlobalApbDao;
import com.quanetia.zkbiosecurity.acc.dao.AccGlobalInterlockDao;
import com.quanetia.zkbiosecurity.acc.dao.AccGlobalInterlockDoorDao;
import com.quanetia.zkbiosecurity.acc.dao.AccGlobalInterlockMidDao;
import com.quanetia.zkbiosecurity.acc.dao.AccP2PGlobalApbDao;
import com.quanetia.zkbiosecurity.acc.dao.AccP2PGlobalInterlockDao;
import com.quanetia.zkbiosecurity.acc.dao.AccP2PNetGroupDao;
import com.quanetia.zkbiosecurity.acc.dao.AccReaderZoneDao;
import com.quanetia.zkbiosecurity.acc.model.AccGlobalApb;
import com.quanetia.zkbiosecurity.acc.model.AccGlobalInterlockDoor;
import com.quanetia.zkbiosecurity.acc.model.AccGlobalInterlockMid;
import com.quanetia.zkbiosecurity.acc.model.AccP2PGlobalApb;
import com.quanetia.zkbiosecurity.acc.model.AccP2PGlobalInterlock;
import com.quanetia.zkbiosecurity.acc.model.AccP2PNetGroup;
import com.quanetia.zkbiosecurity.acc.model.AccReaderZone;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccP2PNetGroupService;
import com.quanetia.zkbiosecurity.acc.service.AccReaderService;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccP2PNetGroupItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderZoneItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Point-to-point networking: the devices in point-to-point background verification (bgVerifyMode
 * 2) that share a global interlock or a global anti-passback are networked with each other. Each
 * such device has a net group record under the rule's id (its group id), with the rule it takes
 * part in; at most six devices are networked together.
 */
@Service
@Transactional
public class AccP2PNetGroupServiceImpl implements AccP2PNetGroupService {

    @Autowired
    private AccP2PNetGroupDao accP2PNetGroupDao;

    @Autowired
    private AccP2PGlobalInterlockDao accP2PGlobalInterlockDao;

    @Autowired
    private AccP2PGlobalApbDao accP2PGlobalApbDao;

    @Autowired
    private AccGlobalInterlockDao accGlobalInterlockDao;

    @Autowired
    private AccGlobalInterlockMidDao accGlobalInterlockMidDao;

    @Autowired
    private AccGlobalInterlockDoorDao accGlobalInterlockDoorDao;

    @Autowired
    private AccGlobalApbDao accGlobalApbDao;

    @Autowired
    private AccReaderZoneDao accReaderZoneDao;

    @Autowired
    private AccDoorService accDoorService;

    @Autowired
    private AccReaderService accReaderService;

    @Autowired
    private AccDeviceOptionService accDeviceOptionService;

    @Override
    public AccP2PNetGroupItem saveItem(AccP2PNetGroupItem item) {
        // A blank or unknown id makes a new record. Only the group id and serial number are
        // stored, with no interlock or anti-passback link record.
        AccP2PNetGroup netGroup = StringUtils.isBlank(item.getId()) ? null : accP2PNetGroupDao.findById(item.getId()).orElse(null);
        if (netGroup == null) {
            netGroup = new AccP2PNetGroup();
        }
        accP2PNetGroupDao.save(netGroup.setGroupId(item.getGroupId()).setSn(item.getSn()));
        item.setId(netGroup.getId());
        return item;
    }

    @Override
    public List<AccP2PNetGroupItem> getByCondition(AccP2PNetGroupItem accP2PNetGroupItem) {
        // Each row is completed by fillRules, which reads the record again by id.
        return accP2PNetGroupDao.getItemsBySql(AccP2PNetGroupItem.class, SQLUtil.getSqlByItem(accP2PNetGroupItem)).stream()
            .map(this::fillRules).collect(Collectors.toList());
    }

    @Override
    public AccP2PNetGroupItem getItemById(String uid) {
        return StringUtils.isBlank(uid) ? null : accP2PNetGroupDao.findById(uid).map(this::toItem).orElse(null);
    }

    @Override
    public AccP2PNetGroupItem getItemBySn(String devSn) {
        // Gives the first record of the device when it belongs to several rules.
        AccP2PNetGroup netGroup = accP2PNetGroupDao.findFirstBySn(devSn);
        return netGroup == null ? null : toItem(netGroup);
    }

    /**
     * Networks the device for the global interlock or global anti-passback of that id.
     */
    @Override
    public void setP2PNetGroup(String linkageId, String sn, String deviceName) {
        // Blank arguments or an existing record for the pair do nothing, so repeated calls, such
        // as those from sync, add no duplicates.
        if (StringUtils.isBlank(linkageId) || StringUtils.isBlank(sn) || accP2PNetGroupDao.findFirstByGroupIdAndSn(linkageId, sn) != null) {
            return;
        }
        AccP2PNetGroup netGroup = accP2PNetGroupDao.save(new AccP2PNetGroup().setGroupId(linkageId).setSn(sn));
        // The id is tried as a global interlock first, then as an anti-passback; an id of neither
        // leaves the record with no rule link.
        if (accGlobalInterlockDao.existsById(linkageId)) {
            accP2PGlobalInterlockDao.save(new AccP2PGlobalInterlock().setAccP2PNetGroup(netGroup).setGlobalInterLockId(linkageId));
        } else if (accGlobalApbDao.existsById(linkageId)) {
            accP2PGlobalApbDao.save(new AccP2PGlobalApb().setAccP2PNetGroup(netGroup).setGlobalApbId(linkageId));
        }
    }

    /**
     * Takes the device out of the network of that rule.
     */
    @Override
    public void delP2PNetGroup(String linkageId, String sn, String readerIds, String auxIds, String alarmIds, Long apbId) {
        // Only the first record of the rule and device is deleted; when none is found, nothing
        // happens.
        AccP2PNetGroup netGroup = accP2PNetGroupDao.findFirstByGroupIdAndSn(linkageId, sn);
        if (netGroup != null) {
            accP2PNetGroupDao.delete(netGroup);
        }
    }

    /**
     * The devices in point-to-point mode of the group's doors and of the new ones, and in each
     * global interlock of the group of all its groups' doors and the new ones, may be six at most.
     */
    @Override
    public void addDoorsValidRule(String uids, String fromSite) {
        // uids is the interlock group and fromSite the comma-separated doors to add; the group's
        // stored doors and the new ones are checked together.
        List<String> doorIds = accGlobalInterlockDoorDao.findByAccGlobalInterlockGroup_Id(uids).stream().map(AccGlobalInterlockDoor::getDoorId)
            .collect(Collectors.toList());
        doorIds.addAll(StrUtil.strToList(fromSite));
        // A device counts once however many doors it has, and only point-to-point devices count.
        if (p2pDevicesOfDoors(doorIds, new HashSet<>()).size() > AccMqttConstants.P2P_DEV_MAX_LIMIT) {
            throw ZKBusinessException.warnException("acc_p2p_devMaxLimit", AccMqttConstants.P2P_DEV_MAX_LIMIT);
        }
        // Each interlock holding the group is checked with the doors of all its groups plus the
        // new ones. Suppose the limit is six, the group's doors sit on devices A and B, the new
        // door on C, and another group's doors on D to G. The seven devices make the call throw.
        for (String interlockId : interlocksOfGroup(uids)) {
            List<String> lockDoorIds = accGlobalInterlockMidDao.findByAccGlobalInterlock_Id(interlockId).stream()
                .flatMap(mid -> mid.getAccGlobalInterlockGroup().getAccGlobalInterlockDoorSet().stream()).map(AccGlobalInterlockDoor::getDoorId)
                .collect(Collectors.toList());
            lockDoorIds.addAll(doorIds);
            if (p2pDevicesOfDoors(lockDoorIds, new HashSet<>()).size() > AccMqttConstants.P2P_DEV_MAX_LIMIT) {
                throw ZKBusinessException.warnException("acc_p2p_devMaxLimit", AccMqttConstants.P2P_DEV_MAX_LIMIT);
            }
        }
    }

    /**
     * @param uid the doors added to the group
     * @param linkageId the interlock group
     */
    @Override
    public void addDoorSetP2P(String uid, String linkageId) {
        // Every interlock the group is in is synced from the stored doors, so the added doors are
        // seen only if they are already stored.
        interlocksOfGroup(linkageId).forEach(interlockId -> syncInterlock(interlockId, new HashSet<>()));
    }

    /**
     * @param linkageId the interlock group
     * @param uid the records of the group's doors that are being taken out of it
     */
    @Override
    public void delDoorDelP2p(String linkageId, String uid) {
        Set<String> leaving = new HashSet<>(StrUtil.strToList(uid));
        // The leaving door records are left out, so the result is the same whether this runs
        // before or after they are deleted.
        interlocksOfGroup(linkageId).forEach(interlockId -> syncInterlock(interlockId, leaving));
    }

    @Override
    public void addReaderSetP2p(List<AccReaderZoneItem> accReaderZoneItemList) {
        // Both sides of each new link count, so an anti-passback on either zone is synced; null
        // zones are dropped.
        Set<String> zoneIds = accReaderZoneItemList.stream().flatMap(item -> Stream.of(item.getAccZoneFromId(), item.getAccZoneToId()))
            .filter(Objects::nonNull).collect(Collectors.toSet());
        apbsOfZones(zoneIds).forEach(apb -> syncApb(apb, new HashSet<>()));
    }

    /**
     * @param uid the reader link that is being taken away
     */
    @Override
    public void delReaderDelP2p(String uid) {
        // The link's zones are read first; an unknown link does nothing.
        AccReaderZone readerZone = accReaderZoneDao.findById(uid).orElse(null);
        if (readerZone != null) {
            Set<String> leaving = new HashSet<>();
            leaving.add(uid);
            apbsOfZones(Stream.of(readerZone.getFromZoneId(), readerZone.getToZoneId()).filter(Objects::nonNull).collect(Collectors.toSet()))
                .forEach(apb -> syncApb(apb, leaving));
        }
    }

    @Override
    public void delReaderZone(String uid) {
        // Must run before the delete, because the zones to resync are found through the stored
        // link.
        delReaderDelP2p(uid);
        accReaderZoneDao.findById(uid).ifPresent(accReaderZoneDao::delete);
    }

    /**
     * @param devIds the devices chosen
     * @param verifyParam the background verification mode chosen for them
     * @return a failure when point-to-point mode is chosen for more than six devices
     */
    @Override
    public ZKResultMsg checkP2P(String devIds, String verifyParam) {
        // Ids are counted as given, without removing duplicates; for any other mode the check
        // passes.
        if (AccConstants.ENABLE_P2P.toString().equals(verifyParam) && StrUtil.strToList(devIds).size() > AccMqttConstants.P2P_DEV_MAX_LIMIT) {
            return ZKResultMsg.failMsg("acc_p2p_devMaxLimit", AccMqttConstants.P2P_DEV_MAX_LIMIT);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<AccP2PNetGroupItem> getItemsByGroupId(String linkageDeviceGroupId) {
        return accP2PNetGroupDao.findByGroupId(linkageDeviceGroupId).stream().map(this::toItem).collect(Collectors.toList());
    }

    /**
     * @param type "apb" for a global anti-passback, else a global interlock
     */
    @Override
    public boolean isExistByTypeAndApbIdOrLockId(String type, String apbIdOrLockId) {
        // A null type contains no "apb", so it is treated as an interlock.
        return StringUtils.containsIgnoreCase(type, "apb") ? !accP2PGlobalApbDao.findByGlobalApbId(apbIdOrLockId).isEmpty()
            : !accP2PGlobalInterlockDao.findByGlobalInterLockId(apbIdOrLockId).isEmpty();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no record are skipped; the result is true in every case.
        accP2PNetGroupDao.deleteAll(accP2PNetGroupDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return accP2PNetGroupDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * Networks exactly the point-to-point devices of the interlock's doors, leaving out the door
     * records that are being taken away.
     */
    private void syncInterlock(String interlockId, Set<String> leavingDoorRows) {
        // Gathers the doors of every group joined to the interlock; a door in two groups counts
        // once when devices are collected.
        List<String> doorIds = accGlobalInterlockMidDao.findByAccGlobalInterlock_Id(interlockId).stream()
            .flatMap(mid -> mid.getAccGlobalInterlockGroup().getAccGlobalInterlockDoorSet().stream())
            .filter(door -> !leavingDoorRows.contains(door.getId())).map(AccGlobalInterlockDoor::getDoorId).collect(Collectors.toList());
        sync(interlockId, p2pDevicesOfDoors(doorIds, new HashSet<>()));
    }

    /**
     * Networks exactly the point-to-point devices of the readers into and out of the zone of the
     * global anti-passback, leaving out the reader links that are being taken away.
     */
    private void syncApb(AccGlobalApb apb, Set<String> leavingReaderZones) {
        // An anti-passback without a zone is looked up with a null zone id.
        String zoneId = apb.getAccZone() == null ? null : apb.getAccZone().getId();
        List<String> readerIds = accReaderZoneDao.findByFromZoneIdOrToZoneId(zoneId, zoneId).stream()
            .filter(readerZone -> !leavingReaderZones.contains(readerZone.getId())).map(AccReaderZone::getAccReaderId)
            .collect(Collectors.toList());
        // One reader query covers all links. The serial numbers form a set, so a device with
        // several readers counts once.
        Set<String> sns = readerIds.isEmpty() ? new HashSet<>()
            : accReaderService.getItemsByIdList(readerIds).stream().map(AccReaderItem::getDeviceSn).filter(this::isP2PDevice)
                .collect(Collectors.toSet());
        sync(apb.getId(), sns);
    }

    private void sync(String ruleId, Set<String> sns) {
        // Each stored record removes its serial number from the set, and a record whose serial is
        // not there is deleted. What remains is new: stored A and B with wanted B and C delete A,
        // keep B and add C. A second record of the same device finds its serial already removed
        // and is deleted. The set is emptied in the process, so each caller builds a new one.
        for (AccP2PNetGroup netGroup : accP2PNetGroupDao.findByGroupId(ruleId)) {
            if (!sns.remove(netGroup.getSn())) {
                accP2PNetGroupDao.delete(netGroup);
            }
        }
        sns.forEach(sn -> setP2PNetGroup(ruleId, sn, null));
    }

    private Set<String> p2pDevicesOfDoors(Collection<String> doorIds, Set<String> sns) {
        if (!doorIds.isEmpty()) {
            // Door ids are deduplicated before the query; found serial numbers are added to the
            // set passed in, which is returned.
            accDoorService.getItemsByIds(new ArrayList<>(new HashSet<>(doorIds))).stream().map(AccDoorItem::getDeviceSn).filter(this::isP2PDevice)
                .forEach(sns::add);
        }
        return sns;
    }

    private boolean isP2PDevice(String sn) {
        // A null serial number is not point-to-point. Each call reads the device option once, so
        // the lookup runs per door or reader rather than per device.
        return sn != null && AccMqttConstants.DEV_BGVERIFYMODE_P2P.equals(accDeviceOptionService.getOptVal(sn, "bgVerifyMode"));
    }

    private List<String> interlocksOfGroup(String groupId) {
        // Lists each interlock the group is joined to, once.
        return accGlobalInterlockMidDao.findByAccGlobalInterlockGroup_Id(groupId).stream().map(AccGlobalInterlockMid::getAccGlobalInterlock)
            .map(interlock -> interlock.getId()).distinct().collect(Collectors.toList());
    }

    private List<AccGlobalApb> apbsOfZones(Set<String> zoneIds) {
        // No zones gives an empty list without a query.
        return zoneIds.isEmpty() ? new ArrayList<>() : accGlobalApbDao.findByAccZone_IdIn(zoneIds);
    }

    private AccP2PNetGroupItem toItem(AccP2PNetGroup netGroup) {
        AccP2PNetGroupItem item = new AccP2PNetGroupItem();
        item.setId(netGroup.getId());
        item.setSn(netGroup.getSn());
        item.setGroupId(netGroup.getGroupId());
        return fillRules(item);
    }

    private AccP2PNetGroupItem fillRules(AccP2PNetGroupItem item) {
        // Rule ids come from the stored record's link sets, joined by commas; with no stored
        // record the item is returned unchanged.
        accP2PNetGroupDao.findById(item.getId()).ifPresent(netGroup -> {
            item.setLockIds(netGroup.getLockIdSet().stream().map(AccP2PGlobalInterlock::getGlobalInterLockId).collect(Collectors.joining(",")));
            item.setApbIds(netGroup.getApbIdSet().stream().map(AccP2PGlobalApb::getGlobalApbId).collect(Collectors.joining(",")));
        });
        return item;
    }
}

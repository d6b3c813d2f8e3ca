/*
 * Manages interlock groups, the named sets of doors that global interlocks link to. To add doors,
 * the group saves one door row per new door id and then passes the whole door list to the
 * point-to-point service. To delete a group, its door rows are first taken out of the
 * point-to-point networks, then its links to interlocks are removed, and last the group itself.
 * Lookups answer name checks, whether any interlock uses a group, door counts limited to the
 * session user's areas, and which devices of given doors lack background verification.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccGlobalInterlockDoorDao;
import com.quanetia.zkbiosecurity.acc.dao.AccGlobalInterlockGroupDao;
import com.quanetia.zkbiosecurity.acc.dao.AccGlobalInterlockMidDao;
import com.quanetia.zkbiosecurity.acc.model.AccGlobalInterlockDoor;
import com.quanetia.zkbiosecurity.acc.model.AccGlobalInterlockGroup;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccGlobalInterlockGroupService;
import com.quanetia.zkbiosecurity.acc.service.AccP2PNetGroupService;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalInterlockDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalInterlockGroupItem;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The groups of doors that global interlocks are made of.
 */
@Service
@Transactional
public class AccGlobalInterlockGroupServiceImpl implements AccGlobalInterlockGroupService {

    @Autowired
    private AccGlobalInterlockGroupDao accGlobalInterlockGroupDao;

    @Autowired
    private AccGlobalInterlockDoorDao accGlobalInterlockDoorDao;

    @Autowired
    private AccGlobalInterlockMidDao accGlobalInterlockMidDao;

    @Autowired
    private AccDoorService accDoorService;

    @Autowired
    private AccDeviceOptionService accDeviceOptionService;

    /**
     * A lazy proxy is injected, so the point-to-point service is resolved on first call rather
     * than when this bean is built.
     */
    @Autowired
    @Lazy
    private AccP2PNetGroupService accP2PNetGroupService;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Override
    public AccGlobalInterlockGroupItem saveItem(AccGlobalInterlockGroupItem item) {
        // A blank id, or one with no stored row, gives a new group; otherwise the stored group is
        // updated.
        AccGlobalInterlockGroup group = StringUtils.isBlank(item.getId()) ? null : accGlobalInterlockGroupDao.findById(item.getId()).orElse(null);
        if (group == null) {
            // New groups start as not group interlocks; an existing group keeps its flag unless
            // the item carries one.
            group = new AccGlobalInterlockGroup().setIsGroupInterlock(false);
        }
        // Name and remark are always overwritten, nulls included.
        group.setName(item.getName()).setRemark(item.getRemark());
        if (item.getIsGroupInterlock() != null) {
            group.setIsGroupInterlock(item.getIsGroupInterlock());
        }
        accGlobalInterlockGroupDao.save(group);
        item.setId(group.getId());
        return item;
    }

    @Override
    public List<AccGlobalInterlockGroupItem> getByCondition(AccGlobalInterlockGroupItem item) {
        return accGlobalInterlockGroupDao.getItemsBySql(AccGlobalInterlockGroupItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccGlobalInterlockGroupItem getItemById(String id) {
        // The entity's fields are copied onto a fresh item by ModelUtil; blank or unknown ids give
        // null.
        return StringUtils.isBlank(id) ? null
            : accGlobalInterlockGroupDao.findById(id).map(group -> ModelUtil.copyProperties(group, new AccGlobalInterlockGroupItem())).orElse(null);
    }

    /**
     * @return true when no group has the name yet (the name may be taken)
     */
    @Override
    public boolean isExist(String name) {
        return accGlobalInterlockGroupDao.findByName(name) == null;
    }

    /**
     * The doors the group does not hold yet join it; the devices in point-to-point mode are then
     * networked for the global interlocks the group belongs to.
     */
    @Override
    public void addDoors(String groupId, String doorIds) {
        // An unknown group is ignored, and no point-to-point call is made.
        AccGlobalInterlockGroup group = accGlobalInterlockGroupDao.findById(groupId).orElse(null);
        if (group == null) {
            return;
        }
        // The door ids the group already holds are collected, so repeated calls create no
        // duplicate door rows.
        Set<String> present = group.getAccGlobalInterlockDoorSet().stream().map(AccGlobalInterlockDoor::getDoorId).collect(Collectors.toSet());
        // distinct also drops repeats within one call; for example, "d1,d1,d2" on a group that
        // holds d2 saves only d1.
        StrUtil.strToList(doorIds).stream().distinct().filter(doorId -> !present.contains(doorId))
            .forEach(doorId -> accGlobalInterlockDoorDao.save(new AccGlobalInterlockDoor().setDoorId(doorId).setAccGlobalInterlockGroup(group)));
        // The full door list is passed on, including doors that were already in the group and
        // skipped above.
        accP2PNetGroupService.addDoorSetP2P(doorIds, groupId);
    }

    /**
     * @return true when a global interlock holds one of the groups
     */
    @Override
    public boolean isExistInterLock(String groupId) {
        // Several comma-separated group ids may be checked; an empty list answers false without a
        // query.
        List<String> groupIds = StrUtil.strToList(groupId);
        return !groupIds.isEmpty() && !accGlobalInterlockMidDao.findByAccGlobalInterlockGroup_IdIn(groupIds).isEmpty();
    }

    /**
     * @param doorIds the doors to check
     * @return the names of their devices that do not verify in the background
     */
    @Override
    public String checkDevIssueVerify(String doorIds) {
        List<String> ids = StrUtil.strToList(doorIds);
        // The map is keyed by device serial, so the doors of one device give one entry, in the
        // order the doors come back.
        Map<String, String> devices = new LinkedHashMap<>();
        if (!ids.isEmpty()) {
            // Doors with no device serial are left out, and an empty id list skips the lookup, so
            // the map stays empty.
            accDoorService.getItemsByIds(ids).stream().filter(door -> door.getDeviceSn() != null)
                .forEach(door -> devices.put(door.getDeviceSn(), door.getDeviceAlias()));
        }
        // A static helper gets the map of serial to alias and decides, per device, with the device
        // option service.
        return AccReaderZoneServiceImpl.devicesWithoutBgVerify(accDeviceOptionService, devices);
    }

    /**
     * @return the doors that interlock groups already hold
     */
    @Override
    public String getFilterDoorId(String groupId) {
        // The door rows of all groups are read, and each door id appears once in the comma-joined
        // result.
        return accGlobalInterlockDoorDao.findAll().stream().map(AccGlobalInterlockDoor::getDoorId).distinct().collect(Collectors.joining(","));
    }

    /**
     * @return the number of the group's doors in the areas of the session's user
     */
    @Override
    public ZKResultMsg getDoorCount(String sessionId, String groupId) {
        // The condition asks for exact matches on the group id; the count is the size of the whole
        // result list, not a paged total.
        AccGlobalInterlockDoorItem condition = new AccGlobalInterlockDoorItem();
        condition.setGroupId(groupId);
        condition.setEquals(true);
        // The allowed area ids are worked out from the session by a static helper shared with
        // other services.
        condition.setAreaIdIn(AccAdvancedPersonServiceImpl.filterAreaIds(authSessionServcie, sessionId));
        return new ZKResultMsg(accGlobalInterlockDoorDao.getItemsBySql(AccGlobalInterlockDoorItem.class, SQLUtil.getSqlByItem(condition)).size());
    }

    /**
     * The groups go with their doors, and their doors leave the point-to-point networks.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (AccGlobalInterlockGroup group : accGlobalInterlockGroupDao.findAllById(StrUtil.strToList(ids))) {
            // The door rows' own ids are passed, not the door ids, joined by commas.
            String doorRowIds = group.getAccGlobalInterlockDoorSet().stream().map(AccGlobalInterlockDoor::getId).collect(Collectors.joining(","));
            // A group without doors skips the point-to-point call.
            if (!doorRowIds.isEmpty()) {
                accP2PNetGroupService.delDoorDelP2p(group.getId(), doorRowIds);
            }
            // Links to interlocks are deleted before the group, so no link is left pointing at a
            // deleted group.
            accGlobalInterlockMidDao.deleteAll(group.getAccGlobalInterlockMidSet());
            accGlobalInterlockGroupDao.delete(group);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's class is the row type of the page.
        return accGlobalInterlockGroupDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

/*
 * Stores global interlocks by name and remark and links them to interlock groups, whose doors make
 * up the interlock. The consistency checks flatten an interlock's groups into one door list
 * through doorIds. They then look for doors listed twice, or for doors also used as inputs, alarm
 * outputs or interactions. Cached state sits in two Redis hashes, cleared by the id given to
 * delRedisInterlock. Deleting an interlock clears its extensions, its point-to-point records and
 * that cache before the row itself goes. Door lookups give the names of the interlocks that hold
 * given doors.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.constants.AccAdvancedCacheKeyConstants;
import com.quanetia.zkbiosecurity.acc.dao.AccGlobalInterlockDao;
import com.quanetia.zkbiosecurity.acc.dao.AccGlobalInterlockDoorDao;
import com.quanetia.zkbiosecurity.acc.dao.AccGlobalInterlockExtDao;
import com.quanetia.zkbiosecurity.acc.dao.AccGlobalInterlockGroupDao;
import com.quanetia.zkbiosecurity.acc.dao.AccGlobalInterlockMidDao;
import com.quanetia.zkbiosecurity.acc.dao.AccP2PNetGroupDao;
import com.quanetia.zkbiosecurity.acc.model.AccGlobalInterlock;
import com.quanetia.zkbiosecurity.acc.model.AccGlobalInterlockDoor;
import com.quanetia.zkbiosecurity.acc.model.AccGlobalInterlockGroup;
import com.quanetia.zkbiosecurity.acc.model.AccGlobalInterlockMid;
import com.quanetia.zkbiosecurity.acc.service.Acc4AccGlobalInterlockService;
import com.quanetia.zkbiosecurity.acc.service.AccGetAccGlobalInterlockService;
import com.quanetia.zkbiosecurity.acc.service.AccGlobalInterlockService;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalInterlockItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Global interlocks: of the doors of the groups an interlock holds, on any device, one at a time may
 * be open.
 */
@Service
@Transactional
public class AccGlobalInterlockServiceImpl implements AccGlobalInterlockService, Acc4AccGlobalInterlockService, AccGetAccGlobalInterlockService {

    @Autowired
    private AccGlobalInterlockDao accGlobalInterlockDao;

    @Autowired
    private AccGlobalInterlockGroupDao accGlobalInterlockGroupDao;

    @Autowired
    private AccGlobalInterlockMidDao accGlobalInterlockMidDao;

    @Autowired
    private AccGlobalInterlockDoorDao accGlobalInterlockDoorDao;

    @Autowired
    private AccGlobalInterlockExtDao accGlobalInterlockExtDao;

    @Autowired
    private AccP2PNetGroupDao accP2PNetGroupDao;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public AccGlobalInterlockItem saveItem(AccGlobalInterlockItem item) {
        // A blank id, or one with no stored row, gives a new interlock; otherwise the stored one
        // is updated.
        AccGlobalInterlock interlock = StringUtils.isBlank(item.getId()) ? null : accGlobalInterlockDao.findById(item.getId()).orElse(null);
        if (interlock == null) {
            interlock = new AccGlobalInterlock();
        }
        // Only name and remark are written; links and extensions are kept by other methods.
        accGlobalInterlockDao.save(interlock.setName(item.getName()).setRemark(item.getRemark()));
        item.setId(interlock.getId());
        return item;
    }

    @Override
    public List<AccGlobalInterlockItem> getByCondition(AccGlobalInterlockItem item) {
        return accGlobalInterlockDao.getItemsBySql(AccGlobalInterlockItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccGlobalInterlockItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null
            : accGlobalInterlockDao.findById(id).map(interlock -> ModelUtil.copyProperties(interlock, new AccGlobalInterlockItem())).orElse(null);
    }

    /**
     * @return true when no global interlock has the name yet (the name may be taken)
     */
    @Override
    public boolean isExist(String name) {
        return accGlobalInterlockDao.findByName(name) == null;
    }

    @Override
    public void addGroup(String interlockId, String groupIds) {
        // An unknown interlock is ignored.
        AccGlobalInterlock interlock = accGlobalInterlockDao.findById(interlockId).orElse(null);
        if (interlock == null) {
            return;
        }
        // The ids of groups already linked are collected, so linking the same group twice creates
        // no second row.
        Set<String> present = interlock.getAccGlobalInterlockMidSet().stream().map(mid -> mid.getAccGlobalInterlockGroup().getId())
            .collect(Collectors.toSet());
        for (AccGlobalInterlockGroup group : accGlobalInterlockGroupDao.findAllById(StrUtil.strToList(groupIds))) {
            // Set.add returns false for an id already present, which also catches a group repeated
            // within groupIds.
            if (present.add(group.getId())) {
                accGlobalInterlockMidDao.save(new AccGlobalInterlockMid().setAccGlobalInterlock(interlock).setAccGlobalInterlockGroup(group));
            }
        }
    }

    /**
     * @return the number of doors that stand in more than one group of the interlock (0 when the
     *         interlock is consistent)
     */
    @Override
    public Integer checkGlobalInterlock(String interlockId) {
        Set<String> seen = new HashSet<>();
        // A door is counted from its second sighting on, and distinct keeps a door in three groups
        // from counting twice; for example, d1,d2,d1,d1,d3 passes d1,d1 through the filter, and
        // distinct leaves 1.
        return (int) doorIds(interlockId).stream().filter(doorId -> !seen.add(doorId)).distinct().count();
    }

    /**
     * @return true when none of the interlock's doors is among the given inputs, alarm outputs and
     *         interactions
     */
    @Override
    public boolean checkGlobalInterlock(String interlockId, Set<String> inputs, Set<String> alarmOutIds, Set<String> intartionIds) {
        // Null sets are skipped, so any of the three may be passed as null.
        Set<String> others = Stream.of(inputs, alarmOutIds, intartionIds).filter(set -> set != null).flatMap(Set::stream)
            .collect(Collectors.toSet());
        // An interlock with no doors gives true.
        return doorIds(interlockId).stream().noneMatch(others::contains);
    }

    @Override
    public void delRedisInterlock(String groupId) {
        // The id is removed as a field from both hashes; a missing field is simply not deleted.
        stringRedisTemplate.opsForHash().delete(AccAdvancedCacheKeyConstants.GLOBALINTERLOCK, groupId);
        stringRedisTemplate.opsForHash().delete(AccAdvancedCacheKeyConstants.GLOBALINTERLOCK_GROUP, groupId);
    }

    /**
     * The interlocks go with their links to groups, their extensions and their point-to-point
     * records.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (AccGlobalInterlock interlock : accGlobalInterlockDao.findAllById(StrUtil.strToList(ids))) {
            // Extensions and point-to-point records are found by the interlock id, which
            // point-to-point records hold as their group id.
            accGlobalInterlockExtDao.deleteAll(accGlobalInterlockExtDao.findByAccGlobalInterlockId(interlock.getId()));
            accP2PNetGroupDao.deleteAll(accP2PNetGroupDao.findByGroupId(interlock.getId()));
            delRedisInterlock(interlock.getId());
            accGlobalInterlockDao.delete(interlock);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return accGlobalInterlockDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public void delGlobalInterlockDoorByDoorId(String doorId) {
        // doorId may list several doors; their door rows are removed from every group that holds
        // them.
        accGlobalInterlockDoorDao.deleteAll(accGlobalInterlockDoorDao.findByDoorIdIn(StrUtil.strToList(doorId)));
    }

    @Override
    public List<String> getGInterlockNameByDoorId(List<String> doorIdList) {
        // A null or empty list returns an empty list without querying.
        if (doorIdList == null || doorIdList.isEmpty()) {
            return new ArrayList<>();
        }
        // Doors lead to groups, and groups through their links to interlock names, each name once;
        // an empty group list skips the second query.
        List<String> groupIds = accGlobalInterlockDoorDao.findByDoorIdIn(doorIdList).stream().map(door -> door.getAccGlobalInterlockGroup().getId())
            .distinct().collect(Collectors.toList());
        return groupIds.isEmpty() ? new ArrayList<>()
            : accGlobalInterlockMidDao.findByAccGlobalInterlockGroup_IdIn(groupIds).stream().map(mid -> mid.getAccGlobalInterlock().getName())
                .distinct().collect(Collectors.toList());
    }

    /**
     * @return the doors of the interlock's groups, a door once per group that holds it
     */
    private List<String> doorIds(String interlockId) {
        // Links with no doors add nothing, and an interlock with no links gives an empty list.
        return accGlobalInterlockMidDao.findByAccGlobalInterlock_Id(interlockId).stream()
            .flatMap(mid -> mid.getAccGlobalInterlockGroup().getAccGlobalInterlockDoorSet().stream()).map(AccGlobalInterlockDoor::getDoorId)
            .collect(Collectors.toList());
    }
}

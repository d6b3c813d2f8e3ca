package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccDoorGroupDao;
import com.quanetia.zkbiosecurity.acc.dao.AccDoorGroupDoorDao;
import com.quanetia.zkbiosecurity.acc.model.AccDoor;
import com.quanetia.zkbiosecurity.acc.model.AccDoorGroup;
import com.quanetia.zkbiosecurity.acc.model.AccDoorGroupDoor;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorGroupService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorGroupDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorGroupItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorGroupSelectDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The door groups: doors operated together, each with the passage-mode time segment that the
 * group's quick passage gives it.
 */
@Service
@Transactional
public class AccDoorGroupServiceImpl implements AccDoorGroupService {

    @Autowired
    private AccDoorGroupDao accDoorGroupDao;
    @Autowired
    private AccDoorGroupDoorDao accDoorGroupDoorDao;
    @Autowired
    private AccDoorService accDoorService;
    @Autowired
    private AccDeviceService accDeviceService;
    @Autowired
    private AccRTMonitorService accRTMonitorService;
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public AccDoorGroupItem saveItem(AccDoorGroupItem item) {
        boolean edit = StringUtils.isNotBlank(item.getId());
        AccDoorGroup model = edit ? accDoorGroupDao.findById(item.getId()).orElse(new AccDoorGroup()) : new AccDoorGroup();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        model.setId(edit ? item.getId() : null);
        accDoorGroupDao.save(model);
        return item.setId(model.getId());
    }

    @Override
    public List<AccDoorGroupItem> getByCondition(AccDoorGroupItem item) {
        return accDoorGroupDao.getItemsBySql(AccDoorGroupItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccDoorGroupItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new AccDoorGroupItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isExist(String name) {
        return accDoorGroupDao.existsByName(name);
    }

    /**
     * @return the groups, each with the number of its doors
     */
    @Override
    public Pager loadItemsByPage(String userId, AccDoorGroupItem item, int pageNo, int pageSize) {
        Pager pager = getItemsByPage(item, pageNo, pageSize);
        for (Object row : pager.getData()) {
            AccDoorGroupItem group = (AccDoorGroupItem) row;
            group.setDoorCount(String.valueOf(accDoorGroupDoorDao.countByAccDoorGroup_Id(group.getId())));
        }
        return pager;
    }

    @Override
    public List<AccDoorGroupDoorItem> getDoorItemByCondition(AccDoorGroupDoorItem item) {
        return accDoorGroupDoorDao.getItemsBySql(AccDoorGroupDoorItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public Pager getGroupDoorItemsByPager(BaseItem groupId, int pageNo, int pageSize) {
        return accDoorGroupDoorDao.getItemsBySql(groupId.getClass(), SQLUtil.getSqlByItem(groupId), pageNo, pageSize);
    }

    /**
     * @return the doors of a group (doorGroupId) in the session's areas
     */
    @Override
    public Pager loadGroupDoorItemsByPager(String userId, AccDoorGroupDoorItem doorGroupDoorItem, int pageNo, int pageSize) {
        doorGroupDoorItem.setAuthAreaIdIn(accDeviceService.getAreaIdsByAuthFilter(userId));
        return getGroupDoorItemsByPager(doorGroupDoorItem, pageNo, pageSize);
    }


    /**
     * The doors to choose for a group (doorGroupId): those not in it, of the session's areas; the
     * chosen ones (type "selected") or the others (type "noSelected").
     */
    @Override
    public Pager loadSelectDoorList(String userId, AccDoorGroupSelectDoorItem item, int pageNo, int pageSize) {
        String selectId = StringUtils.defaultIfBlank(item.getSelectId(), "-1");
        if ("noSelected".equals(item.getType())) {
            item.setSelectDoorIdsNotIn(selectId);
        } else if ("selected".equals(item.getType())) {
            item.setSelectDoorIdsIn(selectId);
        }
        item.setFilterByGroupId(item.getDoorGroupId());
        item.setAreaIds(accDeviceService.getAreaIdsByAuthFilter(userId));
        return accDoorGroupDao.getItemsBySql(AccDoorGroupSelectDoorItem.class, SQLUtil.getSqlByItem(item), pageNo, pageSize);
    }

    @Override
    public ZKResultMsg addDoor(String id, String doorIds) {
        AccDoorGroup group = accDoorGroupDao.findById(StringUtils.defaultString(id)).orElse(null);
        if (group == null) {
            return ZKResultMsg.failMsg();
        }
        for (String doorId : StrUtil.strToList(doorIds)) {
            if (!accDoorGroupDoorDao.existsByAccDoorGroup_IdAndAccDoor_Id(id, doorId)) {
                accDoorGroupDoorDao.save(new AccDoorGroupDoor().setAccDoorGroup(group).setAccDoor(entityManager.getReference(AccDoor.class, doorId)));
            }
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * @param id the doors of groups (their rows) to take out
     */
    @Override
    public void delDoor(String id) {
        accDoorGroupDoorDao.deleteAll(accDoorGroupDoorDao.findAllById(StrUtil.strToList(id)));
    }

    /**
     * @param id the session
     * @param operateType the group
     * @return the doors of the group in the session's areas (data)
     */
    @Override
    public ZKResultMsg getDoorListByGroupId(String id, String operateType) {
        AccDoorGroupDoorItem condition = new AccDoorGroupDoorItem().setDoorGroupId(StringUtils.defaultIfBlank(operateType, "-1"));
        condition.setEquals(true);
        condition.setAuthAreaIdIn(accDeviceService.getAreaIdsByAuthFilter(id));
        return new ZKResultMsg(getDoorItemByCondition(condition));
    }

    /**
     * Carries out the door operation on the doors of the groups that the session may see.
     *
     * @param id the time the doors stay open
     * @param groupId the groups
     * @param userId the session
     * @return the result of the operation (data: as AccRTMonitorService.operateDoor)
     */
    @Override
    public ZKResultMsg operateDoor(String operateType, String id, String groupId, String userId) {
        String doorIds = doorIds(groupId, userId);
        return StringUtils.isBlank(doorIds) ? ZKResultMsg.failMsg() : new ZKResultMsg(accRTMonitorService.operateDoor(operateType, id, doorIds));
    }

    /** the doors of the groups that the session may see, comma-separated */
    private String doorIds(String groupIds, String sessionId) {
        if (StringUtils.isBlank(groupIds)) {
            return "";
        }
        List<String> doorIds = accDoorGroupDoorDao.findByAccDoorGroup_IdIn(StrUtil.strToList(groupIds)).stream()
            .map(row -> row.getAccDoor().getId()).distinct().collect(Collectors.toList());
        AccDoorItem condition = new AccDoorItem();
        condition.setInId(doorIds.isEmpty() ? "-1" : StrUtil.collectionToStr(doorIds));
        condition.setAreaIdIn(accDeviceService.getAreaIdsByAuthFilter(sessionId));
        return accDoorService.getByCondition(condition).stream().map(AccDoorItem::getId).collect(Collectors.joining(","));
    }

    /**
     * Enables or disables the doors of the groups.
     *
     * @param operateType the groups
     * @param groupId the session
     */
    @Override
    public ZKResultMsg enableDoor(String operateType, String groupId, boolean isGroupEnable) {
        String doorIds = doorIds(operateType, groupId);
        if (StringUtils.isBlank(doorIds)) {
            return ZKResultMsg.failMsg();
        }
        if (isGroupEnable) {
            return accDoorService.enable(doorIds);
        }
        accDoorService.disable(doorIds);
        return ZKResultMsg.successMsg();
    }

    /**
     * Keeps for each door of a group the passage-mode time segment that quick passage gives it.
     */
    @Override
    public ZKResultMsg setQuickPassModeTimeZone(List<AccDoorGroupDoorItem> accDoorGroupDoorItemList) {
        for (AccDoorGroupDoorItem item : accDoorGroupDoorItemList) {
            accDoorGroupDoorDao.findById(StringUtils.defaultString(item.getId()))
                .ifPresent(row -> accDoorGroupDoorDao.save(row.setPassModeTimeSegId(item.getPassModeTimeSegId())));
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Gives the doors of the groups their quick passage: each door's passage-mode time segment
     * becomes the one its group keeps for it.
     *
     * @param operateType the session
     * @param groupId the groups
     */
    @Override
    public ZKResultMsg applyQuickPassage(String operateType, String groupId) {
        List<String> allowed = StrUtil.strToList(doorIds(groupId, operateType));
        if (allowed.isEmpty()) {
            return ZKResultMsg.successMsg();
        }
        for (AccDoorGroupDoor row : accDoorGroupDoorDao.findByAccDoorGroup_IdIn(StrUtil.strToList(groupId))) {
            if (allowed.contains(row.getAccDoor().getId())) {
                AccDoorItem door = new AccDoorItem(row.getAccDoor().getId());
                door.setPassModeTimeSegId(StringUtils.defaultString(row.getPassModeTimeSegId()));
                accDoorService.saveItem(door, "");
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        accDoorGroupDao.deleteAll(accDoorGroupDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return accDoorGroupDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

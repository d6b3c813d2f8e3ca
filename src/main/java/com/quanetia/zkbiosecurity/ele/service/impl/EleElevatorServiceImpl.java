/*
 * Stores elevators and links each one to a lift device, with queries built from a filled-in
 * EleElevatorItem and run through the DAO. saveItem writes the elevator first and then moves the
 * device link using the EntityManager. Lookups by group go through getItemsByElevatorGroupIds,
 * which deleting reuses. Tree building and the output-address choices are handed to the group and
 * address-output services.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleElevatorAddressOutMapDao;
import com.quanetia.zkbiosecurity.ele.dao.EleElevatorDao;
import com.quanetia.zkbiosecurity.ele.model.EleDevice;
import com.quanetia.zkbiosecurity.ele.model.EleElevator;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleElevatorAddressOutMapService;
import com.quanetia.zkbiosecurity.ele.service.EleElevatorGroupService;
import com.quanetia.zkbiosecurity.ele.service.EleElevatorService;
import com.quanetia.zkbiosecurity.ele.vo.EleElevatorAddressOutMapItem;
import com.quanetia.zkbiosecurity.ele.vo.EleElevatorItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The elevators (cars) of the elevator groups, each with its lift device.
 */
@Service
@Transactional
public class EleElevatorServiceImpl implements EleElevatorService {

    /**
     * The three services are injected lazily, so Spring resolves them on first use rather than
     * while this bean is built.
     */
    @Autowired
    @Lazy
    private EleDeviceService eleDeviceService;
    @Autowired
    @Lazy
    private EleElevatorGroupService eleElevatorGroupService;
    @Autowired
    @Lazy
    private EleElevatorAddressOutMapService eleElevatorAddressOutMapService;
    /**
     * Container-managed EntityManager, used to load the chosen device as a managed entity so its
     * link change is written with the transaction.
     */
    @PersistenceContext
    private EntityManager entityManager;

    @Autowired
    private EleElevatorDao eleElevatorDao;

    @Override
    public EleElevatorItem getItemById(String id) {
        // A blank id returns null without querying; otherwise the first match or null.
        return StringUtils.isBlank(id) ? null : getByCondition(new EleElevatorItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public List<EleElevatorItem> getByCondition(EleElevatorItem item) {
        return eleElevatorDao.getItemsBySql(EleElevatorItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EleElevatorItem saveItem(EleElevatorItem item) {
        // A non-blank id updates the stored elevator, or saves a fresh one under that id when none
        // is found; a blank id always creates.
        boolean edit = StringUtils.isNotBlank(item.getId());
        EleElevator model = edit ? eleElevatorDao.findById(item.getId()).orElse(new EleElevator()) : new EleElevator();
        // Null fields of the item keep the stored values.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // Applied after the copy, so a new elevator starts with a null id.
        model.setId(edit ? item.getId() : null);
        eleElevatorDao.save(model);
        // A blank device id, or an id with no device, leaves the existing link as it is.
        EleDevice device = StringUtils.isBlank(item.getDeviceId()) ? null : entityManager.find(EleDevice.class, item.getDeviceId());
        if (device != null) {
            // the device holds the link (the elevator's side is mappedBy): the device chosen takes the elevator from the one it had
            if (model.getEleDevice() != null && model.getEleDevice() != device) {
                model.getEleDevice().setEleElevator(null);
            }
            // setEleElevator returns the device itself, so both sides are set in one step; the
            // device was loaded by the EntityManager, so its new link is written at commit without
            // a save call.
            model.setEleDevice(device.setEleElevator(model));
        }
        // The item takes the saved model's id, so the caller can find the row it just made.
        item.setId(model.getId());
        return item;
    }

    @Override
    public boolean isExistElevatorNo(String elevatorNo, String id) {
        return getItemsByElevatorGroupIds(Collections.singletonList(elevatorNo)).stream().anyMatch(elevator -> Objects.equals(elevator.getElevatorNo(), id));
    }

    @Override
    public boolean isExistElevatorName(String elevatorName, String id) {
        return getItemsByElevatorGroupIds(Collections.singletonList(elevatorName)).stream().anyMatch(elevator -> Objects.equals(elevator.getElevatorName(), id));
    }

    @Override
    public List<EleElevatorItem> getItemsByElevatorGroupIds(List<String> deviceModeIds) {
        // A null or empty list gives an empty list without a query; otherwise the ids are joined
        // with commas into the group-ids condition.
        return deviceModeIds == null || deviceModeIds.isEmpty() ? new ArrayList<>() : getByCondition(new EleElevatorItem().setGroupIds(String.join(",", deviceModeIds)));
    }

    @Override
    public void deleteByElevatorGroupId(List<String> idList) {
        // When those groups hold no elevators the id string is empty and nothing is deleted.
        deleteByIds(getItemsByElevatorGroupIds(idList).stream().map(EleElevatorItem::getId).collect(Collectors.joining(",")));
    }

    @Override
    public List<EleElevatorItem> getItemsByIdsAndServiceId(String devIds, String serviceIds) {
        // A blank devIds string gives an empty list; otherwise it is used as the comma-separated
        // id-in condition.
        return StringUtils.isBlank(devIds) ? new ArrayList<>() : getByCondition(new EleElevatorItem().setIdIn(devIds));
    }

    @Override
    public ZKResultMsg validElevatorNumber(String buildingNums) {
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<SelectItem> getElevatorItemList(String serviceConfigId) {
        return getItemsByElevatorGroupIds(Collections.singletonList(serviceConfigId)).stream()
            .map(elevator -> new SelectItem(elevator.getElevatorName(), elevator.getId())).collect(Collectors.toList());
    }

    @Override
    public List<SelectItem> getAddressOutMapForSelect(String elevatorId) {
        // One select entry per output of the elevator, labelled with its address as text, so a
        // null address reads null; a blank elevator id gives no entries.
        return eleElevatorAddressOutMapService.getItemsByElevatorId(elevatorId).stream()
            .map(map -> new SelectItem(String.valueOf(map.getAddress()), map.getId())).collect(Collectors.toList());
    }

    @Override
    public TreeItem getElevatorTree(String sessionId) {
        // Delegates to the group service, so the tree holds every group with its elevators.
        return eleElevatorGroupService.getElevatorTree(sessionId);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids come comma-separated; a blank string deletes nothing, and true is returned either
        // way.
        if (StringUtils.isNotBlank(ids)) {
            eleElevatorDao.deleteAllById(StrUtil.strToList(ids));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is the row type of the page.
        return eleElevatorDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

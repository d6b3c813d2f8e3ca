/*
 * Keeps the rows that tie an elevator device's output address to a floor, and reads, saves and
 * deletes them through the DAO, building each query from a filled-in item with SQLUtil. Lookups by
 * id, elevator or device all go through getByCondition. Deletes by elevator or device gather the
 * matching ids into a comma-separated string for deleteByIds. Saving a batch with
 * saveItemsAndSetFloorToDev then finds the levels that hold the saved floors and, for each level,
 * hands its persons to EleLevelService.immeAddLevelFloor.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleElevatorAddressOutMapDao;
import com.quanetia.zkbiosecurity.ele.dao.EleLevelFloorDao;
import com.quanetia.zkbiosecurity.ele.model.EleElevatorAddressOutMap;
import com.quanetia.zkbiosecurity.ele.service.EleElevatorAddressOutMapService;
import com.quanetia.zkbiosecurity.ele.service.EleLevelService;
import com.quanetia.zkbiosecurity.ele.vo.EleElevatorAddressOutMapItem;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Which output (address) of an elevator's device opens which floor.
 */
@Service
@Transactional
public class EleElevatorAddressOutMapServiceImpl implements EleElevatorAddressOutMapService {

    @Autowired
    private EleElevatorAddressOutMapDao eleElevatorAddressOutMapDao;
    @Autowired
    private EleLevelFloorDao eleLevelFloorDao;
    /**
     * Injected lazily, so Spring resolves the level service on first use rather than while this
     * bean is built.
     */
    @Autowired
    @Lazy
    private EleLevelService eleLevelService;

    @Override
    public EleElevatorAddressOutMapItem getItemById(String id) {
        // A blank id returns null without querying; otherwise the first row matching the id is
        // returned, or null when none does.
        return StringUtils.isBlank(id) ? null : getByCondition(new EleElevatorAddressOutMapItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public List<EleElevatorAddressOutMapItem> getByCondition(EleElevatorAddressOutMapItem note) {
        // Every field set on the item becomes a condition of the generated SQL, and the rows come
        // back mapped to EleElevatorAddressOutMapItem.
        return eleElevatorAddressOutMapDao.getItemsBySql(EleElevatorAddressOutMapItem.class, SQLUtil.getSqlByItem(note));
    }

    @Override
    public EleElevatorAddressOutMapItem saveItem(EleElevatorAddressOutMapItem addressOutMapItem) {
        // A non-blank id means an update; when no row has that id, a fresh model is filled and
        // saved under that id.
        boolean edit = StringUtils.isNotBlank(addressOutMapItem.getId());
        EleElevatorAddressOutMap model = edit ? eleElevatorAddressOutMapDao.findById(addressOutMapItem.getId()).orElse(new EleElevatorAddressOutMap()) : new EleElevatorAddressOutMap();
        // Null fields of the item leave the model's stored values as they are, so a partial item
        // only changes what it sets.
        ModelUtil.copyPropertiesIgnoreNull(addressOutMapItem, model);
        // Set after the copy, so a new row starts with a null id whatever the copy brought over.
        model.setId(edit ? addressOutMapItem.getId() : null);
        eleElevatorAddressOutMapDao.save(model);
        // The item takes the saved model's id, so the caller can find the row it just made.
        addressOutMapItem.setId(model.getId());
        return addressOutMapItem;
    }

    @Override
    public List<EleElevatorAddressOutMapItem> saveSimpleItem(List<EleElevatorAddressOutMapItem> elevatorAddressOutMapList) {
        // Rows are saved one by one in list order, and the same list, now carrying ids, is
        // returned.
        elevatorAddressOutMapList.forEach(this::saveItem);
        return elevatorAddressOutMapList;
    }

    @Override
    public List<EleElevatorAddressOutMapItem> getItemsByElevatorId(String elevatorId) {
        // A blank elevator id gives an empty list without a query.
        return StringUtils.isBlank(elevatorId) ? new ArrayList<>() : getByCondition(new EleElevatorAddressOutMapItem().setElevatorId(elevatorId));
    }

    /** The outputs are kept, and the persons of the levels that hold their floors go to the devices of those levels. */
    @Override
    public void saveItemsAndSetFloorToDev(List<EleElevatorAddressOutMapItem> elevatorAddressOutMapList) {
        saveSimpleItem(elevatorAddressOutMapList);
        // An empty list saves nothing and reaches no level.
        if (elevatorAddressOutMapList.isEmpty()) {
            return;
        }
        // The floor ids go into a set, so each floor is looked up once. The level-floor links
        // found are reduced to distinct level ids, and each level is sent once, with its person
        // ids, to immeAddLevelFloor. Example: outputs on floors F1 and F2, where F1 and F2 are in
        // level L1 and F2 is also in L2, give two calls, for L1 and L2.
        eleLevelFloorDao.findByEleFloor_IdIn(elevatorAddressOutMapList.stream().map(EleElevatorAddressOutMapItem::getFloorId).collect(Collectors.toSet()))
            .stream().map(levelFloor -> levelFloor.getEleLevel().getId()).distinct()
            .forEach(levelId -> eleLevelService.immeAddLevelFloor(levelId, eleLevelService.getPersonIdsByLevelId(levelId)));
    }

    @Override
    public Map<String, List<Short>> getDevDirectFloorMap(List<String> eleDeviceIds) {
        // One key per device id; a device with no rows maps to an empty list, and a repeated id
        // just refills its key.
        Map<String, List<Short>> floors = new HashMap<>();
        for (String devId : eleDeviceIds) {
            // Example: rows for a device with floor numbers 1, null and 3 give [1, 3], since rows
            // without a floor number are dropped.
            floors.put(devId, getByCondition(new EleElevatorAddressOutMapItem().setDeviceId(devId)).stream()
                .map(EleElevatorAddressOutMapItem::getFloorNo).filter(java.util.Objects::nonNull).collect(Collectors.toList()));
        }
        return floors;
    }

    @Override
    public void deleteByElevatorIdForDev(String id) {
        // An elevator with no rows, or a blank id, yields an empty string, which deleteByIds
        // ignores.
        deleteByIds(getItemsByElevatorId(id).stream().map(EleElevatorAddressOutMapItem::getId).collect(Collectors.joining(",")));
    }

    @Override
    public void delByDeviceIds(List<String> devIds) {
        for (String devId : devIds) {
            // One query and one delete per device id.
            deleteByIds(getByCondition(new EleElevatorAddressOutMapItem().setDeviceId(devId)).stream().map(EleElevatorAddressOutMapItem::getId).collect(Collectors.joining(",")));
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids come comma-separated; a blank string deletes nothing, and true is returned either
        // way.
        if (StringUtils.isNotBlank(ids)) {
            eleElevatorAddressOutMapDao.deleteAllById(StrUtil.strToList(ids));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is the row type, so the pager holds items of whatever item
        // type was passed.
        return eleElevatorAddressOutMapDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

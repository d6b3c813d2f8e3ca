/*
 * Maintains hotel floors: saving them with their building, looking them up by condition or id,
 * checking name clashes within a building, switching status, and listing enabled floors as select
 * options. Lookups run SQLUtil-built queries on the floor DAO. Status changes, deletes and the
 * option list load entities by id or in full and work on them in memory. Enabling depends on the
 * building's status, so a building must be enabled before its floors can be.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.offlineHotel.constants.OfflineHotelConstants;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelFloorItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OfflineHotelFloorServiceImpl implements OfflineHotelFloorService {

    @Autowired
    private OfflineHotelBuildingDao offlineHotelBuildingDao;
    @Autowired
    private OfflineHotelFloorDao offlineHotelFloorDao;

    @Override
    public OfflineHotelFloorItem saveItem(OfflineHotelFloorItem item) {
        // A blank or unknown id yields a fresh entity. The item's fields are then copied over
        // while skipping nulls, so fields left null on the item keep their stored values.
        OfflineHotelFloor model = StringUtils.isBlank(item.getId()) ? new OfflineHotelFloor() : offlineHotelFloorDao.findById(item.getId()).orElseGet(OfflineHotelFloor::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            // A blank id copied from the item is cleared to null, so the floor is saved as a new
            // row rather than under an empty key.
            model.setId(null);
        }
        if (StringUtils.isNotBlank(item.getBuildingId())) {
            // A building id that matches nothing sets the building to null; a blank one leaves the
            // stored building untouched.
            model.setOfflineHotelBuilding(offlineHotelBuildingDao.findById(item.getBuildingId()).orElse(null));
        }
        offlineHotelFloorDao.save(model);
        // The saved id is written back, so the caller of a new floor learns its key.
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<OfflineHotelFloorItem> getByCondition(OfflineHotelFloorItem item) {
        return offlineHotelFloorDao.getItemsBySql(OfflineHotelFloorItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public OfflineHotelFloorItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        OfflineHotelFloorItem condition = new OfflineHotelFloorItem();
        condition.setId(id);
        return offlineHotelFloorDao.getItemsBySql(OfflineHotelFloorItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isNotExistFloor() {
        // True only when the floor table has no rows at all, whatever their status or building.
        return offlineHotelFloorDao.count() == 0;
    }

    @Override
    public boolean isNotExistName(String floorId, String buildingId, String floorName) {
        // no other floor of the building bears the name (the controller hands the floor's id, its building and the name)
        OfflineHotelFloorItem condition = new OfflineHotelFloorItem();
        condition.setBuildingId(buildingId);
        condition.setName(floorName);
        // Names are compared exactly again and the floor's own row is skipped, so an edit that
        // keeps its name passes. For example, floor f1 named 1F and re-saved as 1F gives true,
        // while a new floor (id null) named 1F in that building gives false.
        return getByCondition(condition).stream().noneMatch(i -> Objects.equals(i.getName(), floorName) && !Objects.equals(i.getId(), floorId));
    }

    @Override
    public String enable(String id) {
        // a floor of a building that is not enabled stays disabled: the first such floor and its building are named
        String refused = "";
        for (OfflineHotelFloor floor : offlineHotelFloorDao.findAllById(StrUtil.strToList(id))) {
            OfflineHotelBuilding building = floor.getOfflineHotelBuilding();
            if (building != null && !Objects.equals(building.getStatus(), OfflineHotelConstants.GENERAL_STATUS_ABLED)) {
                // Only the first refused floor is reported, as floorName,buildingName. An empty
                // result means every found floor was enabled; floors with no building are enabled
                // too.
                refused = refused.isEmpty() ? floor.getName() + "," + building.getName() : refused;
            } else {
                offlineHotelFloorDao.save(floor.setStatus(OfflineHotelConstants.GENERAL_STATUS_ABLED));
            }
        }
        return refused;
    }

    @Override
    public void disable(String id) {
        // Disabling ignores the building's status, and ids that match no floor are skipped.
        offlineHotelFloorDao.findAllById(StrUtil.strToList(id)).forEach(floor -> offlineHotelFloorDao.save(floor.setStatus(OfflineHotelConstants.GENERAL_STATUS_DISABLED)));
    }

    @Override
    public void saveEditItem(OfflineHotelFloorItem item) {
        saveItem(item);
    }

    @Override
    public List<SelectItem> getFloorCodes(String buildingId) {
        // the enabled floors of the building (the caller names it by its code), each by its code
        return offlineHotelFloorDao.findAll().stream().filter(floor -> Objects.equals(floor.getStatus(), OfflineHotelConstants.GENERAL_STATUS_ABLED)
                && floor.getOfflineHotelBuilding() != null && (Objects.equals(String.valueOf(floor.getOfflineHotelBuilding().getCode()), buildingId)
                || Objects.equals(floor.getOfflineHotelBuilding().getId(), buildingId)))
            .sorted(Comparator.comparing(OfflineHotelFloor::getCode)).map(floor -> {
                // Floors are filtered in memory over all rows, matching the building either by
                // code or by id, and are sorted by floor code. Each option carries the code as its
                // value and the floor name as its text.
                SelectItem code = new SelectItem();
                code.setValue(String.valueOf(floor.getCode()));
                code.setText(floor.getName());
                return code;
            }).collect(Collectors.toList());
    }

    @Override
    public boolean deleteByIds(String ids) {
        offlineHotelFloorDao.deleteAll(offlineHotelFloorDao.findAllById(StrUtil.strToList(ids)));
        // True is returned even when no listed id matched a floor.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return offlineHotelFloorDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

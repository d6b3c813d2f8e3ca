/*
 * Spring service for buildings, covering save and edit, lookup, a name check, enabling and
 * disabling, a map of enabled building names to codes, deletion and paging. Saves copy an
 * OfflineHotelBuildingItem onto OfflineHotelBuilding and write the id back, while status changes
 * load the entities and save each one.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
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
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelBuildingItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OfflineHotelBuildingServiceImpl implements OfflineHotelBuildingService {

    @Autowired
    private OfflineHotelBuildingDao offlineHotelBuildingDao;

    @Override
    public OfflineHotelBuildingItem saveItem(OfflineHotelBuildingItem item) {
        // A blank id, or one matching no row, leads to a new entity, and a blank id left after the
        // copy is cleared to null.
        OfflineHotelBuilding model = StringUtils.isBlank(item.getId()) ? new OfflineHotelBuilding() : offlineHotelBuildingDao.findById(item.getId()).orElseGet(OfflineHotelBuilding::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        offlineHotelBuildingDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<OfflineHotelBuildingItem> getByCondition(OfflineHotelBuildingItem item) {
        return offlineHotelBuildingDao.getItemsBySql(OfflineHotelBuildingItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public OfflineHotelBuildingItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        OfflineHotelBuildingItem condition = new OfflineHotelBuildingItem();
        condition.setId(id);
        return offlineHotelBuildingDao.getItemsBySql(OfflineHotelBuildingItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isNotExist(String name) {
        OfflineHotelBuildingItem condition = new OfflineHotelBuildingItem();
        condition.setName(name);
        // True when no stored building has exactly this name, since the query rows are rechecked
        // with Objects.equals.
        return !offlineHotelBuildingDao.getItemsBySql(OfflineHotelBuildingItem.class, SQLUtil.getSqlByItem(condition)).stream().anyMatch(i -> Objects.equals(i.getName(), name));
    }

    @Override
    public void enable(String buildingId) {
        // buildingId goes through StrUtil.strToList in setStatus, so it may name several buildings
        // at once, and the same holds for disable.
        setStatus(buildingId, OfflineHotelConstants.GENERAL_STATUS_ABLED);
    }

    @Override
    public void disable(String id) {
        setStatus(id, OfflineHotelConstants.GENERAL_STATUS_DISABLED);
    }

    /**
     * Loads every listed building that exists and saves it with the new status, skipping ids with
     * no row without error.
     */
    private void setStatus(String ids, short status) {
        offlineHotelBuildingDao.findAllById(StrUtil.strToList(ids)).forEach(building -> {
            building.setStatus(status);
            offlineHotelBuildingDao.save(building);
        });
    }

    @Override
    public Map<String, Integer> getEnableBuildingNameAndCode() {
        Map<String, Integer> buildings = new LinkedHashMap<>();
        // Keeps only buildings whose status equals GENERAL_STATUS_ABLED, and the LinkedHashMap
        // preserves query order. Two enabled buildings with the same name keep only the later
        // code, so A with code 1 and A with code 2 give {A=2}.
        getByCondition(new OfflineHotelBuildingItem()).stream().filter(building -> Objects.equals(building.getStatus(), OfflineHotelConstants.GENERAL_STATUS_ABLED))
            .forEach(building -> buildings.put(building.getName(), building.getCode()));
        return buildings;
    }

    @Override
    public void saveEditItem(OfflineHotelBuildingItem item) {
        // Edits go through the same path as saveItem, so a blank or unknown id creates a new
        // building.
        saveItem(item);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored building are skipped, and the result is always true.
        offlineHotelBuildingDao.deleteAll(offlineHotelBuildingDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Paging uses condition's runtime class as the row type.
        return offlineHotelBuildingDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

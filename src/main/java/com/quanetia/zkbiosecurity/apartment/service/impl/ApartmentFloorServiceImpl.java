/*
 * Manages floor records: it deletes, pages, saves, queries, renames and enables or disables them,
 * inside transactions set by the class-level @Transactional. Queries build SQL from an item
 * through SQLUtil, and the floor DAO maps the rows back to items; getItemById and isNotExistName
 * both reuse getByCondition. Saving merges the item's non-null fields onto a loaded or new entity,
 * links the building when an id is given, and writes the stored id back onto the item.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.constants.ApartmentConstants;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentBuildingDao;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentFloorDao;
import com.quanetia.zkbiosecurity.apartment.model.ApartmentFloor;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentFloorService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentFloorItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import java.util.List;
import java.util.Objects;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ApartmentFloorServiceImpl implements ApartmentFloorService {

    @Autowired
    private ApartmentBuildingDao apartmentBuildingDao;
    @Autowired
    private ApartmentFloorDao apartmentFloorDao;

    @Override
    public boolean deleteByIds(String ids) {
        // The id string is split by StrUtil.strToList, and ids with no row are skipped by
        // findAllById, so an unmatched string deletes nothing and still reports true.
        apartmentFloorDao.deleteAll(apartmentFloorDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class decides which item type the rows are mapped into.
        return apartmentFloorDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public ApartmentFloorItem saveItem(ApartmentFloorItem item) {
        // A blank id means a new floor. An id with no stored row also starts from a fresh entity
        // instead of failing, so the save then inserts.
        ApartmentFloor model = StringUtils.isBlank(item.getId()) ? new ApartmentFloor() : apartmentFloorDao.findById(item.getId()).orElseGet(ApartmentFloor::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // The copy can carry over a blank but non-null id, such as an empty string. Resetting it
        // to null keeps the floor from being stored under a blank key.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        // The building link is replaced only when a building id is sent. An unknown id sets the
        // link to null, and a blank one keeps the existing link.
        if (StringUtils.isNotBlank(item.getBuildingId())) {
            model.setApartmentBuilding(apartmentBuildingDao.findById(item.getBuildingId()).orElse(null));
        }
        apartmentFloorDao.save(model);
        // The id held by the saved entity is written back, so the caller's item names the stored
        // row.
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<ApartmentFloorItem> getByCondition(ApartmentFloorItem queryItem) {
        return apartmentFloorDao.getItemsBySql(ApartmentFloorItem.class, SQLUtil.getSqlByItem(queryItem));
    }

    @Override
    public ApartmentFloorItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ApartmentFloorItem condition = new ApartmentFloorItem();
        condition.setId(id);
        // A blank id returns null before any query runs; otherwise the first matching row comes
        // back, or null when none matches.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isNotExistFloor() {
        return apartmentFloorDao.count() == 0;
    }

    @Override
    public boolean isNotExistName(String buildingId, String floorName, String id) {
        ApartmentFloorItem condition = new ApartmentFloorItem();
        condition.setBuildingId(buildingId);
        condition.setName(floorName);
        // Rows are rechecked for an exact name, and a row with the id being edited is not a clash.
        // Example: floor "1F" with id "a" in building B; checking "1F" with id "a" gives true,
        // with id "b" gives false.
        return getByCondition(condition).stream()
            .noneMatch(i -> Objects.equals(i.getName(), floorName) && !Objects.equals(i.getId(), id));
    }

    @Override
    public String enable(String floorIds) {
        setStatus(floorIds, ApartmentConstants.GENERAL_STATUS_ABLED);
        return "";
    }

    @Override
    public String disable(String disableIds) {
        setStatus(disableIds, ApartmentConstants.GENERAL_STATUS_DISABLED);
        return "";
    }

    private void setStatus(String ids, Short status) {
        // Unknown ids are dropped by findAllById, and every found floor gets the status in one
        // saveAll call.
        List<ApartmentFloor> floors = apartmentFloorDao.findAllById(StrUtil.strToList(ids));
        floors.forEach(f -> f.setStatus(status));
        apartmentFloorDao.saveAll(floors);
    }

    @Override
    public void saveEditItem(ApartmentFloorItem floorItem) {
        // Only the name is copied onto the stored floor, and an unknown id does nothing without
        // raising an error.
        apartmentFloorDao.findById(floorItem.getId()).ifPresent(model -> apartmentFloorDao.save(model.setName(floorItem.getName())));
    }
}

/*
 * CRUD for buildings through ApartmentBuildingDao, plus enable and disable switches, a
 * name-to-code map of enabled buildings, and a tree of buildings and floors. Reads go through
 * getByCondition, which turns a query item into SQL. enable and disable share setStatus, which
 * loads rows by id, gives them all one status and saves them together. buildingTree reads every
 * building and, when asked, every floor from ApartmentFloorDao.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import java.util.ArrayList;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentFloorDao;
import com.quanetia.zkbiosecurity.apartment.constants.ApartmentConstants;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentBuildingDao;
import com.quanetia.zkbiosecurity.apartment.model.ApartmentBuilding;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentBuildingService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentBuildingItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ApartmentBuildingServiceImpl implements ApartmentBuildingService {

    @Autowired
    private ApartmentFloorDao apartmentFloorDao;

    @Autowired
    private ApartmentBuildingDao apartmentBuildingDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored row are skipped by findAllById, and the method returns true
        // regardless.
        apartmentBuildingDao.deleteAll(apartmentBuildingDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return apartmentBuildingDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public ApartmentBuildingItem saveItem(ApartmentBuildingItem item) {
        // A blank or unknown id starts from a new entity; otherwise the non-null item fields are
        // copied over the stored building.
        ApartmentBuilding model = StringUtils.isBlank(item.getId()) ? new ApartmentBuilding() : apartmentBuildingDao.findById(item.getId()).orElseGet(ApartmentBuilding::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank id is cleared to null before saving, and the resulting id is copied back onto
        // the item that is returned.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        apartmentBuildingDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<ApartmentBuildingItem> getByCondition(ApartmentBuildingItem queryItem) {
        return apartmentBuildingDao.getItemsBySql(ApartmentBuildingItem.class, SQLUtil.getSqlByItem(queryItem));
    }

    @Override
    public ApartmentBuildingItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        // A blank id returns null without a query; otherwise the item built from the id serves as
        // the condition, and the first row is returned.
        return getByCondition(new ApartmentBuildingItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isNotExist(String name) {
        ApartmentBuildingItem condition = new ApartmentBuildingItem();
        condition.setName(name);
        // Only a row whose name is exactly equal counts, so a query that returns near matches
        // still yields true.
        return getByCondition(condition).stream().noneMatch(i -> Objects.equals(i.getName(), name));
    }

    @Override
    public String enable(String isEnabledList) {
        // The return value is always an empty string; the status change is the only effect.
        setStatus(isEnabledList, ApartmentConstants.GENERAL_STATUS_ABLED);
        return "";
    }

    @Override
    public String disable(String isDisableList) {
        setStatus(isDisableList, ApartmentConstants.GENERAL_STATUS_DISABLED);
        return "";
    }

    private void setStatus(String ids, Short status) {
        // Ids with no row are skipped; every building found gets the same status and is written by
        // one saveAll.
        List<ApartmentBuilding> buildings = apartmentBuildingDao.findAllById(StrUtil.strToList(ids));
        buildings.forEach(b -> b.setStatus(status));
        apartmentBuildingDao.saveAll(buildings);
    }

    @Override
    public Map<String, Integer> getEnableBuildingNameAndCode() {
        Map<String, Integer> nameAndCode = new LinkedHashMap<>();
        // Only buildings matched by the enabled-status item are kept. The LinkedHashMap keeps the
        // order the query returns, and two buildings with the same name leave one entry holding
        // the later code.
        getByCondition(new ApartmentBuildingItem(ApartmentConstants.GENERAL_STATUS_ABLED)).forEach(b -> nameAndCode.put(b.getName(), b.getCode()));
        return nameAndCode;
    }

    @Override
    public void saveEditItem(ApartmentBuildingItem building) {
        // Only the name is copied onto the stored row, and the item's other fields are ignored.
        // setName returns the model, so it can be passed straight to save; an id with no row does
        // nothing.
        apartmentBuildingDao.findById(building.getId()).ifPresent(model -> apartmentBuildingDao.save(model.setName(building.getName())));
    }

    @Override
    public List<TreeItem> buildingTree(boolean isFloorTree) {
        List<TreeItem> tree = new ArrayList<>();
        // Buildings go in first, as nodes with no parent.
        apartmentBuildingDao.findAll().forEach(b -> tree.add(new TreeItem(b.getId(), b.getName())));
        if (isFloorTree) {
            // Floors with no building are dropped. Each kept floor gets a parent node carrying
            // only its building's id, which matches the id of a building node added above.
            apartmentFloorDao.findAll().stream().filter(f -> f.getApartmentBuilding() != null).forEach(f -> {
                TreeItem floor = new TreeItem(f.getId(), f.getName());
                floor.setParent(new TreeItem(f.getApartmentBuilding().getId()));
                tree.add(floor);
            });
        }
        return tree;
    }
}

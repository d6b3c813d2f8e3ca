/*
 * CRUD for area rows through ApartmentAreaDao: reads build SQL from a query item with SQLUtil, and
 * writes merge item fields onto a loaded or new entity. initData and isNotExist both query by name
 * and then keep only rows whose name is exactly equal. saveAreaRoom and deleteRoomByIds edit an
 * area's room id collection inside the class-level transaction.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.dao.ApartmentAreaDao;
import com.quanetia.zkbiosecurity.apartment.model.ApartmentArea;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentAreaService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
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
public class ApartmentAreaServiceImpl implements ApartmentAreaService {

    @Autowired
    private ApartmentAreaDao apartmentAreaDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored row are simply not returned by findAllById, so they are skipped and
        // the method still returns true.
        apartmentAreaDao.deleteAll(apartmentAreaDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped to the runtime class of the condition, so the page holds items of
        // whatever type the caller passed.
        return apartmentAreaDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean initData(ApartmentAreaItem item) {
        ApartmentAreaItem condition = new ApartmentAreaItem();
        condition.setName(item.getName());
        // The query result is re-checked with Objects.equals, so only a row with an identical name
        // counts as existing. The method returns true only when it saved a new area.
        boolean exists = getByCondition(condition).stream().anyMatch(i -> Objects.equals(i.getName(), item.getName()));
        if (!exists) {
            saveItem(item);
        }
        return !exists;
    }

    @Override
    public ApartmentAreaItem saveItem(ApartmentAreaItem item) {
        // A blank id, or an id with no stored row, starts from a new entity. Otherwise the
        // non-null fields of the item overwrite the stored entity, and null fields keep their
        // stored values.
        ApartmentArea model = StringUtils.isBlank(item.getId()) ? new ApartmentArea() : apartmentAreaDao.findById(item.getId()).orElseGet(ApartmentArea::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank id is cleared to null before saving so that an empty or whitespace id is not
        // stored as the key; the saved id is then written back onto the item.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        apartmentAreaDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<ApartmentAreaItem> getByCondition(ApartmentAreaItem item) {
        return apartmentAreaDao.getItemsBySql(ApartmentAreaItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ApartmentAreaItem getItemById(String id) {
        // A blank id returns null without running a query.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ApartmentAreaItem condition = new ApartmentAreaItem();
        condition.setId(id);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isNotExist(String name) {
        ApartmentAreaItem condition = new ApartmentAreaItem();
        condition.setName(name);
        return getByCondition(condition).stream().noneMatch(i -> Objects.equals(i.getName(), name));
    }

    @Override
    public ZKResultMsg saveAreaRoom(String areaId, String roomIds) {
        // The room ids are added to the managed entity and no save is called, so the change is
        // written when the transaction commits. An unknown areaId changes nothing and still gives
        // an empty result message.
        apartmentAreaDao.findById(areaId).ifPresent(area -> area.getRoomIds().addAll(StrUtil.strToList(roomIds)));
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg deleteRoomByIds(String roomId, String areaId) {
        // The argument order is roomId first, then areaId. roomId is split like roomIds, so it may
        // carry several ids, and every one found is removed.
        apartmentAreaDao.findById(areaId).ifPresent(area -> area.getRoomIds().removeAll(StrUtil.strToList(roomId)));
        return new ZKResultMsg();
    }

    @Override
    public void save(ApartmentAreaItem item) {
        saveItem(item);
    }
}

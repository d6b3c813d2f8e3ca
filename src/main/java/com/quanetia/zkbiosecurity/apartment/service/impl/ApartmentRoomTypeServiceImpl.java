/*
 * Keeps room types. Saves copy the item onto a new or stored model, reads use SQL built by SQLUtil
 * from a condition item, and enable and disable set the status of every listed id in one batch
 * save.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.constants.ApartmentConstants;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentRoomTypeDao;
import com.quanetia.zkbiosecurity.apartment.model.ApartmentRoomType;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentRoomTypeService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentRoomTypeItem;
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
public class ApartmentRoomTypeServiceImpl implements ApartmentRoomTypeService {

    @Autowired
    private ApartmentRoomTypeDao apartmentRoomTypeDao;

    @Override
    public boolean deleteByIds(String ids) {
        // The ids are looked up first, so unknown ids are skipped and the call still returns true.
        apartmentRoomTypeDao.deleteAll(apartmentRoomTypeDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return apartmentRoomTypeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public ApartmentRoomTypeItem saveItem(ApartmentRoomTypeItem roomTypeItem) {
        // A blank or unknown id starts a new model, and only non-null item fields are copied onto
        // it.
        ApartmentRoomType model = StringUtils.isBlank(roomTypeItem.getId()) ? new ApartmentRoomType() : apartmentRoomTypeDao.findById(roomTypeItem.getId()).orElseGet(ApartmentRoomType::new);
        ModelUtil.copyPropertiesIgnoreNull(roomTypeItem, model);
        if (StringUtils.isBlank(model.getId())) {
            // A blank id copied from the item is cleared to null before saving.
            model.setId(null);
        }
        apartmentRoomTypeDao.save(model);
        // The saved id is written back onto the item.
        roomTypeItem.setId(model.getId());
        return roomTypeItem;
    }

    @Override
    public List<ApartmentRoomTypeItem> getByCondition(ApartmentRoomTypeItem item) {
        return apartmentRoomTypeDao.getItemsBySql(ApartmentRoomTypeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ApartmentRoomTypeItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        return getByCondition(new ApartmentRoomTypeItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isNotExist(String name) {
        ApartmentRoomTypeItem condition = new ApartmentRoomTypeItem();
        condition.setName(name);
        // The name query is narrowed to exact matches; true means no room type has exactly this
        // name.
        return getByCondition(condition).stream().noneMatch(i -> Objects.equals(i.getName(), name));
    }

    @Override
    public void enable(String id) {
        // The id string may list several ids, since setStatus splits it with StrUtil.strToList.
        setStatus(id, ApartmentConstants.GENERAL_STATUS_ABLED);
    }

    @Override
    public String disable(String id) {
        setStatus(id, ApartmentConstants.GENERAL_STATUS_DISABLED);
        return "";
    }

    private void setStatus(String ids, Short status) {
        // All matching room types get the status and are written in one saveAll, and unknown ids
        // are skipped.
        List<ApartmentRoomType> roomTypes = apartmentRoomTypeDao.findAllById(StrUtil.strToList(ids));
        roomTypes.forEach(b -> b.setStatus(status));
        apartmentRoomTypeDao.saveAll(roomTypes);
    }
}

/*
 * Stores, lists, switches and deletes room types through the room type DAO. Saves merge the
 * incoming item into a new or loaded entity and hand the resulting id back. Reads turn a filled-in
 * item into a query with SQLUtil. Enable and disable both go through setStatus, which writes one
 * status code on every listed id. Each public method runs in a Spring transaction, so the loads
 * and saves of one call commit together.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomTypeItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OfflineHotelRoomTypeServiceImpl implements OfflineHotelRoomTypeService {

    @Autowired
    private OfflineHotelRoomTypeDao offlineHotelRoomTypeDao;

    @Override
    public OfflineHotelRoomTypeItem saveItem(OfflineHotelRoomTypeItem roomTypeItem) {
        // A blank id, or an id with no stored row, starts from a fresh entity rather than failing.
        OfflineHotelRoomType model = StringUtils.isBlank(roomTypeItem.getId()) ? new OfflineHotelRoomType() : offlineHotelRoomTypeDao.findById(roomTypeItem.getId()).orElseGet(OfflineHotelRoomType::new);
        ModelUtil.copyPropertiesIgnoreNull(roomTypeItem, model);
        // An empty id left on the entity is cleared, so the save generates a new id instead of
        // keeping a blank key.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        offlineHotelRoomTypeDao.save(model);
        // The id, whether generated or kept, goes back on the caller's item.
        roomTypeItem.setId(model.getId());
        return roomTypeItem;
    }

    @Override
    public List<OfflineHotelRoomTypeItem> getByCondition(OfflineHotelRoomTypeItem condition) {
        return offlineHotelRoomTypeDao.getItemsBySql(OfflineHotelRoomTypeItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public OfflineHotelRoomTypeItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        OfflineHotelRoomTypeItem condition = new OfflineHotelRoomTypeItem();
        condition.setId(id);
        return offlineHotelRoomTypeDao.getItemsBySql(OfflineHotelRoomTypeItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public void enable(String id) {
        // status 0 is enabled: the room type selects offer only those
        setStatus(id, (short) 0);
    }

    private void setStatus(String ids, short status) {
        // ids is one string that StrUtil.strToList splits into a list; findAllById skips ids that
        // have no row, so unknown ids change nothing.
        List<OfflineHotelRoomType> types = offlineHotelRoomTypeDao.findAllById(StrUtil.strToList(ids));
        types.forEach(type -> type.setStatus(status));
        offlineHotelRoomTypeDao.saveAll(types);
    }

    @Override
    public String disable(String id) {
        // Status 1 is the counterpart of enable's 0; the method always returns null.
        setStatus(id, (short) 1);
        return null;
    }

    @Override
    public boolean isNotExist(String name) {
        OfflineHotelRoomTypeItem condition = new OfflineHotelRoomTypeItem();
        condition.setName(name);
        // The query is built from the name alone, and its rows are then checked again for an exact
        // name match. For example, with a stored type named Suite, isNotExist("Suite") is false,
        // while isNotExist("Suit") is true unless a type has exactly that name.
        return !offlineHotelRoomTypeDao.getItemsBySql(OfflineHotelRoomTypeItem.class, SQLUtil.getSqlByItem(condition)).stream().anyMatch(i -> Objects.equals(i.getName(), name));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Only rows that are found get deleted, and the result is true even when no id matched.
        offlineHotelRoomTypeDao.deleteAll(offlineHotelRoomTypeDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are read into the condition's own class, so the page holds items of whatever item
        // type was passed.
        return offlineHotelRoomTypeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

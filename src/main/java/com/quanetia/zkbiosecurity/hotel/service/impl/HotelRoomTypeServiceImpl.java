/*
 * Stores room types, switches them on and off through a short status flag, and tells whether a
 * name is free. Saving overlays the item's non-null fields on the stored row or a new one, and the
 * bulk methods take their ids as one string split by StrUtil.strToList.
 */
package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomTypeItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelRoomTypeServiceImpl implements HotelRoomTypeService {

    @Autowired
    private HotelRoomTypeDao hotelRoomTypeDao;

    @Override
    public HotelRoomTypeItem saveItem(HotelRoomTypeItem item) {
        // A blank or unknown id gives a new row. A blank id is cleared to null so the repository
        // creates the row, and the new id is copied back to the item.
        HotelRoomType model = StringUtils.isBlank(item.getId()) ? new HotelRoomType() : hotelRoomTypeDao.findById(item.getId()).orElseGet(HotelRoomType::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        hotelRoomTypeDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<HotelRoomTypeItem> getByCondition(HotelRoomTypeItem item) {
        return hotelRoomTypeDao.getItemsBySql(HotelRoomTypeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public HotelRoomTypeItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        HotelRoomTypeItem condition = new HotelRoomTypeItem();
        condition.setId(id);
        return hotelRoomTypeDao.getItemsBySql(HotelRoomTypeItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public void enable(String id) {
        // status 0 is enabled: the room type selects offer only those
        setStatus(id, (short) 0);
    }

    /**
     * Every type of the ids gets the same status, and all are saved in one saveAll; ids of no type
     * are skipped.
     */
    private void setStatus(String ids, short status) {
        List<HotelRoomType> types = hotelRoomTypeDao.findAllById(StrUtil.strToList(ids));
        types.forEach(type -> type.setStatus(status));
        hotelRoomTypeDao.saveAll(types);
    }

    @Override
    public String disable(String id) {
        // Status 1 is the disabled value, against enable's 0; the method always returns null.
        setStatus(id, (short) 1);
        return null;
    }

    @Override
    public boolean isNotExist(String code) {
        HotelRoomTypeItem condition = new HotelRoomTypeItem();
        condition.setName(code);
        // The argument is tested against the name, and the query result is checked again for an
        // exactly equal, case-sensitive name; true means no such type exists.
        return !hotelRoomTypeDao.getItemsBySql(HotelRoomTypeItem.class, SQLUtil.getSqlByItem(condition)).stream().anyMatch(i -> Objects.equals(i.getName(), code));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids of no type are skipped, and the result is always true.
        hotelRoomTypeDao.deleteAll(hotelRoomTypeDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return hotelRoomTypeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

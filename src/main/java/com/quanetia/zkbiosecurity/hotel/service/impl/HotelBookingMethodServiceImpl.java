/*
 * Spring transactional service for booking methods: saves go through load-or-create, copy and
 * save, reads through SQL built from a condition item, and name checks compare exact method names
 * in Java. initData inserts only when no method of that name exists, while saveItem writes
 * unconditionally. isInit throws UnsupportedOperationException.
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
import com.quanetia.zkbiosecurity.hotel.vo.HotelBookingMethodItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelBookingMethodServiceImpl implements HotelBookingMethodService {

    @Autowired
    private HotelBookingMethodDao hotelBookingMethodDao;

    @Override
    public HotelBookingMethodItem saveItem(HotelBookingMethodItem item) {
        // An id with no row produces a new entity; a blank id is nulled after copying so the save
        // sees no key, and the stored id goes back onto the item.
        HotelBookingMethod model = StringUtils.isBlank(item.getId()) ? new HotelBookingMethod() : hotelBookingMethodDao.findById(item.getId()).orElseGet(HotelBookingMethod::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        hotelBookingMethodDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<HotelBookingMethodItem> getByCondition(HotelBookingMethodItem item) {
        return hotelBookingMethodDao.getItemsBySql(HotelBookingMethodItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public HotelBookingMethodItem getItemById(String pk) {
        // Blank keys return null without a query; otherwise the first matching row or null.
        if (StringUtils.isBlank(pk)) {
            return null;
        }
        HotelBookingMethodItem condition = new HotelBookingMethodItem();
        condition.setId(pk);
        return hotelBookingMethodDao.getItemsBySql(HotelBookingMethodItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isNotExist(String name, String code) {
        // no booking method other than the one of id code has the name
        HotelBookingMethodItem condition = new HotelBookingMethodItem();
        condition.setMethodName(name);
        // Worked case: with one stored method of id m1 named Walk-in, isNotExist(Walk-in, m1) is
        // true because the only match is that same row, while isNotExist(Walk-in, m2) is false. A
        // null code excludes no row, so any row with the name counts.
        return getByCondition(condition).stream().noneMatch(method -> Objects.equals(method.getMethodName(), name) && !Objects.equals(method.getId(), code));
    }

    @Override
    public boolean isInit() {
        throw new UnsupportedOperationException("HotelBookingMethodService.isInit");
    }

    @Override
    public boolean initData(HotelBookingMethodItem item) {
        HotelBookingMethodItem condition = new HotelBookingMethodItem();
        condition.setMethodName(item.getMethodName());
        // Existence is decided by exact method-name equality on the returned rows, not by the id
        // carried in the item.
        boolean exists = hotelBookingMethodDao.getItemsBySql(HotelBookingMethodItem.class, SQLUtil.getSqlByItem(condition)).stream().anyMatch(i -> Objects.equals(i.getMethodName(), item.getMethodName()));
        if (!exists) {
            HotelBookingMethod model = StringUtils.isBlank(item.getId()) ? new HotelBookingMethod() : hotelBookingMethodDao.findById(item.getId()).orElseGet(HotelBookingMethod::new);
            ModelUtil.copyPropertiesIgnoreNull(item, model);
            if (StringUtils.isBlank(model.getId())) {
                model.setId(null);
            }
            hotelBookingMethodDao.save(model);
            item.setId(model.getId());
        }
        // True only when this call wrote a row.
        return !exists;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Reports true even if no id matched.
        hotelBookingMethodDao.deleteAll(hotelBookingMethodDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return hotelBookingMethodDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

/*
 * Keeps mail templates through one DAO: seeding by name, saving, lookups by id, code or condition,
 * deletion and paging. Lookups build SQL from the fields set on a condition item. The by-name and
 * by-code reads then keep only exact matches, so a looser match from the query never counts.
 * initData saves through saveItem, so a seeded template takes the same copy-and-save path as an
 * edited one.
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
import com.quanetia.zkbiosecurity.hotel.vo.HotelEmailTemplateItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelEmailTemplateServiceImpl implements HotelEmailTemplateService {

    @Autowired
    private HotelEmailTemplateDao hotelEmailTemplateDao;

    @Override
    public boolean initData(HotelEmailTemplateItem item) {
        HotelEmailTemplateItem condition = new HotelEmailTemplateItem();
        condition.setName(item.getName());
        // A template counts as present only when a returned row's name equals the item's name
        // exactly.
        boolean exists = hotelEmailTemplateDao.getItemsBySql(HotelEmailTemplateItem.class, SQLUtil.getSqlByItem(condition)).stream().anyMatch(i -> Objects.equals(i.getName(), item.getName()));
        if (!exists) {
            saveItem(item);
        }
        // True means the template was saved just now; false means one of that name already existed
        // and nothing changed, so seeding twice still leaves one row.
        return !exists;
    }

    @Override
    public HotelEmailTemplateItem saveItem(HotelEmailTemplateItem item) {
        HotelEmailTemplate model = StringUtils.isBlank(item.getId()) ? new HotelEmailTemplate() : hotelEmailTemplateDao.findById(item.getId()).orElseGet(HotelEmailTemplate::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank id left after copying is cleared to null before the save.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        hotelEmailTemplateDao.save(model);
        // The saved model's id goes back onto the caller's item.
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<HotelEmailTemplateItem> getByCondition(HotelEmailTemplateItem item) {
        return hotelEmailTemplateDao.getItemsBySql(HotelEmailTemplateItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public HotelEmailTemplateItem getItemById(String pk) {
        // A blank id gives null without a query.
        if (StringUtils.isBlank(pk)) {
            return null;
        }
        HotelEmailTemplateItem condition = new HotelEmailTemplateItem();
        condition.setId(pk);
        return hotelEmailTemplateDao.getItemsBySql(HotelEmailTemplateItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public HotelEmailTemplateItem getItemByCode(String code) {
        HotelEmailTemplateItem condition = new HotelEmailTemplateItem();
        // A blank code is replaced in the query condition by a fixed value, so the condition never
        // carries a blank code.
        condition.setCode(StringUtils.defaultIfBlank(code, "-1"));
        // The returned template's code must equal the given code exactly; with no such row the
        // result is null.
        return getByCondition(condition).stream().filter(template -> Objects.equals(template.getCode(), code)).findFirst().orElse(null);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no row are skipped, and the result is true regardless.
        hotelEmailTemplateDao.deleteAll(hotelEmailTemplateDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return hotelEmailTemplateDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

/*
 * Stores the SMS templates and looks them up by id, code or name; getItemByCode is what the SMS
 * sending service uses to find a message's template. initData seeds a template only when none of
 * the same name exists, so calling it again with the same template adds nothing.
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
import com.quanetia.zkbiosecurity.hotel.vo.HotelSmsTemplateItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelSmsTemplateServiceImpl implements HotelSmsTemplateService {

    @Autowired
    private HotelSmsTemplateDao hotelSmsTemplateDao;

    @Override
    public boolean initData(HotelSmsTemplateItem item) {
        HotelSmsTemplateItem condition = new HotelSmsTemplateItem();
        condition.setName(item.getName());
        // A template exists only when a stored name equals the item's exactly. E.g. seeding "X"
        // twice saves on the first call and returns false on the second.
        boolean exists = hotelSmsTemplateDao.getItemsBySql(HotelSmsTemplateItem.class, SQLUtil.getSqlByItem(condition)).stream().anyMatch(i -> Objects.equals(i.getName(), item.getName()));
        if (!exists) {
            saveItem(item);
        }
        return !exists;
    }

    @Override
    public HotelSmsTemplateItem saveItem(HotelSmsTemplateItem item) {
        // A blank or unknown id gives a new row overlaid with the item's non-null fields. A blank
        // id is cleared to null so the repository creates the row.
        HotelSmsTemplate model = StringUtils.isBlank(item.getId()) ? new HotelSmsTemplate() : hotelSmsTemplateDao.findById(item.getId()).orElseGet(HotelSmsTemplate::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        hotelSmsTemplateDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<HotelSmsTemplateItem> getByCondition(HotelSmsTemplateItem item) {
        return hotelSmsTemplateDao.getItemsBySql(HotelSmsTemplateItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public HotelSmsTemplateItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        HotelSmsTemplateItem condition = new HotelSmsTemplateItem();
        condition.setId(id);
        return hotelSmsTemplateDao.getItemsBySql(HotelSmsTemplateItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public HotelSmsTemplateItem getItemByCode(String messageCode) {
        HotelSmsTemplateItem condition = new HotelSmsTemplateItem();
        // A blank code is queried as "-1". The rows found are kept only where their code equals
        // the argument exactly, and the first of them is returned, or null.
        condition.setCode(StringUtils.defaultIfBlank(messageCode, "-1"));
        return getByCondition(condition).stream().filter(template -> Objects.equals(template.getCode(), messageCode)).findFirst().orElse(null);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids of no template are skipped, and the result is always true.
        hotelSmsTemplateDao.deleteAll(hotelSmsTemplateDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped to the condition's runtime class.
        return hotelSmsTemplateDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

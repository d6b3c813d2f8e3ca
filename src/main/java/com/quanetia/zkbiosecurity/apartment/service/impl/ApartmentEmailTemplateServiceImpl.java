/*
 * CRUD and lookup by code for email templates through ApartmentEmailTemplateDao. Reads build SQL
 * from a query item. initData and getItemByCode both query by code and then keep only rows whose
 * code is exactly equal. saveItem merges the non-null item fields onto the stored entity, or onto
 * a new one.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.dao.ApartmentEmailTemplateDao;
import com.quanetia.zkbiosecurity.apartment.model.ApartmentEmailTemplate;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentEmailTemplateService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentEmailTemplateItem;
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
public class ApartmentEmailTemplateServiceImpl implements ApartmentEmailTemplateService {

    @Autowired
    private ApartmentEmailTemplateDao apartmentEmailTemplateDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored row are skipped by findAllById, and the method returns true
        // regardless.
        apartmentEmailTemplateDao.deleteAll(apartmentEmailTemplateDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return apartmentEmailTemplateDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean initData(ApartmentEmailTemplateItem item) {
        ApartmentEmailTemplateItem condition = new ApartmentEmailTemplateItem();
        condition.setCode(item.getCode());
        // The code, not the name, identifies a template here. An exact code match means nothing is
        // saved and false is returned; otherwise the item is saved and true is returned.
        boolean exists = getByCondition(condition).stream().anyMatch(i -> Objects.equals(i.getCode(), item.getCode()));
        if (!exists) {
            saveItem(item);
        }
        return !exists;
    }

    @Override
    public ApartmentEmailTemplateItem saveItem(ApartmentEmailTemplateItem item) {
        // A blank or unknown id starts from a new entity, while a known id loads the stored
        // template so that null item fields keep their stored values.
        ApartmentEmailTemplate model = StringUtils.isBlank(item.getId()) ? new ApartmentEmailTemplate() : apartmentEmailTemplateDao.findById(item.getId()).orElseGet(ApartmentEmailTemplate::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank id is cleared to null before saving, and the resulting id is written back onto
        // the returned item.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        apartmentEmailTemplateDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<ApartmentEmailTemplateItem> getByCondition(ApartmentEmailTemplateItem item) {
        return apartmentEmailTemplateDao.getItemsBySql(ApartmentEmailTemplateItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ApartmentEmailTemplateItem getItemById(String id) {
        // A blank id returns null without running a query.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ApartmentEmailTemplateItem condition = new ApartmentEmailTemplateItem();
        condition.setId(id);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public ApartmentEmailTemplateItem getItemByCode(String code) {
        ApartmentEmailTemplateItem condition = new ApartmentEmailTemplateItem();
        condition.setCode(code);
        // Rows from the code query are filtered to an exact code match, and the first one is
        // returned, or null when none matches.
        return getByCondition(condition).stream().filter(i -> Objects.equals(i.getCode(), code)).findFirst().orElse(null);
    }
}

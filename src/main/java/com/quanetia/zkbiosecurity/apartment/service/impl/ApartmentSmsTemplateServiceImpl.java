/*
 * Stores and looks up SMS templates. Every lookup goes through getByCondition, which turns a
 * filled-in item into SQL with SQLUtil and maps the rows back to items. getItemById and
 * getItemByCode build a one-field condition on top of it, and initData uses the code lookup to
 * insert a template only once. The class is @Transactional, so each public method runs inside a
 * transaction.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.dao.ApartmentSmsTemplateDao;
import com.quanetia.zkbiosecurity.apartment.model.ApartmentSmsTemplate;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentSmsTemplateService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentSmsTemplateItem;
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
public class ApartmentSmsTemplateServiceImpl implements ApartmentSmsTemplateService {

    @Autowired
    private ApartmentSmsTemplateDao apartmentSmsTemplateDao;

    @Override
    public boolean deleteByIds(String ids) {
        // The id string is split by StrUtil.strToList. Ids that match no row are simply not found,
        // so they delete nothing, and the method reports true in every case.
        apartmentSmsTemplateDao.deleteAll(apartmentSmsTemplateDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return apartmentSmsTemplateDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean initData(ApartmentSmsTemplateItem item) {
        ApartmentSmsTemplateItem condition = new ApartmentSmsTemplateItem();
        condition.setCode(item.getCode());
        // The rows returned are checked again for an exact code match, so only a template with
        // exactly this code counts as already present.
        boolean exists = getByCondition(condition).stream().anyMatch(i -> Objects.equals(i.getCode(), item.getCode()));
        if (!exists) {
            saveItem(item);
        }
        // True means the template was inserted now; false means one with that code was already
        // stored and was left untouched.
        return !exists;
    }

    @Override
    public ApartmentSmsTemplateItem saveItem(ApartmentSmsTemplateItem item) {
        // A blank id, or an id with no stored row, starts from a fresh model. An existing row is
        // updated only with the item's non-null fields.
        ApartmentSmsTemplate model = StringUtils.isBlank(item.getId()) ? new ApartmentSmsTemplate() : apartmentSmsTemplateDao.findById(item.getId()).orElseGet(ApartmentSmsTemplate::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank but non-null id such as "" would be copied onto the model; resetting it to null
        // lets the save generate a real id.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        apartmentSmsTemplateDao.save(model);
        // The generated or existing id is written back, so the caller's item can be used for later
        // updates.
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<ApartmentSmsTemplateItem> getByCondition(ApartmentSmsTemplateItem item) {
        return apartmentSmsTemplateDao.getItemsBySql(ApartmentSmsTemplateItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ApartmentSmsTemplateItem getItemById(String id) {
        // A blank id returns null without querying.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ApartmentSmsTemplateItem condition = new ApartmentSmsTemplateItem();
        condition.setId(id);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public ApartmentSmsTemplateItem getItemByCode(String code) {
        ApartmentSmsTemplateItem condition = new ApartmentSmsTemplateItem();
        condition.setCode(code);
        // Only an exact code match is accepted. If several rows match, the first one returned
        // wins; no match gives null.
        return getByCondition(condition).stream().filter(i -> Objects.equals(i.getCode(), code)).findFirst().orElse(null);
    }
}

/*
 * Manages alert templates: lookup by id or name, search by condition, saving as insert or update,
 * paged listing and deletion. initData makes seeding repeatable by saving a template only when
 * none with its name exists, and delFilterInit spares templates flagged as initial data. The SMS
 * and WhatsApp switches come from the person service, and setChosenName puts the SMS one on the
 * dialog's item.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisAlertTemplateDao;
import com.quanetia.zkbiosecurity.vis.model.VisAlertTemplate;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisAlertTemplateItem;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisAlertTemplateServiceImpl implements VisAlertTemplateService {

    @Autowired
    private VisAlertTemplateDao visAlertTemplateDao;

    @Autowired
    private PersPersonService persPersonService;

    @Override
    public VisAlertTemplateItem getItemById(String id) {
        // A blank id gives null without a query, a missing row gives null too, and a found model
        // is copied into a new item.
        return StringUtils.isBlank(id) ? null : visAlertTemplateDao.findById(id).map(model -> ModelUtil.copyProperties(model, new VisAlertTemplateItem())).orElse(null);
    }

    @Override
    public List<VisAlertTemplateItem> getByCondition(VisAlertTemplateItem visAlertTemplateItem) {
        return visAlertTemplateDao.getItemsBySql(VisAlertTemplateItem.class, SQLUtil.getSqlByItem(visAlertTemplateItem));
    }

    @Override
    public VisAlertTemplateItem saveItem(VisAlertTemplateItem visAlertTemplateItem) {
        // A blank id, or an id with no stored row, starts a new model, so an unknown id inserts
        // instead of failing.
        VisAlertTemplate model = StringUtils.isBlank(visAlertTemplateItem.getId()) ? new VisAlertTemplate() : visAlertTemplateDao.findById(visAlertTemplateItem.getId()).orElseGet(VisAlertTemplate::new);
        // Only non-null item fields overwrite the model, so an update keeps whatever the item
        // leaves null.
        ModelUtil.copyPropertiesIgnoreNull(visAlertTemplateItem, model);
        // A blank id that came from the item, such as empty text, is reset to null, leaving the id
        // to the save.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        visAlertTemplateDao.save(model);
        visAlertTemplateItem.setId(model.getId());
        return visAlertTemplateItem;
    }

    @Override
    public VisAlertTemplateItem initData(VisAlertTemplateItem visAlertTemplateItem) {
        // A second run with the same name returns the stored template unchanged instead of saving
        // a duplicate.
        VisAlertTemplateItem template = getItemByName(visAlertTemplateItem.getName());
        return template != null ? template : saveItem(visAlertTemplateItem);
    }

    @Override
    public VisAlertTemplateItem getItemByName(String name) {
        VisAlertTemplateItem condition = new VisAlertTemplateItem();
        condition.setName(name);
        condition.setEquals(true);
        // A blank name gives null without a query; with several matches, the first one returned is
        // taken.
        return StringUtils.isBlank(name) ? null : getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<SelectItem> getAlertTemplateList(String areaId, String reservationId, String isInitiator) {
        // the templates of an event type and a template type (the controller hands eventType, templateType, linkageId)
        VisAlertTemplateItem condition = new VisAlertTemplateItem();
        // Text that isNumeric rejects, including null, empty and signed text such as "-1", leaves
        // the filter unset; digits beyond the short range make Short.valueOf throw.
        condition.setEventType(StringUtils.isNumeric(areaId) ? Short.valueOf(areaId) : null);
        condition.setTemplateType(StringUtils.isNumeric(reservationId) ? Short.valueOf(reservationId) : null);
        List<SelectItem> items = new ArrayList<>();
        // Each option shows the localized text of the template's name and carries the template's
        // id.
        getByCondition(condition).forEach(template -> items.add(new SelectItem(I18nUtil.i18nCode(template.getName()), template.getId())));
        return items;
    }

    @Override
    public ZKResultMsg delFilterInit(String id) {
        // the templates of the first start stay
        ZKResultMsg result = new ZKResultMsg();
        for (VisAlertTemplate template : visAlertTemplateDao.findAllById(StrUtil.strToList(id))) {
            // A null flag counts as not initial, so that template is deleted.
            if (Boolean.TRUE.equals(template.getInitCode())) {
                // Set once per kept template, so the result only shows that at least one stayed;
                // the others in the list are deleted all the same.
                result.setMsg("common_prompt_initDataCanNotDel");
            } else {
                visAlertTemplateDao.delete(template);
            }
        }
        return result;
    }

    @Override
    public boolean checkShowSMS() {
        return persPersonService.checkShowSMS();
    }

    @Override
    public boolean checkShowWhatsapp() {
        // A null answer counts as false.
        return Boolean.TRUE.equals(persPersonService.checkShowWhatsapp());
    }

    @Override
    public void setChosenName(VisAlertTemplateItem item) {
        // the item carries no persons of its own; what the dialog offers besides them is whether SMS is on
        item.setShowSMS(String.valueOf(checkShowSMS()));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Unlike delFilterInit, this also deletes templates flagged as initial.
        visAlertTemplateDao.deleteAll(visAlertTemplateDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return visAlertTemplateDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

/*
 * Saves, finds, pages and deletes LINE contacts. Reads go through getByCondition, which turns a
 * condition item into SQL with SQLUtil and maps the rows to LineContactItem; getItemById,
 * getItemByContact and getContactList each build a condition and reuse it. Deletion first asks
 * LineNotificationService and every joined Line2OtherService whether the contacts are still used,
 * and refuses the whole request if any of them is.
 */
package com.quanetia.zkbiosecurity.line.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.line.dao.LineContactDao;
import com.quanetia.zkbiosecurity.line.model.LineContact;
import com.quanetia.zkbiosecurity.line.service.Line2OtherService;
import com.quanetia.zkbiosecurity.line.service.LineContactService;
import com.quanetia.zkbiosecurity.line.service.LineNotificationService;
import com.quanetia.zkbiosecurity.line.vo.LineContactItem;
import com.quanetia.zkbiosecurity.line.vo.LineContactSelectItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The LINE contacts: a name and the token that messages to it are sent with.
 */
@Service
@Transactional
public class LineContactServiceImpl implements LineContactService {

    @Autowired
    private LineContactDao lineContactDao;
    @Autowired
    private LineNotificationService lineNotificationService;
    /**
     * With no Line2OtherService beans, this empty list stays in place, and the dependence check in
     * deleteByIds then rests on the notifications alone.
     */
    @Autowired(required = false)
    private List<Line2OtherService> line2OtherServices = Collections.emptyList();

    @Override
    public LineContactItem saveItem(LineContactItem item) {
        // A blank id, or an id that matches no row, starts a new contact; otherwise the stored
        // contact is updated in place.
        LineContact contact = StringUtils.isBlank(item.getId()) ? null : lineContactDao.findById(item.getId()).orElse(null);
        if (contact == null) {
            contact = new LineContact();
        }
        // Null fields of the item leave the stored values unchanged, so an item that sets only the
        // name keeps the old token.
        ModelUtil.copyPropertiesIgnoreNull(item, contact);
        lineContactDao.save(contact);
        // The id is copied back so that a caller which saved a new contact gets its id.
        item.setId(contact.getId());
        return item;
    }

    @Override
    public LineContactItem getItemById(String lineContactId) {
        if (StringUtils.isBlank(lineContactId)) {
            return null;
        }
        LineContactItem condition = new LineContactItem();
        condition.setId(lineContactId);
        // Only the first matching row is returned; no match gives null.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<SelectItem> getContactList() {
        // Each option is built from the contact's name and its id, taken from a query with an
        // empty condition.
        return getByCondition(new LineContactItem()).stream().map(item -> new SelectItem(item.getContact(), item.getId()))
            .collect(Collectors.toList());
    }

    @Override
    public List<LineContactItem> getByCondition(LineContactItem contact) {
        return lineContactDao.getItemsBySql(LineContactItem.class, SQLUtil.getSqlByItem(contact));
    }

    @Override
    public LineContactItem getItemByContact(String contact) {
        if (StringUtils.isBlank(contact)) {
            return null;
        }
        LineContactItem condition = new LineContactItem();
        condition.setEquals(true);
        condition.setContact(contact);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public Pager getLineContactSelectItemByPage(LineContactSelectItem lcsi, int page, int pageSize) {
        return lineContactDao.getItemsBySql(LineContactSelectItem.class, SQLUtil.getSqlByItem(lcsi), page, pageSize);
    }

    @Override
    public List<LineContactItem> getItemByIds(String contactsId) {
        // A blank id string gives an empty, modifiable list without any query.
        if (StringUtils.isBlank(contactsId)) {
            return new ArrayList<>();
        }
        // The string is split into ids by StrUtil.strToList, and the entities found are copied
        // into items.
        return ModelUtil.copyListProperties(lineContactDao.findAllById(StrUtil.strToList(contactsId)), LineContactItem.class);
    }

    /**
     * A contact that a notification, or a module that joined (Line2OtherService), still uses stays.
     */
    @Override
    public boolean deleteByIds(String ids) {
        // The unsplit ids go to both checks: a notification using any of these contacts, or any
        // module answering false from checkDelLineContact, throws the existDependence warning
        // before anything is removed.
        if (!lineNotificationService.getItemByContactIds(ids).isEmpty()
            || line2OtherServices.stream().anyMatch(service -> !service.checkDelLineContact(ids))) {
            throw ZKBusinessException.warnException("common_prompt_existDependence");
        }
        // Reached only when no dependence was found; every contact found for the ids is deleted in
        // one call.
        lineContactDao.deleteAll(lineContactDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The row type follows the runtime class of the condition, so each caller's item class
        // sets the shape of its page.
        return lineContactDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

/*
 * Lists persons for a selection dialog by turning the dialog's filter into a person query for
 * PersPersonService, optionally narrowed to a department and its child departments. Each page row
 * is then replaced by a slim item with id, pin, full name, email and mobile phone. getItemsByPage
 * is the same call without an organisation, and deleteByIds deletes nothing.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersSelectPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersSelectPersonItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The persons of the selection dialog: name, email and phone of each, limited to the organisation
 * (a department and those below it) when one is given.
 */
@Service
public class PersSelectPersonServiceImpl implements PersSelectPersonService {

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Override
    public Pager getItemsByCondition(PersSelectPersonItem selectPersonItem, String orgId, int pageIndex, int pageSize) {
        PersPersonItem condition = new PersPersonItem();
        condition.setInId(selectPersonItem.getInId());
        condition.setNotInId(selectPersonItem.getNotInId());
        condition.setLikeName(selectPersonItem.getName());
        condition.setPin(selectPersonItem.getPin());
        // The department filter is used only when orgId names a department that getItemById finds;
        // a blank or unknown id lists persons of every department.
        if (StringUtils.isNotBlank(orgId) && authDepartmentService.getItemById(orgId) != null) {
            condition.setInDeptId(StrUtil.collectionToStr(authDepartmentService.getChildDeptIdsByDeptIds(orgId)));
        }
        Pager pager = persPersonService.getItemsByPage(condition, pageIndex, pageSize);
        List<PersSelectPersonItem> items = new ArrayList<>();
        for (Object row : pager.getData()) {
            PersPersonItem person = (PersPersonItem) row;
            PersSelectPersonItem item = new PersSelectPersonItem();
            item.setId(person.getId());
            item.setPin(person.getPin());
            // First and last name are joined and trimmed: "Ann" and null give "Ann", and both
            // blank give an empty name.
            item.setName((StringUtils.trimToEmpty(person.getName()) + " " + StringUtils.trimToEmpty(person.getLastName())).trim());
            item.setEmail(person.getEmail());
            item.setPhone(person.getMobilePhone());
            // The type carries the organisation asked for, null when called through
            // getItemsByPage.
            item.setType(orgId);
            items.add(item);
        }
        // Only the rows are replaced; the page counts stay those of the person query.
        pager.setData(items);
        return pager;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return getItemsByCondition((PersSelectPersonItem) condition, null, page, size);
    }

    /**
     * The selection only reads persons; nothing is deleted here.
     */
    @Override
    public boolean deleteByIds(String ids) {
        return false;
    }
}

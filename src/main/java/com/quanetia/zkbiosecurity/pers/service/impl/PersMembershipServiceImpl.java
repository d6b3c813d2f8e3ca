/*
 * Keeps the membership plans through PersMembershipDao and finds them by id, by code or by plan.
 * Lookups by value set the equals flag on a condition item and take the first row getByCondition
 * returns, or null. importExcel relies on the code lookup to decide between updating and adding,
 * then hands each item to saveItem. Paged reads go through getItemsByPage, whose rows take the
 * class of the condition passed in.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.dao.PersMembershipDao;
import com.quanetia.zkbiosecurity.pers.model.PersMembership;
import com.quanetia.zkbiosecurity.pers.service.PersMembershipService;
import com.quanetia.zkbiosecurity.pers.vo.PersMembershipItem;
import com.quanetia.zkbiosecurity.pers.vo.PersMembershipSelectItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 会员级别 (PERS_MEMBERSHIP): the plans that members take, each with its code and amount.
 */
@Service
@Transactional
public class PersMembershipServiceImpl implements PersMembershipService {

    @Autowired
    private PersMembershipDao persMembershipDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Each id is read before it is deleted, so ids with no row are skipped; true is returned
        // whatever happened.
        StrUtil.strToList(ids).forEach(id -> persMembershipDao.findById(id).ifPresent(persMembershipDao::delete));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return persMembershipDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * The plan as it is stored (membershipName without the last name), for its edit form.
     */
    @Override
    public PersMembershipItem getItemById(String id) {
        // All properties, nulls included, are copied from the model into a fresh item; a blank id
        // or an id with no row gives null.
        return StringUtils.isBlank(id) ? null
            : persMembershipDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PersMembershipItem())).orElse(null);
    }

    @Override
    public PersMembershipItem getItemByMembershipCode(String membershipCode) {
        PersMembershipItem condition = new PersMembershipItem();
        condition.setMembershipCode(membershipCode);
        condition.setEquals(true);
        // If several plans share the code, only the first row of the query is returned.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public PersMembershipItem saveItem(PersMembershipItem membershipItem) {
        // A blank or unknown id makes a new plan; otherwise null fields of the item leave the
        // stored values as they are.
        PersMembership model = StringUtils.isBlank(membershipItem.getId()) ? null
            : persMembershipDao.findById(membershipItem.getId()).orElse(null);
        model = ModelUtil.copyPropertiesIgnoreNull(membershipItem, model != null ? model : new PersMembership());
        persMembershipDao.save(model);
        membershipItem.setId(model.getId());
        return membershipItem;
    }

    @Override
    public PersMembershipItem getItemByMembershipPlan(String membershipPlan) {
        PersMembershipItem condition = new PersMembershipItem();
        condition.setMembershipPlan(membershipPlan);
        condition.setEquals(true);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /**
     * @return the rows from startIndex to limit (both counted from 0)
     */
    @Override
    public List<PersMembershipItem> getPersMembershipItemData(Class<?> c, BaseItem baseItem, int startIndex, int limit) {
        List<PersMembershipItem> items = persMembershipDao.getItemsBySql(PersMembershipItem.class, SQLUtil.getSqlByItem(baseItem));
        // For 50 rows, startIndex 10 and limit 19 give rows 10 to 19, which is ten rows. Both ends
        // are cut to the row count, and startIndex must not pass limit + 1, or subList throws.
        return items.subList(Math.min(startIndex, items.size()), Math.min(limit + 1, items.size()));
    }

    @Override
    public List<PersMembershipItem> getByCondition(PersMembershipItem item) {
        return persMembershipDao.getItemsBySql(PersMembershipItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * A plan whose code is stored already is updated, any other is added.
     */
    @Override
    public ZKResultMsg importExcel(List<PersMembershipItem> items) {
        for (PersMembershipItem item : items) {
            PersMembershipItem stored = getItemByMembershipCode(item.getMembershipCode());
            // Any id the imported row carried is replaced, by the stored plan's id or by null, so
            // saveItem matches plans by code and never by the file's id.
            item.setId(stored != null ? stored.getId() : null);
            saveItem(item);
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * The plans to pick from; the first argument is the caller's session id, which plans do not
     * depend on.
     */
    @Override
    public Pager loadMembershipSelect(String nameOrCode, PersMembershipSelectItem selectItem, int page, int rows) {
        return getItemsByPage(selectItem, page, rows);
    }
}

/*
 * Keeps the renewals of members' plans through PersMembershipRenewalDao. Lookups build a condition
 * item, set its equals flag and run it through getByCondition, which turns the item into SQL; the
 * per-person lists and getItemById all go this way. saveItem writes every non-null field, while
 * saveStatus changes only the status of an existing row.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.dao.PersMembershipRenewalDao;
import com.quanetia.zkbiosecurity.pers.model.PersMembershipRenewal;
import com.quanetia.zkbiosecurity.pers.service.PersMembershipRenewalService;
import com.quanetia.zkbiosecurity.pers.vo.PersMembershipRenewalItem;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The renewals of members' plans (PERS_MEMBERSHIP_RENEWAL), newest first.
 */
@Service
@Transactional
public class PersMembershipRenewalServiceImpl implements PersMembershipRenewalService {

    @Autowired
    private PersMembershipRenewalDao persMembershipRenewalDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Ids without a stored row are passed over, and the result is true in every case.
        StrUtil.strToList(ids).forEach(id -> persMembershipRenewalDao.findById(id).ifPresent(persMembershipRenewalDao::delete));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return persMembershipRenewalDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public PersMembershipRenewalItem saveItem(PersMembershipRenewalItem membershipRenewalItem) {
        // When the id is blank or names no row, a new renewal is made; the item is returned with
        // the model's id, read after the save.
        PersMembershipRenewal model = StringUtils.isBlank(membershipRenewalItem.getId()) ? null
            : persMembershipRenewalDao.findById(membershipRenewalItem.getId()).orElse(null);
        model = ModelUtil.copyPropertiesIgnoreNull(membershipRenewalItem, model != null ? model : new PersMembershipRenewal());
        persMembershipRenewalDao.save(model);
        return membershipRenewalItem.setId(model.getId());
    }

    @Override
    public List<PersMembershipRenewalItem> getByRenewalPersonByCreateTimeDesc(String persPersonId) {
        // Only the person id is set, so every renewal of that person comes back, in the order
        // getByCondition returns them.
        PersMembershipRenewalItem condition = new PersMembershipRenewalItem().setPersonId(persPersonId);
        condition.setEquals(true);
        return getByCondition(condition);
    }

    /**
     * @return the ids of the person's renewals in that status, oldest first
     */
    @Override
    public List<String> getByRenewalPersonByCreateTimeAsc(String persPersonId, String status) {
        PersMembershipRenewalItem condition = new PersMembershipRenewalItem().setPersonId(persPersonId).setStatus(status);
        condition.setEquals(true);
        List<String> ids = getByCondition(condition).stream().map(PersMembershipRenewalItem::getId).collect(Collectors.toList());
        // Reversing the query's newest-first order gives oldest first: for three renewals A, B, C
        // returned newest first, the ids come back as C, B, A.
        Collections.reverse(ids);
        return ids;
    }

    @Override
    public void saveStatus(PersMembershipRenewalItem persMembershipRenewalItem) {
        // An unknown id changes nothing. A null status in the item is written as null, since the
        // status is set directly.
        persMembershipRenewalDao.findById(persMembershipRenewalItem.getId()).ifPresent(model -> {
            model.setStatus(persMembershipRenewalItem.getStatus());
            persMembershipRenewalDao.save(model);
        });
    }

    @Override
    public PersMembershipRenewalItem getItemById(String item_id) {
        PersMembershipRenewalItem condition = new PersMembershipRenewalItem().setId(item_id);
        condition.setEquals(true);
        // A blank id returns null without a query; otherwise the first match is returned, or null
        // when there is none.
        return StringUtils.isBlank(item_id) ? null : getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<PersMembershipRenewalItem> getByCondition(PersMembershipRenewalItem item) {
        return persMembershipRenewalDao.getItemsBySql(PersMembershipRenewalItem.class, SQLUtil.getSqlByItem(item));
    }
}

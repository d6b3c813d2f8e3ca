/*
 * Reads, saves and deletes terminal groups, each public call running in a transaction, and fills
 * each paged group with its terminal count. Queries go through SQL that SQLUtil builds from an
 * item's fields, with rows mapped back into the item class. Group–terminal rows live in
 * AbsGroupTerminalDao, so deleting groups removes those rows first.
 */
package com.quanetia.zkbiosecurity.abs.service.impl;

import com.quanetia.zkbiosecurity.abs.dao.AbsGroupDao;
import com.quanetia.zkbiosecurity.abs.dao.AbsGroupTerminalDao;
import com.quanetia.zkbiosecurity.abs.model.AbsGroup;
import com.quanetia.zkbiosecurity.abs.model.AbsGroupTerminal;
import com.quanetia.zkbiosecurity.abs.service.AbsGroupService;
import com.quanetia.zkbiosecurity.abs.vo.AbsGroupItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The groups of broadcast terminals.
 */
@Service
@Transactional
public class AbsGroupServiceImpl implements AbsGroupService {

    @Autowired
    private AbsGroupDao absGroupDao;
    @Autowired
    private AbsGroupTerminalDao absGroupTerminalDao;

    @Override
    public AbsGroupItem getItemById(String id) {
        // A blank or null id returns null without querying; otherwise the id becomes the condition
        // and the first row found, if any, is returned.
        return StringUtils.isBlank(id) ? null : getByCondition(new AbsGroupItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public List<AbsGroupItem> getByCondition(AbsGroupItem item) {
        return absGroupDao.getItemsBySql(AbsGroupItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AbsGroupItem saveItem(AbsGroupItem item) {
        // An existing group is updated in place; a blank id or one with no stored row leads to a
        // new entity that the copy below fills.
        AbsGroup group = StringUtils.isBlank(item.getId()) ? null : absGroupDao.findById(item.getId()).orElse(null);
        if (group == null) {
            group = new AbsGroup();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, group);
        absGroupDao.save(group);
        // The id is read back after save so a newly created group's id reaches the caller through
        // the returned item.
        item.setId(group.getId());
        return item;
    }

    /**
     * The groups, each with the number of its terminals.
     */
    @Override
    public Pager loadPagerByAuthFilter(String authFilter, AbsGroupItem condition, int pageIndex, int pageSize) {
        Pager pager = getItemsByPage(condition, pageIndex, pageSize);
        List<AbsGroupItem> groups = pager.getData();
        // One lookup fetches the memberships of every group on the page, then counts them in
        // memory per group id; for example, page groups A and B with membership rows A, A, B give
        // A=2 and B=1.
        Map<String, Long> counts = absGroupTerminalDao.findByGroupIdIn(groups.stream().map(AbsGroupItem::getId).collect(Collectors.toList()))
            .stream().collect(Collectors.groupingBy(AbsGroupTerminal::getGroupId, Collectors.counting()));
        // A group with no membership rows gets 0 through getOrDefault, and the count is stored as
        // text because the item's field takes a string.
        groups.forEach(group -> group.setTerminalCount(String.valueOf(counts.getOrDefault(group.getId(), 0L))));
        return pager;
    }

    /**
     * A group leaves its terminals' membership with it.
     */
    @Override
    public boolean deleteByIds(String ids) {
        // Memberships are deleted before the groups so no membership row is left pointing at a
        // removed group; ids that match nothing are skipped by both lookups.
        List<String> idList = StrUtil.strToList(ids);
        absGroupTerminalDao.deleteAll(absGroupTerminalDao.findByGroupIdIn(idList));
        absGroupDao.deleteAll(absGroupDao.findByIdIn(idList));
        // Always true; a failure surfaces as an exception, and a runtime exception rolls back the
        // whole transaction.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class is both the SQL source and the row type, so each condition
        // class gets rows of its own type back.
        return absGroupDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

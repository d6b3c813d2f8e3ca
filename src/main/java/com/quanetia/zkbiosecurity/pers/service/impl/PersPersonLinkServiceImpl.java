/*
 * Keeps links between persons and other modules' objects (a type, a linked id and a person) in
 * PersPersonLinkDao. saveItem is the write path for every save method. When the item has no known
 * id it first looks for a stored link with the same person, type and link id and updates that row,
 * so repeating a save does not add a second row. Every delete method first queries the matching
 * rows with a condition item built through SQLUtil and then deletes them by id through the private
 * delete helper.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.dao.PersPersonLinkDao;
import com.quanetia.zkbiosecurity.pers.model.PersPersonLink;
import com.quanetia.zkbiosecurity.pers.service.PersPersonLinkService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonLinkItem;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Links of persons to the things of other modules (areas, levels, ...): a link is its type, the
 * linked id and the person, at most once each.
 */
@Service
@Transactional
public class PersPersonLinkServiceImpl implements PersPersonLinkService {

    @Autowired
    private PersPersonLinkDao persPersonLinkDao;

    @Override
    public PersPersonLinkItem saveItem(PersPersonLinkItem item) {
        // A blank id, or an id with no stored row, falls through to the search by person, type and
        // link id.
        PersPersonLink link = StringUtils.isBlank(item.getId()) ? null : persPersonLinkDao.findById(item.getId()).orElse(null);
        if (link == null) {
            PersPersonLinkItem condition = new PersPersonLinkItem(true);
            condition.setPersonId(item.getPersonId());
            condition.setType(item.getType());
            condition.setLinkId(item.getLinkId());
            // Example: saving person P, type T, link L twice without an id inserts on the first
            // call. The second call finds the first row here, so both calls end up on one row.
            PersPersonLinkItem existing = getByCondition(condition).stream().findFirst().orElse(null);
            // If the row found by the query cannot be loaded by its id, a new link is created
            // instead.
            link = existing == null ? new PersPersonLink() : persPersonLinkDao.findById(existing.getId()).orElse(new PersPersonLink());
        }
        // Only the item's non-null fields are copied, so the stored type, link id or person
        // survive an item that leaves them null.
        ModelUtil.copyPropertiesIgnoreNull(item, link);
        persPersonLinkDao.save(link);
        // The saved row's id is written back into the caller's item.
        item.setId(link.getId());
        return item;
    }

    @Override
    public PersPersonLinkItem save(PersPersonLinkItem item) {
        // Same as saveItem, including reuse of an existing matching link.
        return saveItem(item);
    }

    @Override
    public void saveBatchItem(PersPersonLinkItem.LinkTypeInterFace type, String linkId, List<String> personIds) {
        // One lookup and save per person. A person already linked to this type and link id keeps
        // his single row.
        for (String personId : personIds) {
            PersPersonLinkItem item = new PersPersonLinkItem(null, type, linkId);
            item.setPersonId(personId);
            saveItem(item);
        }
    }

    @Override
    public void saveBatchPersonLinkItem(List<PersPersonLinkItem> itemList) {
        itemList.forEach(this::saveItem);
    }

    @Override
    public List<PersPersonLinkItem> getByCondition(PersPersonLinkItem item) {
        return persPersonLinkDao.getItemsBySql(PersPersonLinkItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public void deleteByPersonId(String personId) {
        PersPersonLinkItem condition = new PersPersonLinkItem();
        condition.setPersonId(personId);
        // Removes the person's links of every type and link id.
        delete(getByCondition(condition));
    }

    @Override
    public PersPersonLinkItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new PersPersonLinkItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public PersPersonLinkItem getItemByPersonId(String personId) {
        // Returns the first of the person's links in query order, or null when he has none.
        return getItemByPersonIds(personId).stream().findFirst().orElse(null);
    }

    @Override
    public List<PersPersonLinkItem> getItemByPersonIds(String personIds) {
        PersPersonLinkItem condition = new PersPersonLinkItem();
        condition.setPersonIdIn(personIds);
        // A blank string returns an immutable empty list without a query. The condition built
        // above is only used otherwise.
        return StringUtils.isBlank(personIds) ? Collections.emptyList() : getByCondition(condition);
    }

    @Override
    public void deletePerson(PersPersonLinkItem item) {
        // Removes only the rows that match person, type and link id together.
        PersPersonLinkItem condition = new PersPersonLinkItem(true);
        condition.setPersonId(item.getPersonId());
        condition.setType(item.getType());
        condition.setLinkId(item.getLinkId());
        delete(getByCondition(condition));
    }

    @Override
    public void deleteBatchItem(PersPersonLinkItem.LinkTypeInterFace type, List<String> personIds, List<String> linkIds) {
        // An empty person list returns before any query, so no link is removed.
        if (personIds.isEmpty()) {
            return;
        }
        // One query and delete per link id, each limited to the given persons joined into one
        // comma-separated string.
        for (String linkId : linkIds) {
            PersPersonLinkItem condition = new PersPersonLinkItem(true);
            condition.setType(type.name());
            condition.setLinkId(linkId);
            condition.setPersonIdIn(StrUtil.collectionToStr(personIds));
            delete(getByCondition(condition));
        }
    }

    @Override
    public void deleteBatchItemByLinkId(PersPersonLinkItem.LinkTypeInterFace type, List<String> linkIds) {
        // Every person linked through each link id of this type is unlinked, whoever he is.
        for (String linkId : linkIds) {
            PersPersonLinkItem condition = new PersPersonLinkItem(true);
            condition.setType(type.name());
            condition.setLinkId(linkId);
            delete(getByCondition(condition));
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids are split from the comma-separated string and deleted one by one; true is returned
        // whenever no exception is thrown.
        StrUtil.strToList(ids).forEach(persPersonLinkDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return persPersonLinkDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    private void delete(Collection<PersPersonLinkItem> items) {
        // Deletes by the id each query row carries; an empty collection deletes nothing.
        items.forEach(item -> persPersonLinkDao.deleteById(item.getId()));
    }
}

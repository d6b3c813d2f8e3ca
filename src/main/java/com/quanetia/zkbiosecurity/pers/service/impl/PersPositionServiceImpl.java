/*
 * Keeps positions as a tree, each entity holding a reference to its parent and each position
 * looked up by its code. getChildIds loads every position once and walks down from the given ids
 * to find a whole subtree, and the ancestor, child and id-list methods build on it. Imports, cloud
 * sync and updates all go through handlerTransfer, which turns codes into ids before saving.
 * Deletion is refused for a position that has children or persons.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.dao.PersPositionDao;
import com.quanetia.zkbiosecurity.pers.model.PersPosition;
import com.quanetia.zkbiosecurity.pers.service.PersPositionService;
import com.quanetia.zkbiosecurity.pers.vo.PersPositionItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Positions: a tree (PARENT_ID), each known by its code.
 */
@Service
@Transactional
public class PersPositionServiceImpl implements PersPositionService {

    @Autowired
    private PersPositionDao persPositionDao;

    @Override
    public PersPositionItem saveItem(PersPositionItem item) {
        PersPosition position = StringUtils.isBlank(item.getId()) ? null : persPositionDao.findById(item.getId()).orElse(null);
        if (position == null) {
            position = new PersPosition();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, position);
        // The parent is resolved on every save, unlike the other fields. A blank or unknown
        // parentId clears it, so saving an item without a parent id makes the position top-level.
        position.setParent(StringUtils.isBlank(item.getParentId()) ? null : persPositionDao.findById(item.getParentId()).orElse(null));
        persPositionDao.save(position);
        item.setId(position.getId());
        return item;
    }

    /**
     * @return whether the position of parentCode is that of childCode or lies above it
     */
    @Override
    public Boolean checkAncestor(String parentCode, String childCode) {
        PersPositionItem parent = getItemByCode(parentCode);
        PersPositionItem child = getItemByCode(childCode);
        // An unknown code on either side gives false. Since getChildIds includes the starting id,
        // the same code on both sides gives true.
        return parent != null && child != null && getChildIds(parent.getId()).contains(child.getId());
    }

    @Override
    public List<PersPositionItem> getByCondition(PersPositionItem item) {
        return persPositionDao.getItemsBySql(PersPositionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PersPositionItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new PersPositionItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public PersPositionItem getItemByCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        PersPositionItem condition = new PersPositionItem(true);
        condition.setCode(code);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<PersPositionItem> getItemByIds(String ids) {
        if (StringUtils.isBlank(ids)) {
            return new ArrayList<>();
        }
        PersPositionItem condition = new PersPositionItem();
        condition.setInId(ids);
        return getByCondition(condition);
    }

    /**
     * @return whether another position (not id) of that name stands under the same parent
     */
    @Override
    public Boolean isPositionNameExist(String positionName, String parentId, String id) {
        PersPositionItem condition = new PersPositionItem(true);
        condition.setName(positionName);
        // defaultIfBlank turns blank parent ids into null, so a top-level position stored with ""
        // and one passed with null count as the same parent.
        return getByCondition(condition).stream().anyMatch(item -> !StringUtils.equals(item.getId(), id)
            && StringUtils.equals(StringUtils.defaultIfBlank(item.getParentId(), null), StringUtils.defaultIfBlank(parentId, null)));
    }

    /**
     * @return the position and all positions below it, their ids joined
     */
    @Override
    public String getPositionIdsByParentId(String id) {
        return StrUtil.collectionToStr(getChildIds(id));
    }

    @Override
    public PersPositionItem initData(PersPositionItem item) {
        PersPositionItem position = getItemByCode(item.getCode());
        return position != null ? position : saveItem(item);
    }

    /**
     * @return the rows pageIndex to pageSize (both counted from 0, both included), as the export asks
     */
    @Override
    public List<PersPositionItem> getPersPositionItemData(Class<?> itemClazz, BaseItem item, int pageIndex, int pageSize) {
        return persPositionDao.getRowsBySql(itemClazz, SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    /**
     * Saves positions by code: a known code is updated, its parent found by the parent code.
     */
    @Override
    public void handlerTransfer(List<PersPositionItem> itemList) {
        for (PersPositionItem item : itemList) {
            PersPositionItem position = getItemByCode(item.getCode());
            // The id comes from the code lookup, so a known code updates its position and a new
            // code gets a new one.
            item.setId(position == null ? null : position.getId());
            // An unknown or blank parent code clears the parent. The list is handled in order, so
            // a new parent listed after its child is not yet saved when the child looks it up, and
            // the child ends up top-level.
            PersPositionItem parent = getItemByCode(item.getParentCode());
            item.setParentId(parent == null ? null : parent.getId());
            saveItem(item);
        }
    }

    @Override
    public void batchSaveItemFromCloud(List<PersPositionItem> itemList) {
        handlerTransfer(itemList);
    }

    @Override
    public List<PersPositionItem> getItemsByCodes(Collection<String> codes) {
        if (codes == null || codes.isEmpty()) {
            return new ArrayList<>();
        }
        PersPositionItem condition = new PersPositionItem();
        condition.setInCode(StrUtil.collectionToStr(codes));
        return getByCondition(condition);
    }

    @Override
    public void updatePersPositionItem(List<PersPositionItem> itemList) {
        handlerTransfer(itemList);
    }

    @Override
    public ZKResultMsg importExcel(List<PersPositionItem> itemList) {
        for (PersPositionItem item : itemList) {
            // Every row is checked before any is saved, so one row missing its code or name
            // rejects the whole import.
            if (StringUtils.isBlank(item.getCode()) || StringUtils.isBlank(item.getName())) {
                throw ZKBusinessException.warnException("common_jqMsg_required");
            }
        }
        handlerTransfer(itemList);
        return ZKResultMsg.successMsg();
    }

    @Override
    public Boolean isChild(List<String> ids, String targetId) {
        // True when targetId is one of the given ids or lies anywhere below them.
        return getChildIds(StrUtil.collectionToStr(ids)).contains(targetId);
    }

    @Override
    public String getPositionIdsByIdAndCodeAndName(String parentId, String code, String name) {
        PersPositionItem condition = new PersPositionItem();
        condition.setCode(code);
        condition.setName(name);
        if (StringUtils.isNotBlank(parentId)) {
            // Limits the search to the parent's subtree, the parent itself included.
            condition.setInId(getPositionIdsByParentId(parentId));
        }
        // The matching ids are joined with ","; no match gives an empty string.
        return getByCondition(condition).stream().map(PersPositionItem::getId).collect(Collectors.joining(","));
    }

    /**
     * A position with positions below it, or held by persons, stays.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            // Ids with no stored position are skipped.
            PersPosition position = persPositionDao.findById(id).orElse(null);
            if (position == null) {
                continue;
            }
            PersPositionItem condition = new PersPositionItem();
            condition.setParentId(id);
            // Only direct children are checked, and any one of them blocks the delete.
            if (!getByCondition(condition).isEmpty()) {
                throw ZKBusinessException.warnException("pers_position_existChildren");
            }
            if (!position.getPersPersonList().isEmpty()) {
                throw ZKBusinessException.warnException("pers_position_existPerson");
            }
            persPositionDao.delete(position);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return persPositionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * @return the ids given and the ids of all positions below them
     */
    private List<String> getChildIds(String ids) {
        // One query loads every position into a map from parent id to child ids; top-level
        // positions have no entry as a child.
        Map<String, List<String>> childIds = getByCondition(new PersPositionItem()).stream()
            .filter(item -> item.getParentId() != null)
            .collect(Collectors.groupingBy(PersPositionItem::getParentId, Collectors.mapping(PersPositionItem::getId, Collectors.toList())));
        // The LinkedHashSet keeps the given ids first, then the rest in breadth-first order.
        // Because add returns false for an id already seen, no id is walked twice. For example,
        // with A over B and B over C, starting at A gives [A, B, C].
        Set<String> result = new LinkedHashSet<>(StrUtil.strToList(ids));
        List<String> pending = new ArrayList<>(result);
        while (!pending.isEmpty()) {
            for (String childId : childIds.getOrDefault(pending.remove(0), Collections.emptyList())) {
                if (result.add(childId)) {
                    pending.add(childId);
                }
            }
        }
        return new ArrayList<>(result);
    }
}

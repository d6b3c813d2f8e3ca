/*
 * Links lift levels to departments. In the item, the id is the level's id and deptId is the
 * department. Saving adds a link only if that pair is not stored yet. deleteByIds drops every
 * department link of the given levels in one bulk JPQL delete. Lookups run SQL built from the item
 * through the DAO.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleLevelDeptDao;
import com.quanetia.zkbiosecurity.ele.model.EleLevel;
import com.quanetia.zkbiosecurity.ele.model.EleLevelDept;
import com.quanetia.zkbiosecurity.ele.service.EleLevelDeptService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeptLevelItem;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The lift levels of the departments: the item is the level (its id) with the department that it
 * is linked to.
 */
@Service
@Transactional
public class EleLevelDeptServiceImpl implements EleLevelDeptService {

    @Autowired
    private EleLevelDeptDao eleLevelDeptDao;
    @PersistenceContext
    private EntityManager entityManager;

    /**
     * Links the level to the department, once.
     */
    @Override
    public EleDeptLevelItem saveItem(EleDeptLevelItem item) {
        // The existence check on the level and department pair keeps a second save of the same
        // pair from adding a duplicate link.
        if (!eleLevelDeptDao.existsByEleLevel_IdAndAuthDeptId(item.getId(), item.getDeptId())) {
            // getReference gives a proxy for the level without loading it, so the link is written
            // without reading the level row. An unknown level id is therefore not detected here.
            eleLevelDeptDao.save(new EleLevelDept().setEleLevel(entityManager.getReference(EleLevel.class, item.getId()))
                .setAuthDeptId(item.getDeptId()));
        }
        // The item comes back unchanged, and the link's own id is not set on it.
        return item;
    }

    @Override
    public List<EleDeptLevelItem> getByCondition(EleDeptLevelItem item) {
        return eleLevelDeptDao.getItemsBySql(EleDeptLevelItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EleDeptLevelItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new EleDeptLevelItem(id)).stream().findFirst().orElse(null);
    }

    /** removes the links of the given ids */
    @Override
    public boolean deleteByIds(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            // The ids are level ids, so every department link of each listed level goes. A bulk
            // delete runs directly in the database and skips the persistence context, so link
            // entities already loaded in this transaction are not updated by it.
            entityManager.createQuery("delete from EleLevelDept e where e.eleLevel.id in :ids")
                .setParameter("ids", StrUtil.strToList(ids)).executeUpdate();
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return eleLevelDeptDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

/*
 * Stores the filter settings a user saves on a grid as bookmarks. Items are copied onto entity
 * models to be saved, and reads and pages go through SQL that SQLUtil builds from an item.
 * Bookmarks are deleted by id, by owner or by grid, and grid names pass through
 * changePageGridName, which only trims them.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.dao.SystemBookMarkDao;
import com.quanetia.zkbiosecurity.system.model.SystemBookMark;
import com.quanetia.zkbiosecurity.system.service.SystemBookMarkService;
import com.quanetia.zkbiosecurity.system.vo.SystemBookMarkItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 书签：用户在某个表格上保存的查询条件
 */
@Service
@Transactional
public class SystemBookMarkServiceImpl implements SystemBookMarkService {

    @Autowired
    private SystemBookMarkDao systemBookMarkDao;

    /**
     * Upserts the bookmark. A blank id, or an id with no stored row, yields a new model; otherwise
     * the stored row is updated, and null fields of the item leave the stored values as they are.
     * The generated or existing id is written back onto the given item, which is then returned.
     */
    @Override
    public SystemBookMarkItem saveItem(SystemBookMarkItem systemBookMarItem) {
        SystemBookMark model = StringUtils.isBlank(systemBookMarItem.getId()) ? new SystemBookMark()
            : systemBookMarkDao.findById(systemBookMarItem.getId()).orElseGet(SystemBookMark::new);
        ModelUtil.copyPropertiesIgnoreNull(systemBookMarItem, model);
        systemBookMarkDao.save(model);
        return systemBookMarItem.setId(model.getId());
    }

    @Override
    public List<SystemBookMarkItem> getByCondition(SystemBookMarkItem systemBookMarItem) {
        return systemBookMarkDao.getItemsBySql(SystemBookMarkItem.class, SQLUtil.getSqlByItem(systemBookMarItem));
    }

    /**
     * Loads only the bookmarks of the trimmed grid name and deletes the one whose id matches, so
     * an id that belongs to another grid is left alone. Success is reported even when nothing
     * matched.
     */
    @Override
    public ZKResultMsg deleteByGridNameAndQueryValueId(String gridName, String id) {
        systemBookMarkDao.findByPageGridName(changePageGridName(gridName)).stream()
            .filter(bookMark -> bookMark.getId().equals(id)).forEach(systemBookMarkDao::delete);
        return ZKResultMsg.successMsg();
    }

    /**
     * @return whether the user already has a bookmark of that name on that grid
     */
    @Override
    public boolean validBookMarkName(SystemBookMarkItem systemBookMarItem) {
        SystemBookMarkItem condition = new SystemBookMarkItem().setAuthUserId(systemBookMarItem.getAuthUserId())
            .setBookMarkName(systemBookMarItem.getBookMarkName()).setPageGridName(systemBookMarItem.getPageGridName());
        return !getByCondition(condition).isEmpty();
    }

    /**
     * Trims surrounding whitespace, so " persGrid " becomes "persGrid"; null stays null.
     */
    @Override
    public String changePageGridName(String pageName) {
        return StringUtils.trim(pageName);
    }

    @Override
    public ZKResultMsg delByAuthUserId(String id) {
        systemBookMarkDao.deleteAll(systemBookMarkDao.findByAuthUserId(id));
        return ZKResultMsg.successMsg();
    }

    /**
     * Ids with no stored row are skipped, and the result is true in every case.
     */
    @Override
    public boolean deleteByIds(String ids) {
        StrUtil.strToList(ids).forEach(id -> systemBookMarkDao.findById(id).ifPresent(systemBookMarkDao::delete));
        return true;
    }

    /**
     * Passes the condition's runtime class as the row type.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return systemBookMarkDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

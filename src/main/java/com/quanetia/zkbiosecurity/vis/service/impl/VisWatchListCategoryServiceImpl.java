/*
 * Stores the watch list categories through the category DAO, copying between view items and stored
 * models. saveCategory is the single write path: both initCategory forms go through it, and it
 * writes the stored id back into the item. The black list category carries no flag. It is derived
 * each time as the category with the earliest create time, and isInitCategoryId and isExecCategory
 * compare ids against that lookup.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisWatchListCategoryDao;
import com.quanetia.zkbiosecurity.vis.model.VisWatchListCategory;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisWatchListCategoryItem;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisWatchListCategoryServiceImpl implements VisWatchListCategoryService {

    @Autowired
    private VisWatchListCategoryDao visWatchListCategoryDao;

    @Override
    public void saveCategory(VisWatchListCategoryItem item) {
        // A blank id, or an id with no stored row, gives a fresh model, so saving an unknown id
        // creates a category instead of failing.
        VisWatchListCategory model = StringUtils.isBlank(item.getId()) ? new VisWatchListCategory()
            : visWatchListCategoryDao.findById(item.getId()).orElseGet(VisWatchListCategory::new);
        // Null fields of the item leave stored values alone, so a partial item changes only what
        // it carries.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank id is reset to null before saving, so the model is never saved under a blank id.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        visWatchListCategoryDao.save(model);
        // The id the save produced reaches the caller through the item it passed in.
        item.setId(model.getId());
    }

    @Override
    public List<VisWatchListCategoryItem> listAll() {
        return visWatchListCategoryDao.getItemsBySql(VisWatchListCategoryItem.class, SQLUtil.getSqlByItem(new VisWatchListCategoryItem()));
    }

    /**
     * Loads every category on each call; with no categories the result is null.
     */
    @Override
    public String blackCategoryId() {
        // the category made at the first start (the BOLO list) is the black list
        return visWatchListCategoryDao.findAll().stream().min(Comparator.comparing(VisWatchListCategory::getCreateTime))
            .map(VisWatchListCategory::getId).orElse(null);
    }

    @Override
    public Boolean needInitCategory() {
        return visWatchListCategoryDao.count() == 0;
    }

    @Override
    public void initCategory(String id, String userName) {
        // Creates the category under the given id only when no row has that id, so calling it
        // again does not duplicate it; the user name becomes the category text.
        VisWatchListCategoryItem item = findItemById(id);
        if (item == null) {
            VisWatchListCategoryItem newItem = new VisWatchListCategoryItem().setCategory(userName);
            newItem.setId(id);
            saveCategory(newItem);
        }
    }

    @Override
    public void initCategory(String language) {
        // Saves a new category with no id and the language value as its text, with no check for an
        // existing one.
        saveCategory(new VisWatchListCategoryItem().setCategory(language));
    }

    @Override
    public String findByID(String categoryId) {
        VisWatchListCategoryItem item = findItemById(categoryId);
        return item == null ? null : item.getCategory();
    }

    @Override
    public VisWatchListCategoryItem findItemById(String categoryId) {
        return StringUtils.isBlank(categoryId) ? null : visWatchListCategoryDao.findById(categoryId)
            .map(model -> ModelUtil.copyProperties(model, new VisWatchListCategoryItem())).orElse(null);
    }

    @Override
    public boolean isInitCategoryId(String categoryId) {
        // Each call re-runs blackCategoryId and reads every category; a null id is never the black
        // list.
        return categoryId != null && categoryId.equals(blackCategoryId());
    }

    @Override
    public boolean isExecCategory(String categoryIds) {
        // The ids are split by StrUtil.strToList; the answer is true if any one of them is the
        // black list, e.g. ids a,b where b was created first give true.
        return StringUtils.isNotBlank(categoryIds) && StrUtil.strToList(categoryIds).stream().anyMatch(this::isInitCategoryId);
    }

    @Override
    public boolean deleteByIds(String ids) {
        visWatchListCategoryDao.deleteAll(visWatchListCategoryDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The page's row type is the condition's own class, so the caller picks the item type by
        // the condition it passes.
        return visWatchListCategoryDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

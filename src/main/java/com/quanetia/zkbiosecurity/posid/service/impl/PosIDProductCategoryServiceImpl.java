/*
 * Keeps product categories: it deletes them, looks them up by id, code or name, searches, pages,
 * saves, and lists all of them as select options. Lookups by code and by name build a one-field
 * condition item and keep the first matching row. Saves merge the item onto an existing or new
 * model. Every method runs in the class-level transaction.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDProductCategoryDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDProductCategory;
import com.quanetia.zkbiosecurity.posid.service.PosIDProductCategoryService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDProductCategoryItem;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDProductCategoryService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDProductCategoryServiceImpl implements PosIDProductCategoryService {

    @Autowired
    private PosIDProductCategoryDao posIDProductCategoryDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no row are skipped by findAllById, and true is returned whenever no exception
        // escapes.
        posIDProductCategoryDao.deleteAll(posIDProductCategoryDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public List<PosIDProductCategoryItem> getByCondition(PosIDProductCategoryItem productCategoryItem) {
        return posIDProductCategoryDao.getItemsBySql(PosIDProductCategoryItem.class, SQLUtil.getSqlByItem(productCategoryItem));
    }

    @Override
    public PosIDProductCategoryItem getItemByCode(String code) {
        PosIDProductCategoryItem condition = new PosIDProductCategoryItem();
        condition.setEquals(true);
        condition.setCode(code);
        // Only the code is set on the condition and only the first row is kept. If two categories
        // share a code, the answer is whichever the query returns first; if none matches, the
        // answer is null.
        return posIDProductCategoryDao.getItemsBySql(PosIDProductCategoryItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public PosIDProductCategoryItem getItemById(String class6Id) {
        // A blank id gives null with no query, and a missing row also gives null.
        return StringUtils.isBlank(class6Id) ? null : posIDProductCategoryDao.findById(class6Id).map(model -> ModelUtil.copyProperties(model, new PosIDProductCategoryItem())).orElse(null);
    }

    @Override
    public PosIDProductCategoryItem getItemByName(String name) {
        PosIDProductCategoryItem condition = new PosIDProductCategoryItem();
        condition.setEquals(true);
        condition.setName(name);
        // Same as getItemByCode, keyed by the name instead.
        return posIDProductCategoryDao.getItemsBySql(PosIDProductCategoryItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posIDProductCategoryDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<SelectItem> getProductCategoryList() {
        // Each stored category becomes one SelectItem built from its name and then its id, in
        // findAll's order. An empty table gives an empty list.
        return posIDProductCategoryDao.findAll().stream().map(category -> new SelectItem(category.getName(), category.getId())).collect(Collectors.toList());
    }

    @Override
    public PosIDProductCategoryItem saveItem(PosIDProductCategoryItem item) {
        // An id that matches no row yields a fresh model, which then takes the item's values
        // instead of failing.
        PosIDProductCategory model = StringUtils.isBlank(item.getId()) ? new PosIDProductCategory() : posIDProductCategoryDao.findById(item.getId()).orElseGet(PosIDProductCategory::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // An id still blank after the copy is cleared to null so the save inserts a new row. The
        // id the saved model holds is then written back on the item and returned.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posIDProductCategoryDao.save(model);
        item.setId(model.getId());
        return item;
    }
}

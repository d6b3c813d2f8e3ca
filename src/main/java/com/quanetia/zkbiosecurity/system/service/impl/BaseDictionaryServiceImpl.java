/*
 * Manages dictionary records through the dictionary repository and hands each stored model back as
 * a BaseDictionaryItem. initData and saveItem share one write path: initData looks the dictionary
 * up by code and falls through to saveItem only when none is stored. saveItem updates the row when
 * the item's id matches one and inserts otherwise. Deleting a dictionary first removes its values
 * through the value repository, inside the class-level transaction.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.dao.BaseDictionaryDao;
import com.quanetia.zkbiosecurity.system.dao.BaseDictionaryValueDao;
import com.quanetia.zkbiosecurity.system.model.BaseDictionary;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryItem;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 数据字典
 */
@Service
@Transactional
public class BaseDictionaryServiceImpl implements BaseDictionaryService {

    @Autowired
    private BaseDictionaryDao baseDictionaryDao;

    @Autowired
    private BaseDictionaryValueDao baseDictionaryValueDao;

    /**
     * A dictionary whose code is stored already is kept as it is.
     */
    @Override
    public BaseDictionaryItem initData(BaseDictionaryItem dictionaryItem) {
        // findByCode gives null when no dictionary has the code; a stored one is copied into a
        // fresh item, so the fields of the incoming item are dropped.
        BaseDictionary model = baseDictionaryDao.findByCode(dictionaryItem.getCode());
        if (model != null) {
            return ModelUtil.copyProperties(model, new BaseDictionaryItem());
        }
        return saveItem(dictionaryItem);
    }

    @Override
    public BaseDictionaryItem saveItem(BaseDictionaryItem item) {
        // An id that is blank, or that matches no row, yields a new model, so an unknown id
        // becomes an insert rather than an error.
        BaseDictionary model = StringUtils.isNotBlank(item.getId()) ? baseDictionaryDao.findById(item.getId()).orElse(new BaseDictionary())
            : new BaseDictionary();
        // Null fields of the item leave the model's current values in place, so a partial item
        // changes only the fields it sets.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        baseDictionaryDao.save(model);
        // The model's fields are copied back onto the caller's own item object, which is returned.
        return ModelUtil.copyProperties(model, item);
    }

    @Override
    public BaseDictionaryItem getItemByCode(String coding) {
        BaseDictionary model = baseDictionaryDao.findByCode(coding);
        // Null means no dictionary has the code.
        return model == null ? null : ModelUtil.copyProperties(model, new BaseDictionaryItem());
    }

    @Override
    public List<String> getAllModuleName() {
        return baseDictionaryDao.findAllModuleName();
    }

    @Override
    public List<String> getNameByModuleName(String moduleName) {
        // Names come back ordered by their dictionary codes, and a module with no dictionaries
        // gives an empty list.
        return baseDictionaryDao.findByModuleNameOrderByCode(moduleName).stream().map(BaseDictionary::getName)
            .collect(Collectors.toList());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Each id's values are deleted before the dictionary itself so no value is left linked to
        // a removed dictionary; the method returns true whatever the ids held.
        for (String id : StrUtil.strToList(ids)) {
            baseDictionaryValueDao.deleteByBaseDictionary_Id(id);
            baseDictionaryDao.deleteById(id);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The SQL is built from the condition's own fields and rows are mapped to the condition's
        // runtime class, so the caller picks the row type by the item it passes.
        return baseDictionaryDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

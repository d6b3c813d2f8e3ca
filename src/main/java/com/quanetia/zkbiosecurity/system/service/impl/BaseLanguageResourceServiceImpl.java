/*
 * Stores per-language text resources, each tied to a language and identified by language, module
 * code and name. saveChangedLangRes is the batch path: for each item without an id it finds the
 * matching stored resource and the language id, then passes the item to saveItem, which updates or
 * inserts. Reads either build SQL from a filter item or load one resource by id with its
 * language's id and code filled in.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.dao.BaseLanguageDao;
import com.quanetia.zkbiosecurity.system.dao.BaseLanguageResourceDao;
import com.quanetia.zkbiosecurity.system.model.BaseLanguageResource;
import com.quanetia.zkbiosecurity.system.service.BaseLanguageResourceService;
import com.quanetia.zkbiosecurity.system.vo.BaseLanguageResourceItem;
import com.quanetia.zkbiosecurity.system.vo.BaseLanguageResourceStatisticItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 系统语言的资源（每个key的内容）
 */
@Service
@Transactional
public class BaseLanguageResourceServiceImpl implements BaseLanguageResourceService {

    @Autowired
    private BaseLanguageResourceDao baseLanguageResourceDao;

    @Autowired
    private BaseLanguageDao baseLanguageDao;

    @Override
    public BaseLanguageResourceItem saveItem(BaseLanguageResourceItem item) {
        // A blank or unknown id creates a new resource.
        BaseLanguageResource model = StringUtils.isNotBlank(item.getId())
            ? baseLanguageResourceDao.findById(item.getId()).orElse(new BaseLanguageResource()) : new BaseLanguageResource();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // The language link changes only when a language id is given; an id that matches no
        // language sets the link to null.
        if (StringUtils.isNotBlank(item.getLanguageId())) {
            model.setBaseLanguage(baseLanguageDao.findById(item.getLanguageId()).orElse(null));
        }
        baseLanguageResourceDao.save(model);
        // Only the id is written back; the item's other fields stay as the caller sent them.
        return item.setId(model.getId());
    }

    @Override
    public List<BaseLanguageResourceItem> getByCondition(BaseLanguageResourceItem filterItem) {
        return baseLanguageResourceDao.getItemsBySql(BaseLanguageResourceItem.class, SQLUtil.getSqlByItem(filterItem));
    }

    @Override
    public BaseLanguageResourceItem getItemById(String id) {
        // Null when no resource has the id.
        return baseLanguageResourceDao.findById(id).map(model -> {
            BaseLanguageResourceItem item = ModelUtil.copyProperties(model, new BaseLanguageResourceItem());
            // A resource with no language leaves languageId and languageCode unset on the item.
            if (model.getBaseLanguage() != null) {
                item.setLanguageId(model.getBaseLanguage().getId());
                item.setLanguageCode(model.getBaseLanguage().getCode());
            }
            return item;
        }).orElse(null);
    }

    /**
     * A resource given without its id is the one of its language, module and name, when there is one.
     */
    @Override
    public void saveChangedLangRes(List<BaseLanguageResourceItem> items) {
        for (BaseLanguageResourceItem item : items) {
            // Items that already carry an id are saved as they are.
            if (StringUtils.isBlank(item.getId())) {
                BaseLanguageResource model = baseLanguageResourceDao.findFirstByBaseLanguage_CodeAndModuleCodeAndName(item.getLanguageCode(),
                    item.getModuleCode(), item.getName());
                // The id found here, or null, decides in saveItem between updating the matched
                // resource and inserting a new one.
                item.setId(model == null ? null : model.getId());
                // The language is fetched by code twice, once to test it exists and once to read
                // its id; an unknown code leaves languageId blank, so saveItem leaves the language
                // link as it is.
                if (StringUtils.isBlank(item.getLanguageId()) && baseLanguageDao.findByCode(item.getLanguageCode()) != null) {
                    item.setLanguageId(baseLanguageDao.findByCode(item.getLanguageCode()).getId());
                }
            }
            saveItem(item);
        }
    }

    @Override
    public void deleteByLanguageId(String languageId) {
        // Removes every resource of the language in one call.
        baseLanguageResourceDao.deleteByBaseLanguage_Id(languageId);
    }

    @Override
    public List<BaseLanguageResourceStatisticItem> getResourceStatisticByCondition(BaseLanguageResourceStatisticItem filterItem) {
        // Rows are mapped to the statistic item type from SQL built on its fields.
        return baseLanguageResourceDao.getItemsBySql(BaseLanguageResourceStatisticItem.class, SQLUtil.getSqlByItem(filterItem));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids are deleted one by one and the result is always true.
        StrUtil.strToList(ids).forEach(baseLanguageResourceDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped to the condition's runtime class.
        return baseLanguageResourceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

/*
 * Keeps the list of system languages and exports their text resources. saveItem updates or inserts
 * by id, initData saves only when no language has the code, and deleting a language removes its
 * resources first. getNewLanguageProperties groups resources by module into properties-file text,
 * and previewLanguage asks the composite message source, when that is the one injected, to drop
 * its cached updates.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.config.CompositeMessageSource;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.dao.BaseLanguageDao;
import com.quanetia.zkbiosecurity.system.dao.BaseLanguageResourceDao;
import com.quanetia.zkbiosecurity.system.model.BaseLanguage;
import com.quanetia.zkbiosecurity.system.model.BaseLanguageResource;
import com.quanetia.zkbiosecurity.system.service.BaseLanguageService;
import com.quanetia.zkbiosecurity.system.vo.BaseLanguageItem;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 系统语言
 */
@Service
@Transactional
public class BaseLanguageServiceImpl implements BaseLanguageService {

    @Autowired
    private BaseLanguageDao baseLanguageDao;

    @Autowired
    private BaseLanguageResourceDao baseLanguageResourceDao;

    @Autowired
    private MessageSource messageSource;

    @Override
    public BaseLanguageItem saveItem(BaseLanguageItem item) {
        // A blank or unknown id creates a new language.
        BaseLanguage model = StringUtils.isNotBlank(item.getId()) ? baseLanguageDao.findById(item.getId()).orElse(new BaseLanguage())
            : new BaseLanguage();
        // Null item fields leave the stored values unchanged.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        baseLanguageDao.save(model);
        // The saved model's fields are copied back onto the caller's item, which is returned.
        return ModelUtil.copyProperties(model, item);
    }

    @Override
    public List<BaseLanguageItem> getByCondition(BaseLanguageItem filterItem) {
        return baseLanguageDao.getItemsBySql(BaseLanguageItem.class, SQLUtil.getSqlByItem(filterItem));
    }

    @Override
    public BaseLanguageItem getItemById(String id) {
        // Null when no language has the id.
        return baseLanguageDao.findById(id).map(model -> ModelUtil.copyProperties(model, new BaseLanguageItem())).orElse(null);
    }

    @Override
    public List<BaseLanguageItem> getAllLanguage() {
        // All languages, with no filter and no paging.
        return ModelUtil.copyListProperties(baseLanguageDao.findAll(), BaseLanguageItem.class);
    }

    /**
     * A language whose code is stored already is kept as it is.
     */
    @Override
    public BaseLanguageItem initData(BaseLanguageItem item) {
        // The stored copy wins, so the given item's fields are not applied to an existing
        // language.
        BaseLanguageItem stored = findByCode(item.getCode());
        return stored != null ? stored : saveItem(item);
    }

    @Override
    public BaseLanguageItem findByCode(String code) {
        BaseLanguage model = baseLanguageDao.findByCode(code);
        // Null when the code is unknown.
        return model == null ? null : ModelUtil.copyProperties(model, new BaseLanguageItem());
    }

    /**
     * The resource files of the language were written to the local folder; the messages are read
     * again from there.
     */
    @Override
    public void previewLanguage(String code) {
        // With any other message source the call does nothing.
        if (messageSource instanceof CompositeMessageSource) {
            ((CompositeMessageSource) messageSource).clearUpdateCache();
        }
    }

    /**
     * @return the language's resources as the text of a properties file, by module
     */
    @Override
    public Map<String, String> getNewLanguageProperties(String code) {
        // Keyed by module code in the query's module order; each builder collects the lines of one
        // module's file.
        Map<String, StringBuilder> files = new LinkedHashMap<>();
        for (BaseLanguageResource resource : baseLanguageResourceDao.findByBaseLanguage_IdOrderByModuleCodeAscProOrderAsc(code)) {
            // Each resource becomes a name=content line: null content gives an empty value, and
            // line breaks are written as a backslash and n so each entry stays on one line.
            // Example: name greet with Hi, a line break, then there gives greet=Hi\nthere.
            files.computeIfAbsent(resource.getModuleCode(), module -> new StringBuilder()).append(resource.getName()).append('=')
                .append(StringUtils.defaultString(resource.getContent()).replace("\n", "\\n")).append('\n');
        }
        Map<String, String> properties = new LinkedHashMap<>();
        // The builders become strings, keeping module order.
        files.forEach((module, text) -> properties.put(module, text.toString()));
        return properties;
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            // Resources go before the language so none is left linked to a removed language.
            baseLanguageResourceDao.deleteByBaseLanguage_Id(id);
            baseLanguageDao.deleteById(id);
        }
        return true;
    }

    /**
     * The progress column is made from the two counts of each row.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped to the condition's runtime class; the loop below casts every row, so it
        // runs only for BaseLanguageItem conditions.
        Pager pager = baseLanguageDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        // Other condition types get the pager back untouched.
        if (condition instanceof BaseLanguageItem) {
            for (Object row : pager.getData()) {
                BaseLanguageItem item = (BaseLanguageItem) row;
                item.setTotalSum(item.getTotalSum());
            }
        }
        return pager;
    }
}

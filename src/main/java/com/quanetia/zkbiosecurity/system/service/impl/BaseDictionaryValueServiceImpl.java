/*
 * Manages the values that belong to dictionaries and links each value to its parent through the
 * dictionary repository. Every write ends in saveItem: initData calls it after checking the value
 * is not stored yet, and the code-based saveItem calls it after turning the dictionary code into
 * an id. Every read of models goes through toItem, which flattens the parent's id, code, name and
 * module name onto the item. getDictionaryValues and getDictionaryValuesMap read the same
 * sort-ordered query, one as items and one as a map from code to translated text.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.dao.BaseDictionaryDao;
import com.quanetia.zkbiosecurity.system.dao.BaseDictionaryValueDao;
import com.quanetia.zkbiosecurity.system.model.BaseDictionary;
import com.quanetia.zkbiosecurity.system.model.BaseDictionaryValue;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 数据字典的值
 */
@Service
@Transactional
public class BaseDictionaryValueServiceImpl implements BaseDictionaryValueService {

    @Autowired
    private BaseDictionaryValueDao baseDictionaryValueDao;

    @Autowired
    private BaseDictionaryDao baseDictionaryDao;

    /**
     * A value whose code its dictionary holds already is kept as it is.
     */
    @Override
    public BaseDictionaryValueItem initData(BaseDictionaryValueItem item) {
        // A value is matched by dictionary id and code together, so the same code may exist under
        // different dictionaries.
        BaseDictionaryValue model = baseDictionaryValueDao.findByBaseDictionary_IdAndCode(item.getDictId(), item.getCode());
        if (model != null) {
            return toItem(model);
        }
        return saveItem(item);
    }

    @Override
    public BaseDictionaryValueItem saveItem(BaseDictionaryValueItem item) {
        // A blank or unknown id gives a new model, so the call inserts instead of failing.
        BaseDictionaryValue model = StringUtils.isNotBlank(item.getId())
            ? baseDictionaryValueDao.findById(item.getId()).orElse(new BaseDictionaryValue()) : new BaseDictionaryValue();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // The parent changes only when a dictionary id is given: an id naming no dictionary sets
        // the link to null, while a blank id keeps the current link.
        if (StringUtils.isNotBlank(item.getDictId())) {
            model.setBaseDictionary(baseDictionaryDao.findById(item.getDictId()).orElse(null));
        }
        baseDictionaryValueDao.save(model);
        return toItem(model);
    }

    @Override
    public List<BaseDictionaryValueItem> getDictionaryValues(String code) {
        List<BaseDictionaryValueItem> items = new ArrayList<>();
        // An unknown code gives an empty list; items follow the values' sort field ascending.
        baseDictionaryValueDao.findByBaseDictionary_CodeOrderBySortAsc(code).forEach(model -> items.add(toItem(model)));
        return items;
    }

    /**
     * @return the values of the dictionary by their codes, translated
     */
    @Override
    public Map<String, String> getDictionaryValuesMap(String code) {
        // The LinkedHashMap keeps the query's sort order; if two values shared a code, the key
        // would keep its first position but hold the later text.
        Map<String, String> values = new LinkedHashMap<>();
        baseDictionaryValueDao.findByBaseDictionary_CodeOrderBySortAsc(code)
            .forEach(model -> values.put(model.getCode(), I18nUtil.i18nCode(model.getDictValue())));
        return values;
    }

    @Override
    public List<BaseDictionaryValueItem> getByCondition(BaseDictionaryValueItem filterItem) {
        // The SQL is built from the fields set on the filter item.
        return baseDictionaryValueDao.getItemsBySql(BaseDictionaryValueItem.class, SQLUtil.getSqlByItem(filterItem));
    }

    /**
     * @param fieldName a field of BaseDictionaryValueItem, such as code or dictValue
     * @return true when no value holds the value in that field
     */
    @Override
    public boolean isNotExist(String fieldName, String value) {
        BaseDictionaryValueItem condition = new BaseDictionaryValueItem();
        condition.setEquals(true);
        // The field is set by name through a Spring bean wrapper, so fieldName must be a writable
        // property of the item or the wrapper throws.
        PropertyAccessorFactory.forBeanPropertyAccess(condition).setPropertyValue(fieldName, value);
        return getByCondition(condition).isEmpty();
    }

    @Override
    public List<BaseDictionaryValueItem> getItemsByIds(Collection<String> ids) {
        List<BaseDictionaryValueItem> items = new ArrayList<>();
        // Ids that match no row are skipped, so the list can be shorter than the ids given.
        baseDictionaryValueDao.findAllById(ids).forEach(model -> items.add(toItem(model)));
        return items;
    }

    @Override
    public BaseDictionaryValueItem saveItem(String dictionaryCode, BaseDictionaryValueItem item) {
        BaseDictionary dictionary = baseDictionaryDao.findByCode(dictionaryCode);
        // An unknown dictionary code sets a null dict id, which saveItem treats as blank, so an
        // existing value keeps its current parent link.
        item.setDictId(dictionary == null ? null : dictionary.getId());
        return saveItem(item);
    }

    /**
     * Deletes the value only when it belongs to the dictionary.
     */
    @Override
    public void deleteById(String dictionaryCode, String id) {
        // A missing id, a value with no parent or a value of another dictionary is left alone
        // without error; dictionaryCode must not be null when the value has a parent.
        baseDictionaryValueDao.findById(id)
            .filter(model -> model.getBaseDictionary() != null && dictionaryCode.equals(model.getBaseDictionary().getCode()))
            .ifPresent(baseDictionaryValueDao::delete);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids are deleted one by one and the result is always true.
        StrUtil.strToList(ids).forEach(baseDictionaryValueDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped to the condition's runtime class.
        return baseDictionaryValueDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    private static BaseDictionaryValueItem toItem(BaseDictionaryValue model) {
        // Plain fields are copied first, then the parent's fields are set from the linked
        // dictionary; they stay unset when the value has none.
        BaseDictionaryValueItem item = ModelUtil.copyProperties(model, new BaseDictionaryValueItem());
        BaseDictionary dictionary = model.getBaseDictionary();
        if (dictionary != null) {
            item.setDictId(dictionary.getId()).setDictCode(dictionary.getCode()).setDictName(dictionary.getName())
                .setModuleName(dictionary.getModuleName());
        }
        return item;
    }
}

/*
 * Stores user-defined reports: a report row plus its ordered columns, each naming a field of a
 * report item class. Saving writes the report, then wipes and rewrites its columns with sort
 * numbers taken from their list order; reading loads them back in that order. The grid helpers
 * read GridColumn annotations from an item class by reflection, so a saved report can be matched
 * against the fields that class still shows. Deleting removes the columns before the report.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.dao.BaseCustomReportDao;
import com.quanetia.zkbiosecurity.system.dao.BaseCustomReportFieldDao;
import com.quanetia.zkbiosecurity.system.model.BaseCustomReport;
import com.quanetia.zkbiosecurity.system.model.BaseCustomReportField;
import com.quanetia.zkbiosecurity.system.service.BaseCustomReportService;
import com.quanetia.zkbiosecurity.system.vo.BaseCustomReportFieldItem;
import com.quanetia.zkbiosecurity.system.vo.BaseCustomReportItem;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 自定义报表：报表由一个报表类（item）的若干列组成，列存于BASE_CUSTOM_REPORT_FIELD
 */
@Service
@Transactional
public class BaseCustomReportServiceImpl implements BaseCustomReportService {

    @Autowired
    private BaseCustomReportDao baseCustomReportDao;

    @Autowired
    private BaseCustomReportFieldDao baseCustomReportFieldDao;

    /**
     * Saves the report with its columns (customReportFieldItemString, a JSON array), which replace
     * the stored ones.
     */
    @Override
    public BaseCustomReportItem saveItem(BaseCustomReportItem item) {
        // An id not found in the store falls back to a new row, so the save becomes an insert
        // rather than an error.
        BaseCustomReport model = StringUtils.isNotBlank(item.getId())
            ? baseCustomReportDao.findById(item.getId()).orElse(new BaseCustomReport()) : new BaseCustomReport();
        // Only non-null properties are copied, so fields the caller left null keep their stored
        // values.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        baseCustomReportDao.save(model);
        // Copied back so the caller of a new report gets the generated id.
        item.setId(model.getId());
        // The JSON string wins when it is not blank; otherwise the list on the item is used as
        // given.
        List<BaseCustomReportFieldItem> fields = StringUtils.isNotBlank(item.getCustomReportFieldItemString())
            ? JSON.parseArray(item.getCustomReportFieldItemString(), BaseCustomReportFieldItem.class) : item.getCustomReportFieldItemList();
        // Old columns go first, so the stored set is exactly the one sent; an empty list leaves
        // the report with no columns.
        baseCustomReportFieldDao.deleteByCustomReportId(model.getId());
        for (int i = 0; i < fields.size(); i++) {
            BaseCustomReportField field = ModelUtil.copyProperties(fields.get(i), new BaseCustomReportField());
            // Clearing the id makes each column a new row even if the sent item carried the id of
            // a row just deleted; sortNo is the index, so [name, date] gets 0 and 1.
            field.setId(null);
            baseCustomReportFieldDao.save(field.setCustomReportId(model.getId()).setSortNo(i));
        }
        return item;
    }

    @Override
    public List<BaseCustomReportItem> getByCondition(BaseCustomReportItem filterItem) {
        return baseCustomReportDao.getItemsBySql(BaseCustomReportItem.class, SQLUtil.getSqlByItem(filterItem));
    }

    @Override
    public BaseCustomReportItem getItemById(String id) {
        return baseCustomReportDao.findById(id).map(model -> ModelUtil.copyProperties(model, new BaseCustomReportItem())
            .setCustomReportFieldItemList(ModelUtil.copyListProperties(baseCustomReportFieldDao.findByCustomReportIdOrderBySortNoAsc(id),
                BaseCustomReportFieldItem.class))).orElse(null);
    }

    @Override
    public boolean isExistName(String reportName) {
        return baseCustomReportDao.existsByName(reportName);
    }

    /**
     * @return the grid columns of the report class (name and label)
     */
    @Override
    public List<BaseCustomReportFieldItem> getCustomReportFieldByItem(Class itemClass) {
        List<BaseCustomReportFieldItem> fields = new ArrayList<>();
        // getDeclaredFields covers only this class's own fields, not its superclasses'; checkbox
        // columns, hidden columns and those with a blank label are left out.
        for (Field field : itemClass.getDeclaredFields()) {
            GridColumn column = field.getAnnotation(GridColumn.class);
            if (column != null && !column.checkbox() && column.show() && StringUtils.isNotBlank(column.label())) {
                fields.add(new BaseCustomReportFieldItem().setFieldName(field.getName()).setFieldLabel(column.label()));
            }
        }
        return fields;
    }

    /**
     * @return the report's columns that the class still has, in the report's order, with their
     *         labels from the class
     */
    @Override
    public List<BaseCustomReportFieldItem> buildGridColumnByReportField(List<BaseCustomReportFieldItem> fieldItems, Class itemClass) {
        // Keyed by field name; the names come from one class's declared fields, so they are unique
        // and toMap meets no duplicate key.
        Map<String, BaseCustomReportFieldItem> columns = getCustomReportFieldByItem(itemClass).stream()
            .collect(Collectors.toMap(BaseCustomReportFieldItem::getFieldName, Function.identity()));
        // Follows the report's order, not the class's: with a report of [b, x, a] and a class
        // showing a and b, x is dropped and the result is [b, a], each with the label now on the
        // class.
        return fieldItems.stream().map(field -> columns.get(field.getFieldName())).filter(column -> column != null)
            .collect(Collectors.toList());
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            baseCustomReportFieldDao.deleteByCustomReportId(id);
            baseCustomReportDao.deleteById(id);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return baseCustomReportDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

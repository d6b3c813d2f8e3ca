/*
 * Keeps the dangerous-goods kinds in one table and answers every lookup from a full read of it.
 * Listing and name search copy all rows into items and filter them in memory, and finding by name
 * scans the models. Forbidding is two steps that share the type column: changeAllType first sets
 * every kind to 0, then changeTypeByName sets each chosen name to 1, adding the kind when it is
 * missing.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisDangerousTypesDao;
import com.quanetia.zkbiosecurity.sis.model.SisDangerousTypes;
import com.quanetia.zkbiosecurity.sis.service.SisDangerousTypesService;
import com.quanetia.zkbiosecurity.sis.vo.SisDangerousTypesItem;

/**
 * The kinds of dangerous goods (SIS_DANGEROUS_TYPES), each by its name, and those that may not be
 * carried (type 1): all of them listed or found by name, and the ones chosen set anew.
 */
@Service
@Transactional
public class SisDangerousTypesServiceImpl implements SisDangerousTypesService {
    /** a kind that may not be carried, and one that may */
    private static final String FORBIDDEN = "1";
    private static final String ALLOWED = "0";

    @Autowired
    private SisDangerousTypesDao sisDangerousTypesDao;

    /**
     * Copies every stored row into a new item; the lists below filter this copy, not the database.
     */
    private List<SisDangerousTypesItem> all() {
        return sisDangerousTypesDao.findAll().stream().map(model -> ModelUtil.copyProperties(model, new SisDangerousTypesItem())).collect(Collectors.toList());
    }

    private SisDangerousTypes byName(String name) {
        // Returns the first kind whose name equals the given one, or null; name must not be null,
        // since name.equals would throw.
        return sisDangerousTypesDao.findAll().stream().filter(model -> name.equals(model.getName())).findFirst().orElse(null);
    }

    @Override
    public void initData(SisDangerousTypesItem sisDangerousTypesItem) {
        // Saved only when no kind has that name yet, so running the initial data again adds no
        // duplicates.
        if (byName(sisDangerousTypesItem.getName()) == null) {
            saveItem(sisDangerousTypesItem);
        }
    }

    @Override
    public SisDangerousTypesItem saveItem(SisDangerousTypesItem sisDangerousTypesItem) {
        // A non-blank id updates its row, or starts a new one where none is stored; null item
        // fields leave the model's values as they are.
        SisDangerousTypes model = StringUtils.isNotBlank(sisDangerousTypesItem.getId())
            ? sisDangerousTypesDao.findById(sisDangerousTypesItem.getId()).orElse(new SisDangerousTypes()) : new SisDangerousTypes();
        ModelUtil.copyPropertiesIgnoreNull(sisDangerousTypesItem, model);
        sisDangerousTypesDao.save(model);
        sisDangerousTypesItem.setId(model.getId());
        return sisDangerousTypesItem;
    }

    @Override
    public JSONObject findAll() {
        return new JSONObject().fluentPut("rows", all());
    }

    @Override
    public JSONObject getBySearchName(String dangerousName) {
        // Case-insensitive substring match: searching "gas" keeps a kind named "Gasoline"; a null
        // search or a kind with a null name matches nothing.
        return new JSONObject().fluentPut("rows", all().stream().filter(type -> StringUtils.containsIgnoreCase(type.getName(), dangerousName))
            .collect(Collectors.toList()));
    }

    @Override
    public void changeAllType() {
        // no kind is forbidden any more
        sisDangerousTypesDao.saveAll(sisDangerousTypesDao.findAll().stream().map(model -> model.setType(ALLOWED)).collect(Collectors.toList()));
    }

    @Override
    public void changeTypeByName(String name) {
        // the kind of the name (kept anew where it is not yet) may not be carried
        SisDangerousTypes model = byName(name);
        // setType returns the model, so the new or loaded kind is saved in one call with type 1.
        sisDangerousTypesDao.save((model == null ? new SisDangerousTypes().setName(name) : model).setType(FORBIDDEN));
    }

    @Override
    public List<SisDangerousTypesItem> getSisDangerousTypesItemList() {
        // Only kinds whose type is exactly "1" are returned; any other value, null included,
        // counts as not forbidden.
        return all().stream().filter(type -> FORBIDDEN.equals(type.getType())).collect(Collectors.toList());
    }

    @Override
    public boolean deleteByIds(String ids) {
        sisDangerousTypesDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisDangerousTypesDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

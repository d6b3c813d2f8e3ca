/*
 * Keeps certificate types as values of the certificateType data dictionary: each call turns a type
 * item into a dictionary value item, or back, and the dictionary value service does the storing.
 * Editing first checks that no other value of that dictionary holds the same code.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.service.BaseCerTypeService;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.vo.BaseCerTypeItem;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 证件类型：数据字典certificateType的值
 */
@Service
@Transactional
public class BaseCerTypeServiceImpl implements BaseCerTypeService {

    private static final String CERTIFICATE_TYPE = "certificateType";

    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;

    /**
     * A code that another certificate type holds is refused.
     */
    @Override
    public void editCerType(BaseCerTypeItem item) {
        BaseDictionaryValueItem condition = new BaseDictionaryValueItem().setDictCode(CERTIFICATE_TYPE).setCode(item.getCode());
        condition.setEquals(true);
        // A blank code skips the check. Any match whose id differs from the item's refuses the
        // save: a new item has a null id, so any stored value with its code refuses it, while
        // editing type A with A's own code finds only A and goes through.
        if (StringUtils.isNotBlank(item.getCode())
            && baseDictionaryValueService.getByCondition(condition).stream().anyMatch(value -> !value.getId().equals(item.getId()))) {
            throw ZKBusinessException.warnException("common_jqMsg_remote");
        }
        baseDictionaryValueService.saveItem(CERTIFICATE_TYPE, ModelUtil.copyProperties(item, new BaseDictionaryValueItem()));
    }

    @Override
    public BaseCerTypeItem findById(String value) {
        List<BaseDictionaryValueItem> items = baseDictionaryValueService.getItemsByIds(Collections.singletonList(value));
        // An unknown id gives an empty list and so null, not an error.
        return items.isEmpty() ? null : ModelUtil.copyProperties(items.get(0), new BaseCerTypeItem());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Each id is removed through the dictionary service under this dictionary's code; the
        // result is true whatever was found.
        StrUtil.strToList(ids).forEach(id -> baseDictionaryValueService.deleteById(CERTIFICATE_TYPE, id));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return baseDictionaryValueService.getItemsByPage(condition, page, size);
    }
}

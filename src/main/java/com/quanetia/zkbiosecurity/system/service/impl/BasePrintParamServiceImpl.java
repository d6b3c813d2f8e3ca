/*
 * Writes and removes the elements of a print template as BasePrintParam rows. Each row is linked
 * to its template, which is looked up by the template id of the item. Lookups and deletes go by
 * that template id.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.dao.BasePrintParamDao;
import com.quanetia.zkbiosecurity.system.dao.BasePrintTemplateDao;
import com.quanetia.zkbiosecurity.system.model.BasePrintParam;
import com.quanetia.zkbiosecurity.system.service.BasePrintParamService;
import com.quanetia.zkbiosecurity.system.vo.BasePrintParamItem;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 打印模板的元素
 */
@Service
@Transactional
public class BasePrintParamServiceImpl implements BasePrintParamService {

    @Autowired
    private BasePrintParamDao basePrintParamDao;

    @Autowired
    private BasePrintTemplateDao basePrintTemplateDao;

    @Override
    public List<BasePrintParamItem> saveItemList(List<BasePrintParamItem> list) {
        for (BasePrintParamItem item : list) {
            // Each item becomes a new row, and the template is found by templateId; an unknown id
            // leaves the row without a template.
            BasePrintParam model = ModelUtil.copyProperties(item, new BasePrintParam());
            model.setBasePrintTemplate(basePrintTemplateDao.findById(item.getTemplateId()).orElse(null));
            basePrintParamDao.save(model);
            // Ids are written into the same items, and the given list is returned.
            item.setId(model.getId());
        }
        return list;
    }

    @Override
    public void deleteByTemplateId(String templateId) {
        // Removes every element of the template; the template row itself stays.
        basePrintParamDao.deleteByBasePrintTemplate_Id(templateId);
    }

    @Override
    public List<String> findIdsByTemplateId(String templateId) {
        // Only the ids of the elements are collected.
        return basePrintParamDao.findByBasePrintTemplate_Id(templateId).stream().map(BasePrintParam::getId).collect(Collectors.toList());
    }

    @Override
    public boolean deleteByIds(String ids) {
        StrUtil.strToList(ids).forEach(basePrintParamDao::deleteById);
        // Returns true once every delete has run.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows map to the runtime class of the condition.
        return basePrintParamDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

/*
 * Keeps the quick labels for event handling in the label dao, copying between model and item with
 * ModelUtil. saveItem updates the row for a known id and inserts otherwise. initData uses
 * findByLabelCode so that a label is saved only when its code is not stored yet, so seeding again
 * leaves existing labels as they are. getByCondition throws UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcDealEventQuickLabelDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcDealEventQuickLabel;
import com.quanetia.zkbiosecurity.esdc.service.EsdcDealEventQuickLabelService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDealEventQuickLabelItem;

/** The quick labels that an event's handling picks from. */
@Service
@Transactional
public class EsdcDealEventQuickLabelServiceImpl implements EsdcDealEventQuickLabelService {

    @Autowired
    private EsdcDealEventQuickLabelDao esdcDealEventQuickLabelDao;

    @Override
    public EsdcDealEventQuickLabelItem saveItem(EsdcDealEventQuickLabelItem item) {
        // An id with no stored row gives a new model, so the save inserts instead of failing.
        EsdcDealEventQuickLabel model = StringUtils.isNotBlank(item.getId())
            ? esdcDealEventQuickLabelDao.findById(item.getId()).orElse(new EsdcDealEventQuickLabel())
            : new EsdcDealEventQuickLabel();
        // Null fields on the item leave the model's values in place, so a partial item updates
        // only what it sets.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        esdcDealEventQuickLabelDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<EsdcDealEventQuickLabelItem> findAll() {
        return ModelUtil.copyListProperties(esdcDealEventQuickLabelDao.findAll(), EsdcDealEventQuickLabelItem.class);
    }

    @Override
    public void deleteById(String id) {
        esdcDealEventQuickLabelDao.deleteById(id);
    }

    @Override
    public EsdcDealEventQuickLabelItem findByLabelCode(String labelCode) {
        EsdcDealEventQuickLabel model = esdcDealEventQuickLabelDao.findByLabelCode(labelCode);
        return model == null ? null : ModelUtil.copyProperties(model, new EsdcDealEventQuickLabelItem());
    }

    @Override
    public void deleteAll() {
        esdcDealEventQuickLabelDao.deleteAll();
    }

    @Override
    public List<EsdcDealEventQuickLabelItem> getByCondition(EsdcDealEventQuickLabelItem item) {
        throw new UnsupportedOperationException("EsdcDealEventQuickLabelService.getByCondition");
    }

    @Override
    public EsdcDealEventQuickLabelItem initData(EsdcDealEventQuickLabelItem item) {
        EsdcDealEventQuickLabelItem saved = findByLabelCode(item.getLabelCode());
        // When the code is already stored, the stored label is returned and the item passed in is
        // not written, even if its other fields differ.
        return saved != null ? saved : saveItem(item);
    }
}

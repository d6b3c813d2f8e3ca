/*
 * Keeps the values visitors give for attribute definitions, each row tying one visitor to one
 * attribute with a string value. saveItem and the reads follow the same load, copy and save steps
 * as the attribute service. updateVisAttrValues walks every attribute and, for each id that is a
 * key of the given map, updates the visitor's stored value or creates one, then saves it.
 * checkUsed asks the value DAO whether any value still points at the given attribute ids.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisAttributeDao;
import com.quanetia.zkbiosecurity.vis.dao.VisAttributeValueDao;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitorDao;
import com.quanetia.zkbiosecurity.vis.model.VisAttribute;
import com.quanetia.zkbiosecurity.vis.model.VisAttributeValue;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisAttributeValueItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;
import java.util.*;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisAttributeValueServiceImpl implements VisAttributeValueService {

    @Autowired
    private VisAttributeValueDao visAttributeValueDao;

    /**
     * Read only in updateVisAttrValues, to list every attribute.
     */
    @Autowired
    private VisAttributeDao visAttributeDao;

    /**
     * Used only to fetch the visitor for a value created in updateVisAttrValues.
     */
    @Autowired
    private VisVisitorDao visVisitorDao;

    @Override
    public VisAttributeValueItem saveItem(VisAttributeValueItem visAttributeValueItem) {
        VisAttributeValue model = StringUtils.isBlank(visAttributeValueItem.getId()) ? new VisAttributeValue() : visAttributeValueDao.findById(visAttributeValueItem.getId()).orElseGet(VisAttributeValue::new);
        ModelUtil.copyPropertiesIgnoreNull(visAttributeValueItem, model);
        // Clears a blank id copied from the item so it is not kept on the saved model.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        visAttributeValueDao.save(model);
        visAttributeValueItem.setId(model.getId());
        return visAttributeValueItem;
    }

    @Override
    public List<VisAttributeValueItem> getByCondition(VisAttributeValueItem visAttributeValueItem) {
        return visAttributeValueDao.getItemsBySql(VisAttributeValueItem.class, SQLUtil.getSqlByItem(visAttributeValueItem));
    }

    @Override
    public VisAttributeValueItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : visAttributeValueDao.findById(id).map(model -> ModelUtil.copyProperties(model, new VisAttributeValueItem())).orElse(null);
    }

    @Override
    public void updateVisAttrValues(VisVisitorItem visVisitorItem, Map<String, String> attrValues) {
        // the values given by the attributes' ids, each the visitor's one value of its attribute
        List<VisAttributeValue> values = visAttributeValueDao.findByVisVisitor_Id(visVisitorItem.getId());
        // Attributes are walked rather than map keys, so keys that name no attribute are ignored
        // and attributes missing from the map keep their stored value. Example: map {a1="x"} with
        // stored values for a1 and a2 sets a1 to "x" and leaves a2 as it was.
        for (VisAttribute attribute : visAttributeDao.findAll()) {
            if (!attrValues.containsKey(attribute.getId())) {
                continue;
            }
            // The visitor's values, loaded once above, are searched by attribute id and the first
            // match is reused. Without a match, a new value bound to the visitor and this
            // attribute is built and saved below.
            VisAttributeValue value = values.stream().filter(old -> attribute.getId().equals(old.getVisAttribute().getId())).findFirst().orElseGet(() -> {
                VisAttributeValue added = new VisAttributeValue();
                added.setVisVisitor(visVisitorDao.getById(visVisitorItem.getId()));
                added.setVisAttribute(attribute);
                return added;
            });
            // containsKey was checked, not the value, so a key mapped to null stores null.
            value.setAttrValue(attrValues.get(attribute.getId()));
            visAttributeValueDao.save(value);
        }
    }

    @Override
    public void deleteBatchItemByAttrId(String attrId) {
        throw new UnsupportedOperationException("VisAttributeValueService.deleteBatchItemByAttrId");
    }

    /**
     * attrId is split by StrUtil.strToList, so several attributes can be checked at once. A value
     * referring to any of them gives the failure result with the message key; no such value gives
     * success.
     */
    @Override
    public ZKResultMsg checkUsed(String attrId) {
        // an attribute that a visitor's value holds is not deleted
        return visAttributeValueDao.existsByVisAttribute_IdIn(StrUtil.strToList(attrId)) ? ZKResultMsg.failMsg("common_prompt_existDependence") : ZKResultMsg.successMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Only rows found by findAllById are deleted; the result is true in every case.
        visAttributeValueDao.deleteAll(visAttributeValueDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return visAttributeValueDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

/*
 * Stores and looks up visitor attribute definitions through one DAO. Every read is a query that
 * SQLUtil builds from an item whose set fields act as the condition. saveItem loads the row named
 * by the item's id, or starts a new model, then copies the non-null fields onto it and saves.
 * initData returns the row found by name and calls saveItem only when that lookup finds nothing.
 * The single-result lookups set the equals flag on a condition and keep the first match, while
 * getAllAttrMap and getIdsByShowTable read with an empty condition and filter the rows in memory.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisAttributeDao;
import com.quanetia.zkbiosecurity.vis.model.VisAttribute;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisAttributeItem;
import java.util.*;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisAttributeServiceImpl implements VisAttributeService {

    @Autowired
    private VisAttributeDao visAttributeDao;

    @Override
    public VisAttributeItem saveItem(VisAttributeItem visAttributeItem) {
        // An id that matches no row still gets a fresh model, so a stale id ends as an insert
        // instead of an error.
        VisAttribute model = StringUtils.isBlank(visAttributeItem.getId()) ? new VisAttribute() : visAttributeDao.findById(visAttributeItem.getId()).orElseGet(VisAttribute::new);
        ModelUtil.copyPropertiesIgnoreNull(visAttributeItem, model);
        // copyPropertiesIgnoreNull skips nulls but copies a blank string, so a blank id is cleared
        // here rather than kept on the saved model.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        visAttributeDao.save(model);
        // The id is read back from the model after saving, so the returned item, which is the same
        // object passed in, carries the row's id.
        visAttributeItem.setId(model.getId());
        return visAttributeItem;
    }

    @Override
    public List<VisAttributeItem> getByCondition(VisAttributeItem visAttributeItem) {
        return visAttributeDao.getItemsBySql(VisAttributeItem.class, SQLUtil.getSqlByItem(visAttributeItem));
    }

    @Override
    public VisAttributeItem getItemById(String id) {
        // A blank id returns null without a DAO call; a missing row also gives null, otherwise the
        // model is copied into a new item.
        return StringUtils.isBlank(id) ? null : visAttributeDao.findById(id).map(model -> ModelUtil.copyProperties(model, new VisAttributeItem())).orElse(null);
    }

    @Override
    public VisAttributeItem getItemByPositionXY(Integer positionX, Integer positionY) {
        VisAttributeItem condition = new VisAttributeItem();
        condition.setPositionX(positionX);
        condition.setPositionY(positionY);
        condition.setEquals(true);
        // When several rows share the position only the first returned is kept; no match gives
        // null.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public VisAttributeItem getItemByAttrName(String attrName) {
        VisAttributeItem condition = new VisAttributeItem();
        condition.setAttrName(attrName);
        condition.setEquals(true);
        // The condition is built first, but a blank name returns null before any query runs.
        return StringUtils.isBlank(attrName) ? null : getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public Map<Integer,List<Integer>> getAllAttrMap() {
        // row (positionX) -> the columns (positionY) that attributes take in it
        Map<Integer, List<Integer>> rows = new TreeMap<>();
        // Rows with a null positionX are skipped, while a null positionY is still added to its
        // row. Example: (1,2), (1,3), (0,5) give {0=[5], 1=[2,3]}, with keys ascending by the
        // TreeMap and columns in query order.
        for (VisAttributeItem attribute : getByCondition(new VisAttributeItem())) {
            if (attribute.getPositionX() != null) {
                rows.computeIfAbsent(attribute.getPositionX(), row -> new ArrayList<>()).add(attribute.getPositionY());
            }
        }
        return rows;
    }

    @Override
    public List<VisAttributeItem> findByAttrType(short attrType) {
        VisAttributeItem condition = new VisAttributeItem();
        condition.setAttrType(attrType);
        return getByCondition(condition);
    }

    @Override
    public List<String> getIdsByShowTable(boolean containNameAttr) {
        List<String> ids = new ArrayList<>();
        for (VisAttributeItem attribute : getByCondition(new VisAttributeItem())) {
            // Boolean.TRUE.equals counts a null showTable as false, so such attributes are left
            // out.
            if (Boolean.TRUE.equals(attribute.getShowTable())) {
                ids.add(attribute.getId());
            }
        }
        return ids;
    }

    @Override
    public VisAttributeItem initData(VisAttributeItem visAttributeItem) {
        VisAttributeItem attribute = getItemByAttrName(visAttributeItem.getAttrName());
        // A blank attrName makes the lookup return null, so such an item is always saved.
        return attribute != null ? attribute : saveItem(visAttributeItem);
    }

    @Override
    public void delHepAttribute() {
        throw new UnsupportedOperationException("VisAttributeService.delHepAttribute");
    }

    @Override
    public List<VisAttributeItem> getNoTranslateByCondition(VisAttributeItem condition) {
        return getByCondition(condition);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no row are dropped by findAllById and delete nothing; the result is true in
        // every case.
        visAttributeDao.deleteAll(visAttributeDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return visAttributeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

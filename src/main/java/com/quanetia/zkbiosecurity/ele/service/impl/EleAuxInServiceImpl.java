/*
 * Stores and looks up the auxiliary inputs of the lift devices. saveItem creates or updates one
 * input by id and links it to its device, and handlerTransfer saves a batch through it. The
 * lookups turn an item's fields into a query through SQLUtil. loadPagerByAuthFilter first narrows
 * the item to the areas that EleDeviceService gives for the filter.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleAuxInDao;
import com.quanetia.zkbiosecurity.ele.model.EleAuxIn;
import com.quanetia.zkbiosecurity.ele.model.EleDevice;
import com.quanetia.zkbiosecurity.ele.service.EleAuxInService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.vo.EleAuxInItem;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The auxiliary inputs of the lift devices: made with their device, named and described here.
 */
@Service
@Transactional
public class EleAuxInServiceImpl implements EleAuxInService {

    @Autowired
    private EleAuxInDao eleAuxInDao;
    @Autowired
    private EleDeviceService eleDeviceService;
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public EleAuxInItem saveItem(EleAuxInItem item) {
        // An id marks an edit. When no input is found under that id, a new model is made that
        // still keeps the id.
        boolean edit = StringUtils.isNotBlank(item.getId());
        EleAuxIn model = edit ? eleAuxInDao.findById(item.getId()).orElse(new EleAuxIn()) : new EleAuxIn();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A new input gets null here so the save assigns the id, which is then handed back to the
        // caller in the item.
        model.setId(edit ? item.getId() : null);
        if (StringUtils.isNotBlank(item.getDeviceId())) {
            // getReference gives a JPA proxy for the device without reading it. A blank device id
            // leaves the device link untouched.
            model.setEleDevice(entityManager.getReference(EleDevice.class, item.getDeviceId()));
        }
        eleAuxInDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<EleAuxInItem> getByCondition(EleAuxInItem item) {
        return eleAuxInDao.getItemsBySql(EleAuxInItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EleAuxInItem getItemById(String id) {
        // A blank id returns null without a query; otherwise the first row that matches the id, or
        // null.
        return StringUtils.isBlank(id) ? null : getByCondition(new EleAuxInItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * @return true when no other input has the name (the form's check)
     */
    @Override
    public boolean isExist(EleAuxInItem item) {
        return StringUtils.isBlank(item.getId()) ? !eleAuxInDao.existsByName(item.getName())
            : !eleAuxInDao.existsByNameAndIdNot(item.getName(), item.getId());
    }

    @Override
    public List<EleAuxInItem> getItemsByDevIds(List<String> eleDevIds) {
        // Null or no ids gives an empty list without querying, since the ids are joined into one
        // devIdIn condition.
        if (eleDevIds == null || eleDevIds.isEmpty()) {
            return new ArrayList<>();
        }
        return getByCondition(new EleAuxInItem().setDevIdIn(StrUtil.collectionToStr(eleDevIds)));
    }

    @Override
    public void handlerTransfer(List<EleAuxInItem> items) {
        // Each item goes through saveItem, so items with an id update and the rest are created.
        items.forEach(this::saveItem);
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, EleAuxInItem item, int pageIndex, int pageSize) {
        // Sets the areas on the caller's item itself, so the item still holds them after the call.
        item.setAreaIdIn(eleDeviceService.getAreaIdsByAuthFilter(authFilter));
        return getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    public boolean deleteByIds(String ids) {
        eleAuxInDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return eleAuxInDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

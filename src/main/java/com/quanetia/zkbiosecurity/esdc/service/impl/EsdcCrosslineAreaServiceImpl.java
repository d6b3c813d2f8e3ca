/*
 * Persists cross-line areas through EsdcCrosslineAreaDao, converting between the EsdcCrosslineArea
 * model and EsdcCrosslineAreaItem by ModelUtil property copying. Condition and paged reads have
 * SQLUtil build SQL from the item. Single reads map an optional model to an item or to null, and
 * saves merge the item into a loaded or new model.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcCrosslineAreaDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcCrosslineArea;

import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineAreaService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/** The cross-line areas are listed, read, saved and deleted; the other methods, not reached by a job yet, say so. */
@Service
public class EsdcCrosslineAreaServiceImpl implements EsdcCrosslineAreaService {
    @Autowired
    private EsdcCrosslineAreaDao esdcCrosslineAreaDao;

    /**
     * Copies the model's same-named properties into a new item; both single-row reads use it.
     */
    private EsdcCrosslineAreaItem toItem(EsdcCrosslineArea model) {
        return ModelUtil.copyProperties(model, new EsdcCrosslineAreaItem());
    }

    @Override
    public EsdcCrosslineAreaItem saveItem(EsdcCrosslineAreaItem esdcCrosslineAreaItem) {
        EsdcCrosslineArea model = StringUtils.isNotBlank(esdcCrosslineAreaItem.getId())
            ? esdcCrosslineAreaDao.findById(esdcCrosslineAreaItem.getId()).orElse(new EsdcCrosslineArea()) : new EsdcCrosslineArea();
        // Null fields of the item are not copied, so a partial item changes only what it carries
        // and a field cannot be cleared by sending null. An id that is set but not found gives a
        // new row.
        ModelUtil.copyPropertiesIgnoreNull(esdcCrosslineAreaItem, model);
        esdcCrosslineAreaDao.save(model);
        // The caller's own item gets the saved model's id and is returned.
        esdcCrosslineAreaItem.setId(model.getId());
        return esdcCrosslineAreaItem;
    }

    @Override
    public List<EsdcCrosslineAreaItem> getByCondition(EsdcCrosslineAreaItem esdcCrosslineAreaItemQueryItem) {
        return esdcCrosslineAreaDao.getItemsBySql(EsdcCrosslineAreaItem.class, SQLUtil.getSqlByItem(esdcCrosslineAreaItemQueryItem));
    }

    @Override
    public EsdcCrosslineAreaItem getItemById(String esdcCrosslineAreaId) {
        return StringUtils.isBlank(esdcCrosslineAreaId) ? null : esdcCrosslineAreaDao.findById(esdcCrosslineAreaId).map(this::toItem).orElse(null);
    }

    @Override
    public EsdcCrosslineAreaItem getItemByAreaId(String areaId) {
        // findByAreaId gives the model or null, so Optional.ofNullable turns no match into a null
        // result.
        return Optional.ofNullable(esdcCrosslineAreaDao.findByAreaId(areaId)).map(this::toItem).orElse(null);
    }

    @Override
    public List<EsdcChannelItem> getEsdcDeviceByCrosslineAreaId(String esdcCrosslineAreaId) {
        throw new UnsupportedOperationException("EsdcCrosslineAreaService.getEsdcDeviceByCrosslineAreaId");
    }

    @Override
    public List<EsdcCrosslineAreaItem> getEsdcCrosslineAreaByDeviceId(String deviceId) {
        throw new UnsupportedOperationException("EsdcCrosslineAreaService.getEsdcCrosslineAreaByDeviceId");
    }

    @Override
    public List<String> findAllAreaName() {
        // Gives the names of every stored area in findAll's order, keeping duplicates and nulls as
        // stored.
        return esdcCrosslineAreaDao.findAll().stream().map(EsdcCrosslineArea::getName).collect(Collectors.toList());
    }

    @Override
    public void updateCrosslineAreaDeviceId(String deviceId) {
        throw new UnsupportedOperationException("EsdcCrosslineAreaService.updateCrosslineAreaDeviceId");
    }

    @Override
    public EsdcCrosslineAreaItem getItemByDeviceId(String deviceId) {
        throw new UnsupportedOperationException("EsdcCrosslineAreaService.getItemByDeviceId");
    }

    @Override
    public boolean deleteByIds(String ids) {
        StrUtil.strToList(ids).forEach(esdcCrosslineAreaDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows come back as instances of the condition's own runtime class, so an
        // EsdcCrosslineAreaItem condition yields EsdcCrosslineAreaItem rows; page and size are
        // passed through.
        return esdcCrosslineAreaDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

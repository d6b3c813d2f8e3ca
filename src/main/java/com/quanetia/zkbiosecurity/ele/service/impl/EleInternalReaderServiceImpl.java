/*
 * Stores and looks up the readers inside the lift cars. Reads run SQL built from whichever fields
 * of an EleInternalReaderItem are set, matching by id, by the device's reader id or by integration
 * device id. A save copies the item's non-null fields onto a new or stored row. Removal by
 * integration device or by elevator first gathers the matching reader ids and joins them for
 * deleteByIds, which passes over a blank string. The template DAO is read only to tell whether a
 * reader has templates of its own.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleInternalReaderDao;
import com.quanetia.zkbiosecurity.ele.dao.EleInternalTemplateDao;
import com.quanetia.zkbiosecurity.ele.integration.vo.EleCacheInternalReaderItem;
import com.quanetia.zkbiosecurity.ele.model.EleInternalReader;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleInternalReaderService;
import com.quanetia.zkbiosecurity.ele.vo.EleInternalReaderItem;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The readers inside the cars.
 */
@Service
@Transactional
public class EleInternalReaderServiceImpl implements EleInternalReaderService {

    @Autowired
    @Lazy
    private EleDeviceService eleDeviceService;

    @Autowired
    private EleInternalReaderDao eleInternalReaderDao;
    @Autowired
    private EleInternalTemplateDao eleInternalTemplateDao;

    @Override
    public List<EleInternalReaderItem> getByCondition(EleInternalReaderItem item) {
        return eleInternalReaderDao.getItemsBySql(EleInternalReaderItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EleInternalReaderItem getItemById(String id) {
        // A blank id gives null without running a query. Otherwise the result is the first reader
        // whose id matches, or null.
        return StringUtils.isBlank(id) ? null : getByCondition(new EleInternalReaderItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public EleInternalReaderItem getItemByDeviceReaderId(String id) {
        // Works like getItemById, but matches the reader's id on the device instead of the row id.
        return StringUtils.isBlank(id) ? null : getByCondition(new EleInternalReaderItem().setDeviceReaderId(id)).stream().findFirst().orElse(null);
    }

    @Override
    public EleInternalReaderItem saveItem(EleInternalReaderItem eleInternalReaderItem) {
        // An item with an id edits that row, or creates a new one if no row has that id. An item
        // without an id always creates a new row.
        boolean edit = StringUtils.isNotBlank(eleInternalReaderItem.getId());
        EleInternalReader model = edit ? eleInternalReaderDao.findById(eleInternalReaderItem.getId()).orElse(new EleInternalReader()) : new EleInternalReader();
        // Null fields of the item leave the stored values as they are, so a partial item can
        // update a row.
        ModelUtil.copyPropertiesIgnoreNull(eleInternalReaderItem, model);
        // The id is set after the copy. A new row therefore takes no id from the item, and an edit
        // keeps the item's id even when no stored row was found.
        model.setId(edit ? eleInternalReaderItem.getId() : null);
        eleInternalReaderDao.save(model);
        // The stored id is written back, so a newly created reader's key reaches the caller.
        eleInternalReaderItem.setId(model.getId());
        return eleInternalReaderItem;
    }

    @Override
    public Pager loadPagerByAuthFilter(String userId, EleInternalReaderItem eleInternalReaderItem, int pageIndex, int pageSize) {
        return getItemsByPage(eleInternalReaderItem, pageIndex, pageSize);
    }

    @Override
    public List<EleInternalReaderItem> getItemByIntegrationDeviceId(String integrationDeviceId) {
        // A blank id gives a new empty list without querying.
        return StringUtils.isBlank(integrationDeviceId) ? new ArrayList<>() : getByCondition(new EleInternalReaderItem().setDeviceId(integrationDeviceId));
    }

    @Override
    public boolean isExistReaderName(String readerName) {
        // Loads every reader and compares names exactly. Because of Objects.equals, a null
        // argument matches only readers whose name is null.
        return eleInternalReaderDao.findAll().stream().anyMatch(reader -> Objects.equals(reader.getReaderName(), readerName));
    }

    @Override
    public void deleteByServiceConfigId(String serviceConfigId) {
        throw new UnsupportedOperationException("deleteByServiceConfigId");
    }

    @Override
    public void deleteByIntegrationDeviceId(String integrationDeviceId) {
        // Joins the ids of the device's readers, for example "r1,r2". A device without readers
        // joins to an empty string, and deleteByIds ignores it.
        deleteByIds(getItemByIntegrationDeviceId(integrationDeviceId).stream().map(EleInternalReaderItem::getId).collect(Collectors.joining(",")));
    }

    @Override
    public void deleteByElevatorGroupIds(List<String> elevatorGroupIds) {
        throw new UnsupportedOperationException("deleteByElevatorGroupIds");
    }

    @Override
    public void deleteByElevatorId(String elevatorId) {
        // Filters all readers in memory by elevator id. A null argument matches the readers that
        // have no elevator.
        deleteByIds(eleInternalReaderDao.findAll().stream().filter(reader -> Objects.equals(reader.getElevatorId(), elevatorId))
            .map(reader -> reader.getId()).collect(Collectors.joining(",")));
    }

    @Override
    public EleCacheInternalReaderItem getCacheInternalReaderItem(String readerId) {
        throw new UnsupportedOperationException("getCacheInternalReaderItem");
    }

    @Override
    public boolean isExistInternalReader(String readerId) {
        // A blank id is false without a query.
        return StringUtils.isNotBlank(readerId) && eleInternalReaderDao.existsById(readerId);
    }

    @Override
    public EleInternalReaderItem getItemByElevatorGroupNoAndElevatorNo(String serviceConfigId, String deviceSn, String terminalId) {
        throw new UnsupportedOperationException("getItemByElevatorGroupNoAndElevatorNo");
    }

    @Override
    /** @return whether the reader has templates of its own */
    public boolean isShowTemplate(EleInternalReaderItem item) {
        // The result is false for a null item or a blank id. Otherwise it is true when at least
        // one template names this reader.
        return item != null && StringUtils.isNotBlank(item.getId()) && eleInternalTemplateDao.existsByInternalReaderId(item.getId());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // A blank string deletes nothing, and the result is true either way.
        if (StringUtils.isNotBlank(ids)) {
            eleInternalReaderDao.deleteAllById(StrUtil.strToList(ids));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The SQL is built from the runtime class of the condition, and the page's rows are mapped
        // back to that class.
        return eleInternalReaderDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

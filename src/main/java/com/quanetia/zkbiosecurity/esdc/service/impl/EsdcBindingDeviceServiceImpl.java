/*
 * Reads and writes the rows that bind a door or reader, by source module and device id, to a
 * passback configuration through EsdcBindingDeviceDao. Every read builds an EsdcBindingDeviceItem
 * condition and runs it through query(), and first() narrows the result to one row. Several
 * lookups return null or an empty list for a blank or empty key without querying. The class-level
 * @Transactional puts each public method in a Spring transaction.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcBindingDeviceDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcBindingDevice;
import com.quanetia.zkbiosecurity.esdc.model.EsdcPassbackConfig;
import com.quanetia.zkbiosecurity.esdc.service.EsdcBindingDeviceService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcBindingDeviceItem;

/** The doors and readers (of access control, acc, and passage, psg) bound to the passback settings (ESDC_BINDING_DEVICE). */
@Service
@Transactional
public class EsdcBindingDeviceServiceImpl implements EsdcBindingDeviceService {
    @Autowired
    private EsdcBindingDeviceDao esdcBindingDeviceDao;

    private List<EsdcBindingDeviceItem> query(EsdcBindingDeviceItem condition) {
        return esdcBindingDeviceDao.getItemsBySql(EsdcBindingDeviceItem.class, SQLUtil.getSqlByItem(condition));
    }

    /**
     * Null when nothing matches; when several rows match, which one comes first depends on the
     * query's order.
     */
    private EsdcBindingDeviceItem first(EsdcBindingDeviceItem condition) {
        return query(condition).stream().findFirst().orElse(null);
    }

    @Override
    public EsdcBindingDeviceItem saveItem(EsdcBindingDeviceItem item) {
        // An id that is set but not found still yields a new model, so the row is inserted and the
        // item's id is replaced by the saved model's id.
        EsdcBindingDevice model = StringUtils.isNotBlank(item.getId()) ? esdcBindingDeviceDao.findById(item.getId()).orElse(new EsdcBindingDevice()) : new EsdcBindingDevice();
        model.setDeviceId(item.getDeviceId()).setSourceModule(item.getSourceModule());
        // Device id and source module are always overwritten, nulls included. A blank config id
        // leaves the current passback link of an existing row as it is.
        if (StringUtils.isNotBlank(item.getPassBackConfigId())) {
            model.setEsdcPassbackConfig(new EsdcPassbackConfig(item.getPassBackConfigId()));
        }
        esdcBindingDeviceDao.save(model);
        return item.setId(model.getId());
    }

    @Override
    public List<EsdcBindingDeviceItem> getByCondition(EsdcBindingDeviceItem item) {
        return query(item);
    }

    @Override
    public EsdcBindingDeviceItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : first(new EsdcBindingDeviceItem().setId(id));
    }

    @Override
    public EsdcBindingDeviceItem getByPassbackConfigAndSourceModule(String passbackConfigId, String sourceModule) {
        return first(new EsdcBindingDeviceItem().setPassBackConfigIdIn(passbackConfigId).setSourceModule(sourceModule));
    }

    @Override
    public List<EsdcBindingDeviceItem> getByPassbackConfigId(String configId) {
        return StringUtils.isBlank(configId) ? new ArrayList<>() : query(new EsdcBindingDeviceItem().setPassBackConfigIdIn(configId));
    }

    @Override
    public List<EsdcBindingDeviceItem> getPassbackBindingDeviceList(String configId) {
        return getByPassbackConfigId(configId);
    }

    @Override
    public List<EsdcBindingDeviceItem> getPassbackBindingDeviceNoModuleRepeatList(String configId) {
        // the doors and readers bound to the passback settings, each once (by its module and id)
        Map<String, EsdcBindingDeviceItem> devices = new LinkedHashMap<>();
        // Keyed by module plus device id, e.g. acc:D1. putIfAbsent keeps the first row for each
        // key and LinkedHashMap keeps query order, so rows acc:D1, acc:D1, psg:D1 give acc:D1 and
        // psg:D1.
        query(new EsdcBindingDeviceItem()).forEach(item -> devices.putIfAbsent(item.getSourceModule() + ":" + item.getDeviceId(), item));
        return new ArrayList<>(devices.values());
    }

    @Override
    public EsdcBindingDeviceItem getItemByDeviceIdAndConfigId(String sourceId, String configId) {
        return first(new EsdcBindingDeviceItem().setDeviceIdIn(sourceId).setPassBackConfigIdIn(configId));
    }

    @Override
    public List<EsdcBindingDeviceItem> findAllDoorItem() {
        return query(new EsdcBindingDeviceItem().setSourceModule("acc"));
    }

    @Override
    public List<EsdcBindingDeviceItem> getItemsByDeviceId(String deviceId) {
        return StringUtils.isBlank(deviceId) ? new ArrayList<>() : query(new EsdcBindingDeviceItem().setDeviceIdIn(deviceId));
    }

    @Override
    public List<EsdcBindingDeviceItem> getItemsByDeviceIds(Collection<String> deviceIds) {
        // An empty collection returns at once; otherwise the ids are joined with commas, e.g. [d1,
        // d2] becomes d1,d2.
        return deviceIds.isEmpty() ? new ArrayList<>() : query(new EsdcBindingDeviceItem().setDeviceIdIn(String.join(",", deviceIds)));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The ids are split from the comma-separated string and deleted one by one; true is
        // returned once all the calls complete.
        StrUtil.strToList(ids).forEach(esdcBindingDeviceDao::deleteById);
        return true;
    }
}

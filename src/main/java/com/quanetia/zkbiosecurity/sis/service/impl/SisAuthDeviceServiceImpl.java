/*
 * Transactional service for authorization devices. Lookup by id, lists by condition, upsert,
 * paging and deletion all go through its DAO, with SQL built by SQLUtil from condition items.
 * filterOnlineDev asks SisDeviceService whether each listed device is online. Registration and
 * lookup by IP throw UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisAuthDeviceDao;
import com.quanetia.zkbiosecurity.sis.model.SisAuthDevice;
import com.quanetia.zkbiosecurity.sis.service.SisAuthDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.SisAuthDeviceItem;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisAuthDeviceServiceImpl implements SisAuthDeviceService {

    @Autowired
    private SisAuthDeviceDao sisAuthDeviceDao;
    @Autowired
    private SisDeviceService sisDeviceService;

    @Override
    public SisAuthDeviceItem getItemById(String id) {
        // A null or blank id returns null before any query runs.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        SisAuthDeviceItem condition = new SisAuthDeviceItem();
        condition.setId(id);
        condition.setEquals(true);
        // Returns the first row matching the id, or null when none does.
        return sisAuthDeviceDao.getItemsBySql(SisAuthDeviceItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public String registryDevice(JSONObject jsonObject) {
        throw new UnsupportedOperationException("SisAuthDeviceService.registryDevice");
    }

    @Override
    public List<SisAuthDeviceItem> getByCondition(SisAuthDeviceItem condition) {
        return sisAuthDeviceDao.getItemsBySql(SisAuthDeviceItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public SisAuthDeviceItem saveItem(SisAuthDeviceItem item) {
        // Upsert: a blank or unknown id starts a new model. The item's non-null fields are copied
        // onto it, and the model's id after save goes back into the item.
        SisAuthDevice model = StringUtils.isNotBlank(item.getId()) ? sisAuthDeviceDao.findById(item.getId()).orElse(new SisAuthDevice()) : new SisAuthDevice();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        sisAuthDeviceDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<SisAuthDeviceItem> filterOnlineDev(List<SisAuthDeviceItem> devList) {
        // the devices found whose heartbeat is fresh, as a device's own online state is told
        return devList.stream().filter(dev -> sisDeviceService.checkOnlineStatus(new SisDeviceItem().setSn(dev.getSn()).setIp(dev.getIp())))
            .collect(Collectors.toList());
    }

    @Override
    public SisAuthDeviceItem findByIp(String ip) {
        throw new UnsupportedOperationException("SisAuthDeviceService.findByIp");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Returns true whenever deleteAllById does not throw.
        sisAuthDeviceDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisAuthDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

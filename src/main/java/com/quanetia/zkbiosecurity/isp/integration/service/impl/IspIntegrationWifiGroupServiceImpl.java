/*
 * Keeps the wifi attendance platform's groups as rows: reads them by condition item through
 * SQLUtil, saves by merging an item onto a new or existing entity, and deletes by id list or all
 * at once. getAll passes a fresh condition item with nothing set.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.isp.integration.dao.IspIntegrationWifiGroupDao;
import com.quanetia.zkbiosecurity.isp.integration.model.IspIntegrationWifiGroup;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationWifiGroupService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationWifiGroupItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/** The wifi attendance platform's groups, as kept here. */
@Service
@Transactional
public class IspIntegrationWifiGroupServiceImpl implements IspIntegrationWifiGroupService {

    @Autowired
    private IspIntegrationWifiGroupDao ispIntegrationWifiGroupDao;

    @Override
    public List<IspIntegrationWifiGroupItem> getAll() {
        return getByCondition(new IspIntegrationWifiGroupItem());
    }

    @Override
    public List<IspIntegrationWifiGroupItem> getByCondition(IspIntegrationWifiGroupItem param) {
        return ispIntegrationWifiGroupDao.getItemsBySql(IspIntegrationWifiGroupItem.class, SQLUtil.getSqlByItem(param));
    }

    @Override
    public IspIntegrationWifiGroupItem getItemById(String id) {
        // A blank id gives null with no query; otherwise the first match or null.
        return StringUtils.isBlank(id) ? null : getByCondition(new IspIntegrationWifiGroupItem().setId(id)).stream().findFirst().orElse(null);
    }

    @Override
    public void deleteAll() {
        // Removes every group row.
        ispIntegrationWifiGroupDao.deleteAll();
    }

    /**
     * A blank or unmatched id gives a new entity; non-null fields of the item are copied on, while
     * null ones leave stored values untouched. The caller's item comes back with the row's id set,
     * so a new group's id is visible to it.
     */
    @Override
    public IspIntegrationWifiGroupItem saveItem(IspIntegrationWifiGroupItem ispIntegrationWifiGroupItem) {
        IspIntegrationWifiGroup group = StringUtils.isBlank(ispIntegrationWifiGroupItem.getId()) ? new IspIntegrationWifiGroup()
            : ispIntegrationWifiGroupDao.findById(ispIntegrationWifiGroupItem.getId()).orElseGet(IspIntegrationWifiGroup::new);
        ModelUtil.copyPropertiesIgnoreNull(ispIntegrationWifiGroupItem, group);
        ispIntegrationWifiGroupDao.save(group);
        return ispIntegrationWifiGroupItem.setId(group.getId());
    }

    /**
     * The param's runtime class is the type of the page's rows.
     */
    @Override
    public Pager getItemsByPage(BaseItem param, int pageNo, int pageSize) {
        return ispIntegrationWifiGroupDao.getItemsBySql(param.getClass(), SQLUtil.getSqlByItem(param), pageNo, pageSize);
    }

    /**
     * Splits on commas without trimming; blank input deletes nothing, and true is returned in
     * every case.
     */
    @Override
    public boolean deleteByIds(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            ispIntegrationWifiGroupDao.deleteAllById(new ArrayList<>(Arrays.asList(ids.split(","))));
        }
        return true;
    }
}

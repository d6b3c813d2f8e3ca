/*
 * Keeps the wifi log rows, each holding what was sent to the wifi platform and what came back.
 * Lookups pass a condition item to SQLUtil, saving merges an item onto a new or existing row, and
 * rows are deleted by id list or all at once. The wifi attendance service saves its entries
 * through saveItem without an id, so each one becomes a new row.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.isp.integration.dao.IspIntegrationWifiLogDao;
import com.quanetia.zkbiosecurity.isp.integration.model.IspIntegrationWifiLog;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationWifiLogService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationWifiLogItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/** The wifi log: what was sent to the wifi platform and what it answered. */
@Service
@Transactional
public class IspIntegrationWifiLogServiceImpl implements IspIntegrationWifiLogService {

    @Autowired
    private IspIntegrationWifiLogDao ispIntegrationWifiLogDao;

    @Override
    public List<IspIntegrationWifiLogItem> getByCondition(IspIntegrationWifiLogItem param) {
        return ispIntegrationWifiLogDao.getItemsBySql(IspIntegrationWifiLogItem.class, SQLUtil.getSqlByItem(param));
    }

    @Override
    public IspIntegrationWifiLogItem getItemById(String id) {
        // A blank id returns null without a query.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        IspIntegrationWifiLogItem condition = new IspIntegrationWifiLogItem();
        condition.setId(id);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<IspIntegrationWifiLogItem> getAll() {
        return getByCondition(new IspIntegrationWifiLogItem());
    }

    /**
     * Removes every log row.
     */
    @Override
    public void deleteAll() {
        ispIntegrationWifiLogDao.deleteAll();
    }

    /**
     * A blank or unmatched id gives a new log. Only non-null fields of the item are copied, so an
     * update leaves the fields the item omits as they were. The id is written back into the same
     * item, which is then returned.
     */
    @Override
    public IspIntegrationWifiLogItem saveItem(IspIntegrationWifiLogItem item) {
        IspIntegrationWifiLog log = StringUtils.isBlank(item.getId()) ? null : ispIntegrationWifiLogDao.findById(item.getId()).orElse(null);
        if (log == null) {
            log = new IspIntegrationWifiLog();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, log);
        ispIntegrationWifiLogDao.save(log);
        item.setId(log.getId());
        return item;
    }

    @Override
    public Pager getItemsByPage(BaseItem param, int pageNo, int pageSize) {
        // The param's runtime class is the type of the page's rows.
        return ispIntegrationWifiLogDao.getItemsBySql(param.getClass(), SQLUtil.getSqlByItem(param), pageNo, pageSize);
    }

    /**
     * Splits on commas without trimming; blank input deletes nothing, and true is returned in
     * every case.
     */
    @Override
    public boolean deleteByIds(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            ispIntegrationWifiLogDao.deleteAllById(new ArrayList<>(Arrays.asList(ids.split(","))));
        }
        return true;
    }
}

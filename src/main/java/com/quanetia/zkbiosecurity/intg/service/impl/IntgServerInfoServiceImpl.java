/*
 * Stores, queries, enables and deletes the business exchanges of each connection through
 * IntgServerInfoDao. Saves merge the item's non-null fields into the stored row or a new one, and
 * queries build their SQL from the item's set fields with SQLUtil. enable and disable write an
 * Integer status through setEnable, and the three push and pull methods throw
 * UnsupportedOperationException on every call.
 */
package com.quanetia.zkbiosecurity.intg.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.intg.constants.IntgConstant;
import com.quanetia.zkbiosecurity.intg.dao.IntgServerInfoDao;
import com.quanetia.zkbiosecurity.intg.model.IntgServerInfo;
import com.quanetia.zkbiosecurity.intg.service.IntgServerInfoService;
import com.quanetia.zkbiosecurity.intg.vo.IntgServerInfoItem;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The business exchanges configured for each connection (INTG_BASE_SERVER). The exchange runs
 * themselves (push, pull, transactions) belong to the integration engine, which the first commit
 * does not hold and no route calls.
 */
@Service
@Transactional
public class IntgServerInfoServiceImpl implements IntgServerInfoService {

    @Autowired
    private IntgServerInfoDao intgServerInfoDao;

    @Override
    public IntgServerInfoItem saveItem(IntgServerInfoItem item) {
        // A blank id or an id without a row gives a new exchange instead of an error.
        IntgServerInfo info = StringUtils.isBlank(item.getId()) ? null : intgServerInfoDao.findById(item.getId()).orElse(null);
        if (info == null) {
            info = new IntgServerInfo();
        }
        // Null fields leave the stored values, so a template cannot be emptied by sending null.
        ModelUtil.copyPropertiesIgnoreNull(item, info);
        intgServerInfoDao.save(info);
        item.setId(info.getId());
        return item;
    }

    @Override
    public Date pushDataHandle(String serverId, String objType, String taskType, String data) {
        // When called through the Spring proxy, this runtime exception also rolls back the
        // surrounding transaction.
        throw new UnsupportedOperationException("the integration engine is not part of the platform");
    }

    @Override
    public List<IntgServerInfoItem> getByCondition(IntgServerInfoItem condition) {
        return intgServerInfoDao.getItemsBySql(IntgServerInfoItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public IntgServerInfoItem getItemById(String id) {
        // A blank id returns null without a query.
        return StringUtils.isBlank(id) ? null : getByCondition(new IntgServerInfoItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public void enable(String id) {
        // The id string is split by StrUtil.strToList in setEnable, so several exchanges can be
        // switched in one call.
        setEnable(id, IntgConstant.JOB_ENABLE);
    }

    @Override
    public void disable(String id) {
        setEnable(id, IntgConstant.JOB_DISABLE);
    }

    @Override
    public Date integrationPushTransaction(String serverId, String objType, Date lastUpdatetime, Date latestUpdatetime,
        String taskType) {
        throw new UnsupportedOperationException("the integration engine is not part of the platform");
    }

    @Override
    public void pullThirdPartyData(String serverId, String objType, String taskType) {
        throw new UnsupportedOperationException("the integration engine is not part of the platform");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids without a row are skipped, and true is returned regardless.
        intgServerInfoDao.deleteAll(intgServerInfoDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return intgServerInfoDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * Each found row is saved with the new status; ids with no row are ignored.
     */
    private void setEnable(String ids, Integer enable) {
        for (IntgServerInfo info : intgServerInfoDao.findAllById(StrUtil.strToList(ids))) {
            info.setBaseEnable(enable);
            intgServerInfoDao.save(info);
        }
    }
}

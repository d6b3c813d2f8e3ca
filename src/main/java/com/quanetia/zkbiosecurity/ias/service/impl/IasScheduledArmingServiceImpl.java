/*
 * Keeps scheduled-arming plans and their links to partitions. Plans are saved, looked up and paged
 * through IasScheduledArmingDao, using SQL that SQLUtil builds from a condition item. Each link is
 * its own IasPartitionSched row for one plan and partition pair, added and removed through
 * IasPartitionSchedDao.
 */
package com.quanetia.zkbiosecurity.ias.service.impl;

import com.quanetia.zkbiosecurity.ias.model.IasPartitionSched;
import com.quanetia.zkbiosecurity.ias.dao.IasPartitionSchedDao;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ias.dao.IasScheduledArmingDao;
import com.quanetia.zkbiosecurity.ias.model.IasScheduledArming;
import com.quanetia.zkbiosecurity.ias.service.IasScheduledArmingService;
import com.quanetia.zkbiosecurity.ias.vo.IasScheduledArmingItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class IasScheduledArmingServiceImpl implements IasScheduledArmingService {
    /**
     * Holds the plan-to-partition link rows that addPartition and delPartition write.
     */
    @Autowired
    private IasPartitionSchedDao iasPartitionSchedDao;


    @Autowired
    private IasScheduledArmingDao iasScheduledArmingDao;

    @Override
    public Pager loadPagerByAuthFilter(String areaIds, IasScheduledArmingItem filter, int pageIndex, int pageSize) {
        // Rows are typed by the filter's runtime class; pageIndex and pageSize pass through
        // unchanged.
        return iasScheduledArmingDao.getItemsBySql(filter.getClass(), SQLUtil.getSqlByItem(filter), pageIndex, pageSize);
    }

    @Override
    public IasScheduledArmingItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        IasScheduledArmingItem condition = new IasScheduledArmingItem();
        condition.setId(id);
        condition.setEquals(true);
        return iasScheduledArmingDao.getItemsBySql(IasScheduledArmingItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public IasScheduledArmingItem saveItem(IasScheduledArmingItem item) {
        // An id with no stored plan, like a blank one, starts a new model, so the save creates a
        // row instead of failing.
        IasScheduledArming model = StringUtils.isNotBlank(item.getId()) ? iasScheduledArmingDao.findById(item.getId()).orElse(new IasScheduledArming()) : new IasScheduledArming();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        iasScheduledArmingDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public IasScheduledArmingItem getItemByName(String name) {
        // A blank name returns null without a query. Otherwise the equals flag is set on a
        // name-only condition and the first matching plan, if any, is returned.
        if (StringUtils.isBlank(name)) {
            return null;
        }
        IasScheduledArmingItem condition = new IasScheduledArmingItem();
        condition.setName(name);
        condition.setEquals(true);
        return iasScheduledArmingDao.getItemsBySql(IasScheduledArmingItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public void addPartition(String scheduledArmingId, String partitionId) {
        // partitionId can hold several ids in one string, and each becomes its own link row with
        // the same plan id. No existing link is checked, so adding a pair twice saves a second
        // row.
        for (String id : StrUtil.strToList(partitionId)) {
            iasPartitionSchedDao.save(new IasPartitionSched().setScheduledId(scheduledArmingId).setPartitionId(id));
        }
    }

    @Override
    public void delPartition(String scheduledArmingId, String partitionId) {
        for (String id : StrUtil.strToList(partitionId)) {
            // Removes only this plan's links to the listed partitions; other plans' links to them
            // stay.
            iasPartitionSchedDao.deleteByScheduledIdAndPartitionId(scheduledArmingId, id);
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Deletes the plans by id and reports true once the call returns; a failure propagates as
        // an exception.
        iasScheduledArmingDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return iasScheduledArmingDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

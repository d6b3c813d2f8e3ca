/*
 * Stores temporary billing records and reads them back as items built by SQL queries from a
 * condition item. Saving copies only the item's non-null fields onto a new or stored entity.
 * Lookups by id, entry record or channel set the condition's equals flag and take the first row
 * the query returns, or null. Import and the by-licence lookup throw
 * UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkTempBillingDao;
import com.quanetia.zkbiosecurity.park.model.ParkTempBilling;
import com.quanetia.zkbiosecurity.park.service.ParkTempBillingService;
import com.quanetia.zkbiosecurity.park.vo.ParkTempBillingItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkTempBillingServiceImpl implements ParkTempBillingService {

    @Autowired
    private ParkTempBillingDao parkTempBillingDao;

    @Override
    public ParkTempBillingItem saveItem(ParkTempBillingItem item) {
        // A blank id, or an id with no stored record, gives a new entity instead of an error.
        ParkTempBilling model = StringUtils.isBlank(item.getId()) ? new ParkTempBilling()
            : parkTempBillingDao.findById(item.getId()).orElseGet(ParkTempBilling::new);
        // Null fields in the item leave the stored values unchanged, so a partial item updates
        // only what it sets.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        parkTempBillingDao.save(model);
        // Only the id of the saved entity is written back into the returned item.
        return item.setId(model.getId());
    }

    @Override
    public List<ParkTempBillingItem> getByCondition(ParkTempBillingItem item) {
        return parkTempBillingDao.getItemsBySql(ParkTempBillingItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ParkTempBillingItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        // The lookup goes through the SQL item query, not findById, so the result is the same item
        // view that the list and page calls give.
        ParkTempBillingItem condition = new ParkTempBillingItem();
        condition.setId(id);
        condition.setEquals(true);
        return parkTempBillingDao.getItemsBySql(ParkTempBillingItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public ParkTempBillingItem getByRecordinId(String recordinId) {
        // A blank entry-record id returns null without a query.
        return StringUtils.isBlank(recordinId) ? null : newest(new ParkTempBillingItem().setRecordinId(recordinId));
    }

    @Override
    public List<ParkTempBillingItem> getByLicense(String license) {
        throw new UnsupportedOperationException("ParkTempBillingService.getByLicense");
    }

    @Override
    public ParkTempBillingItem getByChannelId(String channelId) {
        // the channel's newest bill
        return StringUtils.isBlank(channelId) ? null : newest(new ParkTempBillingItem().setParkChannelId(channelId));
    }

    /**
     * This changes the caller's condition object in place; which row comes first is decided by the
     * order of the generated SQL.
     */
    private ParkTempBillingItem newest(ParkTempBillingItem condition) {
        condition.setEquals(true);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public void handlerTransfer(List<ParkTempBillingItem> items) {
        throw new UnsupportedOperationException("ParkTempBillingService.handlerTransfer");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored record are ignored, and the result is always true.
        parkTempBillingDao.deleteAll(parkTempBillingDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The row class is taken from the condition's runtime class, so the rows have the type of
        // the item passed in.
        return parkTempBillingDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

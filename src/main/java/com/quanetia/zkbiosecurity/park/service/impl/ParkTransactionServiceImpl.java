/*
 * Stores parking transactions and reads them as items through SQL built from a condition item,
 * either as a full list, a single row by id, or a page. Saving copies only the non-null fields
 * onto a new or stored entity. The photo lookup reads the stored path by transaction id. The
 * four-argument page call passes straight to the three-argument one.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkTransactionDao;
import com.quanetia.zkbiosecurity.park.model.ParkTransaction;
import com.quanetia.zkbiosecurity.park.service.ParkTransactionService;
import com.quanetia.zkbiosecurity.park.vo.ParkTransactionItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkTransactionServiceImpl implements ParkTransactionService {

    @Autowired
    private ParkTransactionDao parkTransactionDao;

    @Override
    public ParkTransactionItem saveItem(ParkTransactionItem item) {
        // A blank id, or an id with no stored transaction, creates a new entity.
        ParkTransaction model = StringUtils.isBlank(item.getId()) ? new ParkTransaction()
            : parkTransactionDao.findById(item.getId()).orElseGet(ParkTransaction::new);
        // Null item fields leave the stored values unchanged.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        parkTransactionDao.save(model);
        return item.setId(model.getId());
    }

    @Override
    public List<ParkTransactionItem> getByCondition(ParkTransactionItem item) {
        return parkTransactionDao.getItemsBySql(ParkTransactionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ParkTransactionItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        // The id is matched with the equals flag set, and when no row matches the result is null.
        ParkTransactionItem condition = new ParkTransactionItem();
        condition.setId(id);
        condition.setEquals(true);
        return parkTransactionDao.getItemsBySql(ParkTransactionItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ParkTransactionItem> getItemData(ParkTransactionItem item, int pageIndex, int pageSize) {
        // The unchecked cast relies on the rows being built as ParkTransactionItem, the class
        // passed to the query, and only the page's data is returned without its totals.
        return (List<ParkTransactionItem>) parkTransactionDao.getItemsBySql(ParkTransactionItem.class, SQLUtil.getSqlByItem(item), pageIndex, pageSize).getData();
    }

    @Override
    public String getPhotoByTransactionId(String sessionId, String transactionId) {
        // its caller gives the session and the transaction: the path of its photo
        return parkTransactionDao.findById(StringUtils.defaultString(transactionId)).map(ParkTransaction::getPhotoPath).orElse(null);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored transaction are ignored, and the call always returns true.
        parkTransactionDao.deleteAll(parkTransactionDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return parkTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /** The limit of rows counted is the grid's; the page is read as the others are. */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size, long limit) {
        return getItemsByPage(condition, page, size);
    }
}

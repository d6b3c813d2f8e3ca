/*
 * Serves card-issue records. It deletes them by an id string split with StrUtil.strToList and
 * pages them by turning the query item into SQL for the DAO. Saving a card record throws
 * UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentIssueCardRecordDao;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentIssueCardRecordService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import org.springframework.stereotype.Service;

@Service
public class ApartmentIssueCardRecordServiceImpl implements ApartmentIssueCardRecordService {

    @Autowired
    private ApartmentIssueCardRecordDao apartmentIssueCardRecordDao;

    @Override
    public boolean deleteByIds(String ids) {
        // The split id list goes straight to deleteAllById, and true is returned whatever the list
        // holds.
        apartmentIssueCardRecordDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class picks the item type the page rows are mapped into.
        return apartmentIssueCardRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public void saveCardRecord(String cardNo, String issueCardRecord) {
        throw new UnsupportedOperationException("ApartmentIssueCardRecordService.saveCardRecord");
    }
}

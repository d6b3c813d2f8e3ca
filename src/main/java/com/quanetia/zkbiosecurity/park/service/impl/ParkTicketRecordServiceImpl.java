/*
 * Deletes ticket records by id and pages through them with SQL built from a condition item, using
 * the condition's runtime class as the row type. The import and upgrade calls throw
 * UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkTicketRecordDao;
import com.quanetia.zkbiosecurity.park.model.ParkTicketRecord;
import com.quanetia.zkbiosecurity.park.service.ParkTicketRecordService;
import com.quanetia.zkbiosecurity.park.vo.ParkTicketRecordItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkTicketRecordServiceImpl implements ParkTicketRecordService {

    @Autowired
    private ParkTicketRecordDao parkTicketRecordDao;

    @Override
    public void handlerTransfer(List<ParkTicketRecordItem> items) {
        throw new UnsupportedOperationException("ParkTicketRecordService.handlerTransfer");
    }

    @Override
    public String upgradeTo_300() {
        throw new UnsupportedOperationException("ParkTicketRecordService.upgradeTo_300");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored record are skipped, and the result is true even when nothing matched.
        parkTicketRecordDao.deleteAll(parkTicketRecordDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows have the type of the condition passed in.
        return parkTicketRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

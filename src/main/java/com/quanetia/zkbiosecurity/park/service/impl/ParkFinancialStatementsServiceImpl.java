/*
 * Saves and reads the money confirmed for an operator's shift. A save writes only the confirmation
 * fields and the remark, stamps the current time, and links the shift by its id. Lookup by id
 * first tries the statement's id and then the shift's id, so a shift with no statement yet can
 * still be opened by its own id. Transfers save each item in turn through the same save path.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkChangeShiftsDao;
import com.quanetia.zkbiosecurity.park.dao.ParkFinancialStatementsDao;
import com.quanetia.zkbiosecurity.park.model.ParkFinancialStatements;
import com.quanetia.zkbiosecurity.park.service.ParkFinancialStatementsService;
import com.quanetia.zkbiosecurity.park.vo.ParkFinancialStatementsItem;

import java.sql.Timestamp;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The reconciliation of the operators' shifts: the money a user confirms for a shift.
 */
@Service
@Transactional
public class ParkFinancialStatementsServiceImpl implements ParkFinancialStatementsService {

    @Autowired
    private ParkFinancialStatementsDao parkFinancialStatementsDao;

    @Autowired
    private ParkChangeShiftsDao parkChangeShiftsDao;

    @Override
    public ParkFinancialStatementsItem saveItem(ParkFinancialStatementsItem item) {
        // A blank or unknown id creates a new statement, and otherwise the stored one is changed.
        ParkFinancialStatements statement = StringUtils.isBlank(item.getId()) ? new ParkFinancialStatements()
            : parkFinancialStatementsDao.findById(item.getId()).orElseGet(ParkFinancialStatements::new);
        // These fields are set one by one, so a null in the item clears the stored value. The
        // operation time becomes the current time on every save, new or updated.
        statement.setConfirmMoney(item.getConfirmMoney()).setConfirmUserid(item.getConfirmUserid())
            .setConfirmUserName(item.getConfirmUserName()).setRemark(item.getRemark())
            .setOpttime(new Timestamp(System.currentTimeMillis()));
        // A blank shift id keeps the current shift link, and an unknown shift id clears it to
        // null.
        if (StringUtils.isNotBlank(item.getParkChangeShiftId())) {
            statement.setParkChangeShifts(parkChangeShiftsDao.findById(item.getParkChangeShiftId()).orElse(null));
        }
        parkFinancialStatementsDao.save(statement);
        // The item is returned with the statement's id.
        return item.setId(statement.getId());
    }

    @Override
    public List<ParkFinancialStatementsItem> getByCondition(ParkFinancialStatementsItem item) {
        return parkFinancialStatementsDao.getItemsBySql(ParkFinancialStatementsItem.class, SQLUtil.getSqlByItem(item));
    }

    /** The statement of this id, or the shift of this id where it has none yet. */
    @Override
    public ParkFinancialStatementsItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        // The first query matches the statement's own id.
        List<ParkFinancialStatementsItem> items = getByCondition(new ParkFinancialStatementsItem().setId(id));
        if (items.isEmpty()) {
            // The second query runs only when no statement matched, and looks for a statement of
            // the shift with this id.
            items = getByCondition(new ParkFinancialStatementsItem().setParkChangeShiftId(id));
        }
        // The first match of whichever query found rows is returned, or null when neither did.
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public void handlerTransfer(List<ParkFinancialStatementsItem> data) {
        // Each item is saved in turn, within the call's one transaction. Items with a blank id
        // become new statements.
        data.forEach(this::saveItem);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored row are skipped, and the method returns true whatever it removed.
        parkFinancialStatementsDao.deleteAll(parkFinancialStatementsDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are read as the condition's own class.
        return parkFinancialStatementsDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

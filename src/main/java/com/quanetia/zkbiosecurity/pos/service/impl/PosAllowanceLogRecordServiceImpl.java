/*
 * Keeps allowance records for POS cards. It saves and imports them linked to a card, moves them
 * between unchecked and checked, deletes them, and queries them, optionally narrowed to the
 * session user's departments. The state shared by check, enable and recheck is a pair of integer
 * flags on each record, isCheck and isReceive; only the value 1 counts as set, and null counts as
 * unset. New and imported records start at 0 and 0, check or enable raises isCheck, and recheck
 * lowers it again. A record whose isReceive is 1 is changed by none of the three. Every method
 * runs inside the class-level transaction.
 */
package com.quanetia.zkbiosecurity.pos.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pos.constants.PosConstants;
import com.quanetia.zkbiosecurity.pos.dao.PosAllowanceLogRecordDao;
import com.quanetia.zkbiosecurity.pos.dao.PosCardManageDao;
import com.quanetia.zkbiosecurity.pos.model.PosAllowanceLogRecord;
import com.quanetia.zkbiosecurity.pos.service.PosAllowanceLogRecordService;
import com.quanetia.zkbiosecurity.pos.vo.PosAllowanceLogRecordItem;
import java.util.Arrays;
import java.util.List;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosAllowanceLogRecordService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosAllowanceLogRecordServiceImpl implements PosAllowanceLogRecordService {

    /**
     * Source of every allowance record that is read, saved or deleted here.
     */
    @Autowired
    private PosAllowanceLogRecordDao posAllowanceLogRecordDao;
    /**
     * Used only by saveItem, to find the card a record is linked to.
     */
    @Autowired
    private PosCardManageDao posCardManageDao;
    /**
     * Used only by applyAuthFilter, to turn the session's auth filter into department ids.
     */
    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Override
    public PosAllowanceLogRecordItem buildPersonDept(PosAllowanceLogRecordItem item) {
        // The record keeps its person's department as it was written.
        return item;
    }

    @Override
    public List<PosAllowanceLogRecordItem> buildPersonDeptList(List<PosAllowanceLogRecordItem> receiveItems) {
        throw new UnsupportedOperationException("PosAllowanceLogRecordService.buildPersonDeptList");
    }

    @Override
    public ZKResultMsg check(String[] ids, boolean status, String spareTime) {
        // Checked allowances wait for their cards at a subsidy device; a received one stays as it is.
        for (PosAllowanceLogRecord record : posAllowanceLogRecordDao.findAllById(Arrays.asList(ids))) {
            // Only an isReceive equal to 1 blocks the change; null or 0 lets it through. The
            // record is changed in place with no save call, so the write relies on the loaded
            // entity being managed by the surrounding transaction.
            if (!Integer.valueOf(1).equals(record.getIsReceive())) {
                record.setIsCheck(status ? 1 : 0);
            }
        }
        // Success comes back even when some ids were skipped as received or matched no record.
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // findAllById returns only existing records, so unknown ids are skipped and the call still
        // reports true.
        posAllowanceLogRecordDao.deleteAll(posAllowanceLogRecordDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public void deleteByReceiveDate(String receiveDate) {
        throw new UnsupportedOperationException("PosAllowanceLogRecordService.deleteByReceiveDate");
    }

    /**
     * Gathers the ids of every record whose isCheck is not 1 (null included) and delegates to
     * check with status true, so received records among them still keep their flag. The ids
     * argument is passed on in the spareTime position.
     */
    @Override
    public ZKResultMsg enable(String ids) {
        // Checks every allowance not checked yet (the controller hands on its session, not ids).
        return check(posAllowanceLogRecordDao.findAll().stream().filter(record -> !Integer.valueOf(1).equals(record.getIsCheck()))
            .map(PosAllowanceLogRecord::getId).toArray(String[]::new), true, ids);
    }

    @Override
    public List<PosAllowanceLogRecordItem> getByCondition(PosAllowanceLogRecordItem posAllowanceLogRecordItem) {
        // The item's condition fields become the SQL filter through SQLUtil; there is no paging,
        // so every match is returned.
        return posAllowanceLogRecordDao.getItemsBySql(PosAllowanceLogRecordItem.class, SQLUtil.getSqlByItem(posAllowanceLogRecordItem));
    }

    @Override
    public PosAllowanceLogRecordItem getItemById(String id) {
        // A blank id gives null without a query, and an id with no record also gives null;
        // otherwise the model's properties are copied into a fresh item.
        return StringUtils.isBlank(id) ? null : posAllowanceLogRecordDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosAllowanceLogRecordItem())).orElse(null);
    }

    @Override
    public List<?> getItemData(PosAllowanceLogRecordItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("PosAllowanceLogRecordService.getItemData");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class is both the query source and the row type, so callers get
        // pages of the same item subclass they passed.
        return posAllowanceLogRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public void handlerTransfer(List<PosAllowanceLogRecordItem> posAllowanceLogRecordItems) {
        throw new UnsupportedOperationException("PosAllowanceLogRecordService.handlerTransfer");
    }

    /**
     * Rows go through saveItem one at a time in this transaction, so each row gets its own card
     * lookup. A row whose save throws rolls back the whole import.
     */
    @Override
    public ZKResultMsg importData(List<PosAllowanceLogRecordItem> posAllowanceLogRecordItems) {
        // Each row of the template (pin, amount, dates) becomes an unchecked allowance.
        posAllowanceLogRecordItems.forEach(item -> saveItem(item.setIsCheck(0).setIsReceive(0)));
        return ZKResultMsg.successMsg();
    }

    @Override
    public List loadListByAuthFilter(PosAllowanceLogRecordItem item, int pageIndex, int pageSize, String authFilter) {
        // This must run first because it rewrites the item's inDeptId, which SQLUtil then turns
        // into the department condition. The caller's item stays changed after the call.
        applyAuthFilter(item, authFilter);
        // Same query as loadPagerByAuthFilter, but only the current page's rows are returned,
        // without the pager's totals.
        return posAllowanceLogRecordDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosAllowanceLogRecordItem item, int pageIndex, int pageSize, String authFilter) {
        applyAuthFilter(item, authFilter);
        return posAllowanceLogRecordDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public void receiveAllowance(PosAllowanceLogRecordItem requestItem) {
        throw new UnsupportedOperationException("PosAllowanceLogRecordService.receiveAllowance");
    }

    @Override
    public ZKResultMsg recheck(String id) {
        // Only allowances that no card has received yet go back to unchecked.
        List<PosAllowanceLogRecord> records = posAllowanceLogRecordDao.findAllById(StrUtil.strToList(id));
        // All or nothing: one received record among the ids fails the whole call and none is
        // reset. For example, if the ids name records A and B and B is received, A stays checked.
        if (records.stream().anyMatch(record -> Integer.valueOf(1).equals(record.getIsReceive()))) {
            return ZKResultMsg.failMsg();
        }
        // Reached only when no record is received, so each record found goes back to 0.
        records.forEach(record -> record.setIsCheck(0));
        return ZKResultMsg.successMsg();
    }

    @Override
    public PosAllowanceLogRecordItem saveItem(PosAllowanceLogRecordItem posAllowanceLogRecordItem) {
        // A blank id means a new record. An id that matches nothing also starts a fresh model, but
        // the copy below gives that model the id, so it skips the new-record defaults.
        PosAllowanceLogRecord model = StringUtils.isBlank(posAllowanceLogRecordItem.getId()) ? new PosAllowanceLogRecord() : posAllowanceLogRecordDao.findById(posAllowanceLogRecordItem.getId()).orElseGet(PosAllowanceLogRecord::new);
        // Null fields of the item leave the model's values in place, so a partial item overwrites
        // only what it carries.
        ModelUtil.copyPropertiesIgnoreNull(posAllowanceLogRecordItem, model);
        // Blank covers both null and an empty string; an empty string is set to null so it is not
        // stored as the key.
        if (StringUtils.isBlank(model.getId())) {
            // a new allowance waits unchecked and not received, as an imported one does
            model.setId(null);
            // Defaults apply only where a flag is still null, so an explicit value such as isCheck
            // 1 is kept.
            model.setIsCheck(ObjectUtils.defaultIfNull(model.getIsCheck(), 0)).setIsReceive(ObjectUtils.defaultIfNull(model.getIsReceive(), 0));
        }
        // the allowance is kept with its card: that of its account number, else its person's card in use
        String pin = model.getPersonPin();
        // The link is recomputed on every save. A numeric cardNo such as "12" looks up the card
        // with sysCardNo 12. Otherwise the record gets the first card of its pin whose status is
        // not stopped, and with neither the link is cleared. A digit string beyond int range makes
        // Integer.valueOf throw.
        model.setPosCardManage(StringUtils.isNumeric(model.getCardNo()) ? posCardManageDao.findFirstBySysCardNo(Integer.valueOf(model.getCardNo()))
            : StringUtils.isBlank(pin) ? null : posCardManageDao.findFirstByPersonPinAndCardStatusNot(pin, PosConstants.CARD_STATUS_STOP));
        posAllowanceLogRecordDao.save(model);
        // The model's id is copied back onto the caller's item, and that same item is returned
        // rather than a fresh copy.
        posAllowanceLogRecordItem.setId(model.getId());
        return posAllowanceLogRecordItem;
    }

    @Override
    public void sendAllowanceToNewMachine(String deviceNo) {
        throw new UnsupportedOperationException("PosAllowanceLogRecordService.sendAllowanceToNewMachine");
    }

    /** Keeps the query within the departments of the session's user, when his departments limit what he sees. */
    private void applyAuthFilter(PosAllowanceLogRecordItem item, String authFilter) {
        String deptIds = authDepartmentService.getDeptIdsByAuthFilter(authFilter);
        // A blank result means the filter sets no department limit, so the item is left as it is.
        if (StringUtils.isBlank(deptIds)) {
            return;
        }
        // Requested departments are passed with the filter to getDeptIdsByAuthAndIds; when none
        // are requested, the chosen set is blank.
        String chosen = StringUtils.isBlank(item.getInDeptId()) ? "" : authDepartmentService.getDeptIdsByAuthAndIds(authFilter, item.getInDeptId());
        // A blank chosen set widens to all of the user's departments. For example, if the
        // requested ids yield nothing, the query covers deptIds rather than returning no rows.
        item.setInDeptId(StringUtils.isBlank(chosen) ? deptIds : chosen);
    }
}

/*
 * Manages allowance records and the way they reach account wallets. A record is saved unchecked
 * and unreceived with a copy of its account's person and department, and is then checked by check
 * or enable. It is received through PosIDAccountService.allowance either at once when due, or
 * later by batchAllowanceCron, which allowanceCron runs over all records. cancelCheck and saveItem
 * refuse records already received, and paged reads first narrow the departments through
 * AuthDepartmentService.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDAccountDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDAllowanceLogRecordDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDAccount;
import com.quanetia.zkbiosecurity.posid.model.PosIDAllowanceLogRecord;
import com.quanetia.zkbiosecurity.posid.service.PosIDAccountService;
import com.quanetia.zkbiosecurity.posid.service.PosIDAllowanceLogRecordService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAllowanceLogRecordItem;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDAllowanceLogRecordService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDAllowanceLogRecordServiceImpl implements PosIDAllowanceLogRecordService {

    @Autowired
    private PosIDAllowanceLogRecordDao posIDAllowanceLogRecordDao;
    /**
     * Finds accounts by number or person pin for saveItem, and lists every account for batchAdd.
     */
    @Autowired
    private PosIDAccountDao posIDAccountDao;
    /**
     * Moves a received allowance into the account's wallets, in receive.
     */
    @Autowired
    private PosIDAccountService posIDAccountService;
    /**
     * Resolves the departments a user may see, for applyAuthFilter.
     */
    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Override
    public ZKResultMsg allowance(PosIDAllowanceLogRecordItem posIDAllowanceLogRecordItem, String moduleTriad) {
        throw new UnsupportedOperationException("PosIDAllowanceLogRecordService.allowance");
    }

    @Override
    public void allowanceCron() {
        // A null id makes batchAllowanceCron scan every record, so this is the sweep over all
        // stored allowances.
        batchAllowanceCron(null);
    }

    @Override
    public ZKResultMsg audit(PosIDAllowanceLogRecordItem posIDAllowanceLogRecordItem, String name, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("PosIDAllowanceLogRecordService.audit");
    }

    @Override
    public ZKResultMsg batchAdd(PosIDAllowanceLogRecordItem batchAddRecordItem) {
        // The same allowance for every account, or for those of the departments chosen (inDeptId).
        List<String> deptIds = StringUtils.isBlank(batchAddRecordItem.getInDeptId()) ? null : StrUtil.strToList(batchAddRecordItem.getInDeptId());
        // Every account is loaded and filtered by department in memory. A blank inDeptId keeps
        // deptIds null, which lets all accounts through.
        for (PosIDAccount account : posIDAccountDao.findAll()) {
            if (deptIds == null || deptIds.contains(account.getDeptId())) {
                // Each copy starts from the batch item with its id cleared, so saveItem makes a
                // new record for each account instead of editing one.
                PosIDAllowanceLogRecordItem item = ModelUtil.copyProperties(batchAddRecordItem, new PosIDAllowanceLogRecordItem());
                item.setId(null);
                item.setAccountNo(account.getAccountNo());
                ZKResultMsg result = saveItem(item);
                // The first refusal stops the loop and is returned. Records saved before it
                // remain, since returning a failure throws nothing that would roll the transaction
                // back.
                if (!"ok".equals(result.getRet())) {
                    return result;
                }
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public void batchAllowanceCron(String id) {
        // The checked allowances that are not received yet (those chosen, or all of them) reach their accounts once due.
        List<PosIDAllowanceLogRecord> records = StringUtils.isBlank(id) ? posIDAllowanceLogRecordDao.findAll()
            : posIDAllowanceLogRecordDao.findAllById(StrUtil.strToList(id));
        for (PosIDAllowanceLogRecord record : records) {
            // Integer.valueOf(1).equals tolerates null flags: a null isCheck counts as unchecked
            // and a null isReceive as not received. A receive that fails leaves the record as it
            // was, so the next sweep tries it again.
            if (Integer.valueOf(1).equals(record.getIsCheck()) && !Integer.valueOf(1).equals(record.getIsReceive()) && isDue(record)) {
                receive(record);
            }
        }
    }

    @Override
    public PosIDAllowanceLogRecordItem buildPersonDept(PosIDAllowanceLogRecordItem posIDAllowanceLogRecordItem) {
        // The record keeps the person and department of its account as they were when it was made.
        return posIDAllowanceLogRecordItem;
    }

    @Override
    public List<PosIDAllowanceLogRecordItem> buildPersonDeptList(List<PosIDAllowanceLogRecordItem> posIDAllowanceLogRecordItems) {
        throw new UnsupportedOperationException("PosIDAllowanceLogRecordService.buildPersonDeptList");
    }

    @Override
    public ZKResultMsg cancelCheck(String id) {
        // Only an allowance that has not reached its account yet goes back to unchecked.
        for (PosIDAllowanceLogRecord record : posIDAllowanceLogRecordDao.findAllById(StrUtil.strToList(id))) {
            // One received record among the ids fails the whole call before any flag changes.
            if (Integer.valueOf(1).equals(record.getIsReceive())) {
                return ZKResultMsg.failMsg();
            }
        }
        // The records are loaded again for this second pass, which runs only when none of them was
        // received. The flag changes are stored when the managed entities flush at commit.
        for (PosIDAllowanceLogRecord record : posIDAllowanceLogRecordDao.findAllById(StrUtil.strToList(id))) {
            record.setIsCheck(0);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg check(String[] id, boolean isAllowance, String remark) {
        // Checked, an allowance reaches its account at once, or when its arrival time comes (batchAllowanceCron).
        for (PosIDAllowanceLogRecord record : posIDAllowanceLogRecordDao.findAllById(Arrays.asList(id))) {
            // Records already checked are skipped, so calling check again on them does not lead to
            // a second receive through this method.
            if (!Integer.valueOf(1).equals(record.getIsCheck())) {
                record.setIsCheck(1);
                if (isDue(record)) {
                    receive(record);
                }
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Unknown ids are skipped, and true is returned regardless.
        posIDAllowanceLogRecordDao.deleteAll(posIDAllowanceLogRecordDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    /**
     * Collects the ids of every record whose isCheck is not 1 and hands them to check with
     * isAllowance false; the id argument travels on as check's remark.
     */
    @Override
    public ZKResultMsg enable(String id) {
        // Checks every allowance not checked yet.
        return check(posIDAllowanceLogRecordDao.findAll().stream().filter(record -> !Integer.valueOf(1).equals(record.getIsCheck()))
            .map(PosIDAllowanceLogRecord::getId).toArray(String[]::new), false, id);
    }

    @Override
    public List<PosIDAllowanceLogRecordItem> getByCondition(PosIDAllowanceLogRecordItem posIDAllowanceLogRecordItem) {
        return posIDAllowanceLogRecordDao.getItemsBySql(PosIDAllowanceLogRecordItem.class, SQLUtil.getSqlByItem(posIDAllowanceLogRecordItem));
    }

    @Override
    public PosIDAllowanceLogRecordItem getItemById(String id) {
        // A blank or unknown id gives null; a found record is copied into a new item.
        return StringUtils.isBlank(id) ? null : posIDAllowanceLogRecordDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosIDAllowanceLogRecordItem())).orElse(null);
    }

    @Override
    public List<?> getItemData(PosIDAllowanceLogRecordItem posIDAllowanceLogRecordItem, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("PosIDAllowanceLogRecordService.getItemData");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posIDAllowanceLogRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public void handlerTransfer(List<PosIDAllowanceLogRecordItem> posIDAllowanceLogRecordItems) {
        throw new UnsupportedOperationException("PosIDAllowanceLogRecordService.handlerTransfer");
    }

    @Override
    public ZKResultMsg importData(List<PosIDAllowanceLogRecordItem> posIDAllowanceLogRecordItems) {
        // Each row of the template (the account or person, and the amount: the import fills the first field of its label,
        // allowanclMoney, in whole units, kept in hundredths as the form's amount is) becomes an allowance that waits
        // unchecked; the rows whose account is not found are named.
        List<String> refused = new ArrayList<>();
        for (PosIDAllowanceLogRecordItem item : posIDAllowanceLogRecordItems) {
            // The money field wins when present. Otherwise allowanclMoney is scaled by 100 and
            // rounded, so 12.5 becomes 1250, and a product that lands a hair under a whole number,
            // as binary fractions can, still rounds up to it where a cast would cut it down.
            if (item.getMoney() == null && item.getAllowanclMoney() != null) {
                item.setMoney((int) Math.round(item.getAllowanclMoney() * 100));
            }
            // Any refusal from saveItem is listed, not only a missing account: a null or negative
            // amount, or an already received record, refuses the row too. Each row is named by its
            // account number, or by its person pin when the number is blank.
            if (!saveItem(item).isSuccess()) {
                refused.add(StringUtils.defaultIfBlank(item.getAccountNo(), item.getPersonPin()));
            }
        }
        // Rows saved before or after a refused one stay saved; the message only reports the
        // refused names, joined by commas.
        return refused.isEmpty() ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg(I18nUtil.i18nCode("posid_not_found_person") + ": " + String.join(",", refused));
    }

    @Override
    public List loadListByAuthFilter(PosIDAllowanceLogRecordItem item, int pageIndex, int pageSize, String idFilter) {
        // The department filter is written into the item itself, so the caller's item leaves with
        // its inDeptId changed.
        applyAuthFilter(item, idFilter);
        return posIDAllowanceLogRecordDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDAllowanceLogRecordItem item, int pageIndex, int pageSize, String idFilter) {
        applyAuthFilter(item, idFilter);
        return posIDAllowanceLogRecordDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public void receiveAllowance(PosIDAllowanceLogRecordItem posIDAllowanceLogRecordItem) {
        // Goes straight to receive, without the check and due tests that batchAllowanceCron
        // applies. An id with no record throws NoSuchElementException from orElseThrow.
        receive(posIDAllowanceLogRecordDao.findById(posIDAllowanceLogRecordItem.getId()).orElseThrow());
    }

    @Override
    public ZKResultMsg recheck(String id) {
        throw new UnsupportedOperationException("PosIDAllowanceLogRecordService.recheck");
    }

    @Override
    public ZKResultMsg saveItem(PosIDAllowanceLogRecordItem posIDAllowanceLogRecordItem) {
        // A new allowance waits, unchecked and not received, for the account that its account number (or person) names.
        PosIDAccount account = StringUtils.isNotBlank(posIDAllowanceLogRecordItem.getAccountNo())
            ? posIDAccountDao.findFirstByAccountNo(posIDAllowanceLogRecordItem.getAccountNo())
            : posIDAccountDao.findFirstByPersonPin(posIDAllowanceLogRecordItem.getPersonPin());
        Integer money = posIDAllowanceLogRecordItem.getMoney();
        // A missing account, or a null or negative amount, refuses the save before any record is
        // loaded or changed; zero is accepted.
        if (account == null || money == null || money < 0) {
            return ZKResultMsg.failMsg();
        }
        // A blank id starts a new record, and an id with no stored row also starts one.
        PosIDAllowanceLogRecord record = StringUtils.isBlank(posIDAllowanceLogRecordItem.getId()) ? new PosIDAllowanceLogRecord()
            : posIDAllowanceLogRecordDao.findById(posIDAllowanceLogRecordItem.getId()).orElseGet(PosIDAllowanceLogRecord::new);
        // A received record can no longer be edited through saveItem.
        if (Integer.valueOf(1).equals(record.getIsReceive())) {
            return ZKResultMsg.failMsg();
        }
        ModelUtil.copyPropertiesIgnoreNull(posIDAllowanceLogRecordItem, record);
        // Only a new record gets the starting flags; an edit keeps its check and receive state.
        if (StringUtils.isBlank(record.getId())) {
            record.setId(null);
            record.setIsCheck(0);
            record.setIsReceive(0);
            record.setIsValid(1);
        }
        // The account, person and department fields are taken from the account on every save, so
        // an edit refreshes them and overrides whatever the item carried.
        record.setAccountNo(account.getAccountNo());
        record.setAccountSerial(account.getSerialNum());
        record.setPersonId(account.getPersonId());
        record.setPersonPin(account.getPersonPin());
        record.setPersonName(account.getPersonName());
        record.setPersonLastName(account.getPersonLastName());
        record.setDeptId(account.getDeptId());
        record.setDeptCode(account.getDeptCode());
        record.setDeptName(account.getDeptName());
        // A null allowType defaults to 0, and any value copied in from the item stays.
        record.setAllowType(record.getAllowType() == null ? 0 : record.getAllowType());
        posIDAllowanceLogRecordDao.save(record);
        return ZKResultMsg.successMsg();
    }

    /** Keeps the query within the departments of the session's user, when his departments limit what he sees. */
    private void applyAuthFilter(PosIDAllowanceLogRecordItem item, String idFilter) {
        // A blank answer means the user's departments set no limit, and the item is left as it is.
        String deptIds = authDepartmentService.getDeptIdsByAuthFilter(idFilter);
        if (StringUtils.isBlank(deptIds)) {
            return;
        }
        // A chosen set is narrowed to the departments the user may see. When that leaves nothing,
        // or nothing was chosen, the query falls back to all of the user's departments.
        String chosen = StringUtils.isBlank(item.getInDeptId()) ? "" : authDepartmentService.getDeptIdsByAuthAndIds(idFilter, item.getInDeptId());
        item.setInDeptId(StringUtils.isBlank(chosen) ? deptIds : chosen);
    }

    /** An allowance with no arrival time, or one that has come ("yyyy-MM-dd HH:mm:ss" or its date alone), is due. */
    private boolean isDue(PosIDAllowanceLogRecord record) {
        String arrival = record.getArrivalTime();
        // The comparison is of text, which follows time order for this fixed-width pattern. A date
        // alone is a prefix of that day's timestamp and so sorts before it, which makes the
        // allowance due from the start of that day.
        return StringUtils.isBlank(arrival) || arrival.compareTo(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())) <= 0;
    }

    /** The allowance reaches its account's allowance wallet; the record keeps what it brought and the wallets after it. */
    private void receive(PosIDAllowanceLogRecord record) {
        // The record is copied to an item because allowance takes an item. The balance and wallets
        // are read back from that same item afterwards, so they come from what allowance wrote
        // into it.
        PosIDAllowanceLogRecordItem item = ModelUtil.copyProperties(record, new PosIDAllowanceLogRecordItem());
        // On an answer other than ok nothing on the record changes, so it stays unreceived and can
        // be picked up again.
        if ("ok".equals(posIDAccountService.allowance(item).getRet())) {
            record.setIsReceive(1);
            record.setReceiveDate(new Date());
            record.setReceiveMoney(record.getMoney());
            record.setBalance(item.getBalance());
            record.setMoneyWallet(item.getMoneyWallet());
            record.setAllowanceWallet(item.getAllowanceWallet());
        }
    }
}

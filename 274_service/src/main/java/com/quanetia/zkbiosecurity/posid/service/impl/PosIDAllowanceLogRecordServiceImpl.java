package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDAllowanceLogRecordDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDAllowanceLogRecordService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAllowanceLogRecordItem;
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

    @Override
    public ZKResultMsg allowance(PosIDAllowanceLogRecordItem posIDAllowanceLogRecordItem, String moduleTriad) {
        throw new UnsupportedOperationException("PosIDAllowanceLogRecordService.allowance");
    }

    @Override
    public void allowanceCron() {
        throw new UnsupportedOperationException("PosIDAllowanceLogRecordService.allowanceCron");
    }

    @Override
    public ZKResultMsg audit(PosIDAllowanceLogRecordItem posIDAllowanceLogRecordItem, String name, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("PosIDAllowanceLogRecordService.audit");
    }

    @Override
    public ZKResultMsg batchAdd(PosIDAllowanceLogRecordItem batchAddRecordItem) {
        throw new UnsupportedOperationException("PosIDAllowanceLogRecordService.batchAdd");
    }

    @Override
    public void batchAllowanceCron(String id) {
        throw new UnsupportedOperationException("PosIDAllowanceLogRecordService.batchAllowanceCron");
    }

    @Override
    public PosIDAllowanceLogRecordItem buildPersonDept(PosIDAllowanceLogRecordItem posIDAllowanceLogRecordItem) {
        throw new UnsupportedOperationException("PosIDAllowanceLogRecordService.buildPersonDept");
    }

    @Override
    public List<PosIDAllowanceLogRecordItem> buildPersonDeptList(List<PosIDAllowanceLogRecordItem> posIDAllowanceLogRecordItems) {
        throw new UnsupportedOperationException("PosIDAllowanceLogRecordService.buildPersonDeptList");
    }

    @Override
    public ZKResultMsg cancelCheck(String id) {
        throw new UnsupportedOperationException("PosIDAllowanceLogRecordService.cancelCheck");
    }

    @Override
    public ZKResultMsg check(String[] id, boolean isAllowance, String remark) {
        throw new UnsupportedOperationException("PosIDAllowanceLogRecordService.check");
    }

    @Override
    public boolean deleteByIds(String ids) {
        posIDAllowanceLogRecordDao.deleteAll(posIDAllowanceLogRecordDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public ZKResultMsg enable(String id) {
        throw new UnsupportedOperationException("PosIDAllowanceLogRecordService.enable");
    }

    @Override
    public List<PosIDAllowanceLogRecordItem> getByCondition(PosIDAllowanceLogRecordItem posIDAllowanceLogRecordItem) {
        return posIDAllowanceLogRecordDao.getItemsBySql(PosIDAllowanceLogRecordItem.class, SQLUtil.getSqlByItem(posIDAllowanceLogRecordItem));
    }

    @Override
    public PosIDAllowanceLogRecordItem getItemById(String id) {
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
        throw new UnsupportedOperationException("PosIDAllowanceLogRecordService.importData");
    }

    @Override
    public List loadListByAuthFilter(PosIDAllowanceLogRecordItem item, int pageIndex, int pageSize, String idFilter) {
        return (List) posIDAllowanceLogRecordDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDAllowanceLogRecordItem item, int pageIndex, int pageSize, String idFilter) {
        return posIDAllowanceLogRecordDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public void receiveAllowance(PosIDAllowanceLogRecordItem posIDAllowanceLogRecordItem) {
        throw new UnsupportedOperationException("PosIDAllowanceLogRecordService.receiveAllowance");
    }

    @Override
    public ZKResultMsg recheck(String id) {
        throw new UnsupportedOperationException("PosIDAllowanceLogRecordService.recheck");
    }

    @Override
    public ZKResultMsg saveItem(PosIDAllowanceLogRecordItem posIDAllowanceLogRecordItem) {
        throw new UnsupportedOperationException("PosIDAllowanceLogRecordService.saveItem");
    }
}

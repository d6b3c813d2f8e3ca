package com.quanetia.zkbiosecurity.pos.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pos.dao.PosAllowanceLogRecordDao;
import com.quanetia.zkbiosecurity.pos.model.PosAllowanceLogRecord;
import com.quanetia.zkbiosecurity.pos.service.PosAllowanceLogRecordService;
import com.quanetia.zkbiosecurity.pos.vo.PosAllowanceLogRecordItem;
import java.util.List;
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

    @Autowired
    private PosAllowanceLogRecordDao posAllowanceLogRecordDao;

    @Override
    public PosAllowanceLogRecordItem buildPersonDept(PosAllowanceLogRecordItem item) {
        throw new UnsupportedOperationException("PosAllowanceLogRecordService.buildPersonDept");
    }

    @Override
    public List<PosAllowanceLogRecordItem> buildPersonDeptList(List<PosAllowanceLogRecordItem> receiveItems) {
        throw new UnsupportedOperationException("PosAllowanceLogRecordService.buildPersonDeptList");
    }

    @Override
    public ZKResultMsg check(String[] ids, boolean status, String spareTime) {
        throw new UnsupportedOperationException("PosAllowanceLogRecordService.check");
    }

    @Override
    public boolean deleteByIds(String ids) {
        posAllowanceLogRecordDao.deleteAll(posAllowanceLogRecordDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public void deleteByReceiveDate(String receiveDate) {
        throw new UnsupportedOperationException("PosAllowanceLogRecordService.deleteByReceiveDate");
    }

    @Override
    public ZKResultMsg enable(String ids) {
        throw new UnsupportedOperationException("PosAllowanceLogRecordService.enable");
    }

    @Override
    public List<PosAllowanceLogRecordItem> getByCondition(PosAllowanceLogRecordItem posAllowanceLogRecordItem) {
        return posAllowanceLogRecordDao.getItemsBySql(PosAllowanceLogRecordItem.class, SQLUtil.getSqlByItem(posAllowanceLogRecordItem));
    }

    @Override
    public PosAllowanceLogRecordItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : posAllowanceLogRecordDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosAllowanceLogRecordItem())).orElse(null);
    }

    @Override
    public List<?> getItemData(PosAllowanceLogRecordItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("PosAllowanceLogRecordService.getItemData");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posAllowanceLogRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public void handlerTransfer(List<PosAllowanceLogRecordItem> posAllowanceLogRecordItems) {
        throw new UnsupportedOperationException("PosAllowanceLogRecordService.handlerTransfer");
    }

    @Override
    public ZKResultMsg importData(List<PosAllowanceLogRecordItem> posAllowanceLogRecordItems) {
        throw new UnsupportedOperationException("PosAllowanceLogRecordService.importData");
    }

    @Override
    public List loadListByAuthFilter(PosAllowanceLogRecordItem item, int pageIndex, int pageSize, String authFilter) {
        return (List) posAllowanceLogRecordDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosAllowanceLogRecordItem item, int pageIndex, int pageSize, String authFilter) {
        return posAllowanceLogRecordDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public void receiveAllowance(PosAllowanceLogRecordItem requestItem) {
        throw new UnsupportedOperationException("PosAllowanceLogRecordService.receiveAllowance");
    }

    @Override
    public ZKResultMsg recheck(String id) {
        throw new UnsupportedOperationException("PosAllowanceLogRecordService.recheck");
    }

    @Override
    public PosAllowanceLogRecordItem saveItem(PosAllowanceLogRecordItem posAllowanceLogRecordItem) {
        PosAllowanceLogRecord model = StringUtils.isBlank(posAllowanceLogRecordItem.getId()) ? new PosAllowanceLogRecord() : posAllowanceLogRecordDao.findById(posAllowanceLogRecordItem.getId()).orElseGet(PosAllowanceLogRecord::new);
        ModelUtil.copyPropertiesIgnoreNull(posAllowanceLogRecordItem, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posAllowanceLogRecordDao.save(model);
        posAllowanceLogRecordItem.setId(model.getId());
        return posAllowanceLogRecordItem;
    }

    @Override
    public void sendAllowanceToNewMachine(String deviceNo) {
        throw new UnsupportedOperationException("PosAllowanceLogRecordService.sendAllowanceToNewMachine");
    }
}

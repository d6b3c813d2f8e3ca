package com.quanetia.zkbiosecurity.pos.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pos.api.vo.PosApiTransactionItem;
import com.quanetia.zkbiosecurity.pos.dao.PosTransactionDao;
import com.quanetia.zkbiosecurity.pos.model.PosTransaction;
import com.quanetia.zkbiosecurity.pos.service.PosTransactionService;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionItem;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosTransactionService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosTransactionServiceImpl implements PosTransactionService {

    @Autowired
    private PosTransactionDao posTransactionDao;

    @Override
    public PosTransactionItem buildPersonDept(PosTransactionItem item) {
        throw new UnsupportedOperationException("PosTransactionService.buildPersonDept");
    }

    @Override
    public List<PosTransactionItem> buildPersonDeptList(List<PosTransactionItem> list) {
        throw new UnsupportedOperationException("PosTransactionService.buildPersonDeptList");
    }

    @Override
    public Integer checkErrorRecovery(String idsStr) {
        throw new UnsupportedOperationException("PosTransactionService.checkErrorRecovery");
    }

    @Override
    public boolean deleteByIds(String ids) {
        posTransactionDao.deleteAll(posTransactionDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public ZKResultMsg errorRecoveryData(String ids, Map<String, Object> param) {
        throw new UnsupportedOperationException("PosTransactionService.errorRecoveryData");
    }

    @Override
    public void executePosDataClean(String date) {
        throw new UnsupportedOperationException("PosTransactionService.executePosDataClean");
    }

    @Override
    public List<PosApiTransactionItem> getApiTransactionList(String startDate, String endDate, String deviceId, String idOrCardNo, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("PosTransactionService.getApiTransactionList");
    }

    @Override
    public List<PosTransactionItem> getByCondition(PosTransactionItem queryItem) {
        return posTransactionDao.getItemsBySql(PosTransactionItem.class, SQLUtil.getSqlByItem(queryItem));
    }

    @Override
    public PosTransactionItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : posTransactionDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosTransactionItem())).orElse(null);
    }

    @Override
    public List<?> getItemData(PosTransactionItem queryObj, int startRow, int pageSize) {
        throw new UnsupportedOperationException("PosTransactionService.getItemData");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public String getRecordComplete(String id) {
        throw new UnsupportedOperationException("PosTransactionService.getRecordComplete");
    }

    @Override
    public long getTransactionsCount() {
        throw new UnsupportedOperationException("PosTransactionService.getTransactionsCount");
    }

    @Override
    public void handlerAllowLog(String fieldName, String defName) {
        throw new UnsupportedOperationException("PosTransactionService.handlerAllowLog");
    }

    @Override
    public void handlerBuyLog(String fieldName, String defName) {
        throw new UnsupportedOperationException("PosTransactionService.handlerBuyLog");
    }

    @Override
    public void handlerFullLog(String fieldName, String defName) {
        throw new UnsupportedOperationException("PosTransactionService.handlerFullLog");
    }

    @Override
    public void handlerTransfer(List<PosTransactionItem> items) {
        throw new UnsupportedOperationException("PosTransactionService.handlerTransfer");
    }

    @Override
    public List loadListByAuthFilter(PosTransactionItem queryItem, int start, int limit, String authFilter) {
        return (List) posTransactionDao.getItemsBySql(queryItem.getClass(), SQLUtil.getSqlByItem(queryItem), start, limit).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosTransactionItem queryItem, int start, int limit, String authFilter, long listCount) {
        return posTransactionDao.getItemsBySql(queryItem.getClass(), SQLUtil.getSqlByItem(queryItem), start, limit);
    }

    @Override
    public PosTransactionItem saveItem(PosTransactionItem item) {
        PosTransaction model = StringUtils.isBlank(item.getId()) ? new PosTransaction() : posTransactionDao.findById(item.getId()).orElseGet(PosTransaction::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posTransactionDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public ZKResultMsg txtImport(InputStream in) {
        throw new UnsupportedOperationException("PosTransactionService.txtImport");
    }
}

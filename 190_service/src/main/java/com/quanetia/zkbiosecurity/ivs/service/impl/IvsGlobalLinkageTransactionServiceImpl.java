package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsGlobalLinkageTransactionDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsGlobalLinkageTransaction;
import com.quanetia.zkbiosecurity.ivs.service.IvsGlobalLinkageTransactionService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageTransactionItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Intelligent video: IvsGlobalLinkageTransactionService. The calls that are not written yet answer that they are not supported.
 */
@Service
@Transactional
public class IvsGlobalLinkageTransactionServiceImpl implements IvsGlobalLinkageTransactionService {

    @Autowired
    private IvsGlobalLinkageTransactionDao ivsGlobalLinkageTransactionDao;

    @Override
    public IvsGlobalLinkageTransactionItem saveItem(IvsGlobalLinkageTransactionItem item) {
        IvsGlobalLinkageTransaction model = StringUtils.isBlank(item.getId()) ? new IvsGlobalLinkageTransaction() : ivsGlobalLinkageTransactionDao.findById(item.getId()).orElseGet(IvsGlobalLinkageTransaction::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        ivsGlobalLinkageTransactionDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<IvsGlobalLinkageTransactionItem> getByCondition(IvsGlobalLinkageTransactionItem item) {
        return ivsGlobalLinkageTransactionDao.getItemsBySql(IvsGlobalLinkageTransactionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public IvsGlobalLinkageTransactionItem getItemById(String dataId) {
        return StringUtils.isBlank(dataId) ? null : ivsGlobalLinkageTransactionDao.findById(dataId).map(m -> ModelUtil.copyProperties(m, new IvsGlobalLinkageTransactionItem())).orElse(null);
    }

    @Override
    public void clearData() {
        throw new UnsupportedOperationException("IvsGlobalLinkageTransactionService.clearData");
    }

    @Override
    public List<IvsGlobalLinkageTransactionItem> findTransactionByIds(Collection<String> eventIds) {
        throw new UnsupportedOperationException("IvsGlobalLinkageTransactionService.findTransactionByIds");
    }

    @Override
    public Map<String, Object> getVideoFileValidate(String recordId) {
        throw new UnsupportedOperationException("IvsGlobalLinkageTransactionService.getVideoFileValidate");
    }

    @Override
    public String batchDownloadPic(String ids) {
        throw new UnsupportedOperationException("IvsGlobalLinkageTransactionService.batchDownloadPic");
    }

    @Override
    public Pager loadPagerByAuthFilter(String userId, IvsGlobalLinkageTransactionItem item, int page, int pageSize) {
        return getItemsByPage(item, page, pageSize);
    }

    @Override
    public Pager loadPagerByAuthFilter(String userId, IvsGlobalLinkageTransactionItem item, int page, int pageSize, long now) {
        return getItemsByPage(item, page, pageSize);
    }

    @Override
    public Map<String, Object> getVideoRecordInfo(String channelId) {
        throw new UnsupportedOperationException("IvsGlobalLinkageTransactionService.getVideoRecordInfo");
    }

    @Override
    public List<SelectItem> getEventTypeList() {
        throw new UnsupportedOperationException("IvsGlobalLinkageTransactionService.getEventTypeList");
    }

    @Override
    public boolean deleteByIds(String ids) {
        ivsGlobalLinkageTransactionDao.deleteAll(ivsGlobalLinkageTransactionDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return ivsGlobalLinkageTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

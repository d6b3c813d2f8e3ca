package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.vms.dao.VmsTransactionDao;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.model.VmsTransaction;
import com.quanetia.zkbiosecurity.vms.service.VmsTransactionService;
import com.quanetia.zkbiosecurity.vms.vo.VmsTransactionItem;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.springframework.stereotype.Service;

/**
 * The module's VmsTransactionService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsTransactionServiceImpl implements VmsTransactionService {

    @Autowired
    private VmsTransactionDao vmsTransactionDao;

    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public VmsTransactionItem saveItem(VmsTransactionItem item) {
        // the edit dialog's fields over the kept event, or a new one
        if (StringUtils.isBlank(item.getId())) {
            item.setId(null);
        }
        VmsTransaction transaction = item.getId() == null ? null : vmsTransactionDao.findById(item.getId()).orElse(null);
        transaction = ModelUtil.copyPropertiesIgnoreNull(item, transaction == null ? new VmsTransaction() : transaction);
        item.setId(vmsTransactionDao.save(transaction).getId());
        return item;
    }

    @Override
    public List<VmsTransactionItem> getByCondition(VmsTransactionItem item) {
        return vmsTransactionDao.getItemsBySql(VmsTransactionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public VmsTransactionItem getItemById(String id) {
        VmsTransactionItem condition = new VmsTransactionItem();
        condition.setId(id);
        List<VmsTransactionItem> items = getByCondition(condition);
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public void clearData() {
        vmsTransactionDao.deleteAllInBatch();
    }

    @Override
    public List<VmsTransactionItem> findTransactionByIds(Collection<String> ids) {
        throw new UnsupportedOperationException("VmsTransactionService.findTransactionByIds");
    }

    @Override
    public Map<String, Object> getVideoFileValidate(String transactionId) {
        // the event's video is held by the video server, reached through its native library (not here): none is found
        Map<String, Object> ret = new HashMap<>();
        ret.put("ret", ZKResultMsg.failMsg("common_prompt_noData"));
        return ret;
    }

    @Override
    public String batchDownloadPic(String transactionIds) {
        // the events' pictures are held by the video server, reached through its native library (not here): none is fetched
        return null;
    }

    @Override
    public void handlerTransfer(List<VmsTransactionItem> items) {
        throw new UnsupportedOperationException("VmsTransactionService.handlerTransfer");
    }

    @Override
    public Pager loadPagerByAuthFilter(String sessionId, VmsTransactionItem item, int start, int limit) {
        item.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(sessionId));
        return getItemsByPage(item, start, limit);
    }

    @Override
    public Map<String, Object> getVideoRecordInfo(String transactionId) {
        // held by the video server, reached through its native library (not here): it does not answer
        return new HashMap<>();
    }

    @Override
    public List<SelectItem> getEventTypeList() {
        // the event types that the kept events carry, each once
        return vmsTransactionDao.findEventTypes().stream().map(type -> new SelectItem(type[1] == null ? "" : (String) type[1], (String) type[0]))
            .collect(Collectors.toList());
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VmsTransactionService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return vmsTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

package com.quanetia.zkbiosecurity.pos.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pos.dao.PosHandConsumeDao;
import com.quanetia.zkbiosecurity.pos.model.PosHandConsume;
import com.quanetia.zkbiosecurity.pos.service.PosHandConsumeService;
import com.quanetia.zkbiosecurity.pos.vo.PosHandConsumeItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosHandConsumeService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosHandConsumeServiceImpl implements PosHandConsumeService {

    @Autowired
    private PosHandConsumeDao posHandConsumeDao;

    @Override
    public PosHandConsumeItem buildPersonDept(PosHandConsumeItem item) {
        throw new UnsupportedOperationException("PosHandConsumeService.buildPersonDept");
    }

    @Override
    public List<PosHandConsumeItem> buildPersonDeptList(List<PosHandConsumeItem> receiveItems) {
        throw new UnsupportedOperationException("PosHandConsumeService.buildPersonDeptList");
    }

    @Override
    public ZKResultMsg checkHandConsume(String cardNo, String pin, Double balance, String passPwd, Double money, String deviceSn) {
        throw new UnsupportedOperationException("PosHandConsumeService.checkHandConsume");
    }

    @Override
    public boolean deleteByIds(String ids) {
        posHandConsumeDao.deleteAll(posHandConsumeDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public ZKResultMsg editHandConsume(String cardNo, String pin, String operationDevice, String passPwd, String balance, Double num, Double amount, String ingAmount, Double money, Double discount) {
        throw new UnsupportedOperationException("PosHandConsumeService.editHandConsume");
    }

    @Override
    public List<PosHandConsumeItem> getByCondition(PosHandConsumeItem item) {
        return posHandConsumeDao.getItemsBySql(PosHandConsumeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PosHandConsumeItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : posHandConsumeDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosHandConsumeItem())).orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posHandConsumeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public void handlerTransfer(List<PosHandConsumeItem> posHandConsumeItems) {
        throw new UnsupportedOperationException("PosHandConsumeService.handlerTransfer");
    }

    @Override
    public Pager loadPagerByAuthFilter(PosHandConsumeItem item, int pageIndex, int pageSize, String authFilter) {
        return posHandConsumeDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public PosHandConsumeItem saveItem(PosHandConsumeItem item) {
        PosHandConsume model = StringUtils.isBlank(item.getId()) ? new PosHandConsume() : posHandConsumeDao.findById(item.getId()).orElseGet(PosHandConsume::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posHandConsumeDao.save(model);
        item.setId(model.getId());
        return item;
    }
}

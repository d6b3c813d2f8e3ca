package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDHandConsumeDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDHandConsume;
import com.quanetia.zkbiosecurity.posid.service.PosIDHandConsumeService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDHandConsumeItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDHandConsumeService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDHandConsumeServiceImpl implements PosIDHandConsumeService {

    @Autowired
    private PosIDHandConsumeDao posIDHandConsumeDao;

    @Override
    public PosIDHandConsumeItem buildPersonDept(PosIDHandConsumeItem item) {
        throw new UnsupportedOperationException("PosIDHandConsumeService.buildPersonDept");
    }

    @Override
    public List<PosIDHandConsumeItem> buildPersonDeptList(List<PosIDHandConsumeItem> list) {
        throw new UnsupportedOperationException("PosIDHandConsumeService.buildPersonDeptList");
    }

    @Override
    public boolean deleteByIds(String ids) {
        posIDHandConsumeDao.deleteAll(posIDHandConsumeDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public ZKResultMsg editHandConsume(String id, String personId, String diningHallId, String consumeTime, String platformName, Integer amount, Integer productCount, String serviceName, Integer status, Integer checkingType) {
        throw new UnsupportedOperationException("PosIDHandConsumeService.editHandConsume");
    }

    @Override
    public List<PosIDHandConsumeItem> getByCondition(PosIDHandConsumeItem item) {
        return posIDHandConsumeDao.getItemsBySql(PosIDHandConsumeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PosIDHandConsumeItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : posIDHandConsumeDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosIDHandConsumeItem())).orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posIDHandConsumeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public ZKResultMsg handConsumeItem(PosIDHandConsumeItem posIDHandConsumeItem) {
        throw new UnsupportedOperationException("PosIDHandConsumeService.handConsumeItem");
    }

    @Override
    public void handlerTransfer(List<PosIDHandConsumeItem> handItem) {
        throw new UnsupportedOperationException("PosIDHandConsumeService.handlerTransfer");
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDHandConsumeItem condition, int startIndex, int pagerSize, String authAreaFilter) {
        return posIDHandConsumeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), startIndex, pagerSize);
    }

    @Override
    public PosIDHandConsumeItem saveItem(PosIDHandConsumeItem posIDHandConsumeItem) {
        PosIDHandConsume model = StringUtils.isBlank(posIDHandConsumeItem.getId()) ? new PosIDHandConsume() : posIDHandConsumeDao.findById(posIDHandConsumeItem.getId()).orElseGet(PosIDHandConsume::new);
        ModelUtil.copyPropertiesIgnoreNull(posIDHandConsumeItem, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posIDHandConsumeDao.save(model);
        posIDHandConsumeItem.setId(model.getId());
        return posIDHandConsumeItem;
    }
}

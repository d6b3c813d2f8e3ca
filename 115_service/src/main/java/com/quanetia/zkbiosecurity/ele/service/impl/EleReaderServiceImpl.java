package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleReaderDao;
import com.quanetia.zkbiosecurity.ele.model.EleReader;
import com.quanetia.zkbiosecurity.ele.service.EleReaderService;
import com.quanetia.zkbiosecurity.ele.vo.EleReaderItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The readers of the lift devices.
 */
@Service
@Transactional
public class EleReaderServiceImpl implements EleReaderService {

    @Autowired
    private EleReaderDao eleReaderDao;

    @Override
    public EleReaderItem saveItem(EleReaderItem readerItem) {
        boolean edit = StringUtils.isNotBlank(readerItem.getId());
        EleReader model = edit ? eleReaderDao.findById(readerItem.getId()).orElse(new EleReader()) : new EleReader();
        ModelUtil.copyPropertiesIgnoreNull(readerItem, model);
        model.setId(edit ? readerItem.getId() : null);
        eleReaderDao.save(model);
        readerItem.setId(model.getId());
        return readerItem;
    }

    @Override
    public List<EleReaderItem> getByCondition(EleReaderItem eleReaderItem) {
        return eleReaderDao.getItemsBySql(EleReaderItem.class, SQLUtil.getSqlByItem(eleReaderItem));
    }

    @Override
    public EleReaderItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new EleReaderItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isExist(String excludeId) {
        throw new UnsupportedOperationException("isExist");
    }

    @Override
    public EleReaderItem saveReader(EleReaderItem item, String deviceId, String floorId) {
        throw new UnsupportedOperationException("saveReader");
    }

    @Override
    public void handlerTransfer(List<EleReaderItem> itemList) {
        itemList.forEach(this::saveItem);
    }

    @Override
    public Pager loadPagerByAuthFilter(String userId, EleReaderItem eleReaderItem, int offset, int limit) {
        throw new UnsupportedOperationException("loadPagerByAuthFilter");
    }

    @Override
    public EleReaderItem saveExtReaderItem(EleReaderItem item, String serverId) {
        throw new UnsupportedOperationException("saveExtReaderItem");
    }

    @Override
    public boolean isExistIp(String ip) {
        throw new UnsupportedOperationException("isExistIp");
    }

    @Override
    public List<SelectItem> getWiegandFmtList() {
        throw new UnsupportedOperationException("getWiegandFmtList");
    }

    @Override
    public List<EleReaderItem> getItemsByDevId(String id) {
        throw new UnsupportedOperationException("getItemsByDevId");
    }

    @Override
    public boolean deleteByIds(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            eleReaderDao.deleteAllById(StrUtil.strToList(ids));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return eleReaderDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleExtBoardDao;
import com.quanetia.zkbiosecurity.ele.model.EleExtBoard;
import com.quanetia.zkbiosecurity.ele.service.EleExtBoardService;
import com.quanetia.zkbiosecurity.ele.vo.EleExtBoardItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The extension boards of the lift devices.
 */
@Service
@Transactional
public class EleExtBoardServiceImpl implements EleExtBoardService {

    @Autowired
    private EleExtBoardDao eleExtBoardDao;

    @Override
    public EleExtBoardItem saveItem(EleExtBoardItem item) {
        boolean edit = StringUtils.isNotBlank(item.getId());
        EleExtBoard model = edit ? eleExtBoardDao.findById(item.getId()).orElse(new EleExtBoard()) : new EleExtBoard();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        model.setId(edit ? item.getId() : null);
        eleExtBoardDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public EleExtBoardItem getItemById(String Id) {
        return StringUtils.isBlank(Id) ? null : getByCondition(new EleExtBoardItem(Id)).stream().findFirst().orElse(null);
    }

    @Override
    public List<EleExtBoardItem> getByCondition(EleExtBoardItem item) {
        return eleExtBoardDao.getItemsBySql(EleExtBoardItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public String findFloorIdsByExtBoardIds(String extBoardIds) {
        throw new UnsupportedOperationException("findFloorIdsByExtBoardIds");
    }

    @Override
    public boolean findExtBoardByAlias(String cameraId, String alias) {
        throw new UnsupportedOperationException("findExtBoardByAlias");
    }

    @Override
    public boolean findExtBoardByCommAddress(String commAddress, String devId, String id) {
        throw new UnsupportedOperationException("findExtBoardByCommAddress");
    }

    @Override
    public Pager loadPagerByAuthFilter(String userId, EleExtBoardItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("loadPagerByAuthFilter");
    }

    @Override
    public List<Short> calEntityNo(List<Short> noList, Short startNo) {
        throw new UnsupportedOperationException("calEntityNo");
    }

    @Override
    public List<EleExtBoardItem> getItemByIds(List<String> ids) {
        throw new UnsupportedOperationException("getItemByIds");
    }

    @Override
    public EleExtBoardItem findByExtBoardNoAndDevId(String extBoardNo, String devId) {
        throw new UnsupportedOperationException("findByExtBoardNoAndDevId");
    }

    @Override
    public List<EleExtBoardItem> getItemsByDevId(String devId) {
        throw new UnsupportedOperationException("getItemsByDevId");
    }

    @Override
    public boolean isExistAlias(String alias) {
        throw new UnsupportedOperationException("isExistAlias");
    }

    @Override
    public boolean deleteByIds(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            eleExtBoardDao.deleteAllById(StrUtil.strToList(ids));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return eleExtBoardDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

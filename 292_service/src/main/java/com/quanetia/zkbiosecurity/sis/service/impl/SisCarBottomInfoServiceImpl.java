package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisCarBottomInfoDao;
import com.quanetia.zkbiosecurity.sis.service.SisCarBottomInfoService;
import com.quanetia.zkbiosecurity.sis.vo.SisCarBottomInfoItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisCarBottomInfoServiceImpl implements SisCarBottomInfoService {

    @Autowired
    private SisCarBottomInfoDao sisCarBottomInfoDao;

    @Override
    public boolean isFileExist(String path) {
        throw new UnsupportedOperationException("SisCarBottomInfoService.isFileExist");
    }

    @Override
    public List<SisCarBottomInfoItem> getByCondition(SisCarBottomInfoItem condition) {
        return sisCarBottomInfoDao.getItemsBySql(SisCarBottomInfoItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public List<SisCarBottomInfoItem> getItemData(Class itemClass, SisCarBottomInfoItem condition, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("SisCarBottomInfoService.getItemData");
    }

    @Override
    public JSONObject getCarEventData() {
        throw new UnsupportedOperationException("SisCarBottomInfoService.getCarEventData");
    }

    @Override
    public boolean deleteByIds(String ids) {
        sisCarBottomInfoDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisCarBottomInfoDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

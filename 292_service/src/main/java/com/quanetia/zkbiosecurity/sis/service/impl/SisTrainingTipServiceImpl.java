package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisTrainingTipDao;
import com.quanetia.zkbiosecurity.sis.service.SisTrainingTipService;
import com.quanetia.zkbiosecurity.sis.vo.SisTrainingTipItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisTrainingTipServiceImpl implements SisTrainingTipService {

    @Autowired
    private SisTrainingTipDao sisTrainingTipDao;

    @Override
    public String getCount(String devId) {
        throw new UnsupportedOperationException("SisTrainingTipService.getCount");
    }

    @Override
    public void handleTraining(String devId, JSONObject data) {
        throw new UnsupportedOperationException("SisTrainingTipService.handleTraining");
    }

    @Override
    public List<SisTrainingTipItem> getByCondition(SisTrainingTipItem item) {
        return sisTrainingTipDao.getItemsBySql(SisTrainingTipItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<JSONObject> getAll() {
        throw new UnsupportedOperationException("SisTrainingTipService.getAll");
    }

    @Override
    public List<JSONObject> getSendImgCount(String startTime, String endTime) {
        throw new UnsupportedOperationException("SisTrainingTipService.getSendImgCount");
    }

    @Override
    public boolean deletePhotoByIds(String ids) {
        throw new UnsupportedOperationException("SisTrainingTipService.deletePhotoByIds");
    }

    @Override
    public boolean deleteByIds(String ids) {
        sisTrainingTipDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisTrainingTipDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

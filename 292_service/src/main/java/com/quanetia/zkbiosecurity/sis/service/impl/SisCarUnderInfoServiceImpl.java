package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisCarUnderInfoDao;
import com.quanetia.zkbiosecurity.sis.service.SisCarUnderInfoService;
import com.quanetia.zkbiosecurity.sis.validator.CarUnderData;
import com.quanetia.zkbiosecurity.sis.vo.SisCarUnderInfoItem;
import com.quanetia.zkbiosecurity.sis.vo.SisCarUnderInfoRtItem;
import com.quanetia.zkbiosecurity.sis.vo.resultMsg.ResultMsg;
import java.text.ParseException;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import java.io.File;
import java.util.stream.Stream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisCarUnderInfoServiceImpl implements SisCarUnderInfoService {

    @Autowired
    private SisCarUnderInfoDao sisCarUnderInfoDao;

    @Override
    public SisCarUnderInfoItem save(SisCarUnderInfoItem sisCarUnderInfoItem) {
        throw new UnsupportedOperationException("SisCarUnderInfoService.save");
    }

    @Override
    public String getCarUnderInfoPhoto(String fileName, String relatePhotoName) {
        throw new UnsupportedOperationException("SisCarUnderInfoService.getCarUnderInfoPhoto");
    }

    @Override
    public SisCarUnderInfoItem findByUniqueKey(String devSn) {
        throw new UnsupportedOperationException("SisCarUnderInfoService.findByUniqueKey");
    }

    @Override
    public ResultMsg uploadMethod(String filePath, boolean SisCarUnderInfo) {
        throw new UnsupportedOperationException("SisCarUnderInfoService.uploadMethod");
    }

    @Override
    public List getItemData(Class class1, BaseItem item, int start, int limit) {
        int size = Math.max(limit - start + 1, 1);
        return sisCarUnderInfoDao.getItemsBySql(class1, SQLUtil.getSqlByItem(item), start / size, size).getData();
    }

    @Override
    public JSONObject getCUInfo(SisCarUnderInfoItem sisCarUnderInfoItem) {
        throw new UnsupportedOperationException("SisCarUnderInfoService.getCUInfo");
    }

    @Override
    public List<SisCarUnderInfoItem> getCarUnderPhotoFilePathList(SisCarUnderInfoItem sisCarUnderInfoItem) {
        return sisCarUnderInfoDao.getItemsBySql(SisCarUnderInfoItem.class, SQLUtil.getSqlByItem(sisCarUnderInfoItem));
    }

    @Override
    public void sendCarInfoToTopic(SisCarUnderInfoItem hostCarUnder, boolean isRedis) {
        throw new UnsupportedOperationException("SisCarUnderInfoService.sendCarInfoToTopic");
    }

    @Override
    public List<HashMap<String,String>> queryHistory(CarUnderData condition) throws ParseException {
        throw new UnsupportedOperationException("SisCarUnderInfoService.queryHistory");
    }

    @Override
    public Integer getRecodeCount(Date startTime, Date endTime) {
        SisCarUnderInfoItem condition = new SisCarUnderInfoItem();
        condition.setStartTime(startTime);
        condition.setEndTime(endTime);
        return sisCarUnderInfoDao.getItemsBySql(SisCarUnderInfoItem.class, SQLUtil.getSqlByItem(condition), 0, 1).getTotal();
    }

    @Override
    public List<SisCarUnderInfoRtItem> getCarUnderInfoListLimit5(String devSn) {
        throw new UnsupportedOperationException("SisCarUnderInfoService.getCarUnderInfoListLimit5");
    }

    @Override
    public boolean deletePhotoByIds(String photoIds) {
        sisCarUnderInfoDao.findAllById(StrUtil.strToList(photoIds)).forEach(record -> Stream.of(record.getZp1Local(), record.getZp2Local(),
            record.getZp3Local(), record.getZp4Local()).filter(path -> path != null && !path.isBlank())
            .forEach(path -> new File(FileUtil.getLocalFullPath(path)).delete()));
        return true;
    }

    @Override
    public List getItemAfterTime(Date startTime, int start, int limit) {
        throw new UnsupportedOperationException("SisCarUnderInfoService.getItemAfterTime");
    }

    @Override
    public JSONObject getSendCarUnderInfoData(String startTime, String endTime, String deviceId) {
        throw new UnsupportedOperationException("SisCarUnderInfoService.getSendCarUnderInfoData");
    }

    @Override
    public boolean deleteByIds(String ids) {
        sisCarUnderInfoDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisCarUnderInfoDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

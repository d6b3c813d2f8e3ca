/*
 * Records the training pictures that machines upload, one row per uploaded file with its path
 * under the training folder. It also serves them: a count of all rows, every row as JSON in
 * creation order, and pages built from SQL conditions. File removal (deletePhotoByIds) and row
 * removal (deleteByIds) are separate steps. Files must go first, because their paths are read from
 * the rows.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisTrainingTipDao;
import com.quanetia.zkbiosecurity.sis.model.SisTrainingTip;
import com.quanetia.zkbiosecurity.sis.service.SisTrainingTipService;
import com.quanetia.zkbiosecurity.sis.util.SicmConstUtil;
import com.quanetia.zkbiosecurity.sis.vo.SisTrainingTipItem;
import java.io.File;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisTrainingTipServiceImpl implements SisTrainingTipService {

    @Autowired
    private SisTrainingTipDao sisTrainingTipDao;

    @Override
    public String getCount(String devId) {
        // nothing keeps a count per model: a machine is sent at most the training pictures kept
        return String.valueOf(sisTrainingTipDao.count());
    }

    @Override
    public void handleTraining(String devId, JSONObject data) {
        // a training picture a machine uploaded (SicmDataAnalyUtil.trainingUpload keeps its file in the training folder)
        String fileName = data.getJSONObject("data").getString("file_name");
        // Each upload adds a row, so the same file name uploaded twice gives two rows. No view
        // path is set here.
        sisTrainingTipDao.save(new SisTrainingTip().setName(fileName).setTipPath(SicmConstUtil.SIS_TRAINING_TIP + File.separator + fileName));
    }

    @Override
    public List<SisTrainingTipItem> getByCondition(SisTrainingTipItem item) {
        return sisTrainingTipDao.getItemsBySql(SisTrainingTipItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<JSONObject> getAll() {
        // Sorted ascending by createTime; each entity is turned into a JSONObject by fastjson.
        return sisTrainingTipDao.findAll(Sort.by("createTime")).stream().map(tip -> (JSONObject) JSON.toJSON(tip)).collect(Collectors.toList());
    }

    @Override
    public List<JSONObject> getSendImgCount(String startTime, String endTime) {
        throw new UnsupportedOperationException("SisTrainingTipService.getSendImgCount");
    }

    @Override
    public boolean deletePhotoByIds(String ids) {
        // the training pictures' files: the tip file and its JPG view
        sisTrainingTipDao.findAllById(StrUtil.strToList(ids)).forEach(tip -> Stream.of(tip.getTipPath(), tip.getViewPhotoPath())
            .filter(StringUtils::isNotBlank).forEach(path -> new File(FileUtil.getLocalFullPath(path)).delete()));
        return true;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Only rows are removed; the files stay unless deletePhotoByIds ran first.
        sisTrainingTipDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisTrainingTipDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisTipPicDao;
import com.quanetia.zkbiosecurity.sis.model.SisTipPic;
import com.quanetia.zkbiosecurity.sis.service.SisTipPicService;
import com.quanetia.zkbiosecurity.sis.vo.SisTipPicItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisTipPicServiceImpl implements SisTipPicService {

    @Autowired
    private SisTipPicDao sisTipPicDao;

    @Override
    public SisTipPicItem saveItem(SisTipPicItem item) {
        SisTipPic model = StringUtils.isNotBlank(item.getId()) ? sisTipPicDao.findById(item.getId()).orElse(new SisTipPic()) : new SisTipPic();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        sisTipPicDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<SisTipPicItem> getByCondition(SisTipPicItem item) {
        return sisTipPicDao.getItemsBySql(SisTipPicItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<SisTipPicItem> getAllTipPhotoByAuthUserFilter(SisTipPicItem item) {
        throw new UnsupportedOperationException("SisTipPicService.getAllTipPhotoByAuthUserFilter");
    }

    @Override
    public void handleTipUpload(JSONObject data) {
        throw new UnsupportedOperationException("SisTipPicService.handleTipUpload");
    }

    @Override
    public String unZipToFile(String zipFile, String descDir) {
        throw new UnsupportedOperationException("SisTipPicService.unZipToFile");
    }

    @Override
    public ZKResultMsg handlerZipTicPic(String path, String zipPath) {
        throw new UnsupportedOperationException("SisTipPicService.handlerZipTicPic");
    }

    @Override
    public Boolean isContainChinese(String str) {
        throw new UnsupportedOperationException("SisTipPicService.isContainChinese");
    }

    @Override
    public SisTipPicItem fandById(String id) {
        return sisTipPicDao.findById(id).map(model -> ModelUtil.copyProperties(model, new SisTipPicItem())).orElse(null);
    }

    @Override
    public JSONObject getTipDownloadInfo(JSONObject data) {
        throw new UnsupportedOperationException("SisTipPicService.getTipDownloadInfo");
    }

    @Override
    public void initData() {
        // The program ships no tip pictures, so there is none to seed; the types come from SisTipPicTypeService.
    }

    @Override
    public SisTipPicItem findByName(String id) {
        throw new UnsupportedOperationException("SisTipPicService.findByName");
    }

    @Override
    public boolean deletePhotoByIds(String ids) {
        throw new UnsupportedOperationException("SisTipPicService.deletePhotoByIds");
    }

    @Override
    public boolean checkTipStrategy(String[] tipIds) {
        throw new UnsupportedOperationException("SisTipPicService.checkTipStrategy");
    }

    @Override
    public boolean deleteByIds(String ids) {
        sisTipPicDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisTipPicDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

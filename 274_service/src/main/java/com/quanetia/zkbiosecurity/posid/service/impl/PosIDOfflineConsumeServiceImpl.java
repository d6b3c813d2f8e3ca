package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDOfflineConsumeDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDOfflineConsume;
import com.quanetia.zkbiosecurity.posid.service.PosIDOfflineConsumeService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOfflineConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersonOfflineConsumeItem;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDOfflineConsumeService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDOfflineConsumeServiceImpl implements PosIDOfflineConsumeService {

    @Autowired
    private PosIDOfflineConsumeDao posIDOfflineConsumeDao;

    @Override
    public Boolean checkDelPerson(String pin) {
        throw new UnsupportedOperationException("PosIDOfflineConsumeService.checkDelPerson");
    }

    @Override
    public String chekVerification(String code) {
        throw new UnsupportedOperationException("PosIDOfflineConsumeService.chekVerification");
    }

    @Override
    public boolean deleteByIds(String ids) {
        posIDOfflineConsumeDao.deleteAll(posIDOfflineConsumeDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public ZKResultMsg enable() {
        throw new UnsupportedOperationException("PosIDOfflineConsumeService.enable");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posIDOfflineConsumeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager getPersonList(String deviceSn, PosIDPersonOfflineConsumeItem item, int page, int limit) {
        return posIDOfflineConsumeDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), page, limit);
    }

    @Override
    public ZKResultMsg importUSBRecord(InputStream fileDate) {
        throw new UnsupportedOperationException("PosIDOfflineConsumeService.importUSBRecord");
    }

    @Override
    public List<String> offline(String deviceSn, List<PosIDOfflineConsumeItem> userInfo) {
        // The records that a device kept while it was offline are kept under the device; their ids go back to it.
        List<String> ids = new ArrayList<>();
        for (PosIDOfflineConsumeItem item : userInfo) {
            item.setId(null);
            item.setSn(deviceSn);
            ids.add(saveItem(item).getId());
        }
        return ids;
    }

    @Override
    public ZKResultMsg passVerification(String code) {
        throw new UnsupportedOperationException("PosIDOfflineConsumeService.passVerification");
    }

    @Override
    public PosIDOfflineConsumeItem saveItem(PosIDOfflineConsumeItem item) {
        PosIDOfflineConsume model = StringUtils.isBlank(item.getId()) ? new PosIDOfflineConsume() : posIDOfflineConsumeDao.findById(item.getId()).orElseGet(PosIDOfflineConsume::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posIDOfflineConsumeDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public void uploadTransFaceImg(String filePath, String date, String deviceSn) {
        throw new UnsupportedOperationException("PosIDOfflineConsumeService.uploadTransFaceImg");
    }
}

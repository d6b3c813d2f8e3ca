package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDBioSyncRecordDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDDeviceDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDBioSyncRecord;
import com.quanetia.zkbiosecurity.posid.service.PosIDBioSyncRecordService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDBioSyncRecordItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDBioSyncRecordService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDBioSyncRecordServiceImpl implements PosIDBioSyncRecordService {

    @Autowired
    private PosIDBioSyncRecordDao posIDBioSyncRecordDao;

    @Autowired
    private PosIDDeviceDao posIDDeviceDao;

    @Override
    public ZKResultMsg delByDeviceIds(String idArray) {
        // the records of the devices of the ids
        posIDDeviceDao.findAllById(StrUtil.strToList(idArray)).forEach(device -> posIDBioSyncRecordDao.deleteBySn(device.getSn()));
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        posIDBioSyncRecordDao.deleteAll(posIDBioSyncRecordDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posIDBioSyncRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public void saveBioSyncRecord(List<PosIDBioSyncRecordItem> posIDBioSyncRecordItems) {
        // the persons whose templates a device failed to take, as it reports them
        posIDBioSyncRecordItems.forEach(item -> posIDBioSyncRecordDao.save(ModelUtil.copyProperties(item, new PosIDBioSyncRecord())));
    }
}

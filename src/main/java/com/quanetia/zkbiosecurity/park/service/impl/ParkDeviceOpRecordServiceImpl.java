/*
 * Records the operations done on parking devices and the result of each. A caller builds an
 * operation item, setDeviceOpRecordRet turns its numeric result into a message key, and
 * saveDeviceOpRecord stamps the current time and hands it to saveItem, which creates a new row or
 * updates the one with the item's id.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkDeviceOpRecordDao;
import com.quanetia.zkbiosecurity.park.model.ParkDeviceOpRecord;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceOpRecordService;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import java.util.Date;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkDeviceOpRecordServiceImpl implements ParkDeviceOpRecordService {

    @Autowired
    private ParkDeviceOpRecordDao parkDeviceOpRecordDao;

    @Override
    public ParkDeviceOpRecordItem saveItem(ParkDeviceOpRecordItem parkDeviceOpRecordItem) {
        // A blank id, or an id with no stored row, both lead to a new record rather than an error.
        ParkDeviceOpRecord model = StringUtils.isBlank(parkDeviceOpRecordItem.getId()) ? new ParkDeviceOpRecord()
            : parkDeviceOpRecordDao.findById(parkDeviceOpRecordItem.getId()).orElseGet(ParkDeviceOpRecord::new);
        // Null fields of the item leave the stored values as they are, so a partial item updates
        // only what it carries.
        ModelUtil.copyPropertiesIgnoreNull(parkDeviceOpRecordItem, model);
        parkDeviceOpRecordDao.save(model);
        // The caller's item comes back with the saved entity's id, so a new record's id is known
        // to it.
        return parkDeviceOpRecordItem.setId(model.getId());
    }

    @Override
    public void saveItemByConnect(ParkDeviceItem device, int status) {
        // the connection of the camera through the SDK service, with its answer
        saveDeviceOpRecord(new ParkDeviceOpRecordItem().setDevIpAddress(device.getIpAddress()).setDevName(device.getName())
            .setOpType("common_devOpType_connect").setOpTypeName("common_devOpType_connect"), status);
    }

    @Override
    public void saveItemByClose(ParkDeviceItem device, int status) {
        throw new UnsupportedOperationException("ParkDeviceOpRecordService.saveItemByClose");
    }

    @Override
    public void saveItemByClose(String deviceId) {
        throw new UnsupportedOperationException("ParkDeviceOpRecordService.saveItemByClose");
    }

    @Override
    public void saveItemByFunlist(ParkDeviceItem device, int statusOne) {
        throw new UnsupportedOperationException("ParkDeviceOpRecordService.saveItemByFunlist");
    }

    /**
     * Negative results other than -2, such as -1, count as failures; a result of 3 counts as done.
     */
    @Override
    public void setDeviceOpRecordRet(ParkDeviceOpRecordItem record, int ret) {
        // 0 or more: done; -2: the device is off line and did not answer
        record.setOpRet(ret).setOpRetName(ret >= 0 ? "common_op_succeed" : ret == -2 ? "common_dev_offlinePrompt" : "common_op_failed");
    }

    @Override
    public void saveDeviceOpRecord(ParkDeviceOpRecordItem record, int ret) {
        // The result is set before saving so the stored row carries it; the time is the moment of
        // saving.
        setDeviceOpRecordRet(record, ret);
        saveItem(record.setOpTime(new Date()));
    }

    @Override
    public void saveDeviceOpRecord(List<ParkDeviceOpRecordItem> records) {
        // Each record is saved as given: no time is stamped and no result name is set here.
        records.forEach(this::saveItem);
    }

    @Override
    public void cleanAllRecord() {
        // Removes every operation record, not only those a page shows.
        parkDeviceOpRecordDao.deleteAll();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored row are skipped, and true is returned whatever was found.
        parkDeviceOpRecordDao.deleteAll(parkDeviceOpRecordDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The query is built from the condition's fields and read into rows of the condition's own
        // class.
        return parkDeviceOpRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /** The limit of rows counted is the grid's; the page is read as the others are. */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size, long limit) {
        return getItemsByPage(condition, page, size);
    }
}

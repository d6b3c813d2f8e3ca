/*
 * Stores SMS send records through SisSmsSendRecordDao: saveItem merges the item's non-null fields
 * into the stored row or a new one, deleteByIds removes rows by id, and getItemsByPage builds SQL
 * from the condition item. saveSmsRecord and clealAllData throw UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.sis.service.impl.sms;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.sms.SisSmsSendRecordDao;
import com.quanetia.zkbiosecurity.sis.model.sms.SisSmsSendRecord;
import com.quanetia.zkbiosecurity.sis.service.sms.SisSmsSendRecordService;
import com.quanetia.zkbiosecurity.sis.vo.sms.SisSmsMessageItem;
import com.quanetia.zkbiosecurity.sis.vo.sms.SisSmsSendRecordItem;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisSmsSendRecordServiceImpl implements SisSmsSendRecordService {

    @Autowired
    private SisSmsSendRecordDao sisSmsSendRecordDao;

    @Override
    public SisSmsSendRecordItem saveItem(SisSmsSendRecordItem sendRecordItem) {
        // A blank id, or one with no stored row, creates a new row; null fields of the item leave
        // stored values unchanged.
        SisSmsSendRecord model = StringUtils.isNotBlank(sendRecordItem.getId()) ? sisSmsSendRecordDao.findById(sendRecordItem.getId()).orElse(new SisSmsSendRecord()) : new SisSmsSendRecord();
        ModelUtil.copyPropertiesIgnoreNull(sendRecordItem, model);
        sisSmsSendRecordDao.save(model);
        // The generated id goes back into the same item, which is also returned.
        sendRecordItem.setId(model.getId());
        return sendRecordItem;
    }

    @Override
    public void saveSmsRecord(SisSmsMessageItem sms, String receiver) {
        throw new UnsupportedOperationException("SisSmsSendRecordService.saveSmsRecord");
    }

    @Override
    public void clealAllData() {
        throw new UnsupportedOperationException("SisSmsSendRecordService.clealAllData");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Returns true whenever deleteAllById returns without throwing.
        sisSmsSendRecordDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is both the source of the SQL and the row type of the page.
        return sisSmsSendRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

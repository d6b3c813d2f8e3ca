/*
 * Stores SMS templates through SisSmsTemplateDao and answers whether templates point at given SMS
 * settings. saveItem merges non-null fields into the stored row or a new one; getByCondition,
 * getItemById and getItemsByPage build SQL from an item with SQLUtil.getSqlByItem. Lookups by
 * template id or code, and initTemplate, throw UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.sis.service.impl.sms;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.sms.SisSmsTemplateDao;
import com.quanetia.zkbiosecurity.sis.model.sms.SisSmsTemplate;
import com.quanetia.zkbiosecurity.sis.service.sms.SisSmsTemplateService;
import com.quanetia.zkbiosecurity.sis.vo.sms.SisSmsTemplateItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisSmsTemplateServiceImpl implements SisSmsTemplateService {

    @Autowired
    private SisSmsTemplateDao sisSmsTemplateDao;

    @Override
    public SisSmsTemplateItem saveItem(SisSmsTemplateItem smsTemplateItem) {
        // A blank id, or one with no stored row, creates a new row.
        SisSmsTemplate model = StringUtils.isNotBlank(smsTemplateItem.getId()) ? sisSmsTemplateDao.findById(smsTemplateItem.getId()).orElse(new SisSmsTemplate()) : new SisSmsTemplate();
        ModelUtil.copyPropertiesIgnoreNull(smsTemplateItem, model);
        sisSmsTemplateDao.save(model);
        // The generated id goes back into the same item, which is also returned.
        smsTemplateItem.setId(model.getId());
        return smsTemplateItem;
    }

    @Override
    public List<SisSmsTemplateItem> getByCondition(SisSmsTemplateItem smsTemplateItem) {
        // Returns every matching row, with no paging.
        return sisSmsTemplateDao.getItemsBySql(SisSmsTemplateItem.class, SQLUtil.getSqlByItem(smsTemplateItem));
    }

    @Override
    public SisSmsTemplateItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        // Only the id and the equals flag are set, so the first matching row or null comes back.
        SisSmsTemplateItem condition = new SisSmsTemplateItem();
        condition.setId(id);
        condition.setEquals(true);
        return sisSmsTemplateDao.getItemsBySql(SisSmsTemplateItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public SisSmsTemplateItem getItemByTemplateId(String templateId) {
        throw new UnsupportedOperationException("SisSmsTemplateService.getItemByTemplateId");
    }

    @Override
    public SisSmsTemplateItem getItemByCode(String code) {
        throw new UnsupportedOperationException("SisSmsTemplateService.getItemByCode");
    }

    @Override
    public boolean isExistFkData(String id) {
        // whether a template uses one of the SMS settings of the ids
        List<String> configIds = StrUtil.strToList(id);
        // Loads every template and checks its smsConfigId against the list from StrUtil.strToList;
        // an empty table gives false, and a template with no smsConfigId matches only if the list
        // holds null.
        return sisSmsTemplateDao.findAll().stream().anyMatch(template -> configIds.contains(template.getSmsConfigId()));
    }

    @Override
    public void initTemplate(SisSmsTemplateItem smsInfo) {
        throw new UnsupportedOperationException("SisSmsTemplateService.initTemplate");
    }

    /**
     * Returns true whenever deleteAllById returns without throwing.
     */
    @Override
    public boolean deleteByIds(String ids) {
        sisSmsTemplateDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's class is also the row type of the page.
        return sisSmsTemplateDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

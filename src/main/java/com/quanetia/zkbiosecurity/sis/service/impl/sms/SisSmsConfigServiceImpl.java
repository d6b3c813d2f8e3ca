/*
 * Stores SMS settings through SisSmsConfigDao: saveItem merges the item's non-null fields into the
 * stored row or a new one, and the read methods turn an item into SQL with SQLUtil.getSqlByItem
 * and return item objects directly.
 */
package com.quanetia.zkbiosecurity.sis.service.impl.sms;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.sms.SisSmsConfigDao;
import com.quanetia.zkbiosecurity.sis.model.sms.SisSmsConfig;
import com.quanetia.zkbiosecurity.sis.service.sms.SisSmsConfigService;
import com.quanetia.zkbiosecurity.sis.vo.sms.SisSmsConfigItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisSmsConfigServiceImpl implements SisSmsConfigService {

    @Autowired
    private SisSmsConfigDao sisSmsConfigDao;

    @Override
    public SisSmsConfigItem saveItem(SisSmsConfigItem smsConfig) {
        // A blank id, or one with no stored row, creates a new row.
        SisSmsConfig model = StringUtils.isNotBlank(smsConfig.getId()) ? sisSmsConfigDao.findById(smsConfig.getId()).orElse(new SisSmsConfig()) : new SisSmsConfig();
        ModelUtil.copyPropertiesIgnoreNull(smsConfig, model);
        sisSmsConfigDao.save(model);
        // The generated id goes back into the same item, which is also returned.
        smsConfig.setId(model.getId());
        return smsConfig;
    }

    @Override
    public List<SisSmsConfigItem> getByCondition(SisSmsConfigItem smsConfig) {
        // Returns every matching row, with no paging.
        return sisSmsConfigDao.getItemsBySql(SisSmsConfigItem.class, SQLUtil.getSqlByItem(smsConfig));
    }

    @Override
    public SisSmsConfigItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        // A condition carrying only the id, with the equals flag set, goes through the same SQL
        // path as getByCondition; the first row or null is returned.
        SisSmsConfigItem condition = new SisSmsConfigItem();
        condition.setId(id);
        condition.setEquals(true);
        return sisSmsConfigDao.getItemsBySql(SisSmsConfigItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Returns true whenever deleteAllById returns without throwing.
        sisSmsConfigDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisSmsConfigDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

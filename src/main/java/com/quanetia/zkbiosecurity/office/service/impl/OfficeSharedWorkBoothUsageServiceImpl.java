/*
 * Stores and reads usage rows of shared booths for the booth service. Save creates or updates a
 * row by id and writes the id back to the item. The read methods run SQL that SQLUtil builds from
 * a condition item.
 */
package com.quanetia.zkbiosecurity.office.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.office.dao.OfficeSharedWorkBoothUsageDao;
import com.quanetia.zkbiosecurity.office.model.OfficeSharedWorkBoothUsage;
import com.quanetia.zkbiosecurity.office.service.OfficeSharedWorkBoothUsageService;
import com.quanetia.zkbiosecurity.office.vo.OfficeSharedWorkBoothUsageItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OfficeSharedWorkBoothUsageServiceImpl implements OfficeSharedWorkBoothUsageService {

    @Autowired
    private OfficeSharedWorkBoothUsageDao officeSharedWorkBoothUsageDao;

    @Override
    public ZKResultMsg save(OfficeSharedWorkBoothUsageItem item) {
        // A blank id, or an id that matches no row, leads to a new entity.
        OfficeSharedWorkBoothUsage usage = StringUtils.isBlank(item.getId()) ? null
            : officeSharedWorkBoothUsageDao.findById(item.getId()).orElse(null);
        if (usage == null) {
            usage = new OfficeSharedWorkBoothUsage();
        }
        // The item's values are copied onto the entity, whether it was loaded or just created.
        ModelUtil.copyPropertiesIgnoreNull(item, usage);
        officeSharedWorkBoothUsageDao.save(usage);
        // Writing the id back lets a later save of the same item update this row instead of adding
        // another.
        item.setId(usage.getId());
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<OfficeSharedWorkBoothUsageItem> getByCondition(OfficeSharedWorkBoothUsageItem condition) {
        return officeSharedWorkBoothUsageDao.getItemsBySql(OfficeSharedWorkBoothUsageItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public OfficeSharedWorkBoothUsageItem getItemById(String id) {
        // A null or blank id returns null without running a query.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        OfficeSharedWorkBoothUsageItem condition = new OfficeSharedWorkBoothUsageItem();
        condition.setId(id);
        // Returns the first match, or null when none matches.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Deletes straight by id; the booth service, by contrast, first looks each booth up.
        StrUtil.strToList(ids).forEach(officeSharedWorkBoothUsageDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Paged rows are read as the condition's own class.
        return officeSharedWorkBoothUsageDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

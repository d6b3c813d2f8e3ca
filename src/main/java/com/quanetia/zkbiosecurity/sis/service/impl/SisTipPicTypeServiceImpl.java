/*
 * Stores tip picture types through SisTipPicTypeDao. initData seeds each type once, saving it only
 * when findByType finds no row of that type. The service also resolves a type's name from its id.
 * Saves copy only non-null fields onto the stored row.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisTipPicTypeDao;
import com.quanetia.zkbiosecurity.sis.model.SisTipPicType;
import com.quanetia.zkbiosecurity.sis.service.SisTipPicTypeService;
import com.quanetia.zkbiosecurity.sis.vo.SisTipPicTypeItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisTipPicTypeServiceImpl implements SisTipPicTypeService {

    @Autowired
    private SisTipPicTypeDao sisTipPicTypeDao;

    @Override
    public List<SisTipPicTypeItem> getByCondition(SisTipPicTypeItem condition) {
        return sisTipPicTypeDao.getItemsBySql(SisTipPicTypeItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public void initData(SisTipPicTypeItem readValue) {
        // Running the seed again is harmless for a type that is stored. A blank type always makes
        // findByType return null, so such an item is saved on every run.
        if (findByType(readValue.getType()) == null) {
            saveItem(readValue);
        }
    }

    @Override
    public SisTipPicTypeItem saveItem(SisTipPicTypeItem item) {
        // An unknown or blank id saves a new row; on an edit, null fields keep their stored
        // values.
        SisTipPicType model = StringUtils.isNotBlank(item.getId()) ? sisTipPicTypeDao.findById(item.getId()).orElse(new SisTipPicType()) : new SisTipPicType();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        sisTipPicTypeDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public String findNameById(String id) {
        // A blank id or a missing row both give null.
        SisTipPicType model = StringUtils.isBlank(id) ? null : sisTipPicTypeDao.findById(id).orElse(null);
        return model == null ? null : model.getName();
    }

    @Override
    public String findByType(String type) {
        SisTipPicTypeItem condition = new SisTipPicTypeItem();
        condition.setType(type);
        condition.setEquals(true);
        // Returns the id of the first row of that type, not a name. A blank type skips the query
        // and returns null.
        return StringUtils.isBlank(type) ? null : getByCondition(condition).stream().findFirst().map(SisTipPicTypeItem::getId).orElse(null);
    }

    @Override
    public boolean deleteByIds(String ids) {
        sisTipPicTypeDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped to the condition's own runtime class.
        return sisTipPicTypeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

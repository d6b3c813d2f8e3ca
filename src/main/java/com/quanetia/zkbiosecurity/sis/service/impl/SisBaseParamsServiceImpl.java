/*
 * Transactional service for named base parameters. saveItem upserts through the DAO and writes the
 * stored id back into the item. deleteByIds deletes the rows of a delimited id string, and
 * getItemsByPage builds SQL from the condition with SQLUtil. Lookup and update by parameter name
 * throw UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisBaseParamsDao;
import com.quanetia.zkbiosecurity.sis.model.SisBaseParams;
import com.quanetia.zkbiosecurity.sis.service.SisBaseParamsService;
import com.quanetia.zkbiosecurity.sis.vo.SisBaseParamsItem;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisBaseParamsServiceImpl implements SisBaseParamsService {

    @Autowired
    private SisBaseParamsDao sisBaseParamsDao;

    @Override
    public SisBaseParamsItem findItemByName(String paramname) {
        throw new UnsupportedOperationException("SisBaseParamsService.findItemByName");
    }

    @Override
    public SisBaseParamsItem updateItemByName(SisBaseParamsItem item) {
        throw new UnsupportedOperationException("SisBaseParamsService.updateItemByName");
    }

    @Override
    public SisBaseParamsItem saveItem(SisBaseParamsItem item) {
        // A blank id, or one with no stored row, gives a new model. The item's non-null fields are
        // copied onto it before save, and the resulting id is set on the item.
        SisBaseParams model = StringUtils.isNotBlank(item.getId()) ? sisBaseParamsDao.findById(item.getId()).orElse(new SisBaseParams()) : new SisBaseParams();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        sisBaseParamsDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The delimited ids are split by StrUtil.strToList. The result is true whenever
        // deleteAllById does not throw.
        sisBaseParamsDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisBaseParamsDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

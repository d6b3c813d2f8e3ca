/*
 * Stores print parameters as name/value rows, each optionally tied to a place. They are read back
 * either as items, through SQL built from an item, or as a name-to-value map for one place.
 * saveItem both creates and updates, and the import method reuses it row by row.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisPrintParamDao;
import com.quanetia.zkbiosecurity.vis.model.VisPrintParam;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisPrintParamItem;
import java.util.*;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisPrintParamServiceImpl implements VisPrintParamService {

    @Autowired
    private VisPrintParamDao visPrintParamDao;

    @Override
    public VisPrintParamItem saveItem(VisPrintParamItem item) {
        // An id with no stored row falls back to a new row instead of failing.
        VisPrintParam model = StringUtils.isBlank(item.getId()) ? new VisPrintParam() : visPrintParamDao.findById(item.getId()).orElseGet(VisPrintParam::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank id is cleared to null so that save treats the row as new.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        visPrintParamDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<VisPrintParamItem> getByCondition(VisPrintParamItem item) {
        return visPrintParamDao.getItemsBySql(VisPrintParamItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public VisPrintParamItem getItemById(String id) {
        // A blank id returns null before the DAO is asked. A found model is copied into a fresh
        // item.
        return StringUtils.isBlank(id) ? null : visPrintParamDao.findById(id).map(model -> ModelUtil.copyProperties(model, new VisPrintParamItem())).orElse(null);
    }

    @Override
    public Map<String, String> getPrintParams(String templateId) {
        // the print parameters (name, value) of the place (templateId: its id; none: those of no place)
        Map<String, String> params = new HashMap<>();
        // All rows are loaded and filtered in memory. A blank or all-whitespace templateId becomes
        // null and matches only rows with no place; any other value matches rows of that place id.
        // When a name appears twice, the later row in iteration order wins.
        visPrintParamDao.findAll().stream().filter(param -> StringUtils.equals(StringUtils.trimToNull(templateId), param.getVisPlace() == null ? null : param.getVisPlace().getId()))
            .forEach(param -> params.put(param.getParamName(), param.getParamValue()));
        return params;
    }

    @Override
    public void savePrintParams(Map<String, String> params, String templateId) {
        throw new UnsupportedOperationException("VisPrintParamService.savePrintParams");
    }

    @Override
    public void handlerTransfer(List<VisPrintParamItem> list) {
        // Imported items are saved one at a time through saveItem, each creating or updating by
        // its id.
        list.forEach(this::saveItem);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored row are ignored, and true is returned in every case.
        visPrintParamDao.deleteAll(visPrintParamDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return visPrintParamDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

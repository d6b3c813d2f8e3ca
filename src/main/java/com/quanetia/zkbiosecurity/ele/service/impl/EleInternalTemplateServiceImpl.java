/*
 * Stores the templates of the readers inside the lift cars. A template is saved by copying an
 * item's non-null fields onto a new or stored row. saveIntTemplateAllData saves an edit form's
 * connect list and then its disconnect list through that same path. Deletes by building or by
 * reader load every template and remove the matching ones, while deleteByIds takes comma-separated
 * ids. Queries are built from the set fields of an item and run through the DAO.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleInternalTemplateDao;
import com.quanetia.zkbiosecurity.ele.model.EleInternalTemplate;
import com.quanetia.zkbiosecurity.ele.service.EleInternalTemplateService;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorExtItem;
import com.quanetia.zkbiosecurity.ele.vo.EleInternalReaderItem;
import com.quanetia.zkbiosecurity.ele.vo.EleInternalTemplateEditVOItem;
import com.quanetia.zkbiosecurity.ele.vo.EleInternalTemplateItem;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The templates of the readers inside the cars.
 */
@Service
@Transactional
public class EleInternalTemplateServiceImpl implements EleInternalTemplateService {

    @Autowired
    private EleInternalTemplateDao eleInternalTemplateDao;

    @Override
    public EleInternalTemplateItem getItemById(String id) {
        // A blank id gives null without a query. Otherwise the result is the first template with
        // that id, or null.
        return StringUtils.isBlank(id) ? null : getByCondition(new EleInternalTemplateItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public ZKResultMsg deleteByBuildingId(String eleBuildingId) {
        // Filters all templates in memory. Because of Objects.equals, a null building id matches
        // the templates that have no building. The method reports success even when nothing
        // matched.
        eleInternalTemplateDao.deleteAll(eleInternalTemplateDao.findAll().stream().filter(t -> Objects.equals(t.getBuildingId(), eleBuildingId)).collect(Collectors.toList()));
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg initEleExternalTemplate(List<EleFloorExtItem> eleInternalTemplateList) {
        throw new UnsupportedOperationException("initEleExternalTemplate");
    }

    @Override
    public ZKResultMsg initEleInternalReaderTemplate(List<EleInternalReaderItem> eleInternalTemplateList) {
        throw new UnsupportedOperationException("initEleInternalReaderTemplate");
    }

    @Override
    public ZKResultMsg deleteByInterReaderId(String id) {
        // Filters the same way as deleteByBuildingId but on the reader id, and it also reports
        // success when no template matched.
        eleInternalTemplateDao.deleteAll(eleInternalTemplateDao.findAll().stream().filter(t -> Objects.equals(t.getInternalReaderId(), id)).collect(Collectors.toList()));
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg saveIntTemplateAllData(EleInternalTemplateEditVOItem internalTemplateEditVOItem) {
        // The connect templates are saved first, then the disconnect ones. Either list may be null
        // and is then left out.
        List<EleInternalTemplateItem> items = new ArrayList<>();
        if (internalTemplateEditVOItem.getConnectTemplateItems() != null) {
            items.addAll(internalTemplateEditVOItem.getConnectTemplateItems());
        }
        if (internalTemplateEditVOItem.getDisconnectTemplateItems() != null) {
            items.addAll(internalTemplateEditVOItem.getDisconnectTemplateItems());
        }
        // Each item goes through saveItem, so items with an id update their rows and the others
        // become new rows. saveItem writes the stored id back into every item of the form.
        items.forEach(this::saveItem);
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<EleInternalTemplateItem> getByCondition(EleInternalTemplateItem eleInternalTemplateItem) {
        return eleInternalTemplateDao.getItemsBySql(EleInternalTemplateItem.class, SQLUtil.getSqlByItem(eleInternalTemplateItem));
    }

    @Override
    public ZKResultMsg saveItem(EleInternalTemplateItem eleInternalTemplateItem) {
        // An item with an id edits that row, or creates a new one if the id is unknown. An item
        // without an id creates a new row.
        boolean edit = StringUtils.isNotBlank(eleInternalTemplateItem.getId());
        EleInternalTemplate model = edit ? eleInternalTemplateDao.findById(eleInternalTemplateItem.getId()).orElse(new EleInternalTemplate()) : new EleInternalTemplate();
        // Null fields of the item keep the stored values, so a partial item can update a row.
        ModelUtil.copyPropertiesIgnoreNull(eleInternalTemplateItem, model);
        // The id is set after the copy, so a new row takes no id from the item and an edit keeps
        // the item's id.
        model.setId(edit ? eleInternalTemplateItem.getId() : null);
        eleInternalTemplateDao.save(model);
        // The new or kept id is written back into the item, and the result is always success.
        eleInternalTemplateItem.setId(model.getId());
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg sendClearTempCommandToKone(EleInternalReaderItem eleInternalReaderItem) {
        throw new UnsupportedOperationException("sendClearTempCommandToKone");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // A blank string deletes nothing, and the result is true either way.
        if (StringUtils.isNotBlank(ids)) {
            eleInternalTemplateDao.deleteAllById(StrUtil.strToList(ids));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return eleInternalTemplateDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

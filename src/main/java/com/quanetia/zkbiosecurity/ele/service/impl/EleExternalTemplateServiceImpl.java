/*
 * Stores the templates of the landing readers and deletes them by id, by building or by reader. A
 * save writes only the non-null fields of each item, and an item with no id, or with an id that
 * has no row, is saved as new. Bulk saves combine the connect and disconnect template lists and
 * save each item in turn, writing the new ids back into the caller's items.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleExternalTemplateDao;
import com.quanetia.zkbiosecurity.ele.model.EleExternalTemplate;
import com.quanetia.zkbiosecurity.ele.service.EleExternalTemplateService;
import com.quanetia.zkbiosecurity.ele.vo.EleExternalReaderItem;
import com.quanetia.zkbiosecurity.ele.vo.EleExternalTemplateEditVOItem;
import com.quanetia.zkbiosecurity.ele.vo.EleExternalTemplateItem;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorExtItem;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The templates of the readers at the landings.
 */
@Service
@Transactional
public class EleExternalTemplateServiceImpl implements EleExternalTemplateService {

    @Autowired
    private EleExternalTemplateDao eleExternalTemplateDao;

    @Override
    public EleExternalTemplateItem getItemById(String id) {
        // A blank id gives null; otherwise the first match, or null.
        return StringUtils.isBlank(id) ? null : getByCondition(new EleExternalTemplateItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public ZKResultMsg deleteByBuildingId(String eleBuildingId) {
        // Every template is loaded and filtered in memory; a null building id matches the
        // templates that have no building.
        eleExternalTemplateDao.deleteAll(eleExternalTemplateDao.findAll().stream().filter(t -> Objects.equals(t.getBuildingId(), eleBuildingId)).collect(Collectors.toList()));
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg deleteByExterReaderId(String id) {
        // Same in-memory filter by reader; a null id matches templates with no reader.
        eleExternalTemplateDao.deleteAll(eleExternalTemplateDao.findAll().stream().filter(t -> Objects.equals(t.getExternalReaderId(), id)).collect(Collectors.toList()));
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg initEleExternalTemplate(List<EleFloorExtItem> eleExternalTemplateList) {
        throw new UnsupportedOperationException("initEleExternalTemplate");
    }

    @Override
    public ZKResultMsg initEleExternalReaderTemplate(List<EleExternalReaderItem> eleExternalTemplateList) {
        throw new UnsupportedOperationException("initEleExternalReaderTemplate");
    }

    @Override
    public List<EleExternalTemplateItem> getByCondition(EleExternalTemplateItem condition) {
        return eleExternalTemplateDao.getItemsBySql(EleExternalTemplateItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public ZKResultMsg saveExtTemplateAllData(EleExternalTemplateEditVOItem externalTemplateEditVOItem) {
        List<EleExternalTemplateItem> items = new ArrayList<>();
        // Either list may be null and is then skipped; connect templates are saved before
        // disconnect ones.
        if (externalTemplateEditVOItem.getConnectTemplateItems() != null) {
            items.addAll(externalTemplateEditVOItem.getConnectTemplateItems());
        }
        if (externalTemplateEditVOItem.getDisconnectTemplateItems() != null) {
            items.addAll(externalTemplateEditVOItem.getDisconnectTemplateItems());
        }
        // saveItem writes each new id back into its item, so the caller's lists hold the ids
        // afterwards.
        items.forEach(this::saveItem);
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg saveItem(EleExternalTemplateItem externalTemplate) {
        boolean edit = StringUtils.isNotBlank(externalTemplate.getId());
        // An edit whose id has no row fills a fresh model that keeps the given id.
        EleExternalTemplate model = edit ? eleExternalTemplateDao.findById(externalTemplate.getId()).orElse(new EleExternalTemplate()) : new EleExternalTemplate();
        ModelUtil.copyPropertiesIgnoreNull(externalTemplate, model);
        // A blank id copied over from the item is cleared, so the template is stored as a new row.
        model.setId(edit ? externalTemplate.getId() : null);
        eleExternalTemplateDao.save(model);
        externalTemplate.setId(model.getId());
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // A blank list deletes nothing; true is returned either way.
        if (StringUtils.isNotBlank(ids)) {
            eleExternalTemplateDao.deleteAllById(StrUtil.strToList(ids));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return eleExternalTemplateDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

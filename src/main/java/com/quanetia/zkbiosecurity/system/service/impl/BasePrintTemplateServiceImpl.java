/*
 * Keeps print templates and their elements. The item carries the elements as two JSON arrays,
 * frontData and oppositeData, while they are stored as separate rows through
 * BasePrintParamService. saveTemplate parses the arrays and replaces all stored elements.
 * getItemById rebuilds the two arrays, sorting the rows by their direction. Deleting a template
 * removes its elements first. Printable person fields are built-in keys plus, when the personnel
 * module is present, its person attributes.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.dao.BasePrintTemplateDao;
import com.quanetia.zkbiosecurity.system.model.BasePrintTemplate;
import com.quanetia.zkbiosecurity.system.service.BasePrintParamService;
import com.quanetia.zkbiosecurity.system.service.BasePrintTemplateService;
import com.quanetia.zkbiosecurity.system.service.SystemGetPersAttributeService;
import com.quanetia.zkbiosecurity.system.vo.BasePrintParamItem;
import com.quanetia.zkbiosecurity.system.vo.BasePrintTemplateItem;
import com.quanetia.zkbiosecurity.system.vo.SystemAttributeInfoItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 打印模板：模板的正面与反面元素以JSON数组（frontData、oppositeData）随模板保存
 */
@Service
@Transactional
public class BasePrintTemplateServiceImpl implements BasePrintTemplateService {

    /** 正面 */
    private static final String FRONT = "1";

    /** 反面 */
    private static final String OPPOSITE = "0";

    @Autowired
    private BasePrintTemplateDao basePrintTemplateDao;

    @Autowired
    private BasePrintParamService basePrintParamService;

    /**
     * Null when no personnel module provides person attributes.
     */
    @Autowired(required = false)
    private SystemGetPersAttributeService systemGetPersAttributeService;

    @Override
    public BasePrintTemplateItem saveItem(BasePrintTemplateItem item) {
        // A blank or unknown id starts a new template; otherwise the stored one is updated,
        // ignoring null fields.
        BasePrintTemplate model = StringUtils.isNotBlank(item.getId())
            ? basePrintTemplateDao.findById(item.getId()).orElse(new BasePrintTemplate()) : new BasePrintTemplate();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        basePrintTemplateDao.save(model);
        item.setId(model.getId());
        return item;
    }

    /**
     * A template whose code is stored already is kept as it is.
     */
    @Override
    public BasePrintTemplateItem initData(BasePrintTemplateItem item) {
        // Lookup by code; a found template is returned as stored, and the item is not saved.
        BasePrintTemplate model = basePrintTemplateDao.findByCode(item.getCode());
        return model != null ? ModelUtil.copyProperties(model, new BasePrintTemplateItem()) : saveItem(item);
    }

    /**
     * Saves the template with its elements, which replace the stored ones.
     */
    @Override
    public BasePrintTemplateItem saveTemplate(BasePrintTemplateItem item) {
        saveItem(item);
        // Elements change only when at least one array is sent. With frontData given and
        // oppositeData null, all old elements are deleted and only the front ones are saved, so
        // the back ends up empty.
        if (item.getFrontData() != null || item.getOppositeData() != null) {
            // The old rows go before the new ones are saved; otherwise each save would add a
            // second copy of every element.
            basePrintParamService.deleteByTemplateId(item.getId());
            basePrintParamService.saveItemList(params(item.getId(), FRONT, item.getFrontData()));
            basePrintParamService.saveItemList(params(item.getId(), OPPOSITE, item.getOppositeData()));
        }
        return item;
    }

    /**
     * @return the template with its elements
     */
    @Override
    public BasePrintTemplateItem getItemById(String id) {
        return basePrintTemplateDao.findById(id).map(model -> {
            BasePrintTemplateItem item = ModelUtil.copyProperties(model, new BasePrintTemplateItem());
            List<BasePrintParamItem> front = new ArrayList<>();
            List<BasePrintParamItem> opposite = new ArrayList<>();
            // Direction "0" goes to the back, and any other value, null included, goes to the
            // front.
            for (BasePrintParamItem param : ModelUtil.copyListProperties(model.getPersCardPrintParamSet(), BasePrintParamItem.class)) {
                (OPPOSITE.equals(param.getDirection()) ? opposite : front).add(param.setTemplateId(id));
            }
            // No elements give "[]", not null.
            item.setFrontData(JSON.toJSONString(front));
            item.setOppositeData(JSON.toJSONString(opposite));
            return item;
        }).orElse(null);
    }

    @Override
    public List<BasePrintTemplateItem> getByCondition(BasePrintTemplateItem filterItem) {
        return basePrintTemplateDao.getItemsBySql(BasePrintTemplateItem.class, SQLUtil.getSqlByItem(filterItem));
    }

    /**
     * @return the modules that have templates, by code, with the key of their name
     */
    @Override
    public Map<String, String> getModuleMap() {
        Map<String, String> modules = new LinkedHashMap<>();
        // Keeps the order the store returns; a module code "x" maps to the key "x_module".
        basePrintTemplateDao.findAllModuleCode().forEach(code -> modules.put(code, code + "_module"));
        return modules;
    }

    @Override
    public BasePrintTemplateItem getItemByName(String name) {
        // null when no template has this name.
        BasePrintTemplate model = basePrintTemplateDao.findFirstByName(name);
        return model == null ? null : ModelUtil.copyProperties(model, new BasePrintTemplateItem());
    }

    @Override
    public List<BasePrintTemplateItem> getItemsByModuleCode(String name) {
        return ModelUtil.copyListProperties(basePrintTemplateDao.findByModuleCode(name), BasePrintTemplateItem.class);
    }

    /**
     * The person's data that a template can print: the built-in fields, then the person attributes
     * of the personnel module when it is there.
     */
    @Override
    public List<SystemAttributeInfoItem> getSystemAttributeInfoItemList() {
        List<SystemAttributeInfoItem> items = new ArrayList<>();
        // Five built-in fields: the key fills both id and value, and the second entry is the key
        // of the display name.
        String[][] fields = {{"printData.person.photo", "base_printTemplate_photo"}, {"printData.person.name", "base_printTemplate_wholeName"},
            {"printData.person.department", "base_printTemplate_dept"}, {"printData.person.pin", "pers_person_pin"},
            {"printData.person.entryDate", "base_printTemplate_entryDate"}};
        for (String[] field : fields) {
            // sqlStr "init" marks these entries as built-in.
            items.add(new SystemAttributeInfoItem().setId(field[0]).setAttrValue(field[0]).setAttrName(field[1]).setSqlStr("init"));
        }
        if (systemGetPersAttributeService != null) {
            // Person attributes are added after the built-in fields.
            systemGetPersAttributeService.getAllPersAttributes().forEach(attribute -> items.add(
                ModelUtil.copyProperties(attribute, new SystemAttributeInfoItem())));
        }
        return items;
    }

    @Override
    public Pager getConditionByPage(BasePrintTemplateItem condition, int page, int size) {
        return getItemsByPage(condition, page, size);
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            // Elements go first, then the template row, one id at a time.
            basePrintParamService.deleteByTemplateId(id);
            basePrintTemplateDao.deleteById(id);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows map to the runtime class of the condition.
        return basePrintTemplateDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    private static List<BasePrintParamItem> params(String templateId, String direction, String json) {
        // Blank JSON gives an empty list; otherwise the array is parsed into items.
        List<BasePrintParamItem> params = StringUtils.isBlank(json) ? new ArrayList<>() : JSON.parseArray(json, BasePrintParamItem.class);
        // Clearing the id makes every save a new row, and the direction comes from the argument,
        // overriding any value in the JSON.
        params.forEach(param -> param.setId(null).setTemplateId(templateId).setDirection(direction));
        return params;
    }
}

/*
 * Keeps LED layout models and their blocks, and pushes a model's changes out to the devices that
 * use it. saveItem stores the model, then has LedTemplateLayoutService store each block from the
 * JSON text as a new row and delete the model's other block rows, so the stored blocks become
 * exactly the posted ones. synBlockLayoutToLed finds the devices by model id, resaves each through
 * LedDeviceService and then asks LedDeviceOpService to sync it. Deleting skips every model a
 * device still points to and reports those models' names.
 */
package com.quanetia.zkbiosecurity.led.service.impl;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.led.dao.LedDeviceDao;
import com.quanetia.zkbiosecurity.led.dao.LedLayoutModelDao;
import com.quanetia.zkbiosecurity.led.model.LedDevice;
import com.quanetia.zkbiosecurity.led.model.LedLayoutModel;
import com.quanetia.zkbiosecurity.led.service.LedDeviceOpService;
import com.quanetia.zkbiosecurity.led.service.LedDeviceService;
import com.quanetia.zkbiosecurity.led.service.LedLayoutModelService;
import com.quanetia.zkbiosecurity.led.service.LedTemplateLayoutService;
import com.quanetia.zkbiosecurity.led.vo.LedLayoutModelItem;
import com.quanetia.zkbiosecurity.led.vo.LedTemplateLayoutItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The layout models: a screen size and its blocks (the template layouts), which devices take over.
 * The blocks travel as a JSON array of LedTemplateLayoutItem.
 */
@Service
@Transactional
public class LedLayoutModelServiceImpl implements LedLayoutModelService {

    @Autowired
    private LedLayoutModelDao ledLayoutModelDao;
    @Autowired
    private LedDeviceDao ledDeviceDao;
    @Autowired
    private LedTemplateLayoutService ledTemplateLayoutService;
    /**
     * Injected as a lazy proxy, so Spring looks up the real bean on first call rather than while
     * building this service; the same holds for ledDeviceOpService below.
     */
    @Autowired
    @Lazy
    private LedDeviceService ledDeviceService;
    @Autowired
    @Lazy
    private LedDeviceOpService ledDeviceOpService;

    @Override
    public LedLayoutModelItem getItemById(String id) {
        // A blank id returns null without any query; otherwise the item built from the id is the
        // query condition and the first row, if any, is returned.
        return StringUtils.isBlank(id) ? null : getByCondition(new LedLayoutModelItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public List<LedLayoutModelItem> getByCondition(LedLayoutModelItem ledLayoutModelItem) {
        // The query text comes from SQLUtil, built from the condition item, and rows are mapped
        // back into LedLayoutModelItem.
        return ledLayoutModelDao.getItemsBySql(LedLayoutModelItem.class, SQLUtil.getSqlByItem(ledLayoutModelItem));
    }

    /**
     * Saves the model (a new one takes the next code) and makes its blocks those of the JSON array.
     */
    @Override
    public LedLayoutModelItem saveItem(LedLayoutModelItem ledDeviceItem, String oldDeviceId) {
        // A blank id and an id that matches no row both lead to a new model.
        LedLayoutModel model = StringUtils.isBlank(ledDeviceItem.getId()) ? null : ledLayoutModelDao.findById(ledDeviceItem.getId()).orElse(null);
        if (model == null) {
            model = new LedLayoutModel();
            // A new model's code is one more than the largest stored code, e.g. a largest code of
            // 7 gives 8.
            model.setCode(ledLayoutModelDao.getMaxCode() + 1);
            // The id is cleared so that an id which matched no row is not copied onto the new
            // entity.
            ledDeviceItem.setId(null);
        }
        ledDeviceItem.setCode(null).setCreateTime(null);
        ModelUtil.copyPropertiesIgnoreNull(ledDeviceItem, model);
        ledLayoutModelDao.save(model);
        // For a new model the id exists only after the save, so it is read back here, before the
        // blocks are linked to it.
        ledDeviceItem.setId(model.getId()).setCode(model.getCode());
        List<String> layoutIds = new ArrayList<>();
        // The oldDeviceId argument holds the JSON array of blocks.
        for (LedTemplateLayoutItem layout : JSON.parseArray(oldDeviceId, LedTemplateLayoutItem.class)) {
            // Each block's id is cleared, so every posted block is saved as a new row tied to this
            // model, e.g. stored blocks A and B plus two posted blocks give new rows C and D.
            layout.setId(null).setLayoutModelId(model.getId());
            layoutIds.add(ledTemplateLayoutService.saveItem(layout).getId());
        }
        // Runs after all saves so it gets the new ids; in the example rows A and B are deleted,
        // and an empty array deletes all of the model's blocks.
        ledTemplateLayoutService.deleteFilterIds(model.getId(), layoutIds);
        return ledDeviceItem;
    }

    @Override
    public LedLayoutModelItem getItemByName(String name) {
        if (StringUtils.isBlank(name)) {
            return null;
        }
        LedLayoutModelItem condition = new LedLayoutModelItem();
        condition.setName(name);
        // The equals flag is set on the condition, and the first row found is returned, or null.
        condition.setEquals(true);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /**
     * The devices that use the model take over its new blocks, and get them on their screens.
     */
    @Override
    public void synBlockLayoutToLed(LedLayoutModelItem ledLayoutModelItem, String deviceId) {
        Map<String, String> params = new HashMap<>();
        // The deviceId argument is passed to each device under the key blockLayout, next to the
        // model id under the key model.
        params.put("blockLayout", deviceId);
        params.put("model", ledLayoutModelItem.getId());
        // Each device of the model is reloaded as an item, saved with these params and then
        // synced, one device at a time.
        for (LedDevice device : ledDeviceDao.findByLedLayoutModelId(ledLayoutModelItem.getId())) {
            ledDeviceService.saveLedItem(ledDeviceService.getItemById(device.getId()), params);
            ledDeviceOpService.syncDataToDev(device.getId());
        }
    }

    /**
     * Deletes the models that no device uses.
     *
     * @return the names of the models that stay, each followed by a comma
     */
    @Override
    public String delByLayoutModelIds(String modelIds) {
        StringBuilder used = new StringBuilder();
        for (LedLayoutModel model : ledLayoutModelDao.findAllById(StrUtil.strToList(modelIds))) {
            // A model with at least one device is kept and its name is reported; a model with none
            // is deleted.
            if (ledDeviceDao.findByLedLayoutModelId(model.getId()).isEmpty()) {
                ledLayoutModelDao.delete(model);
            } else {
                used.append(model.getName()).append(",");
            }
        }
        // E.g. models X (in use) and Y (unused) give "X," and Y deleted; an empty string means
        // every model found was deleted.
        return used.toString();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids that match no model are not found at all, so they don't make this false.
        return delByLayoutModelIds(ids).isEmpty();
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows come back as the condition's runtime class.
        return ledLayoutModelDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

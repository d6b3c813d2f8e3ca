/*
 * Manages linkage headers and writes a linkage's inputs, outputs, cameras and recipients in one
 * save, then mirrors every linkage into Redis for the event path. saveItem stores the header
 * through saveSimpleItem to obtain the id, replaces each child group the form supplied, and
 * rebuilds the cache; delete, enable and disable rebuild it too. getCacheLinkageConfigItems reads
 * the Redis copy and reloads it when the loaded flag is missing. The other methods assemble full
 * items, page lists with a validity string, and pick output tabs.
 */
package com.quanetia.zkbiosecurity.linkage.center.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.linkage.center.constants.LinkageCacheKeyConstants;
import com.quanetia.zkbiosecurity.linkage.center.constants.LinkageCenterConstant;
import com.quanetia.zkbiosecurity.linkage.center.dao.LinkageCenterConfigDao;
import com.quanetia.zkbiosecurity.linkage.center.dao.LinkageCenterConfigInDao;
import com.quanetia.zkbiosecurity.linkage.center.dao.LinkageCenterConfigMsgDao;
import com.quanetia.zkbiosecurity.linkage.center.dao.LinkageCenterConfigOutDao;
import com.quanetia.zkbiosecurity.linkage.center.dao.LinkageCenterConfigVidDao;
import com.quanetia.zkbiosecurity.linkage.center.model.LinkageCenterConfig;
import com.quanetia.zkbiosecurity.linkage.center.model.LinkageCenterConfigIn;
import com.quanetia.zkbiosecurity.linkage.center.model.LinkageCenterConfigMsg;
import com.quanetia.zkbiosecurity.linkage.center.model.LinkageCenterConfigOut;
import com.quanetia.zkbiosecurity.linkage.center.model.LinkageCenterConfigVid;
import com.quanetia.zkbiosecurity.linkage.center.service.LinkageCenterConfigInService;
import com.quanetia.zkbiosecurity.linkage.center.service.LinkageCenterConfigOutService;
import com.quanetia.zkbiosecurity.linkage.center.service.LinkageCenterConfigService;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterCacheLinkageConfigItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterConfigEmcItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterConfigInItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterConfigItem;
import com.quanetia.zkbiosecurity.system.service.ModuleInfoService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class LinkageCenterConfigServiceImpl implements LinkageCenterConfigService {

    @Autowired
    private LinkageCenterConfigDao linkageCenterConfigDao;

    @Autowired
    private LinkageCenterConfigInDao linkageCenterConfigInDao;

    @Autowired
    private LinkageCenterConfigOutDao linkageCenterConfigOutDao;

    @Autowired
    private LinkageCenterConfigVidDao linkageCenterConfigVidDao;

    @Autowired
    private LinkageCenterConfigMsgDao linkageCenterConfigMsgDao;

    @Autowired
    private LinkageCenterConfigInService linkageCenterConfigInService;

    @Autowired
    private LinkageCenterConfigOutService linkageCenterConfigOutService;

    @Autowired
    private ModuleInfoService moduleInfoService;

    @Autowired
    private RedisTemplate<Object, Object> redisTemplate;

    @Override
    public LinkageCenterConfigItem saveSimpleItem(LinkageCenterConfigItem item) {
        // A blank id starts a new row; a given id loads the stored row, or starts a new one when
        // none is found, in which case the copied id is kept.
        LinkageCenterConfig model = StringUtils.isBlank(item.getId()) ? new LinkageCenterConfig()
            : linkageCenterConfigDao.findById(item.getId()).orElseGet(LinkageCenterConfig::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            // An empty id string from the form is cleared to null so a blank value is not saved as
            // the key.
            model.setId(null);
        }
        if (model.getEnabled() == null) {
            // New linkages start enabled unless the form says otherwise, since
            // pushTransactionToLinkageCenter skips any linkage whose flag is not true.
            model.setEnabled(true);
        }
        linkageCenterConfigDao.save(model);
        // The saved id is written back into the caller's item; saveItem reads item.getId() right
        // after this call and depends on it.
        return item.setId(model.getId());
    }

    /**
     * 保存联动及其输入（linkageInJson）和输出；表单中没有的一类输出（字段为null）保持不变
     */
    @Override
    public LinkageCenterConfigItem saveItem(LinkageCenterConfigItem item) {
        // Must run first: for a new linkage this is where the id comes from, and every child row
        // below carries it.
        saveSimpleItem(item);
        String linkageId = item.getId();
        // A non-blank linkageInJson string wins over the item's input list; if the chosen list is
        // null or empty, the stored inputs stay as they are, otherwise all of them are deleted and
        // replaced.
        List<LinkageCenterConfigInItem> inItems = StringUtils.isNotBlank(item.getLinkageInJson())
            ? JSON.parseArray(item.getLinkageInJson(), LinkageCenterConfigInItem.class) : item.getLinkageCenterConfigInItemList();
        if (inItems != null && !inItems.isEmpty()) {
            linkageCenterConfigInService.deleteByInputIds(linkageId);
            for (LinkageCenterConfigInItem inItem : inItems) {
                LinkageCenterConfigIn in = ModelUtil.copyProperties(inItem, new LinkageCenterConfigIn());
                // Ids copied from the form are cleared so each input is inserted as a new row
                // rather than updating one that was just deleted.
                in.setId(null);
                linkageCenterConfigInDao.save(in.setLinkageId(linkageId));
            }
        }
        // Each saveOuts call touches only its own output type and does nothing when that type's id
        // string is null, so an output group missing from the form keeps its rows.
        saveOuts(linkageId, LinkageCenterConstant.LINKAGE_OUT_ACC_OUTPOINT_DOOR, item.getDoorOutputIds(), item.getDoorActionType(),
            item.getDoorActionTime());
        saveOuts(linkageId, LinkageCenterConstant.LINKAGE_OUT_ACC_OUTPOINT_AUX_OUT, item.getAuxOutIds(), item.getAuxOutActionType(),
            item.getAuxOutActionTime());
        saveOuts(linkageId, LinkageCenterConstant.LINKAGE_OUT_PSG_OUTPOINT_GATE, item.getGateOutputIds(), item.getGateActionType(),
            item.getGateActionTime());
        saveOuts(linkageId, LinkageCenterConstant.LINKAGE_OUT_SCENE, item.getEneSceneIds(), null, null);
        saveOuts(linkageId, LinkageCenterConstant.LINKAGE_OUT_ABS_LINKAGE, item.getAbsTaskIds(), null, null);
        // Emergency evacuation is stored as one output whose target id is the linkage id itself,
        // with action "1" for true and "0" for false.
        if (item.getEnableEmergencyEvacuation() != null) {
            saveOuts(linkageId, LinkageCenterConstant.LINKAGE_OUT_EMERGENCY_EVACUATION_LINKAGE, linkageId,
                item.getEnableEmergencyEvacuation() ? "1" : "0", null);
        }
        if (item.getCameraIds() != null) {
            // A non-null camera string replaces every camera row, and each camera gets the same
            // record and capture settings.
            linkageCenterConfigOutService.deleteLinkageConfigOutVidLinkage(linkageId);
            for (String cameraId : StrUtil.strToList(item.getCameraIds())) {
                linkageCenterConfigVidDao.save(new LinkageCenterConfigVid().setLinkageId(linkageId).setCameraId(cameraId)
                    .setRecord(item.getRecord()).setRecordBeforeTime(item.getRecordBeforeTime())
                    .setRecordAfterTime(item.getRecordAfterTime()).setCapture(item.getCapture()));
            }
        }
        if (item.getEmailContents() != null || item.getWhatsAppContents() != null || item.getSmsContents() != null) {
            // Any of the three lists being present deletes the recipient rows of every type before
            // the three lists are saved again.
            linkageCenterConfigMsgDao.deleteAll(linkageCenterConfigMsgDao.findByLinkageId(linkageId));
            saveMsgs(linkageId, LinkageCenterConstant.LINKAGE_MSG_EMAIL, item.getEmailContents());
            saveMsgs(linkageId, LinkageCenterConstant.LINKAGE_MSG_WHATSAPP, item.getWhatsAppContents());
            saveMsgs(linkageId, LinkageCenterConstant.LINKAGE_MSG_SMS, item.getSmsContents());
        }
        // The Redis copy is rebuilt after every save so the event path sees the change.
        loadLinkageConfigToCache();
        return item;
    }

    private void saveOuts(String linkageId, String linkageOutType, String outIds, String actionType, String actionTime) {
        // Null means the form did not include this output type; any other string first deletes
        // every stored row of that type for the linkage, then writes one row per id.
        if (outIds == null) {
            return;
        }
        linkageCenterConfigOutDao.findByLinkageId(linkageId).stream().filter(out -> linkageOutType.equals(out.getLinkageOutType()))
            .forEach(linkageCenterConfigOutDao::delete);
        for (String outId : StrUtil.strToList(outIds)) {
            // Example: ids d1,d2 with time "5" give two rows with actionTime 5; a null, empty,
            // negative or non-digit time stores null because isNumeric rejects it, and a digit
            // string beyond int range makes Integer.valueOf throw NumberFormatException.
            linkageCenterConfigOutDao.save(new LinkageCenterConfigOut().setLinkageId(linkageId).setLinkageOutType(linkageOutType)
                .setLinkageOutId(outId).setActionType(actionType)
                .setActionTime(StringUtils.isNumeric(actionTime) ? Integer.valueOf(actionTime) : null));
        }
    }

    private void saveMsgs(String linkageId, String msgType, String recipients) {
        for (String recipient : StrUtil.strToList(recipients)) {
            // Blank entries are skipped and the rest are stored trimmed, so " x " becomes "x".
            if (StringUtils.isNotBlank(recipient)) {
                linkageCenterConfigMsgDao.save(new LinkageCenterConfigMsg().setLinkageId(linkageId).setLinkageMsgType(msgType)
                    .setLinkageMsgRecipient(recipient.trim()));
            }
        }
    }

    @Override
    public List<LinkageCenterConfigItem> getByCondition(LinkageCenterConfigItem item) {
        return linkageCenterConfigDao.getItemsBySql(LinkageCenterConfigItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped onto the condition's class, and only when that class is
        // LinkageCenterConfigItem is the validity string filled in, which is what guards the
        // unchecked cast.
        Pager pager = linkageCenterConfigDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        if (condition instanceof LinkageCenterConfigItem) {
            ((List<LinkageCenterConfigItem>) pager.getData()).forEach(item -> item.setValidTime(validTime(item)));
        }
        return pager;
    }

    /**
     * 联动连同其输入、输出、视频联动和消息提醒一起删除
     */
    @Override
    public boolean deleteByIds(String ids) {
        // The children of each linkage are deleted before its header row; the cache is rebuilt
        // once after the loop, not once per id.
        for (String id : StrUtil.strToList(ids)) {
            linkageCenterConfigInService.deleteByInputIds(id);
            linkageCenterConfigOutDao.deleteAll(linkageCenterConfigOutDao.findByLinkageId(id));
            linkageCenterConfigOutService.deleteLinkageConfigOutVidLinkage(id);
            linkageCenterConfigMsgDao.deleteAll(linkageCenterConfigMsgDao.findByLinkageId(id));
            linkageCenterConfigDao.deleteById(id);
        }
        loadLinkageConfigToCache();
        return true;
    }

    @Override
    public LinkageCenterConfigItem getItemById(String id) {
        // An unknown id gives null.
        LinkageCenterConfig model = linkageCenterConfigDao.findById(id).orElse(null);
        if (model == null) {
            return null;
        }
        LinkageCenterConfigItem item = ModelUtil.copyProperties(model, new LinkageCenterConfigItem());
        LinkageCenterConfigEmcItem emc = linkageCenterConfigOutService.getLinkageConfigOutEmcByLinkageId(id);
        // Builds the full view that both the edit form and the cache use, with inputs, every
        // output row, cameras and recipients; the emergency flag stays null when no emergency row
        // exists.
        return item.setValidTime(validTime(item)).setLinkageCenterConfigInItemList(linkageCenterConfigInService.getItemsByLinkageId(id))
            .setLinkageCenterConfigOutItemList(linkageCenterConfigOutService.getItemsByLinkageId(id))
            .setLinkageCenterConfigVidItemList(linkageCenterConfigOutService.getLinkageConfigOutVidByLinkageId(id))
            .setLinkageCenterConfigMsgItemList(linkageCenterConfigOutService.getMsgItemsByLinkageId(id))
            .setEnableEmergencyEvacuation(emc == null ? null : emc.getEnableEmergencyEvacuation());
    }

    @Override
    public List<LinkageCenterConfigItem> getItemByIds(String linkageIds) {
        // A blank id string returns an empty list without running a query.
        return StringUtils.isBlank(linkageIds) ? new ArrayList<>() : getByCondition(new LinkageCenterConfigItem().setIds(linkageIds));
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, LinkageCenterConfigItem condition, int pageIndex, int pageSize) {
        return getItemsByPage(condition, pageIndex, pageSize);
    }

    @Override
    public boolean isExistName(String name) {
        // True when findByName returns a row, so a linkage being edited also matches its own name.
        return linkageCenterConfigDao.findByName(name) != null;
    }

    @Override
    public void enable(String ids) {
        setEnabled(ids, true);
    }

    @Override
    public void disable(String ids) {
        setEnabled(ids, false);
    }

    private void setEnabled(String ids, boolean enabled) {
        // findAllById returns only the ids that exist, so unknown ids are skipped; each found row
        // is saved, then the cache is reloaded once.
        linkageCenterConfigDao.findAllById(StrUtil.strToList(ids)).forEach(model -> linkageCenterConfigDao.save(model.setEnabled(enabled)));
        loadLinkageConfigToCache();
    }

    /**
     * 可配置联动的模块中已安装的
     */
    @Override
    public List<SelectItem> getModuleList() {
        List<SelectItem> modules = new ArrayList<>();
        for (String module : LinkageCenterConstant.LINKAGE_CONFIG_MODULE) {
            // The system module is always offered, the others only when moduleInfoService finds
            // them; labels use the i18n key made of the module plus "_module", so module X gets
            // X_module.
            if (LinkageCenterConstant.SYSTEM_MODULE_SYSTEM.equals(module) || moduleInfoService.isExistModuleByCode(module)) {
                modules.add(new SelectItem(I18nUtil.i18nCode(module + "_module"), module));
            }
        }
        return modules;
    }

    /**
     * 每个联动存于Redis（linkageCenter:cacheConfigItem:联动id）
     */
    @Override
    public List<LinkageCenterCacheLinkageConfigItem> loadLinkageConfigToCache() {
        // Every key under the config prefix is removed first, so linkages deleted from the
        // database also disappear from Redis.
        Set<Object> oldKeys = redisTemplate.keys(LinkageCacheKeyConstants.LINKAGE_CENTER_CONFIG_ITEM + "*");
        if (oldKeys != null && !oldKeys.isEmpty()) {
            redisTemplate.delete(oldKeys);
        }
        List<LinkageCenterCacheLinkageConfigItem> items = new ArrayList<>();
        for (LinkageCenterConfig model : linkageCenterConfigDao.findAll()) {
            // getItemById runs six queries per linkage, so the cost of a rebuild grows with the
            // number of linkages.
            LinkageCenterConfigItem config = getItemById(model.getId());
            LinkageCenterCacheLinkageConfigItem item = ModelUtil.copyProperties(config, new LinkageCenterCacheLinkageConfigItem());
            redisTemplate.opsForValue().set(LinkageCacheKeyConstants.LINKAGE_CENTER_CONFIG_ITEM + model.getId(), item);
            items.add(item);
        }
        // The flag is set only after all items are written; getCacheLinkageConfigItems treats its
        // absence as a cache that still needs loading.
        redisTemplate.opsForValue().set(LinkageCacheKeyConstants.IS_LOAD_LINKAGE_CONFIG_TO_REDIS, true);
        return items;
    }

    @Override
    public List<LinkageCenterCacheLinkageConfigItem> getCacheLinkageConfigItems() {
        // With the flag missing, the cache is built from the database and that list is returned
        // directly.
        if (!Boolean.TRUE.equals(redisTemplate.hasKey(LinkageCacheKeyConstants.IS_LOAD_LINKAGE_CONFIG_TO_REDIS))) {
            return loadLinkageConfigToCache();
        }
        Set<Object> keys = redisTemplate.keys(LinkageCacheKeyConstants.LINKAGE_CENTER_CONFIG_ITEM + "*");
        // Flag set but no linkage keys means there are no linkages, so an empty list comes back.
        if (keys == null || keys.isEmpty()) {
            return new ArrayList<>();
        }
        // Each value is serialised to JSON and parsed back, which turns whatever the Redis
        // serializer returned into LinkageCenterCacheLinkageConfigItem; the order follows the key
        // set, not the database.
        return redisTemplate.opsForValue().multiGet(keys).stream()
            .map(value -> JSON.parseObject(JSON.toJSONString(value), LinkageCenterCacheLinkageConfigItem.class)).collect(Collectors.toList());
    }

    /**
     * 已安装模块的联动输出页签，消息提醒页签总有
     */
    @Override
    public Map<String, JSONObject> getLinkageConfigOutpointTabs() {
        Map<String, JSONObject> tabs = new LinkedHashMap<>();
        // LinkedHashMap keeps the order of LINKAGE_CONFIG_TABS for the tabs that pass.
        LinkageCenterConstant.LINKAGE_CONFIG_TABS.forEach((module, tab) -> {
            if ("msg".equals(module) || moduleInfoService.isExistModuleByCode(module)) {
                tabs.put(module, tab);
            }
        });
        return tabs;
    }

    /**
     * 联动已配置的输出页签
     */
    @Override
    public LinkedList<JSONObject> getLinkageOutpointTabByLinkageId(String linkageId) {
        // The linkage's output types are read once; the camera and message tabs are decided from
        // their own tables instead.
        Set<String> outTypes = linkageCenterConfigOutDao.findByLinkageId(linkageId).stream().map(LinkageCenterConfigOut::getLinkageOutType)
            .collect(Collectors.toSet());
        LinkedList<JSONObject> tabs = new LinkedList<>();
        // Tabs are added in a fixed order, each at most once, and the access-control tab shows
        // when either door or auxiliary outputs exist.
        addTab(tabs, outTypes.contains(LinkageCenterConstant.LINKAGE_OUT_ACC_OUTPOINT_DOOR)
            || outTypes.contains(LinkageCenterConstant.LINKAGE_OUT_ACC_OUTPOINT_AUX_OUT), LinkageCenterConstant.LINKAGE_CONFIG_TAB_ACC_OUTPOINT);
        addTab(tabs, outTypes.contains(LinkageCenterConstant.LINKAGE_OUT_PSG_OUTPOINT_GATE), LinkageCenterConstant.LINKAGE_CONFIG_TAB_PSG_OUTPOINT);
        addTab(tabs, !linkageCenterConfigVidDao.findByLinkageId(linkageId).isEmpty(), LinkageCenterConstant.LINKAGE_CONFIG_TAB_VID_LINKAGE);
        addTab(tabs, outTypes.contains(LinkageCenterConstant.LINKAGE_OUT_SCENE), LinkageCenterConstant.LINKAGE_CONFIG_TAB_ENE_SCENE);
        addTab(tabs, outTypes.contains(LinkageCenterConstant.LINKAGE_OUT_EMERGENCY_EVACUATION_LINKAGE),
            LinkageCenterConstant.LINKAGE_CONFIG_TAB_EMERGENCY_EVACUATION_LINKAGE);
        addTab(tabs, outTypes.contains(LinkageCenterConstant.LINKAGE_OUT_ABS_LINKAGE), LinkageCenterConstant.LINKAGE_CONFIG_TAB_ABS_LINKAGE);
        addTab(tabs, !linkageCenterConfigMsgDao.findByLinkageId(linkageId).isEmpty(), LinkageCenterConstant.LINKAGE_CONFIG_TAB_MSG_LINKAGE);
        return tabs;
    }

    private void addTab(LinkedList<JSONObject> tabs, boolean present, JSONObject tab) {
        if (present) {
            tabs.add(tab);
        }
    }

    /**
     * 有效时间：开始时间 ~ 结束时间
     */
    private String validTime(LinkageCenterConfigItem item) {
        // Both dates null gives an empty string; otherwise both are formatted as year-month-day
        // hour:minute:second and joined as "start ~ end".
        if (item.getStartTime() == null && item.getEndTime() == null) {
            return "";
        }
        return DateUtil.dateToString(item.getStartTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS) + " ~ "
            + DateUtil.dateToString(item.getEndTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
    }
}

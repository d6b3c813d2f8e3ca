/*
 * Manages push settings, each a target URL with a list of push type codes taken from
 * PushCenter4OtherEnum. Saving merges an item into the stored setting and hands the saved state
 * back. Paging adds readable type names to each row through pushTypeNames. getPushTypesMap builds
 * the selectable types grouped by translated module name, and getSettingPushTypesMap narrows that
 * map to the types some setting already uses. The other methods check whether a name or URL is
 * already taken, test whether a URL can be reached, and report whether any setting exists.
 */
package com.quanetia.zkbiosecurity.push.center.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.HttpUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.push.center.dao.PushCenterSettingDao;
import com.quanetia.zkbiosecurity.push.center.model.PushCenterSetting;
import com.quanetia.zkbiosecurity.push.center.service.PushCenterSettingService;
import com.quanetia.zkbiosecurity.push.center.vo.PushCenterSettingItem;
import com.quanetia.zkbiosecurity.push.enums.PushCenter4OtherEnum;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 推送设置：推送地址及推送的数据类型（PushCenter4OtherEnum的pushType，逗号分隔）
 */
@Service
@Transactional
public class PushCenterSettingServiceImpl implements PushCenterSettingService {

    @Autowired
    private PushCenterSettingDao pushCenterSettingDao;

    @Override
    public PushCenterSettingItem saveItem(PushCenterSettingItem item) {
        // A blank or unknown id gives a fresh model, so saving inserts rather than fails.
        PushCenterSetting model = StringUtils.isBlank(item.getId()) ? new PushCenterSetting()
            : pushCenterSettingDao.findById(item.getId()).orElseGet(PushCenterSetting::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        // The saved model is copied back onto the caller's item, so a newly generated id reaches
        // the caller.
        return ModelUtil.copyProperties(pushCenterSettingDao.save(model), item);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        Pager pager = pushCenterSettingDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        // Rows are built as condition.getClass(), so the condition passed in must be a
        // PushCenterSettingItem for this cast to hold.
        for (PushCenterSettingItem item : (List<PushCenterSettingItem>) pager.getData()) {
            item.setPushTypeNames(pushTypeNames(item.getPushTypes()));
        }
        return pager;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids are deleted one by one in list order; true is returned once every delete call has
        // run.
        StrUtil.strToList(ids).forEach(pushCenterSettingDao::deleteById);
        return true;
    }

    @Override
    public PushCenterSettingItem getItemById(String id) {
        // Returns null when no setting has the id.
        return pushCenterSettingDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PushCenterSettingItem())).orElse(null);
    }

    /**
     * 按模块分组的推送类型，checkedPushTypes中的标为选中
     */
    @Override
    public Map<String, JSONArray> getPushTypesMap(String[] checkedPushTypes) {
        // A null array means no type is marked checked.
        Set<String> checked = checkedPushTypes == null ? new TreeSet<>() : new TreeSet<>(Arrays.asList(checkedPushTypes));
        // LinkedHashMap keeps the modules in the order their first type appears in the enum.
        Map<String, JSONArray> pushTypesMap = new LinkedHashMap<>();
        for (PushCenter4OtherEnum pushType : PushCenter4OtherEnum.values()) {
            JSONObject type = new JSONObject();
            type.put("id", pushType.getPushType());
            type.put("text", I18nUtil.i18nCode(pushType.getPushTypeName()));
            type.put("checked", checked.contains(pushType.getPushType()));
            // Groups are keyed by translated module name, so two modules whose names translate to
            // the same text share one group.
            pushTypesMap.computeIfAbsent(I18nUtil.i18nCode(pushType.getModuleName()), module -> new JSONArray()).add(type);
        }
        return pushTypesMap;
    }

    /**
     * 已设置的推送类型（供手动推送选择）
     */
    @Override
    public Map<String, JSONArray> getSettingPushTypesMap() {
        // Builds the set of all type codes used by any stored setting; duplicates across settings
        // collapse into one.
        Set<String> used = pushCenterSettingDao.findAll().stream().flatMap(setting -> StrUtil.strToList(setting.getPushTypes()).stream())
            .collect(Collectors.toSet());
        // Starts from the full map with nothing checked, then prunes it.
        Map<String, JSONArray> pushTypesMap = getPushTypesMap(null);
        // Removes each type that no setting uses.
        pushTypesMap.values().forEach(types -> types.removeIf(type -> !used.contains(((JSONObject) type).getString("id"))));
        // Removing from values() also removes the map entry, so a module left with no types
        // disappears from the result.
        pushTypesMap.values().removeIf(List::isEmpty);
        return pushTypesMap;
    }

    /**
     * 名称未被使用
     */
    @Override
    public boolean isNotExist(String name) {
        // findByName yields null when no setting has the name, which makes this true.
        return pushCenterSettingDao.findByName(name) == null;
    }

    @Override
    public boolean isNotExistPushUrl(String pushUrl) {
        // True when no setting uses this push URL.
        return pushCenterSettingDao.findByPushUrl(pushUrl) == null;
    }

    @Override
    public List<PushCenterSettingItem> getAllItemList() {
        return ModelUtil.copyListProperties(pushCenterSettingDao.findAll(), PushCenterSettingItem.class);
    }

    /**
     * 推送地址能否连通
     */
    @Override
    public ZKResultMsg checkPushUrl(String pushUrl) {
        try {
            // Success means only that the post returned without a runtime exception; the response
            // status is not examined.
            HttpUtil.postAsResponse(pushUrl, null);
            return ZKResultMsg.successMsg();
        } catch (RuntimeException e) {
            return ZKResultMsg.failMsg("pushCenter_setting_urlFail");
        }
    }

    /**
     * 是否已有推送设置
     */
    @Override
    public ZKResultMsg checkSetting() {
        // True when at least one setting is stored.
        return ZKResultMsg.msg(pushCenterSettingDao.count() > 0);
    }

    private String pushTypeNames(String pushTypes) {
        // Names come out in enum order, not in stored order, and codes that no enum value has are
        // dropped; stored "b,a" is listed as "a,b" if the enum declares a first.
        List<String> types = StrUtil.strToList(pushTypes);
        return Arrays.stream(PushCenter4OtherEnum.values()).filter(type -> types.contains(type.getPushType()))
            .map(type -> I18nUtil.i18nCode(type.getModuleName()) + "-" + I18nUtil.i18nCode(type.getPushTypeName()))
            .collect(Collectors.joining(","));
    }
}

/*
 * Stores global linkages through EsdcGlobalLinkageDao and converts each model to an item with
 * ModelUtil. getLinkTriggerOpt joins one linkage's trigger event ids with the transaction configs
 * from EsdcTransactionConfigService to build checkbox options. getGlobalLinkageSelectChannel
 * narrows a channel picker to the session's auth areas and leaves out ids already chosen. saveItem
 * updates a stored row when its id is found and creates one otherwise.
 * findByInputChannelIdLikeAndTriggerEventIdLike throws UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcGlobalLinkageDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcGlobalLinkage;
import com.quanetia.zkbiosecurity.esdc.service.EsdcGlobalLinkageService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionConfigService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelSelectItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcGlobalLinkageItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

/** The global linkages are listed, read, saved and deleted, with the event types and channels that they choose from; the other methods, not reached by a job yet, say so. */
@Service
public class EsdcGlobalLinkageServiceImpl implements EsdcGlobalLinkageService {
    /**
     * Holds the linkage rows, and also runs the paged channel query for the selection dialog.
     */
    @Autowired
    private EsdcGlobalLinkageDao esdcGlobalLinkageDao;
    /**
     * Supplies the event types that become the trigger options.
     */
    @Autowired
    private EsdcTransactionConfigService esdcTransactionConfigService;
    /**
     * Turns a session id into the area ids that the user's auth filter allows.
     */
    @Autowired
    private AuthSessionProvider authSessionProvider;

    /**
     * Copies the model's properties into a fresh item; getItemById and getItemByName both use it,
     * so both return detached items.
     */
    private EsdcGlobalLinkageItem toItem(EsdcGlobalLinkage model) {
        return ModelUtil.copyProperties(model, new EsdcGlobalLinkageItem());
    }
    /**
     * Every config becomes one option, checked when its id is in the linkage's trigger list.
     * Example: if strToList gives [e1, e3] and the configs are e1, e2 and e3, the checked flags
     * are true, false and true. An unknown or blank id hands null to strToList.
     */
    @Override
    public ZKResultMsg getLinkTriggerOpt(String id) {
        // the event types that may trigger a linkage, those of the linkage given checked
        EsdcGlobalLinkageItem linkage = getItemById(id);
        List<String> chosen = StrUtil.strToList(linkage == null ? null : linkage.getTriggerEventId());
        JSONArray options = new JSONArray();
        esdcTransactionConfigService.getByCondition(new EsdcTransactionConfigItem()).forEach(config -> options.add(
            new JSONObject().fluentPut("id", config.getId()).fluentPut("text", config.getEventName()).fluentPut("checked", chosen.contains(config.getId()))));
        return new ZKResultMsg(options);
    }

    /**
     * The passed item is changed in place, with the area filter and the not-in ids set on it
     * before its class and SQL drive the paged query.
     */
    @Override
    public Pager getGlobalLinkageSelectChannel(String sessionId, EsdcChannelSelectItem channelSelectItem, int pageIndex, int patchSize) {
        // the channels of the user's areas that the dialog has not chosen yet
        String areaIds = authSessionProvider.getAreaIdsByAuthFilter(sessionId);
        // A blank area list leaves the area filter unset rather than setting it to an empty value.
        if (StringUtils.isNotBlank(areaIds)) {
            channelSelectItem.setAuthAreaIdIn(areaIds);
        }
        // Nulls become "", the two lists are joined with a comma, and outer commas are stripped.
        // Example: selectId null and filterId "c2" give ",c2" and then "c2"; both null give ","
        // and then "", so no not-in filter is set.
        String notIn = StringUtils.strip(Objects.toString(channelSelectItem.getSelectId(), "") + "," + Objects.toString(channelSelectItem.getFilterId(), ""), ",");
        if (StringUtils.isNotBlank(notIn)) {
            channelSelectItem.setNotInId(notIn);
        }
        return esdcGlobalLinkageDao.getItemsBySql(channelSelectItem.getClass(), SQLUtil.getSqlByItem(channelSelectItem), pageIndex, patchSize);
    }

    /**
     * A blank id, or an id with no stored row, starts a new model; a found row is updated.
     */
    @Override
    public EsdcGlobalLinkageItem saveItem(EsdcGlobalLinkageItem esdcGlobalLinkageItem) {
        EsdcGlobalLinkage model = StringUtils.isNotBlank(esdcGlobalLinkageItem.getId())
            ? esdcGlobalLinkageDao.findById(esdcGlobalLinkageItem.getId()).orElse(new EsdcGlobalLinkage()) : new EsdcGlobalLinkage();
        // Null fields in the item leave the model's current values, so a partial item updates only
        // what it carries.
        ModelUtil.copyPropertiesIgnoreNull(esdcGlobalLinkageItem, model);
        esdcGlobalLinkageDao.save(model);
        // The same item object is returned, now carrying the id the model holds after save.
        esdcGlobalLinkageItem.setId(model.getId());
        return esdcGlobalLinkageItem;
    }

    @Override
    public EsdcGlobalLinkageItem getItemById(String id) {
        // A blank id returns null without a query, the same result as an id that is not found.
        return StringUtils.isBlank(id) ? null : esdcGlobalLinkageDao.findById(id).map(this::toItem).orElse(null);
    }

    @Override
    public EsdcGlobalLinkageItem findByInputChannelIdLikeAndTriggerEventIdLike(String inputChannelId, String sceneId) {
        throw new UnsupportedOperationException("EsdcGlobalLinkageService.findByInputChannelIdLikeAndTriggerEventIdLike");
    }

    @Override
    public EsdcGlobalLinkageItem getItemByName(String linkageName) {
        // findByName gives a model or null rather than an Optional, hence the wrap; no match
        // returns null.
        return Optional.ofNullable(esdcGlobalLinkageDao.findByName(linkageName)).map(this::toItem).orElse(null);
    }

    @Override
    public Pager list(EsdcGlobalLinkageItem globalLinkageItem, int pageIndex, int patchSize) {
        // Hands its arguments unchanged to getItemsByPage.
        return getItemsByPage(globalLinkageItem, pageIndex, patchSize);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Each listed id is deleted in its own DAO call; the method returns true whenever no
        // delete throws.
        StrUtil.strToList(ids).forEach(esdcGlobalLinkageDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class is the row type, and page and size go to the DAO as given.
        return esdcGlobalLinkageDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

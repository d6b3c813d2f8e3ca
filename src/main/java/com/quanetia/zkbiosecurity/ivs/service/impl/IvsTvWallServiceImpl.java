/*
 * Stores TV walls in the database and carries the window layout of each wall as a JSON setting on
 * its row. It also fronts each wall's schemes, kept as plugin configurations, and its pollings. A
 * scheme or polling is saved only when its name is not blank and no other record of that kind
 * holds the name. A polling's cameras are kept as link rows, which are cleared and written again
 * each time the polling is saved. Each public method runs in a Spring transaction, and the polling
 * save and its link rows are made within one call.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsTvWallDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsTvWall;
import com.quanetia.zkbiosecurity.ivs.service.IvsChannel2TvWallPollingService;
import com.quanetia.zkbiosecurity.ivs.service.IvsPluginConfigService;
import com.quanetia.zkbiosecurity.ivs.service.IvsTvWallPollingService;
import com.quanetia.zkbiosecurity.ivs.service.IvsTvWallService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsPluginConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsTvWallItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsTvWallPollingItem;
import com.quanetia.zkbiosecurity.ivs.dao.IvsChannel2TvWallPollingDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsChannel2TvWallPolling;
import com.quanetia.zkbiosecurity.ivs.dao.IvsTvWallPollingDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsTvWallPolling;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Intelligent video: the TV walls with the layout of their windows, their schemes and their pollings.
 */
@Service
@Transactional
public class IvsTvWallServiceImpl implements IvsTvWallService {

    @Autowired
    private IvsTvWallDao ivsTvWallDao;

    @Autowired
    private IvsPluginConfigService ivsPluginConfigService;

    @Autowired
    private IvsTvWallPollingService ivsTvWallPollingService;

    @Autowired
    private IvsChannel2TvWallPollingService ivsChannel2TvWallPollingService;

    @Autowired
    private IvsChannel2TvWallPollingDao ivsChannel2TvWallPollingDao;

    @Autowired
    private IvsTvWallPollingDao ivsTvWallPollingDao;

    @Override
    public List<IvsTvWallItem> getByCondition(IvsTvWallItem cond) {
        return ivsTvWallDao.getItemsBySql(IvsTvWallItem.class, SQLUtil.getSqlByItem(cond));
    }

    @Override
    public IvsTvWallItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : ivsTvWallDao.findById(id).map(m -> ModelUtil.copyProperties(m, new IvsTvWallItem())).orElse(null);
    }

    @Override
    public IvsTvWallItem getItemAndLayoutById(String id) {
        IvsTvWallItem item = getItemById(id);
        // setLayout returns the item here, so the stored layoutSetting text is copied to layout in
        // one expression. A missing wall gives null.
        return item == null ? null : item.setLayout(item.getLayoutSetting());
    }

    @Override
    public IvsTvWallItem getItemByName(String name) {
        IvsTvWall model = ivsTvWallDao.findByName(name);
        // An unknown name gives null rather than an exception.
        return model == null ? null : ModelUtil.copyProperties(model, new IvsTvWallItem());
    }

    @Override
    public IvsTvWallItem saveItem(IvsTvWallItem ivsTvWallItem) {
        // As in the other services here, a blank id or an unknown id starts a new wall.
        IvsTvWall model = StringUtils.isBlank(ivsTvWallItem.getId()) ? new IvsTvWall() : ivsTvWallDao.findById(ivsTvWallItem.getId()).orElseGet(IvsTvWall::new);
        ModelUtil.copyPropertiesIgnoreNull(ivsTvWallItem, model);
        ivsTvWallDao.save(model);
        ivsTvWallItem.setId(model.getId());
        return ivsTvWallItem;
    }

    /**
     * The parameter carries a JSON object, not a bare id. Its id selects the wall, and its layout
     * string replaces the stored setting. An id with no wall leaves everything unchanged, and text
     * that is not JSON makes parsing throw.
     */
    @Override
    public void setTvWallLayout(String ivsTvWallId) {
        // the wall's id and the layout of its windows (the cameras and decoders in them)
        JSONObject setting = JSON.parseObject(ivsTvWallId);
        // The layout is stored as the raw string found under the layout key, so its inner format
        // is whatever the caller sends.
        ivsTvWallDao.findById(setting.getString("id")).ifPresent(wall -> ivsTvWallDao.save(wall.setLayoutSetting(setting.getString("layout"))));
    }

    @Override
    public ZKResultMsg savePlanList(IvsPluginConfigItem ivsPluginConfigItem) {
        IvsPluginConfigItem sameName = ivsPluginConfigService.getItemByName(ivsPluginConfigItem.getName(), ivsPluginConfigItem.getType());
        // The scheme is refused with the message key common_jqMsg_remote when its name is blank or
        // another scheme of the same type already has it. A scheme that finds only itself by name
        // passes, so it can be saved again under the same name.
        if (StringUtils.isBlank(ivsPluginConfigItem.getName()) || sameName != null && !sameName.getId().equals(ivsPluginConfigItem.getId())) {
            return ZKResultMsg.failMsg("common_jqMsg_remote");
        }
        ivsPluginConfigService.saveItem(ivsPluginConfigItem);
        return ZKResultMsg.successMsg();
    }

    @Override
    public Pager getPlanListItemsByPage(IvsPluginConfigItem ivsPluginConfigItem, int start, int limit) {
        // start and limit pass straight through as the plugin config service's page and size.
        return ivsPluginConfigService.getItemsByPage(ivsPluginConfigItem, start, limit);
    }

    @Override
    public Pager getTvWallPollingList(BaseItem baseItem, int start, int limit) {
        // The condition is handed to the polling service unchanged, so its runtime class decides
        // the rows' type.
        return ivsTvWallPollingService.getItemsByPage(baseItem, start, limit);
    }

    @Override
    public ZKResultMsg createTvWallPolling(IvsTvWallPollingItem baseItem) {
        // The name is checked within the polling's own wall, and the same refusal rule as for
        // schemes applies: blank or held by another polling.
        IvsTvWallPolling sameName = ivsTvWallPollingDao.findByNameAndTvWallId(baseItem.getName(), baseItem.getTvWallId());
        if (StringUtils.isBlank(baseItem.getName()) || sameName != null && !sameName.getId().equals(baseItem.getId())) {
            return ZKResultMsg.failMsg("common_jqMsg_remote");
        }
        // saveItem writes the polling's id back onto baseItem. The next steps need it, because
        // without it a new polling's links would carry no polling id.
        ivsTvWallPollingService.saveItem(baseItem);
        // The polling's old links are cleared first, so the saved list replaces them rather than
        // adding to them. For example, channelIds "c1,c2" saved after "c1,c3" leaves links to c1
        // and c2 only.
        ivsChannel2TvWallPollingService.deleteByTvWallPollingIds(baseItem.getId());
        // Each id that StrUtil.strToList yields gets its own link row, holding the polling id and
        // the channel id.
        for (String channelId : StrUtil.strToList(baseItem.getChannelIds())) {
            IvsChannel2TvWallPolling link = new IvsChannel2TvWallPolling();
            link.setPollingId(baseItem.getId());
            link.setChannelId(channelId);
            ivsChannel2TvWallPollingDao.save(link);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public IvsTvWallPollingItem getTvWallPollingById(String id) {
        return ivsTvWallPollingService.getItemById(id);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Only wall rows are removed by this method. It answers true whatever findAllById found.
        ivsTvWallDao.deleteAll(ivsTvWallDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return ivsTvWallDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

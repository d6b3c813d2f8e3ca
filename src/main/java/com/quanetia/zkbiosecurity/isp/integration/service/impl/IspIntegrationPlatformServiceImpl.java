/*
 * Stores and reads the platforms the integration knows, mapping DAO entities to
 * IspIntegrationPlatformItem. saveItem matches an existing platform by id or else by platform
 * code, so a save for a code that is already stored updates that row.
 * IspIntegrationPlatformInitServiceImpl uses getItemByCode and saveItem in this way to register
 * each code. Lookups return null for blank keys instead of querying.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationPlatformService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationPlatformItem;
import java.util.ArrayList;
import java.util.List;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.isp.integration.dao.IspIntegrationPlatformDao;
import com.quanetia.zkbiosecurity.isp.integration.model.IspIntegrationPlatform;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/** The platforms that the integration can join; the platform list per server is not yet served. */
@Service
@Transactional
public class IspIntegrationPlatformServiceImpl implements IspIntegrationPlatformService {

    @Autowired
    private IspIntegrationPlatformDao ispIntegrationPlatformDao;

    @Override
    public List<IspIntegrationPlatformItem> findAll() {
        return getByCondition(new IspIntegrationPlatformItem());
    }

    @Override
    public IspIntegrationPlatformItem saveItem(IspIntegrationPlatformItem ipf) {
        // Lookup order is id first, then platform code, then a new entity, so an item with an
        // unknown id but a known code updates that code's platform.
        IspIntegrationPlatform platform = StringUtils.isBlank(ipf.getId()) ? null : ispIntegrationPlatformDao.findById(ipf.getId()).orElse(null);
        if (platform == null && StringUtils.isNotBlank(ipf.getPlatformCode())) {
            platform = ispIntegrationPlatformDao.findByPlatformCode(ipf.getPlatformCode());
        }
        if (platform == null) {
            platform = new IspIntegrationPlatform();
        }
        ModelUtil.copyPropertiesIgnoreNull(ipf, platform);
        ispIntegrationPlatformDao.save(platform);
        // The saved entity's id is copied back into the item that is returned.
        ipf.setId(platform.getId());
        return ipf;
    }

    @Override
    public List<IspIntegrationPlatformItem> getByCondition(IspIntegrationPlatformItem param) {
        return ispIntegrationPlatformDao.getItemsBySql(IspIntegrationPlatformItem.class, SQLUtil.getSqlByItem(param));
    }

    @Override
    public IspIntegrationPlatformItem getItemById(String ipfGuid) {
        if (StringUtils.isBlank(ipfGuid)) {
            return null;
        }
        // A blank id returns null; otherwise the entity, if found, is copied into a new item.
        return ispIntegrationPlatformDao.findById(ipfGuid).map(p -> ModelUtil.copyProperties(p, new IspIntegrationPlatformItem())).orElse(null);
    }

    @Override
    public IspIntegrationPlatformItem getItemByCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        IspIntegrationPlatform platform = ispIntegrationPlatformDao.findByPlatformCode(code);
        // Found by platform code through the DAO rather than through SQLUtil; no match gives null.
        return platform == null ? null : ModelUtil.copyProperties(platform, new IspIntegrationPlatformItem());
    }

    @Override
    public List<SelectItem> getPlatformList(String serverId) {
        // the devices of the NICE platform's server, an outside platform not reached here: none is listed
        return new ArrayList<>();
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IspIntegrationPlatformService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IspIntegrationPlatformService.getItemsByPage");
    }
}

package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.ivs.service.IvsPluginConfigService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsPluginConfigItem;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsPluginConfigService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsPluginConfigServiceImpl implements IvsPluginConfigService {

    @Override
    public IvsPluginConfigItem saveItem(IvsPluginConfigItem ivsPluginConfigItem) {
        throw new UnsupportedOperationException("IvsPluginConfigService.saveItem");
    }

    @Override
    public List<IvsPluginConfigItem> getByCondition(IvsPluginConfigItem cond) {
        throw new UnsupportedOperationException("IvsPluginConfigService.getByCondition");
    }

    @Override
    public IvsPluginConfigItem getItemById(String id) {
        throw new UnsupportedOperationException("IvsPluginConfigService.getItemById");
    }

    @Override
    public IvsPluginConfigItem getItemByName(String name, String type) {
        throw new UnsupportedOperationException("IvsPluginConfigService.getItemByName");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IvsPluginConfigService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IvsPluginConfigService.getItemsByPage");
    }
}

package com.quanetia.zkbiosecurity.ias.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ias.service.IasScheduledArmingService;
import com.quanetia.zkbiosecurity.ias.vo.IasScheduledArmingItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class IasScheduledArmingServiceImpl implements IasScheduledArmingService {

    @Override
    public Pager loadPagerByAuthFilter(String areaIds, IasScheduledArmingItem filter, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("IasScheduledArmingService.loadPagerByAuthFilter");
    }

    @Override
    public IasScheduledArmingItem getItemById(String id) {
        throw new UnsupportedOperationException("IasScheduledArmingService.getItemById");
    }

    @Override
    public IasScheduledArmingItem saveItem(IasScheduledArmingItem item) {
        throw new UnsupportedOperationException("IasScheduledArmingService.saveItem");
    }

    @Override
    public IasScheduledArmingItem getItemByName(String name) {
        throw new UnsupportedOperationException("IasScheduledArmingService.getItemByName");
    }

    @Override
    public void addPartition(String scheduledArmingId, String partitionId) {
        throw new UnsupportedOperationException("IasScheduledArmingService.addPartition");
    }

    @Override
    public void delPartition(String scheduledArmingId, String partitionId) {
        throw new UnsupportedOperationException("IasScheduledArmingService.delPartition");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IasScheduledArmingService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IasScheduledArmingService.getItemsByPage");
    }
}

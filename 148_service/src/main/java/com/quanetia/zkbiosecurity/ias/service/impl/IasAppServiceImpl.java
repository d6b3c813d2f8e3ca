package com.quanetia.zkbiosecurity.ias.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ias.service.IasAppService;
import java.util.Date;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class IasAppServiceImpl implements IasAppService {

    @Override
    public AppResultMessage getPartitionList(String areaIds, String ipAddress, String partitionName, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("IasAppService.getPartitionList");
    }

    @Override
    public AppResultMessage getEventsByFilters(String areaIds, String deviceName, String eventName, Date beginTime, Date endTime, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("IasAppService.getEventsByFilters");
    }

    @Override
    public AppResultMessage getEventById(String eventId) {
        throw new UnsupportedOperationException("IasAppService.getEventById");
    }

    @Override
    public AppResultMessage operatePartition(String msg, String token) {
        throw new UnsupportedOperationException("IasAppService.operatePartition");
    }
}

package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkMessageTemplateDao;
import com.quanetia.zkbiosecurity.park.model.ParkMessageTemplate;
import com.quanetia.zkbiosecurity.park.service.ParkMessageTemplateService;
import com.quanetia.zkbiosecurity.park.vo.ParkMessageTemplateItem;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkMessageTemplateServiceImpl implements ParkMessageTemplateService {

    @Autowired
    private ParkMessageTemplateDao parkMessageTemplateDao;

    @Override
    public ParkMessageTemplateItem saveItem(ParkMessageTemplateItem item) {
        ParkMessageTemplate model = StringUtils.isBlank(item.getId()) ? new ParkMessageTemplate()
            : parkMessageTemplateDao.findById(item.getId()).orElseGet(ParkMessageTemplate::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        parkMessageTemplateDao.save(model);
        return item.setId(model.getId());
    }

    @Override
    public boolean isNotExistName(String name) {
        throw new UnsupportedOperationException("ParkMessageTemplateService.isNotExistName");
    }

    @Override
    public ParkMessageTemplateItem initData(String carInfo) {
        throw new UnsupportedOperationException("ParkMessageTemplateService.initData");
    }

    @Override
    public void parkMsgNotify(ParkMessageTemplateItem item) {
        throw new UnsupportedOperationException("ParkMessageTemplateService.parkMsgNotify");
    }
}

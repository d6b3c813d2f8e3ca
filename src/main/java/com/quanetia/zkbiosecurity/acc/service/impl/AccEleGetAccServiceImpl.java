package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccDeviceDao;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.ele.service.EleExtGetAccDeviceService;
import com.quanetia.zkbiosecurity.ele.vo.EleExtGetAccDeviceEleToOtherItem;
import com.quanetia.zkbiosecurity.ele.vo.EleExtGetAccReaderItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The access devices and their readers as the lifts take them: a device becomes an integration
 * device of the lift makers' systems, its readers the external readers' readers.
 */
@Service
public class AccEleGetAccServiceImpl implements EleExtGetAccDeviceService {

    @Autowired
    private AccDeviceDao accDeviceDao;

    /** @param openLiftIds the devices that are lift devices already, left out unless the item names its own */
    @Override
    public Pager getAccDeviceForEleExt(String openLiftIds, EleExtGetAccDeviceEleToOtherItem item, int pageNo, int pageSize) {
        item.setNotInId(StringUtils.defaultIfBlank(item.getNotInId(), openLiftIds));
        return accDeviceDao.getItemsBySql(EleExtGetAccDeviceEleToOtherItem.class, SQLUtil.getSqlByItem(item), pageNo, pageSize);
    }

    @Override
    public List<EleExtGetAccDeviceEleToOtherItem> getAccDeviceList(String openLiftIds, EleExtGetAccDeviceEleToOtherItem item) {
        item.setNotInId(StringUtils.defaultIfBlank(item.getNotInId(), openLiftIds));
        return accDeviceDao.getItemsBySql(EleExtGetAccDeviceEleToOtherItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EleExtGetAccDeviceEleToOtherItem getAccDevById(String accDeviceId) {
        EleExtGetAccDeviceEleToOtherItem item = new EleExtGetAccDeviceEleToOtherItem();
        item.setIdIn(accDeviceId);
        return StringUtils.isBlank(accDeviceId) ? null : getAccDeviceList(null, item).stream().findFirst().orElse(null);
    }

    @Override
    public EleExtGetAccReaderItem getAccReaderById(String acReaderId) {
        return StringUtils.isBlank(acReaderId) ? null : accDeviceDao.getItemsBySql(EleExtGetAccReaderItem.class,
            SQLUtil.getSqlByItem(new EleExtGetAccReaderItem(acReaderId))).stream().findFirst().orElse(null);
    }
}

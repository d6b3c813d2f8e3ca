package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordinSideDao;
import com.quanetia.zkbiosecurity.park.model.ParkRecordinSide;
import com.quanetia.zkbiosecurity.park.service.ParkRecordinSideService;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordinSideItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkRecordinSideServiceImpl implements ParkRecordinSideService {

    @Autowired
    private ParkRecordinSideDao parkRecordinSideDao;

    @Override
    public ParkRecordinSideItem saveItem(ParkRecordinSideItem item) {
        ParkRecordinSide model = StringUtils.isBlank(item.getId()) ? new ParkRecordinSide()
            : parkRecordinSideDao.findById(item.getId()).orElseGet(ParkRecordinSide::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        parkRecordinSideDao.save(model);
        return item.setId(model.getId());
    }

    @Override
    public List<ParkRecordinSideItem> getItemsDataBySql(ParkRecordinSideItem item, int page, int pageSize) {
        throw new UnsupportedOperationException("ParkRecordinSideService.getItemsDataBySql");
    }

    @Override
    public @Deprecated void insertRecordinToSide(String recordInId) {
        throw new UnsupportedOperationException("ParkRecordinSideService.insertRecordinToSide");
    }

    @Override
    public String getPhotoByRecordinSideId(String id, String photoPath) {
        throw new UnsupportedOperationException("ParkRecordinSideService.getPhotoByRecordinSideId");
    }

    @Override
    public ParkRecordinSideItem getByParkRecordinId(String id) {
        throw new UnsupportedOperationException("ParkRecordinSideService.getByParkRecordinId");
    }

    @Override
    public String getRecordLastTimeByChannelId(String channelId) {
        throw new UnsupportedOperationException("ParkRecordinSideService.getRecordLastTimeByChannelId");
    }

    @Override
    public void handlerTransfer(List<ParkRecordinSideItem> recordinSideItemList) {
        throw new UnsupportedOperationException("ParkRecordinSideService.handlerTransfer");
    }

    @Override
    public String upgradeTo_300() {
        throw new UnsupportedOperationException("ParkRecordinSideService.upgradeTo_300");
    }

    @Override
    public boolean deleteByIds(String ids) {
        parkRecordinSideDao.deleteAll(parkRecordinSideDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return parkRecordinSideDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import java.util.stream.Collectors;
import java.util.Objects;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkDoubleVerifyAccDeviceDao;
import com.quanetia.zkbiosecurity.park.model.ParkDoubleVerifyAccDevice;
import com.quanetia.zkbiosecurity.park.service.ParkDoubleVerifyAccDeviceService;
import com.quanetia.zkbiosecurity.park.vo.ParkDoubleVerifyAccDeviceItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkDoubleVerifyAccDeviceServiceImpl implements ParkDoubleVerifyAccDeviceService {

    @Autowired
    private ParkCacheService parkCacheService;

    @Autowired
    private ParkDoubleVerifyAccDeviceDao parkDoubleVerifyAccDeviceDao;

    @Override
    public ParkDoubleVerifyAccDeviceItem saveItem(ParkDoubleVerifyAccDeviceItem item) {
        ParkDoubleVerifyAccDevice model = StringUtils.isBlank(item.getId()) ? new ParkDoubleVerifyAccDevice()
            : parkDoubleVerifyAccDeviceDao.findById(item.getId()).orElseGet(ParkDoubleVerifyAccDevice::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        parkDoubleVerifyAccDeviceDao.save(model);
        return item.setId(model.getId());
    }

    @Override
    public List<ParkDoubleVerifyAccDeviceItem> getByCondition(ParkDoubleVerifyAccDeviceItem item) {
        return parkDoubleVerifyAccDeviceDao.getItemsBySql(ParkDoubleVerifyAccDeviceItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ParkDoubleVerifyAccDeviceItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkDoubleVerifyAccDeviceItem condition = new ParkDoubleVerifyAccDeviceItem();
        condition.setId(id);
        condition.setEquals(true);
        return parkDoubleVerifyAccDeviceDao.getItemsBySql(ParkDoubleVerifyAccDeviceItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public long getCount() {
        throw new UnsupportedOperationException("ParkDoubleVerifyAccDeviceService.getCount");
    }

    @Override
    public ParkDoubleVerifyAccDeviceItem setAllDetailToCache() {
        // The doors and the channels they are bound to, for the double verification.
        List<ParkDoubleVerifyAccDevice> all = parkDoubleVerifyAccDeviceDao.findAll();
        parkCacheService.set(ParkConstants.PARK_DOUBLECHECK_ALLDOOR,
            all.stream().map(ParkDoubleVerifyAccDevice::getDoorId).filter(Objects::nonNull).collect(Collectors.joining(",")), 0);
        parkCacheService.set(ParkConstants.PARK_DOUBLECHECK_ALLCHANNEL,
            all.stream().map(ParkDoubleVerifyAccDevice::getBoundChannelId).filter(Objects::nonNull).collect(Collectors.joining(",")), 0);
        return new ParkDoubleVerifyAccDeviceItem();
    }

    @Override
    public boolean isNotExist(String accItemId) {
        ParkDoubleVerifyAccDeviceItem condition = new ParkDoubleVerifyAccDeviceItem();
        condition.setName(accItemId);
        condition.setEquals(true);
        return StringUtils.isBlank(accItemId) || getByCondition(condition).isEmpty();
    }

    @Override
    public @Deprecated List<SelectItem> getAllDoor(String accItemId) {
        throw new UnsupportedOperationException("ParkDoubleVerifyAccDeviceService.getAllDoor");
    }

    @Override
    public List<SelectItem> getModuleDevice(String accItemId, String moduleDeviceIds) {
        throw new UnsupportedOperationException("ParkDoubleVerifyAccDeviceService.getModuleDevice");
    }

    @Override
    public List<SelectItem> getAllChannel(String entrance) {
        throw new UnsupportedOperationException("ParkDoubleVerifyAccDeviceService.getAllChannel");
    }

    @Override
    public void updateDoubleVerifyDeviceModule(String moduleDevice) {
        throw new UnsupportedOperationException("ParkDoubleVerifyAccDeviceService.updateDoubleVerifyDeviceModule");
    }

    @Override
    public boolean deleteByIds(String ids) {
        parkDoubleVerifyAccDeviceDao.deleteAll(parkDoubleVerifyAccDeviceDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return parkDoubleVerifyAccDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

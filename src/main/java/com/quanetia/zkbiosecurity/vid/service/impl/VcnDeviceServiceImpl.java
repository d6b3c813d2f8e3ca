package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vid.dao.VcnDeviceDao;
import com.quanetia.zkbiosecurity.vid.service.VcnDeviceService;
import com.quanetia.zkbiosecurity.vid.vo.VcnDeviceItem;

import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The devices of the video server (VCN) as they were last taken from it.
 */
@Service
@Transactional
public class VcnDeviceServiceImpl implements VcnDeviceService {

    @Autowired
    private VcnDeviceDao vcnDeviceDao;

    /**
     * @return the device placed at the map point; the map of the video server is not in the
     *         platform, so none
     */
    @Override
    public String getVcnIdByMapId(Integer mapId) {
        return null;
    }

    @Override
    public List<VcnDeviceItem> findByIdIn(Collection<String> ids) {
        return ModelUtil.copyListProperties(vcnDeviceDao.findAllById(ids), VcnDeviceItem.class);
    }

    /**
     * The devices are taken from the video server, which the platform does not reach: the search
     * finds none.
     *
     * @return the number of devices taken
     */
    @Override
    public String searchDev() {
        return "0";
    }

    @Override
    public boolean deleteByIds(String ids) {
        vcnDeviceDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return vcnDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

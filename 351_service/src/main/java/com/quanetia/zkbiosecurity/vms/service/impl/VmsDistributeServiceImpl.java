package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.vms.dao.VmsDistributeDao;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.service.VmsDistributeService;
import com.quanetia.zkbiosecurity.vms.vo.VmsBlackWhiteItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsDistributeItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsPersonItem;
import java.util.List;
import org.springframework.stereotype.Service;

/**
 * The module's VmsDistributeService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsDistributeServiceImpl implements VmsDistributeService {

    @Autowired
    private VmsDistributeDao vmsDistributeDao;

    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public VmsDistributeItem getItemById(String id) {
        throw new UnsupportedOperationException("VmsDistributeService.getItemById");
    }

    @Override
    public String isExist(String name) {
        throw new UnsupportedOperationException("VmsDistributeService.isExist");
    }

    @Override
    public List<VmsDistributeItem> getByCondition(VmsDistributeItem condition) {
        return vmsDistributeDao.getItemsBySql(VmsDistributeItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public VmsDistributeItem saveItem(VmsDistributeItem item) {
        throw new UnsupportedOperationException("VmsDistributeService.saveItem");
    }

    @Override
    public VmsBlackWhiteItem findIsBlackOrWhite(String personId, String deviceId) {
        throw new UnsupportedOperationException("VmsDistributeService.findIsBlackOrWhite");
    }

    @Override
    public String sendDataToNVR(VmsDistributeItem item) {
        throw new UnsupportedOperationException("VmsDistributeService.sendDataToNVR");
    }

    @Override
    public String sendAllDatasToNVR(final String nvrId) {
        throw new UnsupportedOperationException("VmsDistributeService.sendAllDatasToNVR");
    }

    @Override
    public ZKResultMsg editNvrDevice(String nvrCustomer, String nvrIpAddress, String nvrPort, String userName, Integer channelNo, String password, String encryptPasswd, ZKResultMsg resultMsg, String deviceName) {
        throw new UnsupportedOperationException("VmsDistributeService.editNvrDevice");
    }

    @Override
    public String sendPersonItemToNVR(final List<VmsPersonItem> personIds, List<VmsDistributeItem> disItems) {
        throw new UnsupportedOperationException("VmsDistributeService.sendPersonItemToNVR");
    }

    @Override
    public String addNVRList(String nvrCustomer, Integer nvrPort, String userName, String password, String encryptPasswd, String channelIp, String deviceName, ZKResultMsg resultMsg) {
        throw new UnsupportedOperationException("VmsDistributeService.addNVRList");
    }

    @Override
    public ZKResultMsg synDataToNVR(String distributeId) {
        throw new UnsupportedOperationException("VmsDistributeService.synDataToNVR");
    }

    @Override
    public String associateNVRChannel(final String name, final Integer NVRId, final String userName, final String password, final String encryptPasswd, final String deviceName, final ZKResultMsg resultMsg, final Integer channelNo) {
        throw new UnsupportedOperationException("VmsDistributeService.associateNVRChannel");
    }

    @Override
    public Pager loadPagerByAuthFilter(String areaIds, VmsDistributeItem item, int offset, int length) {
        item.setAuthAreaIdIn(authAreaService.getAreaIdsByAuthFilter(areaIds));
        return getItemsByPage(item, offset, length);
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VmsDistributeService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return vmsDistributeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.vms.dao.VmsBlackWhiteDao;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.service.VmsBlackWhiteService;
import com.quanetia.zkbiosecurity.vms.vo.VmsBlackWhiteItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsBlackWhitePersonItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsBlackWhiteSelectPersonItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsPersonItem;
import java.util.List;
import org.springframework.stereotype.Service;

/**
 * The module's VmsBlackWhiteService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsBlackWhiteServiceImpl implements VmsBlackWhiteService {

    @Autowired
    private VmsBlackWhiteDao vmsBlackWhiteDao;

    @Override
    public VmsBlackWhiteItem getItemById(String id) {
        throw new UnsupportedOperationException("VmsBlackWhiteService.getItemById");
    }

    @Override
    public List<VmsBlackWhiteItem> getByCondition(VmsBlackWhiteItem condition) {
        throw new UnsupportedOperationException("VmsBlackWhiteService.getByCondition");
    }

    @Override
    public List<VmsBlackWhitePersonItem> getAllBlackWhitePersonList(VmsBlackWhitePersonItem condition) {
        throw new UnsupportedOperationException("VmsBlackWhiteService.getAllBlackWhitePersonList");
    }

    @Override
    public void deleteGroupForNVR(final String distributeId) {
        throw new UnsupportedOperationException("VmsBlackWhiteService.deleteGroupForNVR");
    }

    @Override
    public String getGroupTypeFromGroupName(String groupName) {
        throw new UnsupportedOperationException("VmsBlackWhiteService.getGroupTypeFromGroupName");
    }

    @Override
    public void saveItem(VmsBlackWhiteItem item) {
        throw new UnsupportedOperationException("VmsBlackWhiteService.saveItem");
    }

    @Override
    public void delVidBlackWhiteByLevelId(final String deviceId) {
        throw new UnsupportedOperationException("VmsBlackWhiteService.delVidBlackWhiteByLevelId");
    }

    @Override
    public String isExist(String name) {
        throw new UnsupportedOperationException("VmsBlackWhiteService.isExist");
    }

    @Override
    public Pager vidBlackWhitePersonList(VmsBlackWhitePersonItem item, int offset, int length) {
        throw new UnsupportedOperationException("VmsBlackWhiteService.vidBlackWhitePersonList");
    }

    @Override
    public Pager getNoSelectPerson(String areaIds, VmsBlackWhiteSelectPersonItem item, int offset, int length) {
        throw new UnsupportedOperationException("VmsBlackWhiteService.getNoSelectPerson");
    }

    @Override
    public List<VmsPersonItem> saveBlackWhitePerson(String levelId, String personIds) {
        throw new UnsupportedOperationException("VmsBlackWhiteService.saveBlackWhitePerson");
    }

    @Override
    public void delPerson(String levelId, List<String> personIdList) {
        throw new UnsupportedOperationException("VmsBlackWhiteService.delPerson");
    }

    @Override
    public List<VmsBlackWhiteItem> findAll() {
        throw new UnsupportedOperationException("VmsBlackWhiteService.findAll");
    }

    @Override
    public String deleteNVRList(String customer, Integer port, String userName, String password, String deviceName, final String channuelIp, ZKResultMsg resultMsg) {
        throw new UnsupportedOperationException("VmsBlackWhiteService.deleteNVRList");
    }

    @Override
    public void checkPersonExistInSameDev(String personId, String deviceId) {
        throw new UnsupportedOperationException("VmsBlackWhiteService.checkPersonExistInSameDev");
    }

    @Override
    public void chekPersonExistInOtherDistribute(String personId, String disId) {
        throw new UnsupportedOperationException("VmsBlackWhiteService.chekPersonExistInOtherDistribute");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VmsBlackWhiteService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return vmsBlackWhiteDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

/*
 * Reads the commands kept per device through VmsMonotoringDao and the user's areas through
 * AuthSessionProvider; every other call throws UnsupportedOperationException named after its
 * interface method. getCommonBysn builds a condition item that SQLUtil turns into SQL, and
 * getAreasByUser passes its argument straight on, so neither keeps state between calls.
 */
package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.service.VmsMonotoringService;
import com.quanetia.zkbiosecurity.vms.vo.VmsMonotoringItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.vms.dao.VmsMonotoringDao;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import org.springframework.stereotype.Service;

/**
 * The module's VmsMonotoringService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsMonotoringServiceImpl implements VmsMonotoringService {

    /**
     * Read only by getCommonBysn.
     */
    @Autowired
    private VmsMonotoringDao vmsMonotoringDao;

    /**
     * Read only by getAreasByUser.
     */
    @Autowired
    private AuthSessionProvider authSessionProvider;

    @Override
    public void saveItem(VmsMonotoringItem item) {
        throw new UnsupportedOperationException("VmsMonotoringService.saveItem");
    }

    @Override
    public List<String> getCommonDev() {
        throw new UnsupportedOperationException("VmsMonotoringService.getCommonDev");
    }

    @Override
    public List<VmsMonotoringItem> getCommonBysn(String type) {
        // the commands kept for the device (its serial number)
        VmsMonotoringItem condition = new VmsMonotoringItem();
        // The parameter named type carries the serial number that becomes the query condition.
        condition.setSn(type);
        // The condition carries only the serial number and this equals flag, and SQLUtil builds
        // the query's filter from them.
        condition.setEquals(true);
        return vmsMonotoringDao.getItemsBySql(VmsMonotoringItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public void clearAll() {
        throw new UnsupportedOperationException("VmsMonotoringService.clearAll");
    }

    @Override
    public VmsMonotoringItem getTaskToMonotoringItem(String deviceSn,String channelId, String taskId) {
        throw new UnsupportedOperationException("VmsMonotoringService.getTaskToMonotoringItem");
    }

    /**
     * The value named mapId is what is handed to getAreaIdsByAuthFilter, and its String result is
     * returned unchanged.
     */
    @Override
    public String getAreasByUser(String mapId) {
        // the areas that the session's user manages (its controller hands the session id)
        return authSessionProvider.getAreaIdsByAuthFilter(mapId);
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VmsMonotoringService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VmsMonotoringService.getItemsByPage");
    }
}

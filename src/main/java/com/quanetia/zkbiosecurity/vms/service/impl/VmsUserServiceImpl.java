package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.vms.dao.VmsUserDao;
import com.quanetia.zkbiosecurity.vms.model.VmsUser;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.service.VmsUserService;
import com.quanetia.zkbiosecurity.vms.vo.VmsUserItem;
import org.springframework.stereotype.Service;

/**
 * The module's VmsUserService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsUserServiceImpl implements VmsUserService {

    @Autowired
    private VmsUserDao vmsUserDao;

    @Override
    public VmsUserItem getByUserName(String userName) {
        // the video server's own user (its player signs in with it); one that the server has not made yet has no password
        VmsUser user = vmsUserDao.findByUserName(userName);
        return user == null ? new VmsUserItem().setUserName(userName) : ModelUtil.copyProperties(user, new VmsUserItem());
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VmsUserService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VmsUserService.getItemsByPage");
    }
}

/*
 * Keeps the stored users of alarm panels. Saving, lookup, paging and deletion go through the
 * device-user DAO. Refreshing a panel's users resolves the device by id and asks IasTestService to
 * read them. The two delete methods make the same DAO call and differ only in returning a result
 * message or true.
 */
package com.quanetia.zkbiosecurity.ias.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ias.dao.IasDeviceUserDao;
import com.quanetia.zkbiosecurity.ias.model.IasDeviceUser;
import com.quanetia.zkbiosecurity.ias.service.IasDeviceUserService;
import com.quanetia.zkbiosecurity.ias.vo.IasDeviceUserItem;
import com.quanetia.zkbiosecurity.ias.service.IasDeviceService;
import com.quanetia.zkbiosecurity.ias.service.IasTestService;
import com.quanetia.zkbiosecurity.ias.vo.IasDeviceItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class IasDeviceUserServiceImpl implements IasDeviceUserService {

    @Autowired
    private IasDeviceUserDao iasDeviceUserDao;

    @Autowired
    private IasDeviceService iasDeviceService;

    @Autowired
    private IasTestService iasTestService;

    @Override
    public ZKResultMsg saveItem(IasDeviceUserItem item) {
        // A blank or unknown id creates a new user record. A found record is updated with the
        // item's non-null values, and the id is then copied back into the item.
        IasDeviceUser model = StringUtils.isNotBlank(item.getId()) ? iasDeviceUserDao.findById(item.getId()).orElse(new IasDeviceUser()) : new IasDeviceUser();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        iasDeviceUserDao.save(model);
        item.setId(model.getId());
        return ZKResultMsg.successMsg();
    }

    @Override
    public IasDeviceUserItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        IasDeviceUserItem condition = new IasDeviceUserItem();
        condition.setId(id);
        condition.setEquals(true);
        // Returns the first exact id match, or null when nothing matches; a blank id returns null
        // before any query.
        return iasDeviceUserDao.getItemsBySql(IasDeviceUserItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public List<IasDeviceUserItem> getByCondition(IasDeviceUserItem item) {
        return iasDeviceUserDao.getItemsBySql(IasDeviceUserItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ZKResultMsg updateDeviceUser(String deviceId, int userId) {
        // the panel's users are read from it, page by page from the first
        IasDeviceItem device = iasDeviceService.getItemById(deviceId);
        // An unknown device gives the common_dev_notExistDev failure. Otherwise the result is
        // whatever IasTestService returns when called with 0 as its start.
        return device == null ? ZKResultMsg.failMsg("common_dev_notExistDev") : iasTestService.getUsers(device, 0);
    }

    @Override
    public ZKResultMsg deleteDeviceUserByIds(String ids) {
        // Performs the same delete as deleteByIds and reports success as a message whatever was
        // removed.
        iasDeviceUserDao.deleteAllById(StrUtil.strToList(ids));
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        iasDeviceUserDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows take the condition's runtime class.
        return iasDeviceUserDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

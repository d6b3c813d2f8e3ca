/*
 * Keeps the links between camera groups and channels as IvsChannel2Group rows, each holding one
 * groupId and one channelId. Every call runs in the class-wide transaction through
 * IvsChannel2GroupDao. The queries build their SQL from the item's fields with SQLUtil.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsChannel2GroupDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsChannel2Group;
import com.quanetia.zkbiosecurity.ivs.service.IvsChannel2GroupService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannel2GroupItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The cameras of each camera group.
 */
@Service
@Transactional
public class IvsChannel2GroupServiceImpl implements IvsChannel2GroupService {

    @Autowired
    private IvsChannel2GroupDao ivsChannel2GroupDao;

    @Override
    public IvsChannel2GroupItem saveItem(IvsChannel2GroupItem item) {
        // A blank id creates a new link, and so does an id that has no stored row. Only groupId
        // and channelId are copied, and an existing link for the same pair is not checked for, so
        // duplicates can be stored.
        IvsChannel2Group link = StringUtils.isBlank(item.getId()) ? new IvsChannel2Group()
            : ivsChannel2GroupDao.findById(item.getId()).orElseGet(IvsChannel2Group::new);
        link.setGroupId(item.getGroupId());
        link.setChannelId(item.getChannelId());
        ivsChannel2GroupDao.save(link);
        // The caller's item gets the stored row's id and is returned.
        return item.setId(link.getId());
    }

    @Override
    public List<IvsChannel2GroupItem> getByCondition(IvsChannel2GroupItem item) {
        return ivsChannel2GroupDao.getItemsBySql(IvsChannel2GroupItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public IvsChannel2GroupItem getItemById(String id) {
        // A blank id and an unknown id both give null.
        return StringUtils.isBlank(id) ? null
            : ivsChannel2GroupDao.findById(id).map(link -> ModelUtil.copyProperties(link, new IvsChannel2GroupItem())).orElse(null);
    }

    @Override
    public Boolean deleteByGroupIdAndChannelId(String groupId, String channelId) {
        // Removes every link of that group and channel pair; when none is found, the method still
        // returns true.
        ivsChannel2GroupDao.deleteAll(ivsChannel2GroupDao.findByGroupIdAndChannelId(groupId, channelId));
        return true;
    }

    @Override
    public List<IvsChannel2GroupItem> getItemsByGroupId(String id) {
        return ModelUtil.copyListProperties(ivsChannel2GroupDao.findByGroupId(id), IvsChannel2GroupItem.class);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // StrUtil splits ids into a list, and findAllById skips unknown ids; the result is true
        // whatever was found.
        ivsChannel2GroupDao.deleteAll(ivsChannel2GroupDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is the row type of the page, so its fields decide both the SQL
        // and the type the rows are mapped to.
        return ivsChannel2GroupDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

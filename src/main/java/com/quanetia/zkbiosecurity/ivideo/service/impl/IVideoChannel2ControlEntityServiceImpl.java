/*
 * Keeps the channel bindings of control entities, each public call in one transaction: listing
 * bound channel ids, replacing the bound set with a requested one, deleting bindings by id and
 * paging them, all straight through IVideoChannel2ControlEntityDao.
 */
package com.quanetia.zkbiosecurity.ivideo.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivideo.dao.IVideoChannel2ControlEntityDao;
import com.quanetia.zkbiosecurity.ivideo.model.IVideoChannel2ControlEntity;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoChannel2ControlEntityService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class IVideoChannel2ControlEntityServiceImpl implements IVideoChannel2ControlEntityService {

    @Autowired
    private IVideoChannel2ControlEntityDao iVideoChannel2ControlEntityDao;

    @Override
    public List<String> getBindChannelIdsByEntityId(String controlEntityId) {
        // Ids come in the order the DAO returns the bindings; an entity with no bindings yields an
        // empty list.
        return iVideoChannel2ControlEntityDao.findByControlEntityId(controlEntityId).stream()
            .map(IVideoChannel2ControlEntity::getChannelId).collect(Collectors.toList());
    }

    /**
     * Binds exactly the channels given (ids comma separated) to the control entity: the others
     * bound to it are unbound.
     */
    @Override
    public void bindOrUnbindChannel(String channelIds, String controlEntityId) {
        List<String> wanted = StrUtil.strToList(channelIds);
        List<IVideoChannel2ControlEntity> bound = iVideoChannel2ControlEntityDao.findByControlEntityId(controlEntityId);
        // Unbinds first: a binding whose channel is not requested is deleted, so channelIds "B,C"
        // with A and B bound deletes A.
        bound.stream().filter(bind -> !wanted.contains(bind.getChannelId())).forEach(iVideoChannel2ControlEntityDao::delete);
        // Built from the list read before the deletes, so it still holds A; that is harmless
        // because A was not requested.
        List<String> boundIds = bound.stream().map(IVideoChannel2ControlEntity::getChannelId).collect(Collectors.toList());
        // Saves a row for each requested id not yet bound: in the example only C is inserted and B
        // stays as it was.
        wanted.stream().filter(channelId -> !boundIds.contains(channelId)).forEach(channelId -> iVideoChannel2ControlEntityDao
            .save(new IVideoChannel2ControlEntity().setChannelId(channelId).setControlEntityId(controlEntityId)));
    }

    @Override
    public boolean deleteByIds(String ids) {
        iVideoChannel2ControlEntityDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return iVideoChannel2ControlEntityDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

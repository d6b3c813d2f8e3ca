package com.quanetia.zkbiosecurity.ivs.service.impl;

import java.util.ArrayList;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.dao.IvsEdge2ListDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsEdge2PersonDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsEdge2List;
import com.quanetia.zkbiosecurity.ivs.model.IvsEdge2Person;
import com.quanetia.zkbiosecurity.ivs.service.IvsPersonnelListService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdge2ListItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsParentDevicePersonItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsPersonnelListSelectItem;
import com.quanetia.zkbiosecurity.ivs.vo.base.PersonInfo;
import com.quanetia.zkbiosecurity.ivs.vo.pers.IvsPersExtPersonItem;
import com.quanetia.zkbiosecurity.ivs.vo.pers.IvsPersListAlarmItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonnalListService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonnalListItem;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsPersonnelListService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsPersonnelListServiceImpl implements IvsPersonnelListService {

    @Autowired
    private IvsEdge2ListDao ivsEdge2ListDao;

    @Autowired
    private IvsEdge2PersonDao ivsEdge2PersonDao;

    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    @Autowired(required = false)
    private PersPersonnalListService persPersonnalListService;

    @Override
    public Pager getPersonPager(String type, IvsParentDevicePersonItem parentItem, int pageBegin, int pageSize) {
        // the people of the library on the video server given, with how their sending went
        List<String> links = ivsEdge2PersonDao.findByParentDeviceId(parentItem.getParentDeviceId()).stream()
            .filter(p -> p.getPersonnelListId().equals(parentItem.getPersonnelListId())).map(IvsEdge2Person::getId).collect(Collectors.toList());
        parentItem.setInId(links.isEmpty() ? "-1" : String.join(",", links));
        return ivsEdge2PersonDao.getItemsBySql(IvsParentDevicePersonItem.class, SQLUtil.getSqlByItem(parentItem), pageBegin, pageSize);
    }

    @Override
    public ZKResultMsg newPerson(IvsParentDevicePersonItem parentItem) {
        throw new UnsupportedOperationException("IvsPersonnelListService.newPerson");
    }

    @Override
    public Pager getNoExistPerson(String type, IvsParentDevicePersonItem parentItem, int pageBegin, int pageSize) {
        throw new UnsupportedOperationException("IvsPersonnelListService.getNoExistPerson");
    }

    @Override
    public Pager loadPersonnelList(IvsPersonnelListSelectItem selectItem, int pageBegin, int pageSize) {
        return ivsEdge2ListDao.getItemsBySql(IvsPersonnelListSelectItem.class, SQLUtil.getSqlByItem(selectItem), pageBegin, pageSize);
    }

    @Override
    public ZKResultMsg reSendPersonnelList(IvsEdge2ListItem selectItem) {
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public ZKResultMsg reSendPersonnelLists(IvsEdge2ListItem selectItem) {
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public Map<String, PersonInfo> buildCuServerPerson(List<String> personIds) {
        throw new UnsupportedOperationException("IvsPersonnelListService.buildCuServerPerson");
    }

    @Override
    public PersonInfo buildCuPerson(IvsPersExtPersonItem personItem) {
        throw new UnsupportedOperationException("IvsPersonnelListService.buildCuPerson");
    }

    @Override
    public void sendPersonToDev(String deviceId, String personId, PersonInfo cuPerson) {
        throw new UnsupportedOperationException("IvsPersonnelListService.sendPersonToDev");
    }

    @Override
    public void sendPassPersonToAllDev(String personnelListId) {
        throw new UnsupportedOperationException("IvsPersonnelListService.sendPassPersonToAllDev");
    }

    @Override
    public IvsPersListAlarmItem getHwPersListAlarmItem(String personnelListId, String personnelListGroupId) {
        return new IvsPersListAlarmItem().setParentDeviceId(personnelListGroupId).setIvsPersAlarmSetItems(new ArrayList<>());
    }

    @Override
    public ZKResultMsg saveAlarmSetList(IvsPersListAlarmItem ivsPersListAlarmItem) {
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public TreeItem getChannelTree(String userId) {
        throw new UnsupportedOperationException("IvsPersonnelListService.getChannelTree");
    }

    @Override
    public String getVisitorListCountByPersonnelListId(String personnelListId) {
        throw new UnsupportedOperationException("IvsPersonnelListService.getVisitorListCountByPersonnelListId");
    }

    @Override
    public Pager getVisVisitorInfoByPage(IvsParentDevicePersonItem visitorVisitTimePageItem, int pageBegin, int pageSize, Boolean passable) {
        throw new UnsupportedOperationException("IvsPersonnelListService.getVisVisitorInfoByPage");
    }

    @Override
    public ZKResultMsg sendVisitorsToDev(String visitorId, String ivsEdgeDeviceId, String userId) {
        throw new UnsupportedOperationException("IvsPersonnelListService.sendVisitorsToDev");
    }

    @Override
    public ZKResultMsg delVisitor(String visitorId, String ivsEdgeDeviceId, String userId) {
        throw new UnsupportedOperationException("IvsPersonnelListService.delVisitor");
    }

    @Override
    public ZKResultMsg syncPersonnelLists(String userId, String personnelListId) {
        // the libraries (personnelListId) made on each video server given (userId) and kept as its libraries
        for (String serverId : StrUtil.strToList(userId)) {
            for (String listId : StrUtil.strToList(personnelListId)) {
                PersPersonnalListItem list = persPersonnalListService.getItemById(listId);
                if (list == null || ivsEdge2ListDao.findByParentDeviceIdAndPersonnelListId(serverId, listId) != null) {
                    continue;
                }
                JSONObject repository = new JSONObject().fluentPut("repositoryId", listId).fluentPut("name", list.getName()).fluentPut("type", list.getType());
                ZKResultMsg answer = ivsCuServerClient.postToServer(serverId, IvsCuConstans.ADD_FACEREPOSITORY_PATH, repository);
                if (!answer.isSuccess()) {
                    return answer;
                }
                ivsEdge2ListDao.save(new IvsEdge2List(serverId, listId, null));
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IvsPersonnelListService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IvsPersonnelListService.getItemsByPage");
    }
}

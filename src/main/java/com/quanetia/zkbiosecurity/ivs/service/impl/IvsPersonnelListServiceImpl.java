/*
 * Keeps the face libraries on video servers in step with the platform's personnel lists and
 * visitors. It pages the people or visitors linked to a library on a server, adds platform people
 * or visitors to a library, and creates libraries on servers. Links between a server, a list and a
 * person are IvsEdge2Person rows, each with a send status. The libraries made on each server are
 * IvsEdge2List rows. Work on the server goes through ivsCuServerClient.postToServer with a JSON
 * body, and several calls throw UnsupportedOperationException or answer "cu_device_not_return".
 */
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
import com.quanetia.zkbiosecurity.ivs.service.Ivs4VisVisitorInfoService;
import com.quanetia.zkbiosecurity.ivs.service.IvsEdgeDeviceService;
import com.quanetia.zkbiosecurity.ivs.service.IvsPersonnelListService;
import com.quanetia.zkbiosecurity.ivs.vo.Ivs4VisVisitorInfoItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdge2ListItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsParentDevicePersonItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsPersonnelListSelectItem;
import com.quanetia.zkbiosecurity.ivs.vo.base.PersonInfo;
import com.quanetia.zkbiosecurity.ivs.vo.pers.IvsPersExtPersonItem;
import com.quanetia.zkbiosecurity.ivs.vo.pers.IvsPersListAlarmItem;
import com.quanetia.zkbiosecurity.pers.constants.PersConstants;
import com.quanetia.zkbiosecurity.pers.service.PersPersonnalListService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonnalListItem;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsPersonnelListService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsPersonnelListServiceImpl implements IvsPersonnelListService {

    /**
     * Rows recording which library exists on which server; syncPersonnelLists checks and writes
     * them, and loadPersonnelList pages them.
     */
    @Autowired
    private IvsEdge2ListDao ivsEdge2ListDao;

    /**
     * Link rows of server, list and person with their send status and failure message; read by the
     * pagers and written by sendVisitorsToDev.
     */
    @Autowired
    private IvsEdge2PersonDao ivsEdge2PersonDao;

    /**
     * Posts a JSON body to a server by its id; callers read the answer through isSuccess and
     * getMsg.
     */
    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    /**
     * Optional injection: Spring leaves this null when no such bean exists.
     */
    @Autowired(required = false)
    private PersPersonnalListService persPersonnalListService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private IvsEdgeDeviceService ivsEdgeDeviceService;

    /** the visitor module's visitors, where it gives them */
    @Autowired(required = false)
    private Ivs4VisVisitorInfoService ivs4VisVisitorInfoService;

    /**
     * Links are fetched by server, then narrowed to the list in memory, so a server's links to
     * other lists are dropped before paging.
     */
    @Override
    public Pager getPersonPager(String type, IvsParentDevicePersonItem parentItem, int pageBegin, int pageSize) {
        // the people of the library on the video server given, with how their sending went
        List<IvsEdge2Person> links = ivsEdge2PersonDao.findByParentDeviceId(parentItem.getParentDeviceId()).stream()
            .filter(p -> p.getPersonnelListId().equals(parentItem.getPersonnelListId())).collect(Collectors.toList());
        PersPersonnalListItem list = persPersonnalListService.getItemById(parentItem.getPersonnelListId());
        // The visitor path needs all three: a known list, a visitor list type, and the visitor
        // service present; otherwise the SQL path below runs. Collectors.toMap throws
        // IllegalStateException if two links share a person id.
        if (list != null && PersConstants.TYPE_VIS_PERSONNELLIST.contains(list.getType()) && ivs4VisVisitorInfoService != null) {
            // a visitors' list holds visitors, as the visitor module gives them
            Map<String, IvsEdge2Person> byVisitor = links.stream().collect(Collectors.toMap(IvsEdge2Person::getPersonId, p -> p));
            // With no links, "-1" is sent as the id list so the filter is never empty.
            Pager pager = ivs4VisVisitorInfoService.getVisVisitorInfoByPage(new Ivs4VisVisitorInfoItem()
                .setIdIn(links.isEmpty() ? "-1" : String.join(",", byVisitor.keySet())), pageBegin, pageSize);
            // Each visitor row is rebuilt with the link's id, status and description, so later
            // actions on the row address the link, not the visitor.
            pager.setData(((List<Ivs4VisVisitorInfoItem>)pager.getData()).stream().map(v -> {
                IvsEdge2Person link = byVisitor.get(v.getId());
                return new IvsParentDevicePersonItem().setId(link.getId()).setPin(v.getPin()).setName(v.getName()).setLastName(v.getLastName())
                    .setStatus(link.getStatus()).setDescription(link.getDescription()).setPersonnelListId(list.getId());
            }).collect(Collectors.toList()));
            // Paging totals stay as the visitor service counted them; only the rows are replaced.
            return pager;
        }
        // inId holds link row ids; the other filters come from parentItem through
        // SQLUtil.getSqlByItem.
        parentItem.setInId(links.isEmpty() ? "-1" : links.stream().map(IvsEdge2Person::getId).collect(Collectors.joining(",")));
        return ivsEdge2PersonDao.getItemsBySql(IvsParentDevicePersonItem.class, SQLUtil.getSqlByItem(parentItem), pageBegin, pageSize);
    }

    /**
     * The pin decides whether a person is made or reused, and the device id decides where the
     * person goes.
     */
    @Override
    public ZKResultMsg newPerson(IvsParentDevicePersonItem parentItem) {
        // a person of the platform (made where its pin is new, taken as it is where not, with the photo given) put in the
        // library: sent to it on the video server where one is given, else added to the personnel list
        PersPersonItem person = persPersonService.getItemByPin(parentItem.getPin());
        if (person == null) {
            // The three trailing nulls are passed as they stand to saveItem.
            person = persPersonService.saveItem(new PersPersonItem().setPin(parentItem.getPin()).setName(parentItem.getName()).setLastName(parentItem.getLastName())
                .setGender(parentItem.getGender()).setPhotoPath(parentItem.getPhotoPath()).setDeptId(parentItem.getDeptId()), null, null, null);
        } else if (StringUtils.isNotBlank(parentItem.getPhotoPath())) {
            // An existing person gets only the new photo; name, gender and department from the
            // request are not applied.
            persPersonService.updateUserPhoto(person, parentItem.getPhotoPath());
        }
        if (StringUtils.isNotBlank(parentItem.getParentDeviceId())) {
            // With a server given, the answer is the server send's result and the personnel list
            // is not touched here.
            return ivsEdgeDeviceService.sendPersonToDev(parentItem.getParentDeviceId(), parentItem.getPersonnelListId(), person.getId());
        }
        // With no server, the person joins the platform's personnel list instead.
        return persPersonnalListService.addPerson(parentItem.getPersonnelListId(), person.getId());
    }

    /**
     * defaultString turns a null server id into "", so the lookup still gets a string.
     */
    @Override
    public Pager getNoExistPerson(String type, IvsParentDevicePersonItem parentItem, int pageBegin, int pageSize) {
        // the controller hands the session: the people of the platform that the library on the video server does not hold yet
        List<String> held = ivsEdge2PersonDao.findByParentDeviceId(StringUtils.defaultString(parentItem.getParentDeviceId())).stream()
            .filter(p -> p.getPersonnelListId().equals(parentItem.getPersonnelListId())).map(IvsEdge2Person::getPersonId).collect(Collectors.toList());
        PersPersonItem filter = new PersPersonItem();
        // When the library holds nobody, notInId stays null and every platform person can be
        // paged.
        filter.setNotInId(held.isEmpty() ? null : String.join(",", held));
        Pager pager = persPersonService.getItemsByPage(filter, pageBegin, pageSize);
        // Rows carry the person's id, unlike getPersonPager, whose rows carry the link's id.
        pager.setData(((List<PersPersonItem>)pager.getData()).stream().map(p -> new IvsParentDevicePersonItem().setId(p.getId()).setPin(p.getPin())
            .setName(p.getName()).setLastName(p.getLastName())).collect(Collectors.toList()));
        return pager;
    }

    @Override
    public Pager loadPersonnelList(IvsPersonnelListSelectItem selectItem, int pageBegin, int pageSize) {
        // The filter is built straight from the select item's fields.
        return ivsEdge2ListDao.getItemsBySql(IvsPersonnelListSelectItem.class, SQLUtil.getSqlByItem(selectItem), pageBegin, pageSize);
    }

    @Override
    public ZKResultMsg reSendPersonnelList(IvsEdge2ListItem selectItem) {
        // Nothing is sent; the call answers failure with this message key.
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public ZKResultMsg reSendPersonnelLists(IvsEdge2ListItem selectItem) {
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    /**
     * The conversions and sends below are not supported and throw.
     */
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
        // Nothing is read: an empty alarm set is returned, carrying the group id as its parent
        // device id.
        return new IvsPersListAlarmItem().setParentDeviceId(personnelListGroupId).setIvsPersAlarmSetItems(new ArrayList<>());
    }

    @Override
    public ZKResultMsg saveAlarmSetList(IvsPersListAlarmItem ivsPersListAlarmItem) {
        // Nothing is saved; the call answers failure.
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    /**
     * The null first argument is passed to getTree as it stands.
     */
    @Override
    public TreeItem getChannelTree(String userId) {
        // the controller hands the count asked for: the video servers, each with its cameras
        return ivsEdgeDeviceService.getTree(null, userId);
    }

    @Override
    public String getVisitorListCountByPersonnelListId(String personnelListId) {
        throw new UnsupportedOperationException("IvsPersonnelListService.getVisitorListCountByPersonnelListId");
    }

    /**
     * Without the visitor service, an empty Pager at the asked page and size is returned.
     */
    @Override
    public Pager getVisVisitorInfoByPage(IvsParentDevicePersonItem visitorVisitTimePageItem, int pageBegin, int pageSize, Boolean passable) {
        // the visitors that the visitor module gives for the list (none where it gives none)
        Pager pager = ivs4VisVisitorInfoService == null ? new Pager(pageBegin, pageSize) : ivs4VisVisitorInfoService.getVisVisitorInfoByPage(
            new Ivs4VisVisitorInfoItem().setPersonnalListId(visitorVisitTimePageItem.getPersonnelListId()), pageBegin, pageSize);
        // Null data counts as no visitors, so the mapping below never meets null.
        List<Ivs4VisVisitorInfoItem> visitors = pager.getData() == null ? new ArrayList<>() : pager.getData();
        // Rows carry visitor ids, not link ids.
        pager.setData(visitors.stream().map(v -> new IvsParentDevicePersonItem().setId(v.getId()).setPin(v.getPin()).setName(v.getName()).setLastName(v.getLastName()))
            .collect(Collectors.toList()));
        return pager;
    }

    @Override
    public ZKResultMsg sendVisitorsToDev(String visitorId, String ivsEdgeDeviceId, String userId) {
        // as the controller hands them (the video server, the list, the visitors' ids): each visitor added to the library on
        // the server and kept with how it went, as the platform's people are
        List<Ivs4VisVisitorInfoItem> visitors = ivs4VisVisitorInfoService == null ? null : ivs4VisVisitorInfoService.getVisVisitorInfoByIds(userId);
        // Collects "pin message" per failed visitor, comma-joined: pins A and B failing with m1
        // and m2 give "A m1,B m2".
        StringBuilder failed = new StringBuilder();
        // A missing service or a null visitor list loops over nothing, giving an empty failure
        // text.
        for (Ivs4VisVisitorInfoItem visitor : visitors == null ? new ArrayList<Ivs4VisVisitorInfoItem>() : visitors) {
            JSONObject people = new JSONObject().fluentPut("repositoryId", ivsEdgeDeviceId).fluentPut("personId", visitor.getId()).fluentPut("pin", visitor.getPin())
                .fluentPut("name", visitor.getName()).fluentPut("lastName", visitor.getLastName()).fluentPut("gender", visitor.getGender())
                .fluentPut("imageBase64", visitor.getPhotoBase64());
            // The post comes first; the link below is saved whatever the answer.
            ZKResultMsg answer = ivsCuServerClient.postToServer(visitorId, IvsCuConstans.ADD_PEOPLE_PATH, people);
            // An existing link for the same list and visitor is reused, so a resend updates its
            // status instead of adding a row.
            IvsEdge2Person link = ivsEdge2PersonDao.findByParentDeviceId(visitorId).stream()
                .filter(p -> ivsEdgeDeviceId.equals(p.getPersonnelListId()) && visitor.getId().equals(p.getPersonId())).findFirst().orElseGet(IvsEdge2Person::new);
            // Status "1" with a cleared description on success, "0" with the server's message on
            // failure.
            ivsEdge2PersonDao.save(link.setParentDeviceId(visitorId).setPersonnelListId(ivsEdgeDeviceId).setPersonId(visitor.getId())
                .setStatus(answer.isSuccess() ? "1" : "0").setDescription(answer.isSuccess() ? null : answer.getMsg()));
            if (!answer.isSuccess()) {
                failed.append(failed.length() == 0 ? "" : ",").append(visitor.getPin()).append(' ').append(answer.getMsg());
            }
        }
        // The result carries the failure text, which is empty when every visitor went through.
        return new ZKResultMsg(failed.toString());
    }

    @Override
    public ZKResultMsg delVisitor(String visitorId, String ivsEdgeDeviceId, String userId) {
        // as the controller hands them (the video server, the list, the rows' ids): taken out of the library as people are
        return ivsEdgeDeviceService.delPerson(visitorId, ivsEdgeDeviceId, userId);
    }

    /**
     * Every server id is paired with every list id from the comma lists.
     */
    @Override
    public ZKResultMsg syncPersonnelLists(String userId, String personnelListId) {
        // the libraries (personnelListId) made on each video server given (userId) and kept as its libraries
        for (String serverId : StrUtil.strToList(userId)) {
            for (String listId : StrUtil.strToList(personnelListId)) {
                PersPersonnalListItem list = persPersonnalListService.getItemById(listId);
                // Unknown lists and libraries already recorded on that server are skipped, so a
                // rerun only makes the missing ones.
                if (list == null || ivsEdge2ListDao.findByParentDeviceIdAndPersonnelListId(serverId, listId) != null) {
                    continue;
                }
                JSONObject repository = new JSONObject().fluentPut("repositoryId", listId).fluentPut("name", list.getName()).fluentPut("type", list.getType());
                // The platform list id is used as the server's repository id.
                ZKResultMsg answer = ivsCuServerClient.postToServer(serverId, IvsCuConstans.ADD_FACEREPOSITORY_PATH, repository);
                if (!answer.isSuccess()) {
                    // The first failure ends the whole run: pairs made before it stay recorded,
                    // later pairs are not tried.
                    return answer;
                }
                // The record is written only after the server accepted the library, so it marks
                // libraries that exist there.
                ivsEdge2ListDao.save(new IvsEdge2List(serverId, listId, null));
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Deleting by ids is not supported and throws.
        throw new UnsupportedOperationException("IvsPersonnelListService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Paging by a base condition is not supported and throws.
        throw new UnsupportedOperationException("IvsPersonnelListService.getItemsByPage");
    }
}

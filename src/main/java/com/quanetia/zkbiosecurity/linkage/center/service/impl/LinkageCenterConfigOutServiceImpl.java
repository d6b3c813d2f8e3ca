/*
 * Serves the output side of a linkage: typed reads of the output table, reads and deletes of the
 * camera and recipient tables, and the pick lists for output targets. Door and auxiliary-output
 * lists come from the optional access-control services and broadcast tasks from the optional abs
 * service. Each such list copies the condition into the other module's item type, calls that
 * service and copies the returned rows back. Gate, camera and scene lists, and any list whose
 * service bean is absent, return an empty pager.
 */
package com.quanetia.zkbiosecurity.linkage.center.service.impl;

import com.quanetia.zkbiosecurity.abs.service.AbsGetLinkageTask4OtherService;
import com.quanetia.zkbiosecurity.acc.service.Acc4OtherGetAccAuxOutService;
import com.quanetia.zkbiosecurity.acc.service.Acc4OtherGetAccDoorService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4OtherSelectAuxOutItem;
import com.quanetia.zkbiosecurity.acc.vo.Acc4OtherSelectDoorItem;
import com.quanetia.zkbiosecurity.abs.vo.AbsLinkageTaskSelect4OtherItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.linkage.center.constants.LinkageCenterConstant;
import com.quanetia.zkbiosecurity.linkage.center.dao.LinkageCenterConfigMsgDao;
import com.quanetia.zkbiosecurity.linkage.center.dao.LinkageCenterConfigOutDao;
import com.quanetia.zkbiosecurity.linkage.center.dao.LinkageCenterConfigVidDao;
import com.quanetia.zkbiosecurity.linkage.center.model.LinkageCenterConfigOut;
import com.quanetia.zkbiosecurity.linkage.center.service.LinkageCenterConfigOutService;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterAbsTaskSelectItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterConfigEmcItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterConfigItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterConfigMsgItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterConfigOutItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterConfigVidItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterSceneSelectItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterSelectAccAuxOutItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterSelectCameraItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterSelectDoorItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterSelectGateItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 联动输出。可选的门、辅助输出、闸机、摄像机、场景和广播任务由门禁、通道、视频、能源和广播模块提供，
 * 这些模块加入后由其提供数据；此前选择列表为空。广播任务来自广播模块（abs）
 */
@Service
@Transactional
public class LinkageCenterConfigOutServiceImpl implements LinkageCenterConfigOutService {

    @Autowired
    private LinkageCenterConfigOutDao linkageCenterConfigOutDao;

    @Autowired
    private LinkageCenterConfigVidDao linkageCenterConfigVidDao;

    @Autowired
    private LinkageCenterConfigMsgDao linkageCenterConfigMsgDao;

    /**
     * This and the two access-control services below are optional and null when their module is
     * missing, so each pick-list method checks for null first.
     */
    @Autowired(required = false)
    private AbsGetLinkageTask4OtherService absGetLinkageTask4OtherService;

    @Autowired(required = false)
    private Acc4OtherGetAccDoorService acc4OtherGetAccDoorService;

    @Autowired(required = false)
    private Acc4OtherGetAccAuxOutService acc4OtherGetAccAuxOutService;

    @Override
    public Pager getLinkageCenterSceneSelect(String sessionId, LinkageCenterSceneSelectItem condition, int pageIndex, int pageSize) {
        // Always empty, because no scene source is wired into this class.
        return emptyPager(pageIndex, pageSize);
    }

    @Override
    public List<LinkageCenterConfigOutItem> getByCondition(LinkageCenterConfigOutItem item) {
        // SQLUtil builds the query from the item, and rows are mapped onto
        // LinkageCenterConfigOutItem.
        return linkageCenterConfigOutDao.getItemsBySql(LinkageCenterConfigOutItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<LinkageCenterConfigOutItem> getSceneByLinkageId(String linkageId) {
        // Scene outputs are the linkage's rows of type LINKAGE_OUT_SCENE, filtered in memory by
        // getByType.
        return getByType(linkageId, LinkageCenterConstant.LINKAGE_OUT_SCENE);
    }

    @Override
    public void deleteByLinkageOutId(String linkageOutId) {
        // Matches on the target id across all linkages, so every output pointing at that target is
        // removed, each one deleted by its own id.
        LinkageCenterConfigOutItem condition = new LinkageCenterConfigOutItem().setLinkageOutId(linkageOutId);
        condition.setEquals(true);
        getByCondition(condition).forEach(item -> linkageCenterConfigOutDao.deleteById(item.getId()));
    }

    @Override
    public void deleteLinkageConfigOutVidLinkage(String linkageId) {
        // Camera rows live in their own table, so the output table is left alone; saveItem calls
        // this before rewriting the cameras, and deleteByIds before removing the linkage.
        linkageCenterConfigVidDao.deleteAll(linkageCenterConfigVidDao.findByLinkageId(linkageId));
    }

    /**
     * 联动的视频联动设置（取第一个摄像机的录像、抓拍设置）
     */
    @Override
    public LinkageCenterConfigItem getVidLinkageByLinkageId(String linkageId) {
        // Example: rows for cameras c1 then c2 give cameraIds c1,c2 with the record flag, before
        // and after times and capture flag of c1's row; with no rows the item carries only the id
        // and an empty list.
        List<LinkageCenterConfigVidItem> vidItems = getLinkageConfigOutVidByLinkageId(linkageId);
        LinkageCenterConfigItem item = new LinkageCenterConfigItem(linkageId).setLinkageCenterConfigVidItemList(vidItems);
        if (!vidItems.isEmpty()) {
            LinkageCenterConfigVidItem vid = vidItems.get(0);
            item.setCameraIds(vidItems.stream().map(LinkageCenterConfigVidItem::getCameraId).collect(Collectors.joining(",")))
                .setRecord(vid.getRecord()).setRecordBeforeTime(vid.getRecordBeforeTime()).setRecordAfterTime(vid.getRecordAfterTime())
                .setCapture(vid.getCapture());
        }
        return item;
    }

    @Override
    public List<LinkageCenterConfigVidItem> getLinkageConfigOutVidByLinkageId(String linkageId) {
        return ModelUtil.copyListProperties(linkageCenterConfigVidDao.findByLinkageId(linkageId), LinkageCenterConfigVidItem.class);
    }

    @Override
    public List<LinkageCenterConfigOutItem> getLinkageConfigOutAbsByLinkageId(String linkageId) {
        // Broadcast outputs are the linkage's rows of type LINKAGE_OUT_ABS_LINKAGE.
        return getByType(linkageId, LinkageCenterConstant.LINKAGE_OUT_ABS_LINKAGE);
    }

    @Override
    public List<LinkageCenterConfigOutItem> getPsgOutpointByLinkageId(String linkageId) {
        // Gate outputs are the linkage's rows of type LINKAGE_OUT_PSG_OUTPOINT_GATE.
        return getByType(linkageId, LinkageCenterConstant.LINKAGE_OUT_PSG_OUTPOINT_GATE);
    }

    @Override
    public Pager getLinkageSelectGate(String sessionId, LinkageCenterSelectGateItem condition, int pageIndex, int pageSize) {
        // Always empty, because no gate source is wired into this class.
        return emptyPager(pageIndex, pageSize);
    }

    @Override
    public Pager getLinkageSelectDoor(String sessionId, LinkageCenterSelectDoorItem condition, int pageIndex, int pageSize) {
        if (acc4OtherGetAccDoorService == null) {
            return emptyPager(pageIndex, pageSize);
        }
        // The session id goes to the access-control service for its own permission filtering; the
        // returned pager is kept and only its data list is replaced with
        // LinkageCenterSelectDoorItem copies.
        Pager pager = acc4OtherGetAccDoorService.getItemByAuthFilter(sessionId, ModelUtil.copyProperties(condition, new Acc4OtherSelectDoorItem()), pageIndex, pageSize);
        pager.setData(ModelUtil.copyListProperties(pager.getData(), LinkageCenterSelectDoorItem.class));
        return pager;
    }

    @Override
    public List<LinkageCenterConfigOutItem> getAccOutpointByLinkageId(String linkageId) {
        // Door outputs are the rows of type LINKAGE_OUT_ACC_OUTPOINT_DOOR, and the same rows drive
        // doors in runOutput.
        return getByType(linkageId, LinkageCenterConstant.LINKAGE_OUT_ACC_OUTPOINT_DOOR);
    }

    @Override
    public List<LinkageCenterConfigOutItem> getAccAuxOutByLinkageId(String linkageId) {
        return getByType(linkageId, LinkageCenterConstant.LINKAGE_OUT_ACC_OUTPOINT_AUX_OUT);
    }

    @Override
    public List<LinkageCenterConfigOutItem> getItemsByLinkageId(String linkageId) {
        // Returns all output rows of the linkage of every type; getItemById attaches this list,
        // and the cached copy is what runOutput walks.
        return ModelUtil.copyListProperties(linkageCenterConfigOutDao.findByLinkageId(linkageId), LinkageCenterConfigOutItem.class);
    }

    @Override
    public Pager getLinkageSelectAuxOut(String sessionId, LinkageCenterSelectAccAuxOutItem condition, int pageIndex, int pageSize) {
        if (acc4OtherGetAccAuxOutService == null) {
            return emptyPager(pageIndex, pageSize);
        }
        // Same pattern as the door list, against the auxiliary-output service.
        Pager pager = acc4OtherGetAccAuxOutService.getItemByAuthFilter(sessionId, ModelUtil.copyProperties(condition, new Acc4OtherSelectAuxOutItem()), pageIndex, pageSize);
        pager.setData(ModelUtil.copyListProperties(pager.getData(), LinkageCenterSelectAccAuxOutItem.class));
        return pager;
    }

    @Override
    public Pager getLinkageSelectCamera(String sessionId, LinkageCenterSelectCameraItem condition, int pageIndex, int pageSize) {
        // Always empty, because no camera source is wired into this class.
        return emptyPager(pageIndex, pageSize);
    }

    @Override
    public Pager getLinkageCenterAbsTaskSelect(LinkageCenterAbsTaskSelectItem condition, int pageIndex, int pageSize) {
        if (absGetLinkageTask4OtherService == null) {
            return emptyPager(pageIndex, pageSize);
        }
        // Unlike the door and auxiliary lists, no session id is passed to the broadcast service.
        Pager pager = absGetLinkageTask4OtherService.getLinkageTaskList(ModelUtil.copyProperties(condition, new AbsLinkageTaskSelect4OtherItem()), pageIndex, pageSize);
        pager.setData(ModelUtil.copyListProperties(pager.getData(), LinkageCenterAbsTaskSelectItem.class));
        return pager;
    }

    @Override
    public List<LinkageCenterConfigOutItem> getItemsByLinkageOutIds(String linkageOutIds) {
        // The whole id string goes into the In field of the condition, so outputs of any linkage
        // and any type can match.
        return getByCondition(new LinkageCenterConfigOutItem().setLinkageOutIdIn(linkageOutIds));
    }

    @Override
    public LinkageCenterConfigEmcItem getLinkageConfigOutEmcByLinkageId(String linkageId) {
        // Returns null when the linkage has no emergency row; otherwise the flag is true only when
        // the first row's action type is "1", which is what saveItem writes for an enabled flag.
        List<LinkageCenterConfigOutItem> items = getByType(linkageId, LinkageCenterConstant.LINKAGE_OUT_EMERGENCY_EVACUATION_LINKAGE);
        return items.isEmpty() ? null
            : new LinkageCenterConfigEmcItem().setLinkageId(linkageId).setEnableEmergencyEvacuation("1".equals(items.get(0).getActionType()));
    }

    @Override
    public List<LinkageCenterConfigMsgItem> getMsgItemsByLinkageId(String linkageId) {
        // Recipient rows are copied into items one for one.
        return ModelUtil.copyListProperties(linkageCenterConfigMsgDao.findByLinkageId(linkageId), LinkageCenterConfigMsgItem.class);
    }

    private List<LinkageCenterConfigOutItem> getByType(String linkageId, String linkageOutType) {
        List<LinkageCenterConfigOutItem> items = new ArrayList<>();
        // Loads every output of the linkage and filters by type in memory; a row with a null type
        // never matches, and the type argument must not be null.
        for (LinkageCenterConfigOut out : linkageCenterConfigOutDao.findByLinkageId(linkageId)) {
            if (linkageOutType.equals(out.getLinkageOutType())) {
                items.add(ModelUtil.copyProperties(out, new LinkageCenterConfigOutItem()));
            }
        }
        return items;
    }

    private Pager emptyPager(int pageIndex, int pageSize) {
        // Used wherever a source is missing, so callers still get a pager with a non-null, empty
        // data list.
        Pager pager = new Pager(pageIndex, pageSize);
        pager.setData(new ArrayList<>());
        return pager;
    }
}

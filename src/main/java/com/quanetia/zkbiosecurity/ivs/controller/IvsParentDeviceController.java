/*
 * Serves the parent (edge) device management pages and their AJAX endpoints: the device grid, add
 * and edit, delete, binding personnel lists, time sync, subscription, device and camera search
 * with batch add, and the data behind selectors and trees. Nearly every method passes its input
 * straight to IvsEdgeDeviceService. Paged results come back as a Pager and are turned into a
 * DxGrid by GridUtil, while plain lists are wrapped in a ZKResultMsg. The current request, page
 * number and page size come from the inherited BaseController. Selector endpoints share one
 * pattern: the "noSelected" pane is queried and the "selected" pane is returned empty.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsConstants;
import com.quanetia.zkbiosecurity.ivs.remote.IvsParentDeviceRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsEdgeDeviceService;
import com.quanetia.zkbiosecurity.ivs.service.IvsPersonnelListService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAddDeviceResultItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAddParentDeviceResultItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCameraSearchReqItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsClientParentDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdgeDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdgeDeviceSelectItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsParentDeicePersonalListItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsParentDevicePersonItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsParentDeviceSearchItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsSearchCameraItem;
import com.quanetia.zkbiosecurity.ivs.vo.pers.IvsPersonnalListSelectItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 视频管理-父设备管理
 */
@Controller
public class IvsParentDeviceController extends BaseController implements IvsParentDeviceRemote {

    /**
     * Backs almost every endpoint here, from CRUD and personnel lists to search, add and select
     * data.
     */
    @Autowired
    private IvsEdgeDeviceService ivsEdgeDeviceService;
    /**
     * Used only by getPersonList, to page the persons visible to the current session.
     */
    @Autowired
    private IvsPersonnelListService ivsPersonnelListService;
    /**
     * Used only by addPersonnelList, which opens a progress display before the add starts.
     */
    @Autowired
    private ProgressCache progressCache;

    @Override
    @RequiresPermissions("ivs:parentdevice")
    public ModelAndView index() {
        return new ModelAndView("ivs/parentdevice/vidParentDevice");
    }

    @Override
    @RequiresPermissions("ivs:parentDevice:edit")
    public ModelAndView edit(String id) {
        // A blank id means "add": the view gets a new item instead of a stored one, and both cases
        // render the same edit page.
        if (StringUtils.isNotBlank(id)) {
            // 修改
            request.setAttribute("item", ivsEdgeDeviceService.getItemById(id));
        } else {
            // 添加
            IvsEdgeDeviceItem ivsEdgeDeviceItem = new IvsEdgeDeviceItem();
            // The default domain code is the current epoch time in milliseconds as a decimal
            // string, so 1712345678901 ms becomes "1712345678901".
            ivsEdgeDeviceItem.setDomainCode(String.valueOf(System.currentTimeMillis()));
            request.setAttribute("item", ivsEdgeDeviceItem);
        }
        return new ModelAndView("ivs/parentdevice/editVidParentDevice");
    }

    @Override
    @RequiresPermissions("ivs:parentDevice:edit")
    public ZKResultMsg save(IvsEdgeDeviceItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The result message is built before this call and never changed, so failure can only be
        // signalled by an exception thrown from saveItem.
        ivsEdgeDeviceService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("ivs:parentDevice:refresh")
    public DxGrid list(IvsEdgeDeviceItem condition) {
        // Page number and page size are read from the current request by BaseController.
        Pager pager = ivsEdgeDeviceService.getItemsByPage(condition, getPageNo(), getPageSize());
        // The runtime class of the condition tells GridUtil which item type the grid rows use.
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("ivs:parentDevice:del")
    public ZKResultMsg delete(String ids) {
        ZKResultMsg retMsg = new ZKResultMsg();
        // The ids string is passed through unparsed, and the service splits and deletes it.
        ivsEdgeDeviceService.deleteByIds(ids);
        return I18nUtil.i18nMsg(retMsg);
    }


    @Override
    public DxGrid getPersonnelListById(String parentDevId, IvsParentDeicePersonalListItem condition) {
        // Pages the personnel lists tied to one parent device, filtered by the condition.
        Pager pager = ivsEdgeDeviceService.getPersonnelListPagerById(parentDevId, condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg sendPersonToDev(String ids, String personnelListIds, String personIds) {
        return ivsEdgeDeviceService.sendPersonToDev(ids, personnelListIds, personIds);
    }

    @Override
    public DxGrid selectPersonlist(IvsPersonnalListSelectItem condition) {
        Pager pager = new Pager();
        // Any type other than the two handled leaves a new Pager with no data set.
        if ("noSelected".equals(condition.getType())) {
            // The last argument is false here and true in selectExistPersonnelList, and that flag
            // is the only thing that separates the two selectors.
            pager = ivsEdgeDeviceService.getPersonnelList(condition, getPageNo(), getPageSize(), false);
        } else if ("selected".equals(condition.getType())) {
            // The "selected" pane is always returned empty, so the client fills that side itself.
            pager.setData(new ArrayList());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid selectExistPersonnelList(IvsPersonnalListSelectItem condition) {
        Pager pager = new Pager();
        if ("noSelected".equals(condition.getType())) {
            pager = ivsEdgeDeviceService.getPersonnelList(condition, getPageNo(), getPageSize(), true);
        } else if ("selected".equals(condition.getType())) {
            pager.setData(new ArrayList());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg addPersonnelList(String parentDeviceId, String personnelListIds) {
        // The progress display opens before the lock, so a request waiting at the lock already
        // shows progress.
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>", I18nUtil.i18nCode("common_op_currProgress"));
        // Spring controllers are singletons by default, so locking on this makes all
        // personnel-list adds run one at a time, across every user.
        synchronized (this) {
            return ivsEdgeDeviceService.addPersonnelList(parentDeviceId, personnelListIds, true);
        }
    }

    @Override
    public ZKResultMsg delPersonnelList(String parentDeviceId, String personnelListIds) {
        return ivsEdgeDeviceService.delPersonnelList(parentDeviceId, personnelListIds);
    }

    @Override
    public ZKResultMsg delPerson(String parentDeviceId, String personnelListIds, String personIds) {
        return ivsEdgeDeviceService.delPerson(parentDeviceId, personnelListIds, personIds);
    }

    @Override
    public DxGrid getPersonList(IvsParentDevicePersonItem condition) {
        // The session id lets the service scope the persons to the current user's session.
        String sessionId = request.getSession().getId();
        Pager pager = ivsPersonnelListService.getPersonPager(sessionId, condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public TreeItem tree() {
        IvsEdgeDeviceItem edgeDeviceItem=new IvsEdgeDeviceItem();
        // The optional type request parameter is turned into an in-type filter through the
        // IVS_FUNCTION_SUPPORT_TYPE lookup.
        String type = request.getParameter("type");
        if (StringUtils.isNotBlank(type)) {
            edgeDeviceItem.setInType(IvsConstants.IVS_FUNCTION_SUPPORT_TYPE.get(type));
        }

        // The device list is filtered by the session's authorisation and carries each device's
        // status.
        List<IvsEdgeDeviceItem> ivsEdgeDeviceItemList= ivsEdgeDeviceService.getDevListWithStatusByAuthFilter(request.getSession().getId(),edgeDeviceItem);
        List<TreeItem> items = Lists.newArrayList();
        TreeItem item = null;
        TreeItem pItem = null;
        for (IvsEdgeDeviceItem ivsEdgeDeviceItem : ivsEdgeDeviceItemList) {
            // Devices whose isFromType is "2" are left out of the tree.
            if (!"2".equals(ivsEdgeDeviceItem.getIsFromType())) {
                item = new TreeItem();
                item.setId(ivsEdgeDeviceItem.getId());
                item.setText(ivsEdgeDeviceItem.getName());

                // Every kept device gets the parent "0", so the tree is flat: the top node holds
                // all devices as direct children.
                pItem = new TreeItem("0");
                item.setParent(pItem);
                items.add(item);
            }
        }
        // TreeBuilder links each item to its parent by id, which here gives a single level under
        // "0".
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);

        // The top node's id "0" matches the parent id given to every device, so the client sees
        // one root.
        TreeItem topItem = new TreeItem("0",treeItems);

        return topItem;
    }

    /**
     * 获取控制器树
     */
    @Override
    public ZKResultMsg getAccTree() {
        IvsEdgeDeviceItem parentDeviceItem = new IvsEdgeDeviceItem();
        // Only devices whose type is "0" are listed, as name and id pairs.
        parentDeviceItem.setType("0");
        List<IvsEdgeDeviceItem> ivsEdgeDeviceItemList = ivsEdgeDeviceService.getByCondition(parentDeviceItem);

        List<SelectItem> items = Lists.newArrayList();
        for (IvsEdgeDeviceItem ivsEdgeDeviceItem : ivsEdgeDeviceItemList) {
            items.add(new SelectItem(ivsEdgeDeviceItem.getName(), ivsEdgeDeviceItem.getId()));
        }

        return new ZKResultMsg(items);
    }

    /**
     * 获取视频设备树
     */
    @Override
    public ZKResultMsg getOptionTree() {
        IvsEdgeDeviceItem condition = new IvsEdgeDeviceItem();
        // 排除指定类型的设备
        condition.setNotInType("7,9,10,11,12,13,14");
        List<IvsEdgeDeviceItem> ivsEdgeDeviceItemList = ivsEdgeDeviceService.getByCondition(condition);

        List<SelectItem> items = Lists.newArrayList();
        for (IvsEdgeDeviceItem ivsEdgeDeviceItem : ivsEdgeDeviceItemList) {
            items.add(new SelectItem(ivsEdgeDeviceItem.getName(), ivsEdgeDeviceItem.getId()));
        }

        return new ZKResultMsg(items);
    }

    @Override
    public ZKResultMsg getItemById(String parentDeviceId) {
        // The message starts as success. ret becomes "fail" for a blank id or a missing device,
        // and data is set only when a device is found.
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        if (StringUtils.isNotBlank(parentDeviceId)) {
            // The lookup goes through getItemByAcc, not getItemById.
            IvsEdgeDeviceItem ivsEdgeDeviceItem = ivsEdgeDeviceService.getItemByAcc(parentDeviceId);
            if (Objects.nonNull(ivsEdgeDeviceItem)) {
                resultMsg.setData(ivsEdgeDeviceItem);
            } else {
                // 设备不存在
                resultMsg.setRet("fail");
            }
        } else {
            // 设备Id不存在
            resultMsg.setRet("fail");
        }
        return resultMsg;
    }

    /**
     * LogRequest writes an operation log entry that records the "names" request parameter.
     */
    @Override
    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager", opType = "ivs_vid_parentDevice_syncTime",
            requestParams = {"names"}, opContent = "ivs_vid_parentDevice_syncTime")
    public ZKResultMsg syncTime(String ids) {
        return this.ivsEdgeDeviceService.syncTime(ids);
    }

    @Override
    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager", opType = "ivs_vid_parentDevice_subscription",
            requestParams = {"names"}, opContent = "ivs_vid_parentDevice_subscription")
    public ZKResultMsg addSub(String ids) {
        // true subscribes the listed devices; cancelSub calls the same method with false.
        return this.ivsEdgeDeviceService.subscription(ids, true);
    }

    @Override
    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager", opType = "ivs_vid_parentDevice_unsuscription",
            requestParams = {"names"}, opContent = "ivs_vid_parentDevice_unsuscription")
    public ZKResultMsg cancelSub(String ids) {
        return this.ivsEdgeDeviceService.subscription(ids, false);
    }

    @Override
    public ZKResultMsg getVidExtDeviceSelectDataNvr800() {
        // The session id comes from WebContextUtil here, not from the request field.
        String sessionId = WebContextUtil.getCurrentSessionId();
        return new ZKResultMsg(this.ivsEdgeDeviceService.getVidExtDeviceSelectDataNvr800(sessionId));
    }

    @Override
    public ZKResultMsg getChannelCodeSelectDataNvr800(String vidExtParentDeviceId) {
        return new ZKResultMsg(this.ivsEdgeDeviceService.getChannelCodeSelectDataNvr800(vidExtParentDeviceId));
    }

    @Override
    public ZKResultMsg getPersonnalListSelectDataNvr800(String vidExtParentDeviceId) {
        return new ZKResultMsg(this.ivsEdgeDeviceService.getPersonnalListSelectDataNvr800(vidExtParentDeviceId));
    }

    @Override
    public ZKResultMsg getSdcSelectData(String parentDeviceId) {
        return new ZKResultMsg(ivsEdgeDeviceService.getSdcSelectData(parentDeviceId));
    }

    @Override
    public ZKResultMsg getAlgorithmSelectDataIvs1800(String parentDeviceId) {
        return new ZKResultMsg(ivsEdgeDeviceService.getAlgorithmSelectDataIvs1800(parentDeviceId));
    }

    @Override
    public TreeItem getGroupTree(String vidExtDeviceId) {
        return ivsEdgeDeviceService.getGroupTree(vidExtDeviceId);
    }

    @Override
    public ZKResultMsg cameraAutoSearch(IvsCameraSearchReqItem condition) {
        return ivsEdgeDeviceService.cameraAutoSearch(condition);
    }

    @Override
    public ZKResultMsg ivsParentDeviceSearch(Map<String, String> params) {
        return ivsEdgeDeviceService.ivsEdgeDeviceSearch(params);
    }

    @Override
    public ZKResultMsg existDeviceSearch() {
        return ivsEdgeDeviceService.existDeviceSearch();
    }

    /**
     * isSearchFinish is passed on as the raw string it was received as.
     */
    @Override
    public DxGrid getSearchCameras(String isSearchFinish, String parentDeviceId) {
        Pager pager = ivsEdgeDeviceService.getSearchCameras(isSearchFinish, parentDeviceId);
        return GridUtil.convert(pager, IvsSearchCameraItem.class);
    }

    @Override
    public DxGrid getSearchParentDevices(String isSearchFinish) {
        Pager pager = ivsEdgeDeviceService.getSearchEdgeDevices(isSearchFinish);
        return GridUtil.convert(pager, IvsParentDeviceSearchItem.class);
    }

    @Override
    public ZKResultMsg addAllCameras(List<IvsDeviceItem> condition) {
        // The list must be non-empty, and its first item must carry a parent device id; that one
        // parent is then applied to every item in the list.
        if (Objects.nonNull(condition) && condition.size() > 0 && StringUtils.isNotBlank(condition.get(0).getVidParentDeviceId())) {
            IvsEdgeDeviceItem ivsEdgeDeviceItem = ivsEdgeDeviceService.getItemById(condition.get(0).getVidParentDeviceId());
            for (IvsDeviceItem ivsDeviceItem : condition) {
                // Each camera copies the parent's domain code into both nvrCode and domainCode,
                // and the parent's type into parentType.
                ivsDeviceItem.setNvrCode(ivsEdgeDeviceItem.getDomainCode());
                ivsDeviceItem.setDomainCode(ivsEdgeDeviceItem.getDomainCode());
                ivsDeviceItem.setParentType(ivsEdgeDeviceItem.getType());
                // A parent of type "0" gives loginType "0" and any other type gives "1"; for
                // example, parent type "3" gives "1".
                if ("0".equals(ivsEdgeDeviceItem.getType())) {
                    ivsDeviceItem.setLoginType("0");
                } else {
                    ivsDeviceItem.setLoginType("1");
                }
            }
            // The session id goes with the add so the service can tie the result to this session.
            return ivsEdgeDeviceService.addAllCameras(ivsEdgeDeviceItem, condition, request.getSession().getId());
        }

        // Returned when the list is null or empty, or when the first item has no parent device id.
        return ZKResultMsg.failMsg();
    }

    @Override
    public DxGrid getCameraAddResult(String parentDeviceId) {
        Pager pager = ivsEdgeDeviceService.getCameraAddResult(parentDeviceId);
        return GridUtil.convert(pager, IvsAddDeviceResultItem.class);
    }

    @Override
    public ZKResultMsg addAllParentDevices(List<IvsClientParentDeviceItem> condition) {

        return ivsEdgeDeviceService.addAllEdgeDevices(condition);
    }

    @Override
    public DxGrid getParentDeviceAddResult() {
        Pager pager = ivsEdgeDeviceService.getEdgeDeviceAddResult();
        return GridUtil.convert(pager, IvsAddParentDeviceResultItem.class);
    }

    @Override
    public DxGrid selectEdgeDevice(IvsEdgeDeviceSelectItem condition) {
        Pager pager = new Pager();
        if ("noSelected".equals(condition.getType())) {
            // The ids already chosen (selectId) are excluded from the "noSelected" query through
            // notInId.
            condition.setNotInId(condition.getSelectId());
            // Uses the same paged query as list, with the selector's condition class.
            pager = ivsEdgeDeviceService.getItemsByPage(condition, getPageNo(), getPageSize());
        } else if ("selected".equals(condition.getType())) {
            pager.setData(new ArrayList());
        }
        return GridUtil.convert(pager, condition.getClass());
    }
}

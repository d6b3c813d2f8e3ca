/*
 * Serves the personnel-list pages for parent devices. It renders views, returns paged grids of
 * lists and their members, and hands add, delete, sync and alarm-setting requests to the IVS and
 * personnel services. Most methods only delegate. The logic kept here chooses between device-bound
 * and global list queries, fills in per-list person counts, encrypts member names and pins per
 * session, and routes visitor-type lists to separate visitor calls. Adding persons reports
 * progress through the shared ProgressCache: it begins, steps to 50 and then 90, and always
 * finishes in a finally block. The request and the paging values come from the BaseController
 * superclass.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.ivs.remote.IvsPersonnelListRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsAnalyseFaceService;
import com.quanetia.zkbiosecurity.ivs.service.IvsClientParentDeviceService;
import com.quanetia.zkbiosecurity.ivs.service.IvsDeviceService;
import com.quanetia.zkbiosecurity.ivs.service.IvsEdge2ListService;
import com.quanetia.zkbiosecurity.ivs.service.IvsEdgeDeviceService;
import com.quanetia.zkbiosecurity.ivs.service.IvsPersonnelListService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdge2ListItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdgeDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsParentDevicePersonItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsPersonnelListItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsPersonnelListSelectItem;
import com.quanetia.zkbiosecurity.ivs.vo.pers.IvsPersListAlarmItem;
import com.quanetia.zkbiosecurity.pers.constants.PersConstants;
import com.quanetia.zkbiosecurity.pers.service.PersCertificateService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonCacheService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonnalListService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonCacheItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonnalListItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * The controller is a Spring singleton, so its only state is the injected services; addPerson
 * locks this one instance to serialize device sends.
 */
@Controller
public class IvsPersonnelListController extends BaseController implements IvsPersonnelListRemote {

    @Autowired
    private IvsEdgeDeviceService ivsEdgeDeviceService;

    /**
     * Optional injection: the field stays null when no such bean is present.
     */
    @Autowired(required = false)
    private PersPersonnalListService persPersonnalListService;

    @Autowired
    private IvsEdge2ListService ivsEdge2ListService;

    /**
     * Optional injection: the field stays null when no such bean is present.
     */
    @Autowired(required = false)
    private PersPersonCacheService persPersonCacheService;

    @Autowired
    private PersCertificateService persCertificateService;

    @Autowired
    private ProgressCache progressCache;

    @Autowired
    private IvsPersonnelListService ivsPersonnelListService;

    @Autowired
    private IvsDeviceService ivsDeviceService;

    @Autowired
    private IvsAnalyseFaceService ivsAnalyseFaceService;

    @Override
    public ModelAndView index() {
        // domainCode identifies an edge device; when it is present, that device's id and cached
        // photo path are put on the request so the page opens scoped to it.
        String domainCode = request.getParameter("domainCode");
        String pathType = request.getParameter("pathType");
        request.setAttribute("domainCode",domainCode);
        if (StringUtils.isNotBlank(domainCode)) {
            IvsEdgeDeviceItem item = ivsEdgeDeviceService.getItemByDomainCode(domainCode);
            request.setAttribute("parentDeviceId", item.getId());
            request.setAttribute("path",ivsEdgeDeviceService.getCachePhotoByDomainCode(domainCode));
        }
        // A pathType of "addPerson" selects the new-person form; any other value, or none, shows
        // the list page.
        if ("addPerson".equals(pathType)) {
            return new ModelAndView("ivs/personnelList/hwNewPerson");
        }else{
            return new ModelAndView("ivs/personnelList/hwPersonnelList");
        }

    }

    /**
     * Returns one page of personnel lists. With a device id, only lists linked to that device are
     * queried, and each row gets its per-device person count and the type-"2" showFlag. Without
     * one, all lists are paged with global counts. A device with no linked lists yields an empty
     * grid.
     */
    @Override
    public DxGrid list(IvsPersonnelListItem condition) {
        Pager pager = new Pager();
        // The device id may arrive as deviceId instead of parentDeviceId; copying it across lets
        // both callers share one code path.
        if (StringUtils.isBlank(condition.getParentDeviceId())) {
            condition.setParentDeviceId(condition.getDeviceId());
        }
        if (StringUtils.isNotBlank(condition.getParentDeviceId())) {
            List<String> personnelListIds = ivsEdge2ListService.getPersonnelListIdsByParentDeviceId(condition.getParentDeviceId());
            if (Objects.nonNull(personnelListIds) && personnelListIds.size() > 0) {
                // Linked list ids are joined into one comma string, e.g. [a, b] becomes "a,b", and
                // the page query uses it as its id filter.
                condition.setInId(StringUtils.join(personnelListIds, ","));
                pager = persPersonnalListService.getItemsByPage(condition, getPageNo(), getPageSize());
                List<IvsPersonnelListItem> list = pager.getData();
                getPersonnelListCount(list,ivsEdgeDeviceService.getPersonnelListPersonCount(condition.getParentDeviceId()));

                getPersonnelListDevType(list, condition.getParentDeviceId());
            }
        } else {
            pager = persPersonnalListService.getItemsByPage(condition, getPageNo(), getPageSize());
            List<IvsPersonnelListItem> list = pager.getData();
            getPersonnelListCount(list,persPersonnalListService.getPersonnelListPersonCount());
        }
        // Replaces null page data with an empty list so the grid conversion always gets rows, for
        // example when the device has no linked lists.
        if (Objects.isNull(pager.getData())) {
            pager.setData(Lists.newArrayList());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * Writes each list's person count from a map keyed by list id; a missing or blank count
     * becomes "0", so a list with no members shows 0 rather than an empty cell.
     */
    private void getPersonnelListCount(List<IvsPersonnelListItem> list,Map<String,String> personnelListPersonCountMap){
        list.forEach(item -> {
            String count = personnelListPersonCountMap.get(item.getId());
            if(StringUtils.isBlank(count)){
                item.setPersonCount("0");
            }else {
                item.setPersonCount(count);
            }

        });
    };

    /**
     * Sets showFlag on every row when parentDeviceId resolves to an edge device of type "2"; if
     * the id is not an edge device, or has another type, the rows are left unchanged.
     */
    private void getPersonnelListDevType(List<IvsPersonnelListItem> list, String parentDeviceId) {
        list.forEach(item -> {
            IvsEdgeDeviceItem ivsEdgeDeviceItem = ivsEdgeDeviceService.getItemById(parentDeviceId);
            if(Objects.nonNull(ivsEdgeDeviceItem) && "2".equals(ivsEdgeDeviceItem.getType())){
                item.setShowFlag(true);
            }
        });
    };

    /**
     * Pages the members of one personnel list for the current session and encrypts their fields
     * before returning them. Visitor list types encrypt name and last name under the vis.* modes;
     * other lists also encrypt the pin, under the pers.* modes. The same session id goes to the
     * pager and to every encryption call.
     */
    public DxGrid getPersonList(IvsParentDevicePersonItem condition) {
        String sessionId = request.getSession().getId();
        Pager pager = ivsPersonnelListService.getPersonPager(sessionId, condition, getPageNo(), getPageSize());
        List<IvsParentDevicePersonItem> ivsParentDevicePersonItems = pager.getData();
        PersPersonnalListItem personnalListItem = persPersonnalListService.getItemById(condition.getPersonnelListId());
        if (Objects.nonNull(ivsParentDevicePersonItems)) {
            for (IvsParentDevicePersonItem ivsParentDevicePersonItem : ivsParentDevicePersonItems) {
                if (PersConstants.TYPE_VIS_PERSONNELLIST.contains(personnalListItem.getType())) {
                    ivsParentDevicePersonItem.setName(ivsEdgeDeviceService.convertToEncrypt(sessionId, ivsParentDevicePersonItem.getName(), "ivs:name:encryptProp", "vis.name.encryptMode"));
                    ivsParentDevicePersonItem.setLastName(ivsEdgeDeviceService.convertToEncrypt(sessionId, ivsParentDevicePersonItem.getLastName(), "ivs:name:encryptProp", "vis.lastName.encryptMode"));
                } else {
                    ivsParentDevicePersonItem.setPin(ivsEdgeDeviceService.convertToEncrypt(sessionId, ivsParentDevicePersonItem.getPin(), "ivs:pin:encryptProp", "pers.pin.encryptMode"));
                    ivsParentDevicePersonItem.setName(ivsEdgeDeviceService.convertToEncrypt(sessionId, ivsParentDevicePersonItem.getName(), "ivs:name:encryptProp", "pers.name.encryptMode"));
                    ivsParentDevicePersonItem.setLastName(ivsEdgeDeviceService.convertToEncrypt(sessionId, ivsParentDevicePersonItem.getLastName(), "ivs:name:encryptProp", "pers.lastName.encryptMode"));
                }
            }
        } else {
            pager.setData(new ArrayList<IvsParentDevicePersonItem>());
        }
        DxGrid data = GridUtil.convert(pager, condition.getClass());
        // After conversion each row is a JSON object whose "data" array holds the column values; a
        // row whose fourth column (index 3) equals the localized "common_failed" text gets a red
        // style.
        data.getRows().forEach(item -> {
            JSONObject row = (JSONObject) item;
            if (I18nUtil.i18nCode("common_failed").equals(row.getJSONArray("data").getString(3))) {
                row.put("style", "color:red");
            }
        });
        return data;
    }

    /**
     * Pushes persons into a list: onto a device when parentDeviceId is given, otherwise only into
     * the stored list. Progress is reported to the client named by the clientId request parameter.
     * Blank list or person ids end early with success and no change, as does a device id that
     * matches neither an edge device nor an IVS device.
     */
    @RequiresPermissions("ivs:parentDevice:faceList")
    @LogChangeRequest(module = "ivs_module",
            object = "ivs_ext_device_manager",
            opType = "ivs_parent_device_facePersonnelList",
            vo = IvsParentDevicePersonItem.class,
            service = IvsClientParentDeviceService.class)
    public ZKResultMsg addPerson(String parentDeviceId,
                                 String personnelListId,
                                 String personIds) {
        try {
            String clientId = request.getParameter("clientId");
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
            if (StringUtils.isBlank(personnelListId) || StringUtils.isBlank(personIds)) {
                progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>");
                return ZKResultMsg.successMsg();
            }
            // The id is looked up first as an edge device and then as an IVS device; the method
            // stops only when both lookups miss.
            if (StringUtils.isNotBlank(parentDeviceId)) {
                IvsEdgeDeviceItem ivsEdgeDeviceItem = ivsEdgeDeviceService.getItemById(parentDeviceId);
                if (Objects.isNull(ivsEdgeDeviceItem)) {
                    IvsDeviceItem ivsDeviceItem = ivsDeviceService.getItemById(parentDeviceId);
                    if (Objects.isNull(ivsDeviceItem)) {
                        progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>");
                        return ZKResultMsg.successMsg();
                    }
                }
                // The step to 50 is reported before waiting for the lock, so a queued request
                // already shows progress.
                progressCache.setProcess(new ProcessBean(0, 50), clientId);
                // Locks on the single controller instance so that concurrent requests send to
                // devices one at a time.
                synchronized (this) {
                    ZKResultMsg resultMsg;
                    PersPersonnalListItem personnalListItem = persPersonnalListService.getItemById(personnelListId);
                    // List types "5" and "6" go through the visitor send path; every other type
                    // goes through the person send path.
                    if ("5".equals(personnalListItem.getType()) || "6".equals(personnalListItem.getType())) {
                        resultMsg = ivsPersonnelListService.sendVisitorsToDev(parentDeviceId, personnelListId, personIds);
                    } else {
                        resultMsg = ivsEdgeDeviceService.sendPersonToDev(parentDeviceId, personnelListId, personIds);
                    }
                    // A non-empty data value in the result is treated as error text and shown in
                    // red at the 90 step; otherwise the step carries no message.
                    if (Objects.nonNull(resultMsg.getData()) && StringUtils.isNotEmpty(resultMsg.getData().toString())) {
                        progressCache.setProcess(new ProcessBean(0, 90, "<font color='red'>" + resultMsg.getData().toString() + "</font><br/>"));
                    } else {
                        progressCache.setProcess(new ProcessBean(0, 90), clientId);
                    }
                }
            } else {
                // Without a device, only the stored list membership changes.
                persPersonnalListService.addPerson(personnelListId, personIds);
                progressCache.setProcess(new ProcessBean(0, 90), clientId);
            }
        } finally {
            // Runs on every exit, including the early returns above and any exception, so the
            // client's progress display is always closed.
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
        }

        return ZKResultMsg.successMsg();
    }

    @RequiresPermissions("ivs:parentDevice:faceList")
    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager", opType = "ivs_parent_device_facePersonnelList", requestParams = "ids", opContent = "common_op_del")
    public ZKResultMsg delPerson(String parentDeviceId,
                                 String personnelListId,
                                 String ids) {
        // All three ids are required; a blank one returns a failure message instead of calling a
        // service.
        if (StringUtils.isBlank(parentDeviceId) || StringUtils.isBlank(personnelListId) || StringUtils.isBlank(ids)) {
            return ZKResultMsg.failMsg(I18nUtil.i18nCode("ivs_data_incorrect"));
        }
        PersPersonnalListItem personnalListItem = persPersonnalListService.getItemById(personnelListId);
        // Types in PersConstants.TYPE_VIS_PERSONNELLIST are removed through the visitor service,
        // and all other lists through the edge-device service.
        if (PersConstants.TYPE_VIS_PERSONNELLIST.contains(personnalListItem.getType())) {
            return ivsPersonnelListService.delVisitor(parentDeviceId, personnelListId, ids);
        } else {
            return ivsEdgeDeviceService.delPerson(parentDeviceId, personnelListId, ids);
        }
    }

    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager", opType = "ivs_parent_device_facePersonnelList", requestParams = "ids", opContent = "common_op_del")
    public ZKResultMsg delPersonnelList(String parentDeviceId,
                                        String ids) {
        // Both the device id and the list ids must be non-blank; the deletion itself is delegated
        // to the edge-device service.
        if (StringUtils.isBlank(parentDeviceId) || StringUtils.isBlank(ids)) {
            return ZKResultMsg.failMsg(I18nUtil.i18nCode("ivs_data_incorrect"));
        }
        return ivsEdgeDeviceService.delPersonnelList(parentDeviceId, ids);
    }

    @Override
    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager", opType = "ivs_parent_device_facePersonnelList", requestParams = {"name", "pin"}, opContent = "ivs_parentDevice_reSyncPersonnelList")
    public ZKResultMsg newPerson(IvsParentDevicePersonItem item, @RequestParam(value = "personPhoto", required = false) MultipartFile file) {
        String photoPath;
        if (Objects.nonNull(file) && !file.isEmpty()) {
            if (!isPlainFileName(item.getPin())) {
                return ZKResultMsg.failMsg(I18nUtil.i18nCode("ivs_data_incorrect"));
            }
            photoPath = FileUtil.saveFileToServer("pers", "user/avatar", item.getPin() + ".jpg", file);
            item.setPhotoPath(photoPath);
        } else if (StringUtils.isNotBlank(item.getPhoto())) {
            if (!isPlainFileName(item.getPin())) {
                return ZKResultMsg.failMsg(I18nUtil.i18nCode("ivs_data_incorrect"));
            }
            // The photo string may be a data URL such as "data:image/jpeg;base64,<payload>"; the
            // second comma-separated part is kept, and a string with no comma is used whole.
            String[] photo = StringUtils.split(item.getPhoto(), ",");
            String photoStr = item.getPhoto();
            if (photo.length > 1) {
                photoStr = photo[1];
            }
            photoPath = FileUtil.saveFileToServer("pers", "user/avatar", item.getPin() + ".jpg", photoStr);
            item.setPhotoPath(photoPath);
        }
        return ivsPersonnelListService.newPerson(item);
    }

    /**
     * Returns false for names containing a slash, backslash or NUL character, which would act as
     * path separators or terminators in the file name. A null or empty name passes, since
     * containsAny finds nothing in it.
     */
    private static boolean isPlainFileName(String name) {
        return !StringUtils.containsAny(name, '/', '\\', '\0');
    }

    /**
     * Feeds the person picker. Visitor types "5" and "6" page visitors unless the "selected" view
     * is requested. "noSelected" pages persons not yet in the list for this session, and
     * "selected" always returns an empty grid. Any other type returns the unfilled Pager.
     */
    public DxGrid selectPersonList(IvsParentDevicePersonItem condition) {
        Pager pager = new Pager();
        PersPersonnalListItem personnalListItem = persPersonnalListService.getItemById(condition.getPersonnelListId());
        if (("5".equals(personnalListItem.getType()) || "6".equals(personnalListItem.getType())) && !"selected".equals(condition.getType())) {
            pager = ivsPersonnelListService.getVisVisitorInfoByPage(condition, getPageNo(), getPageSize(), true);
        } else if ("noSelected".equals(condition.getType())) {
            pager = ivsPersonnelListService.getNoExistPerson(request.getSession().getId(), condition, getPageNo(), getPageSize());
        } else if ("selected".equals(condition.getType())) {
            pager.setData(new ArrayList<IvsParentDevicePersonItem>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid listSelect(IvsPersonnelListSelectItem condition) {
        // Type "5" lists are always excluded from this picker, whatever the client sends.
        condition.setTypeNot("5");
        Pager pager = ivsPersonnelListService.loadPersonnelList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    public ZKResultMsg reSendPersonnelList(IvsEdge2ListItem item) {
        return ivsPersonnelListService.reSendPersonnelList(item);
    }

    public ZKResultMsg getChannelSelectData(String parentDeviceId) {
        // The channel options depend on the caller's session, which is read from WebContextUtil
        // rather than from the request.
        String sessionId = WebContextUtil.getCurrentSessionId();
        return new ZKResultMsg(ivsAnalyseFaceService.getVidExtChannelSelectData(parentDeviceId, sessionId));
    }

    @Override
    public ModelAndView toAlarmSet(String personnelListId, String parentDeviceId) {
        // Loads the alarm settings of one list on one device and puts them on the request for the
        // alarm-set view, together with their count, the channel alarm-output count and the device
        // id.
        IvsPersListAlarmItem ivsPersListAlarmItem = ivsPersonnelListService.getHwPersListAlarmItem(personnelListId, parentDeviceId);
        request.setAttribute("item", ivsPersListAlarmItem);
        request.setAttribute("attributeItem", ivsPersListAlarmItem.getIvsPersAlarmSetItems());
        request.setAttribute("total", ivsPersListAlarmItem.getIvsPersAlarmSetItems().size());
        request.setAttribute("alarmOutSize", ivsPersListAlarmItem.getChnAlarmOutCount());
        request.setAttribute("parentDeviceId", parentDeviceId);
        return new ModelAndView("ivs/personnelList/personnelListAlarmSet");
    }

    @Override
    public ZKResultMsg saveAlarmSetList(IvsPersListAlarmItem condition) {
        ZKResultMsg zkResultMsg = ivsPersonnelListService.saveAlarmSetList(condition);
        return zkResultMsg;
    }

    public TreeItem tree(String count) {
        return ivsPersonnelListService.getChannelTree(count);
    }

    public TreeItem treeSet(String key) {
        // Builds a one-level tree from a comma-separated string: each part becomes a node numbered
        // from 1 under root "0". For "a,b" the nodes are 1:"a" and 2:"b"; StringUtils.split skips
        // empty parts, so "a,,b" gives the same two nodes.
        String[] listArray = StringUtils.split(key, ",");
        List<TreeItem> items = new ArrayList<>();
        for (int i = 0; i < listArray.length; i++) {
            TreeItem item = new TreeItem();
            item.setId(String.valueOf(i + 1));
            item.setText(listArray[i]);
            item.setParent(new TreeItem("0"));
            items.add(item);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    public ZKResultMsg getPersonByPin(String pin) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        JSONObject jsonObject = new JSONObject();
        // Looks up the cached person by pin. If a photo path is set, the field is overwritten with
        // the Base64 photo content from AesPhotoUtil, so it no longer holds a path. An unknown pin
        // returns an empty JSON object as data.
        PersPersonCacheItem item = persPersonCacheService.getPersonCacheByPin(pin);
        if (Objects.nonNull(item)) {
            String photoPath = item.getPhotoPath();
            if (StringUtils.isNotBlank(photoPath)) {
                String decryptFileBase64 = AesPhotoUtil.getDecPhotoBase64(photoPath);
                item.setPhotoPath(decryptFileBase64);
            }
            jsonObject.put("persPersonItem", item);
        }
        zkResultMsg.setData(jsonObject);
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg getPersonListPersonItem(String pin) {
        IvsParentDevicePersonItem ivsEdge2ListItem = ivsEdge2ListService.getPersonListPersonItem(pin);
        return new ZKResultMsg(ivsEdge2ListItem);
    }

    public ZKResultMsg isNeedEncrypt(String permission) {
        return new ZKResultMsg(GridUtil.isNeedEncrypt(permission));
    }

    /**
     * 同步人员名单
     *
     * @param ivsSelectNVRIds        设备id（可多个）
     * @param ivsSelectPersonnelListIds 人员名单id（可多个）
     * @return ZKResultMsg
     */
    public ZKResultMsg syncPersonnelLists(String ivsSelectNVRIds, String ivsSelectPersonnelListIds) {
        return ivsPersonnelListService.syncPersonnelLists(ivsSelectNVRIds, ivsSelectPersonnelListIds);
    }
}

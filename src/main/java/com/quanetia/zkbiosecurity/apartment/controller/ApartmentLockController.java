/*
 * Serves the lock-management web endpoints. Each handler checks its permission where one is
 * annotated and hands its arguments to ApartmentLockService, or to ApartmentRoomService for one
 * lookup. It then either fills request attributes for a view or wraps the service outcome in a
 * ZKResultMsg. Page handlers such as edit, keepOpenInit, generateDynamicsPwdInit and
 * otaUpgradeVersionInit load data into the request and name a template; the matching action
 * handlers receive the submitted form. The two firmware upload handlers store the uploaded file on
 * the server first, then pass its stored path, size and base name to the service.
 */
package com.quanetia.zkbiosecurity.apartment.controller;

import com.quanetia.zkbiosecurity.apartment.remote.ApartmentLockRemote;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentLockService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentRoomService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentLockItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentLockKeepOpenItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * Implements ApartmentLockRemote, so this class supplies the handler bodies for that interface;
 * request, getPageNo and getPageSize come from BaseController.
 */
@Controller
public class ApartmentLockController extends BaseController implements ApartmentLockRemote {
    @Autowired
    private ApartmentLockService apartmentLockService;

    @Autowired
    private ApartmentRoomService apartmentRoomService;
    @Override
    @RequiresPermissions("apartment:lock:edit")
    @LogRequest(module = "apartment_module", object = "apartment_lock", opType = "apartment_lock_edit", requestParams = "names",
			opContent = "apartment_lock_edit")
    public ModelAndView edit(String id, Boolean isRoomNameNotEmpty) {
        // A blank id means a new lock, so no apartmentLock attribute is set and the form opens
        // empty.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("apartmentLock", apartmentLockService.getItemById(id));
        }
        // Objects.equals turns null into false, so the view always receives a real boolean.
        request.setAttribute("isRoomNameNotEmpty", Objects.equals(Boolean.TRUE, isRoomNameNotEmpty));
        return new ModelAndView("apartment/lock/editApartmentLock");
    }



    @RequiresPermissions("apartment:lock:clearRoom")
    @LogRequest(module = "apartment_module", object = "apartment_lock", opType = "apartment_lock_clearRoom", requestParams = "names",
            opContent = "apartment_lock_clearRoom")
    @Override
    public ZKResultMsg clearRoom(@RequestParam("ids") String ids) {
        // ids is passed through unparsed; splitting the id string is left to the service.
        apartmentLockService.clearRoom(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("apartment:lock:edit")
    public ZKResultMsg save(ApartmentLockItem item) {
        apartmentLockService.saveItem(item);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("apartment:lock:refresh")
    public DxGrid list(ApartmentLockItem condition) {
        // Page number and size are read from the current request through BaseController.
        Pager pager = apartmentLockService.getItemsByPage(condition, getPageNo(), getPageSize());
        // The grid columns are mapped using the condition's runtime class.
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("apartment:lock:del")
    @LogRequest(module = "apartment_module", object = "apartment_lock", opType = "apartment_lock_del", requestParams = "names",
			opContent = "apartment_lock_del")
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        apartmentLockService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * Has no permission annotation and no ZKResultMsg wrapper: the service's boolean is returned
     * as is.
     */
    @Override
    public boolean isNotExistLockName(String lockName) {
        return apartmentLockService.isNotExistLockName(lockName);
    }

    @Override
    @RequiresPermissions("apartment:lock:enable")
    public ZKResultMsg enable(String ids) {
        // The list returned by the service becomes the message data.
        List<ApartmentLockItem> lockItems = apartmentLockService.enable(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg(lockItems));
    }

    @Override
    @RequiresPermissions("apartment:lock:disable")
    public ZKResultMsg disable(String ids) {
        List<ApartmentLockItem> lockItems = apartmentLockService.disable(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg(lockItems));
    }

    @Override
    @RequiresPermissions("apartment:lock:syncTime")
    @LogRequest(module = "apartment_module", object = "apartment_lock", opType = "apartment_syncTime", requestParams = "names",
			opContent = "apartment_syncTime")
    public ZKResultMsg syncTime(String ids) {
        apartmentLockService.syncTime(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("apartment:lock:keepOpenInit")
    public ModelAndView keepOpenInit(String lockId) {
        if (StringUtils.isNotBlank(lockId)) {
            request.setAttribute("lockId", lockId);
            // The lock is loaded and passed through initDefaultTime before the view reads it as
            // lockInfo; with a blank lockId neither attribute is set.
            request.setAttribute("lockInfo", apartmentLockService.getItemById(lockId).initDefaultTime());
        }
        return new ModelAndView("apartment/lock/apartmentKeepOpenInit");
    }

    @Override
    public ZKResultMsg keepOpen(ApartmentLockKeepOpenItem apartmentLockKeepOpenItem) {
        // Has no permission annotation; the whole keep-open form item goes to the service.
        apartmentLockService.keepOpen(apartmentLockKeepOpenItem);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("apartment:lock:cancelKeepOpen")
    public ZKResultMsg cancelKeepOpen(String ids) {
        apartmentLockService.cancelKeepOpen(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("apartment:lock:emergencyOpen")
    public ZKResultMsg emergencyOpen(String ids) {
        // Always passes an empty string and true as the service's second and third arguments.
        apartmentLockService.emergencyOpen(ids, "", true);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("apartment:lock:retryCmd")
    public ZKResultMsg retryCmd(String ids) {
        apartmentLockService.retryCmd(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg findApartmentLock(String id) {
        // The incoming id is used as a room id, and the room-area string comes from
        // ApartmentRoomService rather than from the lock service.
        String item = apartmentRoomService.getRoomAreaByRoomId(id);
        ZKResultMsg resultMsg = new ZKResultMsg();

        resultMsg.setData(item);
        // Returned without I18nUtil.i18nMsg, unlike most handlers here.
        return resultMsg;
    }

    @Override
    @RequiresPermissions("apartment:lock:generateDynamicsPwdInit")
    public ModelAndView generateDynamicsPwdInit(String id) {
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("id", id);
            // Only the lock name is given to the view, under the attribute "name".
            request.setAttribute("name", apartmentLockService.getItemById(id).getLockName());
        }
        return new ModelAndView("apartment/lock/apartmentLockGenerateDynamicsPwd");
    }

    @Override
    public ZKResultMsg generateDynamicsPwd(String id) {
        // The generated value becomes the message data and is not passed through I18nUtil.
        return new ZKResultMsg(apartmentLockService.generateDynamicsPwd(id));
    }

    @Override
    public ZKResultMsg isUpgradeByRoomId(String roomId) {
        // This handler and several below return the service's ZKResultMsg unchanged, so the
        // service sets the status and message text.
        return apartmentLockService.isUpgradeByRoomId(roomId);
    }

    @Override
    public ZKResultMsg isUpgradeByMac(String mac) {
        return apartmentLockService.isUpgradeByMac(mac);
    }

    @Override
    public ZKResultMsg isUpgradeByPersonIds(String personIds) {
        return apartmentLockService.isUpgradeByPersonIds(personIds);
    }

    @Override
    public ZKResultMsg allIsUpgrade() {
        return apartmentLockService.allIsUpgrade();
    }

    @Override
    public ZKResultMsg batchIsUpgrade(String lockIds) {
        return apartmentLockService.batchIsUpgrade(lockIds);
    }

    @Override
    @RequiresPermissions("apartment:lock:otaUpgradeVersionInit")
    public ZKResultMsg getOtaUpgradeInfo(String lockId) {
        // Shares the otaUpgradeVersionInit permission; the info object is returned as data.
        return new ZKResultMsg(apartmentLockService.getOtaUpgradeInfo(lockId));
    }

    @Override
    @RequiresPermissions("apartment:lock:otaUpgradeVersionInit")
    public ModelAndView otaUpgradeVersionInit(String lockId) {
        // lockId is stored even when blank, unlike in keepOpenInit.
        request.setAttribute("lockId", lockId);
        request.setAttribute("otaUpgradeInfo", apartmentLockService.getOtaUpgradeInfo(lockId));
        return new ModelAndView("apartment/lock/apartmentLockOtaUpgrade");
    }

    @Override
    public ZKResultMsg otaUpgradeVersion(String lockId, MultipartFile otaFile) throws IOException {
        // A null or empty upload skips storage and returns the common_op_failed message.
        if (Objects.nonNull(otaFile) && !otaFile.isEmpty()) {
            // Backslashes become slashes before the split, so either separator style yields the
            // last path segment. For example, "C:\fw\lock.bin" becomes ["C:", "fw", "lock.bin"],
            // and "lock.bin" is kept as fileName. A null original filename makes requireNonNull
            // throw NullPointerException.
            String[] originalFilename = Objects.requireNonNull(Objects.requireNonNull(otaFile.getOriginalFilename())).replace("\\", "/").split("/");
            // String.split drops trailing empty strings, so a name made only of separators, such
            // as "//", gives a zero-length array and falls through to the failure result.
            if (originalFilename.length > 0) {
                // The stored file is named by the current time in milliseconds plus ".bin",
                // whatever the uploaded name was.
                String renameFile = System.currentTimeMillis() + ".bin";
                // The size in bytes is narrowed to int for the service call.
                int fileSize = (int) otaFile.getSize();
                // The file is saved before the lock id is resolved and before the service is
                // called.
                String filePath = FileUtil.saveFileToServer("apartment", "lockOtaUpgrade", renameFile, otaFile);
                // lockId may hold several ids. After strToList and distinct, only the first is
                // kept; an empty list leaves an empty string.
                lockId = CollectionUtil.strToList(lockId).stream().distinct().findFirst().orElse("");
                String fileName = originalFilename[originalFilename.length - 1];
                return I18nUtil.i18nMsg(apartmentLockService.otaUpgradeVersionRequest(lockId, filePath, fileSize, fileName));
            }
            return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("common_op_failed"));
        }
        return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("common_op_failed"));
    }

    @Override
    @RequiresPermissions("apartment:lock:batchOtaUpgradeInit")
    public ModelAndView batchOtaUpgradeInit() {
        request.setAttribute("recordInfo", apartmentLockService.getApartmentOtaUpgradeRecordItem());
        return new ModelAndView("apartment/lock/apartmentLockBatchOtaUpgrade");
    }

    @Override
    public ZKResultMsg batchOtaUpgrade(String recordId, String startTime, MultipartFile otaFile) throws IOException {
        // These defaults are sent when no file arrives, so the service call happens whether or not
        // a file was uploaded.
        String fileName = "";
        String filePath = "";
        int fileSize = 0;
        if (Objects.nonNull(otaFile) && !otaFile.isEmpty()) {
            // Uses the same base-name extraction as otaUpgradeVersion; a name made only of
            // separators leaves all three defaults unchanged.
            String[] originalFilename = Objects.requireNonNull(Objects.requireNonNull(otaFile.getOriginalFilename())).replace("\\", "/").split("/");
            if (originalFilename.length > 0) {
                String renameFile = System.currentTimeMillis() + ".bin";
                fileSize = (int) otaFile.getSize();
                filePath = FileUtil.saveFileToServer("apartment", "lockOtaUpgrade", renameFile, otaFile);
                fileName = originalFilename[originalFilename.length - 1];
            }
        }
        // Unlike otaUpgradeVersion, there is no early failure return.
        return I18nUtil.i18nMsg(apartmentLockService.batchOtaUpgrade(recordId, startTime, fileName, filePath, fileSize));
    }

    @Override
    public ZKResultMsg cancelBatchOtaUpgrade(String recordId) {
        return apartmentLockService.cancelBatchOtaUpgrade(recordId);
    }

    @Override
    public ZKResultMsg endOtaUpgrade(String lockId) {
        return apartmentLockService.endOtaUpgrade(lockId);
    }

    @Override
    public ZKResultMsg zeroLockCmdSeq(String lockId) {
        // Any result from the service is ignored; an empty ZKResultMsg is returned without i18n.
        apartmentLockService.zeroLockCmdSeq( lockId);
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg checkTenant(String lockIds) {
        // Returns the success message whenever checkTenant completes without throwing;
        // sendIsOnline below does the same.
        apartmentLockService.checkTenant(lockIds);
        return ZKResultMsg.successMsg();
    }


    @Override
    public ZKResultMsg sendIsOnline(String lockId) {
        apartmentLockService.sendIsOnline(lockId);
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg checkIsKeepOnAndHaveTenant(String roomId, String lockId) {
        // The room check handlers return the service's message unchanged.
        return apartmentLockService.checkIsKeepOnAndHaveTenant(roomId, lockId);
    }

    @Override
    public ZKResultMsg checkIsDirtyRoom(String roomId) {
        return apartmentLockService.checkIsDirtyRoom(roomId);
    }

    @Override
    public ZKResultMsg checkIsMaintainRoom(String roomId) {
        return apartmentLockService.checkIsMaintainRoom(roomId);
    }

    @Override
    public ZKResultMsg checkReceptionStopUsingRoom(String roomId) {
        return apartmentLockService.checkReceptionStopUsingRoom(roomId);
    }
}

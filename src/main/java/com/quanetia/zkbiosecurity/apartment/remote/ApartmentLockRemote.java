/*
 * Declares the door lock endpoints under one path, each selected by request parameter name. They
 * cover editing and listing, room clearing, enable and disable, time sync, keep-open and emergency
 * opening, dynamic passwords, room-state checks and firmware upgrades. Batch actions take one id
 * string under ids or lockIds, while single-lock actions read lockId or id, so clients must send
 * the exact name each method expects. Every mapping here has a params condition, so a request to
 * this path must carry one of these action names.
 */
package com.quanetia.zkbiosecurity.apartment.remote;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentLockItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentLockKeepOpenItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.io.IOException;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 门锁信息表
 */
@RequestMapping(value = "/apartmentLock.do")
public interface ApartmentLockRemote {


    /**
     * Both id and isRoomNameNotEmpty are optional. The Boolean arrives as null when absent and
     * must parse as a boolean when sent.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false)String lockId,
                                  @RequestParam(value = "isRoomNameNotEmpty", required = false)Boolean isRoomNameNotEmpty);


    /**
     * Requires the ids string, so several locks can be handled in one request.
     */
    @RequestMapping(params = "clearRoom")
    @ResponseBody
    public ZKResultMsg clearRoom(@RequestParam("ids") String ids );

    /**
     * The lock fields are bound from request parameters into ApartmentLockItem.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(ApartmentLockItem lockItem);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(ApartmentLockItem lockItem);

    /**
     * 删除功能，支持 id[] ids="id1,id2,...." 的多选删除
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * lockName has no annotation, so it is bound by its own name and is null when absent.
     */
    @RequestMapping(params = "isNotExistLockName")
    @ResponseBody
    public boolean isNotExistLockName(String lockName);

    /**
     * enable and disable take the same required ids and differ only in the action name.
     */
    @RequestMapping(params = "enable")
    @ResponseBody
    public ZKResultMsg enable(@RequestParam("ids") String ids);

    @RequestMapping(params = "disable")
    @ResponseBody
    public ZKResultMsg disable(@RequestParam("ids") String ids);

    /**
     * Shares the required ids string with the other batch actions.
     */
    @RequestMapping(params = "syncTime")
    @ResponseBody
    public ZKResultMsg syncTime(@RequestParam("ids") String ids);


    /**
     * The id here has no annotation, so it is optional and null when absent, unlike
     * findApartmentLock, which requires it.
     */
    @RequestMapping(params = "keepOpenInit")
    public ModelAndView keepOpenInit(String id);


    /**
     * Binds the keep-open settings from request fields into ApartmentLockKeepOpenItem.
     */
    @RequestMapping(params = "keepOpen")
    @ResponseBody
    public ZKResultMsg keepOpen(ApartmentLockKeepOpenItem keepOpenItem);

    /**
     * lockId has no annotation, so a missing value reaches the method as null instead of being
     * rejected.
     */
    @RequestMapping(params = "cancelKeepOpen")
    @ResponseBody
    public ZKResultMsg cancelKeepOpen(String lockId);

    /**
     * Like cancelKeepOpen, this reads an unannotated lockId that is null when absent.
     */
    @RequestMapping(params = "emergencyOpen")
    @ResponseBody
    public ZKResultMsg emergencyOpen(String lockId);

    /**
     * Takes the required ids string, so one request can retry commands for several locks.
     */
    @RequestMapping(params = "retryCmd")
    @ResponseBody
    public ZKResultMsg retryCmd(@RequestParam("ids") String ids);

    @RequestMapping(params = "findApartmentLock")
    @ResponseBody
    public ZKResultMsg findApartmentLock(@RequestParam("id") String id);



    /**
     * Opens the dynamic password page. generateDynamicsPwd then reads the same required id.
     */
    @RequestMapping(params = "generateDynamicsPwdInit")
    public ModelAndView generateDynamicsPwdInit(@RequestParam("id") String id);

    /**
     * Restricted to GET, so a request of another method carrying generateDynamicsPwd matches no
     * mapping here and is refused.
     */
    @RequestMapping(params = "generateDynamicsPwd",method = RequestMethod.GET)
    @ResponseBody
    public ZKResultMsg generateDynamicsPwd(@RequestParam("id") String lockId);

    /**
     * The upgrade checks below each require one key: roomId, mac or personIds.
     */
    @RequestMapping(params = "isUpgradeByRoomId")
    @ResponseBody
    public ZKResultMsg isUpgradeByRoomId(@RequestParam("roomId") String roomId);

    @RequestMapping(params = "isUpgradeByMac")
    @ResponseBody
    ZKResultMsg isUpgradeByMac(@RequestParam("mac") String mac);

    /**
     * personIds arrives as one string parameter rather than a list.
     */
    @RequestMapping(params = "isUpgradeByPersonIds")
    @ResponseBody
    public ZKResultMsg isUpgradeByPersonIds(@RequestParam("personIds") String personIds);

    /**
     * Takes no parameters, so the check is not narrowed by any request value.
     */
    @RequestMapping(params = "allIsUpgrade")
    @ResponseBody
    ZKResultMsg allIsUpgrade();

    /**
     * Reads lockIds, not ids as the other batch actions do.
     */
    @RequestMapping(params = "batchIsUpgrade")
    @ResponseBody
    ZKResultMsg batchIsUpgrade(@RequestParam("lockIds")String lockIds);


    /**
     * Opens the batch upgrade page. The upload itself goes to batchOtaUpgrade, where otaFile is
     * optional.
     */
    @RequestMapping(params = "batchOtaUpgradeInit")
    ModelAndView batchOtaUpgradeInit();

    /**
     *   门锁批量升级
     * @param startTime  开始时间
     * @param fileFileLoader  文件
     * @return zkResultMsg
     * @throws IOException 异常
     */
    @RequestMapping(params = "batchOtaUpgrade")
    @ResponseBody
    ZKResultMsg batchOtaUpgrade(@RequestParam(value = "recordId", required = false)String recordId,
                                            @RequestParam("startTime")String startTime,
                                            @RequestParam(value = "otaFile",required = false)MultipartFile fileFileLoader) throws IOException;

    /**
     *   门锁升级  取消升级
     * @param recordId  记录id
     * @return zkResultMsg
     */
    @RequestMapping(params = "cancelBatchOtaUpgrade")
    @ResponseBody
    ZKResultMsg cancelBatchOtaUpgrade(@RequestParam("recordId")String recordId);


    /**
     *    获取升级进度
     * @return zkResultMsg
     */
    @RequestMapping(params = "getOtaUpgradeInfo")
    @ResponseBody
    ZKResultMsg getOtaUpgradeInfo(String lockId);

    /**
     * Opens the single-lock upgrade page for the required lockId.
     */
    @RequestMapping(params = "otaUpgradeVersionInit")
    ModelAndView otaUpgradeVersionInit(@RequestParam("lockId")String lockId);

    /**
     * Unlike the batch upgrade, otaFile is required here, so the request must be multipart form
     * data carrying that part.
     */
    @RequestMapping(params = "otaUpgradeVersion")
    @ResponseBody
    ZKResultMsg otaUpgradeVersion(@RequestParam("lockId")String lockId,@RequestParam("otaFile")MultipartFile fileFileLoader) throws IOException;

    /**
     * The lockId is required, as it is for zeroLockCmdSeq below.
     */
    @RequestMapping(params = "endOtaUpgrade")
    @ResponseBody
    public ZKResultMsg endOtaUpgrade(@RequestParam("lockId") String lockId);

    @RequestMapping(params = "zeroLockCmdSeq")
    @ResponseBody
    public ZKResultMsg zeroLockCmdSeq(@RequestParam("lockId") String lockId);


    /**
     * Reads the plural lockIds as one string.
     */
    @RequestMapping(params = "checkTenant")
    @ResponseBody
    public ZKResultMsg checkTenant(@RequestParam("lockIds") String lockIds);

    @RequestMapping(params = "sendIsOnline")
    @ResponseBody
    public ZKResultMsg sendIsOnline(@RequestParam("lockId") String lockId);

    /**
     * Both roomId and lockId are required, so a request missing either is rejected before the
     * check runs.
     */
    @RequestMapping(params = "checkIsKeepOnAndHaveTenant")
    @ResponseBody
    public ZKResultMsg checkIsKeepOnAndHaveTenant(@RequestParam("roomId") String roomId,@RequestParam("lockId") String lockId);

    /**
     * Each room-state check here requires only roomId.
     */
    @RequestMapping(params = "checkIsDirtyRoom")
    @ResponseBody
    ZKResultMsg checkIsDirtyRoom(@RequestParam("roomId")String roomId);

    @RequestMapping(params = "checkIsMaintainRoom")
    @ResponseBody
    ZKResultMsg checkIsMaintainRoom(@RequestParam("roomId")String roomId);

    /**
     * The last of the room-state checks, and like the others it requires only roomId.
     */
    @RequestMapping(params = "checkReceptionStopUsingRoom")
    @ResponseBody
    ZKResultMsg checkReceptionStopUsingRoom(@RequestParam("roomId")String roomId);
}

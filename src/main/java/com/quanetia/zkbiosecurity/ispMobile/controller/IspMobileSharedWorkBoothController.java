/*
 * Handles shared workstation requests from a mobile visitor client: listing the booths a visitor
 * holds, paging booths in an area, reserving, cancelling, activating, finishing use and filing
 * repair requests. Every endpoint first turns the request's visitorId into a visitor registration
 * through ispMobileGetVisRegistrationService. It then passes that registration's visEmpId, not the
 * raw visitorId, to officeConference4IspMobileService. Endpoints that act on one booth look it up
 * by id and reject a missing booth before checking its status fields. Failures are reported by
 * throwing ZKBusinessException with an error code, except the first check in the repair endpoint,
 * which returns the code in a result message instead.
 */
package com.quanetia.zkbiosecurity.ispMobile.controller;

import com.quanetia.zkbiosecurity.api.param.SharedWorkBoothToOtherParams;
import com.quanetia.zkbiosecurity.api.service.OfficeConference4IspMobileService;
import com.quanetia.zkbiosecurity.api.vo.OfficeSharedWorkBoothToOtherItem;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.isp.integration.service.IspMobileGetAccDeviceService;
import com.quanetia.zkbiosecurity.isp.integration.service.IspMobileGetVisRegistrationService;
import com.quanetia.zkbiosecurity.isp.integration.vo.Vis4IspMobileRegistrationItem;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobilePagerVo;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileResultMessage;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileSharedWorkBoothVo;
import com.quanetia.zkbiosecurity.ispMobile.contans.IspMobileResultErrorCodeContans;
import com.quanetia.zkbiosecurity.system.service.SystemWorkOrderService;
import com.quanetia.zkbiosecurity.system.vo.SystemWorkOrderItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * @des: 共享工位控制器
 */
@RestController
@RequestMapping("/app/v1/ispMobile/sharedWorkBooth.do")
public class IspMobileSharedWorkBoothController extends BaseController {

    /**
     * Optional injection: with required = false the field is left null when the context has no
     * such bean. Every endpoint below calls this service for booth lookups and state changes.
     */
    @Autowired(required = false)
    private OfficeConference4IspMobileService officeConference4IspMobileService;

    /**
     * Optional injection, used by every endpoint to resolve the visitorId parameter into a
     * registration record.
     */
    @Autowired(required = false)
    private IspMobileGetVisRegistrationService ispMobileGetVisRegistrationService;

    /**
     * Used only by the repair endpoint to persist the work order built from the booth and visitor
     * data.
     */
    @Autowired
    private SystemWorkOrderService systemWorkOrderService;

    /**
     * Optional injection that no method in this class reads.
     */
    @Autowired(required = false)
    private IspMobileGetAccDeviceService ispMobileGetAccDeviceService;

    /**
     * Used only by the repair endpoint to look up the session subject, first by HTTP session id
     * and then by the access_token header.
     */
    @Autowired
    private AuthSessionServcie authSessionServcie;

    /**
     * 根据访客id获取全部正在使用的共享工位
     * @param visitorId 访客id
     * @return IspMobileResultError VIS_VISIT_NULL_ERROR-访客ID不能为空
     */
    @RequestMapping(params = "getSharedWorkBoothListByVisitor", method = RequestMethod.POST)
    public IspMobileResultMessage<List<IspMobileSharedWorkBoothVo>> getSharedWorkBoothListByVisitor(@RequestParam(value = "visitorId", required = true) String visitorId) {
        // StringUtils.isEmpty is true for both null and "", so a blank visitorId fails here before
        // any service call.
        if (StringUtils.isEmpty(visitorId)) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.VIS_VISIT_NULL_ERROR);
        }
        // A probe item with only its id set acts as the query condition for the registration
        // lookup.
        Vis4IspMobileRegistrationItem vis4IspMobileRegistrationItem = new Vis4IspMobileRegistrationItem();
        vis4IspMobileRegistrationItem.setId(visitorId);
        Vis4IspMobileRegistrationItem visRegistration = ispMobileGetVisRegistrationService.getVisRegistrationByCondition(vis4IspMobileRegistrationItem);
        // A missing record and a record with a blank id are both treated as an unknown visitor and
        // get the same code as an empty parameter.
        if (visRegistration == null || StringUtils.isEmpty(visRegistration.getId())){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.VIS_VISIT_NULL_ERROR);
        }
        // The booth service is keyed by the registration's visEmpId, so two visitorIds that
        // resolve to the same visEmpId see the same booths.
        List<OfficeSharedWorkBoothToOtherItem> sharedWorkBoothToOtherItems = officeConference4IspMobileService.getUsedWorkBoothByVisitorId(visRegistration.getVisEmpId());
        // Starts as an empty list so the client receives [] rather than null when the visitor
        // holds no booths.
        List<IspMobileSharedWorkBoothVo> ispMobileSharedWorkBoothVos = new ArrayList<>();
        if (sharedWorkBoothToOtherItems != null && sharedWorkBoothToOtherItems.size() > 0) {
            // copyListProperties maps each service item to the mobile view object by matching
            // property names.
            ispMobileSharedWorkBoothVos = ModelUtil.copyListProperties(sharedWorkBoothToOtherItems, IspMobileSharedWorkBoothVo.class);
        }
        return new IspMobileResultMessage<>(ispMobileSharedWorkBoothVos);
    }

    /**
     *共享工位使用完成
     * @param visitorId 访客id
     * @param workBoothId 工位id
     * @return IspMobileResultError VIS_VISIT_NULL_ERROR-访客ID不能为空
     *  SHARED_WORK_BOOTH_NOT_EXIST-工位ID为空或工位不存在
     */
    @RequestMapping(params = "finishUesWorkBoothByVisitor", method = RequestMethod.POST)
    public IspMobileResultMessage finishUesWorkBoothByVisitor(@RequestParam(value = "workBoothId", required = true) String workBoothId,
                                                              @RequestParam(value = "visitorId", required = true) String visitorId) {
        // Both ids are checked for emptiness before the registration lookup, so a blank parameter
        // never reaches a service.
        if (StringUtils.isEmpty(visitorId)) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.VIS_VISIT_NULL_ERROR);
        }
        if (StringUtils.isEmpty(workBoothId)) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.SHARED_WORK_BOOTH_NOT_EXIST);
        }
        Vis4IspMobileRegistrationItem vis4IspMobileRegistrationItem = new Vis4IspMobileRegistrationItem();
        vis4IspMobileRegistrationItem.setId(visitorId);
        Vis4IspMobileRegistrationItem visRegistration = ispMobileGetVisRegistrationService.getVisRegistrationByCondition(vis4IspMobileRegistrationItem);
        if (visRegistration == null || StringUtils.isEmpty(visRegistration.getId())){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.VIS_VISIT_NULL_ERROR);
        }
        SharedWorkBoothToOtherParams sharedWorkBoothToOtherParams = new SharedWorkBoothToOtherParams();
        sharedWorkBoothToOtherParams.setId(workBoothId);
        // This lookup only confirms the booth exists; the returned item is not used after the
        // check.
        OfficeSharedWorkBoothToOtherItem officeSharedWorkBoothToOtherItem = officeConference4IspMobileService.getSharedWorkBoothById(sharedWorkBoothToOtherParams);
        if (officeSharedWorkBoothToOtherItem == null || StringUtils.isEmpty(officeSharedWorkBoothToOtherItem.getId())) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.SHARED_WORK_BOOTH_NOT_EXIST);
        }
        // Passes false as the third argument; the repair endpoint makes the same call with false
        // after its cancel call with true.
        officeConference4IspMobileService.finishUseWorkBooth(workBoothId, visRegistration.getVisEmpId(), false);
        return new IspMobileResultMessage();
    }


    /**
     * 根据工区id获取分页工位
     * @param areaId 工区id
     * @param pageNo 当前页
     * @param pageSize 页面大小
     * @return IspMobileResultError PAGE_NO_CANNOT_EMPTY-pageNo不能为空
     *  PAGE_SIZE_CANNOT_EMPTY-pageSize不能为空
     *  VIS_VISIT_NULL_ERROR-访客ID不能为空
     */
    @RequestMapping(params = "sharedWorkBoothList", method = RequestMethod.POST)
    public IspMobileResultMessage<IspMobilePagerVo<List<IspMobileSharedWorkBoothVo>>> sharedWorkBoothList(@RequestParam(value = "areaId", required = true) String areaId,
                                                                                                          @RequestParam(value = "pageNo", required = true) Integer pageNo,
                                                                                                          @RequestParam(value = "pageSize", required = true) Integer pageSize,
                                                                                                          @RequestParam(value = "visitorId", required = true) String visitorId) {
        // Validation runs in this order: visitorId, pageNo, pageSize. areaId is passed to the
        // service without a check here.
        if (StringUtils.isEmpty(visitorId)) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.VIS_VISIT_NULL_ERROR);
        }
        if(pageNo == null) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.PAGE_NO_CANNOT_EMPTY);
        }
        if(pageSize == null) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.PAGE_SIZE_CANNOT_EMPTY);
        }
        Vis4IspMobileRegistrationItem vis4IspMobileRegistrationItem = new Vis4IspMobileRegistrationItem();
        vis4IspMobileRegistrationItem.setId(visitorId);
        Vis4IspMobileRegistrationItem visRegistration = ispMobileGetVisRegistrationService.getVisRegistrationByCondition(vis4IspMobileRegistrationItem);
        if (visRegistration == null || StringUtils.isEmpty(visRegistration.getId())){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.VIS_VISIT_NULL_ERROR);
        }
        // The pager view starts empty. If the service returns no data list, the response carries
        // this object with no data, page, size or total set.
        IspMobilePagerVo<List<IspMobileSharedWorkBoothVo>> ispMobilePagerVo = new IspMobilePagerVo<>();
        List<IspMobileSharedWorkBoothVo> ispMobileSharedWorkBoothVos = new ArrayList<>();
        SharedWorkBoothToOtherParams sharedWorkBoothToOtherParams = new SharedWorkBoothToOtherParams();
        sharedWorkBoothToOtherParams.setAreaId(areaId);
        sharedWorkBoothToOtherParams.setPageNo(pageNo);
        sharedWorkBoothToOtherParams.setPageSize(pageSize);
        // The visitor filter sent to the paging query is the visEmpId from the registration, not
        // the request's visitorId.
        sharedWorkBoothToOtherParams.setVisitorId(visRegistration.getVisEmpId());
        Pager pager = officeConference4IspMobileService.listSharedWorkBoothByPageForVisit(sharedWorkBoothToOtherParams);
        if (pager.getData() != null) {
            List<OfficeSharedWorkBoothToOtherItem> sharedWorkBoothToOtherItems = pager.getData();
            ispMobileSharedWorkBoothVos = ModelUtil.copyListProperties(sharedWorkBoothToOtherItems, IspMobileSharedWorkBoothVo.class);
            ispMobilePagerVo.setData(ispMobileSharedWorkBoothVos);
            // Page and size echo the request values; only the total comes from the service pager.
            ispMobilePagerVo.setPage(pageNo);
            ispMobilePagerVo.setSize(pageSize);
            ispMobilePagerVo.setTotal(pager.getTotal());
        }
        return new IspMobileResultMessage<>(ispMobilePagerVo);
    }

    /**
     * 共享工位启用
     * @param visitorId 访客id
     * @param workBoothId 工位id
     * @return IspMobileResultError SHARED_WORK_BOOTH_IN_MAINTENANCE-工位维护中
     *  SHARED_WORK_BOOTH_NOT_EXIST-工位不存在
     *  SHARED_WORK_BOOTH_IN_OCCUPANCY_BY_VISITOR-工位未被该访客占用
     *  SHARED_WORK_BOOTH_IN_USED-工位已被使用
     *  SHARED_WORK_BOOTH_NOT_DEVICE-工位未绑定门
     *  VIS_VISIT_NULL_ERROR-访客ID不能为空
     */
    @RequestMapping(params = "getSharedWorkBoothActivate", method = RequestMethod.POST)
    public IspMobileResultMessage getSharedWorkBoothActivate (@RequestParam(value = "workBoothId",required = true)String workBoothId,
                                                              @RequestParam(value = "visitorId",required = true)String visitorId) {
        // Unlike the other booth endpoints, workBoothId is not checked for emptiness here. A blank
        // id is rejected only if the booth lookup finds nothing.
        if (StringUtils.isEmpty(visitorId)) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.VIS_VISIT_NULL_ERROR);
        }
        Vis4IspMobileRegistrationItem vis4IspMobileRegistrationItem = new Vis4IspMobileRegistrationItem();
        vis4IspMobileRegistrationItem.setId(visitorId);
        Vis4IspMobileRegistrationItem visRegistration = ispMobileGetVisRegistrationService.getVisRegistrationByCondition(vis4IspMobileRegistrationItem);
        if (visRegistration == null || StringUtils.isEmpty(visRegistration.getId())){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.VIS_VISIT_NULL_ERROR);
        }
        SharedWorkBoothToOtherParams sharedWorkBoothToOtherParams = new SharedWorkBoothToOtherParams();
        sharedWorkBoothToOtherParams.setId(workBoothId);
        OfficeSharedWorkBoothToOtherItem officeSharedWorkBoothToOtherItem = officeConference4IspMobileService.getSharedWorkBoothById(sharedWorkBoothToOtherParams);
        if (officeSharedWorkBoothToOtherItem == null || StringUtils.isEmpty(officeSharedWorkBoothToOtherItem.getId())) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.SHARED_WORK_BOOTH_NOT_EXIST);
        }
        // Only a null repairsStatus or the value 1 passes. For example, a booth with repairsStatus
        // 2 fails with SHARED_WORK_BOOTH_IN_MAINTENANCE.
        if (officeSharedWorkBoothToOtherItem.getRepairsStatus() != null && officeSharedWorkBoothToOtherItem.getRepairsStatus() != 1) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.SHARED_WORK_BOOTH_IN_MAINTENANCE);
        }
        //根据访客id查询已经预约的
        List<OfficeSharedWorkBoothToOtherItem> officeSharedWorkBoothToOtherItems = officeConference4IspMobileService.getUsedWorkBoothByVisitorId(visRegistration.getVisEmpId());
        // Collects the ids of booths currently returned for this visitor's visEmpId, so a booth
        // must already be held by the visitor before it can be activated.
        List<String> boothIds = new ArrayList<>();
        if (officeSharedWorkBoothToOtherItems != null && officeSharedWorkBoothToOtherItems.size() > 0) {
            officeSharedWorkBoothToOtherItems.forEach(officeSharedWorkBoothToOtherItem1 -> {
                boothIds.add(officeSharedWorkBoothToOtherItem1.getId());
            });
        }
        // Example: if the visitor holds booths A and B, activating C fails with
        // SHARED_WORK_BOOTH_IN_OCCUPANCY_BY_VISITOR even when C is free.
        if (!boothIds.contains(officeSharedWorkBoothToOtherItem.getId())) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.SHARED_WORK_BOOTH_IN_OCCUPANCY_BY_VISITOR);
        }
        //先判断该工位是否被使用
        if(officeSharedWorkBoothToOtherItem.getOccupancyAndUseType() != null && officeSharedWorkBoothToOtherItem.getOccupancyAndUseType() == 1) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.SHARED_WORK_BOOTH_IN_USED);
        }
        //判断是否有门
        String sharedWorkBoothDoorId = officeSharedWorkBoothToOtherItem.getAccDoorId();
        // A booth with no linked access door id cannot be activated, even when it is held by this
        // visitor and not in use.
        if (StringUtils.isEmpty(sharedWorkBoothDoorId)) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.SHARED_WORK_BOOTH_NOT_DEVICE);
        }
        // Called only after all five checks pass, in this order: booth exists, not in maintenance,
        // held by visitor, not in use, has a door.
        officeConference4IspMobileService.activeWorkBooth(workBoothId, visRegistration.getVisEmpId());
        return new IspMobileResultMessage();
    }

    /**
     * 共享工位预约
     * @param visitorId 访客id
     * @param workBoothId 工位id
     * @return IspMobileResultError SHARED_WORK_BOOTH_IN_MAINTENANCE-工位维护中
     *  SHARED_WORK_BOOTH_ID_CANNOT_EMPTY-工位ID不能为空
     *  VIS_VISIT_NULL_ERROR-访客ID不能为空
     *  SHARED_WORK_BOOTH_IN_USED-共享工位已被使用
     */
    @RequestMapping(params = "sharedWorkBoothOccupancy", method = RequestMethod.POST)
    public IspMobileResultMessage sharedWorkBoothOccupancy (@RequestParam(value = "visitorId", required = true) String visitorId,
                                                            @RequestParam(value = "workBoothId", required = true) String workBoothId) {
        // Booth id is checked before visitor id here, so a request missing both reports
        // SHARED_WORK_BOOTH_ID_CANNOT_EMPTY.
        if(StringUtils.isEmpty(workBoothId)) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.SHARED_WORK_BOOTH_ID_CANNOT_EMPTY);
        }
        if (StringUtils.isEmpty(visitorId)) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.VIS_VISIT_NULL_ERROR);
        }
        Vis4IspMobileRegistrationItem vis4IspMobileRegistrationItem = new Vis4IspMobileRegistrationItem();
        vis4IspMobileRegistrationItem.setId(visitorId);
        Vis4IspMobileRegistrationItem visRegistration = ispMobileGetVisRegistrationService.getVisRegistrationByCondition(vis4IspMobileRegistrationItem);
        if (visRegistration == null || StringUtils.isEmpty(visRegistration.getId())){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.VIS_VISIT_NULL_ERROR);
        }
        SharedWorkBoothToOtherParams sharedWorkBoothToOtherParams = new SharedWorkBoothToOtherParams();
        sharedWorkBoothToOtherParams.setId(workBoothId);
        OfficeSharedWorkBoothToOtherItem officeSharedWorkBoothToOtherItem = officeConference4IspMobileService.getSharedWorkBoothById(sharedWorkBoothToOtherParams);
        if (officeSharedWorkBoothToOtherItem == null || StringUtils.isEmpty(officeSharedWorkBoothToOtherItem.getId())) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.SHARED_WORK_BOOTH_NOT_EXIST);
        }
        // Same maintenance rule as activation: a null repairsStatus or 1 passes, and any other
        // value is rejected.
        if (officeSharedWorkBoothToOtherItem.getRepairsStatus() != null && officeSharedWorkBoothToOtherItem.getRepairsStatus() != 1) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.SHARED_WORK_BOOTH_IN_MAINTENANCE);
        }
        // Reservation requires useStatus to be null or 0. For example, useStatus 1 fails with
        // SHARED_WORK_BOOTH_IN_USED.
        if (officeSharedWorkBoothToOtherItem.getUseStatus() != null && officeSharedWorkBoothToOtherItem.getUseStatus() != 0) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.SHARED_WORK_BOOTH_IN_USED);
        }
        // Reserves the booth for the visitor's visEmpId; activation later requires the booth to
        // appear in that visitor's held list.
        officeConference4IspMobileService.sharedWorkBoothOccupancy(workBoothId, visRegistration.getVisEmpId());
        return new IspMobileResultMessage();
    }

    /**
     * 取消共享工位占用
     * @param visitorId 访客id
     * @param workBoothId 工位id
     * @return IspMobileResultError SHARED_WORK_BOOTH_ID_CANNOT_EMPTY-工位ID不能为空
     *  VIS_VISIT_NULL_ERROR-访客ID不能为空
     */
    @RequestMapping(params = "cancelSharedWorkBoothOccupancy", method = RequestMethod.POST)
    public IspMobileResultMessage cancelSharedWorkBoothOccupancy(@RequestParam(value = "visitorId", required = true) String visitorId,
                                                                 @RequestParam(value = "workBoothId", required = true) String workBoothId) {
        // Only emptiness of the two ids and existence of the booth are checked. Cancellation does
        // not check repair or use status.
        if(StringUtils.isEmpty(workBoothId)) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.SHARED_WORK_BOOTH_ID_CANNOT_EMPTY);
        }
        if (StringUtils.isEmpty(visitorId)) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.VIS_VISIT_NULL_ERROR);
        }
        Vis4IspMobileRegistrationItem vis4IspMobileRegistrationItem = new Vis4IspMobileRegistrationItem();
        vis4IspMobileRegistrationItem.setId(visitorId);
        Vis4IspMobileRegistrationItem visRegistration = ispMobileGetVisRegistrationService.getVisRegistrationByCondition(vis4IspMobileRegistrationItem);
        if (visRegistration == null || StringUtils.isEmpty(visRegistration.getId())){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.VIS_VISIT_NULL_ERROR);
        }
        SharedWorkBoothToOtherParams sharedWorkBoothToOtherParams = new SharedWorkBoothToOtherParams();
        sharedWorkBoothToOtherParams.setId(workBoothId);
        OfficeSharedWorkBoothToOtherItem res = officeConference4IspMobileService.getSharedWorkBoothById(sharedWorkBoothToOtherParams);
        if (res == null || StringUtils.isEmpty(res.getId())) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.SHARED_WORK_BOOTH_NOT_EXIST);
        }

        // Passes false as the third argument; the repair endpoint calls the same method with true.
        officeConference4IspMobileService.cancelSharedWorkBoothOccupancy(workBoothId, visRegistration.getVisEmpId(), false);
        return new IspMobileResultMessage();
    }

    /**
     * 共享工位报修
     * @param visitorId 访客id
     * @param workBoothId 工位id
     * @param submitContent 提交内容
     * @param remark 备注
     * @param file 传入文件
     * @return  IspMobileResultError SHARED_WORK_BOOTH_IN_MAINTENANCE-工位维护中
     *  SHARED_WORK_BOOTH_ID_CANNOT_EMPTY-工位ID不能为空
     *  VIS_VISIT_NULL_ERROR-访客ID不能为空
     */
    @RequestMapping(params = "sharedWorkBoothRepairs", method = RequestMethod.POST)
    public IspMobileResultMessage sharedWorkBoothRepairs (@RequestParam(value = "visitorId", required = true) String visitorId,
                                                          @RequestParam(value = "workBoothId", required = true) String workBoothId,
                                                          @RequestParam(value = "submitContent", required = true) String submitContent,
                                                          @RequestParam(value = "remark", required = true) String remark,
                                                          @RequestParam(value = "file", required = false) MultipartFile file) {
        // This check returns a result message carrying the error code instead of throwing, unlike
        // every other failure in this class.
        if (StringUtils.isEmpty(visitorId)) {
            return new IspMobileResultMessage(IspMobileResultErrorCodeContans.VIS_VISIT_NULL_ERROR);
        }
        Vis4IspMobileRegistrationItem vis4IspMobileRegistrationItem = new Vis4IspMobileRegistrationItem();
        vis4IspMobileRegistrationItem.setId(visitorId);
        Vis4IspMobileRegistrationItem visRegistration = ispMobileGetVisRegistrationService.getVisRegistrationByCondition(vis4IspMobileRegistrationItem);
        if (visRegistration == null || StringUtils.isEmpty(visRegistration.getId())){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.VIS_VISIT_NULL_ERROR);
        }
        // Here the booth id is checked after the registration lookup, so an empty booth id costs
        // one service call before it is rejected.
        if (StringUtils.isEmpty(workBoothId)) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.SHARED_WORK_BOOTH_ID_CANNOT_EMPTY);
        }
        SharedWorkBoothToOtherParams sharedWorkBoothToOtherParams = new SharedWorkBoothToOtherParams();
        sharedWorkBoothToOtherParams.setId(workBoothId);
        OfficeSharedWorkBoothToOtherItem officeSharedWorkBoothToOtherItem = officeConference4IspMobileService.getSharedWorkBoothById(sharedWorkBoothToOtherParams);
        if (officeSharedWorkBoothToOtherItem == null || StringUtils.isEmpty(officeSharedWorkBoothToOtherItem.getId())) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.SHARED_WORK_BOOTH_NOT_EXIST);
        }
        // A booth whose repairsStatus is set to anything other than 1 cannot be reported again.
        if (officeSharedWorkBoothToOtherItem.getRepairsStatus() != null && officeSharedWorkBoothToOtherItem.getRepairsStatus() != 1) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.SHARED_WORK_BOOTH_IN_MAINTENANCE);
        }
        // Builds the work order from the booth and the visitor: type 2, status "2", deviceId set
        // to the booth id, submitter taken from the registration's visEmpName and visEmpId, and
        // submit time set to now.
        SystemWorkOrderItem systemWorkOrderItem = new SystemWorkOrderItem();
        systemWorkOrderItem.setWorkboothName(officeSharedWorkBoothToOtherItem.getName());
        systemWorkOrderItem.setType(2);
        systemWorkOrderItem.setDeviceId(officeSharedWorkBoothToOtherItem.getId());
        systemWorkOrderItem.setStatus("2");
        systemWorkOrderItem.setSubmitUserName(visRegistration.getVisEmpName());
        systemWorkOrderItem.setSubmitUserId(visRegistration.getVisEmpId());
        systemWorkOrderItem.setSubmitTime(new Date());
        systemWorkOrderItem.setSubmitContent(submitContent);
        systemWorkOrderItem.setRemark(remark);
        // The subject is looked up by the HTTP session id first. If none is found, the
        // access_token header is used and that header value becomes the sessionId passed to
        // saveWorkOrder.
        SecuritySubject user = authSessionServcie.getSecuritySubject(request.getSession().getId());
        String sessionId =request.getSession().getId();
        if(user == null){
            user = authSessionServcie.getSecuritySubject(request.getHeader("access_token"));
            sessionId = request.getHeader("access_token");
        }
        // The work order is saved before the booth state changes, so an exception from
        // saveWorkOrder leaves the reservation and use state untouched.
        systemWorkOrderService.saveWorkOrder(systemWorkOrderItem, sessionId, file);
        // Releases the visitor's reservation, passing true where the cancel endpoint passes false,
        // and then ends use with the same false flag as the finish endpoint.
        officeConference4IspMobileService.cancelSharedWorkBoothOccupancy(workBoothId, visRegistration.getVisEmpId(), true);
        officeConference4IspMobileService.finishUseWorkBooth(workBoothId, visRegistration.getVisEmpId(), false);
        return new IspMobileResultMessage();
    }

}

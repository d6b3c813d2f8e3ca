/*
 * Exposes shared work booth operations to the mobile app: finishing use, cancelling an occupancy
 * and listing booths page by page. Both state-changing endpoints first confirm through
 * OfficeConference4IspMobileService that the booth exists, then delegate the change to it with
 * null and true as the extra arguments. The listing maps each booth to a view object and, when a
 * booth records a visitor id, looks up that visitor's registration to attach a display name.
 * Errors are raised as ZKBusinessException with error codes.
 */
package com.quanetia.zkbiosecurity.ispMobile.controller;

import com.quanetia.zkbiosecurity.api.param.SharedWorkBoothToOtherParams;
import com.quanetia.zkbiosecurity.api.service.OfficeConference4IspMobileService;
import com.quanetia.zkbiosecurity.api.vo.OfficeSharedWorkBoothToOtherItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.isp.integration.service.IspMobileGetVisRegistrationService;
import com.quanetia.zkbiosecurity.isp.integration.vo.Vis4IspMobileRegistrationItem;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobilePagerVo;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileResultMessage;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileWorkBoothVo;
import com.quanetia.zkbiosecurity.ispMobile.contans.IspMobileResultErrorCodeContans;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/ispMobile/workBooth.do")
public class IspMobileWorkBoothController extends BaseController {

	/**
	 * Both services are injected only if matching beans exist (required = false).
	 */
	@Autowired(required = false)
	private OfficeConference4IspMobileService officeConference4IspMobileService;

	@Autowired(required = false)
	private IspMobileGetVisRegistrationService ispMobileGetVisRegistrationService;

	/**
	 * app 工位完成使用
	 * @param workBoothId
	 * @return
	 */
	@RequestMapping(params = "finishUesWorkBooth",method = RequestMethod.POST)
	public IspMobileResultMessage finishUesWorkBooth(@RequestParam(value = "workBoothId",required = true) String workBoothId){
		// An empty id passes required = true, so it is rejected here.
		if(StringUtils.isEmpty(workBoothId)){
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.SHARED_WORK_BOOTH_ID_CANNOT_EMPTY);
		}
		OfficeSharedWorkBoothToOtherItem workBoothItem = this.officeConference4IspMobileService.getWorkBoothItemById(workBoothId);
		// The booth must exist with a non-empty id before the finish call is made.
		if(workBoothItem==null || StringUtils.isEmpty(workBoothItem.getId())){
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.SHARED_WORK_BOOTH_NOT_EXIST);
		}
		this.officeConference4IspMobileService.finishUseWorkBooth(workBoothId,null,true);
		return new IspMobileResultMessage();
	}

	/**
	 * app 取消工位占用
	 * @param workBoothId
	 * @return
	 */
	@RequestMapping(params = "workBoothOccupancy",method = RequestMethod.POST)
	public IspMobileResultMessage workBoothOccupancy(@RequestParam(value = "workBoothId",required = true) String workBoothId){
		if(StringUtils.isEmpty(workBoothId)){
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.SHARED_WORK_BOOTH_ID_CANNOT_EMPTY);
		}
		OfficeSharedWorkBoothToOtherItem workBoothItem = this.officeConference4IspMobileService.getWorkBoothItemById(workBoothId);
		// The same existence check as finishUesWorkBooth, guarding the cancel call.
		if(workBoothItem==null || StringUtils.isEmpty(workBoothItem.getId())){
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.SHARED_WORK_BOOTH_NOT_EXIST);
		}
		this.officeConference4IspMobileService.cancelSharedWorkBoothOccupancy(workBoothId,null,true);
		return new IspMobileResultMessage();
	}

	/**
	 * app 查询工位列表
	 * @param areaId
	 * @param pageNo
	 * @param pageSize
	 * @param repairsStatus
	 * @param name
	 * @return
	 */
	@RequestMapping(params = "workBoothList",method = RequestMethod.POST)
	public IspMobileResultMessage<IspMobilePagerVo<List<IspMobileWorkBoothVo>>> workBoothList(@RequestParam(value = "areaId",required = true) String areaId,
	                                                                                          @RequestParam(value = "pageNo", required = true) Integer pageNo,
	                                                                                          @RequestParam(value = "pageSize", required = true) Integer pageSize,
	                                                                                          @RequestParam(value = "repairsStatus", required = false) Integer repairsStatus,
	                                                                                          @RequestParam(value = "name", required = false) String name){
		// Integer parameters are checked for null in addition to being marked required; pageNo is
		// checked before pageSize.
		if(pageNo==null){
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.PAGE_NO_CANNOT_EMPTY);
		}
		if(pageSize==null){
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.PAGE_SIZE_CANNOT_EMPTY);
		}
		IspMobilePagerVo<List<IspMobileWorkBoothVo>> ispMobilePagerVo = new IspMobilePagerVo();
		List<IspMobileWorkBoothVo> sharedWorkBoothVos = new ArrayList<>();
		SharedWorkBoothToOtherParams params = new SharedWorkBoothToOtherParams();
		params.setAreaId(areaId);
		params.setPageNo(pageNo);
		params.setPageSize(pageSize);
		// Filters are set only when given, so an absent repairsStatus or an empty name adds no
		// filter.
		if(repairsStatus!=null){
			params.setRepairsStatus(repairsStatus);
		}
		if(StringUtils.isNotEmpty(name)){
			params.setName(name);
		}
		//分页查询
		Pager pager = this.officeConference4IspMobileService.listWorkBoothByPage(params);
		// When the pager has no data, the returned pager VO has no data, page, size or total set.
		if(pager.getData()!=null){
			List<OfficeSharedWorkBoothToOtherItem> boothToOtherItems = (List<OfficeSharedWorkBoothToOtherItem>) pager.getData();
			if(boothToOtherItems!=null && boothToOtherItems.size()>0){
				boothToOtherItems.forEach(boothToOtherItem->{
					IspMobileWorkBoothVo boothVo = new IspMobileWorkBoothVo();
					ModelUtil.copyProperties(boothToOtherItem,boothVo);
					// Each booth with a visitor id costs one registration lookup, matched on
					// visEmpId, so a page of N such booths makes N extra lookups.
					if(StringUtils.isNotEmpty(boothToOtherItem.getVisitorId())){
						Vis4IspMobileRegistrationItem condition = new Vis4IspMobileRegistrationItem();
						condition.setVisEmpId(boothToOtherItem.getVisitorId());
						Vis4IspMobileRegistrationItem registrationItem = ispMobileGetVisRegistrationService.getVisRegistrationByCondition(condition);
						// The name is set only when a registration with a non-empty id is found;
						// null parts become empty, so first "Ana" with a null last name gives "Ana
						// " and trims to "Ana".
						if (registrationItem != null && StringUtils.isNotEmpty(registrationItem.getId())) {
							//拼接访客姓名
							boothVo.setVisitorName((StringUtils.defaultString(registrationItem.getVisEmpName())+" "+StringUtils.defaultString(registrationItem.getVisEmpLastName())).trim());
						}
					}
					sharedWorkBoothVos.add(boothVo);
				});
			}
			// The list is set even when empty, so a page without items returns an empty list
			// rather than no data.
			ispMobilePagerVo.setData(sharedWorkBoothVos);
			// Page and size echo the request; the total comes from the pager.
			ispMobilePagerVo.setPage(pageNo);
			ispMobilePagerVo.setSize(pageSize);
			ispMobilePagerVo.setTotal(pager.getTotal());
		}
		return new IspMobileResultMessage(ispMobilePagerVo);
	}
}

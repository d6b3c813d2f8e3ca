/*
 * Supplies the person grids for video linkages: candidates to add, and persons already bound to a
 * linkage. Candidates come from IvsGlobalLinkagePersonService using the session id, and the
 * "selected" side is left to the page. Bound persons are loaded by linkage id, and each row's pin,
 * first name and last name then pass through IvsEdgeDeviceService.convertToEncrypt before GridUtil
 * builds the DxGrid.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.ivs.remote.IvsGlobalLinkagePersonRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsEdgeDeviceService;
import com.quanetia.zkbiosecurity.ivs.service.IvsGlobalLinkagePersonService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageSelectPersonItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * @description 视频联动中人员页面Controller
 */
@Controller
public class IvsGlobalLinkagePersonController extends BaseController implements IvsGlobalLinkagePersonRemote {

    @Autowired
    private IvsGlobalLinkagePersonService ivsGlobalLinkagePersonService;
    @Autowired
    private IvsEdgeDeviceService ivsEdgeDeviceService;

    /**
     * 查询人员
     * @param condition
     */
	@Override
	public DxGrid selectPersonList(IvsGlobalLinkageSelectPersonItem condition) {
		Pager pager = new Pager();
		// "noSelected" asks the service for persons not yet chosen, within the session's scope.
		// "selected" and any other type return a Pager with no rows.
		if(condition.getType().equals("noSelected")){
			pager = this.ivsGlobalLinkagePersonService.getNoExistPerson(this.request.getSession().getId(),condition, getPageNo(), getPageSize());
		}else if(condition.getType().equals("selected")){
			pager.setData(new ArrayList<>());
		}
		return GridUtil.convert(pager, condition.getClass());
	}

    /**
     * 查询人员
     */
    @Override
    public DxGrid getGlobalLinkagePerson(IvsGlobalLinkageSelectPersonItem condition) {
        Pager pager = this.ivsGlobalLinkagePersonService.getItemsByLinkId(condition,getPageNo(), getPageSize());
        List<IvsGlobalLinkageSelectPersonItem> ivsGlobalLinkageSelectPersonItems = pager.getData();
        // A null data list is passed on untouched, so the grid is built from the Pager as it is.
        if (Objects.nonNull(ivsGlobalLinkageSelectPersonItems)){
            for(IvsGlobalLinkageSelectPersonItem ivsGlobalLinkageSelectPersonItem : ivsGlobalLinkageSelectPersonItems){
				// Each field is replaced in place with the converted value, using the session id,
				// a property key and an encrypt-mode key. First and last name share
				// "ivs:name:encryptProp" but use separate mode keys.
				ivsGlobalLinkageSelectPersonItem.setPersonPin(ivsEdgeDeviceService.convertToEncrypt(this.request.getSession().getId(),
						ivsGlobalLinkageSelectPersonItem.getPersonPin(), "ivs:pin:encryptProp", "pers.pin.encryptMode"));
				ivsGlobalLinkageSelectPersonItem.setPersonName(ivsEdgeDeviceService.convertToEncrypt(this.request.getSession().getId(),
						ivsGlobalLinkageSelectPersonItem.getPersonName(), "ivs:name:encryptProp", "pers.name.encryptMode"));
				ivsGlobalLinkageSelectPersonItem.setPersonLastName(ivsEdgeDeviceService.convertToEncrypt(this.request.getSession().getId(),
						ivsGlobalLinkageSelectPersonItem.getPersonLastName(), "ivs:name:encryptProp", "pers.lastName.encryptMode"));
            }
        }

        return GridUtil.convert(pager, condition.getClass());
    }

}

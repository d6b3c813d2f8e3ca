/*
 * Backs the video intercom person dialogs: it lists persons for selection, checks whether an
 * intercom user name is already taken, and checks whether one more intercom person fits the
 * license. Selection and name checks pass straight through to VideoIntercomPersonService. The
 * license check first reads the current licensed count from that service. Unless the pin belongs
 * to a person already marked with a new-account flag, it asks BaseLicenseProvider whether that
 * count plus one is allowed, and maps each failure code to a message.
 */
package com.quanetia.zkbiosecurity.videoIntercom.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.license.vo.bean.ResultCode;
import com.quanetia.zkbiosecurity.videoIntercom.remote.VideoIntercomPersonRemote;
import com.quanetia.zkbiosecurity.videoIntercom.service.VideoIntercomPersonService;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomSelectPersonItem;

import java.util.ArrayList;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * function:视频对讲人员controller
 *
 */
@Controller
public class VideoIntercomPersonController extends BaseController implements VideoIntercomPersonRemote {
    @Autowired
    private VideoIntercomPersonService videoIntercomPersonService;
    @Autowired
    private BaseLicenseProvider baseLicenseProvider;

    /**
     * 根据权限分配的区域过滤  人员
     * @param codition
     * @return
     */
    @Override
    public DxGrid selectPersonlist(VideoIntercomSelectPersonItem codition) {
        // Starts from an empty Pager, so a type other than noSelected or selected is returned as
        // an empty grid.
        Pager pager=new Pager();
        if(codition.getType().equals("noSelected")) {
            pager = videoIntercomPersonService.getNoExistPerson(request.getSession().getId(), codition, getPageNo(), getPageSize());
        }else if(codition.getType().equals("selected")){
            // The selected side always starts empty here; only the unselected list is loaded from
            // the service.
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, codition.getClass());
    }
    /**
     * 根据产品提供的接口  验证用户名是否重复
     * @param videoIntercomUserName 对讲用户名称
     * @param personPin 员工编号
     * @return
     */
    @Override
    public ZKResultMsg validUserNameFromPlatform(String videoIntercomUserName, String personPin){
        return videoIntercomPersonService.validUserNameFromPlatform(videoIntercomUserName, personPin);
    }
    /**
     * 根据软件提供的接口  验证用户名是否重复
     * @param videoIntercomUserName 对讲用户名称
     * @param personPin 员工编号
     * @return
     */
    @Override
    public ZKResultMsg validUserNameFromSoftware(String videoIntercomUserName, String personPin){
        return videoIntercomPersonService.validUserNameFromSoftware(videoIntercomUserName, personPin);
    }

    /**
     * 验证新增对讲人员 如果超过授权对讲人员数量 则返回失败信息
     * @return
     */
    @Override
    public ZKResultMsg validLicensedCount(String personPin){
        ZKResultMsg zkResultMsg=new ZKResultMsg();
        // The count of persons already licensed, read before this person is added.
        int beforeLicensedCount = videoIntercomPersonService.getBeforeLicensedCount();
        //如果 员工编号或用户名称 为空 ,表面这个用户之前并没有开通过视频对讲 名称和编号都默认为有效值 影响现有的数量
        if(StringUtils.isBlank(personPin)){
            zkResultMsg=checkLicenseCount(beforeLicensedCount);
        }else{
            VideoIntercomPersonItem videoIntercomPersonItem=videoIntercomPersonService.getItemByPersonPin(personPin);
            // A known person whose new-account flag is set skips the check and gets the default
            // success message, since they are already counted.
            if(Objects.isNull(videoIntercomPersonItem)||Objects.isNull(videoIntercomPersonItem.getIsNewAccount())){
                zkResultMsg=checkLicenseCount(beforeLicensedCount);
            }
        }
        return zkResultMsg;
    }
    /**
     * Checks the module license first, then asks whether personCount plus one is still in range;
     * for example, 10 existing persons checks 11, and an OVER result reports 10 in the localized
     * message.
     */
    private ZKResultMsg checkLicenseCount(int personCount){
        ZKResultMsg zkResultMsg=new ZKResultMsg();
        Boolean flag = baseLicenseProvider.isModuleLicensed("videointercom");
        if (flag){
            ResultCode resultCode=baseLicenseProvider.isCountOutRange("videointercom", personCount+1);
            if (ResultCode.SUCCESS!=resultCode) {
                zkResultMsg = ZKResultMsg.failMsg();
                if(ResultCode.OVER==resultCode){
                    zkResultMsg.setMsg(I18nUtil.i18nCode("videoIntercom_person_maxCount",personCount));
                }else if(ResultCode.TRIALEXPIRED==resultCode){
                    // Apart from the OVER case, these failure messages are stored as raw i18n
                    // keys, not translated text.
                    zkResultMsg.setMsg("common_license_trialExpired");
                }else if(ResultCode.EXPIRED==resultCode){
                    zkResultMsg.setMsg("common_license_expired");
                }else if(ResultCode.UNAUTH==resultCode){
                    zkResultMsg.setMsg("auth_license_noLicense");
                }else{
                    zkResultMsg.setMsg("auth_license_checkError");
                }
            }
        }else{
            // Without a module license at all, the count is never checked and the purchase message
            // is returned.
            zkResultMsg = ZKResultMsg.failMsg();
            zkResultMsg.setMsg("auth_license_purchase");
        }
        return zkResultMsg;
    }
}

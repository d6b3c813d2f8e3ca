/*
 * Serves the video intercom contact book pages that link persons to contact books. It lists
 * memberships, adds and removes persons, lists the persons of a book with masked fields, and lists
 * the books offered for selection. The list handlers pass the current session id from the
 * inherited request so the services can filter by the user's authorisation. They then adjust the
 * incoming condition object, call the injected services and turn the returned Pager into a DxGrid
 * with GridUtil. Adding persons runs between a ProgressCache begin and finish pair, so the
 * client's progress display is opened and closed around the service call.
 */
package com.quanetia.zkbiosecurity.videoIntercom.controller;

import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.utils.ZKDesensitizedUtil;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.videoIntercom.remote.VideoIntercomPersonByContactBookRemote;
import com.quanetia.zkbiosecurity.videoIntercom.service.VideoIntercomContactBookService;
import com.quanetia.zkbiosecurity.videoIntercom.service.VideoIntercomPersonByContactBookService;
import com.quanetia.zkbiosecurity.videoIntercom.service.VideoIntercomPersonService;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonByContactBookItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonListItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonSelectContactBookItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * function:视频对讲人员和联系人人员关系 controller
 *
 */
@Controller
public class VideoIntercomPersonByContactBookController extends ExportController implements VideoIntercomPersonByContactBookRemote {
    @Autowired
    private ProgressCache progressCache;
    @Autowired
    private AccDeviceService accDeviceService;
    @Autowired
    private VideoIntercomPersonService videoIntercomPersonService;
    @Autowired
    private VideoIntercomContactBookService videoIntercomContactBookService;
    @Autowired
    private VideoIntercomPersonByContactBookService videoIntercomPersonByContactBookService;
    @Autowired
    private BaseSysParamService baseSysParamService;

    private Logger logger = LoggerFactory.getLogger(VideoIntercomPersonByContactBookController.class);

    @Override
    public ModelAndView index() {
        return new ModelAndView("videoIntercom/personByContactBook/videoIntercomPersonByContactBook");
    }

    @Override
    public DxGrid list(VideoIntercomPersonByContactBookItem codition) {
        // The service filters rows by the session's authorisation, and the grid is built from the
        // condition's own class, so its columns follow that item type.
        Pager pager = videoIntercomPersonByContactBookService.loadPagerByAuthFilter(request.getSession().getId(), codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 联系簿增加人员. <br>
     *
     * @param levelId    级别id
     * @param personIds  人员id
     * @param deptIds
     * @param isMachine
     * @return
     */
    @Override
    @RequiresPermissions("videoIntercom_contactBook_addPerson")
    public ZKResultMsg addPerson(String levelId, String personIds, String deptIds, String isMachine) {
        // The client id comes from the raw request parameter rather than the method signature and
        // is handed to the service with the persons to add.
        String clientId = request.getParameter("clientId");
        Long start = System.currentTimeMillis();
        //进度条打开
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing")+"<br/>");
        try {
            // A blank personIds string skips the service call entirely but still opens and closes
            // the progress display and returns success.
            if (StringUtils.isNotBlank(personIds)) {
                List<String> personIdList = StrUtil.strToList(personIds);
                videoIntercomContactBookService.addPerson(personIdList, levelId, isMachine, clientId);
            }
            // Elapsed time is logged in whole seconds because of integer division: for example,
            // 2500 ms logs as 2.
            logger.info("Total time taken======================="+(System.currentTimeMillis()-start)/1000);
        } finally {
            //进度条注销
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish")+"<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
        }
        // Reached only when the service call did not throw; the returned message carries no data,
        // only the localized default status.
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 删除联系人人员
     *
     * @param levelId
     * @param personIds
     * @return
     */
    @Override
    @RequiresPermissions("videoIntercom_contactBook_delPerson")
    public ZKResultMsg delPerson(String levelId, String personIds) {
        // The service builds the result itself; this method only localizes its message before
        // returning it.
        ZKResultMsg zkResultMsg=videoIntercomPersonByContactBookService.delPerson(levelId, personIds);
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    /**
     * [视频对讲-联系簿-人员树的人员列表]
     *
     * @param codition
     * @return
     */
    @Override
    @RequiresPermissions("videoIntercom:personByContactBook:refresh")
    public DxGrid getLevelPerson(VideoIntercomPersonListItem codition) {
        // The model type is forced to CONTACT_BOOK before the query, whatever the client sent.
        codition.setModelType("CONTACT_BOOK");
        Pager pager = videoIntercomPersonService.getPersonItemList(request.getSession().getId(), codition, getPageNo(), getPageSize());
        // The system parameter is a comma-separated list handed to ZKDesensitizedUtil; for
        // example, "a,b" becomes ["a","b"], and a blank value gives an empty list.
        String sensitiveInfo =baseSysParamService.getValByName("sensitiveInformation");
        List<String> params=new ArrayList<>();
        if (StringUtils.isNotBlank(sensitiveInfo)){
            params.addAll(Arrays.asList(sensitiveInfo.split(",")));
        }
        List<VideoIntercomPersonListItem> dataList = pager.getData();
        // The page's data is replaced with the desensitized copy, so the grid only ever sees the
        // masked values.
        pager.setData(ZKDesensitizedUtil.desensitized(dataList, VideoIntercomPersonListItem.class, params));
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    public DxGrid getPersonSelectLevel(VideoIntercomPersonSelectContactBookItem codition) {
        // A blank selectId becomes "-1", so the split below still yields a one-element list
        // instead of an empty string.
        if (StringUtils.isBlank(codition.getSelectId())) {
            codition.setSelectId("-1");
        }
        List<String> selectLevelIds = new ArrayList<String>(Arrays.asList(codition.getSelectId().split(",")));
        // For noSelected, the selected ids are joined with any existing notInId to exclude them;
        // for example, selectId "3,5" and notInId "7" give notInId "3,5,7".
        if (codition.getType().equals("noSelected")) {
            StringBuilder notInLevelId = new StringBuilder();
            notInLevelId.append(StringUtils.join(selectLevelIds, ","));
            if (StringUtils.isNotBlank(codition.getNotInId())) {
                notInLevelId.append(",").append(codition.getNotInId());
            }
            codition.setNotInId(notInLevelId.toString());
        } else if (codition.getType().equals("selected")) {
            // For selected, the query is restricted to exactly the selected ids; other type values
            // leave both the in and not-in filters untouched.
            codition.setInId(StringUtils.join(selectLevelIds, ","));
        }
        codition.setFilterId(codition.getPersonId());
        // The area restriction is applied only when the session yields a non-blank area id list;
        // otherwise no area filter is set.
        String authAreaIds = accDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
        if (StringUtils.isNotBlank(authAreaIds)) {
            codition.setAuthAreaIdIn(authAreaIds);
        }
        Pager pager = videoIntercomContactBookService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 列表页 按钮 设置管理员 /解除管理员 权限
     *
     * @param contactBookId 联系簿Id
     * @param personIds     联系人的人员企业内码
     * @param personPin 员工编号
     * @param tabIconStatus 标识码
     * @return
     */
    @Override
    public ZKResultMsg adminTabIconManage(String contactBookId, String personIds, String personPin, String tabIconStatus, String type) {
        // Granting or revoking the admin mark is done entirely by the service, and its result is
        // returned without localization.
        return videoIntercomPersonByContactBookService.adminTabIconManage(contactBookId,personIds,personPin,tabIconStatus,type);
    }

    @Override
    public ZKResultMsg isExistContactBookAdmin(String contactBookId) {
        ZKResultMsg zkResultMsg=new ZKResultMsg();
        // The service's Boolean answer is placed in the data field of an otherwise default
        // message.
        Boolean existContactBookAdmin=videoIntercomPersonByContactBookService.isExistContactBookAdmin(contactBookId);
        zkResultMsg.setData(existContactBookAdmin);
        return zkResultMsg;
    }
}

/*
 * Serves the mobile client's system-message screens at one URL and picks the handler by a request
 * parameter: acting on a pending item, reading one message's detail, paging unread ordinary
 * messages, and paging to-do items. Every handler first finds the caller by the HTTP session id.
 * When that gives no user, it tries the access_token header instead, and the id that worked is
 * what goes on to the service. Actions and details go through IspMobileSysMessageService. The two
 * lists query SystemMessageService with a SystemMessageItem filter and map each item to a view
 * object with translated labels and a formatted send time. Failures are raised as
 * ZKBusinessException with codes from IspMobileResultErrorCodeContans.
 */
package com.quanetia.zkbiosecurity.ispMobile.controller;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobilePagerVo;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileResultMessage;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileSysMessageDetailVo;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileSysMessageVo;
import com.quanetia.zkbiosecurity.ispMobile.contans.IspMobileResultErrorCodeContans;
import com.quanetia.zkbiosecurity.ispMobile.service.IspMobileSysMessageService;
import com.quanetia.zkbiosecurity.ispMobile.utils.IspMobilePendingDealWithParams;
import com.quanetia.zkbiosecurity.ispMobile.vo.IspMobileSysMessageDetail;
import com.quanetia.zkbiosecurity.system.constants.SystemMessageConstants;
import com.quanetia.zkbiosecurity.system.service.BaseOpLogService;
import com.quanetia.zkbiosecurity.system.service.SystemMessageService;
import com.quanetia.zkbiosecurity.system.service.SystemWorkOrderService;
import com.quanetia.zkbiosecurity.system.vo.SystemMessageItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * Every handler is POST on this one path. Spring chooses the method by which parameter name is
 * present: pendingDealWith, getMessageDetail, getSysMsg or getToDoListSysMsg.
 */
@RestController
@RequestMapping(value = "/ispMobile/systemMessage.do")
public class ISPMobileSysMessageController extends BaseController {

    /**
     * Used by all four handlers to resolve the logged-in user, first from the session id and then
     * from the token.
     */
    @Autowired
    private BaseOpLogService baseOpLogService;


    /**
     * Runs the paged queries behind both message lists.
     */
    @Autowired
    private SystemMessageService systemMessageService;

    @Autowired
    private SystemWorkOrderService systemWorkOrderService;

    /**
     * Carries out the approve or reject action and builds a single message's detail.
     */
    @Autowired
    private IspMobileSysMessageService ispMobileSysMessageService;

    /**
     * pendingDealWith
     * 待处理
     *
     * @param id         消息Id
     * @param submitContent 提交内容(同意或拒绝的理由)
     * @param operationFlag Boolean 操作标志 true 同意 false 拒绝
     * @param file       附件
     */
    @RequestMapping(params = "pendingDealWith",method = RequestMethod.POST)
    public IspMobileResultMessage<Object> pendingDealWith(@RequestParam(value = "id",required = true) String id,
                                                                  @RequestParam(value = "submitContent",required = true)String submitContent,
                                                                  @RequestParam(value = "operationFlag", required = true) Boolean operationFlag,
                                                                  MultipartFile file){

        //IspMobileResultMessage 对象
        IspMobileResultMessage<Object> resultMessage = new IspMobileResultMessage<>();

        // required = true only makes the parameter present; an empty string still reaches this
        // point and is refused with ID_CANNOT_EMPTY.
        if (StringUtils.isEmpty(id)){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.ID_CANNOT_EMPTY);
        }

        // Guards against a null flag, reusing the repair-status code that the service itself
        // returns as ret 80000000006.
        if(operationFlag == null){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.WORK_ORDER_REPAIR_STATUS_CANNOT_EMPTY);
        }

        //获取登录用户
        SecuritySubject securitySubject = baseOpLogService.getCurrentUser(request.getSession().getId());
        // Keeps the id the user was found by. The session id comes first and is replaced below by
        // the access_token header when the session has no user.
        String sessionId = request.getSession().getId();
        if (securitySubject == null){
            securitySubject = baseOpLogService.getCurrentUser(request.getHeader("access_token"));
             sessionId = request.getHeader("access_token");
        }

        //封装参数
        IspMobilePendingDealWithParams dealWithParams = new IspMobilePendingDealWithParams();
        // The resolved user object is not passed on; the service gets only the session or token id
        // the user was found by.
        dealWithParams.setId(id);
        dealWithParams.setSessionId(sessionId);
        dealWithParams.setOperationFlag(operationFlag);
        dealWithParams.setSubmitContent(submitContent);
        //调用service
        ZKResultMsg resultMsg = ispMobileSysMessageService.pendingDealWith(dealWithParams,file);

        // Maps the service's ret codes to mobile error codes: 800 becomes RESULT_IS_EMPTY, 801
        // becomes MESSAGES_DONOT_NEED_TO_BE_PROCESSED, and 80000000006 is rethrown as the same
        // code. Any other failing ret is not thrown, so the method continues and returns the
        // service's data and message.
        if(!resultMsg.isSuccess()){
            switch (resultMsg.getRet()){
                case "800":throw new ZKBusinessException(IspMobileResultErrorCodeContans.RESULT_IS_EMPTY);
                case "801":throw new ZKBusinessException(IspMobileResultErrorCodeContans.MESSAGES_DONOT_NEED_TO_BE_PROCESSED);
                case "80000000006":
                    throw new ZKBusinessException(IspMobileResultErrorCodeContans.WORK_ORDER_REPAIR_STATUS_CANNOT_EMPTY);
            }
        }

        // The reply carries only the service's data and message text; nothing else on
        // resultMessage is set here.
        resultMessage.setData(resultMsg.getData());
        resultMessage.setMessage(resultMsg.getMsg());
        return resultMessage;
    }


    /**
     * getMessageDetail
     * 系统消息详情
     */
    @RequestMapping(params = "getMessageDetail",method = RequestMethod.POST)
    public IspMobileResultMessage<IspMobileSysMessageDetailVo> getMessageDetail(@RequestParam(value = "id",required = true)String id){

        IspMobileSysMessageDetailVo ispMobileResultMessage = new IspMobileSysMessageDetailVo();

        // Unlike pendingDealWith, an empty id is not an error here: the client gets an empty
        // detail object wrapped as a normal result.
        if (StringUtils.isEmpty(id)){
            return new IspMobileResultMessage<>(ispMobileResultMessage);
        }

        //获取登录用户
        SecuritySubject securitySubject = baseOpLogService.getCurrentUser(request.getSession().getId());
        String sessionId = request.getSession().getId();
        if (securitySubject == null){
            securitySubject = baseOpLogService.getCurrentUser(request.getHeader("access_token"));
            sessionId = request.getHeader("access_token");
        }

        if (Objects.nonNull(systemMessageService)) {
            // Looks up the detail with the user id and the session-or-token id resolved above,
            // then copies the matching properties into the view object.
            IspMobileSysMessageDetail mobileSysMessageDetail = ispMobileSysMessageService.getMessageDetailByIdAndSessionId(id,securitySubject.getUserId(),sessionId);
            ModelUtil.copyProperties(mobileSysMessageDetail, ispMobileResultMessage);
            // Start and end times are turned into strings in the YYYY_MM_DD_HH_MM_SS style only
            // when they are non-null; a null time is not formatted.
            if (mobileSysMessageDetail.getTimeStart() != null) {
                ispMobileResultMessage.setTimeStart(DateUtil.dateToString(mobileSysMessageDetail.getTimeStart(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            }
            if (mobileSysMessageDetail.getTimeEnd() != null) {
                ispMobileResultMessage.setTimeEnd(DateUtil.dateToString(mobileSysMessageDetail.getTimeEnd(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            }
        }
        return new IspMobileResultMessage<>(ispMobileResultMessage);
    }


    /**
     * getSysMsg
     * 系统消息分页
     */
    @RequestMapping(params = "getSysMsg",method = RequestMethod.POST)
    public IspMobileResultMessage<IspMobilePagerVo<List<IspMobileSysMessageVo>>> getSysMsg(@RequestParam(value="pageNo",required = true)Integer pageNo,
                                                                                           @RequestParam(value="pageSize",required = true)Integer pageSize){

        IspMobilePagerVo<List<IspMobileSysMessageVo>> ispMobileResultMessage = new IspMobilePagerVo<>();
        List<IspMobileSysMessageVo> sysMessageVos = new ArrayList<>();

        // Filter for the normal message list: unread items only, addressed to the current user,
        // with every pending event type left out.
        SystemMessageItem codition = new SystemMessageItem();
        //系统消息的状态
        codition.setReadStatus(false);
        //排除待处理类型的消息
        String eventPendingStrings = SystemMessageConstants.SYSTEM_EVENT_PENDING_LIST.stream().collect(Collectors.joining(","));
        codition.setEventTypeNotIn(eventPendingStrings);

        //获取登录用户
        SecuritySubject securitySubject = baseOpLogService.getCurrentUser(request.getSession().getId());
        if (securitySubject == null){
            securitySubject = baseOpLogService.getCurrentUser(request.getHeader("access_token"));
        }
        codition.setReceiverId(securitySubject.getUserId());


        // Page number and size go to the service unchanged. The page, size and total in the reply
        // are copied from the returned Pager, not recomputed.
        Pager pager = systemMessageService.getItemsByPage(codition,pageNo,pageSize);
        List<SystemMessageItem> systemMessageItemList = (List<SystemMessageItem>) pager.getData();
        // A null or empty page leaves sysMessageVos empty, so the client still gets a pager whose
        // data is an empty list.
        if (systemMessageItemList!=null && systemMessageItemList.size()>0){
            systemMessageItemList.forEach(systemMessageItem -> {

                IspMobileSysMessageVo ispMobileSysMessageVo = new IspMobileSysMessageVo();
                ModelUtil.copyProperties(systemMessageItem,ispMobileSysMessageVo);
                // Event type, module name and message type are translated with I18nUtil into
                // separate display fields alongside the copied ones.
                ispMobileSysMessageVo.setEventTypeI18n(I18nUtil.i18nCode(systemMessageItem.getEventType()));
                ispMobileSysMessageVo.setModuleNameI18n(I18nUtil.i18nCode(systemMessageItem.getModuleName()));
                ispMobileSysMessageVo.setMsgTypeI18n(I18nUtil.i18nCode(systemMessageItem.getMsgType()));

                // A null send time is left out instead of being formatted.
                if(systemMessageItem.getSendTime() != null){
                    ispMobileSysMessageVo.setSendTime(DateUtil.dateToString(systemMessageItem.getSendTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
                }
                sysMessageVos.add(ispMobileSysMessageVo);

            });

        }


        ispMobileResultMessage.setData(sysMessageVos);
        ispMobileResultMessage.setPage(pager.getPage());
        ispMobileResultMessage.setSize(pager.getSize());
        ispMobileResultMessage.setTotal(pager.getTotal());

        return new IspMobileResultMessage<>(ispMobileResultMessage);
    }


    /**
     * getToDoListSysMsg
     * 获取待办事项分页
     */
    @RequestMapping(params = "getToDoListSysMsg",method = RequestMethod.POST)
    public IspMobileResultMessage<IspMobilePagerVo<List<IspMobileSysMessageVo>>> getToDoListSysMsg(@RequestParam(value="pageNo",required = true)Integer pageNo,
                                                                                           @RequestParam(value="pageSize",required = true) Integer pageSize){

        IspMobilePagerVo<List<IspMobileSysMessageVo>> ispMobileResultMessage = new IspMobilePagerVo<>();
        List<IspMobileSysMessageVo> sysMessageVos = new ArrayList<>();

        SystemMessageItem codition = new SystemMessageItem();
        //设置查询包括待处理的消息类型
        String eventPendingStrings = SystemMessageConstants.SYSTEM_EVENT_PENDING_LIST.stream().collect(Collectors.joining(","));
        // The reverse of getSysMsg's filter: only the pending event types are included, from the
        // same comma-joined list, and read status is not filtered here.
        codition.setEventTypeIn(eventPendingStrings);

        codition.setPendingStatusIsAndNull(false);

        //获取登录用户
        SecuritySubject securitySubject = baseOpLogService.getCurrentUser(request.getSession().getId());
        if (securitySubject == null){
            securitySubject = baseOpLogService.getCurrentUser(request.getHeader("access_token"));
        }

        codition.setReceiverId(securitySubject.getUserId());


        // Same paging as getSysMsg: the page, size and total all come from the returned Pager.
        Pager pager = systemMessageService.getItemsByPage(codition,pageNo,pageSize);
        List<SystemMessageItem> systemMessageItemList = (List<SystemMessageItem>) pager.getData();
        if (systemMessageItemList!=null && systemMessageItemList.size()>0){
            // Each item is mapped the same way as in getSysMsg, with translated labels and a send
            // time formatted only when present.
            for (SystemMessageItem systemMessageItem : systemMessageItemList) {

                IspMobileSysMessageVo ispMobileSysMessageVo = new IspMobileSysMessageVo();
                ModelUtil.copyProperties(systemMessageItem,ispMobileSysMessageVo);
                ispMobileSysMessageVo.setEventTypeI18n(I18nUtil.i18nCode(systemMessageItem.getEventType()));
                ispMobileSysMessageVo.setModuleNameI18n(I18nUtil.i18nCode(systemMessageItem.getModuleName()));
                ispMobileSysMessageVo.setMsgTypeI18n(I18nUtil.i18nCode(systemMessageItem.getMsgType()));

                if(systemMessageItem.getSendTime() != null){
                    ispMobileSysMessageVo.setSendTime(DateUtil.dateToString(systemMessageItem.getSendTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
                }
                sysMessageVos.add(ispMobileSysMessageVo);

            }
        }


        ispMobileResultMessage.setData(sysMessageVos);
        ispMobileResultMessage.setPage(pager.getPage());
        ispMobileResultMessage.setSize(pager.getSize());
        ispMobileResultMessage.setTotal(pager.getTotal());

        return new IspMobileResultMessage<>(ispMobileResultMessage);
    }
}

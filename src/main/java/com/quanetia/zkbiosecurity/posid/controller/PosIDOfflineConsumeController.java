/*
 * Drives the offline-consumption screens: a master grid, a per-person detail grid, a verification
 * flow, and two long-running jobs. One job applies the offline records and the other imports them
 * from an uploaded USB file. The verification page first asks the service for a check message and
 * shows it together with the selected ids, and the user then confirms through passVerification.
 * Both jobs share one progress pattern on the injected progress cache: begin, report step 1, and
 * run the service. On any exception they report step 99 with red error lines and return a failure
 * message, and finishProcess runs in every case.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.posid.remote.PosIDOfflineConsumeRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDOfflineConsumeService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOfflineConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersonOfflineConsumeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 离线消费
 *
 */
@Controller
public class PosIDOfflineConsumeController extends BaseController implements PosIDOfflineConsumeRemote {

  /**
   * Performs every read and write for this screen.
   */
  @Autowired
  private PosIDOfflineConsumeService posIDOfflineConsumeService;
  /**
   * Progress channel shared by enable and importUSBRecord; each call opens it with beginProcess
   * and closes it in finally.
   */
  @Autowired
  private ProgressCache progressCache;

  /**
   * 离线消费主页
   *
   * @see com.quanetia.zkbiosecurity.posid.remote.PosIDOfflineConsumeRemote#index()
   */
  @Override
  @RequiresPermissions("posid:offlineConsume")
  public ModelAndView index() {
    return new ModelAndView("posid/offlineConsume/posIDOfflineConsume");
  }

  /**
   * 离线消费主数据
   *
   * @see com.quanetia.zkbiosecurity.posid.remote.PosIDOfflineConsumeRemote#list(com.quanetia.zkbiosecurity.posid.vo.PosIDOfflineConsumeItem)
   */
  @Override
  @RequiresPermissions("posid:offlineConsume:refresh")
  public DxGrid list(PosIDOfflineConsumeItem condition) {
    // Unlike the person list, the master list is paged without the session id.
    Pager pager = posIDOfflineConsumeService.getItemsByPage(condition, getPageNo(), getPageSize());
    return GridUtil.convert(pager, condition.getClass());
  }

  /**
   * 离线消费从数据
   *
   * @see com.quanetia.zkbiosecurity.posid.remote.PosIDOfflineConsumeRemote#personList(com.quanetia.zkbiosecurity.posid.vo.PosIDPersonOfflineConsumeItem)
   */
  @Override
  @RequiresPermissions("posid:offlineConsume:refresh")
  public DxGrid personList(PosIDPersonOfflineConsumeItem condition) {
    // Here the session id is passed first, ahead of the condition and the paging values.
    Pager pager = posIDOfflineConsumeService.getPersonList(request.getSession().getId(), condition, getPageNo(), getPageSize());
    return GridUtil.convert(pager, condition.getClass());
  }

  /**
   * 交易审核页
   *
   * @see com.quanetia.zkbiosecurity.posid.remote.PosIDOfflineConsumeRemote#verification(java.lang.String)
   */
  @Override
  @RequiresPermissions("posid:offlineConsume:verification")
  public ModelAndView verification(String ids) {
    // The ids are stored on the request so the verification view can send them back to
    // passVerification.
    request.setAttribute("ids", ids);
    // The check message from the service is put on the request as it is returned.
    String retMessage = posIDOfflineConsumeService.chekVerification(ids);
    request.setAttribute("retMessage", retMessage);
    return new ModelAndView("posid/offlineConsume/verificationOfflineConsume");
  }

  /**
   * 交易审核
   *
   * @see com.quanetia.zkbiosecurity.posid.remote.PosIDOfflineConsumeRemote#passVerification(java.lang.String)
   */
  @Override
  @RequiresPermissions("posid:offlineConsume:verification")
  public ZKResultMsg passVerification(String ids) {
    ZKResultMsg res = posIDOfflineConsumeService.passVerification(ids);
    return I18nUtil.i18nMsg(res);
  }


  /**
   * 应用离线记录
   *
   * @see com.quanetia.zkbiosecurity.posid.remote.PosIDOfflineConsumeRemote#enable()
   */
  @Override
  @RequiresPermissions("posid:offlineConsume:verification")
  public ZKResultMsg enable() {
    // Progress value 1 marks the start, and the catch block raises it to 99 for the error lines.
    int progress = 1;
    try {
      // beginProcess is called before any setProcess, and the finally block closes the same
      // process with finishProcess.
      progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
      progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("common_op_startProcessing") + "<br/>"));
      // Any exception from the service, checked or unchecked, is caught below, so the caller
      // always receives a result message.
      ZKResultMsg res = posIDOfflineConsumeService.enable();
      // The return value is computed before the finally block runs, so finishProcess still follows
      // a successful call.
      return I18nUtil.i18nMsg(res);
    }
    catch (Exception e) {
      progress = 99;
      // The generic data-error line is always written first, and a second line with the specific
      // cause follows it.
      progressCache.setProcess(
          new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
      // For a ZKBusinessException, the message is used as an i18n key with its objects as
      // arguments; any other exception shows its raw message.
      if (e instanceof ZKBusinessException) {
        progressCache.setProcess(new ProcessBean(progress, progress,
            "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects) + "</font><br/>"));
      }
      else {
        progressCache.setProcess(
            new ProcessBean(progress, progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
      }
      log.error("transaction errorRecoveryData Exception", e);
      ZKResultMsg res = ZKResultMsg.failMsg();
      return I18nUtil.i18nMsg(res);
    }
    finally {
      // Runs after success and failure alike, so the progress display always closes with the
      // completion text.
      progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
    }
  }


  /**
   * 导入USB消费
   *
   * @see com.quanetia.zkbiosecurity.posid.remote.PosIDOfflineConsumeRemote#importUSBRecord(org.springframework.web.multipart.MultipartFile)
   */
  @Override
  @RequiresPermissions("posid:offlineConsume:import")
  public ZKResultMsg importUSBRecord(MultipartFile upload) throws IOException {
    int progress = 1;
    try {
      progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
      progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("common_op_startProcessing") + "<br/>"));
      // The upload is read as a stream. An IOException from getInputStream is caught by the same
      // handler and reported as a failed import.
      ZKResultMsg res = posIDOfflineConsumeService.importUSBRecord(upload.getInputStream());
      return I18nUtil.i18nMsg(res);
    }
    catch (Exception e) {
      progress = 99;
      progressCache.setProcess(
          new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
      if (e instanceof ZKBusinessException) {
        progressCache.setProcess(new ProcessBean(progress, progress,
            "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects) + "</font><br/>"));
      }
      else {
        progressCache.setProcess(
            new ProcessBean(progress, progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
      }
      // The exception is logged with its stack trace after the progress lines have been written.
      log.error("offlineConsume importUSBRecord Exception", e);
      ZKResultMsg res = ZKResultMsg.failMsg();
      return I18nUtil.i18nMsg(res);
    }
    finally {
      progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
    }
  }
}

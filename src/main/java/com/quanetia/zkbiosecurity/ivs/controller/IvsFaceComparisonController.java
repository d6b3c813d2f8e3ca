/*
 * Web endpoints for the face comparison page: they render the view, return a device's algorithm
 * code, compare two face images, and supply an XML list of people to pick faces from. comparison
 * turns each side into one base64 string before calling the comparison service. filterEmployee
 * queries people through the API service and builds one XML option per person with
 * setEmployeeInfo.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.utils.Base64Util;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.remote.IvsFaceComparisonRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsApiDealService;
import com.quanetia.zkbiosecurity.ivs.service.IvsEdgeDeviceService;
import com.quanetia.zkbiosecurity.ivs.service.IvsFaceComparisonService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceComparisonItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiPersPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IvsFaceComparisonController extends BaseController implements IvsFaceComparisonRemote {

  @Autowired
  private IvsFaceComparisonService ivsFaceComparisonService;
  @Autowired
  private IvsApiDealService ivsApiDealService;
  @Autowired
  private IvsEdgeDeviceService ivsEdgeDeviceService;

  @RequiresPermissions("ivs:retrieval:comparison")
  @Override
  public ModelAndView index() {
    return new ModelAndView("ivs/faceComparison/faceComparison");
  }

  /**
   * Passes the device id straight to the comparison service and returns its result unchanged.
   */
  @Override
  public ZKResultMsg getAlgorithmCode(String vidExtDeviceId) {
    return ivsFaceComparisonService.getAlgorithmCode(vidExtDeviceId);
  }

  @Override
  public ZKResultMsg comparison(@RequestParam("leftPhoto") MultipartFile leftPhoto,
      @RequestParam("rightPhoto") MultipartFile rightPhoto, IvsFaceComparisonItem item) {
    ZKResultMsg zkResultMsg = new ZKResultMsg();
    String[] imgStr = new String[2];
    try {
      if (StringUtils.isBlank(item.getDecryptPhotoOne())) {
        if (leftPhoto.getSize() != 0) {
          imgStr[0] = Base64Util.encode(leftPhoto.getBytes());
        }
        // Checked after the upload, so a supplied base64 string replaces the uploaded file's
        // bytes.
        if (StringUtils.isNotEmpty(item.getImageOne())) {
          imgStr[0] = item.getImageOne();
        }
      } else {
        imgStr[0] = item.getDecryptPhotoOne();
      }
      if (StringUtils.isBlank(item.getDecryptPhotoTwo())) {
        if (rightPhoto.getSize() != 0) {
          imgStr[1] = Base64Util.encode(rightPhoto.getBytes());
        }
        if (StringUtils.isNotEmpty(item.getImageTwo())) {
          imgStr[1] = item.getImageTwo();
        }
      } else {
        imgStr[1] = item.getDecryptPhotoTwo();
      }
    } catch (IOException e) {
      // After a read error the side that failed stays null and the comparison is still attempted.
      log.error("Picture conversion abnormal!");
    }
    IvsFaceComparisonItem ivsFaceComparisonItem = new IvsFaceComparisonItem();
    ivsFaceComparisonItem.setImageOne(imgStr[0]);
    ivsFaceComparisonItem.setImageTwo(imgStr[1]);
    ivsFaceComparisonItem.setAlgorithmCode(item.getAlgorithmCode());
    ivsFaceComparisonItem.setVidExtDeviceId(item.getVidExtDeviceId());
    zkResultMsg = ivsFaceComparisonService.faceComparison(ivsFaceComparisonItem);
    return zkResultMsg;
  }

  @Override
  public void filterEmployee() {
    try {
      this.response.setContentType("text/xml;charset=utf-8");
      this.response.setHeader("Cache-Control", "no-cache");
      StringBuffer result = new StringBuffer();
      result.append("<complete>");
      String hostId = this.request.getParameter("mask");
      // With no mask value the method returns before writing anything, so the reply body is empty.
      if (!StringUtils.isNotBlank(hostId)) {
        return;
      }

      IvsApiPersPersonItem ivsApiPersPersonItem = new IvsApiPersPersonItem();
      ivsApiPersPersonItem.setCurrency(hostId);
      ZKResultMsg zkResultMsg = this.ivsApiDealService.getPersByCondition(ivsApiPersPersonItem);
      // The API service's data is cast to a list of persons.
      List<PersPersonItem> persPersonItems = (List<PersPersonItem>) zkResultMsg.getData();
      for (PersPersonItem personItem : persPersonItems) {
        if (StringUtils.isNotBlank(personItem.getPhotoPath())) {
          // The photo value comes from isEnablePictureBlur on the photo path and is given a JPEG
          // data-URI prefix; a person without a photo path keeps no photo here.
          personItem.setPhotoBase64("data:image/jpg;base64," + this.ivsEdgeDeviceService
              .isEnablePictureBlur(personItem.getPhotoPath()));
        }
        setEmployeeInfo(result, personItem);
      }

      result.append("</complete>");
      this.response.getWriter().write(result.toString());
    } catch (IOException e) {
      this.log.error("ivs ivsFaceComparisonController filterEmployee error : " + e.getMessage());
    }
  }

  /**
   * Appends one option keyed by the person's id. Its photo falls back to the default image path
   * when photoBase64 is empty, and the pin and name go through convertToEncrypt with the session
   * id and their own property keys.
   */
  private void setEmployeeInfo(StringBuffer result, PersPersonItem employee) {
    result.append("<option value=\"" + employee.getId() + "\">");
    result.append("<text>");
    result.append("<photo>");
    result.append("<![CDATA[" + StringUtils.defaultIfEmpty(employee.getPhotoBase64(),
        "/images/PC/userImage.png") + "]]>");
    result.append("</photo>");
    result.append("<pin>");
    result.append(this.ivsEdgeDeviceService.convertToEncrypt(this.request.getSession().getId(),
        employee.getPin(), "ivs:pin:encryptProp", "pers.pin.encryptMode"));
    result.append("</pin>");
    result.append("<decryptPhoto>");
    // The person's photo, which the service gives as its decrypted base64 in the photo path, is sent
    // with a JPEG data-URI prefix, separately from the possibly blurred photo above.
    result.append("data:image/jpg;base64," + employee.getPhotoPath());
    result.append("</decryptPhoto>");
    // A null name becomes "", so the encrypt call never receives null.
    String employeeName =
        StringUtils.isNotEmpty(employee.getName()) ? employee.getName() : "";

    result.append("<name>");
    result.append(this.ivsEdgeDeviceService.convertToEncrypt(this.request.getSession().getId(),
        employeeName, "ivs:name:encryptProp", "pers.name.encryptMode"));
    result.append("</name>");
    result.append("</text>");
    result.append("</option>");
  }

}

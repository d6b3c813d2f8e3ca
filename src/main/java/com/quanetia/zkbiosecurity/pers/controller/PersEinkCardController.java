/*
 * Backs the e-ink card feature of person management: it reports whether the "eink" module is
 * installed, renders a view of the selected persons, collects online label choices from the
 * optional extension services, and passes an image for a label and person to those services. The
 * extension services are optional, so when none are injected the label list is empty and issuing
 * an image does nothing.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.remote.PersEinkCardRemote;
import com.quanetia.zkbiosecurity.pers.service.PersCardPrintTemplateService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonExtService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.service.ModuleInfoService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PersEinkCardController extends BaseController implements PersEinkCardRemote {

    @Autowired
    private ModuleInfoService moduleInfoService;


    @Autowired
    private PersPersonService persPersonService;

    /**
     * With required = false this array stays null when no extension bean exists, so each use
     * checks for null first.
     */
    @Autowired(required = false)
    private PersPersonExtService[] persPersonExtServices;

    @Autowired
    private PersCardPrintTemplateService persCardPrintTemplateService;



    @Override
    public Boolean isShowEinkCard() {
        return moduleInfoService.isExistModuleByCode("eink");
    }

    @Override
    public ModelAndView einkView(String ids) {
        List<PersPersonItem> persPersonItemList = persPersonService.getItemsByIds(ids);
        // Puts the loaded persons on the request under "persPersonItemList" for the
        // pers/eink/issuePic view.
        request.setAttribute("persPersonItemList", persPersonItemList);
        return new ModelAndView("pers/eink/issuePic");
    }

    @Override
    public ZKResultMsg getOnlineLabelList() {

        List<SelectItem> selectItems = new ArrayList<>();
        if(persPersonExtServices != null){
            // Lists from every extension are concatenated in array order; duplicates are kept and
            // a null list is skipped.
            Arrays.stream(persPersonExtServices).forEach(ps->{
                List<SelectItem> items = ps.getOnlineLabelList();
                if(items != null){
                    selectItems.addAll(items);
                }
            });
        }
        return new ZKResultMsg(selectItems);
    }

    @Override
    public ZKResultMsg issuePic(@RequestParam("base64Str") String base64Str, @RequestParam("labelMac") String labelMac, @RequestParam("personId")String personId) {
        if(persPersonExtServices != null){
            // Every extension gets the same image, label and person, and an empty ZKResultMsg
            // follows unless one throws.
            Arrays.stream(persPersonExtServices).forEach(ps->{
                ps.issuePicToLabel(base64Str, labelMac, personId);
            });
        }
        return new ZKResultMsg();
    }




}

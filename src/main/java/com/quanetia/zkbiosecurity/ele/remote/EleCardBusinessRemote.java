/*
 * Declares the /eleCardBusiness.do card workflow: four edit actions return pages for issuing,
 * initialising, loss and revert, the get...Info actions take a card item or key strings and answer
 * with ZKResultMsg, saveEleCardInfo takes an EleIssueCardItem, and three select...List actions
 * fill DxGrid pickers of devices, persons and card numbers. Apart from index, each action runs
 * when a request parameter of its name is present.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleCardBusinessSelectCardNoItem;
import com.quanetia.zkbiosecurity.ele.vo.EleCardBusinessSelectDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleCardBusinessSelectPersonRadioItem;
import com.quanetia.zkbiosecurity.ele.vo.EleInitCardItem;
import com.quanetia.zkbiosecurity.ele.vo.EleIssueCardItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLossCardItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eleCardBusiness.do")
public interface EleCardBusinessRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "editEleIssueCard")
    @ResponseBody
    ModelAndView editEleIssueCard(String pinOrCardNo);

    @RequestMapping(params = "editEleInitCard")
    @ResponseBody
    ModelAndView editEleInitCard();

    @RequestMapping(params = "editEleLossCard")
    @ResponseBody
    ModelAndView editEleLossCard();

    @RequestMapping(params = "editEleRevertCard")
    @ResponseBody
    ModelAndView editEleRevertCard();

    /**
     * The three getIssue...CardInfo actions and saveEleCardInfo all bind EleIssueCardItem, so a
     * field added there is filled for all four.
     */
    @RequestMapping(params = "getIssueUserCardInfo")
    @ResponseBody
    ZKResultMsg getIssueUserCardInfo(EleIssueCardItem item);

    @RequestMapping(params = "getIssueConfigCardInfo")
    @ResponseBody
    ZKResultMsg getIssueConfigCardInfo(EleIssueCardItem item);

    @RequestMapping(params = "getIssueReaderConfigCardInfo")
    @ResponseBody
    ZKResultMsg getIssueReaderConfigCardInfo(EleIssueCardItem item);

    /**
     * Loss and revert share EleLossCardItem with the lossCard and revertCard actions of
     * /eleCard.do.
     */
    @RequestMapping(params = "getIssueLossCardInfo")
    @ResponseBody
    ZKResultMsg getIssueLossCardInfo(EleLossCardItem item);

    @RequestMapping(params = "getIssueRevertCardInfo")
    @ResponseBody
    ZKResultMsg getIssueRevertCardInfo(EleLossCardItem item);

    /**
     * The three reset actions all bind EleInitCardItem.
     */
    @RequestMapping(params = "getResetCPUCardInfo")
    @ResponseBody
    ZKResultMsg getResetCPUCardInfo(EleInitCardItem item);

    @RequestMapping(params = "getResetICCardInfo")
    @ResponseBody
    ZKResultMsg getResetICCardInfo(EleInitCardItem item);

    @RequestMapping(params = "getResetReaderConfigCardInfo")
    @ResponseBody
    ZKResultMsg getResetReaderConfigCardInfo(EleInitCardItem item);

    /**
     * Takes only the new key, whereas the IC variant also takes the old one; both strings are
     * optional and null when absent.
     */
    @RequestMapping(params = "getChangeCPUKeyInfo")
    @ResponseBody
    ZKResultMsg getChangeCPUKeyInfo(String newKey);

    @RequestMapping(params = "getChangeICKeyInfo")
    @ResponseBody
    ZKResultMsg getChangeICKeyInfo(String oldKey, String newKey);

    @RequestMapping(params = "saveEleCardInfo")
    @ResponseBody
    ZKResultMsg saveEleCardInfo(EleIssueCardItem item);

    @RequestMapping(params = "selectDeviceList")
    @ResponseBody
    DxGrid selectDeviceList(EleCardBusinessSelectDeviceItem item);

    @RequestMapping(params = "selectPersonList")
    @ResponseBody
    DxGrid selectPersonList(EleCardBusinessSelectPersonRadioItem item);

    @RequestMapping(params = "selectCardNoList")
    @ResponseBody
    DxGrid selectCardNoList(EleCardBusinessSelectCardNoItem item);
}

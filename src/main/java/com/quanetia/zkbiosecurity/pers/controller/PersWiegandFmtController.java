/*
 * Serves the Wiegand card format pages. It turns submitted format definitions into a card format
 * string and a list of parity format strings, checks them, and passes them to
 * PersWiegandFmtService. A card format has one character per bit: p for parity, s for site code, c
 * for card number, m and f for other fields, and x for unused. A parity format marks with e or o
 * the bits that an even or odd parity covers, and x elsewhere. edit converts a stored card format
 * into 1-based start and length values for the form; save rebuilds the strings from such values in
 * mode 1, or takes the parity strings directly in mode 2, and both modes then pass through
 * checkCardfmtParityfmtsAndRule.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.remote.PersWiegandFmtRemote;
import com.quanetia.zkbiosecurity.pers.service.PersParamsService;
import com.quanetia.zkbiosecurity.pers.service.PersWiegandFmtService;
import com.quanetia.zkbiosecurity.pers.vo.PersWiegandFmtItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PersWiegandFmtController extends BaseController implements PersWiegandFmtRemote {

    @Autowired
    private PersWiegandFmtService persWiegandFmtService;
    @Autowired
    private PersParamsService persParamsService;

    @Override
    @RequiresPermissions(value = "pers:wiegandFmt")
    public ModelAndView index() {
        return new ModelAndView("pers/wiegandFmt/persWiegandFmt");
    }

    @Override
    @RequiresPermissions(value = "pers:wiegandFmt:edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id,
                             @RequestParam(value = "cardFmt", required = false) String cardFmts,
                             @RequestParam(value = "parityFmt", required = false) String parityFmts,
                             @RequestParam(value = "wiegandCount", required = false) String wiegandCount,
                             @RequestParam(value = "siteCode", required = false) String siteCodes) {
        // There are three cases: no id and no cardFmt opens an empty form; a cardFmt without an id
        // looks up a matching scheme; an id loads the stored scheme.
        PersWiegandFmtItem item = new PersWiegandFmtItem();
        if (StringUtils.isEmpty(id)) {
            if (!StringUtils.isNotEmpty(cardFmts)) {
                request.setAttribute("siteCodeLen", persParamsService.getValByName("pers.siteCodeLen"));
                // The empty form returns here, so none of the position attributes below are set
                // for it.
                return new ModelAndView("pers/wiegandFmt/editNewPersWiegandFmt");
            } else {
                item.setCardFmt(cardFmts);
                item.setParityFmt(parityFmts);
                item.setSiteCode(siteCodes);
                // Short.valueOf throws NumberFormatException on a missing or non-numeric count
                // whenever cardFmt is given.
                item.setWiegandCount(Short.valueOf(wiegandCount));
                List<PersWiegandFmtItem> list = persWiegandFmtService.getByCondition(item);
                // Only the first match is used; with no match, the page shows the item built from
                // the submitted values.
                if (list.size() > 0) {
                    item = list.get(0);
                }
            }
        } else {
            item = persWiegandFmtService.getItemById(id);
            if (StringUtils.isNotBlank(item.getCardFmt())) {
                // The format is shown in upper case; the position lookups below work on a
                // lower-case copy.
                item.setCardFmt(item.getCardFmt().toUpperCase());
            }
        }
        request.setAttribute("item", item);
        String cardFmt = item.getCardFmt().toLowerCase();// 验证的时候统一为小写
        // Each pair is a 1-based start and the span from the first to the last occurrence of the
        // letter, or [0,0] when the letter is absent. For "xccccx", c gives start 2 and length 4,
        // in the same 1-based form that wiegandFmtModelOneStr parses.
        int[] cid = getParityForStartAndEnd(cardFmt, 'c');
        request.setAttribute("cStart", cid[0]);
        request.setAttribute("cLength", cid[1]);
        int[] siteCode = getParityForStartAndEnd(cardFmt, 's');
        request.setAttribute("sStart", siteCode[0]);
        request.setAttribute("sLength", siteCode[1]);
        int[] fCode = getParityForStartAndEnd(cardFmt, 'f');
        request.setAttribute("fStart", fCode[0]);
        request.setAttribute("fLength", fCode[1]);
        int[] mCode = getParityForStartAndEnd(cardFmt, 'm');
        request.setAttribute("mStart", mCode[0]);
        request.setAttribute("mLength", mCode[1]);

        if (item.getParityFmtList() != null) {
            // Parity strings reach the page joined with commas.
            request.setAttribute("parityFmtList", StringUtils.join(item.getParityFmtList(), ","));
        }
        return new ModelAndView("pers/wiegandFmt/editNewPersWiegandFmt");
    }

    @Override
    @RequiresPermissions(value = "pers:wiegandFmt:edit")
    @LogRequest(module = "pers_module", object = "pers_wiegandFmt", opType = "common_op_edit", requestParams = "name", opContent = "common_name")
    public ZKResultMsg save(PersWiegandFmtItem item, @RequestParam Map<String, String> extParams) {
        ZKResultMsg res = new ZKResultMsg();
        // A missing default flag is stored as false rather than null.
        if (item.getIsDefaultFmt() == null) {
            item.setIsDefaultFmt(false);
        }

        // Only new schemes get the site code default; an edited scheme keeps a blank value.
        if (StringUtils.isBlank(item.getId()) && StringUtils.isBlank(item.getSiteCode())) {
            item.setSiteCode("0");// 新增且站点码为空时，设置默认站点码为0；
        }

        // With the site code limit off, extSiteCode is forced to "0"; mode 1 also drops the site
        // code range, and mode 2 rejects any s bit.
        if (item.getSiteCodeLimit() != null && item.getSiteCodeLimit() == false) {
            item.setExtSiteCode("0");
        }

        if (item.getWiegandMode() != null && item.getWiegandMode().shortValue() == 1) {// 模式1
            // The map holds one parity string per valid parity location, keyed by the location
            // number, plus entries under "cardFmt" and "parityFmt".
            Map<String, String> map = wiegandFmtModelOneStr(item, extParams);
            if (StringUtils.isNotBlank(map.get("cardFmt")))
                item.setCardFmt(map.get("cardFmt"));
            if (StringUtils.isNotBlank(map.get("parityFmt")))
                item.setParityFmt(map.get("parityFmt"));
            // Removing the two named values leaves only the parity strings; List.remove drops just
            // the first equal element.
            List<String> parityFmtList = new ArrayList<String>(map.values());
            parityFmtList.remove(map.get("cardFmt"));
            parityFmtList.remove(map.get("parityFmt"));
            item.setParityFmtList(parityFmtList);
            if (!checkCardfmtParityfmtsAndRule(item.getCardFmt(), item.getParityFmtList()))
                throw new ZKBusinessException("500", "pers_wgFmt_wgError");// 方案数据错误
        } else if (item.getWiegandMode() != null && item.getWiegandMode().shortValue() == 2) {// 模式2
            // Mode 2 collects parity strings from the request, while the card format stays as it
            // was bound to the item.
            item.setParityFmtList(wiegandFmtModelTwoStr(extParams));
            if (StringUtils.isBlank(item.getId()) && StringUtils.isBlank(item.getParityFmt())) {
                // A new scheme without a parity format gets wiegandCount x characters, the same
                // default that mode 1 applies.
                char[] parityFmtChr = new char[item.getWiegandCount().shortValue()];
                for (int i = 0; i < item.getWiegandCount().shortValue(); i++)
                    parityFmtChr[i] = 'x';
                item.setParityFmt(new String(parityFmtChr));
            }
            if (item.getSiteCodeLimit() != null && item.getSiteCodeLimit() == false && StringUtils.isNotBlank(item.getCardFmt())
                    && item.getCardFmt().toLowerCase().contains(String.valueOf('s'))) {
                throw new ZKBusinessException("500", "pers_wgFmt_siteCodeLimitTip");
            }
            // Both modes must pass the same structural and coverage checks; any other wiegandMode
            // value is saved without them.
            if (!checkCardfmtParityfmtsAndRule(item.getCardFmt(), item.getParityFmtList()))
                throw new ZKBusinessException("500", "pers_wgFmt_wgError");// 方案数据错误
        }
        persWiegandFmtService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions(value = "pers:wiegandFmt")
    public DxGrid list(PersWiegandFmtItem condition) {
        // The query condition always carries autoMode 0, overriding any value the client sent.
        condition.setAutoMode((short) 0);
        Pager pager = persWiegandFmtService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions(value = "pers:wiegandFmt:del")
    @LogRequest(module = "pers_module", object = "pers_wiegandFmt", opType = "common_op_del", requestParams = "names", opContent = "common_name")
    public ZKResultMsg del(@RequestParam(value = "ids") String ids) {
        // ids is passed through as received; the service handles its splitting and the deletion.
        persWiegandFmtService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * Lower-cases copies of the card format and of every parity string, so the upper-case E and O
     * markers from mode 1 count as e and o. It then runs the structural check and, only if that
     * passes, the p-elimination check. The caller's list is left as it is, because the elimination
     * removes entries only from the copy.
     */
    public boolean checkCardfmtParityfmtsAndRule(String cardFmt, List<String> parityFmts) {
        List<String> parityFmtsTemp = new ArrayList<String>(parityFmts);
        String cardFmtTemp = cardFmt.toLowerCase();
        for (int i = 0; i < parityFmtsTemp.size(); i++) {
            parityFmtsTemp.set(i, parityFmtsTemp.get(i).toLowerCase());
        }
        if (checkCardfmtParityfmts(cardFmtTemp, parityFmtsTemp))
            return checkCardfmtParityfmtsRule(new StringBuilder(cardFmtTemp), parityFmtsTemp);
        return false;
    }

    /**
     * 检验psfmcx卡格式与偶校验、奇校验格式的组合，是否符合规则
     *
     * @param cardFmt
     * @param parityFmts
     * @return 符合规则返回true；否则返回false;
     */
    private boolean checkCardfmtParityfmts(String cardFmt, List<String> parityFmts) {
        // The list is copied so the caller's list stays untouched.
        parityFmts = new ArrayList<String>(parityFmts);
        int cardLength = cardFmt.length();
        // Every bit must be p, s, c, m, f or x; f is accepted here even though mode 1 never
        // produces it.
        for (int i = 0; i < cardLength; i++) {
            if (!((cardFmt.charAt(i) == 'p') || (cardFmt.charAt(i) == 's') || (cardFmt.charAt(i) == 'c') || (cardFmt.charAt(i) == 'm') || (cardFmt.charAt(i) == 'f') || (cardFmt
                    .charAt(i) == 'x')))
                return false;
        }
        // Each field letter must form one unbroken run, while p may appear anywhere. A mode 1
        // parity bit placed inside a field run, as in "cpcc", fails here.
        if (!checkLetterOfCardfmt(cardFmt, 's'))
            return false;
        if (!checkLetterOfCardfmt(cardFmt, 'c'))
            return false;
        if (!checkLetterOfCardfmt(cardFmt, 'f'))
            return false;
        if (!checkLetterOfCardfmt(cardFmt, 'm'))
            return false;

        for (String parityFmt : parityFmts) {
            // Parity strings must have exactly as many bits as the card format, which keeps the
            // index lookups in eliminatePofCardfmt within bounds.
            if (parityFmt.length() != cardLength)
                return false;

            for (int i = 0; i < cardLength; i++) {
                if (!((parityFmt.charAt(i) == 'e') || (parityFmt.charAt(i) == 'o') || (parityFmt.charAt(i) == 'x')))
                    return false;
            }

            // Between its first and last e, a parity string may hold only e or x, so "eexe" passes
            // and "eoe" fails; the same rule holds for o below. When there is no e, indexOf gives
            // -1 and the loop stops at once.
            int eStartBit = parityFmt.indexOf("e");
            int eEndBit = parityFmt.lastIndexOf("e");
            for (int i = eStartBit; i <= eEndBit; i++) {
                if (eStartBit < 0)
                    break;
                // e_startBit..e_endBit应该全部为"e"或"x"
                if (!((parityFmt.charAt(i) == 'e') || (parityFmt.charAt(i) == 'x')))
                    return false;
            }

            int oStartBit = parityFmt.indexOf("o");
            int oEndBit = parityFmt.lastIndexOf("o");
            for (int i = oStartBit; i <= oEndBit; i++) {
                if (oStartBit < 0)
                    break;
                // o_startBit..o_endBit应该全部为"o"或"x"
                if (!((parityFmt.charAt(i) == 'o') || (parityFmt.charAt(i) == 'x')))
                    return false;
            }
        }
        return true;
    }

    /**
     * Returns true when c is absent or when every character from its first to its last occurrence
     * equals c; "ccxc" fails for c.
     */
    private boolean checkLetterOfCardfmt(String cardFmt, char c) {
        int startBit = cardFmt.indexOf(c + "");
        int endBit = cardFmt.lastIndexOf(c + "");
        for (int i = startBit; i <= endBit; i++) {
            if (startBit < 0)
                break;
            if (cardFmt.charAt(i) != c)
                return false;
        }
        return true;
    }

    /**
     * @param cardFmt
     * @param parityFmt
     * @param eo
     * @return true：可以删除，并且cardFmt中的"p"已被处理成"a"；false：不可删除
     */
    private boolean eliminatePofCardfmt(StringBuilder cardFmt, String parityFmt, String eo) {
        // The span runs from the first to the last eo character of parityFmt. Within it, positions
        // still holding p in cardFmt and not marked x in parityFmt are counted. Exactly one such p
        // means this parity string accounts for it; zero or several leave cardFmt unchanged and
        // return false.
        int startBit = parityFmt.indexOf(eo);
        int eEndBit = parityFmt.lastIndexOf(eo);
        if (startBit >= 0) {
            int pCount = 0;
            int pLocation = -1;
            for (int i = startBit; i <= eEndBit; i++) {
                if ((cardFmt.charAt(i) == 'p') && (parityFmt.charAt(i) != 'x')) {
                    pCount++;
                    pLocation = i;
                }
            }
            if (pCount == 1) {
                // Marking with "a" instead of deleting keeps indexes aligned with the parity
                // strings, and later passes no longer count the bit.
                cardFmt.replace(pLocation, pLocation + 1, "a");
                return true;
            }
        }
        return false;
    }

    /**
     * 逐个消除卡格式中被校验码覆盖的校验位"p"，直到全部消除或无法继续消除
     *
     * @param cardFmt
     * @param parityFmts
     * @return 全部校验位均可对应到校验码返回true；否则返回false
     */
    private boolean checkCardfmtParityfmtsRule(StringBuilder cardFmt, List<String> parityFmts) {
        // Each pass tries every remaining parity string, first on its e span and then on its o
        // span, and drops a string once it has eliminated one p. Passes repeat while something was
        // removed. The check succeeds as soon as no p remains, even if some strings went unused,
        // and fails when a pass removes nothing. Example: "pccccp" with "eeexxx" and "xxxooo"
        // clears both p bits in one pass.
        int parityCount = parityFmts.size();

        for (Iterator<String> iterator = parityFmts.iterator(); iterator.hasNext(); ) {
            String parityFmt = iterator.next();
            // 消除e
            if (eliminatePofCardfmt(cardFmt, parityFmt, "e")) {
                iterator.remove();
                continue;
            }
            // 消除o
            if (eliminatePofCardfmt(cardFmt, parityFmt, "o")) {
                iterator.remove();
                continue;
            }

        }

        if (cardFmt.indexOf("p") < 0)
            return true;
        // Each recursive call follows at least one removal, so the depth is bounded by the number
        // of parity strings.
        if (parityFmts.size() < parityCount)
            return checkCardfmtParityfmtsRule(cardFmt, parityFmts);
        else
            return false;
    }



    /**
     * 获取数组
     *
     * @param fmt  卡格式串
     * @param chr 系统字符
     * @return 下标为0的位置是开始值；下标为1的位置是长度；
     */
    public int[] getParityForStartAndEnd(String fmt, char chr) {
        String str = String.valueOf(chr);
        int[] tempArray = new int[2];
        if (fmt.contains(chr + "")) {
            // The start is 1-based, and the length spans from the first to the last occurrence
            // with any gaps included.
            tempArray[0] = fmt.indexOf(str) + 1;
            tempArray[1] = fmt.lastIndexOf(str) - fmt.indexOf(str) + 1;
        }
        return tempArray;
    }

    /**
     * 模式1：转换为系统参数字符串，并且验证是否有误；
     *
     * @param wgFmt
     * @param extParams
     * @return
     */
    public Map<String, String> wiegandFmtModelOneStr(PersWiegandFmtItem wgFmt, Map<String, String> extParams) {
        // Builds the card format from the c, s and m start/length parameters, turning 1-based
        // starts into indexes; blank values become -1 and mark nothing. It then builds one parity
        // string for each parityLocation_N parameter.
        Map<String, String> cardFmtMap = new HashMap<String, String>();

        // Any exception thrown in this block, such as a non-numeric parameter or a parity range
        // past wiegandCount, is rethrown as pers_wgFmt_wgError.
        try {
            // 卡片格式中的各个数据的开始值和长度
            int cStart = StringUtils.isNotBlank(extParams.get("cStart")) ? Integer.parseInt(extParams.get("cStart")) - 1 : -1;
            int cLength = StringUtils.isNotBlank(extParams.get("cLength")) ? Integer.parseInt(extParams.get("cLength")) : -1;
            int sStart = StringUtils.isNotBlank(extParams.get("sStart")) ? Integer.parseInt(extParams.get("sStart")) - 1 : -1;
            int sLength = StringUtils.isNotBlank(extParams.get("sLength")) ? Integer.parseInt(extParams.get("sLength")) : -1;
            int mStart = StringUtils.isNotBlank(extParams.get("mStart")) ? Integer.parseInt(extParams.get("mStart")) - 1 : -1;
            int mLength = StringUtils.isNotBlank(extParams.get("mLength")) ? Integer.parseInt(extParams.get("mLength")) : -1;

            if (wgFmt.getSiteCodeLimit() != null && wgFmt.getSiteCodeLimit() == false) {
                sStart = -1;
                sLength = -1;
            }

            // 卡格式
            char[] cardFmtChr = new char[wgFmt.getWiegandCount().shortValue()];

            // Where ranges overlap, c wins over s and s over m, and uncovered bits become x. With
            // wiegandCount 6, cStart 2 and cLength 4, the result is "xccccx".
            for (int i = 0; i < wgFmt.getWiegandCount().shortValue(); i++) {
                if (cStart != -1 && i >= cStart && cLength > 0 && i <= cStart + cLength - 1) {// 卡片
                    cardFmtChr[i] = 'c';
                } else if (sStart != -1 && i >= sStart && sLength > 0 && i <= sStart + sLength - 1) {// 站点
                    cardFmtChr[i] = 's';
                } else if (mStart != -1 && i >= mStart && mLength > 0 && i <= mStart + mLength - 1) {// 制造码
                    cardFmtChr[i] = 'm';
                } else {
                    cardFmtChr[i] = 'x';
                }
            }

            // 校验起始位置
            for (String key : extParams.keySet()) {
                if (key.contains("parityLocation_")) {// 校验码位置
                    // N comes from the key and selects parityType_N, parityStartBit_N,
                    // parityLength_N and parityMask_N; a missing start bit or length makes
                    // parseInt throw.
                    int parityNum = Integer.parseInt(key.split("_")[1]);
                    int parityLocation = Integer.parseInt(extParams.get(key));// 校验码位置,开始值
                    // Any type other than exactly "o" is treated as even.
                    char parityType = String.valueOf('o').equals(extParams.get("parityType_" + parityNum)) ? 'o' : 'e';// 校验类型（奇校验为o，偶校验为e）
                    int parityStartBit = Integer.parseInt(extParams.get("parityStartBit_" + parityNum));// 校验码计算的起始位
                    int parityLength = Integer.parseInt(extParams.get("parityLength_" + parityNum));// 校验码参与计算的位数
                    String parityMask = extParams.get("parityMask_" + parityNum);// 掩膜

                    // A location of 0 or beyond wiegandCount is skipped silently, so it yields no
                    // parity string and no p bit.
                    if (parityLocation > 0 && parityLocation <= wgFmt.getWiegandCount().shortValue()) {// 开始值需要大于0，并且不大于韦根数，才有效
                        cardFmtChr[parityLocation - 1] = 'p';// 指定位置，设置为奇偶校验位；令换算成数组下标。

                        //校验码
                        char[] parityCheckChr = new char[wgFmt.getWiegandCount().shortValue()];
                        // The parity position itself is left unset here and is written after the
                        // coverage loop.
                        for (int i = 0; i < wgFmt.getWiegandCount().shortValue(); i++) {
                            if (i != parityLocation - 1) {
                                parityCheckChr[i] = 'x';// 不为校验位置时，均默认为"x"号;下标要减一。
                            }
                        }

                        // Covered indexes run from parityStartBit-1 to
                        // parityStartBit+parityLength-2, so start bit 2 with length 2 covers
                        // indexes 1 and 2.
                        int start = parityStartBit - 1;// 参与校验的起始值；下标要减一。
                        int end = parityStartBit + parityLength - 2;// 参与校验的结束值；下标要减一。

                        // Mask character k applies to index start+k; only '1' includes the bit,
                        // and bits beyond the mask's length stay x. Mask "1010" over start bit 2
                        // and length 4 covers indexes 1 and 3.
                        if (StringUtils.isNotBlank(parityMask)) {// 有掩膜时，仅掩膜为1的位参与校验
                            char[] arr = parityMask.toCharArray();
                            for (int i = start; i <= end; i++) {
                                int startParity = i - start;
                                if (startParity < arr.length && arr[startParity] == '1')
                                    parityCheckChr[i] = parityType;
                            }
                        } else {// 无掩膜直接赋值为校验类型(奇校验为o，偶校验为e)
                            for (int i = start; i <= end; i++)
                                parityCheckChr[i] = parityType;
                        }
                        // 校验位，大写；
                        parityCheckChr[parityLocation - 1] = (char) (parityType - 32);// 校验位为大写；令换算成数组下标。
                        // The parity bit has just been written as E or O, the type minus 32.
                        // Results are keyed by location, so two entries naming the same bit leave
                        // only one string. Example: location 1, even, start bit 2 and length 2
                        // give "Eeexxx", and "xccccx" becomes "pccccx".
                        cardFmtMap.put(parityLocation + "", new String(parityCheckChr));// 映射：校验位置==规则
                    }
                }
            }

            // This check runs on the parity strings alone, before cardFmt and parityFmt join the
            // map.
            if (!isSameInterval(new ArrayList<String>(cardFmtMap.values()))) {
                throw new ZKBusinessException("pers_wgFmt_parityDataSame");
            }

            cardFmtMap.put("cardFmt", new String(cardFmtChr));

            // Mode 1 keeps the submitted parity format, but a new scheme without one gets
            // wiegandCount x characters.
            String parityFmt = wgFmt.getParityFmt();// 模式1不需要校验码的格式，这里只做简单赋值；
            if (StringUtils.isBlank(wgFmt.getId()) && StringUtils.isBlank(wgFmt.getParityFmt())) {
                char[] parityFmtChr = new char[wgFmt.getWiegandCount().shortValue()];
                for (int i = 0; i < wgFmt.getWiegandCount().shortValue(); i++)
                    parityFmtChr[i] = 'x';
                parityFmt = new String(parityFmtChr);
            }
            cardFmtMap.put("parityFmt", parityFmt);// 模式1校验码；
        } catch (Exception e) {
            throw new ZKBusinessException("500", "pers_wgFmt_wgError");
        }

        return cardFmtMap;
    }

    /**
     * 模式2：转换为校验码
     *
     * @return
     */
    public List<String> wiegandFmtModelTwoStr(Map<String, String> extParams) {
        List<String> parityFmtList = new ArrayList<String>(); // 存放校验码
        for (String key : extParams.keySet()) {
            // Only keys containing parityCheckFormat_ with a non-blank value are collected; the
            // strings themselves are checked later in save.
            if (key.contains("parityCheckFormat_") && StringUtils.isNotBlank(extParams.get(key)))
                parityFmtList.add(extParams.get(key));
        }
        if (!isSameInterval(parityFmtList)) {
            throw new ZKBusinessException("pers_wgFmt_parityDataSame");
        }
        return parityFmtList;
    }

    /**
     * 检查各校验码参与校验的区间是否重复
     *
     * @param fmtList
     * @return 存在区间相同的校验码返回false；否则返回true
     */
    private boolean isSameInterval(List<String> fmtList) {
        // For each string, builds a signature of the 1-based intervals of its non-x runs, such as
        // "1-3" or "1-3,5", and returns false as soon as two strings share one; e versus o does
        // not matter. Strings of only x get an empty signature and are never compared.
        List<String> existInterval = new ArrayList<String>(); // 已存在的区间列表

        for (String fmt : fmtList) {
            StringBuilder ret = new StringBuilder();

            // Padding with x lets each run be located as x+run+x, which cannot match inside a
            // longer run.
            String data = "x" + fmt.toLowerCase() + "x";
            String[] checkArr = fmt.toLowerCase().split("x");
            for (String s : checkArr) {
                if (s.length() > 0) {
                    String replaceVal = "x" + s + "x";

                    // The found index is that of the x before the run, which, because of the
                    // leading pad, equals the run's 1-based start; "eeexxx" gives "1-3".
                    int start = data.indexOf(replaceVal) + 1;
                    int end = start + s.length() - 1;
                    ret.append(start == end ? start + "," : start + "-" + end + ",");
                    // The found run is blanked to x, so an identical later run is located at its
                    // own position.
                    data = StringUtils.replaceOnce(data, replaceVal, "x" + s.replaceAll("e", "x").replaceAll("o", "x") + "x");
                }
            }
            // The trailing comma is dropped.
            ret = new StringBuilder("".equals(ret.toString()) ? "" : ret.substring(0, ret.length() - 1));

            if (StringUtils.isNotBlank(ret.toString())) {
                if (existInterval.contains(ret.toString()))
                    return false;
                else
                    existInterval.add(ret.toString());
            }
        }

        return true;
    }

    /**
     * 判断是否重名
     *
     * @param name
     * @return
     */
    public String isExist(String name) {
        // Returns the text "true" when the name is still unused and "false" when it is taken.
        boolean rs = !persWiegandFmtService.existsByName(name);
        return rs + "";
    }

    /**
     * 判断输入的站点码是否超过了范围
     *
     * @param siteCode
     * @param siteCodeCount
     * @return
     */
    public ZKResultMsg checkSiteCode(String siteCode, String siteCodeCount) {
        ZKResultMsg rsm = new ZKResultMsg();
        boolean ret = true;
        // A non-numeric siteCode or siteCodeCount throws NumberFormatException.
        BigInteger siteCodeNum = new BigInteger(siteCode);
        int bitCount = Integer.parseInt(siteCodeCount);
        if (bitCount < 0) {
            throw new ArithmeticException("Negative exponent");
        }
        // 最大范围为 2^bitCount - 1，即站点码的二进制位数不能超过 bitCount
        if (siteCodeNum.signum() > 0 && siteCodeNum.bitLength() > bitCount)
            ret = false;// 代表输入的站点码大于最大范围
        // A positive code fails only when it needs more than bitCount bits: with bitCount 8, 255
        // passes and 256 fails, and zero or negative codes always pass.
        rsm.setRet(String.valueOf(ret));
        return I18nUtil.i18nMsg(rsm);
    }

    @Override
    public boolean isExistAcc() {
        return persWiegandFmtService.isExistAcc();
    }
}

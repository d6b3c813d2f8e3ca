/*
 * Serves the visitor watch-list screens and the remote watch-list calls. It covers list, grid and
 * thumbnail pages, adding and editing entries and categories, deleting, enabling and disabling,
 * and matching visitors against the list. Request values are adjusted here, for example quotes,
 * dates, photos and nationality keys, then passed to VisWatchListService and the category,
 * visitor, params, transaction and reservation services. Results return as DxGrid tables,
 * ZKResultMsg wrappers, view names or "true"/"false" strings. Both matching endpoints shape their
 * rows through matchListToJsonForShow, which reads the injected system language.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;
import com.quanetia.zkbiosecurity.vis.remote.VisWathcListRemote;
import com.quanetia.zkbiosecurity.vis.service.VisParamsService;
import com.quanetia.zkbiosecurity.vis.service.VisReservationService;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;
import com.quanetia.zkbiosecurity.vis.service.VisVisitorService;
import com.quanetia.zkbiosecurity.vis.service.VisWatchListCategoryService;
import com.quanetia.zkbiosecurity.vis.service.VisWatchListService;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTransactionItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;
import com.quanetia.zkbiosecurity.vis.vo.VisWatchListCategoryItem;
import com.quanetia.zkbiosecurity.vis.vo.VisWatchListItem;
import com.quanetia.zkbiosecurity.vis.vo.VisWatchListThumbnailsItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

@RestController
public class VisWatchListController extends BaseController implements VisWathcListRemote {

    /**
     * Main store for watch-list entries: paging, lookups, saving, deletion, status changes,
     * matching and rejection counts.
     */
    @Autowired
    private VisWatchListService visWatchListService;
    @Autowired
    private VisWatchListCategoryService visWatchListCategoryService;
    /**
     * Supplies visitor records for addFromList and batchMatchingData.
     */
    @Autowired
    private VisVisitorService visVisitorService;
    /**
     * Supplies the key/value settings map that decides which visitor fields matchingWatchList
     * compares.
     */
    @Autowired
    private VisParamsService visParamsService;
    /**
     * Masks fields in list results and supplies a visitor's entry photo in addFromList.
     */
    @Autowired
    private VisTransactionService visTransactionService;
    @Autowired
    private VisReservationService visReservationService;
    /**
     * Read in matchListToJsonForShow: only "zh_CN" shows the first name alone, and any other value
     * appends the last name after a comma.
     */
    @Value("${system.language}")
    private String sysLanguage;


    /**
     * Matches only whole strings of digits, including the empty string. addList uses it to tell a
     * nationality key ("12" matches) from a name that still needs a dictionary lookup ("12a" does
     * not).
     */
    private Pattern pattern = Pattern.compile("[0-9]*");
    /**
     * 打印日志
     */
    private Logger logger = LoggerFactory.getLogger(VisWatchListController.class);


    /*********************************黑名单/白名单主页和列表*********************************/
    @Override
    @RequiresPermissions("vis:watchList")
    public ModelAndView watchListView() {
        return new ModelAndView("vis/watchList/visWatchList");
    }


    /**
     * Grid data for the watch-list page, with quotes in the name filters doubled and sensitive
     * fields masked before conversion.
     */
    @Override
    @RequiresPermissions("vis:watchList:refresh")
    public DxGrid list(VisWatchListItem condition) {
        // Each single quote becomes two, so a filter of O'Neil reaches the service as O''Neil.
        // Values without a quote pass unchanged.
        String personName = condition.getLikeName();
        if (StringUtils.isNotEmpty(personName) && personName.contains("'")) {
            personName = personName.replaceAll("'", "''");
            condition.setLikeName(personName);
        }

        // The last-name filter gets the same quote doubling as the first-name filter.
        String personLastName = condition.getLikeLastName();
        if (StringUtils.isNotEmpty(personLastName) && personLastName.contains("'")) {
            personLastName = personLastName.replaceAll("'", "''");
            condition.setLikeLastName(personLastName);
        }
        Pager pager = visWatchListService.getItemsByPage(condition, getPageNo(), getPageSize());
        List<VisWatchListItem> dataList = pager.getData();
        // Masking runs on the page data after paging, so the total count is unaffected and only
        // the returned rows change.
        pager.setData(visTransactionService.getVisDesensitizationInfo(dataList, VisWatchListItem.class));
        // Converts the pager into rows shaped by the condition's class, so the grid columns follow
        // that item type.
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * Looks up an entry by certificate type and number. The data is set only for an entry whose
     * enabled flag equals 1. A missing entry, a null flag or any other value gives a success
     * message with no data.
     */
    @Override
    public ZKResultMsg getWatchListInfo(String cerType, String cerNum) {
        ZKResultMsg res = ZKResultMsg.successMsg();
        VisWatchListItem item = visWatchListService.findByCerTypeAndCerNum(cerType, cerNum);
        if (item != null && item.getEnabled() != null && item.getEnabled().equals(1)) { //禁用无效
            res.setData(item);
        }
        return res;
    }




    /*********************************增/改*********************************/

    @RequiresPermissions("vis:watchList:add")
    public ModelAndView addView(
            @RequestParam(value = "id", required = false) String id,
            @RequestParam(value = "thumb", required = false) String thumb) {
        // Shared edit form, also used by addFromList and opWatchListCapture.
        ModelAndView modelAndView = new ModelAndView("vis/watchList/editWatchList");
        // Any non-null thumb value, even an empty one, adds the fixed ",true" marker for the view.
        if (thumb != null) {
            modelAndView.addObject("thumb", ",true");
        }
        // Passes the black-list category id so the form can treat that category on its own.
        modelAndView.addObject("blackCategory", visWatchListCategoryService.blackCategoryId());
        if (StringUtils.isNotBlank(id)) {
            VisWatchListItem visWatchListItem = visWatchListService.findById(id);
            if (visWatchListItem != null) {
                // 头像解密
                String certPhoto = visWatchListItem.getCertPhoto();
                // A value containing a dot is taken as a stored photo path and turned into base64
                // by AesPhotoUtil. Any other value is kept as it is, already base64.
                if (certPhoto != null && certPhoto.contains("."))
                    certPhoto = AesPhotoUtil.getDecPhotoBase64(certPhoto);
                // The null test reads the stored value, not the decoded one. So an item with a
                // photo gets a data URI, and an item without one keeps null, not a bare prefix.
                visWatchListItem.setCertPhoto(visWatchListItem.getCertPhoto() != null ? "data:image/gif;base64," + certPhoto : null);
                modelAndView.addObject("watchList", visWatchListItem);
            }
        }
        return modelAndView;
    }


    /**
     * Handles both create and edit; the log entry records name, company and nationality name from
     * the request.
     */
    @LogRequest(module = "vis_module", object = "vis_leftMenu_watchList", opType = "common_op_edit", requestParams = {"name", "company", "nationalityName"}, opContent = "pers_person_name")
    @Override
    public ZKResultMsg addList(VisWatchListItem visWatchListItem,
                               @RequestParam(value = "photoType", required = false) String photoType) {
        // If setWatchTime is null or false, the start and end times are cleared, so a range sent
        // with the flag off is not stored.
        ZKResultMsg zkResultMsg = ZKResultMsg.successMsg();
        //起止时间判断
        if (visWatchListItem.getSetWatchTime() == null || !visWatchListItem.getSetWatchTime()) {
            visWatchListItem.setStartWatchTime(null);
            visWatchListItem.setEndWatchTime(null);
        }

        //证件照
        if (StringUtils.isNotBlank(visWatchListItem.getCertPhoto()) && !visWatchListItem.getCertPhoto().equals("")
                && StringUtils.isNotEmpty(photoType)) {
            // "base64" keeps the submitted string as the photo and records the type. Any other
            // non-empty type is written to disk by the service.
            if (StringUtils.equals("base64", photoType)) {
                visWatchListItem.setCertPhoto(visWatchListItem.getCertPhoto());
                visWatchListItem.setCertPhotoType(photoType);
            } else {
                String photoPath = visWatchListService.savePhoto(visWatchListItem, photoType);
                // The saved path is resolved to a local file to confirm the write worked.
                File photo = new File(FileUtil.getLocalFullPath(photoPath));
                // The path and type are adopted only if the file exists and is over one byte.
                // Otherwise the item keeps the submitted photo value and no photo type.
                if (photo.exists() && photo.length() > 1) {
                    visWatchListItem.setCertPhoto(photoPath);
                    visWatchListItem.setCertPhotoType(photoType);
                }
            }
        }
        // A non-blank nationality that is not all digits is treated as a display value. It is
        // swapped for its key from the "PersNationality" dictionary, and digit-only values are
        // taken as keys already.
        if (StringUtils.isNotBlank(visWatchListItem.getNationality()) && visWatchListItem.getNationality() != null && !pattern.matcher(visWatchListItem.getNationality()).matches()) {

            // The dictionary lookup runs twice, once to test for a key and once to store it.
            if (StringUtils.isNotBlank((visWatchListService.findBaseDicKeyByValue("PersNationality", visWatchListItem.getNationality())))) {
                visWatchListItem.setNationality(visWatchListService.findBaseDicKeyByValue("PersNationality", visWatchListItem.getNationality()));
                visWatchListItem.setNationalityName(visWatchListItem.getNationalityName());
            } else {
                // An unknown nationality name stops the save; the exception carries a fixed
                // message.
                throw new ZKBusinessException("no such National info");
            }
        }
        // Saving happens only after the time, photo and nationality fields have been normalised
        // above.
        visWatchListService.addList(visWatchListItem);
        return zkResultMsg;
    }

    /*********************************黑名单/白名单参数主页和列表*********************************/
    @RequiresPermissions("vis:watchListCategory")
    public ModelAndView watchListCategoryView() {
        return new ModelAndView("vis/watchList/visWatchListCategory");
    }

    @RequiresPermissions("vis:watchListCategory:refresh")
    public DxGrid categoryList(VisWatchListCategoryItem condition) {
        // Category grid with no filter rewriting, unlike the watch-list grid.
        Pager pager = visWatchListCategoryService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /*********************************修改一个黑名单/白名单参数*********************************/
    @Override
    @RequiresPermissions("vis:watchListCategory:add")
    @LogRequest(module = "vis_module", object = "vis_leftMenu_watchListCategory", opType = "common_op_edit", requestParams = {"category"}, opContent = "vis_watchList_category")
    public ZKResultMsg postCategory(VisWatchListCategoryItem visWatchListCategoryItem) {
        // The success message is built first; any exception thrown by saveCategory propagates
        // instead of returning it.
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        visWatchListCategoryService.saveCategory(visWatchListCategoryItem);
        return resultMsg;
    }


    /**
     * Empty category form; editCategory opens the same view with attributes filled in.
     */
    @Override
    public ModelAndView categoryView() {
        return new ModelAndView("vis/watchList/editWatchListCategory");
    }

    /*********************************删除一个/多个黑名单/白名单参数*********************************/
    @RequiresPermissions("vis:watchListCategory:del")
    @LogRequest(module = "vis_module", object = "vis_leftMenu_watchListCategory", opType = "common_op_del", requestParams = {"ids"}, opContent = "common_number")
    public ZKResultMsg deleteCategorys(String ids) {
        // Unlike the other handlers, this starts from a bare ZKResultMsg and runs it through
        // I18nUtil before returning.
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        visWatchListCategoryService.deleteByIds(ids);
        return I18nUtil.i18nMsg(zkResultMsg);
    }


    /*********************************删除一个/多个黑名单/白名单 *********************************/
    @Override
    @RequiresPermissions("vis:watchList:del")
    @LogRequest(module = "vis_module", object = "vis_leftMenu_watchList", opType = "common_op_del", requestParams = {"ids"}, opContent = "common_number")
    public ZKResultMsg deleteWatchLists(String ids) {
        // ids is passed through as received, in whatever separated form the service parses.
        ZKResultMsg zkResultMsg = ZKResultMsg.successMsg();
        visWatchListService.deleteByIds(ids);
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg allCategory(String un) {
        List<SelectItem> selectItemList = new ArrayList<>();
        // Each category becomes a select option whose label is the translated category code and
        // whose value is its id.
        List<VisWatchListCategoryItem> resLi = visWatchListCategoryService.listAll();
        for (VisWatchListCategoryItem v : resLi) {
            selectItemList.add(new SelectItem(I18nUtil.i18nCode(v.getCategory()), v.getId()));
        }
        return new ZKResultMsg(selectItemList);
    }

    /*********************************禁用/启用黑名单/白名单*********************************/
    @RequiresPermissions("vis:watchList:isEnable")
    @LogRequest(module = "vis_module", object = "vis_leftMenu_watchList", opType = "common_op_edit", requestParams = {"enable"}, opContent = "vis_emp_enable")
    @Override
    public ZKResultMsg changeWatchListStatus(String ids, boolean enable) {
        // One call sets the enabled state of every listed id to the same value.
        ZKResultMsg zkResultMsg = ZKResultMsg.successMsg();
        visWatchListService.changeStatus(ids, enable);
        return zkResultMsg;
    }

    @RequiresPermissions("vis:watchListThumbnails")
    public ModelAndView watchListThumbnailsView() {
        ModelAndView modelAndView = new ModelAndView("vis/watchList/visWatchListThumbnails");
        return modelAndView;
    }


    /*********************************从访客列表新增黑名单/白名单*********************************/
    @RequiresPermissions("vis:watchList:addToWatchList")
    @Override
    public ModelAndView addFromList(@RequestParam(value = "id", required = false) String id) {
        // Pre-fills the edit form from a visitor record instead of an existing entry.
        ModelAndView modelAndView = new ModelAndView("vis/watchList/editWatchList");
        modelAndView.addObject("blackCategory", visWatchListCategoryService.blackCategoryId());
        if (StringUtils.isNotBlank(id)) {
            VisVisitorItem visVisitorItem = visVisitorService.getItemById(id);
            if (visVisitorItem != null) {
                VisWatchListItem visWatchListItem = new VisWatchListItem();
                visWatchListItem.setName(visVisitorItem.getName());
                visWatchListItem.setLastName(visVisitorItem.getLastName());
                visWatchListItem.setCertType(visVisitorItem.getCertType());
                visWatchListItem.setCertNumber(visVisitorItem.getCertNumber());
                // The visitor's status is used as the starting category and is replaced below if a
                // matching entry already exists.
                visWatchListItem.setCategory(visVisitorItem.getStatus());
                // The visitor's transaction found by pin supplies the photo, used only when its
                // entry photo is not blank.
                VisTransactionItem transaction = visTransactionService.getItemByPinAndState(visVisitorItem.getPin());
                if (transaction != null && StringUtils.isNotBlank(transaction.getEnterPhoto())) {
                    visWatchListItem.setCertPhoto(transaction.getEnterPhoto());
                }
                // When the visitor's certificate already has an entry, its category, watch period,
                // remark and rejection data replace the defaults. Name and certificate stay from
                // the visitor.
                VisWatchListItem visWatchList = visWatchListService.findByCerTypeAndCerNum(visVisitorItem.getCertType(), visVisitorItem.getCertNumber());
                if (visWatchList != null) {
                    visWatchListItem.setCategory(visWatchList.getCategory());
                    visWatchListItem.setSetWatchTime(visWatchList.getSetWatchTime());
                    visWatchListItem.setStartWatchTime(visWatchList.getStartWatchTime());
                    visWatchListItem.setEndWatchTime(visWatchList.getEndWatchTime());
                    visWatchListItem.setRemark(visWatchList.getRemark());
                    visWatchListItem.setRejectCount(visWatchList.getRejectCount());
                    visWatchListItem.setRejectDates(visWatchList.getRejectDates());
                }
                modelAndView.addObject("watchList", visWatchListItem);
                // Tells the form to lock the certificate fields, since they come from the visitor.
                modelAndView.addObject("certificateDisable", "disable");
            }
        }
        return modelAndView;
    }

    /*********************************按访客从黑名单/白名单移除*********************************/
    @LogRequest(module = "vis_module", object = "vis_leftMenu_watchList", opType = "common_op_del", requestParams = {"ids"}, opContent = "common_number")
    @RequiresPermissions("vis:watchList:removeFromWatchList")
    @Override
    public ZKResultMsg delFromList(String ids) {
        // Removes entries by visitor ids rather than entry ids.
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        visWatchListService.delByVisitorIds(ids);
        return resultMsg;
    }

    /*********************************黑名单/白名单匹配*********************************/
    @Override
    public ZKResultMsg matchingWatchList(String cerType, String cerNamber, String firstName, String lastName, String nationality, String company) {
        // Without a valid licence the reply holds "rows" set to null, and no matching runs.
        if (!visWatchListService.checkLicense()) {
            JSONObject resJson = new JSONObject();
            resJson.put("rows", null);
            return new ZKResultMsg(resJson);
        }
        // Criteria map passed to the service. A key is present only when its setting is on, so if
        // params is null the map stays empty.
        Map<String, String> map = new HashMap<String, String>();
        Map<String, String> param = visParamsService.getVisParams();
        if (param != null) {
            // Name matching needs "vis.isUseCKName" to be "1". "vis.wlCKName" then picks "1" for
            // first name only or "2" for first and last name, and any other value adds no name
            // key.
            String ckName = param.get("vis.isUseCKName");
            String wlCKName = param.get("vis.wlCKName");
            if (ckName != null && ckName.equals("1")) {
                if (wlCKName.equals("1")) {
                    map.put("name", firstName);
                } else if (wlCKName.equals("2")) {
                    map.put("name", firstName);
                    map.put("lastName", lastName);
                }
            }

            // Each remaining criterion is added only when its setting equals "1". A missing or
            // other value leaves that field out of the match.
            if (param.get("vis.wlCKCertificate") != null && param.get("vis.wlCKCertificate").equals("1")) {
                map.put("cerType", cerType);
                // The key keeps the spelling "cerNamber", as passed to the service.
                map.put("cerNamber", cerNamber);
            }

            if (param.get("vis.wlCKCountry") != null && param.get("vis.wlCKCountry").equals("1")) {
                map.put("nationality", nationality);
            }

            if (param.get("vis.wlCKCompany") != null && param.get("vis.wlCKCompany").equals("1")) {
                map.put("company", company);
            }
        }
        // Matched entries are shaped by matchListToJsonForShow into the same row layout used by
        // batchMatchingData.
        List<VisWatchListItem> visWatchListItemList = visWatchListService.matchingWatchList(map);
        return new ZKResultMsg(matchListToJsonForShow(visWatchListItemList));
    }

    /*********************************黑白名单匹配结果展示页面*********************************/
    @Override
    public ModelAndView matchingView() {
        ModelAndView modelAndView = new ModelAndView("vis/watchList/visWatchListMatch");
        return modelAndView;
    }

    /**
     * Builds {"rows":[...]} where each row has "id", a "data" array and a "userdata" object. For a
     * type "1" entry named Ann Lee outside zh_CN, data is ["", "Ann,Lee", category, 0], with 0
     * used when rejectCount is null.
     */
    private JSONObject matchListToJsonForShow(List<VisWatchListItem> matchList) {
        JSONObject json = new JSONObject();
        JSONArray rows = new JSONArray();
        try {
            // An empty list yields "rows" as an empty array.
            for (VisWatchListItem watchList : matchList) {
                JSONObject temp = new JSONObject();
                JSONObject userdata = new JSONObject();
                JSONArray tempArray = new JSONArray();
                temp.put("id", watchList.getId());
                // Slot 0 is an empty string, so the display value always sits in slot 1.
                tempArray.add("");
                // Type "1" shows the name with certificate details, "2" the company with the
                // address in userdata, and "3" the nationality name. Other types add nothing to
                // slot 1.
                switch (watchList.getWatchListType()) {
                    case "1":     //证件->证件类型|证件号|头像
                        if (!"zh_CN".equals(sysLanguage))
                            tempArray.add(watchList.getName() + (StringUtils.isEmpty(watchList.getLastName()) ? "" : "," + watchList.getLastName()));
                        else
                            tempArray.add(watchList.getName());
                        // The certificate type key is replaced by its "certificateType" dictionary
                        // text before it is sent.
                        userdata.put("certType", visWatchListService.findBaseDicValueByKey("certificateType", watchList.getCertType()));
                        userdata.put("certNumber", watchList.getCertNumber());
                        userdata.put("photoPath", watchList.getCertPhoto());
                        break;
                    case "2":        //公司-> 公司+地址
                        tempArray.add(watchList.getCompany());
                        userdata.put("address", watchList.getAddress());
                        break;
                    case "3":     //国籍->国籍
                        tempArray.add(watchList.getNationalityName());
                        break;
                    default:
                        break;
                }
                userdata.put("aliases", watchList.getAliases());
                userdata.put("type", watchList.getWatchListType());
                // setValidTime is copied as it is. The start and end strings are added only when
                // the flag and both times are non-null, whatever the flag's value.
                userdata.put("setValidTime", watchList.getSetWatchTime());
                if (watchList.getSetWatchTime() != null && watchList.getStartWatchTime() != null && watchList.getEndWatchTime() != null) {
                    userdata.put("startTime", watchList.getStartWatchTime().toString());
                    userdata.put("endTime", watchList.getEndWatchTime().toString());
                }
                userdata.put("remark", watchList.getRemark());
                // The category lookup also runs twice. When it returns blank, an error is logged
                // and no category is added, so the reject count moves into that slot.
                if (StringUtils.isNotBlank(visWatchListCategoryService.findByID(watchList.getCategory())))
                    tempArray.add(visWatchListCategoryService.findByID(watchList.getCategory()));
                else
                    logger.error("watchList：---------------返回匹配结果时属性id值为空-----------");
                tempArray.add(watchList.getRejectCount() == null ? 0 : watchList.getRejectCount().intValue());
                temp.put("data", tempArray);
                temp.put("userdata", userdata);
                rows.add(temp);
            }
            // "rows" is set only after the loop finishes. If a JSONException occurs, the stack
            // trace is printed and the object is returned without "rows".
            json.put("rows", rows);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }


    /*********************************拒绝访问计数*********************************/
    @LogRequest(module = "vis_module", object = "vis_leftMenu_watchList", opType = "vis_watchList_rejection", requestParams = {"id"}, opContent = "common_number")
    @Override
    public ZKResultMsg denyPlus(String id, String visTranData) {
        // Passes the session id and the transaction data to the service with the entry id, which
        // does the counting.
        visWatchListService.denyPlus(id, request.getSession().getId(), visTranData);
        return null;
    }

    @RequiresPermissions("vis:watchListThumbnails:refresh")
    @Override
    public DxGrid thumbnailsList(VisWatchListThumbnailsItem condition) {
        // The thumbnail query uses the same paging service as the list, with the thumbnails item
        // as condition.
        Pager pager = visWatchListService.getItemsByPage(condition, getPageNo(), getPageSize());
        pager.getData().forEach(item -> {
            VisWatchListThumbnailsItem visItem = (VisWatchListThumbnailsItem) item;
            // Clears start and end times when the watch time flag is null or false, as addList
            // does, so the grid shows no range.
            if (Objects.isNull(visItem.getSetWatchTime()) || !visItem.getSetWatchTime()) {
                visItem.setStartWatchTime(null);
                visItem.setEndWatchTime(null);
            }
        });
        DxGrid dxGrid = GridUtil.convert(pager, condition.getClass());
        List dxRowList = dxGrid.getRows();
        List newDxList = new ArrayList();
        int index = 0;
        // Each row's data array is assumed to hold the id at slot 0 and the photo value at slot 1.
        // Slot 1 is replaced with an img tag.
        for (Object jsOb : dxRowList) {
            index += 1;
            JSONObject JSOb = (JSONObject) jsOb;
            JSONArray newRow = (JSONArray) JSOb.get("data");
            // A blank photo value falls back to the default user image path.
            String img = StringUtils.isNotBlank((newRow.get(1) + "").trim()) ? (newRow.get(1) + "") : "/images/PC/userImage.png";
            String onloadFun = "";
            // index starts at 1, so only the first row's image calls showVo() when it loads.
            if (index == 1) {
                onloadFun = " onload='showVo()' ";
            }
            String showImg = "";
            // 上传目录下的图片经图片接口读取，其余按base64数据显示
            if (img.startsWith("/upload/vis/watchList")) {
                // Paths under the upload folder are served through the systemImage.do capture URL.
                // Every other value, including the default image path, is treated as base64 and
                // prefixed as a data URI.
                showImg = "<img src='systemImage.do?getImageCapture&picUrl=" + escapeAttribute(img) + " ' onerror='thumImgerrorfun(\"" + newRow.get(0) + "\")' onclick=' newCategory(\"" + newRow.get(0) + "\") ' " + onloadFun + " class='thumImg' />";
            } else {
                img = "data:image/gif;base64," + img;
                showImg = "<img src='" + escapeAttribute(img) + "' onerror='thumImgerrorfun(\"" + newRow.get(0) + "\")' onclick=' newCategory(\"" + newRow.get(0) + "\") ' " + onloadFun + " class='thumImg' />";
            }
            // The row is changed in place and collected into a new list, which replaces the grid's
            // rows.
            newRow.set(1, showImg);
            JSOb.put("data", newRow);
            newDxList.add(JSOb);
        }
        dxGrid.setRows(newDxList);
        return dxGrid;
    }

    /**
     * escapeHtml4 escapes &, <, > and double quotes but not the single quote, so it is replaced
     * with &#39; as well. Without this a quote in the value would end the single-quoted attribute,
     * e.g. a'b becomes a&#39;b.
     */
    private static String escapeAttribute(String value) {
        return StringEscapeUtils.escapeHtml4(value).replace("'", "&#39;");
    }


    /**
     * Fills request attributes, not the view model. initCategory is set for built-in category ids,
     * and the category item is set when found.
     */
    @Override
    public ModelAndView editCategory(String id) {
        if (StringUtils.isNotBlank(id)) {
            if (visWatchListCategoryService.isInitCategoryId(id)) {
                request.setAttribute("initCategory", "true");
            }
            VisWatchListCategoryItem visWatchListCategoryItem = visWatchListCategoryService.findItemById(id);
            if (!Objects.isNull(visWatchListCategoryItem)) {
                request.setAttribute("category", visWatchListCategoryItem);
            }
        }
        return new ModelAndView("vis/watchList/editWatchListCategory");
    }

    /**
     * Answers a uniqueness check as a string, e.g. the service reporting true gives "false".
     */
    @Override
    public String isExecCategory(String category) {
        boolean isExec = visWatchListCategoryService.isExecCategory(category);
        //返回值与查询结果相反
        isExec = !isExec;
        return String.valueOf(isExec);
    }

    @Override
    public String isExecWatchList(String carType, String carNumber) {
        // "false" when an entry with a non-blank id exists for this certificate type and number,
        // otherwise "true". The company and nationality checks below follow the same rule.
        VisWatchListItem visWatchListItem = visWatchListService.findByCert(carType, carNumber);
        if (!Objects.isNull(visWatchListItem) && !StringUtils.isBlank(visWatchListItem.getId())) {
            return String.valueOf(false);
        }
        return String.valueOf(true);
    }

    @Override
    public String isExecWatchListCompany(String company) {
        VisWatchListItem visWatchListItem = visWatchListService.findByCompany(company);
        if (!Objects.isNull(visWatchListItem) && !StringUtils.isBlank(visWatchListItem.getId())) {
            return String.valueOf(false);
        }
        return String.valueOf(true);
    }

    @Override
    public String isExecWatchListNationality(String nationality) {
        VisWatchListItem visWatchListItem = visWatchListService.findByNationality(nationality);
        if (!Objects.isNull(visWatchListItem) && !StringUtils.isBlank(visWatchListItem.getId())) {
            return String.valueOf(false);
        }
        return String.valueOf(true);
    }

    /**
     * Matches all visitors behind the given reservation ids against the watch list in one call.
     */
    @Override
    public ZKResultMsg batchMatchingData(String visReservationIds) {
        List<Map<String, String>> mapList = new ArrayList<>();
        if (StringUtils.isNotBlank(visReservationIds)) {
            VisReservationItem visReservationItem = new VisReservationItem();
            visReservationItem.setInId(visReservationIds);
            // Reservations are fetched through an id-in condition built from the raw id string.
            List<VisReservationItem> visReservationItemList = visReservationService.getByCondition(visReservationItem);
            // Visitor ids are joined with commas for the next id-in query; no reservations gives
            // an empty string and skips the visitor lookup.
            String visitorIds = visReservationItemList.stream().map(VisReservationItem::getVisitorId).collect(Collectors.joining(","));
            if (StringUtils.isNotBlank(visitorIds)) {
                VisVisitorItem visVisitorItem = new VisVisitorItem();
                visVisitorItem.setIdIn(visitorIds);
                // Each visitor adds one map with certificate type and number, nationality and
                // company. The certificate key here is "cerNumber", not "cerNamber".
                List<VisVisitorItem> visVisitorItemList = visVisitorService.getByCondition(visVisitorItem);
                if (CollectionUtils.isNotEmpty(visVisitorItemList)) {
                    for (VisVisitorItem visitorItem : visVisitorItemList) {
                        Map visitorValueMap = new HashMap();
                        visitorValueMap.put("cerType", visitorItem.getCertType());
                        visitorValueMap.put("cerNumber", visitorItem.getCertNumber());
                        visitorValueMap.put("nationality", visitorItem.getNationality());
                        visitorValueMap.put("company", visitorItem.getCompany());
                        mapList.add(visitorValueMap);
                    }
                }
            }
        }
        // Runs even when no ids were given, with an empty list, and the result is shaped like
        // matchingWatchList's.
        List<VisWatchListItem> visWatchListItemList = visWatchListService.batchMatchingWatchList(mapList);
        return new ZKResultMsg(matchListToJsonForShow(visWatchListItemList));
    }

    @Override
    public ModelAndView opWatchListCapture() {
        return new ModelAndView("vis/watchList/editWatchList");
    }

    /**
     * Returns "true" only when a file part was sent and it holds content. An absent or zero-length
     * upload gives "false".
     */
    @Override
    public String validPhoto(MultipartFile personPhoto) {
        return String.valueOf(personPhoto != null && !personPhoto.isEmpty());
    }
}

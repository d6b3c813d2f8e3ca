package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisWatchListCategoryItem;
import com.quanetia.zkbiosecurity.vis.vo.VisWatchListItem;
import com.quanetia.zkbiosecurity.vis.vo.VisWatchListThumbnailsItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * Remote class
 */
@RequestMapping("/watchList.do")
public interface VisWathcListRemote {

    /**
     * @return ModelAndView
     */
    @RequestMapping
    ModelAndView watchListView();

    @RequestMapping(params = "getWatchListInfo")

    @ResponseBody
    ZKResultMsg getWatchListInfo(String watchListId, String type);

    /**
     * @param item VisWatchListItem
     * @return DxGrid
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VisWatchListItem item);

    /**
     * @param id watchList ID
     * @param thumb thumb
     * @return ModelAndView
     */
    @RequestMapping(params = "addView")
    ModelAndView addView(@RequestParam(value = "id", required = false) String id,
            @RequestParam(value = "thumb", required = false) String thumb);

    /**
     * @param item VisWatchListItem
     * @param photoType photoType
     * @return ZKResultMsg
     */
    @RequestMapping(params = "add")
    @ResponseBody
    ZKResultMsg addList(VisWatchListItem item, @RequestParam(value = "photoType", required = false) String photoType);

    /**
     * @param id watchList ID
     * @return ModelAndView
     */
    @RequestMapping(params = "addFromList")
    ModelAndView addFromList(@RequestParam(value = "id", required = false) String id);

    /**
     * @param ids del watchList List
     * @return ZKResultMsg
     */
    @RequestMapping(params = "delFromList")
    @ResponseBody
    ZKResultMsg delFromList(String ids);

    /**
     * delete WatchList
     *
     * @param ids watchList ids
     * @return ZKResultMsg
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg deleteWatchLists(String ids);

    /**
     * enable = true disable = false
     */
    @RequestMapping(params = "enable")
    @ResponseBody
    ZKResultMsg changeWatchListStatus(String ids,
            @RequestParam(value = "enable", required = false) boolean enable);

    /**
     * matching watchList data
     *
     * @param cerType     type
     * @param cerNumber   number
     * @param firstName   firstName
     * @param lastName    lastName
     * @param nationality nationality
     * @param company     company
     * @return ZKResultMsg
     */
    @RequestMapping(params = "matchingData")
    @ResponseBody
    ZKResultMsg matchingWatchList(@RequestParam("cerType")String cerType, @RequestParam("cerNamber")String cerNumber, @RequestParam("firstName")String firstName, @RequestParam("lastName") String lastName, @RequestParam("nationality") String nationality, @RequestParam("company") String company);

    /**
     *
     * @return ModelAndView
     */
    @RequestMapping(params = "matchingView")
    ModelAndView matchingView();
    /**
     * This handler is chosen when the request has a deny parameter. Neither ids nor reason is
     * marked as a request parameter, so either may be null. A deny request is not rejected when
     * they are missing.
     */
    @RequestMapping(params = "deny")
    @ResponseBody
    ZKResultMsg denyPlus(String ids, String reason);

    /**
     * WatchList category list index
     */
    @RequestMapping(params = "categoryView")
    ModelAndView watchListCategoryView();

    /**
     *
     * @param item VisWatchListCategoryItem
     * @return DxGrid
     */
    @RequestMapping(params = "categoryList")
    @ResponseBody
    DxGrid categoryList(VisWatchListCategoryItem item);

    /**
     * edit Category
     * return ModelAndView
     */
    @RequestMapping(params = "addCategoryView")
    ModelAndView categoryView();

    /**
     *
     * @param item VisWatchListCategoryItem
     * @return ZKResultMsg
     */
    @RequestMapping(params = "postCategory")
    @ResponseBody
    ZKResultMsg postCategory(VisWatchListCategoryItem item);

    /**
     *  category ids
     */
    @RequestMapping(params = "delCategorys")
    @ResponseBody
    ZKResultMsg deleteCategorys(String ids);

    /**
     * setting all other category
     * @param categoryIds categoryIds
     * @return ZKResultMsg
     */
    @RequestMapping(params = "allCategory")
    @ResponseBody
    ZKResultMsg allCategory(String categoryIds);

    /**
     * WatchList Thumbnails view
     * @return ModelAndView
     */
    @RequestMapping(params = "ThumbnailsView")
    ModelAndView watchListThumbnailsView();

    /**
     * Parameter names match case-sensitively, so the request must send ThumbnailsList with a
     * capital T. A lower-case thumbnailsList matches no listed parameter and falls through to the
     * bare-path handler, watchListView.
     */
    @RequestMapping(params = "ThumbnailsList")
    @ResponseBody
    DxGrid thumbnailsList(VisWatchListThumbnailsItem item);

    /**
     * The id is not marked as a request parameter, so a missing id reaches this method as null
     * instead of being rejected.
     */
    @RequestMapping(params = "editCategory")
    ModelAndView editCategory(String id);

    /**
     * check exist category name
     * @param category category name
     * @return String
     */
    @RequestMapping(params = "isExecCategory") @ResponseBody
    String isExecCategory(@RequestParam("category") String category);

    /**
     * check WatchList
     * @return String
     */
    @RequestMapping(params = "isExecWatchList")
    @ResponseBody
    String isExecWatchList(@RequestParam("carType") String carType, @RequestParam("carNumber") String carNumber);

    /** check WatchList
     * @return String
     */
    @RequestMapping(params = "isExecWatchListCompany")
    @ResponseBody
    String isExecWatchListCompany(@RequestParam("company") String company);

    /** check WatchList
     * @return String
     */
    @RequestMapping(params = "isExecWatchListNationality")
    @ResponseBody
    String isExecWatchListNationality(@RequestParam("nationality") String nationality);

    /**
     * op Add WatchList Capture
     * @return ModelAndView
     */
    @RequestMapping(params = "opWatchListCapture")
    ModelAndView opWatchListCapture();

    /**
     * 图片校验
     *
     * @param personPhoto personPhoto
     * @return String
     */
    @RequestMapping(params = "validPhoto")
    @ResponseBody
    String validPhoto(@RequestParam("personPhoto") final MultipartFile personPhoto);

    @RequestMapping(params = "batchMatchingData")
    @ResponseBody
    ZKResultMsg batchMatchingData(@RequestParam("visReservationIds") String visReservationIds);
}

/*
 * Serves the interface-call log screens: an index view, a detail view that prepares the logged
 * request and response text, a paged grid whose failed and warning rows get a colour style, a
 * clear action and an Excel export. Every data step goes through IvsRequestLogService. edit places
 * display strings on the request for the viewContent page. list adjusts the rows produced by
 * GridUtil.convert. export hands excelExport a column-to-label map wrapped in a nested map.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ivs.remote.IvsRequestLogRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsRequestLogService;
import com.quanetia.zkbiosecurity.ivs.utils.ApiIvsCheckUtil;
import com.quanetia.zkbiosecurity.ivs.utils.IVSUtil;
import com.quanetia.zkbiosecurity.ivs.vo.IvsRequestLogItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IvsRequestLogController extends ExportController implements IvsRequestLogRemote {


    @Autowired
    private IvsRequestLogService ivsRequestLogService;

    @Override
    @RequiresPermissions("ivs:requestLog")
    public ModelAndView index() {
        return new ModelAndView("ivs/requestLog/ivsRequestLog");
    }

    @Override
    public ModelAndView edit(String id) {
        // With a blank id no attributes are set, yet the same viewContent page is still returned.
        if(StringUtils.isNotBlank(id)){

            IvsRequestLogItem item = this.ivsRequestLogService.getItemById(id);
            String content = "";
            String receive = "";
            // When no item is found, both attributes stay empty strings.
            if(Objects.nonNull(item)){
                // Any failure while parsing or reshaping lands in the catch, which falls back to
                // the raw stored content; this includes content that is not JSON or has no vcmInfo
                // object.
                try{
                    content = item.getContent();
                    if(StringUtils.isNotBlank(content)){
                        JSONObject contentJson = JSONObject.parseObject(content);
                        JSONObject vcmInfo = contentJson.getJSONObject("vcmInfo");
                        // For vcmType "7", vcmSession holds JSON as a string, so it is parsed and
                        // put back as an object;
                        // {"vcmInfo":{"vcmType":"7","vcmSession":"{\"a\":1}"}} is re-serialized as
                        // {"vcmInfo":{"vcmType":"7","vcmSession":{"a":1}}}.
                        if("7".equals(vcmInfo.getString("vcmType"))){
                            String vcmSession = vcmInfo.getString("vcmSession");
                            vcmInfo.put("vcmSession",JSONObject.parseObject(vcmSession));
                            contentJson.put("vcmInfo",vcmInfo);
                            content = contentJson.toJSONString();

                        }
                        content = IVSUtil.replaceBlank(content);
                    }
                }catch (Exception e){
                    content = item.getContent();
                }

                // The response text has its own try block, so a failure here does not discard the
                // request text prepared above.
                try{
                    receive = IVSUtil.replaceBlank(item.getReceive());
                }catch (Exception ee){
                    receive = item.getReceive();
                }

            }
            // The names cross over: the logged request goes under "requestParams" and the logged
            // response under "content".
            request.setAttribute("requestParams",content);
            request.setAttribute("content",receive);
        }
        return new ModelAndView("ivs/requestLog/viewContent");
    }

    @Override
    @RequiresPermissions("ivs:ivsRequestLog:refresh")
    public DxGrid list(IvsRequestLogItem condition) {

        Pager pager = this.ivsRequestLogService.getItemsByPage(
                condition, this.getPageNo(), this.getPageSize(), getLimitCount());

        DxGrid data = GridUtil.convert(pager, condition.getClass(), this.getPageList());
        data.getRows().forEach(jsonObject -> {
            JSONObject row = (JSONObject) jsonObject;
            // Column 4 of each row's data array is compared with the localized text, so this
            // depends on that column's position and on rows being rendered in the current locale;
            // failed rows turn red and warning rows orange (#FFA500).
            if(I18nUtil.i18nCode("common_failed").equals(row.getJSONArray("data").getString(4)))
                row.put("style","color:red");

            if(I18nUtil.i18nCode("common_prompt_warning").equals(row.getJSONArray("data").getString(4)))
                row.put("style","color:#FFA500");
        });
        return data;
    }

    /**
     * 清除接口调用记录数据
     * @return
     */
    @RequiresPermissions("ivs:ivsRequestLog:clear")
    public ZKResultMsg clearData(){
            // Delegates wholesale to the service and reports success whenever no exception
            // escapes.
            this.ivsRequestLogService.clearData();
            return ZKResultMsg.successMsg();
        }

    @Override
    @RequiresPermissions("ivs:ivsRequestLog:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        IvsRequestLogItem ivsRequestLogItem = new IvsRequestLogItem();
        // The condition is filled from the current request before querying, so the export follows
        // the grid's filters.
        this.setConditionValue(ivsRequestLogItem);

        List<IvsRequestLogItem> intemList = ivsRequestLogService.getItemData(ivsRequestLogItem, this.getBeginIndex(), this.getEndIndex());
        // Maps each field of IvsRequestLogItem to its localized header; removing "id" drops that
        // column from the spreadsheet.
        Map<String, String> map = ApiIvsCheckUtil.getColumnAndI18nByClass(IvsRequestLogItem.class);
        //id(唯一标识)不导出
        map.remove("id");
        Map<String, Map<String, String>> allMap =new HashMap<>();
        Map<String, String> columnNameMap =new HashMap<>();
        // The header map travels as a JSON string under the key "jsonColumn", nested inside an
        // outer map with the same key.
        columnNameMap.put("jsonColumn",JSONObject.toJSONString(map));
        allMap.put("jsonColumn",columnNameMap);
        this.excelExport(intemList, IvsRequestLogItem.class,allMap);
        }
}

/*
 * Mappings under persBioTemplate.do for bulk work on biometric templates: importing an uploaded
 * spreadsheet, exporting, and listing templates in a grid filtered by the bound condition item.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersBioTemplateItem;

import java.io.IOException;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

@RequestMapping("persBioTemplate.do")
public interface PersBioTemplateRemote {

    
    /**
     * 批量导入
     * @return
     */
    @RequestMapping(params = {"import"})
    @ResponseBody
    public ZKResultMsg importExcel(MultipartFile file) throws IOException;
    /**
     * 批量导出生物模板模板
     */
    @RequestMapping(params = {"export"})
    public void export();

    /**
     * The templates of the grid of the persons' bio templates view.
     */
    @RequestMapping(params = {"list"})
    @ResponseBody
    public DxGrid list(PersBioTemplateItem condition);
}

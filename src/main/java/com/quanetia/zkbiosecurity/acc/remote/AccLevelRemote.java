/*
 * Maps the access level pages, level-to-door membership, door commands and file import and export
 * under /accLevel.do, each chosen by the request parameter key present. Doors are added to and
 * removed from a level through addDoor and delDoor, both keyed by levelId and doorIds. The door
 * commands from openDoor to disableNormalOpenDoor take a required ids parameter and return a
 * ZKResultMsg; the Java method names do not always match their keys, so find a handler by its
 * params value.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccLevelDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelSelectDoorItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/accLevel.do")
public interface AccLevelRemote {
    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params="edit")
    public ModelAndView edit(@RequestParam(value="id", required=false) String id);

    @RequestMapping(params="save")
    @ResponseBody
    public ZKResultMsg save(AccLevelItem res);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(AccLevelItem levelInfo);

    @RequestMapping(params="del")
    @ResponseBody
    public ZKResultMsg del(String ids);

    @RequestMapping(params="getLevelList")
    @ResponseBody
    public ZKResultMsg getLevelList();

    @RequestMapping(params="selectDoorlist")
    @ResponseBody
    public DxGrid selectDoorlist(AccLevelSelectDoorItem doorItem);

    @RequestMapping(params="addDoor")
    @ResponseBody
    public ZKResultMsg addDoor(@RequestParam("levelId") String levelId, @RequestParam("doorIds") String doorIds);

    @RequestMapping(params="delDoor")
    @ResponseBody
    public ZKResultMsg delDoor(@RequestParam("levelId") String levelId, @RequestParam("doorIds") String doorIds);

    @RequestMapping(params="doorList")
    @ResponseBody
    public DxGrid doorList(AccLevelDoorItem doorItem);

    @RequestMapping(params="valid")
    @ResponseBody
    public String valid(@RequestParam("name") String name);

    /**
     * Mapped to the export key although named exportLevel; the method named export further down
     * answers the exportLevelDoor key instead.
     */
    @RequestMapping(params="export")
    @ResponseBody
    public void exportLevel(HttpServletRequest request, HttpServletResponse response);

    @RequestMapping(params="getPersonCount")
    @ResponseBody
    public ZKResultMsg getPersonCount(@RequestParam("levelId") String levelId);

    @RequestMapping(params="levelIsDelete")
    @ResponseBody
    public ZKResultMsg levelIsDelete(@RequestParam("ids") String ids);

    @RequestMapping(params="doorListByApp")
    @ResponseBody
    public ZKResultMsg doorListByApp(String levelId);

    /**
     * openInterval is required alongside ids and arrives as an unparsed string.
     */
    @RequestMapping(params="openDoor")
    @ResponseBody
    public ZKResultMsg openDoor(@RequestParam("ids") String ids, @RequestParam("openInterval") String openInterval);

    @RequestMapping(params="closeDoor")
    @ResponseBody
    public ZKResultMsg closeDoor(@RequestParam("ids") String ids);

    @RequestMapping(params="cancelAlarmDoor")
    @ResponseBody
    public ZKResultMsg cancelAlarmDoor(@RequestParam("ids") String ids);

    @RequestMapping(params="normalOpenDoor")
    @ResponseBody
    public ZKResultMsg normalOpenDoor(@RequestParam("ids") String ids);

    @RequestMapping(params="enableDoor")
    @ResponseBody
    public ZKResultMsg enableDoor(@RequestParam("ids") String ids);

    @RequestMapping(params="disableDoor")
    @ResponseBody
    public ZKResultMsg disableDoor(@RequestParam("ids") String ids);

    @RequestMapping(params="lockDoor")
    @ResponseBody
    public ZKResultMsg lockDoor(@RequestParam("ids") String ids);

    @RequestMapping(params="unLockDoor")
    @ResponseBody
    public ZKResultMsg unLockDoor(@RequestParam("ids") String ids);

    @RequestMapping(params="enableNormalOpenDoor")
    @ResponseBody
    public ZKResultMsg enableNormalOpenDoor(@RequestParam("ids") String ids);

    @RequestMapping(params="disableNormalOpenDoor")
    @ResponseBody
    public ZKResultMsg disableNormalOpenDoor(@RequestParam("ids") String ids);

    @RequestMapping(params="authDevAddLevelVerify")
    @ResponseBody
    public ZKResultMsg authDevAddLevelVerify(String devId);

    /**
     * Named export but routed by the exportLevelDoor key; it writes its output into the response
     * and returns nothing.
     */
    @RequestMapping(params="exportLevelDoor")
    @ResponseBody
    public void export(HttpServletRequest request, HttpServletResponse response);

    /**
     * upload is required while docPassword is unannotated and may be null; reading failures
     * surface as IOException.
     */
    @RequestMapping(params="import")
    @ResponseBody
    public ZKResultMsg importLevelExcel(@RequestParam("upload") MultipartFile uploadFile, String docPassword) throws IOException;

    @RequestMapping(params="importLevelDoor")
    @ResponseBody
    public ZKResultMsg importLevelDoorExcel(MultipartFile upload, String docPassword) throws IOException;

    @RequestMapping(params = "exportTemplate")
    void exportTemplate(HttpServletRequest request, HttpServletResponse response);

    @RequestMapping(params = "exportLevelDoorTemplate")
    void exportLevelDoorTemplate(HttpServletRequest request, HttpServletResponse response);
}

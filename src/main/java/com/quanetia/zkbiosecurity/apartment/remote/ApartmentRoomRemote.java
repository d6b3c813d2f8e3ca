/*
 * Declares the room endpoints: pages and saves for buildings, floors and rooms, counts, deletion
 * by id or by parent, a tree, paged lookups, a table export, and room pickers for general, lock,
 * area and person selection. Every handler shares the path and is chosen by its request parameter
 * name, with index as the bare fallback. Most handlers return grid data or a result message.
 * export writes through the servlet response itself, and isNotExistRoom sends a plain boolean
 * body.
 */
package com.quanetia.zkbiosecurity.apartment.remote;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentLockSelectRoomItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentRoomItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentSelectRoomItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Many handlers bind ApartmentRoomItem from request fields, and which fields count depends on the
 * handler: delBuildingOrFloor and getRoomCountById work on a building or floor rather than a
 * single room. buildingTree requires type, and a value Spring cannot convert to boolean is
 * rejected. validRooms has no annotation, so rooms binds from a parameter of that name and is null
 * when absent.
 */
@RequestMapping("/apartmentRoom.do")
public interface ApartmentRoomRemote {

    /**
     * 获取服务器当前时间
     *
     * @return
     */
    @ResponseBody
    @RequestMapping(params = {"getCurrentDate"})
    public ZKResultMsg getCurrentDate();

    /**
     * 获取房间集合
     *
     * @param item
     * @return
     */
    @ResponseBody
    @RequestMapping(params = {"getRoomItemById"})
    public ZKResultMsg getRoomItemById(ApartmentRoomItem item);

    /**
     * 通过父ID删除楼栋或楼层
     *
     * @return
     */
    @ResponseBody
    @RequestMapping(params = {"delBuildingOrFloor"})
    public ZKResultMsg delBuildingOrFloor(ApartmentRoomItem item);

    /**
     * The bare mapping renders the main room page for requests that carry none of the other
     * parameter names. The edit form below takes an optional id, buildingId, florId and addType,
     * so one view serves adding at each level and editing.
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 跳转编辑界面
     *
     * @return
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id,
                      @RequestParam(value = "buildingId", required = false) String buildingId,
                      @RequestParam(value = "florId", required = false) String florId,
                      @RequestParam(value = "addType", required = false) String addType);

    /**
     * 获取某棟楼或某一楼层房间统计数
     *
     * @param item
     * @return
     */
    @ResponseBody
    @RequestMapping(params = {"getRoomCountById"})
    public ZKResultMsg getRoomCountById(ApartmentRoomItem item);

    /**
     * 保存添加房间信息
     *
     * @param item
     * @return
     */
    @ResponseBody
    @RequestMapping(params = {"save"})
    ZKResultMsg save(ApartmentRoomItem item);

    /**
     * <p>
     * 查询列表页
     * </p>
     *
     * @return
     */
    @ResponseBody
    @RequestMapping(params = {"list"})
    DxGrid list(ApartmentRoomItem item);

    /**
     * <p>
     * 删除事件
     * </p>
     *
     * @param ids
     * @return
     */
    @RequestMapping(params = {"del"})
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * 房间下拉树
     *
     * @return
     */
    @RequestMapping(params = {"buildingTree"})
    @ResponseBody
    public TreeItem buildingTree(@RequestParam("type") boolean type);

    /**
     * Binds an ApartmentRoomItem from request fields and returns a Pager, unlike list, which
     * returns grid data.
     */
    @ResponseBody
    @RequestMapping(params = {"getRooms"})
    public Pager getRooms(ApartmentRoomItem pers);

    /**
     * The request parameter is named flooId while the Java argument is floorId. Clients must send
     * flooId; it may be omitted, and then floorId is null.
     */
    @ResponseBody
    @RequestMapping(params = {"getRoom"})
    public ZKResultMsg getRoom(@RequestParam(name = "flooId", required = false) String floorId);

    /**
     * (表格)导出
     */
    @RequestMapping(params = {"export"})
    void export(HttpServletRequest request, HttpServletResponse response);

    /**
     * 验证网络楼新增是否有房间
     *
     * @return 是否存在房间
     */
    @RequestMapping(params = "isNotExistRoom")
    @ResponseBody
    boolean isNotExistRoom();

    /**
     * 选择房间加载房间列表 (参数：建筑是则是楼栋id，树型结构的id)
     */
    @ResponseBody
    @RequestMapping(params = {"getSelectRoomlist"})
    DxGrid getSelectRoomlist(ApartmentSelectRoomItem item);

    /**
     * 选择房间加载房间列表 (参数：建筑是则是楼栋id，树型结构的id)
     */
    @ResponseBody
    @RequestMapping(params = {"getLockSelectRoomlist"})
    DxGrid getLockSelectRoomlist(ApartmentLockSelectRoomItem item);

    /**
     * 添加区域房间入口
     *
     * @param areaId
     * @return
     */
    @ResponseBody
    @RequestMapping(params = "addApartmentAreaRoom")

    public ModelAndView addApartmentAreaRoom(@RequestParam(value = "areaId", required = false) String areaId);

    /**
     * 加载区域中房间列表 (参数：建筑是则是楼栋id，树型结构的id)
     */
    @ResponseBody
    @RequestMapping(params = {"getAreaRoomList"})
    DxGrid getAreaRoomList(ApartmentSelectRoomItem item);


    /**
     * 添加区域房管人员房间列表 (参数：建筑是则是楼栋id，树型结构的id)
     */
    @ResponseBody
    @RequestMapping(params = {"getPersonSelectRoom"})
    DxGrid getPersonSelectRoom(ApartmentSelectRoomItem item);

    /**
     * 验证是否存在楼栋、楼层和房间
     * @return 楼栋、楼层或者房间存在返回false
     */
    @ResponseBody
    @RequestMapping(params = "validRooms")
    ZKResultMsg validRooms(String rooms);
}

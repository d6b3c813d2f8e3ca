/*
 * The hotel's common page script (named by HotelExtendJSAndCSS): the rooms of an area or customized area, from their
 * grids' row operation addRoom, and the customized area's edit. Every page loads the page scripts of all modules, so
 * addRoom answers the hotel's area grids and hands the others on.
 */
window.addRoom = (function (next) {
    var routes = {hotelAreaGrid: "hotelRoom.do?addHotelAreaRoom", hotelCustomizeAreaGrid: "hotelRoom.do?addHotelCustomizeAreaRoom"};
    return function (id, grid, op) {
        if (!routes[grid.gridName]) return next ? next(id, grid, op) : undefined;
        DhxCommon.createWindow({url: routes[grid.gridName] + "&areaId=" + encodeURIComponent(id), title: op.label,
            width: 800, height: 620, gridName: grid.gridName});
    };
})(window.addRoom);

/** the rooms dialog's form (add{name}Form) adds the checked free rooms ({name}SelectGrid) */
function hotelAreaRoomForm(name) {
    var form = "add" + name.charAt(0).toUpperCase() + name.substring(1);
    document.getElementById(form + "Form").addEventListener("submit", function () {
        document.getElementById(form + "Ids").value = ZKUI.Grid.get(name + "SelectGrid").getCheckedRowsId();
    });
}

/** the checked rooms of the area ({name}Grid) leave it */
function hotelAreaRoomRemove(name, route, areaId) {
    var ids = ZKUI.Grid.get(name + "Grid").getCheckedRowsId();
    if (!ids) {
        openMessage("warning", "common_prompt_selectObj");
        return;
    }
    ZKUI.post(route, {areaId: areaId, roomId: ids}, function () {
        ZKUI.Grid.reloadGrid(name + "Grid");
        ZKUI.Grid.reloadGrid(name + "SelectGrid");
    });
}

/** the customized area's edit */
function openNewCustomizeArea(id, grid, op) {
    grid.openEdit("hotelCustomizeArea.do?edit", id, op.label);
}

/** the customized area's name, as the grid shows it */
function editHotelCustomizeArea(value) {
    return ZKUI.escape(value);
}

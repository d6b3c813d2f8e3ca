/*
 * The hotel's common page script (named by HotelExtendJSAndCSS): the rooms of an area, from the area grid's row operation
 * addRoom. Every page loads the page scripts of all modules, so addRoom answers the hotel's area grid and hands the
 * others on.
 */
window.addRoom = (function (next) {
    return function (id, grid, op) {
        if (grid.gridName.indexOf("hotel") !== 0) return next ? next(id, grid, op) : undefined;
        DhxCommon.createWindow({url: "hotelRoom.do?addHotelAreaRoom&areaId=" + encodeURIComponent(id), title: op.label,
            width: 800, height: 620, gridName: grid.gridName});
    };
})(window.addRoom);

/** the dialog's form adds the checked free rooms */
function hotelAreaRoomForm() {
    document.getElementById("addHotelAreaRoomForm").addEventListener("submit", function () {
        document.getElementById("addHotelAreaRoomIds").value = ZKUI.Grid.get("hotelAreaRoomSelectGrid").getCheckedRowsId();
    });
}

/** the checked rooms of the area leave it */
function hotelAreaRoomRemove(areaId) {
    var grid = ZKUI.Grid.get("hotelAreaRoomGrid"), ids = grid.getCheckedRowsId();
    if (!ids) {
        openMessage("warning", "common_prompt_selectObj");
        return;
    }
    ZKUI.post("hotelArea.do?delRoom", {areaId: areaId, roomId: ids}, function () {
        ZKUI.Grid.reloadGrid("hotelAreaRoomGrid");
        ZKUI.Grid.reloadGrid("hotelAreaRoomSelectGrid");
    });
}

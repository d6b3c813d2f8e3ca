/*
 * The offline hotel's common page script (named by OfflineHotelExtendJSAndCSS): the rooms of an area, from the area grid's
 * row operation addRoom. Every page loads the page scripts of all modules, so addRoom answers the offline hotel's area
 * grid and hands the others on.
 */
window.addRoom = (function (next) {
    return function (id, grid, op) {
        if (grid.gridName.indexOf("offlineHotel") !== 0) return next ? next(id, grid, op) : undefined;
        DhxCommon.createWindow({url: "offlineHotelRoom.do?addAreaRoom&areaId=" + encodeURIComponent(id), title: op.label,
            width: 800, height: 620, gridName: grid.gridName});
    };
})(window.addRoom);

/** the dialog's form adds the checked rooms */
function offlineHotelAreaRoomForm() {
    document.getElementById("addOfflineHotelAreaRoomForm").addEventListener("submit", function () {
        document.getElementById("addOfflineHotelAreaRoomIds").value = ZKUI.Grid.get("offlineHotelAreaRoomSelectGrid").getCheckedRowsId();
    });
}

/** the checked rooms of the area leave it */
function offlineHotelAreaRoomRemove(areaId) {
    var ids = ZKUI.Grid.get("offlineHotelAreaRoomGrid").getCheckedRowsId();
    if (!ids) {
        openMessage("warning", "common_prompt_selectObj");
        return;
    }
    ZKUI.post("offlineHotelArea.do?delRoom", {areaId: areaId, roomIds: ids}, function () {
        ZKUI.Grid.reloadGrid("offlineHotelAreaRoomGrid");
        ZKUI.Grid.reloadGrid("offlineHotelAreaRoomSelectGrid");
    });
}

/*
 * The offline hotel's common page script (named by OfflineHotelExtendJSAndCSS): the rooms of an area, from the area
 * grid's row operation addAreaRoom.
 */
function addAreaRoom(id, grid, op) {
    DhxCommon.createWindow({url: "offlineHotelRoom.do?addAreaRoom&areaId=" + encodeURIComponent(id), title: op.label,
        width: 800, height: 620, gridName: grid.gridName});
}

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

/*
 * The apartments' common page script (named by ApartmentExtendJSAndCSS): the row operations of their grids. Every page
 * loads the page scripts of all modules, so addRoom, which the hotels' area grids name too, answers the apartment grids
 * and hands the others on.
 */
window.addRoom = (function (next) {
    /** the rooms of the area of the row (apartmentRoom.do?addApartmentAreaRoom) */
    return function (id, grid, op) {
        if (grid.gridName.indexOf("apartment") !== 0) return next ? next(id, grid, op) : undefined;
        DhxCommon.createWindow({url: "apartmentRoom.do?addApartmentAreaRoom&areaId=" + encodeURIComponent(id), title: op.label,
            width: 800, height: 520, gridName: grid.gridName});
    };
})(window.addRoom);

/** the persons grid's row operations: the person's dialog (apartmentPersonExt.do?edit) and its delete */
function singleEditPerson(id, grid, op) {
    grid.openEdit("apartmentPersonExt.do?edit&id=" + encodeURIComponent(id), id, op.label, 1000, 670);
}

function singleDelPerson(id, grid) {
    messageBox({
        text: "common_prompt_sureToDelThis", callback: function (ok) {
            if (ok) grid.post("apartmentPersonExt.do?del", {ids: id});
        }
    });
}

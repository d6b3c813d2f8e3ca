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

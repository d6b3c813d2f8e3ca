/* The apartments' page script apartmentJcontextMenu.js (named by ApartmentExtendJSAndCSS): no view of the apartments calls a function of it yet. */

/* The apartments' page script apartmentLock.js (named by ApartmentExtendJSAndCSS): no view of the apartments calls a function of it yet. */

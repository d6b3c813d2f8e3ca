/* The apartments' page script apartmentChangeDate.js (named by ApartmentExtendJSAndCSS): no view of the apartments calls a function of it yet. */

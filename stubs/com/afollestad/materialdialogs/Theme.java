// Stand-in for MaterialDialogs 0.9 (not served: it needs an old support library): only the members
// this app calls. Light or dark look of a dialog.
package com.afollestad.materialdialogs;

public enum Theme {
    LIGHT,
    DARK
}

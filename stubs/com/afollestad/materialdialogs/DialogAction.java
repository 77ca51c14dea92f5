// Stand-in for MaterialDialogs 0.9 (not served: it needs an old support library): only the members
// this app calls. The dialog button a callback is called for.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}

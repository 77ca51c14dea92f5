// Stand-in for Cicerone's string-key API (not served at this version): only the members this app
// calls. Receives the result a closing screen passes to Router.exitWithResult.
package ru.terrakok.cicerone.result;

public interface ResultListener {
    void onResult(Object resultData);
}

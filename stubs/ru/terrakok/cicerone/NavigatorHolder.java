// Stand-in for Cicerone's string-key API (not served at this version): only the members this app
// calls. Commands sent while no navigator is set wait here and run once one is set.
package ru.terrakok.cicerone;

public interface NavigatorHolder {
    void setNavigator(Navigator navigator);

    void removeNavigator();
}

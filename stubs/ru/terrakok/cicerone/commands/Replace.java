// Stand-in for Cicerone's string-key API (not served at this version): only the members this app
// calls. Replaces the current screen with a new one.
package ru.terrakok.cicerone.commands;

public class Replace implements Command {
    private final String screenKey;
    private final Object transitionData;

    public Replace(String screenKey, Object transitionData) {
        this.screenKey = screenKey;
        this.transitionData = transitionData;
    }

    public String getScreenKey() {
        return screenKey;
    }

    public Object getTransitionData() {
        return transitionData;
    }
}

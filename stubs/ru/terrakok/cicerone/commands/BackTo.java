// Stand-in for Cicerone's string-key API (not served at this version): only the members this app
// calls. Goes back to the screen with the given key; a null key means the root screen.
package ru.terrakok.cicerone.commands;

public class BackTo implements Command {
    private final String screenKey;

    public BackTo(String screenKey) {
        this.screenKey = screenKey;
    }

    public String getScreenKey() {
        return screenKey;
    }
}

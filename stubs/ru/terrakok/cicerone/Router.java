// Stand-in for Cicerone's string-key API (not served at this version): only the members this app
// calls. Turns screen-key calls into commands for the navigator set on its NavigatorHolder, and
// hands results from a closing screen to the listener registered under the result code.
package ru.terrakok.cicerone;

import java.util.HashMap;
import java.util.Map;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;
import ru.terrakok.cicerone.result.ResultListener;

public class Router {
    private final CommandBuffer commandBuffer = new CommandBuffer();
    private final Map<Integer, ResultListener> resultListeners = new HashMap<>();

    public Router() {
    }

    NavigatorHolder getNavigatorHolder() {
        return commandBuffer;
    }

    protected void executeCommands(Command... commands) {
        commandBuffer.executeCommands(commands);
    }

    public void navigateTo(String screenKey) {
        navigateTo(screenKey, null);
    }

    public void navigateTo(String screenKey, Object data) {
        executeCommands(new Forward(screenKey, data));
    }

    /**
     * Clears the whole chain and shows this screen as the only one.
     */
    public void newRootScreen(String screenKey) {
        newRootScreen(screenKey, null);
    }

    public void newRootScreen(String screenKey, Object data) {
        executeCommands(new BackTo(null), new Replace(screenKey, data));
    }

    public void exit() {
        executeCommands(new Back());
    }

    /**
     * The result goes to the listener before the screen closes, so the screen below already holds
     * it when its view is rebuilt by the back navigation.
     */
    public void exitWithResult(Integer resultCode, Object result) {
        sendResult(resultCode, result);
        exit();
    }

    /**
     * One listener per code; a new one replaces the previous.
     */
    public void setResultListener(Integer resultCode, ResultListener listener) {
        resultListeners.put(resultCode, listener);
    }

    /**
     * Returns false when no listener is registered for the code; the result is then dropped.
     */
    protected boolean sendResult(Integer resultCode, Object result) {
        ResultListener listener = resultListeners.get(resultCode);
        if (listener == null) {
            return false;
        }
        listener.onResult(result);
        return true;
    }
}

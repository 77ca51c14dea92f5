// Stand-in for Cicerone's string-key API (not served at this version): only the members this app
// calls. Carries out the commands of one Router call, in order.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public interface Navigator {
    void applyCommands(Command[] commands);
}

// Stand-in for Cicerone's string-key API (not served at this version): only the members this app
// calls. Closes the current screen; on the root screen it leaves the navigator's host.
package ru.terrakok.cicerone.commands;

public class Back implements Command {
}

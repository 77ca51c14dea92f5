// Stand-in for Cicerone's string-key API (not served at this version): only the members this app
// calls. Marker for the navigation commands a Router sends to a Navigator.
package ru.terrakok.cicerone.commands;

public interface Command {
}

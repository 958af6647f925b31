/*
 * Declares a Bukkit event listener that has no event handler methods.
 */
package couk.intogamingserver.liton12.listeners;

import org.bukkit.event.Listener;

public class JoinListener implements Listener {
}

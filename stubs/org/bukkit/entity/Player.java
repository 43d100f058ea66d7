// Stand-in for Bukkit's Player: prints and logs what it is told and, after a slash, the commands it runs.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Player {
	public final List<String> log = new ArrayList<>();
	private final List<String> permissions;

	public Player(String... permissions) {
		this.permissions = Arrays.asList(permissions);
	}

	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	public void sendMessage(String message) {
		System.out.println(message);
		log.add(message);
	}

	public void performCommand(String command) {
		System.out.println("/" + command);
		log.add("/" + command);
	}
}

/*
 * Runs the plug-in end to end on the stub server. Each call to makeAndUse enables a new plug-in
 * instance with the temporary folder as its plugins folder, has the maker write a sign with
 * "[command]" on the first line and the command on the second, and lets the user right-click it.
 * Each test then checks the sign's first line as the plug-in left it, and each player's logged
 * messages.
 */
package me.welvator.SignCommands;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SignCommandsTest {
	/**
	 * Each test gets a fresh, empty plugins folder, so a config.yml written by one test never
	 * reaches another.
	 */
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	// Enables the plug-in; the maker writes the command on a sign; the user clicks it.
	private String makeAndUse(Player maker, String command, Player user) throws Exception {
		Server server = new Server();
		server.enablePlugin(plugins.getRoot());
		Block sign = server.writeSign(maker, "[command]", command, "", "");
		server.rightClick(user, sign);
		return sign.getState().getLine(0);
	}

	@Test
	public void commandSignIsMadeAndRunsForPlayerWithUse() throws Exception {
		Player player = new Player("ccsign.make", "ccsign.use");
		assertEquals("§c[§aCommand§c]", makeAndUse(player, "spawn", player));
		assertEquals("[§c[§cCCSigns§c]§b Sign created successfully, /spawn]", player.log.toString());
	}

	@Test
	public void messagesComeFromEditedConfig() throws Exception {
		// This is written before makeAndUse enables the plug-in, into the SignCommands data
		// folder, so the plug-in reads these values rather than its defaults.
		Files.write(plugins.newFolder("SignCommands").toPath().resolve("config.yml"), "messageprefix: '&6[Signs]'\nnoperms: Denied\nemptyline: '&eEmpty!'".getBytes());
		Player player = new Player("ccsign.make");
		makeAndUse(player, "", player);
		// The prefix '&6[Signs]' and the message '&eEmpty!' come back with § codes, joined by one
		// space: "§6[Signs] §eEmpty!".
		assertEquals("[§6[Signs] §eEmpty!]", player.log.toString());
	}

	@Test
	public void signsNeedACommandAndThePermissions() throws Exception {
		Player maker = new Player("ccsign.make", "ccsign.use");
		Player user = new Player("ccsign.use");
		Player stranger = new Player();
		// An empty command line, or no ccsign.make: the header stays plain. No ccsign.use: refused.
		assertEquals("[command]", makeAndUse(maker, "", maker));
		assertEquals("[command]", makeAndUse(user, "spawn", user));
		// This sign is made by a fresh player whose log is never read, so only the stranger's
		// refusal is checked.
		makeAndUse(new Player("ccsign.make"), "spawn", stranger);
		assertEquals("[§c[§cCCSigns§c] §cYour sign must contain a command!]", maker.log.toString());
		assertEquals("[]", user.log.toString());
		assertEquals("[§c[§cCCSigns§c] §cYou do not have the required permissions to use this sign!]", stranger.log.toString());
	}
}

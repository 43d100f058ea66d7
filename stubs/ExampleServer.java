// Example of the server's part, run as README says: a player writes the arguments on a sign, then clicks it.
import java.io.File;
import org.bukkit.Server;
import org.bukkit.entity.Player;

public class ExampleServer {
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.enablePlugin(new File("plugins"));
		Player player = new Player(args[0].split(" "));
		String[] lines = {"", "", "", ""};
		System.arraycopy(args, 1, lines, 0, args.length - 1);
		server.rightClick(player, server.writeSign(player, lines));
	}
}

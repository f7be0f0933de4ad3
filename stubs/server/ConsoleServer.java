// Stand-in for the game server, not a real one: enables the plug-in that plugin.yml names and runs typed lines.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<>();
    private final PrintStream out;
    private final CommandSender console = new CommandSender() {
        public void sendMessage(String message) { out.println(message); }
        public boolean hasPermission(String name) { return true; }
    };

    public ConsoleServer(File folder, PrintStream out) throws ReflectiveOperationException {
        this.out = out;
        Bukkit.setServer(this);
        Map<String, Object> description = new Yaml().load(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            // Only the names under commands are read; the aliases, usage and permission entries
            // Bukkit applies from plugin.yml are ignored.
            commands.put((String) name, new Command());
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(folder, "plugins/" + description.get("name")), commands);
        plugin.onEnable();
        out.println("Enabled " + description.get("name"));
    }

    public PluginManager getPluginManager() { return pluginManager; }

    public CommandSender getConsoleSender() { return console; }

    public void type(String line) throws ReflectiveOperationException {
        String[] words = line.split(" ");
        if (words[0].equals("drop") && words.length > 1) {
            ItemMeta meta = words.length > 2 ? new ItemMeta(String.join(" ", Arrays.copyOfRange(words, 2, words.length))) : null;
            Item item = new Item(words[1], new ItemStack(meta));
            pluginManager.callEvent(new ItemSpawnEvent(item));
            out.println(item.getName() + " glows: " + item.isGlowing() + ", custom name: " + item.getCustomName() + ", name shown: " + item.isCustomNameVisible());
        } else if ((words[0].equals("player") || words[0].equals("op")) && words.length > 1) {
            boolean op = words[0].equals("op");
            run(new Player() {
                public void sendMessage(String message) { out.println("[to player] " + message); }
                public boolean hasPermission(String name) { return op; }
            }, Arrays.copyOfRange(words, 1, words.length));
        } else {
            run(console, words);
        }
    }

    private void run(CommandSender sender, String[] words) {
        String label = words[0].replaceFirst("^/", "");
        Command command = commands.get(label);
        if (command == null) {
            out.println("Unknown command: " + label);
        } else {
            // The executor's result is dropped, whereas Bukkit sends the command's usage message
            // when it returns false.
            command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
        }
    }

    // The server folder is the first argument, or the working directory.
    public static void main(String[] args) throws Exception {
        ConsoleServer server = new ConsoleServer(new File(args.length > 0 ? args[0] : "."), new PrintStream(System.out, true, StandardCharsets.UTF_8));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
            server.type(line);
        }
    }
}

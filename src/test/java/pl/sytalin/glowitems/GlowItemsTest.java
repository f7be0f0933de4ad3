/*
 * Checks the plug-in end to end by typing lines into a ConsoleServer rooted in a fresh temporary
 * folder. It compares both what the server prints and what is saved to
 * plugins/GlowItems/config.yml with exact expected text. The first type call builds the server,
 * which enables the plug-in; setting server to null makes the next call enable it again over the
 * same folder. Each call clears the captured output first, so it returns only the lines printed
 * for that call.
 */
package pl.sytalin.glowitems;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import server.ConsoleServer;

class GlowItemsTest {
    private static final String TAG = "§8[§fGlow§eItems§8] §f- ";
    /**
     * Text the bundled config.yml must hold exactly; the save checks build their expectation from
     * it with one replace, so key order and quoting count.
     */
    private static final String BUNDLED = "Item-Glow: true\nItem-Name: true\nItem-Name-Color: '&f'\n";

    @TempDir
    Path folder;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private ConsoleServer server;

    // Starts the server on the first call, then types the lines and gives back what they printed.
    private String type(String... lines) throws Exception {
        if (server == null) {
            server = new ConsoleServer(folder.toFile(), new PrintStream(output, true, StandardCharsets.UTF_8));
        }
        output.reset();
        for (String line : lines) {
            server.type(line);
        }
        return output.toString(StandardCharsets.UTF_8);
    }

    private Path configFile() {
        return folder.resolve("plugins/GlowItems/config.yml");
    }

    private String config() throws Exception {
        return Files.readString(configFile());
    }

    @Test
    void enableWritesTheBundledConfigOnlyWhenNoneIsThere() throws Exception {
        // With no lines this only builds the server, whose enable step writes the bundled file.
        type();
        assertEquals(BUNDLED, config());
        Files.writeString(configFile(), "Item-Glow: false\n");
        // The next call enables a new plug-in, which must leave the edited file as it is.
        server = null;
        type();
        assertEquals("Item-Glow: false\n", config());
    }

    @Test
    void glowFalseIsSavedAndDropsNoLongerGlow() throws Exception {
        // Glow turns off while the name still comes from the &f colour: §f plus Diamond.
        assertEquals(TAG + "Glow has been changed to §cfalse!\nDiamond glows: false, custom name: §fDiamond, name shown: true\n",
                type("glow false", "drop Diamond"));
        assertEquals(BUNDLED.replace("Glow: true", "Glow: false"), config());
    }

    @Test
    void colorIsSavedAndNamesDrops() throws Exception {
        assertEquals(TAG + "Changed the item color to: §bthis\nDiamond glows: true, custom name: §bDiamond, name shown: true\n",
                type("color &b", "drop Diamond"));
        assertEquals(BUNDLED.replace("&f", "&b"), config());
    }

    @Test
    void reloadReadsTheFileOnDiskForAPlayerOrTheConsole() throws Exception {
        type();
        Files.writeString(configFile(), "Item-Name: false\n");
        // The edit is not seen until a reload, so the drop is still named.
        assertEquals("Diamond glows: true, custom name: §fDiamond, name shown: true\n", type("drop Diamond"));
        // After the op's reload, Item-Name false leaves the name null and hidden, while glow comes
        // from the bundled true.
        assertEquals("[to player] " + TAG + "§aPlugin has been reloaded.\nDiamond glows: true, custom name: null, name shown: false\n",
                type("op glowitems reload", "drop Diamond"));
        Files.writeString(configFile(), "Item-Glow: false\n");
        assertEquals(TAG + "§aPlugin has been reloaded.\nDiamond glows: false, custom name: §fDiamond, name shown: true\n",
                type("glowitems reload", "drop Diamond"));
    }

    @Test
    void droppedItemsGlowAndShowTheirNames() throws Exception {
        // Diamond has no meta, so its name is §f plus its own; the sword's display name Excalibur
        // is used as it is.
        assertEquals("Diamond glows: true, custom name: §fDiamond, name shown: true\n"
                + "Diamond_Sword glows: true, custom name: Excalibur, name shown: true\n",
                type("drop Diamond", "drop Diamond_Sword Excalibur"));
    }

    @Test
    void wrongInputGetsUsageAndChangesNothing() throws Exception {
        assertEquals((TAG + "§cUsage /glow <true/false>\n").repeat(3), type("glow", "glow true false", "glow maybe"));
        String colorError = TAG + "§3You must provide a color.\n" + TAG + "§c/color <&>\n" + TAG + "§chttps://minecraft.gamepedia.com/Formatting_codes\n";
        assertEquals(colorError.repeat(4), type("color b", "color &z", "color &", "color &xyzb"));
        assertEquals((TAG + "§8Available command: /glowitems reload\n").repeat(2), type("glowitems", "glowitems help"));
        assertEquals(BUNDLED, config());
    }

    @Test
    void playersWithoutPermissionAreRefused() throws Exception {
        // Plain players hold no permission, so each command is refused with its own node:
        // glowitems.glow, glowitems.color or glowitems.reload.
        String refused = "[to player] " + TAG + "§7You do not have the required permission to execute this command! §4(glowitems.";
        assertEquals(refused + "glow)\n" + refused + "color)\n" + refused + "reload)\n",
                type("player glow false", "player color &b", "player glowitems reload"));
        assertEquals(BUNDLED, config());
    }
}

package evdezo.antivpn;

import static org.junit.jupiter.api.Assertions.*;

import evdezo.json.JSONStringer;
import java.io.*;
import java.util.Scanner;
import org.bukkit.plugin.java.Host;
import org.junit.jupiter.api.*;
import standin.Net;

class ComfyAntiVPNTest {
    @BeforeAll
    static void network() throws Exception {
        Net.start();
    }

    static String run(String version, String players, String expected) throws Exception {
        Net.version = version;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out));
        Host.run(new Scanner(players));
        System.setOut(console);
        // Fragments are split on commas, so an expected text can't itself contain one.
        for (String line : expected.split(",")) {
            assertTrue(out.toString().contains(line), line);
        }
        return out.toString();
    }

    @Test
    void startsWithNoticeAndStops() throws Exception {
        String site = "https://plugin-updates.example";
        run("9.9", "", "Version: 1.0,Author: Anonymous (Plugin Developer),Website: " + site + ",Store: " + site + "/store,Discord: "
                + site + "/discord,new version (9.9),bye!");
        assertTrue(new File("plugins/ComfyAntiVPN/config.yml").exists() && new File("plugins/bStats/config.yml").exists());
        assertFalse(run("1.0", "", "bye!").contains("new version"));
    }

    @Test
    void kicksByTheAnswer() throws Exception {
        String out = run("1.0", "vpn 27.0.0.1\nbanned 192.0.2.66\nlocal 10.0.0.7\nclean 192.0.2.6\nlisted 127.0.0.1\n"
                + "admin 10.0.0.8 antivpn.bypass", "endpoint: 192.0.2.6,vpn was kicked: VPN,banned was kicked: Black,local was kicked: Address");
        // Four pieces mean exactly three kicks, so clean, listed and admin all stay joined.
        assertEquals(4, out.split("was kicked").length);
    }

    @Test
    void stringerGivesOnlyCompleteText() {
        JSONStringer json = new JSONStringer();
        json.object().key("a").value(1);
        // While the object is still open the text is incomplete, and toString gives null.
        assertNull(json.toString());
        assertEquals("{\"a\":1}", json.endObject().toString());
    }
}

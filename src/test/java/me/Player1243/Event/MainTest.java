/*
 * Runs the plugin end to end on the stub server: each test feeds console lines through standard
 * input and compares everything printed, with color codes removed, against a fixed transcript. One
 * test saves an event place in a first server run, then checks that a second run, which builds a
 * fresh plugin from the same config file, still teleports players there. The other test checks the
 * usage and permission replies for console, non-op and op senders.
 */
package me.Player1243.Event;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	
	String run(String lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(null);
		System.setOut(console);
		// Drops each § together with the character after it, so "§a[EVENT]" compares as "[EVENT]".
		return out.toString("UTF-8").replaceAll("\u00a7.", "");
	}
	
	@Test
	public void placeOutlivesRestart() throws Exception {
		// The output of this first run is thrown away; the run only writes the place into
		// plugins/Event/config.yml for the second run to read.
		run("op anna\ntp anna world_nether 1.5 70 -3 90 10\nanna: /event setevent\n");
		assertEquals("[Event] Plugin aktiviert!\n[anna] Cords vom derzeitigen Eventplatz.\n[anna] Welt: world_nether\n"
				+ "[anna] X: 1.5\n[anna] Y: 70.0\n[anna] Z: -3.0\n[anna] Yaw: 90.0\n[anna] Pitch: 10.0\n"
				+ "[bob] Es l\u00e4uft momentan kein Event.\n[anna] [EVENT] Das Joinen wurde aktiviert!\n"
				+ "bob is at world_nether 1.5 70.0 -3.0 90.0 10.0\n[bob] [EVENT] Du wurdest zum Event teleportiert.\n"
				+ "[bob] [EVENT] Du bist bereits im Event!\n[anna] [EVENT] Das Joinen wurde deaktiviert!\n[anna] [EVENT] Das Joinen wurde aktiviert!\n"
				+ "bob is at world_nether 1.5 70.0 -3.0 90.0 10.0\n[bob] [EVENT] Du wurdest zum Event teleportiert.\n[Event] Plugin deaktiviert!\n",
				run("op anna\nanna: /event platz\nbob: /event join\nanna: /event toggle\nbob: /event join\nbob: /event join\nanna: /event toggle\nanna: /event toggle\nbob: /event join\n"));
	}
	
	@Test
	public void refusals() throws Exception {
		// Deleting the saved config first leaves no event place, which gives the "Es ist kein
		// Event gesetzt" replies below.
		new File("plugins/Event/config.yml").delete();
		assertEquals("[Event] Plugin aktiviert!\nDu musst ein Spieler sein.\n[carl] Benutze: /event join\n"
				+ "[carl] Du hast keinen Zugriff auf diesen Befehl.\n".repeat(3)
				+ "[anna] Benutze: /event <join:setevent:toggle:platz>\n[anna] Es ist kein Event gesetzt!\n"
				+ "[anna] [EVENT] Das Joinen wurde aktiviert!\n[anna] Es ist kein Event gesetzt.\n"
				+ "[carl] Benutze: /event join\n[carl] Benutze: /event\n[Event] Plugin deaktiviert!\n",
				run("event\ncarl: /event\ncarl: /event setevent\ncarl: /event toggle\ncarl: /event platz\nop anna\n"
						+ "anna: /event\nanna: /event platz\nanna: /event toggle\nanna: /event join\ncarl: /event join now\ncarl: /event tanz\n"));
	}
}

/*
 * Checks the menu and the screens reached from it: main opens a 1200 by 600 window titled Walking
 * Dead showing OknoMenu, keys and mouse moves place the zombie cursor turtle, and Enter or clicks
 * open the stats screen, go back to the menu, or open a transition window that starts the level it
 * shows. Games started here are stopped with Pomocnik.zastav so their timers do not switch windows
 * in later tests.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

import sk.upjs.jpaz2.Pane;
import sk.upjs.jpaz2.Turtle;

/**
 * Menu, prechodne okno a navrat zo statistik (ulohy 1, 2, 3 a 11).
 */
class OknaTest {

	/**
	 * The cursor is the menu's private turtle zombie; it always stays at x 70 and only its y marks
	 * the selected item.
	 */
	private static void overKurzor(OknoMenu menu, double y) {
		Turtle zombie = Pomocnik.pole(menu, "zombie");
		assertEquals(70, zombie.getX());
		assertEquals(y, zombie.getY());
	}

	@Test
	void mainOtvoriOknoNaMenu() {
		Pomocnik.naSwingu(() -> WalkingDead.main(new String[0]));
		Pane pane = Pomocnik.aktualne();
		assertEquals("Walking Dead", Pomocnik.okno().getTitle());
		assertInstanceOf(OknoMenu.class, pane);
		assertEquals(1200, pane.getWidth());
		assertEquals(600, pane.getHeight());
		overKurzor((OknoMenu) pane, 150);
	}

	@Test
	void menuPosuvaKurzorAOtvaraPolozky() {
		Pomocnik.okno();
		OknoMenu menu = Pomocnik.pole(WalkingDead.class, "oknoMenu");
		Pomocnik.naSwingu(() -> {
			// Moving the mouse to y 150 selects the first item, and Up there leaves it at 150, so
			// the cursor does not wrap around.
			menu.onMouseMoved(200, 150, null);
			menu.onKeyPressed(Pomocnik.klaves(KeyEvent.VK_UP));
		});
		overKurzor(menu, 150);
		Pomocnik.naSwingu(() -> {
			// Three Down presses reach y 480, the lowest item.
			menu.onKeyPressed(Pomocnik.klaves(KeyEvent.VK_DOWN));
			menu.onKeyPressed(Pomocnik.klaves(KeyEvent.VK_DOWN));
			menu.onKeyPressed(Pomocnik.klaves(KeyEvent.VK_DOWN));
		});
		overKurzor(menu, 480);
		Pomocnik.naSwingu(() -> menu.onMouseMoved(200, 330, null));
		overKurzor(menu, 330);
		// bod mimo poloziek nic nemeni
		Pomocnik.naSwingu(() -> menu.onMouseMoved(600, 50, null));
		overKurzor(menu, 330);

		// Enter while the cursor is at 330 opens OknoStats.
		Pomocnik.naSwingu(() -> menu.onKeyPressed(Pomocnik.klaves(KeyEvent.VK_ENTER)));
		OknoStats stats = (OknoStats) Pomocnik.aktualne();
		// klik mimo BACK nic nerobi, klik na BACK vrati do menu
		Pomocnik.naSwingu(() -> stats.onMouseClicked(600, 300, null));
		assertSame(stats, Pomocnik.aktualne());
		Pomocnik.naSwingu(() -> stats.onMouseClicked(100, 560, null));
		assertSame(menu, Pomocnik.aktualne());

		// A click at y 150 opens the transition window with level 1.
		Pomocnik.naSwingu(() -> menu.onMouseClicked(200, 150, null));
		assertInstanceOf(OknoPrechodne.class, Pomocnik.aktualne());
		assertEquals(1, (int) Pomocnik.pole(Pomocnik.aktualne(), "level"));
	}

	@Test
	void prechodneOknoSpustiZobrazenyLevel() {
		Pomocnik.okno();
		Pomocnik.naSwingu(() -> WalkingDead.prejdiDoPrechodu(1));
		OknoPrechodne prvy = (OknoPrechodne) Pomocnik.aktualne();
		Pomocnik.naSwingu(() -> prvy.onKeyPressed(Pomocnik.klaves(KeyEvent.VK_X)));
		OknoHra hra1 = (OknoHra) Pomocnik.aktualne();
		Pomocnik.zastav(hra1);
		assertEquals(1, hra1.aktualnyLevel());
		// Level 1 has 20 zombies and level 2 has 40.
		assertEquals(20, hra1.getCelkovyPocetZombie());

		Pomocnik.naSwingu(() -> WalkingDead.prejdiDoPrechodu(2));
		OknoPrechodne druhy = (OknoPrechodne) Pomocnik.aktualne();
		Pomocnik.naSwingu(() -> druhy.onMouseClicked(10, 10, null));
		OknoHra hra2 = (OknoHra) Pomocnik.aktualne();
		Pomocnik.zastav(hra2);
		assertEquals(2, hra2.aktualnyLevel());
		assertEquals(40, hra2.getCelkovyPocetZombie());
	}
}

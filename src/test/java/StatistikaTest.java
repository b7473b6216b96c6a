/*
 * Compares Statistika read before and after a short game, and checks the default file written when
 * stats.txt is missing. stats.txt keeps its totals between runs, so only differences are compared.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * Statistiky hry v subore stats.txt (ulohy 4, 5, 10 a 11).
 */
class StatistikaTest {

	@Test
	void hraPridaStatistikyDoSuboru() throws Exception {
		// Read before the game starts, since the file already holds totals from earlier games.
		Statistika pred = new Statistika();
		OknoHra hra = Pomocnik.novaHra(1);
		Player hrac = Pomocnik.hrac(hra);
		Zombie zombie = new Zombie(hra, 780, 300, 0, hrac);
		Pomocnik.naSwingu(() -> {
			hra.add(zombie);
			hra.pridajZombieDoZoznamu(zombie);
			// D and then A move 2 px each, which adds 4 to the distance.
			hra.onKeyPressed(Pomocnik.klaves(KeyEvent.VK_D));
			hra.onKeyPressed(Pomocnik.klaves(KeyEvent.VK_A));
			hra.onKeyPressed(Pomocnik.klaves(KeyEvent.VK_2));
			hra.onKeyPressed(Pomocnik.klaves(KeyEvent.VK_1));
			hra.onMouseMoved(1000, 300, null);
		});
		// Weapon 2 and then 1 leaves the pistol selected. Each of the three shots hits the zombie
		// at 780,300, so shots and hits both rise by 3, and 3 times 33.4 takes its 100 life below
		// zero.
		for (int i = 0; i < 3; i++) {
			Pomocnik.naSwingu(() -> hra.onMousePressed(1000, 300, null));
			Thread.sleep(150);
		}
		assertTrue(Pomocnik.cakaj(() -> hra.aktualnyPocetZombikovNaMape() == 0));
		// Three waits of 150 ms plus this 200 ms make at least 650 ms, which covers the 6 tenths
		// of a second the check needs.
		Thread.sleep(200);
		Pomocnik.naSwingu(() -> hra.onKeyPressed(Pomocnik.klaves(KeyEvent.VK_ESCAPE)));

		Statistika po = new Statistika();
		assertEquals(pred.getVystrely() + 3, po.getVystrely());
		assertEquals(pred.getUspesnost() + 3, po.getUspesnost());
		assertEquals(pred.getVzdialenost() + 4, po.getVzdialenost());
		assertEquals(pred.getPocet() + 1, po.getPocet());
		// cas v desatinach sekundy: hra trvala aspon 0,6 s
		assertTrue(po.getCas() - pred.getCas() >= 6, "cas " + (po.getCas() - pred.getCas()));
	}

	@Test
	void bezSuboruSaZapiseVychodziSubor() throws Exception {
		File subor = new File("stats.txt");
		// Without the file the constructor writes a default one: every name is Player, every score
		// 0, and the tenth line reads Player 0.
		subor.delete();
		Statistika statistika = new Statistika();
		assertEquals("Player 0", Files.readAllLines(subor.toPath()).get(9));
		assertEquals(Collections.nCopies(10, "Player"), Arrays.asList(statistika.getTopHraciMena()));
		assertArrayEquals(new int[10], statistika.getTopHraciSkore());
		assertEquals(0, statistika.getVystrely() + statistika.getUspesnost() + statistika.getVzdialenost()
				+ statistika.getPocet() + statistika.getCas());
	}
}

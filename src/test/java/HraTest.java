/*
 * Drives a running level through Pomocnik, feeding key and mouse events on the Swing thread and
 * then checking player movement, weapon shots, bullet flight, zombie spawning and damage, the
 * level switch, player death and Escape. Each test starts a new level 1 with novaHra and keeps it
 * in hra, so the AfterEach method can stop that game's timer before it switches windows during
 * later tests. Private fields such as zoznamStriel, hrac and casovac are read by reflection.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import sk.upjs.jpaz2.TickTimer;

/**
 * Hra samotna: pohyb, zbrane, strely, zombici a koniec levelu ci hry (ulohy 4 az 10).
 */
class HraTest {

	private OknoHra hra;

	/**
	 * hra is still null only if a test failed before novaHra returned, so there is no timer to
	 * stop.
	 */
	@AfterEach
	void zastavHru() {
		if (hra != null) {
			Pomocnik.zastav(hra);
		}
	}

	/**
	 * The event goes through the Swing thread, where the game timers also run, so it never
	 * interleaves with a tick.
	 */
	private void stlac(int kod) {
		Pomocnik.naSwingu(() -> hra.onKeyPressed(Pomocnik.klaves(kod)));
	}

	/**
	 * The list is read again on every call, so comparing sizes taken before and after an action
	 * counts the bullets that action added.
	 */
	private ArrayList<Strela> strely() {
		return Pomocnik.pole(hra, "zoznamStriel");
	}

	/**
	 * Each key moves the player 2 px. From 1174,96 the second D and second W change nothing (1176
	 * and 94, not 1178 and 92), so those are the limits at the right and top edges.
	 */
	@Test
	void hracChodiPoDvaPixelyAZastaviNaOkraji() {
		hra = Pomocnik.novaHra(1);
		Player hrac = Pomocnik.hrac(hra);
		assertEquals(600, hrac.getX());
		assertEquals(300, hrac.getY());
		stlac(KeyEvent.VK_D);
		stlac(KeyEvent.VK_S);
		assertEquals(602, hrac.getX());
		assertEquals(302, hrac.getY());
		stlac(KeyEvent.VK_A);
		stlac(KeyEvent.VK_W);
		assertEquals(600, hrac.getX());
		assertEquals(300, hrac.getY());

		Pomocnik.naSwingu(() -> hrac.setPosition(1174, 96));
		stlac(KeyEvent.VK_D);
		stlac(KeyEvent.VK_D);
		stlac(KeyEvent.VK_W);
		stlac(KeyEvent.VK_W);
		assertEquals(1176, hrac.getX());
		assertEquals(94, hrac.getY());
	}

	@Test
	void zbraneUrcujuPocetStrielAIkonu() {
		hra = Pomocnik.novaHra(1);
		// Keys 1 to 4 pick weapon index 0 to 3, and one mouse press then fires 1, 2, 3 and 1
		// bullets. Bullets from earlier rounds may still be flying, so only the increase is
		// compared.
		int[] klavesy = { KeyEvent.VK_1, KeyEvent.VK_2, KeyEvent.VK_3, KeyEvent.VK_4 };
		int[] pocty = { 1, 2, 3, 1 };
		for (int i = 0; i < 4; i++) {
			stlac(klavesy[i]);
			assertEquals(i, Pomocnik.hrac(hra).getZbran());
			int pred = strely().size();
			Pomocnik.naSwingu(() -> hra.onMousePressed(600, 100, null));
			assertEquals(pocty[i], strely().size() - pred);
		}
		// vybrana zbran (Raketomet) ma v hornom paneli ikonu SELECTED, ostatne nie
		BufferedImage obraz = new BufferedImage(1200, 600, BufferedImage.TYPE_INT_RGB);
		Pomocnik.naSwingu(() -> hra.paintToPaneGraphics(obraz.createGraphics()));
		// After the loop weapon 3 is selected, so its icon at x 710 must differ from the one at
		// 500, while the unselected icons at 500 and 640 must match.
		int vybrana = obraz.getRGB(710, 35);
		assertNotEquals(vybrana, obraz.getRGB(500, 35));
		assertEquals(obraz.getRGB(500, 35), obraz.getRGB(640, 35));
	}

	@Test
	void strelaLetiOdHracaAZasiahneZombika() {
		hra = Pomocnik.novaHra(1);
		// The zombie stands on the player's row at y 300 and the mouse points along that row, so
		// the bullet flies straight at it.
		Zombie zombie = new Zombie(hra, 900, 300, 0, Pomocnik.hrac(hra));
		Pomocnik.naSwingu(() -> {
			hra.add(zombie);
			hra.pridajZombieDoZoznamu(zombie);
			hra.onMouseMoved(1000, 300, null);
			hra.vystrel();
		});
		Strela strela = strely().get(0);
		// pistol posunie strelu o 33 px pred hraca v smere mysi
		assertEquals(633, strela.getX(), 5);
		assertEquals(300, strela.getY(), 1);
		assertTrue(Pomocnik.cakaj(() -> zombie.getZivot() < 100));
		// One pistol hit takes 33.4 of the zombie's 100 life.
		assertEquals(100 - 33.4, zombie.getZivot(), 0.001);
		// strela po zasahu opusti plochu aj zoznam
		assertTrue(Pomocnik.cakaj(() -> strely().isEmpty()));
	}

	@Test
	void zombikPrideZaOkrajomAIdeKHracovi() {
		hra = Pomocnik.novaHra(1);
		Player hrac = Pomocnik.hrac(hra);
		Pomocnik.naSwingu(() -> hra.vytvorZombie());
		Zombie zombie = hra.getZoznamZombikov().get(0);
		double x = zombie.getX(), y = zombie.getY();
		assertTrue(x == -40 || x == 1240 || y == -40 || y == 640, x + ", " + y);
		double odstup = hrac.distanceTo(x, y);
		assertTrue(Pomocnik.cakaj(() -> hrac.distanceTo(zombie.getPosition()) < odstup - 6));

		// blizko hraca mu maly zombik berie 1 a velky 5 zivota za tik
		Zombie maly = new Zombie(hra, 610, 300, 0, hrac);
		Zombie velky = new Zombie(hra, 620, 300, 1, hrac);
		Pomocnik.naSwingu(() -> {
			// Period 0 stops the zombies' own timers, so only the manual krok calls take life: 300
			// becomes 299 after the small one and 294 after the big one.
			Pomocnik.<TickTimer>pole(maly, "casovac").setTickPeriod(0);
			Pomocnik.<TickTimer>pole(velky, "casovac").setTickPeriod(0);
			hrac.setZivot(300);
			maly.krok();
			assertEquals(299, hrac.getZivot());
			velky.krok();
			assertEquals(294, hrac.getZivot());
		});

		// zombik so zivotom pod 0 zmizne a pocet zombie klesne
		Pomocnik.naSwingu(() -> zombie.setZivot(-1));
		assertTrue(Pomocnik.cakaj(() -> hra.aktualnyPocetZombikovNaMape() == 0));
		// Level 1 holds 20 zombies, so one death leaves 19.
		assertEquals(19, hra.getCelkovyPocetZombie());
	}

	@Test
	void poPoslednomZombikoviPrideDalsiLevel() {
		hra = Pomocnik.novaHra(1);
		CasovacPreHru casovac = Pomocnik.pole(hra, "casovac");
		Pomocnik.naSwingu(() -> {
			// Twenty manual ticks of the game timer put all 20 zombies of level 1 on the map.
			// Killing every one must then open the transition window for level 2.
			for (int i = 0; i < 20; i++) {
				casovac.onTick();
			}
		});
		assertEquals(20, hra.aktualnyPocetZombikovNaMape());
		assertSame(hra, Pomocnik.aktualne());
		Pomocnik.naSwingu(() -> hra.getZoznamZombikov().forEach(z -> z.setZivot(-1)));
		assertTrue(Pomocnik.cakaj(() -> Pomocnik.aktualne() instanceof OknoPrechodne));
		assertEquals(2, (int) Pomocnik.pole(Pomocnik.aktualne(), "level"));
	}

	@Test
	void smrtHracaOtvoriKoniecHry() {
		hra = Pomocnik.novaHra(1);
		OknoMenu menu = Pomocnik.pole(WalkingDead.class, "oknoMenu");
		Pomocnik.naSwingu(() -> {
			// With 0.5 life and a 50 ms tick the game notices the death by itself and opens
			// OknoKoniec. Pressing Q there must bring back the same menu object WalkingDead holds.
			Pomocnik.hrac(hra).setZivot(0.5);
			Pomocnik.<TickTimer>pole(hra, "casovac").setTickPeriod(50);
		});
		assertTrue(Pomocnik.cakaj(() -> Pomocnik.aktualne() instanceof OknoKoniec));
		OknoKoniec koniec = (OknoKoniec) Pomocnik.aktualne();
		Pomocnik.naSwingu(() -> koniec.onKeyPressed(Pomocnik.klaves(KeyEvent.VK_Q)));
		assertSame(menu, Pomocnik.aktualne());
	}

	@Test
	void escZastaviHruAZapiseStatistiky() throws InterruptedException {
		hra = Pomocnik.novaHra(1);
		OknoMenu menu = Pomocnik.pole(WalkingDead.class, "oknoMenu");
		// The file is deleted first, so its existence afterwards shows that Escape wrote it.
		File subor = new File("stats.txt");
		subor.delete();
		// hra v strede levelu: casovac tika rychlo, zombik ide k hracovi a hrac uz nema zivot
		Pomocnik.naSwingu(() -> {
			hra.vytvorZombie();
			Pomocnik.hrac(hra).setZivot(0);
			Pomocnik.<TickTimer>pole(hra, "casovac").setTickPeriod(50);
			hra.onKeyPressed(Pomocnik.klaves(KeyEvent.VK_ESCAPE));
		});
		assertSame(menu, Pomocnik.aktualne());
		assertTrue(subor.exists());
		Zombie zombie = hra.getZoznamZombikov().get(0);
		double x = zombie.getX(), y = zombie.getY();
		// At a 50 ms period several ticks would fit into 300 ms. An unchanged window and zombie
		// position show that Escape stopped the timer, so the zero life never opened the end
		// screen.
		Thread.sleep(300);
		assertSame(menu, Pomocnik.aktualne());
		assertEquals(1, hra.aktualnyPocetZombikovNaMape());
		assertEquals(x, zombie.getX());
		assertEquals(y, zombie.getY());
	}
}

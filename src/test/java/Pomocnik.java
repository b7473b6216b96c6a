import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import sk.upjs.jpaz2.JPAZWindow;
import sk.upjs.jpaz2.Pane;
import sk.upjs.jpaz2.TickTimer;

/**
 * Pomocne metody testov: spustenie hry cez WalkingDead, citanie sukromnych poli,
 * volania na vlakne Swingu (tam bezia aj casovace JPAZ) a cakanie na zmenu.
 */
class Pomocnik {

	/** Spusti hru, ak este nebezi, a vrati jej okno */
	static synchronized JPAZWindow okno() {
		if (pole(WalkingDead.class, "hlavneOkno") == null) {
			naSwingu(() -> WalkingDead.main(new String[0]));
		}
		return pole(WalkingDead.class, "hlavneOkno");
	}

	/** Pane, ktory okno prave zobrazuje */
	static Pane aktualne() {
		return okno().getPane();
	}

	/** Cez WalkingDead spusti level a vrati jeho OknoHra */
	static OknoHra novaHra(int level) {
		okno();
		naSwingu(() -> WalkingDead.zacniHru(level));
		return (OknoHra) aktualne();
	}

	/** Zastavi casovac hry, aby neprepinal okna pocas dalsich testov */
	static void zastav(OknoHra hra) {
		naSwingu(() -> ((TickTimer) pole(hra, "casovac")).setTickPeriod(0));
	}

	static Player hrac(OknoHra hra) {
		return pole(hra, "hrac");
	}

	/** Stlacenie klavesu s danym kodom */
	static KeyEvent klaves(int kod) {
		return new KeyEvent(new JPanel(), KeyEvent.KEY_PRESSED, 0, 0, kod, KeyEvent.CHAR_UNDEFINED);
	}

	/** Hodnota sukromneho pola objektu, alebo statickeho pola, ak je o trieda */
	@SuppressWarnings("unchecked")
	static <T> T pole(Object o, String meno) {
		try {
			Class<?> trieda = o instanceof Class ? (Class<?>) o : o.getClass();
			Field f = trieda.getDeclaredField(meno);
			f.setAccessible(true);
			return (T) f.get(o instanceof Class ? null : o);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Vykona kod na vlakne Swingu a pocka na jeho koniec */
	static void naSwingu(Runnable r) {
		try {
			if (SwingUtilities.isEventDispatchThread()) {
				r.run();
			} else {
				SwingUtilities.invokeAndWait(r);
			}
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/** Caka najviac 5 s, kym podmienka (overovana na vlakne Swingu) neplati */
	static boolean cakaj(BooleanSupplier podmienka) {
		long koniec = System.currentTimeMillis() + 5000;
		boolean[] plati = new boolean[1];
		while (System.currentTimeMillis() < koniec) {
			naSwingu(() -> plati[0] = podmienka.getAsBoolean());
			if (plati[0]) {
				return true;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				return false;
			}
		}
		return false;
	}
}

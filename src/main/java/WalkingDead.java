import sk.upjs.jpaz2.JPAZWindow;
import sk.upjs.jpaz2.TransitionEffect;

/**
 * Hlavna trieda, kde sa zacina hra samotna. Udrziava jednotlive obrazovky hry
 * a prepina ich v jednom JPAZWindow.
 */

public class WalkingDead {

	/** Hlavne Okno */
	private static JPAZWindow hlavneOkno;
	/** Okno MENU */
	private static OknoMenu oknoMenu;
	/** Okno STATISTIKY */
	private static OknoStats oknoStats;
	/** Okno Hra */
	private static OknoHra oknoHra;
	/** Okno Prechodu */
	private static OknoPrechodne oknoPrechodne;
	/** Okno Koniec */
	private static OknoKoniec oknoKoniec;
	
	/**
	 * Vytvori okno menu po spusteni
	 * @param args
	 */
	
	public static void main(String[] args) {
		
		oknoMenu = new OknoMenu();
		// The window starts bound to the menu pane. hlavneOkno has to exist before any other
		// method here is called.
		hlavneOkno = new JPAZWindow(oknoMenu);
		hlavneOkno.setTitle("Walking Dead"); //meno okna
	}
	
	/**
	 * Prejde do okna hry pre dany level
	 * 
	 * @param aktualnyLevel int
	 */

	public static void zacniHru(int aktualnyLevel) {
		
		// Each game gets a new OknoHra, so a level always starts from fresh state.
		oknoHra = new OknoHra(aktualnyLevel);
		hlavneOkno.rebindWithEffect(oknoHra, TransitionEffect.FADE_OUT_BLACK_FADE_IN, 1500);
	}
	
	/**
	 * Prejde do okna statistik
	 */
	
	public static void prejdiDoStats() {

		// Rebuilt on every visit so the displayed statistics are re-read from stats.txt.
		oknoStats = new OknoStats();
		hlavneOkno.rebindWithEffect(oknoStats, TransitionEffect.FADE_OUT_BLACK_FADE_IN, 1500);	
	}
	
	/**
	 * Prejde do okna menu
	 */
	
	public static void prejdiDoMenu() {
		
		// The menu pane is reused rather than recreated. Before main has run, this call does
		// nothing.
		if(oknoMenu != null) {
			hlavneOkno.rebindWithEffect(oknoMenu, TransitionEffect.FADE_OUT_BLACK_FADE_IN, 1500);
		}
	}
	
	/**
	 * Vytvori okno konca hry a prejde don
	 */
	public static void prejdiDoOknaKoniec() {
		oknoKoniec = new OknoKoniec();
		if(oknoKoniec != null) {
			hlavneOkno.rebindWithEffect(oknoKoniec, TransitionEffect.FADE_OUT_BLACK_FADE_IN, 1500);
		}
	}
	
	/**
	 * Vytvori prechodne okno pre dany level a prejde don
	 * 
	 * @param aktualnyLevel int
	 */
	public static void prejdiDoPrechodu(int aktualnyLevel) {
		// Like the game screen, the transition screen is rebuilt for each level it shows.
		oknoPrechodne = new OknoPrechodne(aktualnyLevel);
		hlavneOkno.rebindWithEffect(oknoPrechodne, TransitionEffect.FADE_OUT_BLACK_FADE_IN, 1500);
	}
}

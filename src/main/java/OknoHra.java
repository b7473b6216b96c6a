import java.awt.Color;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import sk.upjs.jpaz2.AudioClip;
import sk.upjs.jpaz2.ImageTurtleShape;
import sk.upjs.jpaz2.Pane;
import sk.upjs.jpaz2.TickTimer;
import sk.upjs.jpaz2.Turtle;

/**
 * Okno hry predstavuje hlavnu hraciu plochu hry
 *
 */
public class OknoHra extends Pane {

	/** Hrac, ktory je objektom triedy Player **/
	private Player hrac;
	/** Rozlisenie X-ovej osi **/
	private static final int ROZLISENIE_X = 1200;
	/** Rozlisenie Y-ovej osi **/
	private static final int ROZLISENIE_Y = 600;
	/** Aktualny level **/
	private int level;
	/** Pole zbrani **/
	private Zbrane[] zbrane;

	/** Ostatne objekty v hre **/
	private Strela strela;
	/**
	 * Shots are added in vystrel and removed by their own timer once they leave the board.
	 */
	private ArrayList<Strela> zoznamStriel;
	private Zombie zombie;
	/**
	 * The size of this list decides when the level is over.
	 */
	private ArrayList<Zombie> zoznamZombie;

	/** Celkovy pocet zombie na leveli **/
	private int celkovyPocetZombie;

	/** Pozicia mysi **/
	private double poziciaMysiX = 0, poziciaMysiY = 0;

	/** Casovac **/
	private TickTimer casovac;

	/** Statistiky **/
	private Statistika statistika;
	/** Cas zaciatku hry v milisekundach, od neho meria pridajCasDoStatistiky **/
	private long casZaciatku;

	/** Zvuky **/
	private AudioClip strelaPistol, strelaBrokovnica, strelaRPG;
	private AudioClip zombie1, zombie2, zombie3, zombie4, zombie5;

	/**
	 * Vytvori okno hry pre dany level.
	 * 
	 * @param aktualnyLevel je aktualny level hry
	 */

	public OknoHra(int aktualnyLevel) {
		super(ROZLISENIE_X, ROZLISENIE_Y);
		// Korytnacky si pri pridani ponechaju poziciu, ktoru im kod nastavil
		setTurtleCentering(false);

		level = aktualnyLevel;
		statistika = new Statistika();
		nastavPozadie();

		hrac = new Player(this);
		add(hrac);
		hrac.center();

		// Holding a movement key repeats onKeyPressed every 20 ms. Each repeat adds 2 to the
		// distance.
		setKeyRepeatPeriod(KeyEvent.VK_A, 20);
		setKeyRepeatPeriod(KeyEvent.VK_D, 20);
		setKeyRepeatPeriod(KeyEvent.VK_W, 20);
		setKeyRepeatPeriod(KeyEvent.VK_S, 20);

		// vsetky dostupne zbrane v hre
		zbrane = new Zbrane[4];
		// The third argument is the number of shots per click. Every weapon starts owned.
		zbrane[0] = new Zbrane("Pistol", 33.4, 1, true);
		zbrane[1] = new Zbrane("2x Pistol", 33.4, 2, true);
		zbrane[2] = new Zbrane("Brokovnica", 33.4, 3, true);
		zbrane[3] = new Zbrane("Raketomet", 33.4, 1, true);

		zoznamStriel = new ArrayList<Strela>();
		zoznamZombie = new ArrayList<Zombie>();
		// Level 3 gives 60 zombies. The timer gets the same count, so the top menu and the spawns
		// agree.
		celkovyPocetZombie = level * 20;

		// 7000 ms pass before the first zombie appears. Later spawns come every 500 ms.
		casovac = new CasovacPreHru(this, 7000, level * 20);

		casZaciatku = System.currentTimeMillis();

		vykresliHorneMenu();

		strelaPistol = new AudioClip("audio", "pistol.wav", true);
		strelaBrokovnica = new AudioClip("audio", "shotgun.wav", true);
		strelaRPG = new AudioClip("audio", "rocket.wav", true);
		zombie1 = new AudioClip("audio", "zombie1.wav", false);
		zombie2 = new AudioClip("audio", "zombie2.wav", false);
		zombie3 = new AudioClip("audio", "zombie3.wav", false);
		zombie4 = new AudioClip("audio", "zombie4.wav", false);
		zombie5 = new AudioClip("audio", "zombie5.wav", false);

	}

	@Override
	protected void onKeyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			casovac.setTickPeriod(0);
			for (Zombie z : zoznamZombie) {
				z.zastav();
			}
			pridajCasDoStatistiky();
			statistika.zapisDoSuboru();
			WalkingDead.prejdiDoMenu();

		} else if (e.getKeyCode() == KeyEvent.VK_A) {
			hrac.vLavo();
			statistika.setVzdialenost(statistika.getVzdialenost() + 2);
		} else if (e.getKeyCode() == KeyEvent.VK_W) {
			hrac.Hore();
			statistika.setVzdialenost(statistika.getVzdialenost() + 2);
		} else if (e.getKeyCode() == KeyEvent.VK_D) {
			hrac.vPravo();
			statistika.setVzdialenost(statistika.getVzdialenost() + 2);
		} else if (e.getKeyCode() == KeyEvent.VK_S) {
			hrac.Dolu();
			statistika.setVzdialenost(statistika.getVzdialenost() + 2);
		} else if (e.getKeyCode() == KeyEvent.VK_1) {
			// Weapon 1 is selected without an ownership check. Keys 2 to 4 require isVlastnictvo.
			hrac.setZbran(0);
			vykresliHorneMenu();
		} else if (e.getKeyCode() == KeyEvent.VK_2) {
			if (zbrane[1].isVlastnictvo() == true) {
				hrac.setZbran(1);
			}
			vykresliHorneMenu();
		} else if (e.getKeyCode() == KeyEvent.VK_3) {
			if (zbrane[2].isVlastnictvo() == true) {
				hrac.setZbran(2);
			}
			vykresliHorneMenu();
		} else if (e.getKeyCode() == KeyEvent.VK_4) {
			if (zbrane[3].isVlastnictvo() == true) {
				hrac.setZbran(3);
			}
			vykresliHorneMenu();
		}

		// The player moved but the mouse did not, so the player turns back toward the last known
		// cursor position.
		hrac.turnTowards(poziciaMysiX, poziciaMysiY);
	}

	/**
	 * Metoda nastaví pozadie podľa aktuálnej úrovne.
	 */
	private void nastavPozadie() {
		Turtle k = new Turtle();

		// Odd levels use level2.png and even levels use level1.png. A negative odd level matches
		// neither branch.
		if (level % 2 == 1) {
			k.setShape(new ImageTurtleShape("images", "level2.png"));
		}
		if (level % 2 == 0) {
			k.setShape(new ImageTurtleShape("images", "level1.png"));
		}
		add(k);
		k.center();
		// The stamp leaves the image on the pane, so the turtle itself can be removed.
		k.stamp();
		remove(k);
	}
	
	@Override
	protected void onMouseMoved(int x, int y, MouseEvent detail) {

		hrac.turnTowards(x, y);
		poziciaMysiX = x;
		poziciaMysiY = y;

	}

	@Override
	protected void onMousePressed(int x, int y, MouseEvent detail) {
		vystrel();
		// zvuk vystrelu podla zbrane
		if (hrac.getZbran() == 0) {
			strelaPistol.play();
		}
		if (hrac.getZbran() == 1) {
			strelaPistol.play();
			strelaPistol.play();
		}
		if (hrac.getZbran() == 2) {
			strelaBrokovnica.play();
		}
		if (hrac.getZbran() == 3) {
			strelaRPG.play();
		}

	}

	/**
	 * Metoda, ktora vytvori a vyhodi Strelu z aktualne vybranej zbrane. Zaroven
	 * zabezpeci posunovanie urcene min/max hodnotami pomocou premennej "smer", ak
	 * zbran npr. strieli 2 krat
	 */
	public void vystrel() {
		if (zbrane[hrac.getZbran()].getNasobic() > 1) {
			int rozostup = 5;

			// The spread is centered by negating it, then it grows by 5 per shot. Multiplier 3
			// gives -5, 0, 5. Multiplier 2 gives 0, 5.
			int smer = zbrane[hrac.getZbran()].getNasobic() * rozostup - rozostup * 2;

			smer = -smer;

			// With the weapon table above, only weapons 1 and 2 reach this loop.
			for (int i = 0; i < zbrane[hrac.getZbran()].getNasobic(); i++) {
				strela = new Strela(this, hrac, hrac.getZbran(), hrac.getX(), hrac.getY(), this.getPozMysiX(),
						this.getPozMysiY(), smer);

				add(strela);
				pridajStreluDoZoznamu(strela);
				smer = smer + rozostup;
				
				// Each shot is stepped forward so it starts away from the player. Side offsets
				// turn back by -90 to keep the aim.
				if (hrac.getZbran() == 0) { // Pistol
					strela.step(33);
				} else if (hrac.getZbran() == 1) { // 2 x Pistol
					strela.step(40);
				} else if (hrac.getZbran() == 2) { // Brokovnica
					strela.step(33);
					strela.turn(90);
					strela.step(10);
					strela.turn(-90);
				} else if (hrac.getZbran() == 3) { // Raketomet
					strela.step(33);
					strela.turn(90);
					strela.step(15);
					strela.turn(-90);
				}

			}

		} else {
			// Single shots fly straight with spread 0. Weapon 2 never gets here while its
			// multiplier is 3.
			strela = new Strela(this, hrac, hrac.getZbran(), hrac.getX(), hrac.getY(), this.getPozMysiX(),
					this.getPozMysiY(), 0);

			add(strela);

			pridajStreluDoZoznamu(strela);

			if (hrac.getZbran() == 0) { // Pistol
				strela.step(33);
			} else if (hrac.getZbran() == 3) { // Raketomet
				strela.step(33);
				strela.turn(90);
				strela.step(15);
				strela.turn(-90);
			}

		}

	}

	/**
	 * Metoda, ktora prida strelu do zoznamu/pola vsetkych stryel na mape
	 * 
	 * @param s Je strela, ktora bude pridana do zoznamu
	 */
	public void pridajStreluDoZoznamu(Strela s) {
		zoznamStriel.add(s);
	}

	/**
	 * Metoda, ktora odstrani strelu zo zoznamu/pola vsetkych stryel na mape. Je
	 * potrebne ju odstranit ked sa stretne so zombie alebo vypadne z pola hry.
	 * 
	 * @param s Je strela, ktora bude odstranena zo zoznamu
	 */
	public void odoberStreluZoZoznamu(Strela s) {
		zoznamStriel.remove(s);
	}

	/**
	 * Metoda, ktora prida zombie do zoznamu/pola vsetkych zombie na mape
	 * 
	 * @param z Je zombie, ktory bude pridany do zoznamu
	 */
	public void pridajZombieDoZoznamu(Zombie z) {
		zoznamZombie.add(z);
	}

	/**
	 * Metoda, ktora odstrani zombie zo zoznamu/pola vsetkych zombie na mape
	 * 
	 * @param z Je zombie, ktory bude odobrany zo zoznamu
	 */
	public void odoberZombieZoZoznamu(Zombie z) {
		zoznamZombie.remove(z);
	}

	/**
	 * Metoda, ktora vytvori, prida na plochu a do zoznamu zombie na nahodnej pozicii
	 * za okrajom plochy.
	 */
	public void vytvorZombie() {
		// Math.random is in [0, 1), so the side is 0 to 3.
		int strana = (int) (Math.random() * 4);
		int pozX = 0, pozY = 0;

		// zlava
		if (strana == 0) {
			// Spawning 40 px past the edge keeps the zombie off screen. The other coordinate spans
			// the whole side.
			pozX = -40;
			pozY = (int) (Math.random() * getRozlisenieY());
		}
		// zhora
		if (strana == 1) {
			pozY = -40;
			pozX = (int) (Math.random() * getRozlisenieX());
		}
		// sprava
		if (strana == 2) {
			pozX = this.getRozlisenieX() + 40;
			pozY = (int) (Math.random() * getRozlisenieY());
		}
		// zdola
		if (strana == 3) {
			pozY = this.getRozlisenieY() + 40;
			pozX = (int) (Math.random() * getRozlisenieX());
		}

		// s pravdepodobnostou 1 % vznikne iny druh zombika
		int druh = 0;
		// This gives a 1 in 100 chance.
		if ((int) (Math.random() * 100) == 0) {
			druh = 1;
		}
		// The zombie field keeps only the most recent zombie. The list holds all of them.
		zombie = new Zombie(this, pozX, pozY, druh, hrac);
		add(zombie);
		pridajZombieDoZoznamu(zombie);

	}

	public int getRozlisenieX() {
		return ROZLISENIE_X;
	}

	public int getRozlisenieY() {
		return ROZLISENIE_Y;
	}

	public double getPozMysiX() {
		return poziciaMysiX;
	}

	public double getPozMysiY() {
		return poziciaMysiY;
	}

	public void pridajStreluDoStatistiky() {
		statistika.setVystrely(statistika.getVystrely() + 1);
	}

	public void pridajZasahDoStatistiky() {
		statistika.setUspesnost(statistika.getUspesnost() + 1);
	}

	public void pridajVzdialenostDoStatistiky(int dlzka) {
		statistika.setVzdialenost(statistika.getVzdialenost() + dlzka);
	}

	public void pridajCasDoStatistiky() {
		long koncovyCas = System.currentTimeMillis();
		// Elapsed milliseconds are divided by 100, so the time is stored in tenths of a second.
		// 12345 ms becomes 123.
		int time = (int) (koncovyCas - casZaciatku) / 100;

		statistika.setCas(statistika.getCas() + time);
	}

	public void pridajPocetDoStatistiky() {
		statistika.setPocet(statistika.getPocet() + 1);
	}

	public ArrayList<Zombie> getZoznamZombikov() {
		return zoznamZombie;
	}

	public Zbrane[] getPoleZbrani() {
		return zbrane;
	}

	public int aktualnyPocetZombikovNaMape() {
		return zoznamZombie.size();
	}

	public int aktualnyLevel() {
		return level;
	}

	public int getCelkovyPocetZombie() {
		return celkovyPocetZombie;
	}

	public void setCelkovyPocetZombie(int pocet) {
		celkovyPocetZombie = pocet;
	}

	public double getHracovZivot() {
		return hrac.getZivot();
	}

	/**
	 * Vykresli pomocny panel zhora na plochu kde sa nachadza zivot, aktualna zbran
	 * a informacia ze kolko zombi ostava do konca ku kazdemu levelu.
	 */
	public void vykresliHorneMenu() {
		// The panel background goes first so the life bar and weapon icons draw on top of it.
		vykresliPozadie();
		vykresliZivot();
		vykresliZbrane();
	}

	/**
	 * Vykresli pozadie pomocneho panelu
	 */
	private void vykresliPozadie() {

		Turtle t = new Turtle();
		this.add(t);
		t.setViewIndex(10);
		t.setPosition(0, 0);
		t.setVisible(false);
		t.penUp();
		// The heading starts up, and turn 90 points it right. The result is a 1200 by 70 px strip
		// along the top edge.
		t.openPolygon();
		t.setFillColor(Color.LIGHT_GRAY);
		t.turn(90);
		for (int i = 0; i < 2; i++) {
			t.step(ROZLISENIE_X);
			t.turn(90);
			t.step(70);
			t.turn(90);
		}
		t.closePolygon();
		t.setPenColor(Color.black);
		t.setFont(new Font("Lucida Sans", Font.BOLD, 40));
		t.setPosition(10, 50);
		t.print("Život:");

		t.setPosition(760, 50);
		t.print("Počet zombie: " + this.getCelkovyPocetZombie());
		this.remove(t);
	}

	/**
	 * Vykresly aktualny zivot
	 */
	public void vykresliZivot() {
		// The outline spans x 130 to 430 and y 25 to 55. The white fill sits 1 px inside it.
		Turtle t = new Turtle();
		this.add(t);
		t.setPosition(130, 55);

		t.setVisible(false);
		t.setPenColor(Color.black);
		for (int i = 0; i < 2; i++) {
			t.step(30);
			t.turn(90);
			t.step(300);
			t.turn(90);
		}

		t.penUp();
		t.setPosition(131, 55);
		t.openPolygon();

		t.setFillColor(Color.white);
		for (int i = 0; i < 2; i++) {
			t.step(29);
			t.turn(90);
			t.step(299);
			t.turn(90);
		}
		t.closePolygon();

		// At zero or less life, only the empty white box remains.
		if (hrac.getZivot() > 0.0) {
			// Above 160 the bar is green, from 91 to 160 it is yellow, and at 90 or less it is
			// red.
			if (hrac.getZivot() > 160) {
				t.setFillColor(Color.green);
			}
			if (hrac.getZivot() > 90 && hrac.getZivot() <= 160) {
				t.setFillColor(Color.yellow);
			}
			if (hrac.getZivot() <= 90) {
				t.setFillColor(Color.red);
			}
			t.penUp();
			t.openPolygon();
			for (int i = 0; i < 2; i++) {
				t.step(29);
				t.turn(90);
				// The bar is life minus 1 px wide, so life 200 draws 199 px.
				t.step(hrac.getZivot() - 1);
				t.turn(90);
			}
			t.closePolygon();
		}
		this.remove(t);
	}

	/**
	 * Vykresly zbrane na horny panel.
	 */
	private void vykresliZbrane() {
		Turtle t = new Turtle();
		this.add(t);

		// Icons sit 70 px apart starting at x 500. The selected weapon uses its SELECTED image.
		t.setPosition(500, 35);
		if (hrac.getZbran() == 0) {
			t.setShape(new ImageTurtleShape("images", "gun1SELECTED.png"));
			t.stamp();
		} else {
			t.setShape(new ImageTurtleShape("images", "gun1.png"));
			t.stamp();
		}

		t.setPosition(570, 35);
		if (hrac.getZbran() == 1) {
			t.setShape(new ImageTurtleShape("images", "gun2SELECTED.png"));
			t.stamp();
		} else {
			t.setShape(new ImageTurtleShape("images", "gun2.png"));
			t.stamp();
		}
		t.setPosition(640, 35);
		if (hrac.getZbran() == 2) {
			t.setShape(new ImageTurtleShape("images", "gun3SELECTED.png"));
			t.stamp();
		} else {
			t.setShape(new ImageTurtleShape("images", "gun3.png"));
			t.stamp();
		}
		t.setPosition(710, 35);
		if (hrac.getZbran() == 3) {
			t.setShape(new ImageTurtleShape("images", "gun4SELECTED.png"));
			t.stamp();
		} else {
			t.setShape(new ImageTurtleShape("images", "gun4.png"));
			t.stamp();
		}
		this.remove(t);
	}

}

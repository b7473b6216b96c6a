import java.util.ArrayList;

import sk.upjs.jpaz2.ImageTurtleShape;
import sk.upjs.jpaz2.Turtle;

/**
 * Strela modeluje realnu strelu, teda ak je vystreleny naboj hracom, tak sa vytvori aj konkretny objekt tejto triedy.
 * Kazda strela ma vlastny casovac a jej vzhlad zavisi od indexu zbrane.
 */

public class Strela extends Turtle {

	/** Rozhranie OknoHra, kde existuje */
	private OknoHra plocha;
	/** Index zbrane, z ktorej bola strela vystrelena */
	private int index;

	/** Casovac konkretny ku sebe */
	private CasovacPreStrelu casovac;
	
	/** Hrac, ktory strelu vystrelil */
	private Player hrac;
	
	/**
	 * Konstruktor pre strelu. Berie si okno hry, hraca, index zbrane,
	 * poziciu hraca, bod, ku ktoremu sa strela natoci, a dodatocny uhol otocenia.
	 * 
	 * @param okno OknaHra
	 * @param player Hrac
	 * @param indexZbrane int
	 * @param poziciaHracaX double
	 * @param poziciaHracaY double
	 * @param smerX double
	 * @param smerY double
	 * @param uhol double
	 */
	public Strela(OknoHra okno, Player player ,int indexZbrane, double poziciaHracaX, double poziciaHracaY, double smerX, double smerY, double uhol) {
		plocha = okno;
		hrac = player;
		index = indexZbrane;
		
		/** Zarata sa aj vystreleny naboj do statistiky vystrelenych nabojov/striel*/
		okno.pridajStreluDoStatistiky();
		
		/** Perioda casovaca je 20, ale pre zbrane s indexom mimo 0 az 2 je 30*/
		int cas = 20;
		
		// Indexes 0 to 2 use naboj1.png; every other index uses naboj2.png.
		if(index == 0 || index == 1 || index == 2) {
 			setShape(new ImageTurtleShape("images", "naboj1.png")); 
		} else {
			setShape(new ImageTurtleShape("images", "naboj2.png")); 
			cas = 30;
		}
		
        setScale(0.15);
        // Pen up, so moving the shell draws no trail.
        penUp();
        // Zombies use the same view index 1.
        setViewIndex(1);
        setPosition(poziciaHracaX, poziciaHracaY);
        // natocenie k cielu a potom o dodatocny uhol
        turnTowards(smerX, smerY);
        turn(uhol);
        
        casovac = new CasovacPreStrelu(plocha, this, cas);
	}
	
	/**
	 * Posunie strelu dopredu a skontroluje zasahy
	 */
	public void posunStrelu() {
		// 10 px per tick, then hits are checked at the new position.
		step(10);
		suNejakeZasahy();
	}
	/**
	 * Skontroluje vsetkych zombikov a zasiahnutym uberie zivot podla sily aktualnej zbrane hraca
	 */
	public void suNejakeZasahy() {
		ArrayList<Zombie> zombici = plocha.getZoznamZombikov();
		for(Zombie z: zombici) {
			if(jeZasah(z)) {
				// Moving to (-100,-100) puts the shell outside jeNaPloche's bounds. Any zombies
				// left in this loop are measured from that point.
				this.setPosition(-100, -100);
				// Damage uses the player's weapon at the moment of the hit, not the index stored
				// when the shell was fired.
				z.zasah(plocha.getPoleZbrani()[hrac.getZbran()].getSila());
				plocha.pridajZasahDoStatistiky();
			}
		}
	}
	
	/**
	 * Metoda, ktora zistuje vzajomny odstup od zombika, ak je dostatocne maly, tak predpoklada, ze je zasah.
	 * Typ 0 je maly zombik (vzdialenost 20), ostatne typy su velke (vzdialenost 50).
	 * 
	 * @param zombie Zombie
	 * @return bool
	 */
	public boolean jeZasah(Zombie zombie) {
		// Hit radii are 20 px for type 0 and 50 px for any other type, matching the 0.15 and 0.35
		// scales in Zombie.
		if(zombie.getTyp() == 0) {
			if(distanceTo(zombie.getPosition()) < 20) {
				return true;
			}
			return false;
		}
		if(distanceTo(zombie.getPosition()) < 50) {
			return true;
		}
		return false;
	}

	/**
	 * Zisti, ci je strela v hraniciach hracej plochy
	 * @return bool
	 */
	public boolean jeNaPloche() {
		// Bounds are exclusive, and the strip at y <= 73 counts as off the board.
		if(this.getX() < plocha.getRozlisenieX() && this.getX() > 0 && this.getY() > 73 && this.getY() < plocha.getRozlisenieY()) {
			return true;
		}
		return false;
	}

}
